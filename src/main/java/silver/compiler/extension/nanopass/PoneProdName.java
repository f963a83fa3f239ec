/*
 * Stores one name in a ProdNames tree, holding a single QName child that is demanded lazily. The
 * node does not build its own list structure: evalForward rewrites it into a cons node, so
 * attributes not defined here come from that forwarded list. The head of that list is the
 * already-decorated child, the middle is a comma token, and the tail is the nil singleton. The
 * only attribute defined on the production itself is unparse, which is installed into
 * synthesizedAttributes by initProductionAttributeDefinitions and must be set before it is read.
 * The Prodleton and Factory classes let reflection and generic code build the node from an AST or
 * from a child array.
 */
package silver.compiler.extension.nanopass;

import common.Lazy;
import common.Node;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PoneProdName extends silver.compiler.extension.nanopass.NProdNames {
  public static final int i_n = 0;
  public static final String[] childNames = new String[] { "n"};
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName"};
  /**
   * The count of local attributes comes from Init, and every per-local array below is sized by it,
   * so all of them stay index-aligned.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_oneProdName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  static {
    
    // The only child slot gets an array sized to the number of inherited attributes on QName, and
    // each entry is indexed by that attribute's index.
    childInheritedAttributes[i_n] = new Lazy[NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNames.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the demanded QName, because getChild_n overwrites it with
   * the forced value.
   */
  private Object childN;
  /**
   * The other constructors chain into this one, supplying a null origin and a false uniqueness
   * flag where none is given.
   */
  public PoneProdName(final NOriginInfo origin, final boolean isUnique, final Object a0) {
    super(isUnique);
    this.childN = a0;
  }
  public PoneProdName(final NOriginInfo origin, final Object a0) {
    this(origin, false, a0);
  }
  public PoneProdName(final boolean isUnique, final Object a0) {
    this(null, isUnique, a0);
  }
  public PoneProdName(final Object a0) {
    this(null, a0);
  }
  /**
   * Forces the stored value and writes it back, so later calls, and getChildLazy, see the
   * evaluated QName instead of re-running the thunk.
   */
  public final NQName getChild_n() {
    final NQName result = (NQName) common.Util.demand(childN);
    childN = result;
    return result;
  }
  @Override
  public final PoneProdName updateAnnos(final Object[] annotations) {
    // The production declares no annotations, so only a null or empty array is accepted. The copy
    // reuses the same lazy child and is built non-unique.
    assert(!isUnique);
    if (annotations == null) return this;
    assert(annotations.length == 0);
    return new PoneProdName(childN);
  }
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case i_n: return "n";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_n: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i_n: return this.getChild_n();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_n: return childN;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      // The child's decoration site is taken from the forwarded node's decorated child 0. The name
      // is therefore decorated once, through the forward, rather than separately on this node.
      case i_n: return context -> { return context.forward().childDecorated(i_n); };
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int idx) {
    return synthesizedAttributes[idx];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int idx) {
    return localInheritedAttributes[idx];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int idx) {
    return childInheritedAttributes[idx];
  }
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the child's undecorated lazy value, so no decoration state
    // is carried over.
    return new silver.compiler.extension.nanopass.PoneProdName(context.childUndecoratedLazy(i_n));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Builds cons(name, ",", nil) as the forward; for a single name foo this is the one-element
    // list foo followed by a comma token and the nil singleton. The true flag marks the cons node
    // as unique, which fits its head being this node's own decorated child.
    return new silver.compiler.extension.nanopass.PconsProdName(true, new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // Wraps the already-decorated child in a DecorationSiteWrapper with a fresh construction
        // origin. This lets the cons node reuse the existing decoration instead of decorating the
        // name a second time.
        return new NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_n));
      }
    }), new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // The comma token's location is the parsed origin location of the ambient origin. When
        // that yields nothing, fromMaybe falls back to bogusLoc.
        return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), silver.compiler.extension.nanopass.PnilProdName.singleton);
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int idx) {
    return localIsForward[idx];
  }
  @Override
  public boolean isLocalDecorable(final int idx) {
    return localDecorable[idx];
  }
  @Override
  public Lazy getLocal(final int idx) {
    return localAttributes[idx];
  }
  @Override
  public Lazy getLocalDecSite(final int idx) {
    return localDecSites[idx];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; } 
  @Override
  public String getName() {
    return "silver:compiler:extension:nanopass:oneProdName";
  }
  @Override
  public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
  }
  static void initProductionAttributeDefinitions() {
    // Unparse is copied from the child's unparse, so a node holding foo unparses as foo alone,
    // even though its forward contains a comma token.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

  return context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      // Reports the span of the grammar source that defines this equation, which is used for error
      // locations.
      @Override
      public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), java.lang.Integer.valueOf(156), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(156), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(5270), java.lang.Integer.valueOf(5294)); }
    };
  }
public static final class Prodleton extends common.RTTIManager.Prodleton<PoneProdName> {
  public Prodleton() { super(); }
  /**
   * Reify accepts only an AST that unifies with ProdNames, has exactly one child and has no
   * annotations. It then reifies child 0 as a QName.
   */
  public PoneProdName reify(final NAST origAST, final common.ConsCell rulesOnNT, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
    // A failed unification reports both the requested type and this production's type.
    if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:oneProdName AST.");
    if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:oneProdName expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:oneProdName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object a0 = null;
    try {
      a0 = common.Reflection.reify(rulesOnNT, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
    } catch (final common.exceptions.SilverException e) {
      // Any failure while reifying the child is rethrown with the production name, the child name
      // n, the arity 1 and the index 0. This lets the trace show which child broke.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:oneProdName", "n", 1, 0, e);
    }
    return new PoneProdName(a0);
  }
  /**
   * Takes realChildren[0] as the name and ignores realAnnotations, which matches the annotation
   * count of zero.
   */
  public PoneProdName constructDirect(final Object[] realChildren, final Object[] realAnnotations) {
    int _idx = 0;
    final Object a0 = realChildren[_idx++];
    return new PoneProdName(a0);
  }
  public String getName() {
    return "silver:compiler:extension:nanopass:oneProdName";
  }
  public common.RTTIManager.Nonterminalton<NProdNames> getNonterminalton() {
    return NProdNames.nonterminalton;
  }
  public String getTypeUnparse() {
    return "(silver:compiler:extension:nanopass:ProdNames ::= silver:compiler:definition:core:QName)";
  }
  public int getChildCount() {
    return 1;
  }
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
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
  @Override
  public common.RTTIManager.Prodleton<PoneProdName> getProdleton() {
    return prodleton;
  }
  public static final common.RTTIManager.Prodleton<PoneProdName> prodleton = new Prodleton();
  public static final common.NodeFactory<NProdNames> factory = new Factory();
public static final class Factory extends common.NodeFactory<NProdNames> {
  public Factory() { super(); }
  public final NProdNames invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin context and annotations are not used; children[0] becomes the name in a
    // non-unique node.
    return new PoneProdName(false, children[0]);
  }
  public final common.AppTypeRep getType() {
    // Describes a one-argument function type from QName to ProdNames with no named parameters,
    // which is the empty String array.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"));
  }
  public final String toString() {
    return "silver:compiler:extension:nanopass:oneProdName";
  }
}
}
