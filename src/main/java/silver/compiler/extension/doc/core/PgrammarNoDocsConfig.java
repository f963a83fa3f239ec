/*
 * Represents one DocConfigSetting alternative holding a single Boolean child v, together with the
 * static tables the tree runtime reads through index-based accessors. The child is stored lazily;
 * getChild_v forces it on first access and keeps the forced value. The node has no annotations and
 * no decorable children, and its local attributes are the ones counted in Init. Prodleton rebuilds
 * a node from an AST after checking its type, child count and annotations, while Factory and
 * constructDirect build one straight from a children array.
 */
package silver.compiler.extension.doc.core;

public final class PgrammarNoDocsConfig extends silver.compiler.extension.doc.core.NDocConfigSetting {
  /**
   * Local-attribute count taken from Init. It sizes occurs_local and every local table below, so
   * local accessors accept keys from 0 up to this count minus one.
   */
  public static final int num_local_attrs = 0
    + silver.compiler.extension.doc.core.Init.count_local__ON__silver_compiler_extension_doc_core_grammarNoDocsConfig
    ;

public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

public final int getNumberOfLocalAttrs() {
  return PgrammarNoDocsConfig.num_local_attrs;
}

public final java.lang.String getNameOfLocalAttr(final int index) {
  return PgrammarNoDocsConfig.occurs_local[index];
}

/**
 * Holds either the unforced child as passed in or, after getChild_v has run, the forced Boolean.
 */
private java.lang.Object v;
public static final int i_v = 0;

public static final java.lang.String[] childNames = new java.lang.String[] {"v"};

public static final java.lang.String[] childTypes = new java.lang.String[] {null};

/**
 * The shorter constructors all chain here, defaulting origin to null and isUniqueInvocation to
 * false; this class assigns only v.
 */
public PgrammarNoDocsConfig(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object v) {
  super();
  this.v = v;

}
public PgrammarNoDocsConfig(final silver.core.NOriginInfo origin, final java.lang.Object v) {
  this(origin, false, v);
}
public PgrammarNoDocsConfig(final boolean isUniqueInvocation, final java.lang.Object v) {
  this(null, isUniqueInvocation, v);
}
public PgrammarNoDocsConfig(final java.lang.Object v) {
  this(null, v);
}

/**
 * Forces v and writes the Boolean back, so later calls and getChildLazy see the forced value
 * instead of re-evaluating it. A non-Boolean child makes the cast throw ClassCastException.
 */
public final java.lang.Boolean getChild_v() {
  java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(v);
  v = result;
  return result;
}

/**
 * A null array means no annotation change and returns this node. Otherwise the array must be
 * empty, since the production has no annotations, and a new node sharing the current v is
 * returned. The assertions only run when Java assertions are enabled.
 */
public final PgrammarNoDocsConfig updateAnnos(final java.lang.Object[] annos) {
  assert(!isUnique);
  if (annos == null)
    return this;

  assert(annos.length == 0);
  return new PgrammarNoDocsConfig(v);
}

/**
 * Index 0 is the only child; any other index yields null rather than an exception, as in the other
 * child accessors below.
 */
public final java.lang.String getNameOfChild(final int index) {
  switch(index) {
    case 0:
      return "v";
    default:
      return null;
  }
}

/**
 * Every index reports false, so the Boolean child is never decorated.
 */
public final boolean isChildDecorable(final int index) {
  switch(index) {
    case 0:
      return false;
    default:
      return false;
  }
}

public final java.lang.Object getChild(final int index) {
  switch(index) {
    case 0:
      return getChild_v();
    default:
      return null;
  }
}

/**
 * Returns v as stored: a thunk before the first getChild_v call, the Boolean afterwards.
 */
public final java.lang.Object getChildLazy(final int index) {
  switch(index) {
    case 0:
      return v;
    default:
      return null;
  }
}

/**
 * No child has a decoration site, so every index returns null.
 */
public final common.Lazy getChildDecSite(final int index) {
  switch(index) {
    default:
      return null;
  }
}

public final int getNumberOfChildren() {
  return 1;
}

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgrammarNoDocsConfig.num_local_attrs][];

/**
 * One slot, for the single child v.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

public static final boolean[] localDecorable = new boolean[PgrammarNoDocsConfig.num_local_attrs];

public static final common.Lazy[] localAttributes = new common.Lazy[PgrammarNoDocsConfig.num_local_attrs];

public static final common.Lazy[] localDecSites = new common.Lazy[PgrammarNoDocsConfig.num_local_attrs];

public static final int[] localInhContextTypeVars = new int[PgrammarNoDocsConfig.num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] {-1};

/**
 * These lookups index static arrays directly, so a key at or beyond num_local_attrs, or any key
 * above 0 for the child table, throws ArrayIndexOutOfBoundsException.
 */
public final common.Lazy[] getLocalInheritedAttributes(final int key) {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.localInheritedAttributes[key];
}

public final common.Lazy[] getChildInheritedAttributes(final int key) {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.childInheritedAttributes[key];
}

public final boolean isLocalDecorable(final int key) {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.localDecorable[key];
}

public final common.Lazy getLocal(final int key) {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.localAttributes[key];
}

public final common.Lazy getLocalDecSite(final int key) {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.localDecSites[key];
}

public final common.Lazy getSynthesized(final int key) {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.synthesizedAttributes[key];
}

public final java.lang.String getName() {
  return "silver:compiler:extension:doc:core:grammarNoDocsConfig";
}

public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
}

/**
 * This production installs no attribute equations.
 */
static void initProductionAttributeDefinitions() { return; }

public static final common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.PgrammarNoDocsConfig> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.PgrammarNoDocsConfig> {
public Prodleton() {
  super();
}
/**
 * Checks run in order: the result type must unify with DocConfigSetting, there must be exactly one
 * child AST, and there must be no annotation names. Each mismatch throws SilverError before any
 * child is reified.
 */
public final silver.compiler.extension.doc.core.PgrammarNoDocsConfig reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
  assert(annotationNames.length == annotationASTs.length);
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:grammarNoDocsConfig AST.");
  if (!(childASTs.length == 1))
    throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:grammarNoDocsConfig expected 1 child(ren), but got " + childASTs.length + ".");
  final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{};
  if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:grammarNoDocsConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  java.lang.Object v = null;
  // A failure reifying the child as Boolean is rethrown tagged with the production name, the child
  // name v, the child count 1 and the index 0.
  try { v = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:grammarNoDocsConfig", "v", 1, 0, e); }

  return new PgrammarNoDocsConfig(v);
}

/**
 * Takes children[0] as v without forcing it; annotations are not read.
 */
public final silver.compiler.extension.doc.core.PgrammarNoDocsConfig constructDirect(final java.lang.Object[] children, final java.lang.Object[] annotations) {
int counter = 0;
java.lang.Object v = children[counter];
counter++;
counter = 0;
return new PgrammarNoDocsConfig(v);
}

public final java.lang.String getName() {
  return "silver:compiler:extension:doc:core:grammarNoDocsConfig";
}

public final common.RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.NDocConfigSetting> getNonterminalton() {
  return silver.compiler.extension.doc.core.NDocConfigSetting.nonterminalton;
}

public final java.lang.String getTypeUnparse() {
  return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Boolean)";
}

public final int getChildCount() {
  return 1;
}

public final int getAnnoCount() {
  return 0;
}

public final java.lang.String[] getOccursInh() {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.occurs_inh;
}

public final java.lang.String[] getChildNames() {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.childNames;
}

public final java.lang.String[] getChildTypes() {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.childTypes;
}

public final common.Lazy[][] getChildInheritedAttributes() {
  return silver.compiler.extension.doc.core.PgrammarNoDocsConfig.childInheritedAttributes;
}

}

public final common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.PgrammarNoDocsConfig> getProdleton() {
 return prodleton;
}

 public static final common.NodeFactory<silver.compiler.extension.doc.core.NDocConfigSetting> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.doc.core.NDocConfigSetting> {
public Factory() {
  super();
}
public final silver.compiler.extension.doc.core.NDocConfigSetting invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
  // Builds a node with isUniqueInvocation set to false; originCtx and annotations are not read.
  return new silver.compiler.extension.doc.core.PgrammarNoDocsConfig(false, children[0]);
}
public final common.AppTypeRep getType() {
  // Function type from one Boolean argument to DocConfigSetting, matching the single child.
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
}

public final java.lang.String toString() {
  return "silver:compiler:extension:doc:core:grammarNoDocsConfig";
}

}}
