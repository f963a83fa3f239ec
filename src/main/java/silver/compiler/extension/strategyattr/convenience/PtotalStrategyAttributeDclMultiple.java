/*
 * Implements a Silver AGDcl production for a total strategy attribute declaration that also lists
 * the nonterminals it occurs on. The nine children are held lazily and forced on first access. Its
 * meaning comes from forwarding. The forward is an append of a single total strategy attribute
 * declaration and occurs-on declarations built from the attribute name and the qualified-name
 * list. Children a and e are decorated once, inside that forward, and reached here through
 * decoration sites. Only the unparse equation is defined locally. Prodleton rebuilds nodes from
 * ASTs for reflection, and Factory builds them from plain child arrays.
 */
package silver.compiler.extension.strategyattr.convenience;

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
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.extension.strategyattr.NStrategyExpr_c;
import silver.compiler.extension.strategyattr.PtotalStrategyAttributeDcl;
import silver.compiler.extension.strategyattr.TStrategy_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtotalStrategyAttributeDclMultiple extends NAGDcl {
  /**
   * Child slot indices; the order matches the constructor parameters, childNames, getChild and the
   * AST child order, so all of them must change together. Terminal children carry generated _G_
   * names.
   */
  public static final int i__G_8 = 0;
  public static final int i__G_7 = 1;
  public static final int i_a = 2;
  public static final int i__G_5 = 3;
  public static final int i_e = 4;
  public static final int i__G_3 = 5;
  public static final int i__G_2 = 6;
  public static final int i_qs = 7;
  public static final int i__G_0 = 8;
  public static final String[] childNames = { "_G_8", "_G_7", "a", "_G_5", "e", "_G_3", "_G_2", "qs", "_G_0" };
  /**
   * Terminal slots hold null here; only the three nonterminal children (a, e, qs) record a type
   * name.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, null, "silver:compiler:extension:convenience:QNames", null };
  /**
   * The number of local attributes comes from the grammar's Init class; every local-attribute
   * array below is sized and indexed by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_convenience_totalStrategyAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child slot (9), but only the decorable children a, e and qs get
   * inherited-attribute arrays, sized by their nonterminal's inherited count; the terminal rows
   * stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
  static {
    childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NStrategyExpr_c.num_inh_attrs];
    childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the nine children has -1, the same value in every slot.
   */
  public static final int [] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or the forced value; the getters below
   * overwrite it with the forced value, so a child is demanded at most once per node.
   */
  private Object child_strategy;
  private Object child_attribute;
  private Object child_a;
  private Object child_equal;
  private Object child_e;
  private Object child_occurs;
  private Object child_on;
  private Object child_qs;
  private Object child_semi;
  
  /**
   * Main constructor; every other constructor reaches this one, and it stores children without
   * forcing them.
   */
  public PtotalStrategyAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    super(origin, isUnique);
    this.child_strategy = c_strategy;
    this.child_attribute = c_attribute;
    this.child_a = c_a;
    this.child_equal = c_equal;
    this.child_e = c_e;
    this.child_occurs = c_occurs;
    this.child_on = c_on;
    this.child_qs = c_qs;
    this.child_semi = c_semi;
  }
  /**
   * Convenience constructors default isUnique to false and/or the origin to null.
   */
  public PtotalStrategyAttributeDclMultiple(final NOriginInfo origin, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(origin, false, c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
  }
  public PtotalStrategyAttributeDclMultiple(final boolean isUnique, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(null, isUnique, c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
  }
  public PtotalStrategyAttributeDclMultiple(final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(null, c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
  }
  
  public final TStrategy_kwd getChild__G_8() {
    // Util.demand forces a thunk or returns a plain value; the cast fails if the slot holds a
    // different type. The same cache-and-return pattern repeats for every child getter.
    final TStrategy_kwd result = (TStrategy_kwd) Util.demand(child_strategy);
    child_strategy = result;
    return result;
  }
  public final TAttribute_kwd getChild__G_7() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attribute);
    child_attribute = result;
    return result;
  }
  public final NName getChild_a() {
    final NName result = (NName) Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final TEqual_t getChild__G_5() {
    final TEqual_t result = (TEqual_t) Util.demand(child_equal);
    child_equal = result;
    return result;
  }
  public final NStrategyExpr_c getChild_e() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final TOccurs_kwd getChild__G_3() {
    final TOccurs_kwd result = (TOccurs_kwd) Util.demand(child_occurs);
    child_occurs = result;
    return result;
  }
  public final TOn_kwd getChild__G_2() {
    final TOn_kwd result = (TOn_kwd) Util.demand(child_on);
    child_on = result;
    return result;
  }
  public final NQNames getChild_qs() {
    final NQNames result = (NQNames) Util.demand(child_qs);
    child_qs = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  
  @Override
  public final PtotalStrategyAttributeDclMultiple updateAnnos(final Object[] new_annos) {
    // The production declares no annotations, so only a null or zero-length annotation array is
    // accepted. Null returns this node. An empty array returns a copy with the same origin and
    // children, built through the constructor that sets isUnique to false.
    assert !isUnique;
    if (new_annos == null) {
      return this;
    }
    assert new_annos.length == 0;
    return new PtotalStrategyAttributeDclMultiple(origin, this.child_strategy, this.child_attribute, this.child_a, this.child_equal, this.child_e, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    // Maps a slot index to the same names as childNames; any index outside 0..8 gives null.
    switch (index) {
      case 0:
        return "_G_8";
      case 1:
        return "_G_7";
      case 2:
        return "a";
      case 3:
        return "_G_5";
      case 4:
        return "e";
      case 5:
        return "_G_3";
      case 6:
        return "_G_2";
      case 7:
        return "qs";
      case 8:
        return "_G_0";
      default:
        return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the nonterminal children a (2), e (4) and qs (7) are decorable; terminal slots and
    // out-of-range indices report false.
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return false;
      case 4:
        return true;
      case 5:
        return false;
      case 6:
        return false;
      case 7:
        return true;
      case 8:
        return false;
      default:
        return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, so calling this caches the value in the field.
    switch (index) {
      case 0:
        return getChild__G_8();
      case 1:
        return getChild__G_7();
      case 2:
        return getChild_a();
      case 3:
        return getChild__G_5();
      case 4:
        return getChild_e();
      case 5:
        return getChild__G_3();
      case 6:
        return getChild__G_2();
      case 7:
        return getChild_qs();
      case 8:
        return getChild__G_0();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so a thunk comes back still unevaluated.
    switch (index) {
      case 0:
        return this.child_strategy;
      case 1:
        return this.child_attribute;
      case 2:
        return this.child_a;
      case 3:
        return this.child_equal;
      case 4:
        return this.child_e;
      case 5:
        return this.child_occurs;
      case 6:
        return this.child_on;
      case 7:
        return this.child_qs;
      case 8:
        return this.child_semi;
      default:
        return null;
    }
  }
  
  
  // Children a and e are decorated inside the forwarded single-attribute declaration.
  @Override
  public Lazy getChildDecSite(final int i) {
    // Only slots 2 and 4 have a decoration site. Slot 7 (qs) and the terminals fall to the default
    // and return null.
    switch (i) {
      case 2:
        return new Lazy() {
          @Override
          public Object eval(final DecoratedNode context) {
            // forward() is the PappendAGDcl built in evalForward. Its child 0 is the
            // PtotalStrategyAttributeDcl, and that node's child 2 is the DecorationSiteWrapper
            // around this node's child a. So for i = 2 this returns the decoration created in the
            // forward, not a new one.
            return context.forward().childDecorated(0).childDecorated(2);
          }
        };
      case 4:
        return new Lazy() {
          @Override
          public Object eval(final DecoratedNode context) {
            // Same path as slot 2, but through the inner declaration's child 4, which wraps this
            // node's child e.
            return context.forward().childDecorated(0).childDecorated(4);
          }
        };
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must agree with the nine child slots and with Prodleton.getChildCount.
    return 9;
  }
  
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the undecorated term. The decorable slots 2, 4 and 7 are taken from the context's
    // undecorated children. The terminal fields are reused as they are.
    return new PtotalStrategyAttributeDclMultiple(origin, this.child_strategy, this.child_attribute, context.childUndecoratedLazy(2), this.child_equal, context.childUndecoratedLazy(4), this.child_occurs, this.child_on, context.childUndecoratedLazy(7), this.child_semi);
  }
  
  @Override
  public boolean hasForward() {
    // Always true, so attributes without a local equation are answered by the tree evalForward
    // builds.
    return true;
  }
  
  // Forwards to a single strategy attribute declaration appended with occurs-on declarations for each listed name.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The outer append and the inner declaration each get a fresh construction origin from this
    // node. Terminals 0, 1, 3 and 8 are passed as-is, and the inner declaration's child order
    // matches the slot numbers used in getChildDecSite.
    return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PtotalStrategyAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
      
      public final Object eval() {
        // Wrapping the already decorated child a makes the forward share this node's decoration of
        // a instead of decorating a fresh copy. The thunk delays that until the forward demands
        // the child.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
      
      public final Object eval() {
        // The same sharing is applied to the strategy expression e, and it is what
        // getChildDecSite(4) resolves to.
        return new NStrategyExpr_c.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
      }
    }), context.childAsIsLazy(8)), new Thunk(new Thunk.Evaluable<Object>() {
      
      public final Object eval() {
        // Builds the occurs-on declarations. The attribute reference is a qualified name made from
        // the undecorated name a, with PbotlNone as its type-argument list. The target list is the
        // qnames synthesized attribute of the decorated qs. Both are passed to
        // PmakeOccursDclsHelp, and its result is the second operand of the append.
        return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(7, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
      }
    })).duplicateForForwarding(context.getNode(), "Convenience.sv:26:4");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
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
    return "silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple";
  }
  
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell rulesToCopy) {
    // The origin records both this node and the redex when a redex is given. Otherwise it records
    // only this node. Both variants use the SET_AT_NEW_OIT marker.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, rulesToCopy, true, rulesToCopy, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, rulesToCopy, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The nonterminal children a, e and qs are forced and duplicated with the same rules. The
    // terminal fields are shared, and isUnique is kept.
    return new PtotalStrategyAttributeDclMultiple(oi, isUnique,this.child_strategy,this.child_attribute,this.getChild_a().duplicate(null, rulesToCopy),this.child_equal,this.getChild_e().duplicate(null, rulesToCopy),this.child_occurs,this.child_on,this.getChild_qs().duplicate(null, rulesToCopy),this.child_semi);
    }
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Same children and uniqueness; only the origin information changes.
    return new PtotalStrategyAttributeDclMultiple(oi, isUnique,this.child_strategy,this.child_attribute,this.child_a,this.child_equal,this.child_e,this.child_occurs,this.child_on,this.child_qs,this.child_semi);
    }
  public final TypeRep getType() {
    // Every instance has the base type AGDcl, the nonterminal this production builds.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PtotalStrategyAttributeDclMultiple> {
    @Override
    public final PtotalStrategyAttributeDclMultiple reify(final NAST a, final ConsCell rules, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Guards that names and annotation ASTs arrive in pairs before the name list is compared.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(expectedType, givenType)) {
        throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple AST.");
      }
      if (childASTs.length != 9) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple expected 9 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames0 = {};
      // The expected annotation list is empty, so any annotation name at all makes this comparison
      // fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames0)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames0, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_strategy = null;
      Object c_attribute = null;
      Object c_a = null;
      Object c_equal = null;
      Object c_e = null;
      Object c_occurs = null;
      Object c_on = null;
      Object c_qs = null;
      Object c_semi = null;
      // A failure in any child is wrapped with the production name, child name, child count and
      // index. For example, a bad strategy expression at childASTs[4] raises
      // ChildReifyTraceException with "e", 9 and 4.
      try {
        c_strategy = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_8", 9, 0, e);
      }
      try {
        c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_7", 9, 1, e);
      }
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "a", 9, 2, e);
      }
      try {
        c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_5", 9, 3, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "e", 9, 4, e);
      }
      try {
        c_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_3", 9, 5, e);
      }
      try {
        c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_2", 9, 6, e);
      }
      try {
        c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "qs", 9, 7, e);
      }
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_0", 9, 8, e);
      }

      // The reified node's origin points at the source AST and is tagged as coming from
      // reification.
      return new PtotalStrategyAttributeDclMultiple(new PoriginOriginInfo(a, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
    }
    /**
     * Reads the nine children from cs in slot order; cs needs at least nine entries. The
     * annotation array is not read, and the node gets a null origin with isUnique false.
     */
    public final PtotalStrategyAttributeDclMultiple constructDirect(final Object[] cs, final Object[] as) {
      int index = 0;
      Object c_strategy = cs[index];
      index++;
      Object c_attribute = cs[index];
      index++;
      Object c_a = cs[index];
      index++;
      Object c_equal = cs[index];
      index++;
      Object c_e = cs[index];
      index++;
      Object c_occurs = cs[index];
      index++;
      Object c_on = cs[index];
      index++;
      Object c_qs = cs[index];
      index++;
      Object c_semi = cs[index];
      index++;
      index = 0;
      return new PtotalStrategyAttributeDclMultiple(c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
    }
    @Override
    public final int getChildCount() {
      // Matches getNumberOfChildren and the nine-child check in reify.
      return 9;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple";
    }
    @Override
    public final String getTypeUnparse() {
      // Production signature in source form: nine parameter types in slot order, producing AGDcl.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    
  }
  public final RTTIManager.Prodleton<PtotalStrategyAttributeDclMultiple> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared runtime type information instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PtotalStrategyAttributeDclMultiple> prodleton = new Prodleton();
  
  public static final NodeFactory<NAGDcl> factory = new Factory();
  
  
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] to children[8] positionally and ignores annotations. The origin comes
      // from the caller's context, and isUnique is false.
      return new PtotalStrategyAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried function type: the nine-argument function constructor is applied to each
      // parameter type in slot order, and the result type AGDcl is applied last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple";
    }
  }
  
  /**
   * Installs the production's only local synthesized equation, unparse on AGDcl, into the shared
   * synthesizedAttributes table by that attribute's index.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds the string with right-nested appends: "strategy attribute " then name, then "
        // occurs on " then the unparse of qs, then ";". For a name foo and a qs unparse of Expr,
        // the result is "strategy attribute foo occurs on Expr;". Each inner part is a thunk, so
        // it is built only when the string is needed.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("strategy attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          
          public final Object eval() {
            // The name comes from the name synthesized attribute of the decorated child a (slot
            // 2).
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  
                  public final Object eval() {
                    // Uses the unparse of decorated qs (slot 7) and closes the declaration with a
                    // semicolon.
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(7, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";") }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }) }, null);
      }
      
      public final NLocation getSourceLocation() {
        // Reports where this equation sits in the grammar source file, as the grammar file path
        // and position numbers wrapped in a Ploc.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"), 24, 2, 24, 86, 961, 1045);
      }
    };
    
  }
}
