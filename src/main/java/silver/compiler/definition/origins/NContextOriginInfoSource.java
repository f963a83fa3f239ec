/*
 * Abstract base for the ContextOriginInfoSource nonterminal, whose productions say where a block
 * context gets its origin information. It exposes the runtime name through its nonterminalton. It
 * keeps static attribute tables shared by every instance, sized from the counters in Init when
 * this class loads. No annotations are defined, so the annotation name list is empty and a lookup
 * by any name throws.
 */
package silver.compiler.definition.origins;

import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NContextOriginInfoSource extends common.DataNode  {

public static final RTTIManager.Nonterminalton<NContextOriginInfoSource> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NContextOriginInfoSource> {

	public final String getName() {
		return "silver:compiler:definition:origins:ContextOriginInfoSource";
	}

}

protected NContextOriginInfoSource() {
	super();
}
//no annotations
public final String[] getAnnoNames() {return new String[]{};}
public final Object getAnno(final String s) { throw new SilverInternalError("Invalid annotation " + s); }
public abstract NContextOriginInfoSource updateAnnos(final Object[] namedNodes);

public static final int num_inh_attrs = Init.count_inh__ON__ContextOriginInfoSource;
public static final int num_syn_attrs = Init.count_syn__ON__ContextOriginInfoSource;
public final int getNumberOfSynAttrs() {
	return num_syn_attrs;
}

/**
 * These tables are shared by all subclasses and instances; with zero counters they are empty, and
 * any index throws ArrayIndexOutOfBoundsException.
 */
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];

/**
 * Transitive occurs info, with one entry per synthesized attribute, read by getTransOccurs using
 * the same index.
 */
public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];

public final common.TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }

// default attribute values
public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }

public final String getNameOfSynAttr(int index) {
	return occurs_syn[index];
}

}
