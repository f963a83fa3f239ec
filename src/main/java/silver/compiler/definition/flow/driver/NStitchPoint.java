/*
 * Defines an abstract data node with no annotations. It supplies the fixed per-type attribute
 * tables and the runtime type name shared by its subclasses. The synthesized-attribute accessors
 * read the static arrays by index, exactly as the ProductionGraph node does.
 */
package silver.compiler.definition.flow.driver;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

public abstract class NStitchPoint
	extends DataNode 
{
	public static final int num_inh_attrs = Init.count_inh__ON__StitchPoint;
	public static final int num_syn_attrs = Init.count_syn__ON__StitchPoint;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The constructor takes no arguments because this type has no annotations to store.
	 */
	protected NStitchPoint() {
	}

	@Override
	public final String[] getAnnoNames() {
		// The result is always empty, so a generic walk over annotation names visits nothing for
		// this type.
		return new String[] {
		};
	}


	@Override
	public final Object getAnno(final String name) {
		// This throws for every name, since no annotation exists on this type.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NStitchPoint updateAnnos(final Object[] new_annos);

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final TransOccursInfo getTransOccurs(int i) {
		// The index is not checked, so indexes outside 0 to num_syn_attrs - 1 throw
		// ArrayIndexOutOfBoundsException.
		return occurs_trans[i];
	}

	@Override
	public final Lazy getDefaultSynthesized(int i) {
		return defaultSynthesizedAttributes[i];
	}

	@Override
	public final String getNameOfSynAttr(int i) {
		return occurs_syn[i];
	}

	public static final RTTIManager.Nonterminalton<NStitchPoint> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStitchPoint> {
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:driver:StitchPoint";
		}
	}
}
