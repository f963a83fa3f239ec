/*
 * Builds the non-empty case of a list of AGDcl declarations: a node holding a head AGDcl and a
 * tail AGDcls. Each child is kept as an unevaluated object until a typed getter demands it, and
 * the forced value then replaces the stored one. Static arrays indexed by attribute numbers from
 * Init hold the attribute definitions shared by every instance. initProductionAttributeDefinitions
 * fills these arrays with the unparse equation and an errors contribution. Prodleton rebuilds a
 * node from AST values after checking type, arity and annotations, while Factory builds one from
 * an origin context.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PconsAGDcls extends NAGDcls {
  /**
   * Child positions used by the switch statements below and by the attribute equations that read
   * the head (0) and tail (1).
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {
    "h",
    "t",
  };
  public static final String[] childTypes = {
    "silver:compiler:definition:core:AGDcl",
    "silver:compiler:definition:core:AGDcls",
  };
  /**
   * All the per-local arrays below are sized by this count from Init, so they stay valid for
   * whatever number of locals Init reports, including zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consAGDcls;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Row 0 is sized by the head's nonterminal (AGDcl) and row 1 by this nonterminal's own inherited
   * count, because the tail has the same type as this node.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NAGDcl.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  /**
   * Holds either an already computed node or a value that still needs demanding; the typed getters
   * overwrite it with the forced result.
   */
  private Object child_h;
  private Object child_t;

  /**
   * Full constructor; the shorter overloads below delegate here, with isUniqueInvocation
   * defaulting to false and origin to null.
   */
  public PconsAGDcls(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);

    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PconsAGDcls(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsAGDcls(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsAGDcls(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it, so callers may get an unevaluated value; any
    // index other than 0 or 1 yields null.
    switch (index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }}

  public final NAGDcl getChild_h() {
    // Storing the demanded value back means later calls skip evaluation; the cast fails if the
    // child is not an AGDcl.
    final NAGDcl result = (NAGDcl)Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final NAGDcls getChild_t() {
    final NAGDcls result = (NAGDcls)Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_h: return "h";
      case i_t: return "t";
      default: return null; }}

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    // Both children are decorable, so each gets its own inherited attributes from
    // childInheritedAttributes.
    case i_h: return true;
    case i_t: return true;
    default: return false; } }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch (index) {
    default: return null; } }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_h: return getChild_h();
    case i_t: return getChild_t();
    default: return null; } }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public final PconsAGDcls updateAnnos(final Object[] annos) {
    // Must not be called on a unique node. A null array means nothing changes and the same node is
    // returned; otherwise the array must be empty, because this production has no annotations, and
    // a copy with the same origin and children is returned.
    assert !isUnique;

    if(annos == null) return this;

    assert annos.length == 0;
    return new PconsAGDcls(origin, child_h, child_t);
  }

  /**
   * @return the lazy attribute associated with the synthesized attribute provided.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    // index is a synthesized-attribute number from Init; slots that
    // initProductionAttributeDefinitions never filled are null.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Node methods below

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's undecorated child values, keeping this
    // node's origin.
    return new silver.compiler.definition.core.PconsAGDcls(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    // This production never forwards, so evalForward is never expected to run and throws if it is
    // called.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:consAGDcls erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * @return the local value of the local attribute provided.
   */
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
    return "silver:compiler:definition:core:consAGDcls";
  }

  @Override
  public NAGDcls duplicate(final Node redex, final ConsCell notes){
    // this node and its children were reconstructed,
    // but the children need to be redone before we reconstruct this node.
    final NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node. Either way the origin is marked as newly set.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes,
        Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this,
        Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // The children are forced and duplicated with a null redex, so only this top node records the
    // redex in its origin.
    return new silver.compiler.definition.core.PconsAGDcls(oi, isUnique, this.getChild_h().duplicate(null, notes),
      this.getChild_t().duplicate(null, notes));
  }

  @Override
  public NAGDcls updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, the raw children are reused without forcing, and only the origin changes.
    return new silver.compiler.definition.core.PconsAGDcls(oi, isUnique, child_h, child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcls");
  }

  static void initProductionAttributeDefinitions() {
    // unparse is the head's unparse followed by a newline and the tail's unparse; for a head "a"
    // and a tail "b" the result is "a\nb". The newline-plus-tail part sits in a Thunk, so the tail
    // is only evaluated when append needs it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        // Points to the grammar source span that defines this equation, so it can be reported for
        // the attribute.
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),
          30, 2, 30, 47, 1096, 1141);
      }
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return
        new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
        ), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl),new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          
          public final Object eval() {
            return
            new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null
            ), new Object[]{new StringCatter("\n"),context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls)}, null);
          }
        }
        )}
        , null);
      }
    }
    ;
    // The errors collection is created only if no entry exists yet; reusing an existing one keeps
    // pieces that were already added, and addPiece then appends this production's contribution.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls]).addPiece(new Lazy() {
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),
          32, 2, 32, 56, 1145, 1199);
      }
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The head's and tail's jarName values are passed lazily to PwarnIfMultJarName, whose
        // result becomes this node's piece of errors.
        return
        PwarnIfMultJarName.invoke(new OriginContext(context.getNode(), null
        ), context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl),context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcls));
      }
    }
    );
  }

  /**
   * Shared instance used for runtime type information and for reification of this production.
   */
  public static final RTTIManager.Prodleton<PconsAGDcls> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PconsAGDcls> {

    public PconsAGDcls reify(final NAST origAST, final ConsCell rules,
      final TypeRep resultType, final NAST [] childASTs,
      final String [] annotationNames, final NAST [] annotationASTs) {
      // Rejects the AST unless the requested type unifies with AGDcls, it has exactly two
      // children, and its annotation list is empty; each failure throws a SilverError naming the
      // production.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType =
        new BaseTypeRep("silver:compiler:definition:core:AGDcls");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consAGDcls AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:consAGDcls expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:consAGDcls expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // i records which child is being reified, so a failure in either child is reported with its
      // name, the child count 2 and its position.
      int i = 0;
      Object c_h;
      try {
        c_h = null;
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:consAGDcls", "h", 2, i, e);
      }

      i = 1;
      Object c_t;
      try {
        c_t = null;
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:consAGDcls", "t", 2, i, e);
      }

      // The new node's origin points to the source AST and is marked as set by reification.
      return new PconsAGDcls(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true),
        rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }

    /**
     * Takes children 0 and 1 in order, ignores annos, and builds the node with no origin and a
     * non-unique flag.
     */
    public PconsAGDcls constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;

      counter = 0;

      return new PconsAGDcls(c_h, c_t);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:consAGDcls";
    }

    @Override
    public RTTIManager.Nonterminalton<NAGDcls> getNonterminalton() {
      return NAGDcls.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcls ::= silver:compiler:definition:core:AGDcl silver:compiler:definition:core:AGDcls)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Exposes the occurs_inh table inherited from the nonterminal class.
     */
    public String[] getOccursInh() {
      return PconsAGDcls.occurs_inh;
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

  public RTTIManager.Prodleton<PconsAGDcls> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production as an AGDcls from a child array.
   */
  public static final NodeFactory<silver.compiler.definition.core.NAGDcls> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcls> {
    public final silver.compiler.definition.core.NAGDcls invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from makeNewConstructionOrigin(true) on the caller's context, the node is
      // never unique, and the annotations array is not read.
      return new silver.compiler.definition.core.PconsAGDcls(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Encodes the curried type AGDcl -> AGDcls -> AGDcls: a two-argument function type applied
      // first to the head type, then to the tail type, then to the result type.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(new FunctionTypeRep(2, new String[0]),
            new BaseTypeRep("silver:compiler:definition:core:AGDcl")),
          new BaseTypeRep("silver:compiler:definition:core:AGDcls")),
        new BaseTypeRep("silver:compiler:definition:core:AGDcls"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:consAGDcls";
    }
  }
}
