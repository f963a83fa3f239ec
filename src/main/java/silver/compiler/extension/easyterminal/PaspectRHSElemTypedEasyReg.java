/*
 * Represents an aspect right-hand-side element made of a name, a `::` token and an
 * EasyTerminalRef. The element forwards to an ordinary typed element whose type expression is
 * built from the ref's `typerep`. The three children are stored unevaluated and forced on demand.
 * All attribute equations live in static tables shared by every instance, and those tables are
 * filled by initProductionAttributeDefinitions: unparse, the env handed to the ref, and the ref's
 * errors added to the errors collection. Prodleton rebuilds a node from a reflected AST after
 * checking its type, child count and annotations, while Factory builds one straight from a
 * children array.
 */
package silver.compiler.extension.easyterminal;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.core.NAspectRHSElem;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PaspectRHSElemTyped;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PaspectRHSElemTypedEasyReg extends NAspectRHSElem {
  /**
   * Child indices used by every index-based switch below: 0 is the name, 1 the token and 2 the
   * terminal ref.
   */
  public static final int i_id = 0;
  public static final int i__G_1 = 1;
  public static final int i_reg = 2;
  public static final String [] childNames = new String [] {"id", "_G_1", "reg"};
  /**
   * Index 1 is null here, matching the token child that isChildDecorable reports as not decorable.
   */
  public static final String [] childTypes = new String [] {"silver:compiler:definition:core:Name", null, "silver:compiler:extension:easyterminal:EasyTerminalRef"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_easyterminal_aspectRHSElemTypedEasyReg;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by NAspectRHSElem's synthesized-attribute indices; a slot stays null unless
   * initProductionAttributeDefinitions defines an equation for it.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy [NAspectRHSElem.num_syn_attrs];
  /**
   * Only slots 0 and 2 get arrays in the static block below, so the slot for the undecorable token
   * child remains null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy [3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectRHSElem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int [] childInhContextTypeVars = new int [] {-1, -1, -1};
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NEasyTerminalRef.num_inh_attrs];
  }
  /**
   * Children are held as Object so they can be thunks until first demanded; each typed getter then
   * overwrites the field with the forced value.
   */
  private Object child_id;
  private Object child__G_1;
  private Object child_reg;
  public PaspectRHSElemTypedEasyReg(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_reg) {
    super(origin, isUniqueInvocation);
    
    this.child_id = c_id;
    this.child__G_1 = c__G_1;
    this.child_reg = c_reg;
  }
  public PaspectRHSElemTypedEasyReg(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_reg) {
    this(origin, false, c_id, c__G_1, c_reg);
  }
  public PaspectRHSElemTypedEasyReg(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_reg) {
    this(null, isUniqueInvocation, c_id, c__G_1, c_reg);
  }
  public PaspectRHSElemTypedEasyReg(final Object c_id, final Object c__G_1, final Object c_reg) {
    this(null, c_id, c__G_1, c_reg);
  }
  /**
   * Forces the stored child and caches the result in the field, so later calls skip re-evaluation
   * and getChildLazy returns the value itself.
   */
  public final NName getChild_id() {
    final NName result = (NName) Util.demand(child_id);
    child_id = result;
    return result;
  }
  public final TColonColon_t getChild__G_1() {
    final TColonColon_t result = (TColonColon_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NEasyTerminalRef getChild_reg() {
    final NEasyTerminalRef result = (NEasyTerminalRef) Util.demand(child_reg);
    child_reg = result;
    return result;
  }
  @Override
  public final PaspectRHSElemTypedEasyReg updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PaspectRHSElemTypedEasyReg(origin, child_id, child__G_1, child_reg);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "id";
    case 1:
      return "_G_1";
    case 2:
      return "reg";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return true;
    }
    return false;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_id();
    case 1:
      return getChild__G_1();
    case 2:
      return getChild_reg();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_id;
    case 1:
      return child__G_1;
    case 2:
      return child_reg;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    case 0:
      return new Lazy () {
        @Override
        public Object eval(DecoratedNode context) {
          return context.forward().childDecorated(0);
        }
      };
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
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
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PaspectRHSElemTypedEasyReg(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PaspectRHSElemTyped(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), context.childAsIsLazy(1), new PtyperepTypeExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef))).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:103:14");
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
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  @Override
  public String getName() {
    return "silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg";
  }
  @Override
  public NAspectRHSElem duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PaspectRHSElemTypedEasyReg(oi, isUnique, getChild_id().duplicate(null, notes), this.child__G_1, getChild_reg().duplicate(null, notes));
  }
  @Override
  public NAspectRHSElem updateOriginInfo(final NOriginInfo oi) {
    return new PaspectRHSElemTypedEasyReg(oi, isUnique, this.child_id, this.child__G_1, this.child_reg);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemTypedEasyReg> {
    /**
     * Checks run in order: the result type, then the child count, then the annotations. Only after
     * all three pass are the children reified, each at its declared type.
     */
    @Override public PaspectRHSElemTypedEasyReg reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      // type unification
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
      // Unification fails when the requested type is not AspectRHSElem, for example when a caller
      // asks for a Name from this production's AST.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg AST.");
      }
      // have the right number of children
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // have the right annotations
      String [] expectedAnnotationNames = new String [] {}
;
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Deal with reifying children.
      Object c_id = null;
      // A child that fails to reify is rethrown as a ChildReifyTraceException carrying the
      // production name, the child name, the child count 3 and that child's index.
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
      } catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg", "id", 3, 0, e);
}
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
      } catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg", "_G_1", 3, 1, e);
}
      Object c_reg = null;
      try {
        c_reg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef"), childASTs[2]);
      } catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg", "reg", 3, 2, e);
}
      // Construct the final result.
      return new PaspectRHSElemTypedEasyReg(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_reg);
    }
    @Override public PaspectRHSElemTypedEasyReg constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally as 0, 1 and 2. The annos array is ignored because the
      // production has no annotations.
      int counter = 0;
      final Object c_id = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_reg = children[counter];
      counter++;
      counter = 0;
      return new PaspectRHSElemTypedEasyReg(c_id, c__G_1, c_reg);
    }
    @Override public String getName() {
      return "silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg";
    }
    @Override public RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
      return NAspectRHSElem.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AspectRHSElem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:extension:easyterminal:EasyTerminalRef)";
    }
    @Override public int getChildCount() {
      return 3;
    }
    @Override public int getAnnoCount() {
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
  @Override public RTTIManager.Prodleton<PaspectRHSElemTypedEasyReg> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PaspectRHSElemTypedEasyReg> prodleton = new Prodleton();
  public static final NodeFactory<NAspectRHSElem> factory = new Factory();
  public static final class Factory extends NodeFactory<NAspectRHSElem> {
    @Override
    public final NAspectRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, and the node is built as non-unique.
      return new PaspectRHSElemTypedEasyReg(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes a three-argument function type with no named parameters, curried as Name, then
      // ColonColon_t, then EasyTerminalRef, and returning AspectRHSElem.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String []{}
), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef")), new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg";
    }
  }
  /**
   * Until this runs, getSynthesized and getChildInheritedAttributes return null for these slots,
   * since it is the only place shown that fills the tables.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse joins the name's unparse, the literal " :: " and the ref's unparse through the
    // String semigroup append. For a name unparsing to "x" and a ref unparsing to R, the result is
    // "x :: R". The inner append is deferred in a Thunk.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object [] {
        context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)
,
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object [] {
        new StringCatter(" :: ")
,
        context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)
}
, null);}
})
,
}
, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), 99, 2, 99, 52, 3614, 3664);
}
}
;
    // The ref's env is simply this element's own inherited env, passed through unchanged.
    childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.<Object>inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), 100, 2, 100, 16, 3667, 3681);
}
}
;
    // The errors collection is created only if no earlier definition has already installed it, so
    // contributions from elsewhere are kept rather than replaced.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem);
    }
    ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem])).addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), 101, 2, 101, 27, 3684, 3709);
}
}
);
  }
}
