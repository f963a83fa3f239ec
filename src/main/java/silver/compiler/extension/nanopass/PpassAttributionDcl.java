/*
 * Declares a syntax node for an `attribute A<...> occurs on NT<...>` declaration in which A names
 * a pass, and rewrites it by forwarding into an ordinary parameterized attribution. The
 * attribution's single type argument is the type of the matching nonterminal, looked up in the
 * pass's target grammar. The five children are the attribute name, its type arguments, the
 * nonterminal name, its type arguments and the target grammar string; they are held lazily and
 * forced on first access. Per-production behaviour lives in static Lazy tables shared by every
 * instance, which initProductionAttributeDefinitions fills: unparse, moduleNames, errors and the
 * locals ntShortName, targetNT and newAttl. Forwarding reads newAttl, which reads targetNT, which
 * in turn reads ntShortName, so the locals are computed on demand in that dependency order. The
 * nested Prodleton and Factory let the runtime rebuild nodes from reflected ASTs and from
 * function-style applications.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PaltParamAttributionDcl;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PerrorTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Subclass of NAGDcl, so a node of this kind can stand wherever an AGDcl is expected; its instance
 * state is only the five child slots, while all equations are shared through the static tables
 * below.
 */
public final class PpassAttributionDcl extends NAGDcl {
  /**
   * Child positions used by every switch in this class; they must agree with the order of
   * childNames, childTypes, the constructor parameters and the children arrays read by Prodleton
   * and Factory.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  public static final int i_target = 4;
  public static final String[] childNames = new String[] { "at", "attl", "nt", "nttl", "target" };
  /**
   * The null entry belongs to target, the String child; it carries no nonterminal type name, which
   * matches isChildDecorable returning false for index 4.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null };
  /**
   * Number of locals this production declares, taken from the package's Init class; it sizes every
   * per-local table that follows, and each local index used below must be smaller than it.
   */
  public static final int num_local_attrs = silver.compiler.extension.nanopass.Init.count_local__ON__silver_compiler_extension_nanopass_passAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables shared by all instances, indexed by attribute or local indices from the Init
   * classes; they start empty and are filled by initProductionAttributeDefinitions, so reading
   * them before that call yields null entries.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child slot first holds whatever the constructor received, which may be an unevaluated
   * thunk; the matching getter overwrites it with the forced value so later reads do not evaluate
   * it again.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  private Object child_target;

  static {
    // Only the four tree-typed children get inherited-attribute arrays, each sized by its own
    // nonterminal's inherited-attribute count; slot 4 stays null because the String child has no
    // inherited attributes.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * Full constructor: origin and the uniqueness flag go to NAGDcl, and the five children are
   * stored exactly as passed, without forcing any of them.
   */
  public PpassAttributionDcl(final NOriginInfo origin, final boolean isUniq, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_target) {
    super(origin, isUniq);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
    this.child_target = c_target;
  }

  /**
   * Shorthand that marks the node as not unique; the two constructors below further default the
   * origin to null.
   */
  public PpassAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_target) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl, c_target);
  }

  public PpassAttributionDcl(final boolean isUniq, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_target) {
    this(null, isUniq, c_at, c_attl, c_nt, c_nttl, c_target);
  }

  public PpassAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_target) {
    this(null, c_at, c_attl, c_nt, c_nttl, c_target);
  }

  /**
   * Util.demand forces a thunk or passes a plain value through; the cast assumes the slot holds,
   * or evaluates to, a QName, so a wrongly typed child fails here with a ClassCastException on
   * first access.
   */
  public final NQName getChild_at() {
    final NQName result = (NQName) Util.demand(child_at);
    child_at = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }

  public final NQName getChild_nt() {
    final NQName result = (NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_nttl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }

  /**
   * target is forced like the tree children but stays an undecorated StringCatter; it is read
   * as-is by targetNT and by the missing-declaration error message.
   */
  public final StringCatter getChild_target() {
    final StringCatter result = (StringCatter) Util.demand(child_target);
    child_target = result;
    return result;
  }

  @Override
  public final PpassAttributionDcl updateAnnos(final Object[] anns) {
    // Rebuilding is only allowed for non-unique nodes. A null array means there is nothing to
    // update, so the same node is returned; otherwise the array must be empty because this
    // production has no annotations. The rebuilt node shares the current child slots and origin,
    // and through the five-argument constructor it is marked not unique.
    assert !this.isUnique;
    if (anns == null)
      return this;
    assert anns.length == 0;
    return new PpassAttributionDcl(origin, child_at, child_attl, child_nt, child_nttl, child_target);

  }

  @Override
  public String getNameOfChild(final int index) {
    // Names mirror childNames; any index outside 0 to 4 yields null instead of throwing.
    switch (index) {
      case i_at: return "at";
      case i_attl: return "attl";
      case i_nt: return "nt";
      case i_nttl: return "nttl";
      case i_target: return "target";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Indices 0 to 3 are nonterminal children that can be decorated; target and out-of-range
    // indices are not.
    switch (index) {
      case i_at: return true;
      case i_attl: return true;
      case i_nt: return true;
      case i_nttl: return true;
      case i_target: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy below, this forces the child and caches it through the typed getter.
    switch (index) {
      case i_at: return getChild_at();
      case i_attl: return getChild_attl();
      case i_nt: return getChild_nt();
      case i_nttl: return getChild_nttl();
      case i_target: return getChild_target();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw slot, which may still be a thunk; evalUndecorate and the copying methods
    // rely on this to pass children on without forcing them.
    switch (index) {
      case i_at: return child_at;
      case i_attl: return child_attl;
      case i_nt: return child_nt;
      case i_nttl: return child_nttl;
      case i_target: return child_target;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // For children 0 to 3, reports that each is decorated as the child with the same index inside
    // this node's decorated forward tree, which evalForward builds from wrappers around these
    // children. target and any other index have no decoration site and get null.
    switch (index) {
      case i_at: return new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(0);
        }
      };
      case i_attl: return new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
      case i_nt: return new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(2);
        }
      };
      case i_nttl: return new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(3);
        }
      };
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childNames and to the switch ranges above;
    // Prodleton.getChildCount reports the same 5.
    return 5;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // In this class only the unparse, moduleNames and errors slots of the table are filled; the
    // index must be a valid synthesized-attribute index for AGDcl.
    return this.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds the undecorated form from the lazy undecorated views of children 0 to 3, so nothing
    // is forced; target is reused unchanged, the origin is kept and the new node is not unique.
    return new PpassAttributionDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_target);
  }

  @Override
  public boolean hasForward() {
    // Always true, which makes the runtime obtain this node's forward from evalForward.
    return true;
  }

  // Forwards to a parameterized attribution dcl, with newAttl as the attribute's type arguments.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The altParamAttributionDcl factory is first partially applied to the defaultAttributionDcl
    // factory and the newAttl local, then to four thunks that wrap this node's decorated at, attl,
    // nt and nttl children as decoration-site wrappers. Each thunk is only run when the forward
    // demands that child. target is not passed on and reaches the forward only through newAttl.
    // duplicateForForwarding tags the result with this node and the source label given.
    return ((NAGDcl)(new DispatchNodeFactory<>(PaltParamAttributionDcl.factory, 4).invoke(new common.OriginContext(context.getNode(), null), new Object[] {PdefaultAttributionDcl.factory, context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_Pass_sv_111_21_newAttl__ON__silver_compiler_extension_nanopass_passAttributionDcl)},null).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }}
    ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }}
    ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }}
    ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
      }}
    )},null))).duplicateForForwarding(context.getNode(), "Pass.sv:130:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PpassAttributionDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // The local-attribute accessors below all index the static tables by keys from the nanopass
    // Init class; a key at or above num_local_attrs raises ArrayIndexOutOfBoundsException.
    return this.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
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
  public String getName() {
    // Same full production name as Prodleton.getName and Factory.toString; all three must change
    // together.
    return "silver:compiler:extension:nanopass:passAttributionDcl";
  }

  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpassAttributionDcl(oi, this.isUnique, this.getChild_at().duplicate(null, notes), this.getChild_attl().duplicate(null, notes), this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes), this.child_target);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; the child slots are shared unforced and the uniqueness flag is
    // kept.
    return new PpassAttributionDcl(oi, this.isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl, this.child_target);
  }

  @Override
  public final TypeRep getType() {
    // Every node of this production has the plain nonterminal type AGDcl with no type arguments;
    // reify checks requested types against the same value.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Runtime description of this production, used to build nodes from reflected ASTs and to report
   * child names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpassAttributionDcl> {
    @Override
    public PpassAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annoNames, final NAST[] annoNodes) {
      assert annoNames.length == annoNodes.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested type must unify with AGDcl. For example, asking to reify a String from this
      // production's AST fails here with a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:passAttributionDcl AST."); }
      // Exactly five AST children are required; an AST with four children is rejected before any
      // child is reified.
      if (children.length != 5) {
        throw new SilverError("Production silver:compiler:extension:nanopass:passAttributionDcl expected 5 child(ren), but got " + children.length + ".");
      }
      // The annotation list must be empty; an AST that carries any annotation name is rejected
      // with a message listing the names it found.
      final String[] expectedAnnoNames = new String[] {};
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production silver:compiler:extension:nanopass:passAttributionDcl expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      final Object c_at, c_attl, c_nt, c_nttl, c_target;
      // Each child is reified against its declared type; a failure is rethrown with the child's
      // name, the child count 5 and its index, so traces show which child broke. For example, a
      // bad nt child reports index 2.
      try {
        c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), children[0]);
      } catch (final SilverException __se) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:passAttributionDcl", "at", 5, 0, __se);
      }
      try {
        c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), children[1]);
      } catch (final SilverException __se) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:passAttributionDcl", "attl", 5, 1, __se);
      }
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), children[2]);
      } catch (final SilverException __se) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:passAttributionDcl", "nt", 5, 2, __se);
      }
      try {
        c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), children[3]);
      } catch (final SilverException __se) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:passAttributionDcl", "nttl", 5, 3, __se);
      }
      try {
        // target is reified as a plain String, matching the null entry in childTypes and the
        // StringCatter cast in its getter.
        c_target = Reflection.reify(rules, new BaseTypeRep("String"), children[4]);
      } catch (final SilverException __se) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:passAttributionDcl", "target", 5, 4, __se);
      }
      // The new node's origin is the source AST, marked as coming from reification together with
      // the rules used.
      return new PpassAttributionDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl, c_target);
    }

    @Override
    public PpassAttributionDcl constructDirect(final Object[] children, final Object[] annotations) {
      // Children are taken by position 0 to 4 in the constructor's order; annotations are ignored,
      // and the node gets a null origin and is not unique.
      int counter = 0;
      final Object c_at = children[counter];
      counter++;
      final Object c_attl = children[counter];
      counter++;
      final Object c_nt = children[counter];
      counter++;
      final Object c_nttl = children[counter];
      counter++;
      final Object c_target = children[counter];
      counter++;
      counter = 0;
      return new PpassAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_target);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:nanopass:passAttributionDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      // Links this production to the AGDcl nonterminal's runtime descriptor.
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Printed signature: the result type AGDcl followed by the five child types in constructor
      // order; it must stay consistent with childTypes and Factory.getType.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs String)";
    }

    @Override
    public int getChildCount() {
      return 5;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is not declared in this class, so this resolves to a static field it inherits.
     */
    public String[] getOccursInh() {
      return PpassAttributionDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PpassAttributionDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PpassAttributionDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PpassAttributionDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PpassAttributionDcl> getProdleton() {
    return prodleton;
  }

  /**
   * One shared descriptor for the production, returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<PpassAttributionDcl> prodleton = new Prodleton();

  /**
   * Shared factory used when the production is applied like a function, for example with all five
   * children at once.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, nodes built here are marked unique and get a fresh construction
      // origin from the caller's context. Children are taken by position 0 to 4 and annotations
      // are ignored.
      return new PpassAttributionDcl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type: a five-parameter function with no named parameters, applied in
      // turn to QName, BracketedOptTypeExprs, QName, BracketedOptTypeExprs and String, with AGDcl
      // as the last type argument for the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }


    @Override
    public final String toString() { return "silver:compiler:extension:nanopass:passAttributionDcl"; }
  }

  /**
   * Fills the static equation tables; it has to run before nodes of this production are decorated,
   * or the table slots stay null. The two collection attributes are created only if their slot is
   * still empty, so contributions already present in those slots are kept.
   */
  static void initProductionAttributeDefinitions() {
    // unparse concatenates "attribute ", at, attl, " occurs on ", nt, nttl and ";", each right
    // operand wrapped in a thunk so it is only built when appended. target does not appear. For
    // example, if at unparses as p, nt as Expr and both type lists as empty strings, the result is
    // "attribute p occurs on Expr;".
    PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.StringCatter(";")},null);
                          }}
                        )},null);
                      }}
                    )},null);
                  }}
                )},null);
              }}
            )},null);
          }}
        )},null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Points runtime error traces for this equation at its Silver source span; the sibling
        // getSourceLocation methods below do the same for their own equations.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 105, 2, 105, 113, 4171, 4282);
      }
    };

    // moduleNames is a collection attribute. The slot is filled with a fresh collection only when
    // it is empty, then its base is set to the empty list, so any module names come only from
    // pieces added elsewhere.
    if (PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 106, 2, 106, 24, 4285, 4307);
      }
    });
    // ntShortName looks up nt as a type name, takes the full name of that lookup and passes it to
    // shortNameOf; the lookup sits in a thunk so it only runs when the short name is needed.
    PpassAttributionDcl.localAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_Pass_sv_108_8_ntShortName__ON__silver_compiler_extension_nanopass_passAttributionDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PshortNameOf.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
          }}
        ));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 108, 2, 108, 66, 4311, 4375);
      }
    };
    // targetNT joins the target grammar string, a colon and ntShortName. For example, target
    // lang:core with short name Expr gives lang:core:Expr, the name looked up in the environment
    // by newAttl.
    PpassAttributionDcl.localAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_Pass_sv_109_8_targetNT__ON__silver_compiler_extension_nanopass_passAttributionDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(":"), context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_Pass_sv_108_8_ntShortName__ON__silver_compiler_extension_nanopass_passAttributionDcl)},null);
          }}
        )},null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 109, 2, 109, 56, 4378, 4432);
      }
    };
    // newAttl: <T> where T is the target nonterminal's type, applied to nttl's types if any are given
    PpassAttributionDcl.localAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_Pass_sv_111_21_newAttl__ON__silver_compiler_extension_nanopass_passAttributionDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the bracketed list as '<' token, a single-type list and '>' token, mirroring what
        // the parser would produce for a written `<T>`.
        return new PbotlSome(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbTypeList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The token location is the parsed location of the ambient origin when one exists, and
        // otherwise the bogus location; fromMaybe takes the fallback first.
        return new TLT_t(new common.StringCatter("<"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }}
      ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}
      )))));
      }}
    ), new PtypeListSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
      @Override
      public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
        // Every type declaration whose name matches targetNT in this node's inherited environment;
        // the lookup runs only when the pattern match below demands the list.
        final common.Thunk<common.ConsCell> typeDcls = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          @Override
          public final common.ConsCell eval() {
            return silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_Pass_sv_109_8_targetNT__ON__silver_compiler_extension_nanopass_passAttributionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }}
        );
        return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
          @Override
          public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
            // Failure path that raises a runtime error through Perror with the pattern-match
            // message; inner failure thunks delegate here.
            final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> noTypeDclFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
              @Override
              public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                return ((silver.compiler.definition.type.syntax.NTypeExpr)common.Util.<silver.compiler.definition.type.syntax.NTypeExpr>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Pass.sv:114:8\n"))));
              }}
            );
            return new common.PatternLazy<common.ConsCell, silver.compiler.definition.type.syntax.NTypeExpr>() {
              @Override
              public final silver.compiler.definition.type.syntax.NTypeExpr eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
                final common.ConsCell scrutinee = scrutineeIter;
                if (!scrutinee.nil()) {
                  final common.Thunk<silver.compiler.definition.env.NTypeDclInfo> dcl = new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NTypeDclInfo>() {
                    @Override
                    public final silver.compiler.definition.env.NTypeDclInfo eval() {
                      return ((silver.compiler.definition.env.NTypeDclInfo)(scrutinee.head()));
                    }}
                  );
                  new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    @Override
                    public final common.ConsCell eval() {
                      return scrutinee.tail();
                    }}
                  );
                  return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                    @Override
                    public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                      final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> innerFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                        @Override
                        public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                          return noTypeDclFail.eval();
                        }}
                      );
                      return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                        @Override
                        public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                          new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                            @Override
                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                              return innerFail.eval();
                            }}
                          );
                          return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                            @Override
                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                              final common.Thunk<silver.compiler.definition.env.NTypeDclInfo> dclInfo = new common.Thunk<NTypeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NTypeDclInfo>() {
                                @Override
                                public final silver.compiler.definition.env.NTypeDclInfo eval() {
                                  return dcl.eval();
                                }}
                              );
                              return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                @Override
                                public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                  // The nttl child decorated by this node, reused for both matches
                                  // below so it is decorated only once.
                                  final common.Thunk<DecoratedNode> btlList = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                      return context.childDecorated(3);
                                    }}
                                  );
                                  return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                    @Override
                                    public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                      // Runs when nttl is not botlNone and retries the match
                                      // looking for botlSome; if that fails too, btlSomeFail
                                      // raises the match-failure error.
                                      final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> btlFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                        @Override
                                        public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                          return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                            @Override
                                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                              final common.Thunk<silver.compiler.definition.type.syntax.NTypeExpr> btlSomeFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                                @Override
                                                public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                  return ((silver.compiler.definition.type.syntax.NTypeExpr)common.Util.<silver.compiler.definition.type.syntax.NTypeExpr>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:nanopass:Pass.sv:114:8\n"))));
                                                }}
                                              );
                                              return new common.PatternLazy<DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {
                                                @Override
                                                public final silver.compiler.definition.type.syntax.NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                  // Checks the current node and, when it does not
                                                  // match, follows its forward and checks again,
                                                  // stopping with an error at a node that has no
                                                  // forward. For example, a node that forwards to
                                                  // botlSome matches after one step.
                                                  while (true) {
                                                    final DecoratedNode scrutinee = scrutineeIter;
                                                    final common.Node scrutineeNode = scrutinee.getNode();
                                                    if (scrutineeNode instanceof PbotlSome) {
                                                      // Child 0 of botlSome is the type list written
                                                      // between the brackets.
                                                      final common.Thunk<DecoratedNode> someBtl = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
                                                        @Override
                                                        public final DecoratedNode eval() {
                                                          return scrutinee.childDecorated(0);
                                                        }}
                                                      );
                                                      return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                                        @Override
                                                        public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                          new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                                            @Override
                                                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                              return btlSomeFail.eval();
                                                            }}
                                                          );
                                                          return (NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NTypeExpr>() {
                                                            @Override
                                                            public final silver.compiler.definition.type.syntax.NTypeExpr eval() {
                                                              final common.Thunk<DecoratedNode> someBtlWrap = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
                                                                @Override
                                                                public final DecoratedNode eval() {
                                                                  return someBtl.eval();
                                                                }}
                                                              );
                                                              // Builds the nonterminal's type applied to the
                                                              // written type list. For example, if the
                                                              // declaration's type is Expr and nttl is <a>, the
                                                              // result applies Expr to a; the list is undecorated
                                                              // first so it can become a fresh child.
                                                              return new PappTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                @Override
                                                                public final Object eval() {
                                                                  // The declaration is decorated with no inherited
                                                                  // attributes to read its type scheme, and that
                                                                  // polymorphic type is decorated the same way to read
                                                                  // its typerep; attrAccessCopy wraps each read before
                                                                  // it is used.
                                                                  return new common.OriginContext(context.getNode(), null).attrAccessCopy(((NType)(((Decorable)(new common.OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType)(((Decorable)(dclInfo.eval())).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)))))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))));
                                                                }}
                                                              )), common.Thunk.transformUndecorate(someBtlWrap, new common.OriginContext(context.getNode(), null)));
                                                            }}
                                                          ).eval());
                                                        }}
                                                      ).eval());
                                                    }
                                                    // No forward left to try, so the botlSome match has
                                                    // failed for good.
                                                    if (!scrutineeIter.getNode().hasForward()) return btlSomeFail.eval();
                                                    scrutineeIter = scrutineeIter.forward();
                                                  }
                                                }
                                              }.eval(context, btlList.eval());
                                            }}
                                          ).eval());
                                        }}
                                      );
                                      return new common.PatternLazy<DecoratedNode, silver.compiler.definition.type.syntax.NTypeExpr>() {
                                        @Override
                                        public final silver.compiler.definition.type.syntax.NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final common.Node scrutineeNode = scrutinee.getNode();
                                            // With no type arguments on nt, the type argument is
                                            // just the declaration's typerep, for example plain
                                            // Expr.
                                            if (scrutineeNode instanceof PbotlNone) {
                                              return new PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new common.OriginContext(context.getNode(), null).attrAccessCopy(((NType)(((Decorable)(new common.OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType)(((Decorable)(dclInfo.eval())).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)))))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))));
                                                }}
                                              ));
                                            }
                                            // If not botlNone, the botlSome retry in btlFail takes
                                            // over.
                                            if (!scrutineeIter.getNode().hasForward()) return btlFail.eval();
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, btlList.eval());
                                    }}
                                  ).eval());
                                }}
                              ).eval());
                            }}
                          ).eval());
                        }}
                      ).eval());
                    }}
                  ).eval());
                }
                // No declaration found: the type argument becomes an error type expression
                // carrying exactly one error, reported at the origin of the nt child.
                if (scrutinee.nil()) return new PerrorTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The message names the short nonterminal name, the target grammar and the
                        // pass's full attribute name. For example: Type declaration for
                        // nonterminal 'Expr' not found in target grammar 'lang:core' of pass
                        // 'lang:p'.
                        return new common.StringCatter(new common.StringCatter("Type declaration for nonterminal '"), new common.StringCatter(((common.StringCatter)context.localAsIs(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_Pass_sv_108_8_ntShortName__ON__silver_compiler_extension_nanopass_passAttributionDcl)), new common.StringCatter(new common.StringCatter("' not found in target grammar '"), new common.StringCatter(((common.StringCatter)context.childAsIs(4)), new common.StringCatter(new common.StringCatter("' of pass '"), new common.StringCatter(((common.StringCatter)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)), new common.StringCatter("'")))))));
                  }}
                    ));
                  }}
                ), common.ConsCell.nil));
                return (NTypeExpr)noTypeDclFail.eval();
              }
            }.eval(context, typeDcls.eval());
          }}
        ).eval());
      }}
    )), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The closing '>' token gets its location the same way as '<': the parsed ambient location
        // if present, otherwise the bogus one.
        return new TGT_t(new common.StringCatter(">"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }}
      ), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}
      )))));
      }}
    )));
      }

      @Override
      public final NLocation getSourceLocation() {
        // This span covers the whole newAttl equation, from its first line to its last.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 111, 2, 123, 12, 4436, 5023);
      }
    };

    // errors is a collection attribute created on first use like moduleNames; this production adds
    // one piece to it.
    if (PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PpassAttributionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The piece holds one error when the attribute's type list is non-empty, and the empty
        // list otherwise. For example, `attribute p<Integer> occurs on Expr` has one type, so 1 >
        // 0 yields an error, while `attribute p occurs on Expr` yields none.
        return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)},null)).intValue() > 0 ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The error is reported at the attl child's origin, for example: Unexpected type
            // parameters for translation pass 'p'. The pass name comes from at's unparse.
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Unexpected type parameters for translation pass '"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter("'.")},null);
                  }}
                )},null);
              }}
            ));
          }}
        ), common.ConsCell.nil
        ) : common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 125, 2, 128, 12, 5027, 5189);
      }
    });
  }
}
