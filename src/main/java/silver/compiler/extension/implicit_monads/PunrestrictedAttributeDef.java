/*
 * Represents a production statement made of a keyword, a definition target dl, a dot, an attribute
 * reference attr, an equals sign, an expression e and a semicolon, as a lazily evaluated tree
 * node. Child values are stored unevaluated, and the typed accessors force and cache them. Static
 * tables, filled once by initProductionAttributeDefinitions, hold the equations for the
 * statement's synthesized, inherited and local attributes. The node always forwards. evalForward
 * resolves the attribute's declaration and walks that declaration's forward chain. If it finds a
 * restricted or implicit declaration, the statement becomes an error statement carrying
 * restrictedErr or implicitErr; otherwise it becomes an ordinary attribute definition. Factory and
 * Prodleton build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.implicit_monads;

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

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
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
import silver.langutil.PerrFromOrigin;

/**
 * Node class for the statement: child slots 0, 2, 4 and 6 hold tokens, and slots 1, 3 and 5 hold
 * the dl, attr and e subtrees, which are the only children that get decorated.
 */
public final class PunrestrictedAttributeDef extends NProductionStmt {

  /**
   * Child indices follow source order: 0 keyword, 1 dl, 2 dot, 3 attr, 4 equals, 5 e, 6 semicolon.
   * getChild, getChildLazy, getNameOfChild, reify and constructDirect all use these same
   * positions.
   */
  public static final int i__G_6 = 0;
  public static final int i_dl = 1;
  public static final int i__G_4 = 2;
  public static final int i_attr = 3;
  public static final int i__G_2 = 4;
  public static final int i_e = 5;
  /**
   * Semicolon slot; its name _G_0 is the one childNames and getNameOfChild report for index 6.
   */
  public static final int i__G_0 = 6;

  /**
   * Names reported per child index, in the same order and with the same strings as the switch in
   * getNameOfChild.
   */
  public static final String[] childNames = {
    "_G_6",
    "dl",
    "_G_4",
    "attr",
    "_G_2",
    "e",
    "_G_0"
  };

  /**
   * Declared type per child. Token slots are null, while slots 1, 3 and 5 name the nonterminal
   * types, which are the same strings reify checks those children against.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:definition:core:DefLHS",
    null,
    "silver:compiler:definition:core:QNameAttrOccur",
    null,
    "silver:compiler:definition:core:Expr",
    null
  };

  /**
   * Number of local attributes on this production, read from the package Init class. It sizes
   * every per-local table below, and the indices of restrictedErr and implicitErr also come from
   * that class.
   */
  public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef;

  /**
   * Local attribute names by local index; getNameOfLocalAttr returns entries from it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equation tables shared by every instance. Each slot holds the Lazy for one attribute index,
   * and a null slot means this production sets no equation for that attribute in these tables.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child index. Only rows 1, 3 and 5 are allocated in the static block, so the token
   * rows stay null and getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  /**
   * Per-local flags and equations, all indexed by the same local index. Java initialises the
   * boolean arrays to false and the others to null.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the statement's inherited attributes; no entries are set in this class, and
   * getForwardInheritedAttributes returns this array.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
  /**
   * One entry per local, zero-filled by Java.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {

    // Each row is sized by that child nonterminal's own inherited-attribute count. The indices
    // used to fill a row, such as grammarName on DefLHS, must therefore come from that
    // nonterminal's numbering and not from ProductionStmt's.
    childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];

  }

  // Child access

  private Object child_unrestricted;

  /**
   * Each child field first holds the value passed to the constructor and, once its accessor runs,
   * the forced result. Field names follow the role in the statement, while index names follow
   * childNames; for example child_dot is index 2, named _G_4.
   */
  private Object child_dl;

  private Object child_dot;

  private Object child_attr;

  private Object child_equal;

  private Object child_e;

  private Object child_semi;

  // Constructors

  public PunrestrictedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_unrestricted, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
    // Main constructor. The other three overloads reach it with a null origin, a false unique
    // flag, or both. Children are stored without being forced.
    super(origin, isUniqueInvocation);
    this.child_unrestricted = c_unrestricted;
    this.child_dl = c_dl;
    this.child_dot = c_dot;
    this.child_attr = c_attr;
    this.child_equal = c_equal;
    this.child_e = c_e;
    this.child_semi = c_semi;

  }

  /**
   * Same as the main constructor, with isUniqueInvocation false.
   */
  public PunrestrictedAttributeDef(final NOriginInfo origin, final Object c_unrestricted, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
    this(origin, false, c_unrestricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
  }

  /**
   * Null origin info; the caller chooses the unique flag.
   */
  public PunrestrictedAttributeDef(final boolean isUniqueInvocation, final Object c_unrestricted, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, isUniqueInvocation, c_unrestricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
  }

  /**
   * Null origin and a false unique flag; constructDirect uses this form.
   */
  public PunrestrictedAttributeDef(final Object c_unrestricted, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, c_unrestricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
  }

  // Child access methods

  public final TUnrestricted_kwd getChild__G_6() {
    // Util.demand forces the stored value. Writing the result back into the field means later
    // calls return the cached object without forcing it again. The cast fails with
    // ClassCastException if the forced value is not the keyword token type.
    final TUnrestricted_kwd result = (TUnrestricted_kwd) Util.demand(child_unrestricted);
    child_unrestricted = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for the definition target at index 1.
   */
  public final NDefLHS getChild_dl() {
    final NDefLHS result = (NDefLHS) Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  /**
   * Dot token at index 2, forced and cached.
   */
  public final TDot_t getChild__G_4() {
    final TDot_t result = (TDot_t) Util.demand(child_dot);
    child_dot = result;
    return result;
  }

  /**
   * Attribute reference at index 3. evalForward and several equations read its decorated form
   * rather than this raw value.
   */
  public final NQNameAttrOccur getChild_attr() {
    final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * Equals token at index 4, forced and cached.
   */
  public final TEqual_t getChild__G_2() {
    final TEqual_t result = (TEqual_t) Util.demand(child_equal);
    child_equal = result;
    return result;
  }

  /**
   * Expression at index 5, forced and cached.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Semicolon token at index 6, forced and cached.
   */
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public final PunrestrictedAttributeDef updateAnnos(final Object[] annos) {
    // Copying a unique node is ruled out by this assertion.
    assert !isUnique;
    // A null annotation array means nothing changes, so the same node is returned.
    if (annos == null) { return this; }
    // This production has no annotations, so only an empty array is accepted.
    assert annos.length == 0;
    // Builds a copy with the same child objects and origin through the overload that sets the
    // unique flag to false.
    return new PunrestrictedAttributeDef(origin, child_unrestricted, child_dl, child_dot, child_attr, child_equal, child_e, child_semi);
  }

  // Attribute access methods

  @Override
  public String getNameOfChild(final int index) {
    // Returns the childNames entry for an index. Indices outside 0 to 6, negatives included, give
    // null instead of throwing.
    switch (index) {
      case 0: return "_G_6";
      case 1: return "dl";
      case 2: return "_G_4";
      case 3: return "attr";
      case 4: return "_G_2";
      case 5: return "e";
      case 6: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only dl, attr and e answer true; tokens and indices out of range answer false.
    switch (index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
      case 4: return false;
      case 5: return true;
      case 6: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Goes through the typed accessors, so this forces the child and caches it exactly as they do.
    // Unknown indices give null.
    switch (index) {
      case 0: return getChild__G_6();
      case 1: return getChild_dl();
      case 2: return getChild__G_4();
      case 3: return getChild_attr();
      case 4: return getChild__G_2();
      case 5: return getChild_e();
      case 6: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored child without forcing it. This may be an unevaluated value or an already
    // cached result, depending on whether an accessor ran earlier.
    switch (index) {
      case 0: return child_unrestricted;
      case 1: return child_dl;
      case 2: return child_dot;
      case 3: return child_attr;
      case 4: return child_equal;
      case 5: return child_e;
      case 6: return child_semi;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Every index, valid or not, gives null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at seven, matching the index constants and reify's child count check.
    return 7;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table. An index with no equation gives null, and an index outside
    // num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the row of inherited equations for a local; the rows start null for every local.
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Returns the row for a child index; the token rows 0, 2, 4 and 6 are null.
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from a decorated one. Tokens are reused as stored, while dl,
    // attr and e come from context.childUndecoratedLazy for indices 1, 3 and 5. The origin is kept
    // and the unique flag becomes false.
    return new PunrestrictedAttributeDef(origin
       , child_unrestricted
       , context.childUndecoratedLazy(1)
       , child_dot
       , context.childUndecoratedLazy(3)
       , child_equal
       , context.childUndecoratedLazy(5)
       , child_semi
       );
  }

  // Forwarding
  @Override
  public boolean hasForward() {
    // Always true: evalForward supplies a replacement statement for every instance.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The found attribute on the decorated attr child picks the branch. If the attribute is found,
    // its declaration is decorated and matched by node class. If not, the statement becomes a
    // plain attribute definition built from the same parts. Either result goes through
    // duplicateForForwarding with this node and a source tag, so the forward records this
    // statement as where it came from.
    return (Node) ((((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue()) ? (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    // Declaration info for the referenced attribute, read lazily from attr's attrDcl. It is
    // evaluated only when the match below decorates it.
    Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
  public final NAttributeDclInfo eval() {
    return (NAttributeDclInfo) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    // Fallback used when no declaration kind matches. It yields an ordinary attribute definition
    // of dl.attr = e with newly made dot, equals and semicolon tokens. Every failure path in the
    // match ends here, either directly or through the nested fail thunks.
    final Thunk<NProductionStmt> matchFail = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:156:15\n")));
  }
});
    // Children for the ordinary definition: dl and attr are passed as undecorated copies of this
    // node's decorated children, the three tokens are rebuilt, and e is passed in decorated form.
    return new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
       , true
       , Thunk.transformUndecorate(context.childDecoratedLazy(i_dl), new OriginContext(context.getNode(), null))
       , new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The dot token's text is a period. Its location comes from fromMaybe: the parsed location of
    // the ambient origin when there is one, with the bogusLoc value as the default. Both
    // candidates are thunks, so neither is computed until the location is needed.
    return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})
       , Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), new OriginContext(context.getNode(), null))
       , new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Equals token, with the same location rule as the dot.
    return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})
       , new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Hands the new statement this node's decorated e, wrapped, instead of an undecorated copy as
    // is done for dl and attr.
    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
  }
})
       , new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Semicolon token, with the same location rule again.
    return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})
       );
  }
}).eval();
  }
});
     // Decorates the declaration with this node as parent and no inherited attributes. This is
     // what lets the matcher read its node class and follow its forward chain.
     final DecoratedNode scrutinee = ((Decorable)matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null);
     // Anonymous matcher, invoked at once with the decorated declaration. Its loop tests the
     // current node, then that node's forward, and so on.
     return new PatternLazy<DecoratedNode, NProductionStmt>(){
      // scrutinee is rebound on each pass to the current link of the forward chain, so the child
      // thunks built in a branch refer to that link.
      public final NProductionStmt eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true){ final DecoratedNode scrutinee = scrutineeIter;
     final Node scrutineeNode = scrutinee.getNode();
     // The four class tests run in this order: implicit inherited, implicit synthesized,
     // restricted inherited, restricted synthesized. The first one that matches decides, and an
     // implicit inherited declaration leads to an error statement carrying implicitErr.
     if (scrutineeNode instanceof PimplicitInhDcl){
     new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)(scrutinee.childAsIs(0));
  }
});
    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
    return (ConsCell)(scrutinee.childAsIs(1));
  }
});
    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(2);
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    // Chain of fail thunks: each defers to the one before it and ends at matchFail, so a failure
    // at any depth falls back to the ordinary definition.
    final Thunk<NProductionStmt> implicitInhFail1 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) matchFail.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    final Thunk<NProductionStmt> implicitInhFail2 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) implicitInhFail1.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) implicitInhFail2.eval();
  }
});
    // Builds the error statement. The factory is given this node's implicitErr local list first,
    // then dl, attr and the wrapped decorated e. The combined call yields the NProductionStmt
    // returned as the forward.
    return (NProductionStmt) new DispatchNodeFactory<NProductionStmt>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_150_8_implicitErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}, null).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
  }
})}, null);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
// Implicit synthesized declarations get the same treatment, also with implicitErr.
if (scrutineeNode instanceof PimplicitSynDcl){
     new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)(scrutinee.childAsIs(0));
  }
});
    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
    return (ConsCell)(scrutinee.childAsIs(1));
  }
});
    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(2);
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    // Same fail-thunk chain as the inherited branch, ending at matchFail.
    final Thunk<NProductionStmt> implicitSynFail1 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) matchFail.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    final Thunk<NProductionStmt> implicitSynFail2 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) implicitSynFail1.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) implicitSynFail2.eval();
  }
});
    // Same error statement shape as the inherited case, with implicitErr and the same three
    // children.
    return (NProductionStmt) new DispatchNodeFactory<NProductionStmt>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_150_8_implicitErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}, null).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
  }
})}, null);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
// Restricted inherited declarations switch to the restrictedErr local, whose message ends in "is
// restricted".
if (scrutineeNode instanceof PrestrictedInhDcl){
     new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)(scrutinee.childAsIs(0));
  }
});
    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
    return (ConsCell)(scrutinee.childAsIs(1));
  }
});
    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(2);
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    final Thunk<NProductionStmt> restrictedInhFail1 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) matchFail.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    final Thunk<NProductionStmt> restrictedInhFail2 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) restrictedInhFail1.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) restrictedInhFail2.eval();
  }
});
    // Error statement with restrictedErr in place of implicitErr; dl, attr and e are passed the
    // same way.
    return (NProductionStmt) new DispatchNodeFactory<NProductionStmt>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_146_8_restrictedErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}, null).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
  }
})}, null);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
// Restricted synthesized declarations also use restrictedErr.
if (scrutineeNode instanceof PrestrictedSynDcl){
     new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter)(scrutinee.childAsIs(0));
  }
});
    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
    return (ConsCell)(scrutinee.childAsIs(1));
  }
});
    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(2);
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    final Thunk<NProductionStmt> restrictedSynFail1 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) matchFail.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    final Thunk<NProductionStmt> restrictedSynFail2 = new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) restrictedSynFail1.eval();
  }
});
    return (NProductionStmt) new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    new Thunk<NProductionStmt>(new Thunk.Evaluable<NProductionStmt>() {
  public final NProductionStmt eval() {
    return (NProductionStmt) restrictedSynFail2.eval();
  }
});
    // Same construction as the restricted inherited branch.
    return (NProductionStmt) new DispatchNodeFactory<NProductionStmt>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_146_8_restrictedErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}, null).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
  }
})}, null);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
// No class matched at this link. If the link has no forward, nothing is left to try and the
// ordinary definition is used. For example, a declaration of some other kind that does not forward
// fails all four tests once and ends here on the first pass.
if (!scrutineeIter.getNode().hasForward()) {
     return (NProductionStmt) matchFail.eval();
  }
 // Otherwise the loop steps to the forward and tests again. A declaration that forwards to a
 // restricted synthesized one is caught on the second pass.
 scrutineeIter = scrutineeIter.forward(); }
      }
    }.eval(context, scrutinee);
  }
}).eval();
  }
}).eval() : new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
     , true
     , Thunk.transformUndecorate(context.childDecoratedLazy(i_dl), new OriginContext(context.getNode(), null))
     , new Thunk(new Thunk.Evaluable<Object>() {
  // Not-found branch: the same ordinary definition as the fallback, built directly without
  // decorating any declaration. This thunk makes the dot token.
  public final Object eval() {
    return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})
     , Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), new OriginContext(context.getNode(), null))
     , new Thunk(new Thunk.Evaluable<Object>() {
  // Equals token, with the same location rule: parsed origin location if present, otherwise
  // bogusLoc.
  public final Object eval() {
    return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})
     , new Thunk(new Thunk.Evaluable<Object>() {
  // Decorated e, wrapped as in the found branch.
  public final Object eval() {
    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
  }
})
     , new Thunk(new Thunk.Evaluable<Object>() {
  // Semicolon token, with the same location rule.
  public final Object eval() {
    return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})
     )).duplicateForForwarding(context.getNode(), "ProductionBody.sv:155:10");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the same static array for every instance.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Static per-local flag, false unless an entry has been set.
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Returns the equation for a local. The entries set in this class are restrictedErr and
    // implicitErr.
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    // No decoration sites are set in this class, so entries are null as created.
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Looks up occurs_local by the local index; an index outside num_local_attrs throws.
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Fully qualified production name. It is the same string used by Factory.toString,
    // Prodleton.getName and reify's error messages.
    return "silver:compiler:extension:implicit_monads:unrestrictedAttributeDef";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // Origin info points back at this node. With a redex, both the node and the redex are
    // recorded, and notes are passed for both; without one, only this node is recorded. Both
    // variants use SET_AT_NEW_OIT.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The three nonterminal children are forced and duplicated with no redex but the same notes,
    // while the four tokens are shared as stored. The unique flag carries over.
    return new PunrestrictedAttributeDef(oi, isUnique, child_unrestricted, getChild_dl().duplicate(null, notes), child_dot, getChild_attr().duplicate(null, notes), child_equal, getChild_e().duplicate(null, notes), child_semi);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Replaces only the origin info. Children are passed as stored without being forced, and
    // isUnique carries over, unlike in updateAnnos.
    return new PunrestrictedAttributeDef(oi, isUnique, child_unrestricted, child_dl, child_dot, child_attr, child_equal, child_e, child_semi);
  }

  @Override
  public final TypeRep getType() {
    // Every instance reports the plain ProductionStmt type; there are no type parameters.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Creates nodes from a positional child array in the same 0 to 6 order as the index constants,
   * with a new construction origin and the unique flag false. Annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PunrestrictedAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a seven-argument function type applied in turn to each child type and
      // finally to ProductionStmt. It describes the same signature that getTypeUnparse spells out.
      return new AppTypeRep(
                 new AppTypeRep(
                 new AppTypeRep(
                 new AppTypeRep(
                 new AppTypeRep(
                 new AppTypeRep(
                 new AppTypeRep(
                 new AppTypeRep(
                 new FunctionTypeRep(7, new String[0])
                 , new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"))
                 , new BaseTypeRep("silver:compiler:definition:core:DefLHS"))
                 , new BaseTypeRep("silver:compiler:definition:core:Dot_t"))
                 , new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))
                 , new BaseTypeRep("silver:compiler:definition:core:Equal_t"))
                 , new BaseTypeRep("silver:compiler:definition:core:Expr"))
                 , new BaseTypeRep("silver:compiler:definition:core:Semi_t"))
                 , new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:unrestrictedAttributeDef";
    }
  }
  /**
   * Shared factory instance.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Runtime type information for the production. It rebuilds instances from reified ASTs or raw
   * child arrays and exposes the static child tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PunrestrictedAttributeDef> {
    @Override
    public PunrestrictedAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs must pair up one to one.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt; otherwise the error names both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:unrestrictedAttributeDef AST.");
      }
      // Exactly seven child ASTs are required. For example, five would raise "expected 7
      // child(ren), but got 5."
      if (childASTs.length != 7) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:unrestrictedAttributeDef expected 7 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      // This production takes no annotations, so any non-empty name list fails the Arrays.equals
      // check against the empty array.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:unrestrictedAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_unrestricted = null;
      Object c_dl = null;
      Object c_dot = null;
      Object c_attr = null;
      Object c_equal = null;
      Object c_e = null;
      Object c_semi = null;
      try {
        // Each child is reified against its expected type. A failure is rethrown as
        // ChildReifyTraceException naming the production, the child, the child count 7 and its
        // index. Children are tried in order from 0 to 6, and the first failure stops the rest.
        c_unrestricted = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_6", 7, 0, e);
      }
      try {
        c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "dl", 7, 1, e);
      }
      try {
        c_dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_4", 7, 2, e);
      }
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "attr", 7, 3, e);
      }
      try {
        c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_2", 7, 4, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "e", 7, 5, e);
      }
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_0", 7, 6, e);
      }
      // Origin info records the source AST and rules with SET_FROM_REIFICATION_OIT. The unique
      // flag is false because the eight-argument constructor is used.
      return new PunrestrictedAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_unrestricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
    }
    @Override
    public PunrestrictedAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 to 6 in order through the counter. annos are ignored, and the node gets a
      // null origin and a false unique flag.
      int counter = 0;
      final Object c_unrestricted = children[counter];
      ++counter;
      final Object c_dl = children[counter];
      ++counter;
      final Object c_dot = children[counter];
      ++counter;
      final Object c_attr = children[counter];
      ++counter;
      final Object c_equal = children[counter];
      ++counter;
      final Object c_e = children[counter];
      ++counter;
      final Object c_semi = children[counter];
      ++counter;
      counter = 0;
      return new PunrestrictedAttributeDef(c_unrestricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:unrestrictedAttributeDef";
    }
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      // All productions of ProductionStmt share this nonterminalton.
      return NProductionStmt.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:implicit_monads:Unrestricted_kwd silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }
    @Override
    public int getChildCount() {
      return 7;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so the name resolves to a static field from a
      // supertype.
      return PunrestrictedAttributeDef.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PunrestrictedAttributeDef.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PunrestrictedAttributeDef.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Returns the same static rows the nodes use, so entries set in
      // initProductionAttributeDefinitions are visible through it.
      return PunrestrictedAttributeDef.childInheritedAttributes;
    }
  }
  /**
   * Single shared instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PunrestrictedAttributeDef> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PunrestrictedAttributeDef> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the static equation tables, and must run before any instance is decorated, since the
   * slots are null until then. Each Lazy evaluates against the decorated node passed to it and
   * reports its defining source span through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {{
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // unparse is built by right-nested string appends: a tab plus the keyword text, then dl's
        // unparse, a period, attr's unparse and " = ;". With dl unparsing to "top" and attr to
        // "x", the result is a tab followed by "unrestrictedtop.x = ;".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\tunrestricted"), 
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" = ;")}, null);
  }
})}, null);
  }
})}, null);
  }
})}, null);
      }
      public final NLocation getSourceLocation() {
        // Source span this equation reports for diagnostics.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(133), Integer.valueOf(2), Integer.valueOf(133), Integer.valueOf(80), Integer.valueOf(4432), Integer.valueOf(4510));
      }
    };
    // Inherited context passes straight down. grammarName goes to dl, attr and e unchanged, read
    // from this statement's own inherited grammarName.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    // attr takes the statement's grammarName as well.
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    // compiledGrammars goes to dl and e only; attr gets no equation for it here.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    // config goes to all three children.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    // frame goes to dl and e, not to attr.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    // env goes to all three children.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    // flowEnv goes to dl and e, not to attr. Both the child index and the parent index come from
    // the flow env Init class rather than the core one.
    childInheritedAttributes[i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(134), Integer.valueOf(2), Integer.valueOf(134), Integer.valueOf(71), Integer.valueOf(4513), Integer.valueOf(4582));
      }
    };
    // Collection attribute: a collection object is created for the slot only when it is empty, so
    // an existing one is kept. Its base value is then set to the empty list.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(33), Integer.valueOf(4586), Integer.valueOf(4617));
      }
    });
    // defs gets the same treatment: the collection object is created if absent, and its base is
    // nil.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(17), Integer.valueOf(4620), Integer.valueOf(4635));
      }
    });
    // forwardExpr gets the same treatment, with base nil.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(138), Integer.valueOf(2), Integer.valueOf(138), Integer.valueOf(24), Integer.valueOf(4638), Integer.valueOf(4660));
      }
    });
    // returnExpr gets the same treatment, with base nil.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(23), Integer.valueOf(4663), Integer.valueOf(4684));
      }
    });
    // dl receives the decorated attr child as its defLHSattr, while attr's attrFor below reads
    // dl's typerep. The two children refer to each other, and each value is computed only when
    // demanded.
    childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_attr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(141), Integer.valueOf(23), Integer.valueOf(4688), Integer.valueOf(4709));
      }
    };
    childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // attrFor is dl's typerep passed through attrAccessCopy of a new origin context for this
        // node, so attr is resolved against the type of the definition target.
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(142), Integer.valueOf(28), Integer.valueOf(4712), Integer.valueOf(4738));
      }
    };
    // containsPluck is false for this statement.
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(144), Integer.valueOf(2), Integer.valueOf(144), Integer.valueOf(28), Integer.valueOf(4742), Integer.valueOf(4768));
      }
    };
    // restrictedErr is a one-element list holding an error made by errFromOrigin at this node. Its
    // message is "Unrestricted equations can only be used for attributes not declared to be
    // restricted or implicit; " followed by attr's unparse and " is restricted". For attr
    // unparsing as "x", the message ends "; x is restricted". evalForward reads it through
    // localAsIsLazy in the two restricted branches.
    localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_146_8_restrictedErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The message is appended right to left, lazily. The error text is built only when the error
    // itself is evaluated, and the two fixed pieces end in spaces so the words stay apart.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Unrestricted equations can only be used for attributes "), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("not declared to be restricted or implicit; "), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is restricted")}, null);
  }
})}, null);
  }
})}, null);
  }
}));
  }
}), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(146), Integer.valueOf(2), Integer.valueOf(149), Integer.valueOf(100), Integer.valueOf(4772), Integer.valueOf(5013));
      }
    };
    // implicitErr has the same list shape and message prefix, ending " is implicit"; the two
    // implicit branches of evalForward use it.
    localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_150_8_implicitErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Unrestricted equations can only be used for attributes "), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("not declared to be restricted or implicit; "), 
    new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // attr's unparse is read lazily from the decorated child, so the attribute name appears
    // exactly as attr unparses.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is implicit")}, null);
  }
})}, null);
  }
})}, null);
  }
}));
  }
}), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(153), Integer.valueOf(98), Integer.valueOf(5016), Integer.valueOf(5253));
      }
    };
  }}
}
