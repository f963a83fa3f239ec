/*
 * Abstract data nonterminal with no annotations; its static tables hold the synthesized and
 * inherited attribute metadata for Compilation, sized from Init's counts and shared by all
 * instances, and the nested Nonterminalton reports its qualified runtime name.
 */
package silver.compiler.driver.util;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

public abstract class NCompilation extends DataNode  {

public static final Lazy[] defaultSynthesizedAttributes = new Lazy[Init.count_syn__ON__Compilation];
public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[Init.count_syn__ON__Compilation];
public static final int num_inh_attrs = Init.count_inh__ON__Compilation;
public static final int num_syn_attrs = Init.count_syn__ON__Compilation;
public static final String[] occurs_syn = new String[Init.count_syn__ON__Compilation];
public static final String[] occurs_inh = new String[Init.count_inh__ON__Compilation];

protected NCompilation() {
  super();
}

public final String[] getAnnoNames() {
  // Empty because Compilation declares no annotations, which is why getAnno has no name it can
  // accept.
  return new String[]{};
}

public final Object getAnno(final String name) {
  // Every name is rejected, since there are no annotations to look up.
  throw new SilverInternalError("Invalid annotation " + name);
}

public abstract NCompilation updateAnnos(final Object[] anno_values);

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
/**
 * The index is not checked; it must be below num_syn_attrs.
 */
public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
public final static RTTIManager.Nonterminalton<NCompilation> nonterminalton = new Nonterminalton();
public final static class Nonterminalton extends RTTIManager.Nonterminalton<NCompilation> {
  public String getName() { return "silver:compiler:driver:util:Compilation"; }
}
}
