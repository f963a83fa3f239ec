/*
 * Defines a tree node for a terminal modifier with two children, terms and grams, both typed as
 * lists of String. Each child is held as an unforced value until a getter demands it and caches
 * the result. One set of static arrays serves every instance and holds the attribute equations.
 * initProductionAttributeDefinitions fills three of those slots: an unparse string, one entry for
 * the terminalModifiers collection that wraps both children in the concrete-syntax AST form, and
 * an empty contribution to errors. Instances come from the constructors, the Factory, or the
 * Prodleton's reify and constructDirect, and the node never forwards.
 */
package silver.compiler.modification.copper;

import common.NodeFactory;
import common.OriginsUtil;
import common.Reflection;

import silver.compiler.definition.concrete_syntax.NTerminalModifier;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pimplode;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PterminalModifierUsePrefixSeperatorFor extends NTerminalModifier {
  /**
   * Child indices used by the child switches, by reify's error reports and by the equations
   * through childAsIsLazy; terms is 0 and grams is 1.
   */
  public static final int i_terms = 0;
  public static final int i_grams = 1;
  public static final String[] childNames = {"terms", "grams", };
  public static final String[] childTypes = {null, null, };
  /**
   * Every per-local array below is sized by this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_terminalModifierUsePrefixSeperatorFor;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by attribute numbers from the concrete_syntax Init; slots
   * stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One outer slot per child; the inner arrays are not allocated here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unforced value or, after getChild_terms runs, the forced ConsCell.
   */
  private Object child_terms;
  private Object child_grams;
  /**
   * The origin may be null; the shorter constructors below pass null for it and false for
   * isUniqueInvocation.
   */
  public PterminalModifierUsePrefixSeperatorFor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_terms, final Object c_grams) {
    super(origin, isUniqueInvocation);
    this.child_terms = c_terms;
    this.child_grams = c_grams;
  }
  public PterminalModifierUsePrefixSeperatorFor(final NOriginInfo origin, final Object c_terms, final Object c_grams) {
    this(origin, false, c_terms, c_grams);
  }
  public PterminalModifierUsePrefixSeperatorFor(final boolean isUniqueInvocation, final Object c_terms, final Object c_grams) {
    this(null, isUniqueInvocation, c_terms, c_grams);
  }
  public PterminalModifierUsePrefixSeperatorFor(final Object c_terms, final Object c_grams) {
    this(null, c_terms, c_grams);
  }
  /**
   * Forces the child with Util.demand, casts it to ConsCell and writes it back to the field, so
   * later calls skip evaluation; a value that is not a ConsCell throws ClassCastException here.
   */
  public final common.ConsCell getChild_terms() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_terms);
    this.child_terms = result;
    return result;
  }
  public final common.ConsCell getChild_grams() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_grams);
    this.child_grams = result;
    return result;
  }
  /**
   * The production has no annotations, so a null array returns this node and a non-null array must
   * be empty; the copy keeps the origin and the unforced children and is always built as
   * non-unique.
   */
  public final PterminalModifierUsePrefixSeperatorFor updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new PterminalModifierUsePrefixSeperatorFor(this.origin, this.child_terms, this.child_grams);
  }
  @Override public String getNameOfChild(final int index) {
    switch (index) {
      case i_terms: return "terms";
      case i_grams: return "grams";
      default: return null;
    }
  }
  /**
   * Neither child is decorable, and any other index also gives false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_terms: return false;
      case i_grams: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter, unlike getChildLazy, which returns the raw field,
   * possibly still unforced; unknown indices give null.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case i_terms: return this.getChild_terms();
      case i_grams: return this.getChild_grams();
      default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case i_terms: return this.child_terms;
      case i_grams: return this.child_grams;
      default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index gives null.
   */
  @Override public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * These accessors index the static arrays directly, so an out-of-range key throws
   * ArrayIndexOutOfBoundsException, and a slot never assigned returns null.
   */
  @Override public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Undecorating gives back the same node, since it holds no decoration state of its own.
   */
  @Override public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  @Override public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor erroneously claimed to forward");
  }
  @Override public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor"; }
  /**
   * Builds a copy whose origin info points back to this node, including the redex when one is
   * given; the children are shared unforced and the unique flag is kept.
   */
  @Override public NTerminalModifier duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PterminalModifierUsePrefixSeperatorFor(oi, this.isUnique, this.child_terms, this.child_grams);
  }
  @Override public NTerminalModifier updateOriginInfo(final NOriginInfo oi) {
    return new PterminalModifierUsePrefixSeperatorFor(oi, this.isUnique, this.child_terms, this.child_grams);
  }
  @Override public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
  }
  /**
   * Must run before any instance is decorated, because it writes the equations into the shared
   * static synthesizedAttributes array.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse equation: each child list is joined with ", " by Pimplode inside braces, so terms
    // ["a","b"] and grams ["g"] give "use prefix separator for {a, b} {g}", and empty lists give
    // "{}".
    synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = 
    new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("use prefix separator for {"), new common.StringCatter(Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), context.childAsIsLazy(silver.compiler.modification.copper.PterminalModifierUsePrefixSeperatorFor.i_terms)), new common.StringCatter(new common.StringCatter("} {"), new common.StringCatter(Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), context.childAsIsLazy(silver.compiler.modification.copper.PterminalModifierUsePrefixSeperatorFor.i_grams)), new common.StringCatter("}")))));
    }
      public final NLocation getSourceLocation() {
        // Points evaluation errors at the span of this equation in the grammar source.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 85, 2, 85, 96, 3370, 3464);
      }
    };
    // The collection object is created only if the slot is still empty, so an existing one is
    // reused; setBase then records this production's base value on it.
    if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new silver.compiler.definition.concrete_syntax.CAterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
    new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The base is a one-element list holding the AST form, built from the same unforced children
      // with false for its unique flag.
      return new common.ConsCell(new silver.compiler.definition.concrete_syntax.ast.PtermUsePrefixSeperatorFor(false, context.childAsIsLazy(silver.compiler.modification.copper.PterminalModifierUsePrefixSeperatorFor.i_terms), context.childAsIsLazy(silver.compiler.modification.copper.PterminalModifierUsePrefixSeperatorFor.i_grams)), common.ConsCell.nil);
    }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 87, 2, 87, 69, 3468, 3535);
      }
    });
    // The errors slot follows the same create-if-null pattern as terminalModifiers.
    if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new silver.langutil.CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
    new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Contributes no errors: the base is the empty list.
      return common.ConsCell.nil;
    }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 88, 2, 88, 19, 3538, 3555);
      }
    });
  }
  /**
   * Singleton that reflective code uses to rebuild or construct this production by name.
   */
  public static final common.RTTIManager.Prodleton<PterminalModifierUsePrefixSeperatorFor> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalModifierUsePrefixSeperatorFor> {
    /**
     * Rebuilds a node from an AST: the expected result type must unify with TerminalModifier,
     * there must be exactly 2 children and no annotation names, and each child is reified as
     * [String].
     */
    @Override public PterminalModifierUsePrefixSeperatorFor reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor AST."); }
      if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor expected 2 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      final Object c_terms;
      try {
        c_terms = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
      } catch(common.exceptions.SilverException trans_e) {
        // Wraps a child's reification failure so the trace names the production, the child, the
        // child count and the index.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor", "terms", 2, i_terms, trans_e);
      }
      final Object c_grams;
      try {
        c_grams = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
      } catch(common.exceptions.SilverException trans_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor", "grams", 2, i_grams, trans_e);
      }
      // The origin records that the node came from reification of origAST under the given rules.
      return new PterminalModifierUsePrefixSeperatorFor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_terms, c_grams);
    }
    /**
     * Takes children[0] and children[1] in order and ignores annos; the node gets a null origin
     * and is not unique.
     */
    @Override public PterminalModifierUsePrefixSeperatorFor constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_terms = children[counter];
      counter += 1;
      final Object c_grams = children[counter];
      counter += 1;
      counter = 0;
      return new PterminalModifierUsePrefixSeperatorFor(c_terms, c_grams);
    }
    @Override public String getName() { return "silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor"; }
    @Override public common.RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() { return silver.compiler.definition.concrete_syntax.NTerminalModifier.nonterminalton; }
    /**
     * The production's signature: two String lists in, one TerminalModifier out.
     */
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= [String] [String])";
    }
    @Override public int getChildCount() { return 2; }
    @Override public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PterminalModifierUsePrefixSeperatorFor.occurs_inh; }
    @Override public String[] getChildNames() { return PterminalModifierUsePrefixSeperatorFor.childNames; }
    @Override public String[] getChildTypes() { return PterminalModifierUsePrefixSeperatorFor.childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() { return PterminalModifierUsePrefixSeperatorFor.childInheritedAttributes; }
  }
  @Override public common.RTTIManager.Prodleton<PterminalModifierUsePrefixSeperatorFor> getProdleton() { return prodleton; }
  public static final NodeFactory<NTerminalModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NTerminalModifier> {
    @Override public final NTerminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_values) {
      // Needs a children array of at least 2 elements; anno_values is ignored, and the origin
      // comes from the calling context as a new construction.
      return new PterminalModifierUsePrefixSeperatorFor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override public final common.AppTypeRep getType() {
      // A curried function type: a 2-argument function with no named parameters, applied to
      // [String] twice, that yields TerminalModifier.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
    }
    @Override public final String toString() { return "silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor"; }
  }
}
