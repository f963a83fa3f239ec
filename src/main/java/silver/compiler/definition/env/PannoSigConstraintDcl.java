/*
 * Declares one production of the OccursDclInfo nonterminal: an annotation occurrence with four
 * children (the string fnat, the Type children ntty and atty, and the NamedSignature ns) plus
 * sourceGrammar and sourceLocation annotations. Children are kept as possibly unevaluated objects,
 * and typed getters force and cache them. Attribute equations live in static Lazy tables shared by
 * every instance. initProductionAttributeDefinitions fills those tables, and the runtime looks
 * them up by index through getSynthesized and getChildInheritedAttributes. Nodes can be built in
 * three ways: through the constructors, through the Prodleton (from reflected ASTs, with type,
 * arity and annotation checks), or through the Factory (from positional arrays).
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

/**
 * Production: silver:compiler:definition:env:annoSigConstraintDcl
 */
public final class PannoSigConstraintDcl extends NOccursDclInfo {
  /**
   * Child indices; getChild, getChildLazy, isChildDecorable and the reify checks all switch on
   * these same four positions, so they must stay 0..3 in declaration order.
   */
  public static final int i_fnat = 0;

  public static final int i_ntty = 1;

  public static final int i_atty = 2;

  public static final int i_ns = 3;

  /**
   * Parallel to the index constants: childNames[i_x] is the name of child i_x, and childTypes
   * gives its nonterminal, with null for the plain String child fnat.
   */
  public static final String[] childNames =
      new String[] {"fnat", "ntty", "atty", "ns"};

  public static final String[] childTypes =
      new String[] {null, "silver:compiler:definition:type:Type",
          "silver:compiler:definition:type:Type",
          "silver:compiler:definition:env:NamedSignature"};

  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_definition_env_annoSigConstraintDcl;

  public static final String[] occurs_local =
      new String[PannoSigConstraintDcl.num_local_attrs];

  /**
   * Sized to every synthesized attribute of OccursDclInfo. Only the slots this production defines
   * are filled by initProductionAttributeDefinitions; the others stay null.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NOccursDclInfo.num_syn_attrs];

  /**
   * One row per child. Only rows 1 and 2 (ntty and atty, the decorable children) get arrays below;
   * rows 0 and 3 stay null because fnat and ns are never decorated with inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[4][];
  static {
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
  }

  public static final boolean[] localDecorable =
      new boolean[PannoSigConstraintDcl.num_local_attrs];

  public static final Lazy[] localAttributes =
      new Lazy[PannoSigConstraintDcl.num_local_attrs];

  public static final Lazy[] localDecSites =
      new Lazy[PannoSigConstraintDcl.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PannoSigConstraintDcl.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NOccursDclInfo.num_inh_attrs];

  public static final boolean[] localIsForward =
      new boolean[PannoSigConstraintDcl.num_local_attrs];

  /**
   * One entry per child; -1 for all four.
   */
  public static final int[] childInhContextTypeVars =
      new int[] {-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars =
      new int[PannoSigConstraintDcl.num_local_attrs];

  /**
   * Each child field holds either a value or a deferred computation. The matching getChild_ method
   * replaces it with the forced value on first access.
   */
  private Object child_fnat;

  private Object child_ntty;

  private Object child_atty;

  private Object child_ns;

  /**
   * Main constructor. The sourceGrammar and sourceLocation annotations and the uniqueness flag go
   * to the NOccursDclInfo superclass; the four children are stored unevaluated.
   */
  public PannoSigConstraintDcl(final NOriginInfo origin,
      final boolean isUniqueInvocation, final Object c_fnat,
      final Object c_ntty, final Object c_atty, final Object c_ns,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation,
        a_silver_compiler_definition_env_sourceGrammar,
        a_silver_compiler_definition_env_sourceLocation);
    child_fnat = c_fnat;
    child_ntty = c_ntty;
    child_atty = c_atty;
    child_ns = c_ns;
  }

  /**
   * The three shorter constructors chain into the main one: omitting isUniqueInvocation means
   * false, and omitting origin passes null.
   */
  public PannoSigConstraintDcl(final NOriginInfo origin, final Object c_fnat,
      final Object c_ntty, final Object c_atty, final Object c_ns,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin,false,c_fnat,c_ntty,c_atty,c_ns,
        a_silver_compiler_definition_env_sourceGrammar,
        a_silver_compiler_definition_env_sourceLocation);
  }

  public PannoSigConstraintDcl(final boolean isUniqueInvocation,
      final Object c_fnat, final Object c_ntty, final Object c_atty,
      final Object c_ns,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null,isUniqueInvocation,c_fnat,c_ntty,c_atty,c_ns,
        a_silver_compiler_definition_env_sourceGrammar,
        a_silver_compiler_definition_env_sourceLocation);
  }

  public PannoSigConstraintDcl(final Object c_fnat, final Object c_ntty,
      final Object c_atty, final Object c_ns,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null,c_fnat,c_ntty,c_atty,c_ns,
        a_silver_compiler_definition_env_sourceGrammar,
        a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored child, and writing the result back into child_fnat means later
   * calls skip re-evaluation. A child that is not a StringCatter fails here with a
   * ClassCastException. The three getters below follow the same pattern for their own types.
   */
  public final StringCatter getChild_fnat() {
    final StringCatter result = (StringCatter)Util.demand(child_fnat);
    child_fnat = result;
    return result;
  }

  public final NType getChild_ntty() {
    final NType result = (NType)Util.demand(child_ntty);
    child_ntty = result;
    return result;
  }

  public final NType getChild_atty() {
    final NType result = (NType)Util.demand(child_atty);
    child_atty = result;
    return result;
  }

  public final NNamedSignature getChild_ns() {
    final NNamedSignature result = (NNamedSignature)Util.demand(child_ns);
    child_ns = result;
    return result;
  }

  /**
   * Returns a copy with selected annotations replaced. A null array means no change and returns
   * this node itself. Otherwise each null slot keeps the current value, so {null, loc} keeps
   * sourceGrammar and replaces only sourceLocation. The copy is built non-unique, and children are
   * passed unforced.
   */
  @Override
  public final PannoSigConstraintDcl updateAnnos(final Object[] annos) {
    assert (!this.isUnique);
    if (annos == null) {
      return this;
    }
    // Slot 0 is sourceGrammar and slot 1 is sourceLocation, the same order reify and
    // constructDirect use.
    assert (annos.length == 2);
    return new PannoSigConstraintDcl(this.child_fnat,this.child_ntty,
        this.child_atty,this.child_ns,(annos[0] != null ? annos[0] :
          this.anno_silver_compiler_definition_env_sourceGrammar),
        (annos[1] != null ? annos[1] :
          this.anno_silver_compiler_definition_env_sourceLocation));
  }

  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
    case i_fnat:
      return "fnat";
    case i_ntty:
      return "ntty";
    case i_atty:
      return "atty";
    case i_ns:
      return "ns";
    default:
      return null;
    }
  }

  /**
   * Must agree with childInheritedAttributes: only ntty and atty have inherited-attribute tables,
   * so only they report true. Out-of-range indices report false rather than throwing.
   */
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    case i_fnat:
      return false;
    case i_ntty:
      return true;
    case i_atty:
      return true;
    case i_ns:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its getter, so a deferred child is evaluated and cached. Unknown
   * indices give null.
   */
  @Override
  public final Object getChild(final int index) {
    switch (index) {
    case i_fnat:
      return getChild_fnat();
    case i_ntty:
      return getChild_ntty();
    case i_atty:
      return getChild_atty();
    case i_ns:
      return getChild_ns();
    default:
      return null;
    }
  }

  /**
   * Returns the field as stored, without forcing it. The result may be a deferred computation or
   * the cached value, depending on whether a getter has run.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
    case i_fnat:
      return this.child_fnat;
    case i_ntty:
      return this.child_ntty;
    case i_atty:
      return this.child_atty;
    case i_ns:
      return this.child_ns;
    default:
      return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Plain array lookups into the static tables. An index outside the table throws
   * ArrayIndexOutOfBoundsException, and a slot that was never assigned returns null.
   */
  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated node from a decorated one. ntty and atty come back through the
   * context's undecorated view, because they were decorated. fnat, ns and both annotations are
   * reused from this node unchanged.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PannoSigConstraintDcl(this.child_fnat,
        context.childUndecoratedLazy(i_ntty),
        context.childUndecoratedLazy(i_atty),this.child_ns,
        this.anno_silver_compiler_definition_env_sourceGrammar,
        this.anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * The production has no forward, so evalForward is never expected to run; reaching it is
   * reported as an internal error.
   */
  @Override
  public final boolean hasForward() {
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:annoSigConstraintDcl erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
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
  public final String getName() {
    return "silver:compiler:definition:env:annoSigConstraintDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }

  /**
   * Installs this production's attribute equations into the shared static tables. Until it runs,
   * getSynthesized returns null for these attributes, so it has to run before any node of this
   * production is evaluated.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the typeName synthesized by the decorated ntty child.
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] =
        new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.childDecorated(i_ntty).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(472), Integer.valueOf(2), Integer.valueOf(472), Integer.valueOf(31), Integer.valueOf(15026), Integer.valueOf(15055));
      }
    }
    ;
    // attrOccurring is the fnat child itself, taken as-is without decoration.
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] =
        new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.childAsIs(i_fnat);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(473), Integer.valueOf(2), Integer.valueOf(473), Integer.valueOf(27), Integer.valueOf(15058), Integer.valueOf(15083));
      }
    }
    ;
    // attrTypeName is the typeName synthesized by the decorated atty child.
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] =
        new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return context.childDecorated(i_atty).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(474), Integer.valueOf(2), Integer.valueOf(474), Integer.valueOf(35), Integer.valueOf(15086), Integer.valueOf(15119));
      }
    }
    ;
    // isAnnotation is always true for this production, which is what marks these occurrences as
    // annotations.
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] =
        new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(475), Integer.valueOf(2), Integer.valueOf(475), Integer.valueOf(26), Integer.valueOf(15122), Integer.valueOf(15146));
      }
    }
    ;
    // typeScheme wraps atty in a monoType. The decorated atty is undecorated lazily via
    // Thunk.transformUndecorate, so it is not forced until the scheme's contents are demanded. The
    // new origin points at this node.
    PannoSigConstraintDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] =
        new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Each OriginContext built here records the current node as the construction origin, both
        // for the monoType itself and for the undecorated atty it wraps.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<NType>transformUndecorate(context.childDecoratedLazy(i_atty), new OriginContext(context.getNode(), null)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(477), Integer.valueOf(2), Integer.valueOf(477), Integer.valueOf(35), Integer.valueOf(15152), Integer.valueOf(15185));
      }
    }
    ;
    // Row 1 is ntty: its boundVariables inherited attribute is set to the freeVariables
    // synthesized by ns. ns is not decorable, so it is read with childAsIs and cast, not with
    // childDecorated. atty (row 2) receives no boundVariables equation here.
    PannoSigConstraintDcl.childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] =
        new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        return ((NNamedSignature)context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(479), Integer.valueOf(2), Integer.valueOf(479), Integer.valueOf(41), Integer.valueOf(15191), Integer.valueOf(15230));
      }
    }
    ;
  }

  /**
   * Runtime type information for this production. It turns reflected ASTs into nodes, builds nodes
   * from raw arrays, and reports arity, names and type.
   */
  public static final class Prodleton
      extends RTTIManager.Prodleton<PannoSigConstraintDcl> {
    @Override
    public PannoSigConstraintDcl reify(final NAST origAST,
        final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays; the index constants below give the
      // expected position of each annotation in them.
      assert (annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType =
          new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
      // Rejects the AST if the requested result type cannot unify with OccursDclInfo. Unification
      // can also bind type variables inside resultType.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " +
            resultType.toString() + ", but found " + givenType.toString() +
            " production " + "silver:compiler:definition:env:annoSigConstraintDcl" +
            " AST.");
      }
      // Arity check: the AST must have exactly four children, or construction is refused before
      // any child is reified.
      if (childASTs.length != 4) {
        throw new SilverError("Production " +
            "silver:compiler:definition:env:annoSigConstraintDcl" +
            " expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames =
          new String[] {"silver:compiler:definition:env:sourceGrammar",
          "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares order as well as content, so the two annotations must appear as
      // sourceGrammar then sourceLocation. Reversed or missing names are rejected even when the
      // set matches.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " +
            "silver:compiler:definition:env:annoSigConstraintDcl" +
            " expected " +
            Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type. A failure is rethrown as a
      // ChildReifyTraceException carrying the production name, the child name, the arity 4 and the
      // child index, so nested errors report the path to the bad child.
      Object c_fnat = null;
      try {
        c_fnat = Reflection.reify(rules, new BaseTypeRep("String"),
            childASTs[i_fnat]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl",
            "fnat", 4, i_fnat, e);
      }
      Object c_ntty = null;
      try {
        c_ntty =
            Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"),
            childASTs[i_ntty]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl",
            "ntty", 4, i_ntty, e);
      }
      Object c_atty = null;
      try {
        c_atty =
            Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"),
            childASTs[i_atty]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl",
            "atty", 4, i_atty, e);
      }
      Object c_ns = null;
      try {
        c_ns =
            Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"),
            childASTs[i_ns]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl",
            "ns", 4, i_ns, e);
      }
      // Annotation reification mirrors the child steps. Failures are wrapped in an
      // AnnotationReifyTraceException that names the annotation instead of an index.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar =
            Reflection.reify(rules, new BaseTypeRep("String"),
            annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl",
            "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation =
            Reflection.reify(rules, new BaseTypeRep("silver:core:Location"),
            annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoSigConstraintDcl",
            "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PannoSigConstraintDcl(c_fnat, c_ntty, c_atty, c_ns,
          a_silver_compiler_definition_env_sourceGrammar,
          a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads children and annotations positionally, in the same order as the index constants.
     * counter is reset to 0 before the annotations. The arrays are not length-checked, so an array
     * shorter than 4 (children) or 2 (annos) throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public PannoSigConstraintDcl constructDirect(final Object[] children,
        final Object[] annos) {
      int counter = 0;
      final Object c_fnat = children[counter];
      counter++;
      final Object c_ntty = children[counter];
      counter++;
      final Object c_atty = children[counter];
      counter++;
      final Object c_ns = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar =
          annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation =
          annos[counter];
      counter++;
      return new PannoSigConstraintDcl(c_fnat, c_ntty, c_atty, c_ns,
          a_silver_compiler_definition_env_sourceGrammar,
          a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:env:annoSigConstraintDcl";
    }

    @Override
    public final RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }

    /**
     * Signature text: four positional children, then the named annotations after the semicolon,
     * producing OccursDclInfo.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public final int getChildCount() {
      return 4;
    }

    @Override
    public final int getAnnoCount() {
      return 2;
    }

    /**
     * Returns occurs_inh, a field not declared in this class; it is not an override like the
     * surrounding getters.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * A single Prodleton instance is shared by all nodes of this production and returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<PannoSigConstraintDcl> prodleton =
      new Prodleton();

  @Override
  public final RTTIManager.Prodleton<PannoSigConstraintDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Callable form of the production: it builds nodes from positional arguments without the checks
   * reify performs.
   */
  public static final class Factory extends NodeFactory<NOccursDclInfo> {
    @Override
    public final NOccursDclInfo invoke(final OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
      return new PannoSigConstraintDcl(false, children[0], children[1],
          children[2], children[3], annotations[0], annotations[1]);
    }

    /**
     * Curried function type. The innermost FunctionTypeRep declares 4 positional parameters and
     * the named annotations sourceGrammar and sourceLocation. Each enclosing AppTypeRep applies
     * one more type in order: String, Type, Type, NamedSignature, then the annotation types String
     * and Location, then the OccursDclInfo result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"sourceGrammar",
          "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:annoSigConstraintDcl";
    }
  }

  /**
   * Shared factory instance; it holds no state, so one object serves every caller.
   */
  public static final NodeFactory<NOccursDclInfo> factory = new Factory();
}
