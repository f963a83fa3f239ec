/*
 * Defines a tree node of the OccursDclInfo kind with three children and two annotations. The
 * children are a String fnat, a Type atty and an InstDclInfo baseDcl, and the annotations are
 * sourceGrammar and sourceLocation. Each child is stored as it is passed and forced on first
 * access, and the forced value replaces the stored one. initProductionAttributeDefinitions fills
 * the shared static attribute tables with four synthesized equations. fullName and typeScheme
 * derive from baseDcl's type scheme, attrOccurring returns fnat, and attrTypeName reads atty's
 * typeName. Nodes come from the constructors, from the Prodleton (AST reification or plain arrays)
 * or from the Factory, and they never forward.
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

@SuppressWarnings("unused")
public final class PoccursSuperDcl extends NOccursDclInfo {

/**
 * Child indices; childNames, childTypes, every child switch below and the constructor argument
 * order all follow this same 0, 1, 2 order, so reordering one means reordering them all.
 */
public static final int i_fnat = 0;
public static final int i_atty = 1;
public static final int i_baseDcl = 2;
  public static final String childNames[] = { "fnat", "atty", "baseDcl" };
  /**
   * The String child has a null type name here, and it is also the only child that
   * isChildDecorable reports as false.
   */
  public static final String childTypes[] = { null, "silver:compiler:definition:type:Type", "silver:compiler:definition:env:InstDclInfo" };

  /**
   * Each per-local table below is sized by this count, so any index valid for one local table is
   * valid for all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursSuperDcl;
  public static final String[] occurs_local = new String [num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized-attribute indices from Init; a slot stays null unless
   * initProductionAttributeDefinitions assigns it, and getSynthesized hands the slot back
   * unchanged.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; row 0 is never allocated, so it stays null for the String child fnat.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  static {
    
    
    // Sized by NType's inherited-attribute count, so the row for atty is indexed by Type's
    // inherited-attribute indices.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    
    
    
    // Same sizing rule for baseDcl, using InstDclInfo's inherited-attribute count.
    childInheritedAttributes[2] = new Lazy[NInstDclInfo.num_inh_attrs];
    
    
    
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, and each entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field first holds whatever the caller passed, possibly an unevaluated value; the
 * matching getter overwrites it with the forced result.
 */
private Object child_fnat;
private Object child_atty;
private Object child_baseDcl;

  /**
   * Hands the uniqueness flag and both annotations to the superclass and stores the children
   * without forcing them.
   */
  public PoccursSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fnat = c_fnat;
    this.child_atty = c_atty;
    this.child_baseDcl = c_baseDcl;
  }

  /**
   * Convenience form whose uniqueness flag is false.
   */
  public PoccursSuperDcl(final NOriginInfo origin, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Convenience form whose origin is null.
   */
  public PoccursSuperDcl(final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Shortest form: null origin and a false uniqueness flag, reached through the chain above.
   */
  public PoccursSuperDcl(final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

/**
 * Util.demand forces the stored value and the result is written back, so later calls skip forcing;
 * a value that is not a StringCatter fails the cast.
 */
public final StringCatter getChild_fnat() {
  final StringCatter tmp = (StringCatter)Util.demand(child_fnat);
  child_fnat = tmp;
  return tmp;
}

/**
 * Same force-and-cache pattern for atty, cast to NType.
 */
public final NType getChild_atty() {
  final NType tmp = (NType)Util.demand(child_atty);
  child_atty = tmp;
  return tmp;
}

/**
 * Same force-and-cache pattern for baseDcl, cast to NInstDclInfo.
 */
public final NInstDclInfo getChild_baseDcl() {
  final NInstDclInfo tmp = (NInstDclInfo)Util.demand(child_baseDcl);
  child_baseDcl = tmp;
  return tmp;
}


@Override
public final PoccursSuperDcl updateAnnos(final Object[] annos) {
  // Only valid on a node not built as unique; when assertions are disabled this check is skipped.
  assert(!isUnique);
  // A null array means no change, and the same instance is returned rather than a copy.
  if (annos == null) return this;
  assert(annos.length == 2);
  // Non-null entries replace and null entries keep the current value; for example, annos = {g,
  // null} yields a new node with sourceGrammar g and the old sourceLocation. The new node reuses
  // the stored child objects, whether forced or not.
  return new PoccursSuperDcl(this.child_fnat, this.child_atty, this.child_baseDcl, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
}
  /**
   * Returns null for any index outside 0 to 2.
   */
  @Override public String getNameOfChild(final int i) {
    switch (i) {
    case 0:
      return "fnat";
    case 1:
      return "atty";
    case 2:
      return "baseDcl";
    default:
      return null;
    }
  }

  /**
   * Only the Type and InstDclInfo children can be decorated; fnat and out-of-range indices report
   * false.
   */
  @Override public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return true;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its getter, which also caches the forced value in the field.
   */
  @Override public Object getChild(final int i) {
    switch (i) {
    case 0:
      return this.getChild_fnat();
    case 1:
      return this.getChild_atty();
    case 2:
      return this.getChild_baseDcl();
    default:
      return null;
    }
  }

  /**
   * Returns the stored object without forcing it, unlike getChild.
   */
  @Override public Object getChildLazy(final int i) {
    switch (i) {
    case 0:
      return child_fnat;
    case 1:
      return child_atty;
    case 2:
      return child_baseDcl;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int index) {
    // Returns null for slots without an equation; an index at or beyond num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds a plain node: fnat is reused as stored, atty and baseDcl come from the context's
   * undecorated children, and both annotations are kept.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) { return new PoccursSuperDcl(child_fnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation); }


  @Override public boolean hasForward() { return false; }
  @Override public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:env:occursSuperDcl erroneously claimed to forward");
  }
  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  @Override public Lazy getLocal(final int index) { return localAttributes[index]; }
  @Override public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:occursSuperDcl";
  }

  @Override
  public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }

  /**
   * Until this runs, getSynthesized returns null for all four attributes below, so it must be
   * called before any node of this kind is evaluated.
   */
  static void initProductionAttributeDefinitions() {
  
      
    
    
    // fullName is built in two steps: it copies baseDcl's typeScheme, a PolyType, decorates it
    // with no inherited attributes to read its typerep, then decorates that Type to read its
    // typeName.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {/* ../grammars/silver/compiler/definition/env/DclInfo.sv:426:2:426:53 */}
        // Each intermediate value is copied with attrAccessCopy before decorate, and every
        // decorate call passes null for both the inherited attributes and the decoration site.
        return (((Decorable)(new OriginContext(context.getNode(), null).
          attrAccessCopy((NType)((Decorable)(new OriginContext(context.getNode(), null).
            attrAccessCopy((NPolyType)context.
              childDecorated(2).
              synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))).
            decorate(context, (Lazy[])null, (Lazy)null).
            synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)))).
          decorate(context, (Lazy[])null, (Lazy)null).
          synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(426), Integer.valueOf(2), Integer.valueOf(426), Integer.valueOf(53), Integer.valueOf(13440), Integer.valueOf(13491));
      }
    };
    
    // attrOccurring is just the fnat child, taken without decoration.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {/* ../grammars/silver/compiler/definition/env/DclInfo.sv:427:2:427:27 */}
        return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(427), Integer.valueOf(2), Integer.valueOf(427), Integer.valueOf(27), Integer.valueOf(13494), Integer.valueOf(13519));
      }
    };
    
    // attrTypeName reads typeName from the decorated atty child, not from baseDcl.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {/* ../grammars/silver/compiler/definition/env/DclInfo.sv:428:2:428:35 */}
        return context.
          childDecorated(1).
          synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(428), Integer.valueOf(2), Integer.valueOf(428), Integer.valueOf(35), Integer.valueOf(13522), Integer.valueOf(13555));
      }
    };
    
    // typeScheme builds a PconstraintType from three parts. The first two are baseDcl's boundVars
    // and contexts, wrapped in thunks that run only when read, and the third is atty, undecorated
    // lazily.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        {/* ../grammars/silver/compiler/definition/env/DclInfo.sv:430:2:430:100 */}
        return new PconstraintType(
          (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
          false,
          
            new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                // Each thunk repeats the copy-and-decorate of baseDcl's typeScheme on its own, so
                // reading both thunks decorates that scheme twice.
                return (((Decorable)(new OriginContext(context.getNode(), null).
                  attrAccessCopy((NPolyType)context.
                    childDecorated(2).
                    synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))).
                  decorate(context, (Lazy[])null, (Lazy)null).
                  synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
                }
              }
            ),
          
          
            new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return (((Decorable)(new OriginContext(context.getNode(), null).
                  attrAccessCopy((NPolyType)context.
                    childDecorated(2).
                    synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))).
                  decorate(context, (Lazy[])null, (Lazy)null).
                  synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType));
                }
              }
            ),
          
          
            Thunk.transformUndecorate(
            context.childDecoratedLazy(1),
            new OriginContext(context.getNode(), null)
          )
        );
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(430), Integer.valueOf(2), Integer.valueOf(430), Integer.valueOf(100), Integer.valueOf(13561), Integer.valueOf(13659));
      }
    };
    
  }

  /**
   * Runtime descriptor for this production, used to rebuild nodes from ASTs or from plain child
   * and annotation arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PoccursSuperDcl> {
    public Prodleton() { }

    @Override
    public PoccursSuperDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // reify runs its checks in a fixed order: first that the result type unifies, then that
      // there are exactly three children, then that the annotation names match exactly in order.
      // Names given as {sourceLocation, sourceGrammar} fail even though both are present.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:env:occursSuperDcl AST.");
      }
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:env:occursSuperDcl expected 3 child(ren), but got "+childASTs.length+".");
      }
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:env:occursSuperDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_fnat = null;
      // Each child is reified against its declared type, and a failure is rethrown with the
      // production name, the child name, the child count 3 and the child index.
      try { child_fnat = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);  }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "fnat", 3, 0, e); }
      Object child_atty = null;
      try { child_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);  }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "atty", 3, 1, e); }
      Object child_baseDcl = null;
      try { child_baseDcl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[2]);  }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "baseDcl", 3, 2, e); }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      // Annotation failures are wrapped the same way, but they carry the annotation's full name
      // instead of an index.
      try { a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try { a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Children are passed as reified, so the getters still force them on first access.
      return new PoccursSuperDcl(child_fnat, child_atty, child_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PoccursSuperDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object c_fnat = children[counter];
      counter++;
      final Object c_atty = children[counter];
      counter++;
      final Object c_baseDcl = children[counter];
      counter++;
      // The counter restarts at 0 because annotations are indexed in their own array.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PoccursSuperDcl(c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:env:occursSuperDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Lists the same children and annotations in the same order that reify checks.
      return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    /**
     * The child count comes from childTypes, which has three entries, and the annotation count is
     * fixed at 2.
     */
    @Override public int getChildCount() { return childTypes.length; }
    @Override public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * A single shared descriptor instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PoccursSuperDcl> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PoccursSuperDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NOccursDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NOccursDclInfo> {
    public Factory() { }
    @Override
    public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; nodes built here are never unique and take children and annotations
      // by position.
      return new PoccursSuperDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a three-argument function with sourceGrammar and sourceLocation as named
      // parameters, applied in turn to String, Type, InstDclInfo, String and Location, with
      // OccursDclInfo as its result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:occursSuperDcl";
    }
  }
}
