/*
 * Defines the runtime node for the annoSuperDcl production, an OccursDclInfo with three children
 * (a String, a Type and an InstDclInfo) and two annotations (sourceGrammar and sourceLocation).
 * Children are stored as possibly-lazy values, forced on first typed access and cached back into
 * their fields. Attribute equations live in shared static Lazy tables that
 * initProductionAttributeDefinitions fills and that getSynthesized and the other getters index by
 * attribute number. The equations mark the node as an annotation, expose the raw String child, and
 * build names and a type scheme from the Type child and the base declaration's type scheme.
 * Prodleton rebuilds nodes from reflected ASTs or plain arrays, and Factory builds them from
 * argument arrays.
 */
package silver.compiler.definition.env;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PannoSuperDcl extends NOccursDclInfo {
  public static final int i_fnat = 0;
  public static final int i_atty = 1;
  public static final int i_baseDcl = 2;
  /**
   * Names and types are indexed by the i_ constants above; the null type entry marks fnat, a
   * String, which has no nonterminal type name.
   */
  public static final String[] childNames = {"fnat", "atty", "baseDcl"};
  public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:env:InstDclInfo"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_annoSuperDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the OccursDclInfo synthesized attribute numbers; slots
   * with no equation in initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];
  /**
   * Outer index is the child index; the static block allocates rows only for atty and baseDcl, so
   * the fnat row stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or its forced result; the getters below
   * replace the former with the latter.
   */
  private Object childFnat;
  private Object childAtty;
  private Object childBaseDcl;

  /**
   * The origin argument is not stored here; only the uniqueness flag and the two annotations go to
   * the superclass.
   */
  public PannoSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fnat, final Object atty, final Object baseDcl, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    childFnat = fnat;
    childAtty = atty;
    childBaseDcl = baseDcl;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public PannoSuperDcl(final NOriginInfo origin, final Object fnat, final Object atty, final Object baseDcl, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fnat, atty, baseDcl, sourceGrammar, sourceLocation);
  }

  public PannoSuperDcl(final boolean isUniqueInvocation, final Object fnat, final Object atty, final Object baseDcl, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, fnat, atty, baseDcl, sourceGrammar, sourceLocation);
  }

  public PannoSuperDcl(final Object fnat, final Object atty, final Object baseDcl, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fnat, atty, baseDcl, sourceGrammar, sourceLocation);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls and
   * getChildLazy see the already-evaluated String.
   */
  public final StringCatter getChild_fnat() {
    StringCatter result = (StringCatter) Util.demand(childFnat);
    childFnat = result;
    return result;
  }

  public final NType getChild_atty() {
    NType result = (NType) Util.demand(childAtty);
    childAtty = result;
    return result;
  }

  public final NInstDclInfo getChild_baseDcl() {
    NInstDclInfo result = (NInstDclInfo) Util.demand(childBaseDcl);
    childBaseDcl = result;
    return result;
  }

  @Override
  public final PannoSuperDcl updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied with new annotations, since a copy would duplicate a
    // unique one.
    assert (!isUnique);
    if (annos == null) return this;
    // Index 0 is sourceGrammar and index 1 is sourceLocation; a null entry keeps the current
    // annotation, so passing {null, loc} replaces only the location.
    assert (annos.length == 2);
    // The copy reuses the child fields as they stand, forced or not, and is built as non-unique
    // through the five-argument constructor.
    return new PannoSuperDcl(childFnat, childAtty, childBaseDcl, (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Any index other than 0, 1 or 2 yields null.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_fnat: {
        return "fnat";
      }
      case i_atty: {
        return "atty";
      }
      case i_baseDcl: {
        return "baseDcl";
      }
    }
    return null;
  }

  /**
   * fnat is a plain String and so cannot be decorated; atty and baseDcl are nonterminals that can
   * be. Unknown indices answer false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_fnat: {
        return false;
      }
      case i_atty: {
        return true;
      }
      case i_baseDcl: {
        return true;
      }
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_fnat: {
        return getChild_fnat();
      }
      case i_atty: {
        return getChild_atty();
      }
      case i_baseDcl: {
        return getChild_baseDcl();
      }
    }
    return null;
  }

  /**
   * Returns the stored field without forcing it, so callers may receive either a pending value or
   * an evaluated one.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_fnat: {
        return childFnat;
      }
      case i_atty: {
        return childAtty;
      }
      case i_baseDcl: {
        return childBaseDcl;
      }
    }
    return null;
  }

  /**
   * The switch has no cases, so every index yields null: no child here has a decoration site.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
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
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy: fnat is reused directly because it was never decorated, while
   * children 1 and 2 are taken lazily in undecorated form from the decorated context, and the
   * annotations are copied unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PannoSuperDcl(childFnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * This production defines its attributes directly, so evalForward is never expected to run and
   * throws if it does.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:annoSuperDcl erroneously claimed to forward");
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
    return "silver:compiler:definition:env:annoSuperDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }

  /**
   * Must run before any instance is asked for a synthesized attribute, because getSynthesized
   * reads these table slots directly.
   */
  static void initProductionAttributeDefinitions() {
    // fullName takes the base declaration (child 2), reads its typeScheme, decorates a copy of
    // that PolyType to get its typerep, then decorates a copy of that Type to get its typeName, so
    // the result is the name of the base declaration's type.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((Decorable) (new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) (new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType) (context.childDecorated(2).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }

      // Reports where in the grammar source this equation was written, a fixed position that does
      // not depend on the node.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(484), Integer.valueOf(2), Integer.valueOf(484), Integer.valueOf(53), Integer.valueOf(15338), Integer.valueOf(15389));
      }
    };
    // attrOccurring is child 0 exactly as stored, without decoration, since a String needs none.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(485), Integer.valueOf(2), Integer.valueOf(485), Integer.valueOf(27), Integer.valueOf(15392), Integer.valueOf(15417));
      }
    };
    // attrTypeName comes from the decorated atty child, unlike fullName, which comes from the base
    // declaration.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(486), Integer.valueOf(2), Integer.valueOf(486), Integer.valueOf(35), Integer.valueOf(15420), Integer.valueOf(15453));
      }
    };
    // Every annoSuperDcl node reports itself as an annotation occurrence, regardless of its
    // children.
    synthesizedAttributes[Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(487), Integer.valueOf(2), Integer.valueOf(487), Integer.valueOf(26), Integer.valueOf(15456), Integer.valueOf(15480));
      }
    };
    // The type scheme is a constraint type built from three parts: the base declaration's bound
    // variables, its contexts, and the atty type. Each part is evaluated lazily.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new PconstraintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // Each thunk re-reads and re-decorates its own copy of the base type scheme, so bound
            // variables and contexts are computed independently of each other and of fullName.
            return ((Decorable) (new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType) (context.childDecorated(2).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((Decorable) (new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType) (context.childDecorated(2).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
          }
        }), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(489), Integer.valueOf(2), Integer.valueOf(489), Integer.valueOf(100), Integer.valueOf(15486), Integer.valueOf(15584));
      }
    };
  }

  /**
   * Bridges runtime reflection and direct construction to this production, checking shapes before
   * building a node.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PannoSuperDcl> {
    @Override
    public PannoSuperDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      int sourceGrammarIndex = 0;
      int sourceLocationIndex = 1;
      TypeRep givenType;
      // The requested result type must unify with OccursDclInfo, or the AST cannot be this
      // production.
      if (!TypeRep.unify(resultType, (givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")))) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:annoSuperDcl AST.");
      if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:env:annoSuperDcl expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares position by position, so the annotations must appear exactly as
      // sourceGrammar then sourceLocation; the same two names in the reverse order are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:env:annoSuperDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object fnat = null;
      Object atty;
      try {
        // Children are reified in order, each against its declared type; a failure is rethrown
        // naming the child, the total of 3 and its index so the trace shows which child broke.
        fnat = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        atty = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "fnat", 3, 0, e);
      }

      Object baseDcl;
      try {
        atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
        baseDcl = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "atty", 3, 1, e);
      }

      Object sourceGrammar;
      try {
        baseDcl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[2]);
        sourceGrammar = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "baseDcl", 3, 2, e);
      }

      Object sourceLocation;
      try {
        // Annotation failures are wrapped the same way, naming the production and the full
        // annotation name.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        sourceLocation = null;
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // Reified nodes are built through the five-argument constructor, so they are non-unique and
      // have no origin.
      return new PannoSuperDcl(fnat, atty, baseDcl, sourceGrammar, sourceLocation);
    }

    @Override
    public PannoSuperDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object fnat = children[counter];
      ++counter;
      Object atty = children[counter];
      ++counter;
      Object baseDcl = children[counter];
      ++counter;
      counter = 0;
      Object sourceGrammar = annos[counter];
      ++counter;
      Object sourceLocation = annos[counter];
      ++counter;
      return new PannoSuperDcl(fnat, atty, baseDcl, sourceGrammar, sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:env:annoSuperDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Shows the production signature: three positional children, then the two named annotations
      // after the semicolon.
      return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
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
  public RTTIManager.Prodleton<PannoSuperDcl> getProdleton() {
    return prodleton;
  }

  static {
    // Inherited attribute slots are sized by each child's nonterminal, so atty gets one slot per
    // Type inherited attribute and baseDcl one per InstDclInfo inherited attribute.
    childInheritedAttributes[i_atty] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_baseDcl] = new Lazy[NInstDclInfo.num_inh_attrs];
  }
  /**
   * Created after the static block above, so the child inheritance rows exist before anyone can
   * reach them through this singleton.
   */
  public static final RTTIManager.Prodleton<PannoSuperDcl> prodleton = new Prodleton();

  public static final NodeFactory<NOccursDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NOccursDclInfo> {
    @Override
    public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PannoSuperDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried function type one argument at a time: the three child types, then the
      // sourceGrammar String and sourceLocation Location, giving OccursDclInfo; FunctionTypeRep's
      // 3 and name list split these into positional and named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:annoSuperDcl";
    }
  }
}
