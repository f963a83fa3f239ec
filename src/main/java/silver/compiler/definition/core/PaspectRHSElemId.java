/*
 * Models an aspect right-hand-side element written as a bare name, with one child of type Name,
 * and lets it behave like a full element by forwarding. Unparse passes the child's unparse
 * through, and two locals, rType and shared, are read from the head of the inherited realSignature
 * list. evalForward builds an aspectRHSElemFull from shared, a wrapper around this node's
 * decorated name, and rType. The name child is decorated as child 1 of that forward. The static
 * attribute arrays start empty and are filled by initProductionAttributeDefinitions; Prodleton and
 * Factory build nodes from reflected ASTs or plain child arrays.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Concrete production of the AspectRHSElem nonterminal; the attribute tables below are static, so
 * every instance shares them and only the child differs.
 */
public final class PaspectRHSElemId extends NAspectRHSElem {
  /**
   * Index of the only child, matching case 0 in every index switch below.
   */
  public static final int i_id = 0;
  public static final String[] childNames = new String[]{"id"};
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Name"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemId;
  public static final String[] occurs_local = new String[PaspectRHSElemId.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and indexed by attribute indices from
   * Init; in this file only the unparse entry is assigned.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAspectRHSElem.num_syn_attrs];
  /**
   * One row per child; row 0 is sized in the static block by Name's inherited count, because
   * attributes given to the id child use Name's index space.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  static {
    PaspectRHSElemId.childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    }

  public static final boolean[] localDecorable = new boolean[PaspectRHSElemId.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PaspectRHSElemId.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PaspectRHSElemId.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PaspectRHSElemId.num_local_attrs][];
  /**
   * Sized by the nonterminal's own inherited count, since inherited attributes pass through to the
   * forward, which is also an AspectRHSElem.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAspectRHSElem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PaspectRHSElemId.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PaspectRHSElemId.num_local_attrs];
  /**
   * Holds either an unevaluated value or the NName itself; getChild_id overwrites it with the
   * forced result so later calls skip evaluation.
   */
  private Object child_id;

  /**
   * The other constructors default origin to null and isUniqueInvocation to false.
   */
  public PaspectRHSElemId(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_id) {
    super(origin, isUniqueInvocation);
    this.child_id = child_id;
    }

  public PaspectRHSElemId(final silver.core.NOriginInfo origin, final Object child_id) {
    this(origin, false, child_id);
    }

  public PaspectRHSElemId(final boolean isUniqueInvocation, final Object child_id) {
    this(null, isUniqueInvocation, child_id);
    }

  public PaspectRHSElemId(final Object child_id) {
    this(null, child_id);
    }

  public final silver.compiler.definition.core.NName getChild_id() {
    // The value is forced through demand, cast to NName and stored back into child_id, caching it.
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_id);
    child_id = result;
    return result;
    }

  @Override
  public final PaspectRHSElemId updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. A null array returns this node. Otherwise the
    // array must be empty because the production declares no annotations, and the copy keeps the
    // origin and the child as stored.
    assert !isUnique;
    if(annos == null) {
      return this;
      }
    assert annos.length == 0;
    return new PaspectRHSElemId(origin, child_id);
    }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "id";
    default: return null;
    }
    }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    default: return false;
    }
    }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_id();
    default: return null;
    }
    }

  /**
   * Unlike getChild, this returns the field without forcing it, so the result may be unevaluated
   * or an NName depending on whether getChild_id has run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_id;
    default: return null;
    }
    }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    // The id child is decorated inside the forward rather than here. In evalForward the full
    // element's children are shared (0), the wrapped name (1) and rType (2), so index 1 picks out
    // the Name.
    case 0: return (common.Lazy)context -> {
      return ((common.DecoratedNode)((common.DecoratedNode)context).forward()).childDecorated(1);
      };
    default: return null;
    }
    }

  @Override
  public final int getNumberOfChildren() {
    return 1;
    }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return PaspectRHSElemId.synthesizedAttributes[index];
    }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PaspectRHSElemId.localInheritedAttributes[key];
    }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PaspectRHSElemId.childInheritedAttributes[key];
    }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node with the same origin and the child's undecorated form, dropping any
    // decoration.
    return new PaspectRHSElemId(origin, context.childUndecoratedLazy(0));
    }

  @Override
  public boolean hasForward() {
    return true;
    }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds the forward from the two locals, taken as-is without forcing, and a thunk that wraps
    // this node's decorated child 0 as a decoration site. The forward's name therefore refers to
    // the Name already decorated here. The result is duplicated for forwarding with this node and
    // a source label.
    return (common.Node)new PaspectRHSElemFull(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.localAsIsLazy(Init.silver_compiler_definition_core_shared__ON__silver_compiler_definition_core_aspectRHSElemId), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            
            @Override
            public final Object eval() {
              return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
              }
            }), context.localAsIsLazy(Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectRHSElemId)).duplicateForForwarding(context.getNode(),"AspectDcl.sv:270:14");
    }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PaspectRHSElemId.forwardInheritedAttributes;
    }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PaspectRHSElemId.localIsForward[key];
    }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PaspectRHSElemId.localDecorable[key];
    }

  @Override
  public common.Lazy getLocal(final int key) {
    return PaspectRHSElemId.localAttributes[key];
    }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PaspectRHSElemId.localDecSites[key];
    }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PaspectRHSElemId.num_local_attrs;
    }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PaspectRHSElemId.occurs_local[index];
    }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:aspectRHSElemId";
    }

  @Override
  public silver.compiler.definition.core.NAspectRHSElem duplicate(final common.Node redex, final common.ConsCell consCell) {
    final silver.core.NOriginInfo oi;
    if(redex != null) {
    oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, consCell, Boolean.valueOf(true), consCell, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
    oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), consCell, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // isUnique is carried over, unlike in updateAnnos, which always builds a non-unique node.
    return new PaspectRHSElemId(oi, isUnique, getChild_id().duplicate(null, consCell));
    }

  @Override
  public silver.compiler.definition.core.NAspectRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Keeps the child as stored, unforced, and the uniqueness flag; only the origin changes.
    return new PaspectRHSElemId(oi, isUnique, child_id);
    }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
    }

  static void initProductionAttributeDefinitions() {
    // unparse of this element is exactly the Name child's unparse, so a name written as x unparses
    // as x.
    PaspectRHSElemId.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
        }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Reports the grammar position of the definition this attribute comes from.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(264), Integer.valueOf(2), Integer.valueOf(264), Integer.valueOf(27), Integer.valueOf(9808), Integer.valueOf(9833));
        }
      };
    // rType: when realSignature is empty the result is an errorType. Otherwise the head
    // NamedSignatureElement is decorated and its elementDclType copied. For example, a signature
    // whose first element has type Integer gives Integer.
    PaspectRHSElemId.localAttributes[Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectRHSElemId] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem)).booleanValue() ? (silver.compiler.definition.type.NType)new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : (silver.compiler.definition.type.NType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.<common.Decorable>uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
        }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(267), Integer.valueOf(2), Integer.valueOf(267), Integer.valueOf(98), Integer.valueOf(9888), Integer.valueOf(9984));
        }
      };
    PaspectRHSElemId.localAttributes[Init.silver_compiler_definition_core_shared__ON__silver_compiler_definition_core_aspectRHSElemId] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // shared: the && short-circuits, so head is never taken on an empty signature. An empty
        // list gives false; otherwise the result is the head element's elementShared flag.
        return !silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem)) && ((Boolean)((common.Decorable)common.Util.<common.Decorable>uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement)).booleanValue();
        }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(268), Integer.valueOf(2), Integer.valueOf(268), Integer.valueOf(99), Integer.valueOf(9987), Integer.valueOf(10084));
        }
      };
    }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectRHSElemId> {
    @Override
    public PaspectRHSElemId reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checks run in order: the requested type must unify with AspectRHSElem, there must be
      // exactly one child AST, and the annotation list must equal the empty list. An AST with two
      // children, for instance, fails the second check with a SilverError.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
      if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemId AST.");
      if(childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemId expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemId expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object i_id = null;
      try {
      // The single child AST is reified as a Name. A failure is rethrown with the production name,
      // child name id and its position, so nested reify errors show the path to the child.
      i_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemId", "id", 1, 0, e);
      }
      // The origin is marked as set from reification and keeps the source AST and rules.
      return new PaspectRHSElemId(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), i_id);
      }

    @Override
    public PaspectRHSElemId constructDirect(final Object[] _children, final Object[] _annotations) {
      // The counter walks the children in declaration order and is reset before annotations are
      // read. There are none, so _annotations is ignored.
      int _cReplacer = 0;
      final Object i_id = _children[_cReplacer];
      _cReplacer++;
      _cReplacer = 0;
      // Direct construction uses no origin and a non-unique node.
      return new PaspectRHSElemId(i_id);
      }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:aspectRHSElemId";
      }

    @Override
    public common.RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
      return NAspectRHSElem.nonterminalton;
      }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AspectRHSElem ::= silver:compiler:definition:core:Name)";
      }

    @Override
    public int getChildCount() {
      return 1;
      }

    @Override
    public int getAnnoCount() {
      return 0;
      }

    /**
     * Returns the occurs_inh array inherited from the superclass; no occurs_inh field is declared
     * in this class.
     */
    public String[] getOccursInh() {
      return PaspectRHSElemId.occurs_inh;
      }

    @Override
    public String[] getChildNames() {
      return PaspectRHSElemId.childNames;
      }

    @Override
    public String[] getChildTypes() {
      return PaspectRHSElemId.childTypes;
      }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PaspectRHSElemId.childInheritedAttributes;
      }
    }

  @Override
  public common.RTTIManager.Prodleton<PaspectRHSElemId> getProdleton() {
    return PaspectRHSElemId.prodleton;
    }

  /**
   * Single shared Prodleton returned by getProdleton for runtime type information and reification.
   */
  public static final common.RTTIManager.Prodleton<PaspectRHSElemId> prodleton = new PaspectRHSElemId.Prodleton();

  public static final common.NodeFactory<NAspectRHSElem> factory = new Factory();

  // Factory to construct this node from an array of children
  public static final class Factory extends common.NodeFactory<NAspectRHSElem> {
    public Factory() {}
    
    @Override
    public final NAspectRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the construction context, the node is non-unique, children[0] becomes
      // id, and annotations are ignored.
      return new PaspectRHSElemId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
      }
    
    @Override
    public final common.AppTypeRep getType() {
      // Type of a one-argument function from Name to AspectRHSElem; the empty array means no named
      // annotation parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
      }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:aspectRHSElemId";
      }
    }
  }
