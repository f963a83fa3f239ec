/*
 * Provides the base for TyVar data nodes. Each carries a kind and a varId annotation that may
 * arrive unevaluated and is read through typed getters or a lookup by qualified name. Attribute
 * tables and the nonterminal singleton follow the same scheme as the other bases.
 */
package silver.compiler.definition.type;

public abstract class NTyVar extends common.DataNode implements silver.compiler.definition.type.Akind, silver.compiler.definition.type.AvarId {
  public static final int num_inh_attrs = silver.compiler.definition.type.Init.count_inh__ON__TyVar, 
				          num_syn_attrs = silver.compiler.definition.type.Init.count_syn__ON__TyVar;
  public static final String[] occurs_inh = new String[num_inh_attrs],
  			       occurs_syn = new String[num_syn_attrs];
  public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Each field holds either a thunk or an already-forced value, and is declared Object so both
   * fit.
   */
  protected Object anno_silver_compiler_definition_type_kind;
  protected Object anno_silver_compiler_definition_type_varId;

  /**
   * Values are stored as given, so constructing a node never forces them.
   */
  protected NTyVar(Object anno_silver_compiler_definition_type_kind, Object anno_silver_compiler_definition_type_varId){
    super();
    this.anno_silver_compiler_definition_type_kind = anno_silver_compiler_definition_type_kind;
    this.anno_silver_compiler_definition_type_varId = anno_silver_compiler_definition_type_varId;
  }
  // Demanded annotation values replace their thunks so they are evaluated only once.
  public final silver.compiler.definition.type.NKind getAnno_silver_compiler_definition_type_kind() {
    // The cast runs after demand, so a value that is not an NKind fails here on first access
    // rather than at construction.
    silver.compiler.definition.type.NKind result = (silver.compiler.definition.type.NKind)common.Util.demand(anno_silver_compiler_definition_type_kind);
    anno_silver_compiler_definition_type_kind = result;
    return result;
  }
  public final java.lang.Integer getAnno_silver_compiler_definition_type_varId() {
    // Same force-and-store pattern, cast to a boxed Integer.
    java.lang.Integer result = (java.lang.Integer)common.Util.demand(anno_silver_compiler_definition_type_varId);
    anno_silver_compiler_definition_type_varId = result;
    return result;
  }
  /**
   * Qualified names in declaration order, kind then varId; getAnno matches exactly these strings.
   */
  public final String[] getAnnoNames() { return new String[] { "silver:compiler:definition:type:kind","silver:compiler:definition:type:varId" }; }
  public final Object getAnno(String name) {
    if (name.equals("silver:compiler:definition:type:kind")) { return getAnno_silver_compiler_definition_type_kind(); }
    if (name.equals("silver:compiler:definition:type:varId")) { return getAnno_silver_compiler_definition_type_varId(); }
    // Any other name, such as the short "kind", reaches this error; a null name throws
    // NullPointerException from equals first.
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public abstract NTyVar updateAnnos(Object[] annotationValues);

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Direct table reads: an index outside 0 to num_syn_attrs minus 1 throws.
   */
  @Override
  public final common.TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
  @Override
  public final common.Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override
  public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

  public static final common.RTTIManager.Nonterminalton<NTyVar> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTyVar> {
    public String getName() { return "silver:compiler:definition:type:TyVar"; }
    public Nonterminalton() { }
  }
}
