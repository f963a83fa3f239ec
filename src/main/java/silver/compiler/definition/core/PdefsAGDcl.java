/*
 * Builds and evaluates one attribute-grammar tree node whose only child is a list of Def values;
 * the node never forwards. All instances share static tables of lazy attribute definitions,
 * indexed by slot numbers from Init. initProductionAttributeDefinitions fills the unparse and defs
 * slots, so it must run before either attribute is demanded on such a node. Prodleton rebuilds the
 * node from an AST during reification after checking its type, child count and annotations.
 * Factory and constructDirect build it from a child array, and duplicate and updateOriginInfo copy
 * it with new origin info but the same child.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;

import silver.compiler.definition.env.CAdefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdefsAGDcl extends NAGDcl {
  public static final int i_d = 0;
  public static final String[] childNames = {"d"};
  public static final String[] childTypes = {null};
  /**
   * Every local-attribute table below has this length, so a local key is valid only in the range 0
   * to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defsAGDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * There is one row because the node has exactly one child, and index i_d (0) selects it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
 /**
  * This field holds either a not-yet-evaluated value or an already forced list; getChild_d
  * replaces the first with the second.
  */
 private Object child_d;
  public PdefsAGDcl(final NOriginInfo origin, final boolean isUnique, final Object child_d) {
    super(origin, isUnique); // silver:compiler:definition:core:AGDcl
    this.child_d = child_d;
  }
  public PdefsAGDcl(final NOriginInfo origin, final Object child_d) {
    this(origin, false, child_d);
  }
  public PdefsAGDcl(final boolean isUnique, final Object child_d) {
    this(null, isUnique, child_d);
  }
  public PdefsAGDcl(final Object child_d) {
    this(null, child_d);
  }
  /**
   * Forces the child, casts it to a cons list and stores it back, so later calls and getChildLazy
   * see the evaluated list instead of forcing again.
   */
  public final common.ConsCell getChild_d() {
    common.ConsCell result = (common.ConsCell)common.Util.demand(child_d);
    child_d = result;
    return result;
  }
  @Override
  public final PdefsAGDcl updateAnnos(final Object[] annos) {
    // Unique nodes must not be rebuilt here; with assertions off the copy is still made but comes
    // back non-unique.
    assert !isUnique;
    if (null == annos) return this;
    // This production declares no annotations, so only an empty array is accepted, and the copy
    // keeps the origin and child but gets isUnique false.
    assert annos.length == 0;
    return new PdefsAGDcl(origin, child_d);
  }
  @Override
  public String getNameOfChild(final int index) {
     switch (index) {
     case 0: return "d";
     default: return null;
     }
  }
  @Override
  public boolean isChildDecorable(final int index) {
     switch (index) {
     // The list child is never decorated, so every index reports false.
     case 0: return false;
     default: return false;
     }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_d();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Unlike getChild, this returns the child without forcing it, which may be an unevaluated
    // value if getChild_d has not run yet.
    case 0: return child_d;
    default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    // No child has a decoration site, so every index returns null.
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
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
  public common.Node evalUndecorate(final DecoratedNode context) {
    // The node carries no annotations or undecorated-only state, so the node itself serves as its
    // undecorated form.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which always returns false here.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:defsAGDcl erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:definition:core:defsAGDcl";
  }
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell rules) {
    NOriginInfo oi;
    // With a redex, the copy records both this node and the redex plus the rules; without one, it
    // records only this node and the rules.
    if (null != redex) {
      oi = new PoriginAndRedexOriginInfo(this, redex, rules, true, rules, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, rules, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdefsAGDcl(oi, isUnique, child_d);
  }
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PdefsAGDcl(oi, isUnique, child_d);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  public static final RTTIManager.Prodleton<PdefsAGDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdefsAGDcl> {
    @Override
    public PdefsAGDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by position, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The check order matters for error messages: result type first, then child count, then
      // annotations, so a wrong-type AST is reported as a type mismatch even if its arity is also
      // wrong.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defsAGDcl AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defsAGDcl expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // A declared-empty list means any annotation name at all, even one, fails this comparison.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defsAGDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_d = null;
      try {
        // The child AST is reified as the list type [Def], matching the production's single
        // parameter.
        child_d = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // A nested failure is wrapped with the production name, the child name "d", the child
        // count 1 and the failing index 0, so the trace points to this child.
        throw new ChildReifyTraceException("silver:compiler:definition:core:defsAGDcl", "d", 1, 0, e);
      }
      return new PdefsAGDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_d);
    }
    @Override
    public final PdefsAGDcl constructDirect(final Object[] children, final Object[] annos) {
      // There is one child at position 0 and annotations are ignored; the counter reset has no
      // effect on the result.
      int counter = 0;
      final Object child_d = children[counter];
      ++counter;
      counter = 0;
      // The built node has a null origin and isUnique false.
      return new PdefsAGDcl(child_d);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:defsAGDcl";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // This signature text matches the types checked in reify and returned by Factory.getType.
      return "(silver:compiler:definition:core:AGDcl ::= [silver:compiler:definition:env:Def])";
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
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PdefsAGDcl> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each node built here gets a fresh construction origin from the context and is never
      // unique.
      return new PdefsAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // This represents a one-argument function type from [Def] to AGDcl, with an empty name array
      // for named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:defsAGDcl";
    }
  }
  static void initProductionAttributeDefinitions() {
    // The unparse is a comment-style string that wraps the generic rendering of the child, so a
    // child rendered as S yields "{- Defs:\n" + S + " -}".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The generic show receives the child without forcing it first.
        return new StringCatter(new StringCatter("{- Defs:\n"), new StringCatter(silver.core.PgenericShow.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)), new StringCatter(" -}")));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 58, 2, 58, 50, 1607, 1655);
      }
    };

    // The collection object is created only when the slot is empty, and an existing one is reused,
    // so running this again keeps the same object and only replaces its base.
    if (null == synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]) {
          synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 59, 2, 59, 16, 1658, 1672);
      }
    });
  }
}
