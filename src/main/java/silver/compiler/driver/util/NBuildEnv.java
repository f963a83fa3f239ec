/*
 * Abstract data nonterminal carrying four annotations (grammarPath, silverGen, silverHome,
 * silverHostGen), set by the constructor and read back either through typed getters or by
 * qualified name via getAnno. Attribute metadata lives in static arrays sized from Init's counts
 * for BuildEnv and shared by every instance, and the per-index accessors read those arrays
 * directly. The nested Nonterminalton singleton supplies the nonterminal's runtime name.
 */
package silver.compiler.driver.util;

import common.ConsCell;
import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TransOccursInfo;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NBuildEnv extends DataNode implements AgrammarPath, AsilverGen, AsilverHome, AsilverHostGen  {

/**
 * Length is the synthesized-attribute count, the same bound used by occurs_trans and occurs_syn,
 * so one synthesized index is valid for all three.
 */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[Init.count_syn__ON__BuildEnv];
public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[Init.count_syn__ON__BuildEnv];
public static final int num_inh_attrs = Init.count_inh__ON__BuildEnv;
public static final int num_syn_attrs = Init.count_syn__ON__BuildEnv;
public static final String[] occurs_syn = new String[Init.count_syn__ON__BuildEnv];
public static final String[] occurs_inh = new String[Init.count_inh__ON__BuildEnv];

/**
 * Values are kept as plain Objects; the typed getters demand and cast them only when read.
 */
protected NBuildEnv(final Object grammarPath, final Object silverGen, final Object silverHome, final Object silverHostGen) {
  super();
  this.anno_silver_compiler_driver_util_grammarPath = grammarPath;
  this.anno_silver_compiler_driver_util_silverGen = silverGen;
  this.anno_silver_compiler_driver_util_silverHome = silverHome;
  this.anno_silver_compiler_driver_util_silverHostGen = silverHostGen;
}

// Access annotation silver:compiler:driver:util:grammarPath
public final ConsCell getAnno_silver_compiler_driver_util_grammarPath() {
  // A stored value of another type fails here with ClassCastException, not at construction.
  ConsCell f = (ConsCell) Util.demand(anno_silver_compiler_driver_util_grammarPath);
  // Writes the demanded value back over the field, so after the first read the field holds the
  // ConsCell itself.
  anno_silver_compiler_driver_util_grammarPath = f;
  return f;
}
protected Object anno_silver_compiler_driver_util_grammarPath;

// Access annotation silver:compiler:driver:util:silverGen
public final StringCatter getAnno_silver_compiler_driver_util_silverGen() {
  StringCatter f = (StringCatter) Util.demand(anno_silver_compiler_driver_util_silverGen);
  anno_silver_compiler_driver_util_silverGen = f;
  return f;
}
protected Object anno_silver_compiler_driver_util_silverGen;

// Access annotation silver:compiler:driver:util:silverHome
public final StringCatter getAnno_silver_compiler_driver_util_silverHome() {
  StringCatter f = (StringCatter) Util.demand(anno_silver_compiler_driver_util_silverHome);
  anno_silver_compiler_driver_util_silverHome = f;
  return f;
}
protected Object anno_silver_compiler_driver_util_silverHome;

// Access annotation silver:compiler:driver:util:silverHostGen
public final ConsCell getAnno_silver_compiler_driver_util_silverHostGen() {
  ConsCell f = (ConsCell) Util.demand(anno_silver_compiler_driver_util_silverHostGen);
  anno_silver_compiler_driver_util_silverHostGen = f;
  return f;
}
protected Object anno_silver_compiler_driver_util_silverHostGen;

public final String[] getAnnoNames() {
  // Order matches the branches of getAnno; a new array is built on each call, so a caller may
  // change it freely.
  return new String[]{"silver:compiler:driver:util:grammarPath", "silver:compiler:driver:util:silverGen", "silver:compiler:driver:util:silverHome", "silver:compiler:driver:util:silverHostGen"};
}

/**
 * Compares the full qualified name with equals, so a short name such as "grammarPath" is not
 * matched.
 */
public final Object getAnno(final String name) {
  if (name.equals("silver:compiler:driver:util:grammarPath")) {
    return getAnno_silver_compiler_driver_util_grammarPath();
  }
  else if (name.equals("silver:compiler:driver:util:silverGen")) {
    return getAnno_silver_compiler_driver_util_silverGen();
  }
  else if (name.equals("silver:compiler:driver:util:silverHome")) {
    return getAnno_silver_compiler_driver_util_silverHome();
  }
  else if (name.equals("silver:compiler:driver:util:silverHostGen")) {
    return getAnno_silver_compiler_driver_util_silverHostGen();
  }
  else {
    // Any name outside the four listed throws instead of returning null.
    throw new SilverInternalError("Invalid annotation " + name);
  }
}

public abstract NBuildEnv updateAnnos(final Object[] anno_values);

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
/**
 * No bounds check: an index at or above num_syn_attrs throws ArrayIndexOutOfBoundsException.
 */
public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
public final static RTTIManager.Nonterminalton<NBuildEnv> nonterminalton = new Nonterminalton();
public final static class Nonterminalton extends RTTIManager.Nonterminalton<NBuildEnv> {
  public String getName() { return "silver:compiler:driver:util:BuildEnv"; }
}
}
