/*
 * Base type of DocConfigSetting nodes, built on DataNode rather than Node, so its constructor
 * takes no origin and no uniqueness flag. It declares no annotations and answers
 * synthesized-attribute queries from static tables shared by all instances and sized from the Init
 * counts.
 */
package silver.compiler.extension.doc.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

/**
 * A documentation setting given by an @config block of a comment.
 */
public abstract class NDocConfigSetting extends DataNode {

/**
 * These arrays read the Init counts directly instead of num_syn_attrs, so their sizes don't depend
 * on the textual order of the static initializers.
 */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[Init.count_syn__ON__DocConfigSetting];
public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[Init.count_syn__ON__DocConfigSetting];
public static final int num_inh_attrs = Init.count_inh__ON__DocConfigSetting;
public static final int num_syn_attrs = Init.count_syn__ON__DocConfigSetting;
public static final String[] occurs_syn = new String[Init.count_syn__ON__DocConfigSetting];
public static final String[] occurs_inh = new String[Init.count_inh__ON__DocConfigSetting];

protected NDocConfigSetting() {
  super();
}

public final String[] getAnnoNames() {
  return new String[]{};
}

/**
 * Any name throws, since getAnnoNames lists none.
 */
public final Object getAnno(final String name) {
  throw new SilverInternalError("Invalid annotation " + name);
}

public abstract NDocConfigSetting updateAnnos(final Object[] anno_values);

/**
 * These index the shared tables; an index outside 0..num_syn_attrs-1 throws
 * ArrayIndexOutOfBoundsException.
 */
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
public final static RTTIManager.Nonterminalton<NDocConfigSetting> nonterminalton = new Nonterminalton();
public final static class Nonterminalton extends RTTIManager.Nonterminalton<NDocConfigSetting> {
  public String getName() { return "silver:compiler:extension:doc:core:DocConfigSetting"; }
}
}
