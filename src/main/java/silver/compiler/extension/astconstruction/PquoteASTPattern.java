/*
 * Represents a pattern made of a tree token, an opening curly, an AST and a closing curly, and
 * stands in for that syntax by forwarding to a translated pattern. The four children are kept as
 * thunks or values, and each getter demands the value and writes it back into its field.
 * Forwarding takes the ast child's synthesized AST attribute, passes it through Preflect inside a
 * thunk, and hands that to PtranslatePattern; the result is then duplicated for forwarding at the
 * decorated node. Static tables shared by all instances hold attribute definitions, and
 * initProductionAttributeDefinitions fills the unparse slot. The nested Prodleton and Factory
 * build instances either from reflected ASTs or from plain child arrays.
 */
package silver.compiler.extension.astconstruction;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.PtranslatePattern;
import silver.core.NOriginInfo;

public final class PquoteASTPattern extends NPattern {
  /**
   * Child indices follow constructor argument order: _G_3 holds tree, _G_2 openCurly, ast the AST
   * and _G_0 closeCurly. The same indices key childNames, childTypes, getChild and the
   * childInheritedAttributes rows.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ast = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = 
      {
      "_G_3","_G_2","ast","_G_0"
      };
  /**
   * Only index 2 has a type name here, matching isChildDecorable, which returns true only for the
   * ast child.
   */
  public static final String[] childTypes = 
      {
      null,null,"silver:langutil:reflect:concretesyntax:AST_c",null
      };
  /**
   * Sizes all six local tables below. If it is zero those arrays are empty, and any index passed
   * to getLocal or the other local accessors throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_quoteASTPattern;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Shared by every instance and indexed by NPattern's synthesized-attribute numbers.
   * getSynthesized returns whatever a slot holds, which is null for any slot this file does not
   * assign.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPattern.num_syn_attrs];
  
  /**
   * One row per child. The static block allocates only row 2, so rows 0, 1 and 3 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for all four children.
   */
  public static final int[] childInhContextTypeVars = {
                                                    -1
                                                    ,-1
                                                    ,-1
                                                    ,-1
                                                    };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The ast child is the only decorated child, so only its row gets storage, sized by NAST_c's
    // inherited-attribute count.
    childInheritedAttributes[2] = new common.Lazy[silver.langutil.reflect.concretesyntax.NAST_c.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated thunk or the value it produced. The typed getters
   * replace the thunk with the value.
   */
  private Object tree;
  private Object openCurly;
  private Object ast;
  private Object closeCurly;
  /**
   * Primary constructor. The other three constructors default isUnique to false, origin to null,
   * or both.
   */
  public PquoteASTPattern(final NOriginInfo origin, final boolean isUnique, final Object tree, final Object openCurly, final Object ast, final Object closeCurly) {
    super(origin, isUnique);
    this.tree = tree;
    this.openCurly = openCurly;
    this.ast = ast;
    this.closeCurly = closeCurly;
  }
  public PquoteASTPattern(final NOriginInfo origin, final Object tree, final Object openCurly, final Object ast, final Object closeCurly) {
    this(origin, false, tree, openCurly, ast, closeCurly);
  }
  public PquoteASTPattern(final boolean isUnique, final Object tree, final Object openCurly, final Object ast, final Object closeCurly) {
    this(null, isUnique, tree, openCurly, ast, closeCurly);
  }
  public PquoteASTPattern(final Object tree, final Object openCurly, final Object ast, final Object closeCurly) {
    this(null, tree, openCurly, ast, closeCurly);
  }

  // Each getter stores the demanded value so later accesses skip the thunk.
  public final TAST_t getChild__G_3() {
    final TAST_t result = (TAST_t)common.Util.demand(this.tree);
    this.tree = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)common.Util.demand(this.openCurly);
    this.openCurly = result;
    return result;
  }
  public final silver.langutil.reflect.concretesyntax.NAST_c getChild_ast() {
    final silver.langutil.reflect.concretesyntax.NAST_c result = (silver.langutil.reflect.concretesyntax.NAST_c)common.Util.demand(this.ast);
    this.ast = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)common.Util.demand(this.closeCurly);
    this.closeCurly = result;
    return result;
  }

  @Override
  public final PquoteASTPattern updateAnnos(final Object[] annos) {
    // Accepts only a null or empty annotation array, because the production has no annotations;
    // the length check runs only with assertions enabled. The copy shares the child fields as they
    // stand, including any thunk not yet demanded.
    assert (!isUnique); if (annos == null) return this; assert (annos.length == 0);
    return new PquoteASTPattern(origin, tree, openCurly, ast, closeCurly);
  }


  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: { return "_G_3"; }
      case 1: { return "_G_2"; }
      case 2: { return "ast"; }
      case 3: { return "_G_0"; }
      default: return null;
    }
  }

  /**
   * The tree token and the two curly tokens are never decorated; only the ast child at index 2 is.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: { return false; }
      case 1: { return false; }
      case 2: { return true; }
      case 3: { return false; }
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: { return this.getChild__G_3(); }
      case 1: { return this.getChild__G_2(); }
      case 2: { return this.getChild_ast(); }
      case 3: { return this.getChild__G_0(); }
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: { return tree; }
      case 1: { return openCurly; }
      case 2: { return ast; }
      case 3: { return closeCurly; }
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int attributeIndex) {
    return synthesizedAttributes[attributeIndex];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node with the ast child taken from the decoration context's undecorated lazy
    // child 2. The other three children are reused as they are stored.
    return new PquoteASTPattern(origin, tree, openCurly, context.childUndecoratedLazy(2), closeCurly);
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The inner thunk defers Preflect until PtranslatePattern demands its argument.
    // childDecoratedSynthesizedLazy reads the ast child's AST attribute from the decorated child
    // at index 2. The resulting node is then duplicated for forwarding, tagged with the location
    // string and with this context's node as origin.
    return ((Node)PtranslatePattern.invoke(new common.OriginContext(context.getNode(), null), (new common.Thunk(new common.Thunk.Evaluable() {

      public final Object eval() {
        return (silver.reflect.Preflect.invoke(new common.OriginContext(context.getNode(), null), (context.childDecoratedSynthesizedLazy(2, silver.langutil.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c))));
      }
    }))))
          .duplicateForForwarding(context.getNode(), "Syntax.sv:26:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int localAttr) {
    return localIsForward[localAttr];
  }
  
  @Override
  public boolean isLocalDecorable(final int localAttr) {
    return localDecorable[localAttr];
  }
  
  @Override
  public common.Lazy getLocal(final int localAttr) {
    return localAttributes[localAttr];
  }

  public common.Lazy getLocalDecSite(final int localAttr) {
    return localDecSites[localAttr];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int it) {
    return occurs_local[it];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:astconstruction:quoteASTPattern";
  }

  @Override
  public NPattern duplicate(final Node redex, final ConsCell notes) {
    // Chooses the origin info that records the redex when one is given; otherwise uses plain
    // origin info. Both carry the notes and mark the origin as set at a new node.
    final NOriginInfo oi;
    if ((redex != null)) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this,
        redex, notes, true, notes, 
        common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, 
        common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the ast child is deep-duplicated, which forces its thunk. tree and the curly tokens are
    // shared as stored.
    return new PquoteASTPattern(oi, isUnique, tree, openCurly, this.getChild_ast().duplicate(null, notes), closeCurly);
  }

  @Override
  public NPattern updateOriginInfo(final NOriginInfo oi) {
    // Copies the node with a new origin and otherwise identical child fields, keeping isUnique.
    return new PquoteASTPattern(oi, isUnique, tree, openCurly, ast, closeCurly);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }


  public static final class Prodleton extends common.RTTIManager.Prodleton<PquoteASTPattern> {
    public PquoteASTPattern reify(
      final silver.core.NAST origAST,
      final ConsCell rules,
      final common.TypeRep resultType,
      final silver.core.NAST[] childASTs,
      final String[] annotationNames,
      final silver.core.NAST[] annotationASTs) {
      // Validates before building: the result type must unify with Pattern, there must be exactly
      // four child ASTs, and the annotation names must be empty. Any mismatch throws a SilverError
      // that names the production.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      if ((!common.TypeRep.unify(resultType, givenType)))
      {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:quoteASTPattern AST.");
      }
      final int expectedChildren = 4;
      if ((childASTs.length != expectedChildren))
      {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:quoteASTPattern expected " + expectedChildren + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if ((!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)))
      {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:quoteASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Initialised to null because each one is assigned inside its own try block, and the reify
      // calls run in child order 0 to 3.
      Object tree = null;
      Object openCurly = null;
      Object ast = null;
      Object closeCurly = null;
      try {
        tree = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:astconstruction:AST_t"), childASTs[0]);
      }
      catch(common.exceptions.SilverException ex) {
        // Wraps the failure with the production name, the child name, the child count 4 and the
        // child index, so errors show which child failed. The same pattern repeats for indices 1
        // to 3.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "_G_3", 4, 0, ex);
      }
      try {
        openCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      }
      catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "_G_2", 4, 1, ex);
      }
      try {
        ast = common.Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[2]);
      }
      catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "ast", 4, 2, ex);
      }
      try {
        closeCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      }
      catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "_G_0", 4, 3, ex);
      }
      // The origin records the source AST and rules, marked as set by reification. The node is
      // built through the non-unique constructor.
      return new PquoteASTPattern(new silver.core.PoriginOriginInfo(
        origAST, true, rules, 
        common.OriginsUtil.SET_FROM_REIFICATION_OIT), tree, openCurly, ast, closeCurly);
    }
    
    
    /**
     * Takes children positionally from indices 0 to 3, so the array needs at least four entries.
     * The annotations argument is not read, and the result has a null origin and isUnique false.
     */
    public PquoteASTPattern constructDirect(final Object[] children, final Object[] annotations) {
      int index = 0;
      final Object tree = children[index];
      index++;
      final Object openCurly = children[index];
      index++;
      final Object ast = children[index];
      index++;
      final Object closeCurly = children[index];
      index++;
      index = 0;
      return new PquoteASTPattern(tree, openCurly, ast, closeCurly);
    }

    public String getName() {
      return "silver:compiler:extension:astconstruction:quoteASTPattern";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Type signature of the production: four children of type AST_t, LCurly_t, AST_c and
      // RCurly_t, producing a Pattern.
      return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:extension:astconstruction:AST_t silver:compiler:definition:core:LCurly_t silver:langutil:reflect:concretesyntax:AST_c silver:compiler:definition:core:RCurly_t)";
    }

    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public common.RTTIManager.Prodleton<PquoteASTPattern> getProdleton() {
    return PquoteASTPattern.prodleton;
  }
  
  /**
   * A single shared Prodleton that getProdleton returns for every instance.
   */
  public final static common.RTTIManager.Prodleton<PquoteASTPattern> prodleton = new Prodleton();
  
  public final static common.NodeFactory<NPattern> factory = new PquoteASTPattern.Factory();
  
  public static final class Factory extends common.NodeFactory<NPattern> {

    public final NPattern invoke(final common.OriginContext _origin, final Object[] _children, final Object[] _annotations) {
      // Builds the origin from the caller's context and sets isUnique to false. Children are read
      // positionally, so _children needs at least four entries.
      return new PquoteASTPattern(_origin.makeNewConstructionOrigin(true), false, _children[0], _children[1], _children[2], _children[3]);
    }

    public final common.AppTypeRep getType() {
      // Curried form of the production type: a four-argument function type, applied in turn to
      // each child type and finally to the Pattern result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:astconstruction:AST_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }

    public final String toString() {
      return "silver:compiler:extension:astconstruction:quoteASTPattern";
    }
  }

  /**
   * Installs the production's synthesized-attribute equations into the shared table. It only
   * assigns the unparse slot.
   */
  static void initProductionAttributeDefinitions() { 
    
    // Unparse wraps the ast child's own unparse in braces. For example, if the decorated child
    // unparses to foo(1), the result is AST {foo(1)}. The child is decorated through
    // context.childDecorated(i_ast) when the attribute is evaluated.
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
          return new common.StringCatter(new common.StringCatter("AST {"), (new common.StringCatter((common.StringCatter)(context.childDecorated(i_ast)).synthesized(silver.langutil.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c),new common.StringCatter("}"))));
      }
      
      public final silver.core.NLocation getSourceLocation() {
        // Source span of the equation in the grammar file, used when reporting where this
        // attribute is defined.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 25, 2, 25, 40, 711, 749);
      }
    };
    
  }
   
}
