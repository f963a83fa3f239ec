/*
 * Defines the production for an empty aspect right-hand side: a node with no children and no
 * annotations. Its static tables are sized from counts in `Init` and shared by every instance. Its
 * synthesized attribute slots stay null until `initProductionAttributeDefinitions` fills them, so
 * that must run before any attribute is evaluated. Nodes are built in five ways: the constructors,
 * `Factory.invoke` from an origin context, `Prodleton.reify` from an AST after type, arity and
 * annotation checks, and `duplicate`/`updateOriginInfo`, which rebuild the node with new origin
 * info. Its equations give an empty unparse string, empty `inputElements` and `elementNames`
 * lists, and an empty list as the base of the `defs` collection.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.Lazy;
import common.OriginContext;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PaspectRHSElemNil extends NAspectRHS {
  /**
   * Empty because the production has no children; `Prodleton.getChildNames` and `getChildTypes`
   * hand these arrays out as they are.
   */
  public static final String[] childNames = new String[] {
  };
  public static final String[] childTypes = new String[] {
  };
  /**
   * Sizes every per-local table below, so any local `key` passed to the accessors must lie in 0 to
   * this count minus one, or array indexing throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemNil;
  public static final String[] occurs_local = new String[PaspectRHSElemNil.num_local_attrs];
  /**
   * Indexed by the `NAspectRHS` synthesized-attribute index; entries are null until
   * `initProductionAttributeDefinitions` assigns them, and `getSynthesized` returns whatever is
   * stored.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAspectRHS.num_syn_attrs];
  /**
   * Zero-length outer array, so `getChildInheritedAttributes` with any key throws
   * `ArrayIndexOutOfBoundsException`, matching the absence of children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
  };
  public static final boolean[] localDecorable = new boolean[PaspectRHSElemNil.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PaspectRHSElemNil.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PaspectRHSElemNil.num_local_attrs];
  /**
   * Only the outer array is allocated here; the inner per-local arrays start as null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PaspectRHSElemNil.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectRHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PaspectRHSElemNil.num_local_attrs];
  /**
   * Zero length because there are no children whose inherited context needs type variables.
   */
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[PaspectRHSElemNil.num_local_attrs];
  /**
   * The other constructors all delegate here; `isUniqueInvocation` is stored by the superclass and
   * read back as `isUnique`.
   */
  public PaspectRHSElemNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PaspectRHSElemNil(final NOriginInfo origin) {
    this(origin, false);
  }
  /**
   * Passes a null origin, so the node carries no origin information.
   */
  public PaspectRHSElemNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PaspectRHSElemNil() {
    this(null);
  }
  @Override
  public final PaspectRHSElemNil updateAnnos(final Object[] annos) {
    // These asserts run only when assertions are enabled; otherwise a unique node or a non-empty
    // array falls through to the lines below.
    assert !this.isUnique;
    // A null array means no annotations need updating, so the same instance is returned; an empty
    // array instead yields a fresh node with the same origin but `isUnique` false via the
    // one-argument constructor.
    if(annos == null)
      return this;
    assert annos.length == 0;
    return new PaspectRHSElemNil(this.origin);
  }
  @Override
  public String getNameOfChild(final int index) {
    // Only the default branch exists: with no children, every index yields null.
    switch(index) {
      default:
      
        return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Every index reports not decorable, since there is no child to decorate.
    switch(index) {
      default:
      
        return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      default:
      
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default:
      
        return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
      
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Lazy getSynthesized(final int index)
  { return PaspectRHSElemNil.synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PaspectRHSElemNil.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PaspectRHSElemNil.childInheritedAttributes[key];
  }
  /**
   * With no children there is nothing to undecorate, so the node stands for its own undecorated
   * form.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    
    return this;
    
  }
  @Override
  public boolean hasForward() {
    // Because this returns false, callers should not reach `evalForward`, which throws
    // `SilverInternalError` if called anyway.
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:aspectRHSElemNil erroneously claimed to forward");
    
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array sized by `NAspectRHS.num_inh_attrs`; nothing in this class fills
    // it, so all entries start null.
    return PaspectRHSElemNil.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PaspectRHSElemNil.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PaspectRHSElemNil.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PaspectRHSElemNil.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PaspectRHSElemNil.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PaspectRHSElemNil.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PaspectRHSElemNil.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:aspectRHSElemNil";
  }
  /**
   * With a redex, the new origin records both this node and the redex, with `notes` passed for
   * both note lists; without one, it records only this node. In both cases the uniqueness flag is
   * copied.
   */
  @Override
  public NAspectRHS duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PaspectRHSElemNil(oi, isUnique);
  }
  @Override
  public NAspectRHS updateOriginInfo(final NOriginInfo oi) {
    // Replaces only the origin; uniqueness is carried over unchanged.
    return new PaspectRHSElemNil(oi, isUnique);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AspectRHS");
  }
  /**
   * Fills the synthesized-attribute slots for this production; each `Lazy` also reports the source
   * span of its equation through `getSourceLocation`.
   */
  static void initProductionAttributeDefinitions() {
    /**
     * Invocation of synthesized attribute unparse defined on AspectRHS comes from here
     * @see silver.langutil:unparse on AspectRHS at ../grammars/silver/compiler/definition/core/AspectDcl.sv:215:2
     */
    PaspectRHSElemNil.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS] = new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new common.StringCatter("");
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 215, 2, 215, 19, 8275, 8292);
          }
        }
    ;
    /**
     * Synthesized attribute defs has base equation defined on AspectRHS. If an equation 
     * does not contribute to this attribute, this equation is evaluated instead. 
     */
    if(PaspectRHSElemNil.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS]  ==  null)
      PaspectRHSElemNil.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS);
    ((CollectionAttribute)PaspectRHSElemNil.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS]).setBase(new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // `mempty` of the list monoid built over `Plus List` is the empty list, cast to the
            // expected result type without a runtime check.
            return common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 217, 2, 217, 17, 8296, 8311);
          }
        }
    );
    /**
     * Invocation of synthesized attribute inputElements defined on AspectRHS comes from here
     * @see silver.compiler.definition.env:inputElements on AspectRHS at ../grammars/silver/compiler/definition/core/AspectDcl.sv:218:2
     */
    PaspectRHSElemNil.synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS] = new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // No elements, so the input element list is the shared empty cons list.
            return common.ConsCell.nil;
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 218, 2, 218, 25, 8314, 8337);
          }
        }
    ;
    /**
     * Invocation of synthesized attribute elementNames defined on AspectRHS comes from here
     * @see silver.compiler.definition.env:elementNames on AspectRHS at ../grammars/silver/compiler/definition/core/AspectDcl.sv:219:2
     */
    PaspectRHSElemNil.synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_AspectRHS] = new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Likewise an empty list, since there are no element names to report.
            return common.ConsCell.nil;
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 219, 2, 219, 24, 8340, 8362);
          }
        }
    ;
  }
  /**
   * One shared instance serves runtime type queries and reification for this production, and
   * `getProdleton` returns it.
   */
  public static final common.RTTIManager.Prodleton<PaspectRHSElemNil> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectRHSElemNil> {
    public Prodleton() {}
    @Override
    public PaspectRHSElemNil reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks names and ASTs pair up; the node built at the end gets a reification origin from
      // `origAST` and `rules`.
      assert (annotationNames.length == annotationASTs.length);

      {
        // The requested result type must unify with `AspectRHS`; if, say, a list type is
        // requested, a `SilverError` reports both types.
        final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AspectRHS");
        
        if(!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemNil AST.");
      }{
        // Any non-empty child list is rejected, e.g. one child gives "expected 0 child(ren), but
        // got 1".
        if(childASTs.length != 0)
          throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemNil expected 0 child(ren), but got " + childASTs.length + ".");
      }{
        final String[] expectedAnnotationNames = new String[] {
        };
        
        // The expected name array is empty, so `Arrays.equals` passes only for a zero-length
        // `annotationNames`; a single name such as "location" fails with an error listing it.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemNil expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }return new PaspectRHSElemNil(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    @Override
    public PaspectRHSElemNil constructDirect(final Object[] children, final Object[] annos) {
      
      int counter = 0;
      
      // Children and annotations are ignored and the node gets a null origin and is not unique.
      return new PaspectRHSElemNil();
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:aspectRHSElemNil";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NAspectRHS> getNonterminalton() {
      return NAspectRHS.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Nothing follows `::=` because the production takes no children.
      return "(silver:compiler:definition:core:AspectRHS ::= )";
    }
    @Override
    public int getChildCount() {
      return 0;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh()
    { return PaspectRHSElemNil.occurs_inh; }
    @Override
    public String[] getChildNames() {
      return PaspectRHSElemNil.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PaspectRHSElemNil.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PaspectRHSElemNil.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PaspectRHSElemNil> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory that builds this production through the generic `NodeFactory` interface.
   */
  public static final common.NodeFactory<NAspectRHS> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAspectRHS> {
    public Factory() {}
    @Override
    public final NAspectRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the calling context's `makeNewConstructionOrigin(true)`; nodes built
      // this way are never marked unique, and both argument arrays are ignored.
      return new PaspectRHSElemNil(originCtx.makeNewConstructionOrigin(true), false);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a zero-argument function whose result is `AspectRHS`, matching `getChildCount`
      // and `getAnnoCount` of 0.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHS"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:aspectRHSElemNil";
    }
  }
}
