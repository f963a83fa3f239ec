/*
 * Represents a class body item made of a name, a `::` token, a type expression and a `;` token.
 * Its four children are held lazily, and each is demanded and cached on first access. Runtime
 * lookups of children, locals and attributes are answered from static tables shared by all
 * instances. Its own attribute-definition hook is empty. When decorated, it forwards to a
 * constraint class body item built with an empty constraint list and a made-up `=>` token, reusing
 * the name and type that were already decorated here. The nested Prodleton rebuilds the node from
 * an AST during reification, and the Factory builds it from a plain child array.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PclassBodyItem extends NClassBodyItem {
  /**
   * Child indices follow the constructor's argument order and the childNames array; slots 1 and 3
   * hold the two token children.
   */
  public static final int i_id = 0;
  public static final int i__G_2 = 1;
  public static final int i_ty = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] {"id","_G_2","ty","_G_0"};
  /**
   * The token children at indices 1 and 3 carry no type name here, so their entries are null.
   */
  public static final String[] childTypes = new String[]  {"silver:compiler:definition:core:Name",null,"silver:compiler:definition:type:syntax:TypeExpr",null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_classBodyItem;
  public static final String[] occurs_local = new String[PclassBodyItem.num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NClassBodyItem.num_syn_attrs];
  
  
  /**
   * There is one slot per child, but only id and ty get arrays, because only those two are
   * decorable; the token slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
      
      
      PclassBodyItem.childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];

      
      
      PclassBodyItem.childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];

  }
  

  public static final boolean[] localDecorable = new boolean[PclassBodyItem.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PclassBodyItem.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PclassBodyItem.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PclassBodyItem.num_local_attrs][];
  
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NClassBodyItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PclassBodyItem.num_local_attrs];
  /**
   * Every one of the four children is marked with -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PclassBodyItem.num_local_attrs];

  /**
   * Each child field may hold an unevaluated thunk until its getter runs; the getter then
   * overwrites the field with the demanded value.
   */
  private Object child_id;
  private Object child_colonColon;
  private Object child_ty;
  private Object child_semi;

  public PclassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_id = c_id;
    this.child_colonColon = c_colonColon;
    this.child_ty = c_ty;
    this.child_semi = c_semi;
  }

  public PclassBodyItem(final NOriginInfo origin, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_semi) {
    this(origin, false, c_id, c_colonColon, c_ty, c_semi);
  }

  public PclassBodyItem(final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_semi) {
    this(null, isUniqueInvocation, c_id, c_colonColon, c_ty, c_semi);
  }

  public PclassBodyItem(final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_semi) {
    this(null, c_id, c_colonColon, c_ty, c_semi);
  }

  public final NName getChild_id() {
    // Util.demand forces a thunk if the field still holds one, and storing the result back means a
    // second call returns the cached node without evaluating again.
    final NName result = (NName) Util.demand(child_id);
    child_id = result;
    return result;
  }

  public final TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }

  public final NTypeExpr getChild_ty() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public final PclassBodyItem updateAnnos(final Object[] annos) {
    // Annotation updates are only expected on non-unique nodes; a null array means nothing
    // changes, so the same instance is returned.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    // The production declares no annotations, so any non-null array must be empty, and the copy
    // keeps origin and children as they are.
    assert annos.length == 0;
    return new PclassBodyItem(this.origin, this.child_id, this.child_colonColon, this.child_ty, this.child_semi);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "id";
    case 1:
      return "_G_2";
    case 2:
      return "ty";
    case 3:
      return "_G_0";
    default:
      return null;
      
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    default:
      return false;
      
    }
  }
  

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_id();
    case 1:
      return getChild__G_2();
    case 2:
      return getChild_ty();
    case 3:
      return getChild__G_0();
    default:
      return null;
      
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_id;
    case 1:
      return child_colonColon;
    case 2:
      return child_ty;
    case 3:
      return child_semi;
    default:
      return null;
      
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    case 0:
      return new Lazy() {
          @Override
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0);
          }
        };
    case 2:
      return new Lazy() {
          @Override
          public Object eval(final DecoratedNode context) {
            // The type expression is child 4 of the forward, because the constraint list and the
            // `=>` token come before it there; the name stays at index 0. These indices must
            // change if the forward's child order changes.
            return context.forward().childDecorated(4);
          }
        };
    default:
      return null;
      
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of the name and type, and keeps the token
    // children as they are, because tokens are never decorated.
    return new PclassBodyItem(this.origin, context.childUndecoratedLazy(0), this.child_colonColon, context.childUndecoratedLazy(2), this.child_semi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward production receives six children in this order: wrapped name, `::` token, empty
    // constraint list, `=>` token, wrapped type, `;` token. Each new piece gets a fresh
    // construction origin tied to this node.
    return ((Node) (new PconstraintClassBodyItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval()  {
    // Wrapping the already decorated child lets the forward reuse this decoration instead of
    // decorating a second copy of the name.
    return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
  }
}), context.childAsIsLazy(1), new PnilConstraint(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval()  {
    // The `=>` token does not appear in the source, so it is built here with its text and a
    // location taken from the ambient origin.
    return new TCtxArrow_t(
        new StringCatter("=>"), 
             ((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
  public final Object eval()  {
    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
  }
}
), new Thunk<>(new Thunk.Evaluable<Object>() {
  public final Object eval()  {
    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}
)))));
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval()  {
    // The type expression is wrapped the same way as the name, so the decoration made here becomes
    // the forward's child 4.
    return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
  }
}), context.childAsIsLazy(3)))).duplicateForForwarding(context.getNode(), "ClassDcl.sv:106:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }


  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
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
    return "silver:compiler:definition:core:classBodyItem";
  }

  @Override
  public NClassBodyItem duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the origin info records both this node and the redex; without one, it records
    // only this node. Either way the shared notes are attached.
    final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // Decorable children are deep-duplicated with a null redex, while token children are shared as
    // they are.
    return new PclassBodyItem(oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.child_colonColon, this.getChild_ty().duplicate(null, notes), this.child_semi);
  }

  @Override
  public NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
    // Keeps every child field as is, thunks included, and swaps only the origin info.
    return new PclassBodyItem(oi, this.isUnique, this.child_id, this.child_colonColon, this.child_ty, this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
  }
  /**
   * This production defines no attributes of its own, so the hook is left empty.
   */
  static void initProductionAttributeDefinitions() {
    

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PclassBodyItem> {
    @Override
    public PclassBodyItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length; // We don't actually do anything with annotations.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
      // Unification checks that the requested result type can be ClassBodyItem; any other
      // requested type is reported as an error before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:core:classBodyItem AST.");
      }
      // The arity check runs before indexing childASTs, so a short array raises a SilverError
      // rather than an index exception.
      if (childASTs.length != 4) throw new SilverError("Production silver:compiler:definition:core:classBodyItem expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Only an empty annotation list is accepted, since expectedAnnotationNames is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:classBodyItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_id = null;
      try {c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);}
      catch (final SilverException e) {
        // A failure while reifying a child is rethrown with the production name, the child name,
        // the arity 4 and the child's position, which shows where in a nested AST the failure
        // happened.
        throw new ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "id", 4, 0, e);
      }
      Object c_colonColon = null;
      try {c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);}
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "_G_2", 4, 1, e);
      }
      Object c_ty = null;
      try {c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);}
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "ty", 4, 2, e);
      }
      Object c_semi = null;
      try {c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);}
      catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "_G_0", 4, 3, e);
      }
      // The rebuilt node's origin points at the source AST and the rewrite rules, and is marked as
      // coming from reification.
      return new PclassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_colonColon, c_ty, c_semi);
    }

    @Override
    public PclassBodyItem constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read positionally in the order id, `::`, ty, `;`; annotations are ignored,
      // because the production has none.
      int counter = 0;
      final Object c_id = children[counter++];
      final Object c_colonColon = children[counter++];
      final Object c_ty = children[counter++];
      final Object c_semi = children[counter++];
      counter = 0;
      return new PclassBodyItem(c_id, c_colonColon, c_ty, c_semi);
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:core:classBodyItem";
    }

    @Override
    public RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
      return NClassBodyItem.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
    }

    @Override
    public final int getChildCount() {
      return 4;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    public final String[] getChildNames() {
      return childNames;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

      }

  @Override
  public RTTIManager.Prodleton<PclassBodyItem> getProdleton() {
    return prodleton;
  }

  public final static RTTIManager.Prodleton<PclassBodyItem> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NClassBodyItem> {
    @Override
    public final NClassBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Factory-built nodes get a fresh construction origin from the caller's context and are
      // never marked unique.
      return new PclassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is built as a curried application: a four-parameter function type with no named
      // annotations is applied in turn to Name, ColonColon_t, TypeExpr and Semi_t, with
      // ClassBodyItem as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:classBodyItem";
    }
  }
  public final static NodeFactory<NClassBodyItem> factory = new Factory();

  
}
