/*
 * Defines the abstract data node type for the ConstraintPosition nonterminal, which carries one
 * annotation, sourceGrammar. The annotation may be stored unevaluated; its getter demands it,
 * caches the result as a StringCatter, and backs both the typed getter and the name-based getAnno
 * lookup. Synthesized attribute metadata comes from static tables sized by Init counts.
 */
package silver.compiler.definition.type.syntax;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.Tracked;
import common.TransOccursInfo;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.AsourceGrammar;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public abstract class NConstraintPosition extends DataNode implements AsourceGrammar, Tracked {
  public static final int num_inh_attrs = Init.count_inh__ON__ConstraintPosition;
  public static final int num_syn_attrs = Init.count_syn__ON__ConstraintPosition;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * sourceGrammar is stored without being forced; it is evaluated only on first access through the
   * getter.
   */
  protected NConstraintPosition(final NOriginInfo origin, final Object sourceGrammar) {
    super();
    this.origin = origin;
    anno_silver_compiler_definition_env_sourceGrammar = sourceGrammar;
  }
  protected Object anno_silver_compiler_definition_env_sourceGrammar;
  public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
    // Util.demand forces the stored value, and writing the result back means later calls hand
    // demand the evaluated value instead of the original object; the cast throws
    // ClassCastException if that value is not a StringCatter.
    final Object tmpEval_31 = Util.demand(this.anno_silver_compiler_definition_env_sourceGrammar);
    this.anno_silver_compiler_definition_env_sourceGrammar = (StringCatter)tmpEval_31;
    return (StringCatter)tmpEval_31;
  }

  protected final NOriginInfo origin;

  public final NOriginInfo getOrigin() {
    return this.origin;
  }

  public final String[] getAnnoNames() {
    // This name must match the string getAnno tests; changing one without the other makes getAnno
    // throw for a listed name.
    return new String[]{"silver:compiler:definition:env:sourceGrammar"};
  }

  /**
   * The comparison is exact and case-sensitive, any other name throws SilverInternalError, and a
   * null name throws NullPointerException from equals.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:compiler:definition:env:sourceGrammar"))
      return this.getAnno_silver_compiler_definition_env_sourceGrammar();
    throw new SilverInternalError("Invalid annotation " + name);
  }
  public abstract NConstraintPosition updateAnnos(final Object[] _values);

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * i must lie in 0..num_syn_attrs-1; with a count of 2, getTransOccurs(2) throws
   * ArrayIndexOutOfBoundsException.
   */
  public final TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
  public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConstraintPosition> {
    public String getName() {
      return "silver:compiler:definition:type:syntax:ConstraintPosition";
    }
  }
  public static final RTTIManager.Nonterminalton<NConstraintPosition> nonterminalton = new Nonterminalton();

}
