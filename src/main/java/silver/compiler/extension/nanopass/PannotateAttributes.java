/*
 * Represents the statement that marks attributes as annotated, as a node with four children: an
 * annotate token, an attributes token, an AttrNames list `ns` and a semicolon, which the runtime
 * reaches by index. Children are held as plain objects that may still be lazy; each typed getter
 * casts the demanded value and stores it back in its field. Attribute equations live in static
 * tables shared by every instance, and `initProductionAttributeDefinitions` fills them. Until it
 * runs, `getSynthesized` returns null for these slots. `Prodleton` rebuilds instances from
 * reflected ASTs, and `Factory` builds them from argument arrays; both order the children as the
 * index constants do.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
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

import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PannotateAttributes extends NTransformStmt {
  /**
   * Child indices: each constant is the position used by the index-based accessors, `childNames`,
   * `childTypes` and the reify child order, so the four must stay in step.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ns = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = {
    "_G_3",
    "_G_2",
    "ns",
    "_G_0"
  };

  /**
   * Only `ns` has a recorded nonterminal type; the other three children are tokens, which matches
   * `isChildDecorable` returning true only for index 2.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:extension:nanopass:AttrNames",
    null
  };
  /**
   * Every per-local table below is sized by this count, so a key passed to the local accessors
   * must be below it.
   */
  public static final int num_local_attrs = silver.compiler.extension.nanopass.Init.count_local__ON__silver_compiler_extension_nanopass_annotateAttributes;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 2 (`ns`) gets an inherited-attribute array, because it is the only decorable child;
   * slots 0, 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    childInheritedAttributes[2] = new Lazy[silver.compiler.extension.nanopass.NAttrNames.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the four children has -1 here, the same value in every slot.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the constructor received and is overwritten by its getter
   * with the demanded, cast value.
   */
  private Object childAnnotate;

  private Object childAttributes;

  private Object child_ns;

  private Object childSemi;

  /**
   * The origin argument is not stored in any field; only the uniqueness flag reaches the
   * superclass.
   */
  public PannotateAttributes(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAnnotate, final Object cAttributes, final Object c_ns, final Object cSemi) {
    super(isUniqueInvocation);
    this.childAnnotate = cAnnotate;
    this.childAttributes = cAttributes;
    this.child_ns = c_ns;
    this.childSemi = cSemi;
  }

  public PannotateAttributes(final NOriginInfo origin, final Object cAnnotate, final Object cAttributes, final Object c_ns, final Object cSemi) {
    this(origin, false, cAnnotate, cAttributes, c_ns, cSemi);
  }

  public PannotateAttributes(boolean isUniqueInvocation, Object cAnnotate, Object cAttributes, Object c_ns, Object cSemi) {
    this(null, isUniqueInvocation, cAnnotate, cAttributes, c_ns, cSemi);
  }

  /**
   * Shortest form: no origin and a non-unique invocation, which is what `reify`, `constructDirect`
   * and `updateAnnos` use.
   */
  public PannotateAttributes(Object cAnnotate, Object cAttributes, Object c_ns, Object cSemi) {
    this(null, cAnnotate, cAttributes, c_ns, cSemi);
  }

  public final TAnnotate_t getChild__G_3() {
    // A value of the wrong token type fails here with a ClassCastException rather than at
    // construction time.
    TAnnotate_t result = (TAnnotate_t) Util.demand(this.childAnnotate);
    // Storing the result back means later calls hand `Util.demand` the already-cast child instead
    // of the original object.
    this.childAnnotate = result;
    return result;
  }

  public final TAttributes_t getChild__G_2() {
    TAttributes_t result = (TAttributes_t) Util.demand(this.childAttributes);
    this.childAttributes = result;
    return result;
  }

  public final NAttrNames getChild_ns() {
    NAttrNames result = (NAttrNames) Util.demand(this.child_ns);
    this.child_ns = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }

  @Override
  public final PannotateAttributes updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) {
      return this;
    }
    assert (annos.length == 0);
    return new PannotateAttributes(this.childAnnotate, this.childAttributes, this.child_ns, this.childSemi);
  }

  @Override
  public String getNameOfChild(int index) {
    switch (index) {
    case 0:
    return "_G_3";
    case 1:
    return "_G_2";
    case 2:
    return "ns";
    case 3:
    return "_G_0";
    default:
    return null;
  }
}

  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0:
    return false;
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
  public Object getChild(int index) {
    // Forces and casts the child through its typed getter, whereas `getChildLazy` hands back the
    // stored object as it is.
    switch (index) {
    case 0:
    return this.getChild__G_3();
    case 1:
    return this.getChild__G_2();
    case 2:
    return this.getChild_ns();
    case 3:
    return this.getChild__G_0();
    default:
    return null;
  }
}

  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    case 0:
    return this.childAnnotate;
    case 1:
    return this.childAttributes;
    case 2:
    return this.child_ns;
    case 3:
    return this.childSemi;
    default:
    return null;
  }
}

  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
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
    // Null until `initProductionAttributeDefinitions` has filled the slot, and null for any
    // synthesized attribute this production defines no equation for.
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
    // Rebuilds an undecorated copy: the three token children are reused as stored, while `ns` is
    // taken in undecorated form from the decorated context. A decorated `ns` therefore does not
    // leak into the copy.
    return new PannotateAttributes(this.childAnnotate, this.childAttributes, context.childUndecoratedLazy(i_ns), this.childSemi);
  }

  @Override
  public boolean hasForward() {
    // This production defines its attributes directly; `evalForward` throws if the runtime ever
    // calls it anyway.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:annotateAttributes erroneously claimed to forward");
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
    return "silver:compiler:extension:nanopass:annotateAttributes";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
  }

  /**
   * Must run before any instance is decorated, since it writes shared static tables. It defines
   * two synthesized attributes, both read from the `ns` child: the unparse text and a piece of the
   * annotatedAttributes collection.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Concatenates "annotate attributes " with a thunk for the rest. If `ns` unparses as "x,
        // y", the inner append gives "x, y;" and the whole result is "annotate attributes x, y;".
        // Wrapping the inner append in a Thunk delays demanding `ns.unparse` until the string is
        // actually needed.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter("annotate attributes "), new Thunk(new Thunk.Evaluable() {

          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.extension.nanopass.Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames), new StringCatter(";")}, null);
          }

        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Source location reported for this equation when evaluation errors are traced.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 106, 2, 106, 60, 3790, 3848);
      }
    };
    // The collection object is created only when the slot is empty, so a collection already
    // installed there, with any pieces it holds, is kept rather than replaced.
    if (synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
      synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.compiler.extension.nanopass.CAannotatedAttributes(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt]).
    addPiece(new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), 107, 2, 107, 51, 3851, 3900);
      }
    });
  }

  public static final RTTIManager.Prodleton<PannotateAttributes> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PannotateAttributes> {

    @Override
    public PannotateAttributes reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      // Check that we're the right kind of thing
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:annotateAttributes AST.");
      }

      // Check that we have the right shape
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:nanopass:annotateAttributes expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[0];
      // Arrays.equals against an empty array means any supplied annotation name, even one, is
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:nanopass:annotateAttributes expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object cAnnotate = null;
      Object cAttributes;
      // Each child is reified against its own expected type in index order. A failure is rethrown
      // as ChildReifyTraceException carrying the production name, child name, child count and
      // index, so the trace shows which child broke.
      try {
        cAnnotate = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Annotate_t"), childASTs[0]);
        cAttributes = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "_G_3", 4, 0, e);
      }
      Object c_ns;
      try {
        cAttributes = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t"), childASTs[1]);
        c_ns = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "_G_2", 4, 1, e);
      }
      Object cSemi;
      try {
        c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"), childASTs[2]);
        cSemi = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "ns", 4, 2, e);
      }
      try {
        cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "_G_0", 4, 3, e);
      }
      // Children are passed in the same order as the index constants, and the result is non-unique
      // with no origin.
      return new PannotateAttributes(cAnnotate, cAttributes, c_ns, cSemi);
    }

    @Override
    public PannotateAttributes constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object cAnnotate = children[counter];
      counter++;
      Object cAttributes = children[counter];
      counter++;
      Object c_ns = children[counter];
      counter++;
      Object cSemi = children[counter];
      counter++;
      counter = 0;
      return new PannotateAttributes(cAnnotate, cAttributes, c_ns, cSemi);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:nanopass:annotateAttributes";
    }
    @Override
    public RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() { return NTransformStmt.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Annotate_t silver:compiler:extension:nanopass:Attributes_t silver:compiler:extension:nanopass:AttrNames silver:compiler:definition:core:Semi_t)"; }

    @Override
    public int getChildCount() { return 4; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PannotateAttributes.occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PannotateAttributes> getProdleton() { return prodleton; }

  public static final NodeFactory<NTransformStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NTransformStmt> {

    @Override
    public final NTransformStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores the origin context and annotations and always creates a non-unique node from the
      // four positional arguments.
      return new PannotateAttributes(false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried production type: a four-argument function type applied in turn to the
      // Annotate_t, Attributes_t, AttrNames and Semi_t argument types, then to the TransformStmt
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:nanopass:Annotate_t")), new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t")), new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:nanopass:annotateAttributes";
    }
  }
}
