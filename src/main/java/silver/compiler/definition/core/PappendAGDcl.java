/*
 * Represents a declaration node that joins two AGDcl children, h and t, into one and defines its
 * attribute equations. The unparse of the node is h's unparse, a newline, then t's unparse. Both
 * children receive the parent's env unchanged. defs and occursDefs are h's list followed by t's
 * list, and errors gains one piece built from both children's jarName. All equations live in
 * static tables shared by every instance, and those tables are filled by
 * initProductionAttributeDefinitions. Prodleton rebuilds nodes from AST values, and Factory builds
 * them from an argument array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PappendAGDcl extends silver.compiler.definition.core.NAGDcl  {

  /**
   * These indices pick the children everywhere below: in getChild, in the rows of
   * childInheritedAttributes, and in the i_h and i_t lookups inside the attribute equations.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {"h","t"};
  public static final String[] childTypes = {"silver:compiler:definition:core:AGDcl","silver:compiler:definition:core:AGDcl"};
  /**
   * The local attribute count comes from Init, and every local table below is sized by it; when it
   * is zero those arrays are empty and any local lookup throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_appendAGDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAGDcl's synthesized-attribute slot and shared by all instances because it is
   * static; a slot that initProductionAttributeDefinitions does not set stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One row per child, each as long as NAGDcl's inherited-attribute count; the static block
   * creates both rows up front so the equations can assign childInheritedAttributes[i_h][...]
   * without hitting a null row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the child itself or a value that Util.demand turns into one; the getter writes
   * the demanded result back, so later calls return the stored node without demanding again.
   */
  private Object child_h;
  public final silver.compiler.definition.core.NAGDcl getChild_h() {
    silver.compiler.definition.core.NAGDcl undecorated = (silver.compiler.definition.core.NAGDcl) common.Util.demand(child_h);
    child_h = undecorated;
    return undecorated;
  }
  private Object child_t;
  public final silver.compiler.definition.core.NAGDcl getChild_t() {
    silver.compiler.definition.core.NAGDcl undecorated = (silver.compiler.definition.core.NAGDcl) common.Util.demand(child_t);
    child_t = undecorated;
    return undecorated;
  }
  /**
   * Children are stored exactly as given and not demanded, so their evaluation waits until a
   * getter or getChild asks for them; the other constructors delegate here with a null origin
   * and/or isUniqueInvocation false.
   */
  public PappendAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object h, Object t) {
    super(origin, isUniqueInvocation);
    child_h = h;
    child_t = t;
  }
  public PappendAGDcl(final NOriginInfo origin, Object h, Object t) {
    this(origin, false, h, t);
  }
  public PappendAGDcl(final boolean isUniqueInvocation, Object h, Object t) {
    this(null, isUniqueInvocation, h, t);
  }
  public PappendAGDcl(Object h, Object t) {
    this(null, h, t);
  }
  /**
   * With null annotations the same node is returned. Otherwise only an empty array passes the
   * assert, and a copy is made with the same origin and stored children; because it goes through
   * the three-argument constructor, the copy's isUniqueInvocation is false.
   */
  public final PappendAGDcl updateAnnos(final Object[] annos_) {
    assert !isUnique;
    if (annos_ == null) { return this; }
    assert annos_.length==0;
    return new PappendAGDcl(this.origin, this.child_h, this.child_t);
  }
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0:
        return "h";
      case 1:
        return "t";
      default:
        return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return this.getChild_h();
      case 1:
        return this.getChild_t();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_h;
      case 1:
        return this.child_t;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int i) {
    return this.synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int child) {
    return localInheritedAttributes[child];
  }
  public Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }
  /**
   * Builds an undecorated copy from the decorated tree's undecorated children in slots 0 and 1,
   * keeping this node's origin.
   */
  public Node evalUndecorate(final common.DecoratedNode ctxTree) {
    return new silver.compiler.definition.core.PappendAGDcl(this.origin, ctxTree.childUndecoratedLazy(0), ctxTree.childUndecoratedLazy(1));
  }
  /**
   * Because hasForward reports false, evalForward is not expected to be reached and throws an
   * internal error if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final common.DecoratedNode ctxTree) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:appendAGDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return this.localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:core:appendAGDcl";
  }
  /**
   * Makes a deep copy whose origin records this node. When a redex is given, the origin records it
   * as well; otherwise a plain origin is used. Both children are duplicated with a null redex, so
   * only the top node records the redex, and isUnique is carried over.
   */
  public /*overridable*/ silver.compiler.definition.core.NAGDcl duplicate(common.Node _rhsRedex, common.ConsCell _rhsNotes) {
    NOriginInfo new_oi;
    if (_rhsRedex != null) {
      new_oi = new PoriginAndRedexOriginInfo((common.Node) this, _rhsRedex, _rhsNotes, true, _rhsNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      new_oi = new PoriginOriginInfo((common.Node) this, true, _rhsNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.definition.core.PappendAGDcl(new_oi, this.isUnique, this.getChild_h().duplicate(null, _rhsNotes), this.getChild_t().duplicate(null, _rhsNotes));
  }
  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new silver.compiler.definition.core.PappendAGDcl(oi, this.isUnique, this.child_h, this.child_t);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Fills the shared static tables. For each collection attribute (defs, occursDefs, errors), a
   * collection object is created only when the slot is empty, so one already in place is reused
   * and not replaced before its base or piece is set.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = 
        new Lazy() { public Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The inner append of a newline and t's unparse is wrapped in a Thunk, so it runs only
          // when the outer append demands it. For example, if h unparses to "a" and t to "b", the
          // result is "a\nb".
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl), new common.Thunk(new common.Thunk.Evaluable() { public Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl)}, null);
          }})}, null);
        }
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 68, 2, 68, 47, 1820, 1865);
        }};
    // env is copied down as is: both children see exactly the parent's inherited env, and the
    // equations for h and t are identical.
    childInheritedAttributes[i_h][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = 
        new Lazy() { public Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 69, 2, 69, 34, 1868, 1900);
        }};
    childInheritedAttributes[i_t][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = 
        new Lazy() { public Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 69, 2, 69, 34, 1868, 1900);
        }};
    // defs is a collection attribute: this equation becomes its base value, and other
    // contributions can be combined with it through the same object.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(
        new Lazy() { public Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // List append with h's defs first. For example, h's [d1] and t's [d2, d3] give [d1, d2,
          // d3]; empty lists on both sides give an empty list.
          return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl)}, null);
        }
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 69, 2, 69, 34, 1868, 1900);
        }});
    // occursDefs follows the same pattern as defs: the same create-if-absent step, then a base
    // that appends h's list and then t's.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
        new Lazy() { public Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl)}, null);
        }
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 69, 2, 69, 34, 1868, 1900);
        }});
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
        new Lazy() { public Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The piece is the result of PwarnIfMultJarName applied to the lazily read jarName
          // values of h and t, in that order.
          return silver.compiler.definition.core.PwarnIfMultJarName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl));
        }
        public silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), 71, 2, 71, 56, 1904, 1958);
        }});
  }
  public RTTIManager.Prodleton<PappendAGDcl> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared Prodleton instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PappendAGDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PappendAGDcl> {
    /**
     * Checks run in a fixed order before any child is built: the result type must unify with
     * AGDcl, there must be exactly 2 child ASTs, and there must be no annotations. Only then is
     * each child reified as AGDcl, and the new node's origin is marked as coming from reification.
     */
    public PappendAGDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:appendAGDcl AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:appendAGDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The expected name list is empty, so any annotation name at all fails the Arrays.equals
      // check.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:appendAGDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object h = null;
      Object t = null;
      // A failure while reifying a child is rethrown as ChildReifyTraceException carrying the
      // production name, the child name, the child count 2 and the failing index, so the error
      // points at h (0) or t (1).
      try {
        h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:appendAGDcl", "h", 2, 0, e);
      }
      try {
        t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:appendAGDcl", "t", 2, 1, e);
      }
      return new PappendAGDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), h, t);
    }
    /**
     * Takes the first two entries of children in order as h and t, ignores annotations, and uses
     * the constructor without an origin.
     */
    public PappendAGDcl constructDirect(final Object[] children, final Object[] annotations) {
      int inh_i = 0;
      Object h = children[inh_i++];
      Object t = children[inh_i++];
      inh_i = 0;
      return new PappendAGDcl(h, t);
    }
    public String getName() {
      return "silver:compiler:definition:core:appendAGDcl";
    }
    public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:AGDcl silver:compiler:definition:core:AGDcl)";
    }
    @Override
    public int getChildCount() {
      return 2;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    /**
     * The origin comes from originCtx.makeNewConstructionOrigin(true), and isUniqueInvocation is
     * false; children[0] and children[1] are used as given, and annotations are ignored.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.core.PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a function of two AGDcl arguments with no named parameters that returns AGDcl,
      // matching the signature text in getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    /**
     * Returns the full production name, the same string that getName returns.
     */
    public final String toString() {
      return "silver:compiler:definition:core:appendAGDcl";
    }
  }
}
