/*
 * Implements a declaration node that propagates a list of attributes to every production of one
 * named nonterminal, except the productions listed as excluded, and renders itself as "propagate …
 * on … excluding …;". The node holds three lazily supplied children: the attribute names, the
 * nonterminal's qualified name and the excluded production names. It contributes no definitions
 * directly, since its env-related collection attributes start from empty lists. Its meaning comes
 * from forwarding: an error declaration when looking up the nonterminal reports errors, otherwise
 * the local dcl, which joins one propagate-aspect declaration per included production. The shared
 * static tables are allocated at class load, and their entries are set only when
 * initProductionAttributeDefinitions runs.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.PerrorAGDcl;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PgetKnownProds;
import silver.compiler.definition.flow.env.CArefDefs;
import silver.compiler.definition.flow.env.CAspecDefs;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcontains;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Stands wherever an AGDcl is expected. All per-attribute behaviour lives in static Lazy tables
 * shared by every instance, so an instance carries only its three children and its origin data.
 */
public final class PpropagateOnOneNTDcl extends NAGDcl {
  /**
   * Child indices used by getChild, getChildLazy and the childInheritedAttributes rows. They must
   * agree with the order of childNames, childTypes and the constructor parameters.
   */
  public static final int i_attrs = 0;
  public static final int i_nt = 1;
  public static final int i_ps = 2;
  /**
   * Entry i of each array names and types child i. Both arrays are handed out by the Prodleton for
   * reflection.
   */
  public static final String[] childNames = {"attrs", "nt", "ps"};
  public static final String[] childTypes = {"silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:core:QName", "silver:compiler:extension:autoattr:ProdNameList"};
  /**
   * Taken from Init and used to size every local table below. The two locals defined here,
   * includedProds and dcl, are indexed by Init constants that must fall inside this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl;
  public static final String[] occurs_local = new String[PpropagateOnOneNTDcl.num_local_attrs];
  /**
   * One slot per synthesized attribute of AGDcl. getSynthesized returns the slot's content, which
   * is null for any attribute not set in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child. The static block sizes each row by that child's inherited-attribute count,
   * and initProductionAttributeDefinitions fills only the env slot of each row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PpropagateOnOneNTDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PpropagateOnOneNTDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PpropagateOnOneNTDcl.num_local_attrs];
  /**
   * Only the outer array is allocated here, so within this code each row stays null and
   * getLocalInheritedAttributes returns null for every key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PpropagateOnOneNTDcl.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PpropagateOnOneNTDcl.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PpropagateOnOneNTDcl.num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NAttrNameList.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NProdNameList.num_inh_attrs];
  }
  /**
   * Each field holds either an unevaluated thunk or an already forced node. The getters replace
   * the thunk with its value the first time it is used.
   */
  private Object child_attrs;
  private Object child_nt;
  private Object child_ps;

  /**
   * Stores the children without evaluating them, so constructing a node forces none of its
   * children.
   */
  public PpropagateOnOneNTDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs, final Object c_nt, final Object c_ps) {
    super(origin, isUniqueInvocation);
    this.child_attrs = c_attrs;
    this.child_nt = c_nt;
    this.child_ps = c_ps;
  }

  /**
   * Delegates with isUniqueInvocation false. The two constructors below also default the origin to
   * null.
   */
  public PpropagateOnOneNTDcl(final NOriginInfo origin, final Object c_attrs, final Object c_nt, final Object c_ps) {
    this(origin, false, c_attrs, c_nt, c_ps);
  }

  public PpropagateOnOneNTDcl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_nt, final Object c_ps) {
    this(null, isUniqueInvocation, c_attrs, c_nt, c_ps);
  }

  public PpropagateOnOneNTDcl(final Object c_attrs, final Object c_nt, final Object c_ps) {
    this(null, c_attrs, c_nt, c_ps);
  }

  /**
   * Forces the child with Util.demand and writes the result back into the field, so later calls
   * return the cached node. The cast fails with ClassCastException if the value is not an
   * AttrNameList.
   */
  public final NAttrNameList getChild_attrs() {
    final NAttrNameList result = (NAttrNameList) Util.demand(this.child_attrs);
    this.child_attrs = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_attrs, for the nonterminal's qualified name.
   */
  public final NQName getChild_nt() {
    final NQName result = (NQName) Util.demand(this.child_nt);
    this.child_nt = result;
    return result;
  }

  /**
   * Same force-and-cache pattern, for the list of excluded production names.
   */
  public final NProdNameList getChild_ps() {
    final NProdNameList result = (NProdNameList) Util.demand(this.child_ps);
    this.child_ps = result;
    return result;
  }

  /**
   * The production has no annotations. A null array returns this node unchanged, and an empty
   * array yields a copy with the same origin and the same stored children, built with
   * isUniqueInvocation false. The assertions require a non-unique node and an empty array.
   */
  @Override
  public final PpropagateOnOneNTDcl updateAnnos(final Object[] annos) {
    assert!this.isUnique;
    if(annos == null) {return this;}
    assert annos.length == 0;
    return new PpropagateOnOneNTDcl(this.origin, this.child_attrs, this.child_nt, this.child_ps);
  }

  /**
   * Maps indices 0 to 2 to the child names. Any other index yields null, as in getChild and
   * getChildLazy.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "attrs";
    case 1: return "nt";
    case 2: return "ps";
    default: return null;}
  }

  /**
   * All three children are nonterminal trees, so every valid index reports true.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    default: return false;}
  }

  /**
   * Forces the child through its getter and caches it. getChildLazy below instead returns the
   * stored value, which may still be an unevaluated thunk.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_attrs();
    case 1: return this.getChild_nt();
    case 2: return this.getChild_ps();
    default: return null;}
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_attrs;
    case 1: return this.child_nt;
    case 2: return this.child_ps;
    default: return null;}
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;}
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Indexes the shared table. An index outside it throws ArrayIndexOutOfBoundsException, and an
   * undefined slot yields null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PpropagateOnOneNTDcl.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PpropagateOnOneNTDcl.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PpropagateOnOneNTDcl.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the context's undecorated children and keeps this node's origin. The
   * constructor used passes isUniqueInvocation false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PpropagateOnOneNTDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }

  /**
   * Always true, so attributes with no equation in these tables are answered by the tree from
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Chooses the forward tree. Both thunks compute the same value: the errors synthesized by the
   * QNameLookup that child nt produces for lookupType. If Pnull finds that list non-empty, the
   * forward is a PerrorAGDcl holding it; a lookup reporting two errors gives an error declaration
   * with both. Otherwise the local dcl is copied by duplicateForForwarding with this node as the
   * redex.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node) (!Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
        @Override
        public final Object eval() {
          return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }
      })).booleanValue() ? new PerrorAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        
        @Override
        public final Object eval() {
          // Runs only in the error branch and only when the errors are demanded. It repeats the
          // lookup used by the test above.
          return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }
      })) : ((NAGDcl) context.localAsIs(Init.silver_compiler_extension_autoattr_Propagate_sv_58_21_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl))).duplicateForForwarding(context.getNode(), "Propagate.sv:64:4");
  }

  /**
   * initProductionAttributeDefinitions sets no entry in this table.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PpropagateOnOneNTDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PpropagateOnOneNTDcl.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PpropagateOnOneNTDcl.localDecorable[key];
  }

  /**
   * Returns the shared Lazy for the local key. It is evaluated against each node's own
   * DecoratedNode, so locals such as includedProds differ per node.
   */
  @Override
  public Lazy getLocal(final int key) {
    return PpropagateOnOneNTDcl.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PpropagateOnOneNTDcl.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Equals the size of occurs_local, localAttributes and the other local tables, which are all
    // built from num_local_attrs.
    return PpropagateOnOneNTDcl.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PpropagateOnOneNTDcl.occurs_local[index];
  }

  /**
   * Same full name as reported by the Prodleton and by Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
  }

  /**
   * Deep copy for origin tracking. The new node records this node as its origin, plus the redex
   * when one is given. Each child is forced and duplicated with a null redex and the same notes,
   * so only the top node records the redex. isUnique is carried over.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); }
    return new PpropagateOnOneNTDcl(oi, this.isUnique, this.getChild_attrs().duplicate(null, notes), this.getChild_nt().duplicate(null, notes), this.getChild_ps().duplicate(null, notes));
  }

  /**
   * Shallow copy with a new origin. The stored children are passed as they are, so unforced thunks
   * stay unforced and are shared with this node.
   */
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateOnOneNTDcl(oi, this.isUnique, this.child_attrs, this.child_nt, this.child_ps);
  }

  /**
   * Always the AGDcl base type, with no type arguments.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Singleton returned by getProdleton, used to reify and construct instances of this production.
   */
  public final static RTTIManager.Prodleton<PpropagateOnOneNTDcl> prodleton = new PpropagateOnOneNTDcl.Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<PpropagateOnOneNTDcl> {
    /**
     * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with
     * AGDcl, that exactly 3 child ASTs are given and that no annotation names are given, throwing
     * SilverError at the first mismatch. The children are then reified in order 0, 1, 2 against
     * their declared types. The first failure is rethrown as ChildReifyTraceException naming the
     * child and its index out of 3; a bad QName gives "nt" with index 1.
     */
    @Override
    public PpropagateOnOneNTDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if(!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnOneNTDcl AST.");}
      if(childASTs.length != 3) {throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnOneNTDcl expected 3 child(ren), but got " + childASTs.length + ".");}
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnOneNTDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
      Object c_attrs = null;
      Object c_nt;
      try {c_attrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[0]);} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "attrs", 3, 0, e);}
      Object c_ps;
      c_nt = null;
      try {c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "nt", 3, 1, e);}
      c_ps = null;
      try {c_ps = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[2]);} catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "ps", 3, 2, e);}
      // The origin records the source AST and the rules list, marked as set from reification.
      return new PpropagateOnOneNTDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attrs, c_nt, c_ps);
    }

    /**
     * Takes the children positionally as attrs, nt, ps. The annotations are not read, since the
     * production has none. The node gets a null origin and is not unique.
     */
    @Override
    public PpropagateOnOneNTDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_attrs = children[counter];
      counter++;
      final Object c_nt = children[counter];
      counter++;
      final Object c_ps = children[counter];
      counter++;
      counter = 0;
      return new PpropagateOnOneNTDcl(c_attrs, c_nt, c_ps);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
    }

    /**
     * Ties this production to the AGDcl nonterminal for runtime type information.
     */
    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * Type text for display. The order of its argument types must match childTypes.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:QName silver:compiler:extension:autoattr:ProdNameList)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PpropagateOnOneNTDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PpropagateOnOneNTDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PpropagateOnOneNTDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PpropagateOnOneNTDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PpropagateOnOneNTDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production from an argument array, for example when it is
   * called as a function value.
   */
  public final static NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Maps children[0], [1] and [2] to attrs, nt and ps and ignores annotations. The origin comes
     * from the caller's OriginContext. An array shorter than 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpropagateOnOneNTDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    /**
     * Curried function type: a FunctionTypeRep of arity 3 applied in turn to AttrNameList, QName
     * and ProdNameList, then to the AGDcl result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
    }
  }

  /**
   * Installs this production's equations into the static tables. Each Lazy is shared by all
   * instances and receives the decorated node as context when it is evaluated.
   */
  static void initProductionAttributeDefinitions() {
    // Concatenates the children's own unparse strings through nested StringCatter. With child
    // unparses A, N and P the result is "propagate A on N excluding P;".
    PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("propagate "), new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList)), new StringCatter(new StringCatter(" on "), new StringCatter(((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter(" excluding "), new StringCatter(((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList)), new StringCatter(";")))))));
      }

// Fixed position in the grammar file reported for this equation. Every Lazy below carries its own
// position in the same way.
@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(88), Integer.valueOf(1504), Integer.valueOf(1590));
}
};
    // Hands the node's own inherited env unchanged to the attrs child. The next two equations do
    // the same for nt and ps, so all three children resolve names in one environment.
    PpropagateOnOneNTDcl.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_AttrNameList] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(16), Integer.valueOf(1593), Integer.valueOf(1607));
}
};
    PpropagateOnOneNTDcl.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(16), Integer.valueOf(1593), Integer.valueOf(1607));
}
};
    PpropagateOnOneNTDcl.childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(16), Integer.valueOf(1593), Integer.valueOf(1607));
}
};
    // For defs, and likewise for occursDefs, refDefs, moduleNames and specDefs below, the matching
    // collection attribute is created only if the slot is empty, and an instance already there is
    // reused. Its base is then set to the empty list.
    if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
      PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The empty list is the starting value of the defs collection.
        return ConsCell.nil;
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(17), Integer.valueOf(1658), Integer.valueOf(1673));
}
});
    // occursDefs also starts from the empty list, reusing any collection already in the slot.
    if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
      PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(23), Integer.valueOf(1676), Integer.valueOf(1697));
}
});
    // refDefs follows the same create-if-empty, empty-base pattern.
    if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
      PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] = new CArefDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(20), Integer.valueOf(1700), Integer.valueOf(1718));
}
});
    // moduleNames follows the same create-if-empty, empty-base pattern.
    if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(24), Integer.valueOf(1721), Integer.valueOf(1743));
}
});
    // specDefs follows the same create-if-empty, empty-base pattern.
    if(PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
      PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] = new CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) PpropagateOnOneNTDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(21), Integer.valueOf(1746), Integer.valueOf(1765));
}
});
    // Productions that receive an aspect. getKnownProds takes the full name from looking up child
    // nt as a type, plus the node's env. Pfilter keeps a production only if its hasForward is
    // false and its fullName is not among child ps's names. With known productions a, b and c,
    // where b forwards and ps names c, the list is [a]. An empty ps removes only the forwarding
    // productions.
    PpropagateOnOneNTDcl.localAttributes[Init.silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
          @Override
          public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            // Each element is decorated with this node as parent and with no inherited attributes
            // before hasForward is read. Because && short-circuits, Pcontains and its fullName
            // thunk run only for productions that do not forward.
            return (Boolean) !(((Boolean) (((Decorable) Util.demandIndex(args, 0)).decorate(context, ((Lazy[]) null), ((Lazy) null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo))).booleanValue()) && !Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
              @Override
              public final Object eval() {
                return ((Decorable) Util.demandIndex(args, 0)).decorate(context, ((Lazy[]) null), ((Lazy) null)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            }), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList));
          }

          @Override
          public final TypeRep getType() {
            // Declared type of the predicate: one ValueDclInfo argument to Boolean.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("Boolean"));
          }

          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:autoattr:Propagate.sv:56:6";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          
          @Override
          public final Object eval() {
            // A thunk, so neither the lookup nor getKnownProds runs until Pfilter demands the
            // list.
            return PgetKnownProds.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
              @Override
              public final Object eval() {
                return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
              }
            }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        }));
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(54), Integer.valueOf(1771), Integer.valueOf(1952));
}
};
    // Joins the aspects into one AGDcl with a right fold, using PappendAGDcl and starting from
    // PemptyAGDcl. For includedProds [p1, p2] the result is append(aspect(p1), append(aspect(p2),
    // empty)). For an empty list it is the empty declaration alone, and evalForward then forwards
    // to that.
    PpropagateOnOneNTDcl.localAttributes[Init.silver_compiler_extension_autoattr_Propagate_sv_58_21_dcl__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<Object>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          
          @Override
          public final Object eval() {
            // Maps over includedProds, read as-is from the local, with a partially applied
            // PpropagateAspectDcl.factory. invokePartial fixes argument index 1 to the attrs
            // child, and map supplies each production for the remaining argument.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
            @Override
            public final Object eval() {
              // The attrs child is passed in undecorated form, derived lazily from its decorated
              // form through Thunk.transformUndecorate.
              return PpropagateAspectDcl.factory.invokePartial(new int[]{1}, new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null))});
            }
          }), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Propagate_sv_54_8_includedProds__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl)}, null);
          }
        })));
      }

@Override
public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(57), Integer.valueOf(1955), Integer.valueOf(2088));
}
};
  }
}
