/*
 * Defines the syntax-tree production for an attribute declaration that carries an inherited name
 * `inh`, a key name `keySyn`, a synthesized name `syn` and a list of nonterminals `qs`, eleven
 * children in all. The production defines no real semantics of its own; `evalForward` rewrites it
 * into the concatenation of two declarations: a destruct declaration for `inh`, then an ordering
 * declaration for `keySyn` and `syn` whose with-clause names `inh`. The four name-bearing children
 * are decorated inside that forward tree, and `getChildDecSite` must point at exactly those
 * positions. The children are held lazily and forced on first access. The nested `Prodleton`
 * rebuilds instances from reflected ASTs, and `Factory` builds them from plain child arrays.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.extension.autoattr.TDestruct_kwd;
import silver.compiler.extension.autoattr.TOrdering_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Extends `NAGDcl`, so every instance is an `AGDcl` node; the per-production attribute tables
 * below are static and shared by all instances.
 */
public final class PdestructOrderingAttributeDclMultiple extends NAGDcl {
  /**
   * Child positions run from 0 to 10 in source order, so the `_G_` suffixes count down as the
   * index rises. Every switch, every array below, `constructDirect` and `Factory.invoke` depend on
   * this numbering.
   */
  public static final int i__G_10 = 0;
  public static final int i__G_9 = 1;
  public static final int i_inh = 2;
  public static final int i__G_7 = 3;
  public static final int i_keySyn = 4;
  public static final int i__G_5 = 5;
  public static final int i_syn = 6;
  public static final int i__G_3 = 7;
  public static final int i__G_2 = 8;
  public static final int i_qs = 9;
  public static final int i__G_0 = 10;
  /**
   * Indexed by the `i_` constants, so entry k names child k; `getNameOfChild` returns the same
   * strings.
   */
  public static final String[] childNames = new String[] {"_G_10", "_G_9", "inh", "_G_7", "keySyn", "_G_5", "syn", "_G_3", "_G_2", "qs", "_G_0"};
  /**
   * Terminal children have a null entry. The four entries that hold a nonterminal type (indices 2,
   * 4, 6 and 9) are exactly the children `isChildDecorable` reports as decorable.
   */
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null};
  /**
   * The local-attribute count comes from the grammar's `Init` class; every local table below is
   * sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDclMultiple;
  /**
   * Holds names of local attributes by local index; `getNameOfLocalAttr` reads it. Nothing in this
   * class fills it.
   */
  public static final String[] occurs_local = new String[PdestructOrderingAttributeDclMultiple.num_local_attrs];
  /**
   * One slot per synthesized attribute of `AGDcl`. In this class,
   * `initProductionAttributeDefinitions` fills only the unparse slot; the slots this production
   * does not define are left to the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child (11). The static block gives arrays only to the four nonterminal children,
   * so the terminal rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
  public static final boolean[] localDecorable = new boolean[PdestructOrderingAttributeDclMultiple.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PdestructOrderingAttributeDclMultiple.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdestructOrderingAttributeDclMultiple.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdestructOrderingAttributeDclMultiple.num_local_attrs][];
  /**
   * Sized by the `AGDcl` inherited-attribute count; returned as-is by
   * `getForwardInheritedAttributes`.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdestructOrderingAttributeDclMultiple.num_local_attrs];
  /**
   * One `-1` for each of the 11 children, for the runtime's context type-variable lookup.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PdestructOrderingAttributeDclMultiple.num_local_attrs];
  
  /**
   * Each child field holds either a finished value or a thunk. The matching getter forces the
   * field and stores the result back, so a thunk is evaluated at most once through that getter.
   */
  private Object child_ordering;
  private Object child_attribute;
  private Object child_inh;
  private Object child_comma1;
  private Object child_keySyn;
  private Object child_comma2;
  private Object child_syn;
  private Object child_occurs;
  private Object child_on;
  private Object child_qs;
  private Object child_semi;
  /**
   * Shared reflection descriptor and construction factory for this production, returned by
   * `getProdleton` and used to build nodes from child arrays.
   */
  public static final RTTIManager.Prodleton<PdestructOrderingAttributeDclMultiple> prodleton = new PdestructOrderingAttributeDclMultiple.Prodleton();
  public static final NodeFactory<NAGDcl> factory = new PdestructOrderingAttributeDclMultiple.Factory();
  static {
    // Sizes each decorable child's inherited-attribute table from the child's own nonterminal
    // (`Name` or `QNames`), so the rows can be filled per attribute index later.
    PdestructOrderingAttributeDclMultiple.childInheritedAttributes[PdestructOrderingAttributeDclMultiple.i_inh] = new Lazy[NName.num_inh_attrs];
    PdestructOrderingAttributeDclMultiple.childInheritedAttributes[PdestructOrderingAttributeDclMultiple.i_keySyn] = new Lazy[NName.num_inh_attrs];
    PdestructOrderingAttributeDclMultiple.childInheritedAttributes[PdestructOrderingAttributeDclMultiple.i_syn] = new Lazy[NName.num_inh_attrs];
    PdestructOrderingAttributeDclMultiple.childInheritedAttributes[PdestructOrderingAttributeDclMultiple.i_qs] = new Lazy[NQNames.num_inh_attrs];
  }
  /**
   * Main constructor; all others delegate here. The children are stored unforced, so a thunk
   * passed in is not evaluated until a getter or the runtime demands it.
   */
  public PdestructOrderingAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    super(origin, isUniqueInvocation);
    child_ordering = c_ordering;
    child_attribute = c_attribute;
    child_inh = c_inh;
    child_comma1 = c_comma1;
    child_keySyn = c_keySyn;
    child_comma2 = c_comma2;
    child_syn = c_syn;
    child_occurs = c_occurs;
    child_on = c_on;
    child_qs = c_qs;
    child_semi = c_semi;
  }
  /**
   * Delegates with `isUniqueInvocation` set to false.
   */
  public PdestructOrderingAttributeDclMultiple(final NOriginInfo origin, final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(origin, false, c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_occurs, c_on, c_qs, c_semi);
  }
  /**
   * Delegates with a null origin.
   */
  public PdestructOrderingAttributeDclMultiple(final boolean isUniqueInvocation, final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(null, isUniqueInvocation, c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_occurs, c_on, c_qs, c_semi);
  }
  /**
   * Delegates with a null origin and a non-unique invocation; `constructDirect` uses this form.
   */
  public PdestructOrderingAttributeDclMultiple(final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(null, c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_occurs, c_on, c_qs, c_semi);
  }
  /**
   * The getters share one pattern. `Util.demand` forces a thunk if there is one, the cast checks
   * the child type (a wrong type throws `ClassCastException` here, not at construction) and the
   * write-back caches the forced value in the field.
   */
  public final TOrdering_kwd getChild__G_10() {
    final TOrdering_kwd result = (TOrdering_kwd)Util.demand(child_ordering);
    child_ordering = result;
    return result;
  }
  public final TAttribute_kwd getChild__G_9() {
    final TAttribute_kwd result = (TAttribute_kwd)Util.demand(child_attribute);
    child_attribute = result;
    return result;
  }
  public final NName getChild_inh() {
    final NName result = (NName)Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  public final TComma_t getChild__G_7() {
    final TComma_t result = (TComma_t)Util.demand(child_comma1);
    child_comma1 = result;
    return result;
  }
  public final NName getChild_keySyn() {
    final NName result = (NName)Util.demand(child_keySyn);
    child_keySyn = result;
    return result;
  }
  public final TComma_t getChild__G_5() {
    final TComma_t result = (TComma_t)Util.demand(child_comma2);
    child_comma2 = result;
    return result;
  }
  public final NName getChild_syn() {
    final NName result = (NName)Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  public final TOccurs_kwd getChild__G_3() {
    final TOccurs_kwd result = (TOccurs_kwd)Util.demand(child_occurs);
    child_occurs = result;
    return result;
  }
  public final TOn_kwd getChild__G_2() {
    final TOn_kwd result = (TOn_kwd)Util.demand(child_on);
    child_on = result;
    return result;
  }
  public final NQNames getChild_qs() {
    final NQNames result = (NQNames)Util.demand(child_qs);
    child_qs = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  @Override
  public final PdestructOrderingAttributeDclMultiple updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null)
      return this;
    assert (annos.length == 0);
    // The rebuilt node keeps the origin and the unforced children but goes through the constructor
    // that sets `isUnique` to false.
    return new PdestructOrderingAttributeDclMultiple(this.origin, this.child_ordering, this.child_attribute, this.child_inh, this.child_comma1, this.child_keySyn, this.child_comma2, this.child_syn, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case PdestructOrderingAttributeDclMultiple.i__G_10:
        return "_G_10";
      case PdestructOrderingAttributeDclMultiple.i__G_9:
        return "_G_9";
      case PdestructOrderingAttributeDclMultiple.i_inh:
        return "inh";
      case PdestructOrderingAttributeDclMultiple.i__G_7:
        return "_G_7";
      case PdestructOrderingAttributeDclMultiple.i_keySyn:
        return "keySyn";
      case PdestructOrderingAttributeDclMultiple.i__G_5:
        return "_G_5";
      case PdestructOrderingAttributeDclMultiple.i_syn:
        return "syn";
      case PdestructOrderingAttributeDclMultiple.i__G_3:
        return "_G_3";
      case PdestructOrderingAttributeDclMultiple.i__G_2:
        return "_G_2";
      case PdestructOrderingAttributeDclMultiple.i_qs:
        return "qs";
      case PdestructOrderingAttributeDclMultiple.i__G_0:
        return "_G_0";
      default:
        return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case PdestructOrderingAttributeDclMultiple.i__G_10:
        return false;
      case PdestructOrderingAttributeDclMultiple.i__G_9:
        return false;
      case PdestructOrderingAttributeDclMultiple.i_inh:
        return true;
      case PdestructOrderingAttributeDclMultiple.i__G_7:
        return false;
      case PdestructOrderingAttributeDclMultiple.i_keySyn:
        return true;
      case PdestructOrderingAttributeDclMultiple.i__G_5:
        return false;
      case PdestructOrderingAttributeDclMultiple.i_syn:
        return true;
      case PdestructOrderingAttributeDclMultiple.i__G_3:
        return false;
      case PdestructOrderingAttributeDclMultiple.i__G_2:
        return false;
      case PdestructOrderingAttributeDclMultiple.i_qs:
        return true;
      case PdestructOrderingAttributeDclMultiple.i__G_0:
        return false;
      default:
        return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case PdestructOrderingAttributeDclMultiple.i__G_10:
        return getChild__G_10();
      case PdestructOrderingAttributeDclMultiple.i__G_9:
        return getChild__G_9();
      case PdestructOrderingAttributeDclMultiple.i_inh:
        return getChild_inh();
      case PdestructOrderingAttributeDclMultiple.i__G_7:
        return getChild__G_7();
      case PdestructOrderingAttributeDclMultiple.i_keySyn:
        return getChild_keySyn();
      case PdestructOrderingAttributeDclMultiple.i__G_5:
        return getChild__G_5();
      case PdestructOrderingAttributeDclMultiple.i_syn:
        return getChild_syn();
      case PdestructOrderingAttributeDclMultiple.i__G_3:
        return getChild__G_3();
      case PdestructOrderingAttributeDclMultiple.i__G_2:
        return getChild__G_2();
      case PdestructOrderingAttributeDclMultiple.i_qs:
        return getChild_qs();
      case PdestructOrderingAttributeDclMultiple.i__G_0:
        return getChild__G_0();
      default:
        return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case PdestructOrderingAttributeDclMultiple.i__G_10:
        return child_ordering;
      case PdestructOrderingAttributeDclMultiple.i__G_9:
        return child_attribute;
      case PdestructOrderingAttributeDclMultiple.i_inh:
        return child_inh;
      case PdestructOrderingAttributeDclMultiple.i__G_7:
        return child_comma1;
      case PdestructOrderingAttributeDclMultiple.i_keySyn:
        return child_keySyn;
      case PdestructOrderingAttributeDclMultiple.i__G_5:
        return child_comma2;
      case PdestructOrderingAttributeDclMultiple.i_syn:
        return child_syn;
      case PdestructOrderingAttributeDclMultiple.i__G_3:
        return child_occurs;
      case PdestructOrderingAttributeDclMultiple.i__G_2:
        return child_on;
      case PdestructOrderingAttributeDclMultiple.i_qs:
        return child_qs;
      case PdestructOrderingAttributeDclMultiple.i__G_0:
        return child_semi;
      default:
        return null;
    }
  }
  // Decorable children are decorated inside the forward: child 0 of the forward is the destruct declaration, child 1 the ordering declaration.
  @Override
  public final Lazy getChildDecSite(final int i) {
    switch (i) {
      case PdestructOrderingAttributeDclMultiple.i_inh:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(2);
          }
        };
      case PdestructOrderingAttributeDclMultiple.i_keySyn:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(1).childDecorated(2);
          }
        };
      case PdestructOrderingAttributeDclMultiple.i_syn:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(1).childDecorated(4);
          }
        };
      case PdestructOrderingAttributeDclMultiple.i_qs:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(5);
          }
        };
      // Terminal children and unknown indices have no decoration site.
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at 11, matching the length of `childNames`, `childTypes` and
    // `childInhContextTypeVars`.
    return 11;
  }
  @Override
  public final Lazy getSynthesized(final int i) {
    return PdestructOrderingAttributeDclMultiple.synthesizedAttributes[i];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return PdestructOrderingAttributeDclMultiple.localInheritedAttributes[i];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return PdestructOrderingAttributeDclMultiple.childInheritedAttributes[i];
  }
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PdestructOrderingAttributeDclMultiple(this.origin, this.child_ordering, this.child_attribute, context.childUndecoratedLazy(PdestructOrderingAttributeDclMultiple.i_inh), this.child_comma1, context.childUndecoratedLazy(PdestructOrderingAttributeDclMultiple.i_keySyn), this.child_comma2, context.childUndecoratedLazy(PdestructOrderingAttributeDclMultiple.i_syn), this.child_occurs, this.child_on, context.childUndecoratedLazy(PdestructOrderingAttributeDclMultiple.i_qs), this.child_semi);
  }
  @Override
  public final boolean hasForward() {
    return true;
  }
  // Forwards to a destruct attribute declaration for inh, followed by an ordering attribute declaration keyed with inh.
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Both declarations are wrapped in one `PappendAGDcl`, destruct first and ordering second.
    // Each piece gets a fresh construction origin tied to this node. Tokens are passed through
    // `childAsIsLazy`, so the same attribute, occurs, on and semicolon tokens appear in both
    // declarations, and only the ordering declaration receives the two comma tokens.
    final PappendAGDcl fwrd = new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdestructAttributeDclMultiple(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // A new `destruct` keyword token is built. Its location comes from `fromMaybe`: the parsed
        // location of the ambient origin if there is one, otherwise a bogus location.
        return new TDestruct_kwd(new StringCatter("destruct"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_9), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // Passes the already-decorated `inh` child through a decoration-site wrapper, so the
        // destruct declaration works on this node's decorated child rather than on a fresh copy.
        // The site is recorded in `getChildDecSite`.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructOrderingAttributeDclMultiple.i_inh));
      }
    }), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_3), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_2), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // The `qs` child is likewise given to the destruct declaration in decorated form.
        return new NQNames.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructOrderingAttributeDclMultiple.i_qs));
      }
    }), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_0)), new PorderingAttributeDclMultiple(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_10), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_9), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // `keySyn` and `syn` are decorated as children of the ordering declaration, at positions 2
        // and 4 of that forward child.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructOrderingAttributeDclMultiple.i_keySyn));
      }
    }), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_5), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdestructOrderingAttributeDclMultiple.i_syn));
      }
    }), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // Builds a `with` keyword token with the same location fallback as the `destruct` token
        // above.
        return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(PdestructOrderingAttributeDclMultiple.i_inh), new OriginContext(context.getNode(), null))), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_3), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_2), Thunk.transformUndecorate(context.childDecoratedLazy(PdestructOrderingAttributeDclMultiple.i_qs), new OriginContext(context.getNode(), null)), context.childAsIsLazy(PdestructOrderingAttributeDclMultiple.i__G_0)));
    // The forward tree is duplicated against this node, with a label marking where the forward was
    // written, so origin tracking links the generated declarations back to this one.
    return (Node)fwrd.duplicateForForwarding(context.getNode(), "Convenience.sv:117:4");
  }
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return PdestructOrderingAttributeDclMultiple.forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int i) {
    return PdestructOrderingAttributeDclMultiple.localIsForward[i];
  }
  @Override
  public final boolean isLocalDecorable(final int i) {
    return PdestructOrderingAttributeDclMultiple.localDecorable[i];
  }
  @Override
  public final Lazy getLocal(final int i) {
    return PdestructOrderingAttributeDclMultiple.localAttributes[i];
  }
  @Override
  public final Lazy getLocalDecSite(final int i) {
    return PdestructOrderingAttributeDclMultiple.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PdestructOrderingAttributeDclMultiple.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PdestructOrderingAttributeDclMultiple.occurs_local[i];
  }
  @Override
  public final String getName() {
    return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple";
  }
  @Override
  public final NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // The four decorable children are duplicated recursively with a null redex and the same notes.
    // Tokens are shared, and `isUnique` is kept.
    return new PdestructOrderingAttributeDclMultiple(oi, this.isUnique, this.child_ordering, this.child_attribute, this.getChild_inh().duplicate((Node)null, notes), this.child_comma1, this.getChild_keySyn().duplicate((Node)null, notes), this.child_comma2, this.getChild_syn().duplicate((Node)null, notes), this.child_occurs, this.child_on, this.getChild_qs().duplicate((Node)null, notes), this.child_semi);
  }
  @Override
  public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // A shallow copy with a replaced origin: children, forced or not, are shared and `isUnique` is
    // kept.
    return new PdestructOrderingAttributeDclMultiple(oi, this.isUnique, this.child_ordering, this.child_attribute, this.child_inh, this.child_comma1, this.child_keySyn, this.child_comma2, this.child_syn, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Installs this production's own equations into the static tables; only the unparse equation is
   * defined here. Each `Lazy` is evaluated against the decorated node it is asked about.
   */
  static void initProductionAttributeDefinitions() {
    PdestructOrderingAttributeDclMultiple.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The unparse string is built as a right-nested chain of string appends, each tail inside
        // a thunk so it is only built when needed. For example, if `inh` unparses to `a`, `keySyn`
        // is named `k`, `syn` is named `s` and `qs` unparses to `Expr`, the result is `ordering
        // attribute a, k, s occurs on Expr;`.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("ordering attribute "), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // `inh` contributes its unparse attribute, while `keySyn` and `syn` below contribute
            // their `name` attribute.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdestructOrderingAttributeDclMultiple.i_inh, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdestructOrderingAttributeDclMultiple.i_keySyn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), new Thunk(new Thunk.Evaluable() {
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdestructOrderingAttributeDclMultiple.i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable() {
                                  @Override
                                  public final Object eval() {
                                    // The innermost append adds the `qs` unparse and the closing
                                    // semicolon, ending the chain.
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdestructOrderingAttributeDclMultiple.i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
                                  }
                                })}, null);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(134), Integer.valueOf(5101), Integer.valueOf(5233));
      }
    };
    
  }
  /**
   * Runtime type information for the production, used when a tree is rebuilt from a reflected AST
   * and when the runtime needs child names, types or counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdestructOrderingAttributeDclMultiple> {
    @Override
    public final PdestructOrderingAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple AST.");
      if (childASTs.length != 11)
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple expected " + 11 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Children are reified in order against their expected types. The first failure stops the
      // process and is rethrown as a `ChildReifyTraceException` naming the child, its index and
      // the total of 11, so the error can be traced through nested ASTs.
      Object c_ordering = null;
      try {
        c_ordering = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[PdestructOrderingAttributeDclMultiple.i__G_10]);
      } catch (final SilverException silver_exception_0) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_10", 11, PdestructOrderingAttributeDclMultiple.i__G_10, silver_exception_0);
      }
      Object c_attribute = null;
      try {
        c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[PdestructOrderingAttributeDclMultiple.i__G_9]);
      } catch (final SilverException silver_exception_1) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_9", 11, PdestructOrderingAttributeDclMultiple.i__G_9, silver_exception_1);
      }
      Object c_inh = null;
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[PdestructOrderingAttributeDclMultiple.i_inh]);
      } catch (final SilverException silver_exception_2) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "inh", 11, PdestructOrderingAttributeDclMultiple.i_inh, silver_exception_2);
      }
      Object c_comma1 = null;
      try {
        c_comma1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[PdestructOrderingAttributeDclMultiple.i__G_7]);
      } catch (final SilverException silver_exception_3) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_7", 11, PdestructOrderingAttributeDclMultiple.i__G_7, silver_exception_3);
      }
      Object c_keySyn = null;
      try {
        c_keySyn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[PdestructOrderingAttributeDclMultiple.i_keySyn]);
      } catch (final SilverException silver_exception_4) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "keySyn", 11, PdestructOrderingAttributeDclMultiple.i_keySyn, silver_exception_4);
      }
      Object c_comma2 = null;
      try {
        c_comma2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[PdestructOrderingAttributeDclMultiple.i__G_5]);
      } catch (final SilverException silver_exception_5) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_5", 11, PdestructOrderingAttributeDclMultiple.i__G_5, silver_exception_5);
      }
      Object c_syn = null;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[PdestructOrderingAttributeDclMultiple.i_syn]);
      } catch (final SilverException silver_exception_6) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "syn", 11, PdestructOrderingAttributeDclMultiple.i_syn, silver_exception_6);
      }
      Object c_occurs = null;
      try {
        c_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[PdestructOrderingAttributeDclMultiple.i__G_3]);
      } catch (final SilverException silver_exception_7) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_3", 11, PdestructOrderingAttributeDclMultiple.i__G_3, silver_exception_7);
      }
      Object c_on = null;
      try {
        c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[PdestructOrderingAttributeDclMultiple.i__G_2]);
      } catch (final SilverException silver_exception_8) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_2", 11, PdestructOrderingAttributeDclMultiple.i__G_2, silver_exception_8);
      }
      Object c_qs = null;
      try {
        c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[PdestructOrderingAttributeDclMultiple.i_qs]);
      } catch (final SilverException silver_exception_9) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "qs", 11, PdestructOrderingAttributeDclMultiple.i_qs, silver_exception_9);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[PdestructOrderingAttributeDclMultiple.i__G_0]);
      } catch (final SilverException silver_exception_10) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_0", 11, PdestructOrderingAttributeDclMultiple.i__G_0, silver_exception_10);
      }
      // The origin records the source AST and the rules, and is marked as coming from reification.
      return new PdestructOrderingAttributeDclMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_occurs, c_on, c_qs, c_semi);
    }
    @Override
    public final PdestructOrderingAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_ordering = children[counter];
      counter++;
      final Object c_attribute = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      final Object c_comma1 = children[counter];
      counter++;
      final Object c_keySyn = children[counter];
      counter++;
      final Object c_comma2 = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      final Object c_occurs = children[counter];
      counter++;
      final Object c_on = children[counter];
      counter++;
      final Object c_qs = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PdestructOrderingAttributeDclMultiple(c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_occurs, c_on, c_qs, c_semi);
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple";
    }
    @Override
    public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Ordering_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    @Override
    public final int getChildCount() {
      return 11;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PdestructOrderingAttributeDclMultiple.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PdestructOrderingAttributeDclMultiple.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PdestructOrderingAttributeDclMultiple.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PdestructOrderingAttributeDclMultiple.childInheritedAttributes;
    }

  }
  @Override
  public RTTIManager.Prodleton<PdestructOrderingAttributeDclMultiple> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from a child array plus an origin context, with no thunks or reflection involved.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructOrderingAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[PdestructOrderingAttributeDclMultiple.i__G_10], children[PdestructOrderingAttributeDclMultiple.i__G_9], children[PdestructOrderingAttributeDclMultiple.i_inh], children[PdestructOrderingAttributeDclMultiple.i__G_7], children[PdestructOrderingAttributeDclMultiple.i_keySyn], children[PdestructOrderingAttributeDclMultiple.i__G_5], children[PdestructOrderingAttributeDclMultiple.i_syn], children[PdestructOrderingAttributeDclMultiple.i__G_3], children[PdestructOrderingAttributeDclMultiple.i__G_2], children[PdestructOrderingAttributeDclMultiple.i_qs], children[PdestructOrderingAttributeDclMultiple.i__G_0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple";
    }
  }
}
