/*
 * Abstract base for Message nodes. It stores the node's origin and exposes per-type attribute
 * metadata through static tables whose sizes come from the Init counts. The synthesized-attribute
 * accessors index straight into these tables, so an index must be below num_syn_attrs. Annotations
 * are unsupported: the name list is empty and every lookup throws.
 */
package silver.langutil;

public abstract class NMessage extends common.DataNode implements common.Tracked
{

  /* Occurs on definitions */
  public static final int num_inh_attrs = Init.count_inh__ON__Message;
  public static final int num_syn_attrs = Init.count_syn__ON__Message;
  /* Occurs on attributes */
  public static final String[] occurs_inh = new String[NMessage.num_inh_attrs];
  public static final String[] occurs_syn = new String[NMessage.num_syn_attrs];
  public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[NMessage.num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NMessage.num_syn_attrs];

  /* Constructor */
  protected NMessage(final silver.core.NOriginInfo origin) { this.origin = origin; }

  /* Annotations and their accessors */
  @Override
  public final String[] getAnnoNames() { return new String[0]; }
  @Override
  public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  @Override
  public abstract NMessage updateAnnos(final Object[] annos);


  /* Synthesized attributes */
  @Override
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  @Override
  public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  @Override
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }


  /* Nonterminalton */
  public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NMessage>
  {
    //reflection
    @Override
    public String getName() { return "silver:langutil:Message"; }
  }

  /**
   * One shared runtime type descriptor for Message, reporting the name silver:langutil:Message.
   */
  public final static common.RTTIManager.Nonterminalton<NMessage> nonterminalton = new NMessage.Nonterminalton();

  @Override
  public final silver.core.NOriginInfo getOrigin() { return this.origin; }
  /**
   * Set once by the constructor and only read back through getOrigin.
   */
  protected final silver.core.NOriginInfo origin;

}
