/*
 * Represents one instance-declaration-info tree node with two Type children (i1, i2), a list of
 * type variables (tvs), and the sourceGrammar and sourceLocation annotations. Children are held as
 * possibly-unevaluated values, forced on first typed access and then cached back into their
 * fields. Attribute tables are static arrays shared by every instance:
 * initProductionAttributeDefinitions fills three synthesized entries (fullName, typeScheme,
 * typerep2) that the decoration machinery reads through getSynthesized. The nested Factory and
 * Prodleton build instances either from positional child and annotation arrays or by reifying an
 * AST, and reify validates the result type, child count and annotation names before reifying
 * anything.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PinhSubsetInstConstraintDcl extends NInstDclInfo {
  /**
   * Child index constants; they match the literal cases 0, 1 and 2 used by getChild, getChildLazy,
   * getNameOfChild and isChildDecorable.
   */
  public static final int i_i1 = 0;

  public static final int i_i2 = 1;

  public static final int i_tvs = 2;

  public static final String[] childNames = new String[] { "i1", "i2", "tvs" };

  /**
   * Only the two Type children carry a nonterminal type name; tvs has null here, consistent with
   * isChildDecorable returning false for index 2.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", null };

  /**
   * Sizes every per-local array declared below (occurs_local, localDecorable, localAttributes,
   * localDecSites, localInheritedAttributes, localIsForward, localInhContextTypeVars).
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhSubsetInstConstraintDcl;

  public static final String[] occurs_local = new String[PinhSubsetInstConstraintDcl.num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];

  /**
   * Three rows, one per child, but the static block allocates only rows 0 and 1 (sized by
   * NType.num_inh_attrs); row 2 for tvs stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[PinhSubsetInstConstraintDcl.num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[PinhSubsetInstConstraintDcl.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PinhSubsetInstConstraintDcl.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PinhSubsetInstConstraintDcl.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PinhSubsetInstConstraintDcl.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[PinhSubsetInstConstraintDcl.num_local_attrs];

  static {
    PinhSubsetInstConstraintDcl.childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
    PinhSubsetInstConstraintDcl.childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the constructor received (possibly a thunk) and is
   * overwritten with the demanded value by the matching getChild_ accessor.
   */
  private Object i1;

  private Object i2;

  private Object tvs;

  /**
   * The origin argument is not kept; only the unique flag and the two annotations go to the
   * superclass, and the three children are stored unevaluated.
   */
  public PinhSubsetInstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object i1, final Object i2, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);

    this.i1 = i1;
    this.i2 = i2;
    this.tvs = tvs;
  }

  /**
   * Every shorter constructor funnels into the full one, defaulting isUniqueInvocation to false
   * and origin to null.
   */
  public PinhSubsetInstConstraintDcl(final NOriginInfo origin, final Object i1, final Object i2, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, i1, i2, tvs, sourceGrammar, sourceLocation);
  }

  /**
   * Chooses the full constructor with a null origin while keeping the caller's unique flag.
   */
  public PinhSubsetInstConstraintDcl(final boolean isUniqueInvocation, final Object i1, final Object i2, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    this((NOriginInfo)null, isUniqueInvocation, i1, i2, tvs, sourceGrammar, sourceLocation);
  }

  /**
   * Used by updateAnnos, evalUndecorate, reify and constructDirect, so nodes built there are never
   * marked unique.
   */
  public PinhSubsetInstConstraintDcl(final Object i1, final Object i2, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    this((NOriginInfo)null, i1, i2, tvs, sourceGrammar, sourceLocation);
  }

  /**
   * Util.demand forces a lazy value; writing the result back means a second call returns the
   * cached NType without re-evaluating. The cast fails if the stored value is not an NType.
   */
  public final NType getChild_i1() {
    final NType result = (NType)Util.demand(i1);
    i1 = result;
    return result;
  }

  public final NType getChild_i2() {
    final NType result = (NType)Util.demand(i2);
    i2 = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the Type children, but the value is cast to ConsCell, the list
   * form of tvs.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell)Util.demand(tvs);
    tvs = result;
    return result;
  }

  /**
   * Returns this when annos is null; otherwise builds a non-unique copy that shares the three
   * child fields as they currently stand (forced or not) and replaces each annotation only where
   * its slot is non-null. Example: annos {null, loc} keeps the old sourceGrammar and uses loc as
   * sourceLocation. The assert forbids calling this on a unique node.
   */
  @Override() public final PinhSubsetInstConstraintDcl updateAnnos(final Object[] annos) {
    assert !isUnique;

    if(annos == null) {
      return this;
    }

    assert annos.length == 2;
    return new PinhSubsetInstConstraintDcl(i1, i2, tvs, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Out-of-range indexes yield null rather than an exception; the names match childNames.
   */
  @Override() public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "i1";
    case 1:
      return "i2";
    case 2:
      return "tvs";
    default:
      return null;
    }
  }

  /**
   * The two Type children are decorable and get inherited-attribute rows; the tvs list and any
   * out-of-range index report false.
   */
  @Override() public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its typed accessor, so calling this also caches the evaluated value
   * in the field.
   */
  @Override() public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_i1();
    case 1:
      return getChild_i2();
    case 2:
      return getChild_tvs();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field, which is a thunk before the child has been demanded and the cached
   * value afterwards.
   */
  @Override() public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return i1;
    case 1:
      return i2;
    case 2:
      return tvs;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override() public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override() public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table; an index that initProductionAttributeDefinitions did not fill
   * returns null.
   */
  @Override() public Lazy getSynthesized(final int index) {
    return PinhSubsetInstConstraintDcl.synthesizedAttributes[index];
  }

  @Override() public Lazy[] getLocalInheritedAttributes(final int key) {
    return PinhSubsetInstConstraintDcl.localInheritedAttributes[key];
  }

  @Override() public Lazy[] getChildInheritedAttributes(final int key) {
    return PinhSubsetInstConstraintDcl.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated forms of the two decorated Type children, reuses the
   * tvs field unchanged, and keeps both annotations.
   */
  @Override() public Node evalUndecorate(final DecoratedNode context) {
    return new PinhSubsetInstConstraintDcl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * This node never forwards, so evalForward below is not reached in normal use and throws if it
   * is.
   */
  @Override() public boolean hasForward() {
    return false;
  }

  @Override() public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl erroneously claimed to forward");
  }

  @Override() public Lazy[] getForwardInheritedAttributes() {
    return PinhSubsetInstConstraintDcl.forwardInheritedAttributes;
  }

  @Override() public boolean getLocalIsForward(final int key) {
    return PinhSubsetInstConstraintDcl.localIsForward[key];
  }

  @Override() public boolean isLocalDecorable(final int key) {
    return PinhSubsetInstConstraintDcl.localDecorable[key];
  }

  @Override() public Lazy getLocal(final int key) {
    return PinhSubsetInstConstraintDcl.localAttributes[key];
  }

  @Override() public Lazy getLocalDecSite(final int key) {
    return PinhSubsetInstConstraintDcl.localDecSites[key];
  }

  @Override() public final int getNumberOfLocalAttrs() {
    return PinhSubsetInstConstraintDcl.num_local_attrs;
  }

  @Override() public final String getNameOfLocalAttr(final int index) {
    return PinhSubsetInstConstraintDcl.occurs_local[index];
  }

  @Override() public String getName() {
    return "silver:compiler:definition:env:inhSubsetInstConstraintDcl";
  }

  /**
   * A fresh BaseTypeRep is built on each call; the result type is always InstDclInfo.
   */
  @Override() public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }

  @Override() public RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> getProdleton() {
    return PinhSubsetInstConstraintDcl.prodleton;
  }

  public static final RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> prodleton = new Prodleton();

  public static final NodeFactory<NInstDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NInstDclInfo> {
    public Factory() {
      super();
    }

    /**
     * Maps children[0..2] to i1, i2, tvs and annotations[0], annotations[1] to sourceGrammar,
     * sourceLocation; originCtx is not used and the node is never marked unique.
     */
    @Override() public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinhSubsetInstConstraintDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }

    @Override() public final AppTypeRep getType() {
      // Curried form of the constructor type: a three-child function with named annotations
      // sourceGrammar and sourceLocation, applied in order to Type, Type, list of TyVar, String
      // and Location, yielding InstDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }

    @Override() public final String toString() {
      return "silver:compiler:definition:env:inhSubsetInstConstraintDcl";
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> {
    public Prodleton() {
      super();
    }

    /**
     * Validation runs before any reification: the requested result type must unify with
     * InstDclInfo, there must be exactly three child ASTs, and the annotation names must match.
     * Each child and annotation is then reified against its declared type, and a failure is
     * rethrown wrapped with the production name and the failing child's name and position, or the
     * failing annotation's name.
     */
    @Override() public PinhSubsetInstConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");

      if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:inhSubsetInstConstraintDcl AST.");}

      if (childASTs.length != 3) {throw new SilverError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl expected " + 3 + " child(ren), but got " + childASTs.length + ".");}

      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares element by element, so the names must appear in exactly this order;
      // the same two names in swapped order are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}

      Object i1 = null;
      try {
        i1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "i1", 3, 0, e);
      }

      Object i2 = null;
      try {
        i2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "i2", 3, 1, e);
      }

      Object tvs = null;
      try {
        tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "tvs", 3, 2, e);
      }

      Object sourceGrammar = null;
      try {
        // Fixed positions 0 and 1 are valid because the name check above has already pinned the
        // annotation order.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      Object sourceLocation = null;
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      return new PinhSubsetInstConstraintDcl(i1, i2, tvs, sourceGrammar, sourceLocation);
    }

    /**
     * No length or type checks are made here; the arrays are read positionally and a short array
     * throws ArrayIndexOutOfBoundsException. The counter is reset to 0 before annotations are
     * read.
     */
    @Override() public PinhSubsetInstConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object i1 = children[counter];
      ++counter;
      final Object i2 = children[counter];
      ++counter;
      final Object tvs = children[counter];
      ++counter;

      counter = 0;
      final Object sourceGrammar = annos[counter];
      ++counter;
      final Object sourceLocation = annos[counter];
      ++counter;

      return new PinhSubsetInstConstraintDcl(i1, i2, tvs, sourceGrammar, sourceLocation);
    }

    @Override() public String getName() {
      return "silver:compiler:definition:env:inhSubsetInstConstraintDcl";
    }

    @Override() public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
      return NInstDclInfo.nonterminalton;
    }

    @Override() public String getTypeUnparse() {
      return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override() public int getChildCount() {
      return 3;
    }

    @Override() public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return PinhSubsetInstConstraintDcl.occurs_inh;
    }

    @Override() public String[] getChildNames() {
      return PinhSubsetInstConstraintDcl.childNames;
    }

    @Override() public String[] getChildTypes() {
      return PinhSubsetInstConstraintDcl.childTypes;
    }

    @Override() public Lazy[][] getChildInheritedAttributes() {
      return PinhSubsetInstConstraintDcl.childInheritedAttributes;
    }
  }

  /**
   * Fills the shared synthesized-attribute table; until this runs, getSynthesized returns null for
   * these indexes. Each Lazy also reports the fixed source span of its definition in DclInfo.sv.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the constant string "subset" for every node of this kind, independent of the
    // children.
    PinhSubsetInstConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("subset");
      }

      @Override() public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 575, 2, 575, 26, 17690, 17714);
      }
    };

    // typeScheme wraps the first Type child in a monoType, passing a transformed lazy reference to
    // the decorated child rather than its forced value, under a construction origin that names
    // this node.
    PinhSubsetInstConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)));
      }

      @Override() public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 577, 2, 577, 33, 17720, 17751);
      }
    };

    // typerep2 takes the decorated second child, undecorates it, and returns the result of
    // duplicate on it under a new origin context pointing at this node, cast back to NType.
    PinhSubsetInstConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
      @Override() public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NType)((Tracked)context.childDecorated(1).undecorate()).duplicate(new OriginContext(context.getNode(), null));
      }

      @Override() public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 578, 2, 578, 21, 17754, 17773);
      }
    };
  }
}
