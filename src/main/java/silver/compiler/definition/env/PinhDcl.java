/*
 * Represents an inherited attribute declaration with three children: a name (fn), a list of bound
 * type variables and a type. The sourceGrammar and sourceLocation annotations are passed to the
 * parent class. Children are stored as given, possibly unevaluated, and the getChild_ accessors
 * force them and cache the result. initProductionAttributeDefinitions fills the static
 * synthesizedAttributes table with the fullName, typeScheme and isInherited equations that all
 * instances share, so it must run before those attributes are demanded. Prodleton rebuilds
 * instances from AST values after checking type, arity and annotation names, and Factory builds
 * them from positional arrays.
 */
package silver.compiler.definition.env;

import common.OriginContext;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PinhDcl extends NAttributeDclInfo {
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_ty = 2;
  public static final String[] childNames = {"fn","bound","ty"};
  /**
   * Only ty carries a nonterminal type name; fn (a String) and bound (a list) get null here and
   * are not decorable.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:type:Type"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * There is one slot per child, indexed by i_fn, i_bound and i_ty. Only the ty slot is given an
   * array, sized to NType's inherited attribute count, because ty is the only decorable child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static { childInheritedAttributes[i_ty] = new common.Lazy[NType.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds whatever was passed, possibly a thunk, until its getChild_ accessor replaces
   * it with the evaluated value.
   */
  private Object fn;
  private Object bound;
  private Object ty;

  /**
   * Every other constructor ends up here; the annotations go to the parent constructor and the
   * children to the fields.
   */
  public PinhDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object var_fn, final Object var_bound, final Object var_ty, final Object tmp_silver_compiler_definition_env_sourceGrammar, final Object tmp_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, tmp_silver_compiler_definition_env_sourceGrammar, tmp_silver_compiler_definition_env_sourceLocation);
    this.fn = var_fn;
    this.bound = var_bound;
    this.ty = var_ty;
  }

  public PinhDcl(final NOriginInfo origin, final Object var_fn, final Object var_bound, final Object var_ty, final Object tmp_silver_compiler_definition_env_sourceGrammar, final Object tmp_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, var_fn, var_bound, var_ty, tmp_silver_compiler_definition_env_sourceGrammar, tmp_silver_compiler_definition_env_sourceLocation);
  }

  public PinhDcl(final boolean isUniqueInvocation, final Object var_fn, final Object var_bound, final Object var_ty, final Object tmp_silver_compiler_definition_env_sourceGrammar, final Object tmp_silver_compiler_definition_env_sourceLocation) {
    // Delegates with a null origin.
    this(null, isUniqueInvocation, var_fn, var_bound, var_ty, tmp_silver_compiler_definition_env_sourceGrammar, tmp_silver_compiler_definition_env_sourceLocation);
  }

  public PinhDcl(final Object var_fn, final Object var_bound, final Object var_ty, final Object tmp_silver_compiler_definition_env_sourceGrammar, final Object tmp_silver_compiler_definition_env_sourceLocation) {
    this(null, var_fn, var_bound, var_ty, tmp_silver_compiler_definition_env_sourceGrammar, tmp_silver_compiler_definition_env_sourceLocation);
  }

  public final common.StringCatter getChild_fn() {
    // common.Util.demand forces a pending value, and storing the result back means later calls
    // skip the evaluation. The cast throws ClassCastException if the value is not a StringCatter.
    final common.StringCatter result = (common.StringCatter)common.Util.demand(fn);
    this.fn = result;
    return result;
  }
  public final common.ConsCell getChild_bound() {
    final common.ConsCell result = (common.ConsCell)common.Util.demand(bound);
    this.bound = result;
    return result;
  }
  public final NType getChild_ty() {
    final NType result = (NType)common.Util.demand(ty);
    this.ty = result;
    return result;
  }

  public final PinhDcl updateAnnos(Object[] annos) {
    // Valid only on non-unique nodes. With null annos the node is returned unchanged.
    assert(!isUnique);
    if (annos == null) return this;
    // annos must hold sourceGrammar then sourceLocation. A null entry keeps the current value, so
    // {g, null} replaces only the grammar and keeps the location.
    assert(annos.length == 2);
    return
      new PinhDcl(
          this.fn,
          this.bound,
          this.ty,
          (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar ,
          (annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation 
      );
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "fn";
      case 1: return "bound";
      case 2: return "ty";
      default: return null;
    }
  }

  /**
   * Only index 2 (ty) is decorable, matching childTypes and the single childInheritedAttributes
   * slot.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Forces and caches the child, unlike getChildLazy. Out-of-range indices give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_fn();
      case 1: return getChild_bound();
      case 2: return getChild_ty();
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it. This may be a thunk, or the evaluated value if
   * getChild ran earlier.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return fn;
      case 1: return bound;
      case 2: return ty;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 3; }

  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Keeps fn and bound as stored, takes the ty child undecorated from context, and keeps both
   * current annotations.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PinhDcl(this.fn, this.bound, context.childUndecoratedLazy(2), anno_silver_compiler_definition_env_sourceGrammar , anno_silver_compiler_definition_env_sourceLocation );
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward, which is always false for this production.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:inhDcl erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    return "silver:compiler:definition:env:inhDcl";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // fullName is the fn child itself, returned as is and not decorated.
            return context.childAsIs(0);
          }
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(322), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(322), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(10230), java.lang.Integer.valueOf(10248));
          }
        };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // typeScheme is a PpolyType over the bound type variables (child 1, left lazy) and the
            // ty child (child 2). ty is decorated in this context and then lazily undecorated, so
            // the scheme holds a plain Type. Its origin is built from this node.
            return new PpolyType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)));
          }
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(324), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(324), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(10252), java.lang.Integer.valueOf(10290));
          }
        };
    synthesizedAttributes[Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Every inhDcl reports isInherited as true.
            return true;
          }
          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(325), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(325), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(10293), java.lang.Integer.valueOf(10316));
          }
        };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PinhDcl> {
    /**
     * The checks run in order: resultType must unify with AttributeDclInfo, there must be exactly
     * three children, and the annotation names must match exactly. Each child and annotation is
     * then reified against its declared type, and a failure is rethrown naming the production and
     * the child or annotation.
     */
    public PinhDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // These fixed indices hold because the Arrays.equals check below accepts only this exact
      // name order.
      int sourceGrammarIndex = 0, sourceLocationIndex = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:inhDcl AST.");

      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:inhDcl expected 3 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};

      // Order matters: the names sourceLocation, sourceGrammar in that order are rejected even
      // though both are present.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:inhDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object var_fn = null;
      try {
        var_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhDcl", "fn", 3, 0, e);
      }
      Object var_bound = null;
      try {
        var_bound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhDcl", "bound", 3, 1, e);
      }
      Object var_ty = null;
      try {
        var_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhDcl", "ty", 3, 2, e);
      }
      Object var_silver_compiler_definition_env_sourceGrammar = null;
      try {
        var_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object var_silver_compiler_definition_env_sourceLocation = null;
      try {
        var_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // Annotations reach the constructor after the three children, matching its parameter order.
      return new PinhDcl(var_fn, var_bound, var_ty, var_silver_compiler_definition_env_sourceGrammar, var_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads both arrays by position without checking length or type. Arrays shorter than three
     * children or two annotations throw ArrayIndexOutOfBoundsException. counter is reset to walk
     * annos from 0.
     */
    public PinhDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object var_fn = children[counter++];
      final Object var_bound = children[counter++];
      final Object var_ty = children[counter++];
      counter = 0;
      final Object tmp_silver_compiler_definition_env_sourceGrammar = annos[counter++];
      final Object tmp_silver_compiler_definition_env_sourceLocation = annos[counter++];
      return new PinhDcl(var_fn, var_bound, var_ty, tmp_silver_compiler_definition_env_sourceGrammar, tmp_silver_compiler_definition_env_sourceLocation);
    }

    public String getName() {
      return "silver:compiler:definition:env:inhDcl";
    }

    public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    /**
     * occurs_inh comes from the parent class; this class declares none of its own.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * A single shared Prodleton is returned by every instance's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PinhDcl> prodleton = new Prodleton();

  public common.RTTIManager.Prodleton<PinhDcl> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node directly, taking the annotations positionally as sourceGrammar then
      // sourceLocation; the origin context is not used.
      return new silver.compiler.definition.env.PinhDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }

    public final common.AppTypeRep getType() {
      // Read innermost first: three positional parameters String, [TyVar], Type, then the named
      // annotations String and Location, with result AttributeDclInfo.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation"}),
                    new common.BaseTypeRep("String")
                  ),
                  new common.AppTypeRep(
                    new common.BaseTypeRep("[]"),
                    new common.BaseTypeRep("silver:compiler:definition:type:TyVar")
                  )
                ),
                new common.BaseTypeRep("silver:compiler:definition:type:Type")
              ),
              new common.BaseTypeRep("String")
            ),
            new common.BaseTypeRep("silver:core:Location")
          ),
          new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")
        );
    }

    public final String toString() {
      return "silver:compiler:definition:env:inhDcl";
    }
  }

  public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();
}
