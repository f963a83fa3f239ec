/*
 * Defines one kind of Context tree node with four children: a String `attr`, a list of Types
 * `args`, and two Types `atty` and `ntty`. Children are held as possibly unevaluated values, and
 * the typed getters resolve them on first use. Attribute tables are static and shared by every
 * instance; `initProductionAttributeDefinitions` fills the `freeVariables` slot. That slot passes
 * `setUnionTyVarsAll` a list holding each `args` element's free variables followed by those of
 * `ntty`. `Prodleton` rebuilds a node from an AST after checking its type, child count and
 * annotations, and `Factory` builds one from an origin context and a children array.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PannoOccursContext extends NContext {

  /**
   * Child indices are shared by `getChild`, `childInheritedAttributes` and `duplicate`, and must
   * stay in the order of the constructor parameters and `childNames`.
   */
  public static final int i_attr = 0;
  public static final int i_args = 1;
  public static final int i_atty = 2;
  public static final int i_ntty = 3;

  /**
   * Each field holds either a pending value or the value already resolved from it; the getters
   * swap in the resolved form.
   */
  private Object child_attr;
  private Object child_args;
  private Object child_atty;
  private Object child_ntty;
  
  /**
   * Every other constructor ends here; `isUnique` and `origin` go to the superclass.
   */
  public PannoOccursContext(final NOriginInfo origin, final boolean isUnique, Object p__attr, Object p__args, Object p__atty, Object p__ntty) {
    super(origin, isUnique);
    child_attr = p__attr;
    child_args = p__args;
    child_atty = p__atty;
    child_ntty = p__ntty;
  }

  public PannoOccursContext(final NOriginInfo origin, Object p__attr, Object p__args, Object p__atty, Object p__ntty) {
    this(origin, false, p__attr, p__args, p__atty, p__ntty);
  }

  /**
   * These two constructors give the node a null origin, as `constructDirect` does.
   */
  public PannoOccursContext(final boolean isUnique, Object p__attr, Object p__args, Object p__atty, Object p__ntty) {
    this((NOriginInfo) null, isUnique, p__attr, p__args, p__atty, p__ntty);
  }

  public PannoOccursContext(Object p__attr, Object p__args, Object p__atty, Object p__ntty) {
    this((NOriginInfo) null, p__attr, p__args, p__atty, p__ntty);
  }

  public final StringCatter getChild_attr() {
    // The stored value is demanded and written back, so later calls return the cached result
    // without evaluating again.
    final StringCatter _result = (StringCatter) Util.demand(this.child_attr);
    this.child_attr = _result;
    return _result;
  }

  public final ConsCell getChild_args() {
    final ConsCell _result = (ConsCell) Util.demand(this.child_args);
    this.child_args = _result;
    return _result;
  }

  public final NType getChild_atty() {
    final NType _result = (NType) Util.demand(this.child_atty);
    this.child_atty = _result;
    return _result;
  }

  public final NType getChild_ntty() {
    final NType _result = (NType) Util.demand(this.child_ntty);
    this.child_ntty = _result;
    return _result;
  }

  @Override
  public final PannoOccursContext updateAnnos(final Object[] annotations) {
    // Only a non-unique node may take new annotations. A null array returns this node unchanged;
    // otherwise the array must be empty, because the production declares no annotations. The copy
    // keeps origin and children and is non-unique.
    assert(!this.isUnique);
    if (annotations == null) {
      return this;
    } else {
      assert(annotations.length == 0);
      return new PannoOccursContext(this.origin, this.child_attr, this.child_args, this.child_atty, this.child_ntty);
    }
  }

  @Override
  public String getNameOfChild(int index) {
    // These names must match `childNames`, which `Prodleton` reports for the same indices.
    switch(index) {
      case 0: return "attr";
      case 1: return "args";
      case 2: return "atty";
      case 3: return "ntty";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    // Only the two Type children (indices 2 and 3) are decorable; the String and the list are not.
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_attr();
      case 1: return getChild_args();
      case 2: return getChild_atty();
      case 3: return getChild_ntty();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return child_attr;
      case 1: return child_args;
      case 2: return child_atty;
      case 3: return child_ntty;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * These accessors index into the static tables, so all instances see the same attribute
   * definitions.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(DecoratedNode context) {
    // `attr` and `args` are not decorable and are copied as stored; `atty` and `ntty` are taken
    // back in undecorated form from the context's children 2 and 3.
    return new PannoOccursContext(this.origin, this.child_attr, this.child_args, context.childUndecoratedLazy(2),context.childUndecoratedLazy(3));
  }

  /**
   * The production never forwards, so `evalForward` below only throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:annoOccursContext erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:annoOccursContext";
  }

  @Override
  public NContext duplicate(final Node redex, final ConsCell anno) {
    // The new origin records this node and, when a redex is given, the redex as well; both record
    // `anno`.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, anno, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the two Type children are duplicated, each with no redex, and `getChild` resolves them
    // first. `attr` and `args` are shared with the copy as stored.
    return new PannoOccursContext(oi, this.isUnique, this.child_attr, this.child_args, ((NType) getChild(i_atty)).duplicate((Node) null, anno), ((NType) getChild(i_ntty)).duplicate((Node) null, anno));
  }

  @Override
  public NContext updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; children and uniqueness carry over as stored.
    return new PannoOccursContext(oi, this.isUnique, this.child_attr, this.child_args, this.child_atty, this.child_ntty);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:Context");
  }

/**
 * The local-attribute count comes from `Init` and sizes every per-local array below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_annoOccursContext;
  
  public static final boolean[] localDecorable = new boolean[PannoOccursContext.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NContext.num_syn_attrs];
  public static final Lazy[] localAttributes = new Lazy[PannoOccursContext.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PannoOccursContext.num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NContext.num_inh_attrs];
  /**
   * There is one row per child; only rows for decorable children are allocated, in the static
   * block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PannoOccursContext.num_local_attrs][];
  public static final int[] localInhContextTypeVars = new int[PannoOccursContext.num_local_attrs];
  public static final String[] occurs_local = new String[PannoOccursContext.num_local_attrs];
  /**
   * There is one entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1 };
  public static final boolean[] localIsForward = new boolean[PannoOccursContext.num_local_attrs];
  public static final String[] childNames = new String[]{"attr", "args", "atty", "ntty"};
  /**
   * The two non-decorable children have null type names.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};

  static {
    // Rows are sized to `NType`'s inherited-attribute count; rows for `attr` and `args` stay null.
    childInheritedAttributes[i_atty] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_ntty] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * This must run before `freeVariables` is demanded on any instance, or the slot is still null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // The argument is a list of lists: the mapped `args` results, appended with a one-element
        // list. For example, `args = [a, b]` yields `[fv(a), fv(b), fv(ntty)]`.
        // `setUnionTyVarsAll` combines these lists.
        return PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {

            return ((NodeFactory) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
      
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<ConsCell>() {
                  public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    // Each list element is decorated with this node as parent and with no
                    // inherited attributes, and its `freeVariables` is read.
                    return (ConsCell) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
                  }
      
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
                  }
      
                  public final String toString() {
                    return "lambda at silver:compiler:definition:type:Type.sv:76:44";
                  }
                }, context.childAsIsLazy(1)}, null);
              }
            }), new ConsCell(context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), ConsCell.nil)}, null);
          }
        }));
      }

      // This points at the source span the attribute definition came from.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(93), Integer.valueOf(2306), Integer.valueOf(2397));
      }
    };

  }

public static final class Prodleton extends RTTIManager.Prodleton<PannoOccursContext> {

  /**
   * Reifying checks, in order, the result type, the child count and the annotation names, then
   * reifies the children one by one; the first failure stops construction.
   */
  public PannoOccursContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    // Check return type:
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
    // A mismatch raises an error that names both types.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:annoOccursContext AST.");
    }

    // Check child count:
    if (childASTs.length != 4) {
      throw new SilverError("Production silver:compiler:definition:type:annoOccursContext expected 4 child(ren), but got " + childASTs.length + ".");
    }

    // Check annotation names:
    final String[] _expectedAnnotationNames = new String[]{};
    // The expected list is empty, so any annotation name at all fails this check.
    if (!Arrays.equals(annotationNames, _expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:definition:type:annoOccursContext expected " + Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    // Reify children:
    final Object c_attr;
    try {
      // Each child is reified against its declared type, and failures are rewrapped with the
      // child's name, the child count and the child's index. The same pattern repeats for the
      // other three children.
      c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "attr", 4, 0, e);
    }
    final Object c_args;
    try {
      c_args = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "args", 4, 1, e);
    }
    final Object c_atty;
    try {
      c_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "atty", 4, 2, e);
    }
    final Object c_ntty;
    try {
      c_ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "ntty", 4, 3, e);
    }

    // The origin records the source AST and `rules`, marked as set by reification.
    final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
    return new PannoOccursContext(origin, c_attr, c_args, c_atty, c_ntty);
  }

  public PannoOccursContext constructDirect(final Object[] children, final Object[] annotations) {
    // Children are read in index order. `annotations` is ignored and the node gets a null origin.
    int counter = 0;
    Object child_attr = children[counter++];
    Object child_args = children[counter++];
    Object child_atty = children[counter++];
    Object child_ntty = children[counter++];
    counter = 0;
    return new PannoOccursContext(child_attr, child_args, child_atty, child_ntty);
  }

  public String getName() {
    return "silver:compiler:definition:type:annoOccursContext";
  }

  public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
    return NContext.nonterminalton;
  }

  public String getTypeUnparse() {
    return "(silver:compiler:definition:type:Context ::= String [silver:compiler:definition:type:Type] silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";
  }

  public int getChildCount() {
    return 4;
  }

  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return PannoOccursContext.occurs_inh;
  }

  public String[] getChildNames() {
    return PannoOccursContext.childNames;
  }

  public String[] getChildTypes() {
    return PannoOccursContext.childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return PannoOccursContext.childInheritedAttributes;
  }

}
/**
 * This returns the shared singleton below.
 */
public RTTIManager.Prodleton<PannoOccursContext> getProdleton() { return prodleton; }

public static final RTTIManager.Prodleton<PannoOccursContext> prodleton = new Prodleton();

  
public static final NodeFactory<NContext> factory = new Factory();

public static final class Factory extends NodeFactory<NContext> {
  public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The origin comes from the calling context; the node is always non-unique.
return new PannoOccursContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
  }

  public final AppTypeRep getType() {
    // This is a curried type of four parameters, `String`, `[Type]`, `Type` and `Type`, yielding
    // `Context`.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
  }
  public final String toString() { return "silver:compiler:definition:type:annoOccursContext"; }
}

}
