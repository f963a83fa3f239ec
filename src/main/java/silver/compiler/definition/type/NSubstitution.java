/*
 * Provides the base for Substitution data nodes: static attribute tables sized from the Init
 * counts, final accessors over the synthesized tables, and a singleton naming the nonterminal.
 * Unlike the tree-node bases, it keeps no origin and has no decoration-site wrapper.
 */
package silver.compiler.definition.type;

public abstract class NSubstitution extends common.DataNode {
  public static final int num_inh_attrs = silver.compiler.definition.type.Init.count_inh__ON__Substitution, 
				          num_syn_attrs = silver.compiler.definition.type.Init.count_syn__ON__Substitution;
  public static final String[] occurs_inh = new String[num_inh_attrs],
  			       occurs_syn = new String[num_syn_attrs];
  public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * No origin or uniqueness flag is taken; only DataNode's no-argument constructor runs.
   */
  protected NSubstitution(){
    super();
  }

  /**
   * No annotations: the name list is empty, and any name lookup throws.
   */
  public final String[] getAnnoNames() { return new String[] {  }; }
  public final Object getAnno(String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  public abstract NSubstitution updateAnnos(Object[] annotationValues);

  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Reads the table directly, so an index of num_syn_attrs or more throws.
   */
  @Override
  public final common.TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
  @Override
  public final common.Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
  @Override
  public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

  public static final common.RTTIManager.Nonterminalton<NSubstitution> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSubstitution> {
    public String getName() { return "silver:compiler:definition:type:Substitution"; }
    public Nonterminalton() { }
  }
}
