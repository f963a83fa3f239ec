/*
 * Models one tree node of the easyTerminalRefTerminalPrefixItem production, which holds a single
 * EasyTerminalRef child and takes no annotations. Attribute equations live in static tables shared
 * by every instance and indexed by attribute number. initProductionAttributeDefinitions fills the
 * env entry for the child, and the getters read these tables back. The node's meaning comes from
 * evalForward, which rebuilds the item as a qNameTerminalPrefixItem named by the full name of the
 * child's first declaration. The Prodleton builds instances from a reflected AST after checking
 * its shape, while Factory builds them from an origin context and a child array.
 */
package silver.compiler.modification.copper;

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

import java.util.Arrays;

import silver.compiler.definition.core.PqName;
import silver.compiler.extension.easyterminal.NEasyTerminalRef;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PeasyTerminalRefTerminalPrefixItem extends NTerminalPrefixItem {
  /**
   * Index of the only child t. It picks the row in childInheritedAttributes and is the case 0
   * handled by the child accessors below.
   */
  public static final int i_t = 0;

  public static final String[] childNames = { "t" };

  public static final String[] childTypes = { "silver:compiler:extension:easyterminal:EasyTerminalRef" };

  /**
   * Number of local attributes, taken from Init. It sizes every per-local table that follows, so a
   * count of zero leaves them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_easyTerminalRefTerminalPrefixItem;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations, indexed by attribute number and shared by all nodes of this production.
   * getSynthesized reads a slot directly, so a slot that was never filled yields null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Holds one row per child and is allocated empty here. The static block gives the row for t a
   * length equal to EasyTerminalRef's inherited attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sizing the row by NEasyTerminalRef.num_inh_attrs lets any inherited attribute index of that
    // nonterminal be stored. initProductionAttributeDefinitions writes the env slot into this row,
    // so the row must exist first, and class initialisation ensures that it does.
    childInheritedAttributes[i_t] = new Lazy[silver.compiler.extension.easyterminal.NEasyTerminalRef.num_inh_attrs];
  }

  public static final RTTIManager.Prodleton<PeasyTerminalRefTerminalPrefixItem> prodleton = new Prodleton();

  /**
   * Holds either a thunk that has not been forced yet or the child node itself. getChild_t
   * replaces the thunk with its value, while getChildLazy, updateAnnos and updateOriginInfo pass
   * on whichever is stored.
   */
  private Object childT;

  public PeasyTerminalRefTerminalPrefixItem(final NOriginInfo origin, final boolean isUnique, final Object t) {
    super(origin,isUnique);
    this.childT = t;
  }

  public PeasyTerminalRefTerminalPrefixItem(final NOriginInfo origin, final Object t) {
    this(origin, false, t);
  }

  public PeasyTerminalRefTerminalPrefixItem(final boolean isUnique, final Object t) {
    this(null, isUnique, t);
  }

  public PeasyTerminalRefTerminalPrefixItem(final Object t) {
    this(null, t);
  }

  /**
   * Util.demand forces the stored value, and the result is written back to childT so that later
   * calls skip evaluation. The cast fails if the value is not an EasyTerminalRef.
   */
  public final NEasyTerminalRef getChild_t() {
    NEasyTerminalRef result = (NEasyTerminalRef)Util.demand(this.childT);
    this.childT = result;
    return result;
  }

  /**
   * With no annotations declared, a null array means there is nothing to change, so the method
   * returns this node. A non-null array must be empty, and then a copy is built with the same
   * origin and the unforced child, with isUnique reset to false by the two-argument constructor.
   */
  public final PeasyTerminalRefTerminalPrefixItem updateAnnos(final Object[] annoNodes) {
    assert !isUnique;
    if (annoNodes == null) {
      return this;
    }
    assert annoNodes.length == 0;
    return new PeasyTerminalRefTerminalPrefixItem(origin, childT);
  }

  public String getNameOfChild(final int i) {
    switch (i) {
    case 0:
      return "t";
    default:
      return null;
    }
  }

  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0:
      return true;
    default:
      return false;
    }
  }

  public Object getChild(final int i) {
    switch (i) {
    case 0:
      return getChild_t();
    default:
      return null;
    }
  }

  public Object getChildLazy(final int i) {
    switch (i) {
    case 0:
      return childT;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index, 0 included, yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PeasyTerminalRefTerminalPrefixItem.localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return PeasyTerminalRefTerminalPrefixItem.childInheritedAttributes[i];
  }

  /**
   * Builds an undecorated copy from the context's undecorated form of child 0. It keeps this
   * node's origin and leaves isUnique false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PeasyTerminalRefTerminalPrefixItem(this.origin, context.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward lazily: a non-unique qNameTerminalPrefixItem whose origin comes from the
   * context node. Its child thunk, when forced, takes the head of the dcls list synthesized on
   * child 0 and decorates it with this context and no inherited attributes. It then reads fullName
   * from that TypeDclInfo and wraps the name with qName. None of this lookup runs until the
   * forwarded node's child is demanded, and duplicateForForwarding ties the result to the context
   * node.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) new PqNameTerminalPrefixItem(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), 
      false, // signature is not unique
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Object) PqName.invoke(new OriginContext(context.getNode(),null), 
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((Decorable)Util.<Decorable>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(),null), 
                  context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.easyterminal.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_extension_easyterminal_EasyTerminalRef))))
                  .decorate(context, // context params
                  (Lazy[]) null, // inherited attributes
                  (Lazy) null)
                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
              }}));
        }})).duplicateForForwarding(context.getNode(), "Prefix.sv:146:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PeasyTerminalRefTerminalPrefixItem.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return PeasyTerminalRefTerminalPrefixItem.localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return PeasyTerminalRefTerminalPrefixItem.localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return PeasyTerminalRefTerminalPrefixItem.localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PeasyTerminalRefTerminalPrefixItem.occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem";
  }

  /**
   * Builds a copy whose origin records this node, plus the redex when one is given, with
   * rhsDataFlowNotes attached. The child is forced through getChild_t and duplicated with a null
   * redex, so copying evaluates a pending child.
   */
  public NTerminalPrefixItem duplicate(final common.Node redex, final common.ConsCell rhsDataFlowNotes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this,redex,rhsDataFlowNotes,Boolean.valueOf(true),rhsDataFlowNotes,OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this,Boolean.valueOf(true),rhsDataFlowNotes,OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PeasyTerminalRefTerminalPrefixItem(oi, this.isUnique, getChild_t().duplicate(null,rhsDataFlowNotes));
  }

  /**
   * Only the origin information changes: the child is passed through unforced and isUnique is
   * kept.
   */
  public NTerminalPrefixItem updateOriginInfo(final NOriginInfo oi) {
    return new PeasyTerminalRefTerminalPrefixItem(oi, this.isUnique, this.childT);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
  }

  /**
   * Fills the single child equation. Child t's env is copied from the env this node inherits as a
   * TerminalPrefixItem, so the child sees the same environment as its parent. The location points
   * at the matching span of Prefix.sv.
   */
  static void initProductionAttributeDefinitions() {
    childInheritedAttributes[i_t][silver.compiler.extension.easyterminal.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TerminalPrefixItem);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 145, 2, 145, 16, 5422, 5436);
        }
      };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PeasyTerminalRefTerminalPrefixItem> {
    /**
     * Three checks run before any child work: the requested result type must unify with
     * TerminalPrefixItem, there must be exactly one child AST, and the annotation names must equal
     * the empty list. Any mismatch throws a SilverError that names the production; for example,
     * two child ASTs give "expected 1 child(ren), but got 2.".
     */
    public final PeasyTerminalRefTerminalPrefixItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem AST.");
      }
      // Check child count
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Check for annotations (exist and spelling correct)
      String[] expectedAnnotationNames = { };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object t = null;
      try {
        // The child is reified against EasyTerminalRef with the same rules. A SilverException from
        // this step is rethrown as a ChildReifyTraceException that names the production and the
        // child t.
        t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem", "t", 1, 0, e);
      }
      return new PeasyTerminalRefTerminalPrefixItem(
          new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          t);
    }
    /**
     * Reads children[0] as the child and ignores annotations; the counter only steps through the
     * array. The node gets a null origin and isUnique false.
     */
    public final PeasyTerminalRefTerminalPrefixItem constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object t = children[counter];
      counter++;
      counter = 0;
      return new PeasyTerminalRefTerminalPrefixItem(t);
    }
    public final String getName() {
      return "silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem";
    }
    public final RTTIManager.Nonterminalton<NTerminalPrefixItem> getNonterminalton() {
      return NTerminalPrefixItem.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "(silver:compiler:modification:copper:TerminalPrefixItem ::= silver:compiler:extension:easyterminal:EasyTerminalRef)";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return PeasyTerminalRefTerminalPrefixItem.occurs_inh;
    }
    public final String[] getChildNames() {
      return PeasyTerminalRefTerminalPrefixItem.childNames;
    }
    public final String[] getChildTypes() {
      return PeasyTerminalRefTerminalPrefixItem.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return PeasyTerminalRefTerminalPrefixItem.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PeasyTerminalRefTerminalPrefixItem> getProdleton() { return prodleton; }
  public static final NodeFactory<NTerminalPrefixItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NTerminalPrefixItem> {
    /**
     * Takes children[0], eager or lazy, as the child. It builds a non-unique node whose origin is
     * a new construction origin from originCtx.
     */
    public final NTerminalPrefixItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PeasyTerminalRefTerminalPrefixItem(originCtx.makeNewConstructionOrigin(true), 
        false, // signature is not unique
        children[0]);
    }
    /**
     * Describes the production as a one-argument function from EasyTerminalRef to
     * TerminalPrefixItem, with no named parameters.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem"));
    }
    public final String toString() { return "silver:compiler:modification:copper:easyTerminalRefTerminalPrefixItem";}
  }

}
