/*
 * Defines the syntax-tree node for an attribute definition whose attribute is not a collection;
 * the node reports an error instead of defining anything. Its three children (a decorated
 * left-hand side, a decorated attribute occurrence and an expression) are stored as values that
 * may still be unevaluated, and each getter forces one on first use. Attribute evaluation goes
 * through evalForward, which builds an error attribute definition from the same children plus a
 * lazily built message naming the left-hand side and attribute. Every instance shares the static
 * attribute and decoration tables. Factory, Prodleton.reify and constructDirect build nodes from
 * positional arrays or from ASTs.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Instances keep their children lazily: each child field starts as whatever the caller passed,
 * possibly a thunk, and is overwritten with its forced value the first time its getter runs.
 */
public final class PnonCollectionErrorAppendAttributeDef extends NProductionStmt {
  /**
   * Child indices used by getChild, getNameOfChild and the inherited-attribute tables; childNames
   * and childTypes list the children in this same order.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final String[] childNames = {"dl", "attr", "e"};
  /**
   * Only e has a plain type name here; dl and attr are decorated children, as Factory.getType
   * shows, and have null entries.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr",};
  /**
   * Every per-local table below is sized by this count, so a key passed to getLocal or
   * isLocalDecorable must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorAppendAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance of this production shares the same attribute
   * equations and looks them up by index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {
	-1,
	-1,
	-1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_dl;
  private Object child_attr;
  private Object child_e;
  static {
    // Each child's inherited-attribute table is sized by the inherited-attribute count of that
    // child's own nonterminal, not by this production's count.
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef>  prodleton = new Prodleton();
  public static final NodeFactory<NProductionStmt>  factory = new Factory();
  /**
   * The main constructor; the other three fill in a null origin and/or isUnique = false.
   */
  public PnonCollectionErrorAppendAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUnique);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }
  public PnonCollectionErrorAppendAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }
  public PnonCollectionErrorAppendAttributeDef(final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUnique, c_dl, c_attr, c_e);
  }
  public PnonCollectionErrorAppendAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }
  @SuppressWarnings("unchecked")
  public final DecoratedNode getChild_dl() {
    DecoratedNode result;
    // Util.demand forces the stored value; storing the result back means a second call returns the
    // cached node without evaluating a thunk again.
    result = (DecoratedNode) Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final DecoratedNode getChild_attr() {
    DecoratedNode result;
    result = (DecoratedNode) Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NExpr getChild_e() {
    NExpr result;
    result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final PnonCollectionErrorAppendAttributeDef updateAnnos(final Object[] annos) {
    // Valid only on non-unique nodes; the production has no annotations, so a non-null array must
    // be empty, and the result is a fresh non-unique copy that shares the same children and
    // origin.
    assert(!isUnique);
    if (annos == null)
      return this;
    assert(annos.length == 0);
    return new PnonCollectionErrorAppendAttributeDef(
      this.origin,
      child_dl,
      child_attr,
      child_e
    );
  }
  @Override public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "dl";
    case 1: return "attr";
    case 2: return "e";
    default: return null;
    }
  }
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    default: return false;
    }
  }
  /**
   * Forces and caches the child, unlike getChildLazy, which returns the stored field whether or
   * not it has been evaluated yet.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_dl();
    case 1: return this.getChild_attr();
    case 2: return this.getChild_e();
    default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_dl;
    case 1: return child_attr;
    case 2: return child_e;
    default: return null;
    }
  }
  @Override public Lazy getChildDecSite(final int index) {
    switch (index) {
    // Each child's decoration site is the matching child of the forward, which holds dl, attr and
    // e in positions 1, 2 and 3 (after msg).
    case 0: return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_dl);
    case 1: return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_attr);
    case 2: return context -> context.forward().childDecorated(silver.compiler.definition.core.PerrorAttributeDef.i_e);
    default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 3;
  }
  @Override @SuppressWarnings("unchecked") public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating returns the undecorated form of the forward parent instead of rebuilding a node
   * from this one's children.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  @Override public boolean hasForward() {
    return true;
  }
  // Forwards to an error attribute definition reporting that the attribute is not a collection.
  @Override public Node evalForward(final DecoratedNode context) {
    // The dispatch factory over PerrorAttributeDef is first given a one-element list holding the
    // message, then invoked with dl, attr and e, and the built node is duplicated for forwarding
    // with this node as its source. The message is a nested, lazily evaluated chain of String
    // appends: the fixed sentence, then unparse of child 0, then ".", then unparse of child 1,
    // then " is not a collection." For example, if dl unparses as "top" and attr as "errs", the
    // tail reads "top.errs is not a collection." The dl and attr children are passed as their
    // lazily decorated forms.
    return (Node)(((NProductionStmt)new DispatchNodeFactory<>(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("The \'<-\' operator can only be used for collections. "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not a collection.")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
		}));
	}
}), ConsCell.nil)}, null).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// e is not passed as a fresh tree: this node's own decoration of child 2 is wrapped in a
		// DecorationSiteWrapper that carries a new construction origin.
		return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(2));
	}
})}, null))).duplicateForForwarding(context.getNode(), "Collection.sv:281:14");
  }
  /**
   * Like the local lookups below, this returns a shared static table; nothing here is per
   * instance.
   */
  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override @SuppressWarnings("unchecked") public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return PnonCollectionErrorAppendAttributeDef.num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return PnonCollectionErrorAppendAttributeDef.occurs_local[index];
  }
  @Override public String getName() {
    return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
  }
  /**
   * With a redex, the copy's origin records both this node and the redex; without one, it records
   * only this node, and the notes are kept either way.
   */
  @Override public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // dl and attr are reused as stored, while e is forced and deeply duplicated with no redex, so
    // the copy gets its own expression subtree.
    return new PnonCollectionErrorAppendAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, ((NExpr)this.getChild_e()).duplicate(null, notes));
  }
  @Override public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Shallow copy that swaps only the origin; children are passed as stored, so unevaluated
    // thunks stay unevaluated.
    return new PnonCollectionErrorAppendAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @SuppressWarnings("unchecked")
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes built by the factory are always unique and get a new construction origin; children
      // are read by position, so the array must hold dl, attr and e in that order.
      return new PnonCollectionErrorAppendAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }
    @SuppressWarnings("unchecked")
    public final AppTypeRep getType() {
      // Curried function type over three arguments: Decorated DefLHS, then Decorated
      // QNameAttrOccur, then Expr, yielding ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @SuppressWarnings("unchecked")
    public final String toString() {
      return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
    }
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> {
    /**
     * Checks the requested type, the child count and the annotation list before reifying any
     * child, and each check throws a SilverError on failure.
     */
    public PnonCollectionErrorAppendAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep given_type = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested type must unify with ProductionStmt; a request for any other nonterminal
      // fails before any child is read.
      if (!TypeRep.unify(resultType, given_type)) {
        throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+given_type.toString()+" production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef expected 3 child(ren), but got "+childASTs.length+".");
      }
      String[] expected_annotationNames = {};
      // This production takes no annotations, so only an empty name array passes.
      if (!Arrays.equals(annotationNames, expected_annotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef expected "+Util.namesToString(expected_annotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
      }
      Object c_dl = null;
      Object c_attr;
      try {
        // Children are reified in order with their declared types (the first two decorated); if
        // one fails, the error is wrapped with the child's name, the total of 3 and its index, so
        // the trace shows which child failed.
        c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
        c_attr = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "dl", 3, 0, e);
      }
      Object c_e;
      try {
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
        c_e = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "attr", 3, 1, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "e", 3, 2, e);
      }
      // The rebuilt node's origin points at the source AST and is marked as coming from
      // reification.
      return new PnonCollectionErrorAppendAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }
    /**
     * Reads exactly three children in order and ignores annos; the node gets a null origin and is
     * not unique.
     */
    @Override public PnonCollectionErrorAppendAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      Object c_dl = children[i++];
      Object c_attr = children[i++];
      Object c_e = children[i++];
      int j = 0;
      return new PnonCollectionErrorAppendAttributeDef(c_dl, c_attr, c_e);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
    }
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Same shape as Factory.getType, spelled as a readable type with empty decoration sets.
      return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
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
      // occurs_inh is not declared in this class; it is resolved from NProductionStmt.
      return PnonCollectionErrorAppendAttributeDef.occurs_inh;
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
  @Override
  public RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> getProdleton() {
    return prodleton;
  }
  static void initProductionAttributeDefinitions() {
  }
}
