/*
 * Builds an expression node that refers to a parser attribute through one name child, and
 * describes how that node is evaluated. The name child is held lazily and forced once through
 * getChild_q. Static, class-wide tables hold the attribute equations, which
 * initProductionAttributeDefinitions fills. The unparse text and the free variables come from the
 * name. The errors equation checks whether the enclosing block allows actions. The type is the
 * monomorphic type of the looked-up name. The Java translation wraps the parser attribute's field
 * in a null check. Prodleton rebuilds nodes from reflective ASTs, and Factory builds them from a
 * child array.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparserAttributeReference extends NExpr {

  /**
   * Primary constructor. The child is stored exactly as given, which may be an unevaluated thunk;
   * it is only forced when getChild_q is first called.
   */
  public PparserAttributeReference(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);

    this.child_q = c_q;
  }
  /**
   * Convenience constructor that marks the node as not unique.
   */
  public PparserAttributeReference(final NOriginInfo origin,final   Object c_q){
    this(origin, false,  c_q);
  }
  /**
   * Convenience constructor with no origin information.
   */
  public PparserAttributeReference(final boolean isUniqueInvocation, final   Object c_q){
    this(null, isUniqueInvocation,  c_q);
  }
  /**
   * Simplest constructor: null origin and not unique.
   */
  public PparserAttributeReference(final   Object c_q){
    this(null,  c_q);
  }

  /**
   * Index of the sole child; it keys the childInheritedAttributes row for the name.
   */
  public static final int i_q = 0;


  public static final String[] childNames = { "q" };
  /**
   * A single entry to match the single child, holding null.
   */
  public static final String[] childTypes = { null };

  /**
   * Holds either a pending lazy value or, after the first demand, the forced DecoratedNode itself.
   */
  private Object child_q;
  public final DecoratedNode getChild_q() {
    // Util.demand forces the held value; the cast requires that the forced value be a
    // DecoratedNode.
    DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    // Writing the forced result back means later calls return it directly instead of forcing
    // again.
    child_q = result;
    return result;
  }

  @Override
  public final PparserAttributeReference updateAnnos(final Object  [] annos)
  {
    // The assert only fires when assertions are enabled; a null array means no annotation change,
    // so the same node is returned.
    assert !isUnique;
    if (annos == null)
      return this;

    // This production declares no annotations, so only an empty array is expected here.
    assert annos.length == 0;
    // The copy keeps the origin and the unforced child, but it goes through the two-argument
    // constructor, so its uniqueness flag is false.
    return new PparserAttributeReference(origin, child_q);
  }

  @Override 
  public String getNameOfChild(final int i) {
    // Only index 0 names a child; any other index yields null.
    switch (i) {
      case 0: return "q";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      // The name child is decorable; every other index reports false.
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      // Unlike getChildLazy, this forces the child and caches the DecoratedNode.
      case 0: return getChild_q();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      // Returns the held value without forcing it, which may still be a thunk.
      case 0: return child_q;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Local count taken from the package Init, so the local tables below all have this size,
   * possibly zero.
   */
  public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_parserAttributeReference;

  /**
   * Local attribute names indexed by local key, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per Expr synthesized attribute, shared by every instance; a slot left null has no
   * equation in this production.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, where row i_q is sized to QName's inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {childInheritedAttributes[i_q] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PparserAttributeReference.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PparserAttributeReference.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PparserAttributeReference.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PparserAttributeReference.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PparserAttributeReference.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PparserAttributeReference.num_local_attrs];

  /**
   * Singleton used for reflective reification and production metadata.
   */
  public static final RTTIManager.Prodleton<PparserAttributeReference> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();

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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating defers to the forward parent's node rather than rebuilding from this node's
    // children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // This production never forwards, so callers must not reach evalForward.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward; it reports an internal error instead of
    // returning a node.
    throw new SilverInternalError("Production silver:compiler:modification:copper:parserAttributeReference erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static array even though the production does not forward.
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
    return "silver:compiler:modification:copper:parserAttributeReference";
  }

  /**
   * Clones the node with new origin information. When a redex is given, the origin records both
   * this node and the redex along with the notes; otherwise it records only this node. Uniqueness
   * and the unforced child are kept.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PparserAttributeReference(oi, isUnique, child_q);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Same as duplicate, but the caller supplies the origin information directly.
    return new PparserAttributeReference(oi, isUnique, child_q);
  }

  @Override
  public final TypeRep getType() {
    // The node's runtime type is always the plain Expr nonterminal.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static equation tables. It must run before any node demands an attribute, because an
   * empty slot simply yields null from getSynthesized.
   */
  static void initProductionAttributeDefinitions() {

    // unparse is the child name's own unparse text, unchanged.
    PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
    }

    @Override
    public final NLocation getSourceLocation(){
      // Points at the grammar source line this equation was written at, which is used for error
      // reporting.
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(99), Integer.valueOf(2), Integer.valueOf(99), Integer.valueOf(26), Integer.valueOf(3234), Integer.valueOf(3258));
    }
    }; // end of attribute: unparse

    // freeVars is a collection attribute. Its container is created only when the slot is empty, so
    // a container already installed is kept, and this production sets only its base value.
    if(PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null){PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);}
    ((common.CollectionAttribute)PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The base is a string tree set, ordered by the String Ord instance and built from a
      // one-element list that holds the child's name, read lazily. For example, a reference to the
      // name q gives the set {q}.
      return silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
    }

    @Override
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(100), Integer.valueOf(40), Integer.valueOf(3261), Integer.valueOf(3299));
    }
    }); // end of attribute: freeVars

    // errors is also a collection attribute; the container is created only when missing, and the
    // base is set below.
    if(PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null){PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);}
    ((common.CollectionAttribute)PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Decorates the inherited frame, reads permitActions from the block context, and branches on
      // it. If the value is false, the result is a one-element list holding a lazily built error;
      // if it is true, as inside an action block, the result is the empty list.
      return (!((Boolean)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, null, null).synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue()?new common.ConsCell(new common.Thunk(
                                new common.Thunk.Evaluable() {
                                @Override
                                public final Object eval() {
                                      return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new common.StringCatter("References to parser attributes can only be made in action blocks"));
                                    }
                                }
                                ), common.ConsCell.nil):common.ConsCell.nil);
    }

    @Override
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(102), Integer.valueOf(2), Integer.valueOf(104), Integer.valueOf(24), Integer.valueOf(3303), Integer.valueOf(3481));
    }
    }); // end of attribute: errors

    // typerep comes from the name's lookup result: its type scheme is decorated, and its monoType
    // is the node's type.
    PparserAttributeReference.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Reads the QName's lookupValue, then that lookup's typeScheme, decorates that PolyType with
      // this context, and reads monoType. Each step goes through attrAccessCopy.
      return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
    }

    @Override
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(106), Integer.valueOf(2), Integer.valueOf(106), Integer.valueOf(50), Integer.valueOf(3485), Integer.valueOf(3533));
    }
    }; // end of attribute: typerep
    // Produces Java source text. With a Copper name N, a translated type T and a name q, the
    // result is (N == null? (T)common.Util.error("Uninitialized parser attribute q") : N).
    PparserAttributeReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // makeCopperName is invoked twice, each time with its own thunk that reads the looked-up
      // fullName. The cast type comes from this node's own typerep equation, translated through
      // transType.
      return new StringCatter(new StringCatter("("), new StringCatter(PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(
          new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
        return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
          }
          })), new StringCatter(new StringCatter(" == null? ("), new StringCatter((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type), new StringCatter(new StringCatter(")common.Util.error(\"Uninitialized parser attribute "), new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("\") : "), new StringCatter(PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk<>(
          new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
        // The second thunk mirrors the first and supplies the name returned when the field is
        // non-null.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
          }
          })), new StringCatter(")")))))))));
    }

    @Override
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(196), Integer.valueOf(3537), Integer.valueOf(3751));
    }
    }; // end of attribute: translation
    // lazyTranslation reuses the value of the translation attribute instead of building separate
    // text.
    PparserAttributeReference.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
    }

    @Override
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(40), Integer.valueOf(3754), Integer.valueOf(3792));
    }
    }; // end of attribute: lazyTranslation
    // The type substitution passes through unchanged, because this production performs no
    // unification of its own.
    PparserAttributeReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
    }

    @Override
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(112), Integer.valueOf(2), Integer.valueOf(112), Integer.valueOf(30), Integer.valueOf(3816), Integer.valueOf(3844));
    }
    }; // end of attribute: upSubst
    // The same pass-through for the second substitution thread; it reports the same source
    // location as upSubst.
    PparserAttributeReference.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
    }

    @Override
    public final NLocation getSourceLocation(){
      return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(112), Integer.valueOf(2), Integer.valueOf(112), Integer.valueOf(30), Integer.valueOf(3816), Integer.valueOf(3844));
    }
    }; // end of attribute: upSubst2

  }

  /**
   * Rebuilds a node from a reflective AST after checking its type, child count and annotations.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PparserAttributeReference> {
    @Override
    public PparserAttributeReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // The requested result type must unify with Expr, or else reification fails with a
      // SilverError.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttributeReference AST.");
      }
      // Exactly one child AST is required; any other count is rejected.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:copper:parserAttributeReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // No annotations are expected, so any annotation name causes rejection.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:parserAttributeReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_q = null;
      try {
        // The child is reified as a Decorated QName. A failure is rethrown with the production
        // name, the child name q, the child count 1 and the index 0, for tracing.
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeReference", "q", 1, 0, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PparserAttributeReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }

    @Override
    public PparserAttributeReference constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Only children[0] is read; annos is ignored, and the node gets a null origin and is not
      // unique.
      Object c_q = children[counter];
      counter++;
      counter = 0;
      return new PparserAttributeReference(c_q);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:copper:parserAttributeReference";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature: one Decorated QName child that yields an Expr.
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PparserAttributeReference.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PparserAttributeReference.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PparserAttributeReference.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PparserAttributeReference.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PparserAttributeReference> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a unique node whose origin comes from the construction context; children[0] is the
      // name, and annotations are ignored.
      return new PparserAttributeReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A function type with one positional parameter and no named ones, applied to Decorated
      // QName and returning Expr.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:parserAttributeReference";
    }
  }

}
