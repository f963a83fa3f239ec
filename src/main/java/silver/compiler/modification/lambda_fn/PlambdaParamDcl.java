/*
 * Models a lambda parameter's declaration as a ValueDclInfo node. It holds four children: a String
 * name, a Type, an Integer id and an Integer parameter index, plus sourceGrammar and
 * sourceLocation annotations. Children may be stored as unevaluated thunks and are forced and
 * cached on first typed access. initProductionAttributeDefinitions fills the shared static
 * synthesizedAttributes table, which getSynthesized reads by attribute index; its entries stay
 * null until that runs. Prodleton rebuilds nodes from reflected ASTs or positional arrays, and
 * Factory builds them from runtime calls.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

// Production
public final class PlambdaParamDcl extends NValueDclInfo {

  // <ValueDclInfo>
  private static final int n_fullName__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo;
  /**
   * Attribute indices are read from the env grammar's Init, so every slot written in
   * initProductionAttributeDefinitions lines up with the index other productions of ValueDclInfo
   * use for the same attribute.
   */
  private static final int n_isEqual__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo;
  private static final int n_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo;
  /**
   * These two indices come from this package's own Init, because lambdaParamIndex and lambdaId are
   * attributes declared alongside this production rather than in the env grammar.
   */
  private static final int n_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo = Init.silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo;
  private static final int n_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo = Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo;
  /**
   * The four dispatcher indices come from the core grammar's Init; each slot is later bound to a
   * fixed factory rather than computed from the children.
   */
  private static final int n_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo;
  private static final int n_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo;
  private static final int n_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo;
  private static final int n_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo = silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo;
  // </ValueDclInfo>

  public static final int i_fn = 0;
  /**
   * Positions must match the order in childNames, getNameOfChild, getChild, the constructors and
   * constructDirect; changing one without the others breaks child lookup by index.
   */
  public static final int i_ty = 1;
  public static final int i_id = 2;
  public static final int i_paramIndex = 3;
  /**
   * childTypes names a nonterminal only for ty (index 1) and is null for the String and Integer
   * children, matching isChildDecorable, which returns true only for index 1.
   */
  public static final String[] childNames = new String[]{"fn", "ty", "id", "paramIndex"};
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:Type", null, null};

  /**
   * The count of local attributes comes from Init, and every local-attribute table below is sized
   * by it, so an index valid for one table is valid for all.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamDcl;
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attribute values
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, four in all, but only row 1 (ty) is allocated in the static block; rows for
   * the primitive children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the inherited-attribute count even though hasForward returns false, so the array
   * exists for getForwardInheritedAttributes but nothing here fills it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // for attributes on this production, which inh they come from
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  /**
   * Filled with default zeros; childInhContextTypeVars marks all four children with -1.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the ty child is decorated, so only it gets a slot array for inherited-attribute
    // equations, sized by the number of inherited attributes on NType.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * Each child field holds either the final value or a deferred computation; the getters replace
   * the field with the forced value so demand happens at most once per access path.
   */
  private Object childFn;
  private Object childTy;
  private Object childId;
  private Object childParamIndex;

  /**
   * The primary constructor passes isUnique and both annotations to the superclass and stores
   * children as given, without forcing them.
   */
  public PlambdaParamDcl(final NOriginInfo origin, final boolean isUnique, Object c_fn, Object c_ty, Object c_id, Object c_paramIndex, Object a_sourceGrammar, Object a_sourceLocation) {
    super(isUnique, a_sourceGrammar, a_sourceLocation);
    this.childFn = c_fn;
    this.childTy = c_ty;
    this.childId = c_id;
    this.childParamIndex = c_paramIndex;
  }

  /**
   * Delegates with isUnique set to false.
   */
  public PlambdaParamDcl(final NOriginInfo origin, Object c_fn, Object c_ty, Object c_id, Object c_paramIndex, Object a_sourceGrammar, Object a_sourceLocation) {
    this(origin, false, c_fn, c_ty, c_id, c_paramIndex, a_sourceGrammar, a_sourceLocation);
  }

  /**
   * Delegates with a null origin, keeping the given isUnique flag.
   */
  public PlambdaParamDcl(final boolean isUnique, Object c_fn, Object c_ty, Object c_id, Object c_paramIndex, Object a_sourceGrammar, Object a_sourceLocation) {
    this(null, isUnique, c_fn, c_ty, c_id, c_paramIndex, a_sourceGrammar, a_sourceLocation);
  }

  /**
   * Delegates with a null origin and isUnique false; both updateAnnos and the Prodleton build
   * nodes this way.
   */
  public PlambdaParamDcl(Object c_fn, Object c_ty, Object c_id, Object c_paramIndex, Object a_sourceGrammar, Object a_sourceLocation) {
    this(null, c_fn, c_ty, c_id, c_paramIndex, a_sourceGrammar, a_sourceLocation);
  }

  /**
   * Access the child `fn`.
   * @return Child fn of type String
   */
  public final StringCatter getChild_fn() {
    // Util.demand forces a possible thunk. Writing the result back into childFn means later calls,
    // and getChildLazy, see the plain StringCatter instead of re-running the thunk.
    StringCatter result = (StringCatter)Util.demand(childFn);
    childFn = result;
    return result;
  }

  /**
   * Access the child `ty`.
   * @return Child ty of type silver:compiler:definition:type:Type
   */
  public final NType getChild_ty() {
    // Same force-and-cache step as getChild_fn; the cast fails at runtime if the stored child is
    // not an NType.
    NType result = (NType)Util.demand(childTy);
    childTy = result;
    return result;
  }

  /**
   * Access the child `id`.
   * @return Child id of type Integer
   */
  public final Integer getChild_id() {
    // Forces and caches the id child; a non-Integer value here surfaces as a ClassCastException.
    Integer result = (Integer)Util.demand(childId);
    childId = result;
    return result;
  }

  /**
   * Access the child `paramIndex`.
   * @return Child paramIndex of type Integer
   */
  public final Integer getChild_paramIndex() {
    // Forces and caches the paramIndex child, which lambdaParamIndex later reports unchanged.
    Integer result = (Integer)Util.demand(childParamIndex);
    childParamIndex = result;
    return result;
  }

  @Override
  public final PlambdaParamDcl updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied with new annotations. A null array returns this same
    // node. Otherwise exactly two entries are expected, sourceGrammar first and then
    // sourceLocation, and a null entry keeps the current value; for example {null, loc} keeps the
    // grammar and swaps in loc. The copy reuses the children unforced.
    assert (!isUnique);
    if (annos == null) { return this; }
    assert (annos.length == 2);
    return new PlambdaParamDcl(
        this.childFn,
        this.childTy,
        this.childId,
        this.childParamIndex,
        annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
        annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation
    );
  }

  @Override
  public String getNameOfChild(int n) {
    // Names follow the i_* positions; any index outside 0 to 3 gives null instead of throwing.
    switch (n) {
      case 0: return "fn";
      case 1: return "ty";
      case 2: return "id";
      case 3: return "paramIndex";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int n) {
    // Only ty (1) is a nonterminal child that gets decorated; the String and Integer children and
    // out-of-range indices report false.
    switch (n) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(int n) {
    // getChild forces each child through its typed getter, while getChildLazy below returns
    // whatever is stored, possibly still a thunk.
    switch (n) {
      case 0: return getChild_fn();
      case 1: return getChild_ty();
      case 2: return getChild_id();
      case 3: return getChild_paramIndex();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int n) {
    // Returns the raw stored child without demanding it; after a getter has run this is the cached
    // value.
    switch (n) {
      case 0: return childFn;
      case 1: return childTy;
      case 2: return childId;
      case 3: return childParamIndex;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int n) {
    // No child has a separate decoration site, so every index yields null.
    switch (n) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Reads the shared static table, so the result is null for any attribute this production has no
   * equation for, or before initProductionAttributeDefinitions has run.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  /**
   * Index 1 returns the ty child's inherited-attribute slots; the other rows are null.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }


  @Override
  public Node evalUndecorate(final DecoratedNode context) {
   // Rebuilds a plain node from a decorated one. Only ty was decorated, so it is taken back
   // undecorated from the context, while the primitive children and annotations are reused as
   // stored.
   return new PlambdaParamDcl(
       childFn,
       context.childUndecoratedLazy(PlambdaParamDcl.i_ty),
       childId,
       childParamIndex,
       this.anno_silver_compiler_definition_env_sourceGrammar,
       this.anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    // This production never forwards, so pattern matching and attribute lookup stop at this node.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false; it fails loudly instead of
    // producing a node.
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:modification:lambda_fn:lambdaParamDcl" + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:lambda_fn:lambdaParamDcl";
  }

  @Override
  public final TypeRep getType() {
    // Every instance reports the nonterminal type ValueDclInfo, which reify also unifies against.
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * A single shared Prodleton serves runtime reflection for all instances of this production.
   */
  public static final RTTIManager.Prodleton<PlambdaParamDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaParamDcl> {
    
    @Override
    public PlambdaParamDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Before any child is built, reify checks three things: the requested result type unifies
      // with ValueDclInfo, there are exactly four child ASTs, and the annotation names equal the
      // expected pair in the same order. Any mismatch throws a SilverError.
      assert (annotationNames.length == annotationASTs.length);
      int sg = 0;
      int sl = 1;
      TypeRep given = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      if (!TypeRep.unify(resultType, given)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + given.toString() + " production silver:compiler:modification:lambda_fn:lambdaParamDcl AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so annotations given as sourceLocation then
      // sourceGrammar are rejected even though the set is the same.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type. A failure is rewrapped with the
      // production name, child name, child count and position, so the error points at the exact
      // failing child.
      Object c_fn = null;
      try {
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "fn", 4, 0, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "ty", 4, 1, e);
      }
      Object c_id = null;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "id", 4, 2, e);
      }
      Object c_paramIndex = null;
      try {
        c_paramIndex = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "paramIndex", 4, 3, e);
      }
      // Annotations are read positionally, index 0 as sourceGrammar and index 1 as sourceLocation,
      // which the name check above guarantees.
      Object a_sourceGrammar = null;
      try {
        a_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_sourceLocation = null;
      try {
        a_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // The six-argument constructor is used, so reified nodes have a null origin and isUnique
      // false.
      return new PlambdaParamDcl(c_fn, c_ty, c_id, c_paramIndex, a_sourceGrammar, a_sourceLocation);
    }

    @Override public PlambdaParamDcl constructDirect(final Object[] children, final Object[] annotations) {
      // The counter walks the children array in i_* order, then resets to 0 to walk the
      // annotations array. Extra trailing entries are ignored, and shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      int c = 0;
      Object c_fn = children[c];
      c++;
      Object c_ty = children[c];
      c++;
      Object c_id = children[c];
      c++;
      Object c_paramIndex = children[c];
      c++;
      c = 0;
      Object a_sourceGrammar = annotations[c];
      c++;
      Object a_sourceLocation = annotations[c];
      c++;
      return new PlambdaParamDcl(c_fn, c_ty, c_id, c_paramIndex, a_sourceGrammar, a_sourceLocation);
    }

    @Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaParamDcl"; }

    @Override public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }

    /**
     * Textual signature: four positional children, then the two named annotations, producing
     * ValueDclInfo.
     */
    @Override public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type Integer Integer; sourceGrammar::String sourceLocation::silver:core:Location)"; }

    /**
     * Child and annotation counts agree with the length checks in reify and the arity in
     * Factory.getType.
     */
    @Override public int getChildCount() { return 4; }

    @Override public int getAnnoCount() { return 2; }

    public java.lang.String[] getOccursInh() { return PlambdaParamDcl.occurs_inh; }
    @Override public java.lang.String[] getChildNames() { return childNames; }
    @Override public java.lang.String[] getChildTypes() { return childTypes; }

    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PlambdaParamDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for building instances through the generic NodeFactory call path.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are taken by fixed position; originCtx is not used, and the node is always
      // non-unique.
      return new PlambdaParamDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type built inside out: a function type with four positional parameters and the
      // named annotations sourceGrammar and sourceLocation, applied in turn to String, Type,
      // Integer, Integer, then the two annotation types, and finally the ValueDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaParamDcl";
    }
  }

  /**
   * Initialize definitions for synthesized attributes.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child returned as-is, without decoration.
    synthesizedAttributes[n_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (context.childAsIs(PlambdaParamDcl.i_fn));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports where this attribute's equation is defined in the grammar source.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(20), Integer.valueOf(448), Integer.valueOf(466));
      }
    };
    // isEqual compares this declaration with the node supplied through the inherited compareTo
    // attribute, matching on all four children.
    synthesizedAttributes[n_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The outer thunk is built and evaluated at once, so the comparison runs when the
        // attribute is demanded; the nesting only mirrors the pattern-match structure.
        return (new Thunk<>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // The scrutinee is the decorated node given through the inherited compareTo attribute;
            // it is read lazily and demanded when the PatternLazy below starts.
            Thunk<DecoratedNode> matchExpr = (new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return ((DecoratedNode)(context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo)));
              }
            }));final Thunk<Boolean> matchFail = (new Thunk<>(new Thunk.Evaluable<Boolean>() {
              // The fallback when no case matches; this equation yields false.
              public final Boolean eval() {
               return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                   new Thunk<>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                       return (Util.<Boolean>uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:lambda_fn:DclInfo.sv:16:2\n")))));
                      }
                    });
                   return false;
                  }
                }).eval()));
              }
            }));return new PatternLazy<DecoratedNode, Boolean>() {

              @Override
              public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                // The loop tests whether the current scrutinee is a PlambdaParamDcl. If it is not
                // but it forwards, the loop retries on the forward. If it neither matches nor
                // forwards, the result is false. For example, comparing against another
                // ValueDclInfo production that does not forward to this one ends in false.
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;final Node scrutineeNode = scrutinee.getNode();if (scrutineeNode instanceof PlambdaParamDcl) {
                    // Each of the scrutinee's children is wrapped in its own thunk, so only the
                    // fields the comparison chain actually reaches get read; ty is taken
                    // decorated, the others as-is.
                    final Thunk<common.StringCatter> scrutineeFn = (new Thunk<>(new Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return ((common.StringCatter)(scrutinee.childAsIs(PlambdaParamDcl.i_fn)));
                      }
                    }));final Thunk<DecoratedNode> scrutineeTy = (new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return ((DecoratedNode)(scrutinee.childDecorated(PlambdaParamDcl.i_ty)));
                      }
                    }));final Thunk<Integer> scrutineeId = (new Thunk<>(new Thunk.Evaluable<Integer>() {
                      public final Integer eval() {
                        return ((Integer)(scrutinee.childAsIs(PlambdaParamDcl.i_id)));
                      }
                    }));final Thunk<Integer> scrutineeParamIndex = (new Thunk<>(new Thunk.Evaluable<Integer>() {
                      public final Integer eval() {
                        return ((Integer)(scrutinee.childAsIs(PlambdaParamDcl.i_paramIndex)));
                      }
                    }));return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                       // Each nesting level gets its own failure thunk chained to the previous
                       // one, all ending at matchFail; every level's inner thunk is evaluated
                       // immediately.
                       final Thunk<Boolean> matchFail2 = (new Thunk<>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                           return ((Boolean)(matchFail.eval()));
                          }
                        }));return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                           final Thunk<Boolean> matchFail3 = (new Thunk<>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                               return ((Boolean)(matchFail2.eval()));
                              }
                            }));return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                               final Thunk<Boolean> matchFail4 = (new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                   return ((Boolean)(matchFail3.eval()));
                                  }
                                }));return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                   new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                       return ((Boolean)(matchFail4.eval()));
                                      }
                                    });return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                       // The pattern variables paramIndex, id, ty and fn are bound
                                       // to the scrutinee thunks above, still without forcing
                                       // them.
                                       final Thunk<Integer> paramIndex = (new Thunk<>(new Thunk.Evaluable<Integer>() {
                                          public final Integer eval() {
                                           return ((Integer)(scrutineeParamIndex.eval()));
                                          }
                                        }));return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                           final Thunk<Integer> id = (new Thunk<>(new Thunk.Evaluable<Integer>() {
                                              public final Integer eval() {
                                               return ((Integer)(scrutineeId.eval()));
                                              }
                                            }));return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                               final Thunk<DecoratedNode> ty = (new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                                  public final DecoratedNode eval() {
                                                   return ((DecoratedNode)(scrutineeTy.eval()));
                                                  }
                                                }));return ((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                   // The comparison uses short-circuit && in the order
                                                   // fn, ty, id, paramIndex, each through that type's
                                                   // Eq instance. For ty, both the local and the
                                                   // scrutinee's decorated Type are first turned into
                                                   // plain Type values with Pnew. If fn and ty match
                                                   // but ids are 3 and 4, the result is false and
                                                   // paramIndex is never read.
                                                   final Thunk<common.StringCatter> fn = (new Thunk<>(new Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                       return ((common.StringCatter)(scrutineeFn.eval()));
                                                      }
                                                    }));return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PlambdaParamDcl.i_fn), fn}, null) && (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk<>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                       return Util.uncheckedCast((Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PlambdaParamDcl.i_ty))));
                                                      }
                                                    })), (new Thunk<>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                       return Util.uncheckedCast((Pnew.invoke(new OriginContext(context.getNode(), null), ty)));
                                                      }
                                                    }))}, null) && (Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PlambdaParamDcl.i_id), id}, null) && (Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PlambdaParamDcl.i_paramIndex), paramIndex}, null);
                                                  }
                                                }).eval()));
                                              }
                                            }).eval()));
                                          }
                                        }).eval()));
                                      }
                                    }).eval()));
                                  }
                                }).eval()));
                              }
                            }).eval()));
                          }
                        }).eval()));
                      }
                    }).eval()));
                  }  if (scrutineeIter.getNode().hasForward()) {
                    // Moves to the forward and tries the match again on it.
                    scrutineeIter = scrutineeIter.forward();
                  } else {
                    // No match and nothing to forward to, so the fallback false is returned.
                    return ((Boolean)(matchFail.eval()));
                  }
                }
              }

            }.eval(context, ((DecoratedNode)(matchExpr.eval())));
          }
        }).eval());
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(20), Integer.valueOf(469), Integer.valueOf(487));
      }
    };
    // typeScheme wraps this parameter's type as a monomorphic scheme: the decorated ty child is
    // undecorated and passed to PmonoType as a new construction, with no type variables bound.
    synthesizedAttributes[n_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(PlambdaParamDcl.i_ty), new OriginContext(context.getNode(), null))));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(33), Integer.valueOf(491), Integer.valueOf(522));
      }
    };
    // lambdaParamIndex passes the paramIndex child through unchanged.
    synthesizedAttributes[n_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (context.childAsIs(PlambdaParamDcl.i_paramIndex));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(36), Integer.valueOf(526), Integer.valueOf(560));
      }
    };
    // lambdaId passes the id child through unchanged, so two parameters of the same lambda share
    // this value and differ in lambdaParamIndex only if built that way.
    synthesizedAttributes[n_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (context.childAsIs(PlambdaParamDcl.i_id));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(20), Integer.valueOf(563), Integer.valueOf(581));
      }
    };
    // A reference to this value is dispatched to PlambdaParamReference's factory, so uses of the
    // name become that production, whatever the children hold.
    synthesizedAttributes[n_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PlambdaParamReference.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(43), Integer.valueOf(585), Integer.valueOf(626));
      }
    };
    // Definitions targeting this value are dispatched to PerrorValueDef's factory, with a fixed
    // result no matter what the children hold.
    synthesizedAttributes[n_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PerrorValueDef.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(36), Integer.valueOf(629), Integer.valueOf(663));
      }
    };
    // Left-hand-side definitions dispatch to PerrorDefLHS's factory, again fixed rather than
    // computed from the children.
    synthesizedAttributes[n_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PerrorDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(37), Integer.valueOf(728), Integer.valueOf(763));
      }
    };
    // Translation-attribute left-hand-side definitions dispatch to PerrorTransAttrDefLHS's
    // factory; this is the last equation the initializer installs.
    synthesizedAttributes[n_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PerrorTransAttrDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(51), Integer.valueOf(775), Integer.valueOf(824));
      }
    };
  }

}
