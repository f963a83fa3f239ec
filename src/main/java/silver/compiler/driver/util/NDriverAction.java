/*
 * Abstract tree nonterminal for DriverAction with no annotations; unlike the data nonterminals it
 * also reports inherited-attribute metadata from static tables sized by Init's counts.
 * DecorationSiteWrapper lets an already decorated node stand where an NDriverAction is expected:
 * decorate calls and structural queries pass to the wrapped DecoratedNode or its underlying node,
 * while queries that belong to decorating this node directly throw SilverInternalError. The
 * Nonterminalton singleton gives the runtime name.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDriverAction extends Node  {

/**
 * Indexed by synthesized-attribute number; occurs_inh below is indexed by inherited-attribute
 * number, below num_inh_attrs.
 */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[Init.count_syn__ON__DriverAction];
public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[Init.count_syn__ON__DriverAction];
public static final int num_inh_attrs = Init.count_inh__ON__DriverAction;
public static final int num_syn_attrs = Init.count_syn__ON__DriverAction;
public static final String[] occurs_syn = new String[Init.count_syn__ON__DriverAction];
public static final String[] occurs_inh = new String[Init.count_inh__ON__DriverAction];

/**
 * isUnique is passed straight to Node; the wrapper below always passes true.
 */
protected NDriverAction(final boolean isUnique) {
  super(isUnique);
}

public final String[] getAnnoNames() {
  return new String[]{};
}

public final Object getAnno(final String name) {
  // No annotation name is valid, so every call throws.
  throw new SilverInternalError("Invalid annotation " + name);
}

public abstract NDriverAction updateAnnos(final Object[] anno_values);

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
/**
 * Together with getNameOfInhAttr this exposes the inherited-attribute table; an index at or above
 * num_inh_attrs throws ArrayIndexOutOfBoundsException.
 */
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
/**
 * Wraps a DecoratedNode so it can be placed where an NDriverAction is required while reusing that
 * node's existing decoration.
 */
public static final class DecorationSiteWrapper extends NDriverAction  {
private DecoratedNode ref;

public DecorationSiteWrapper(final DecoratedNode ref) {
  // Always marked unique, whatever the wrapped node was.
  super(true);
  this.ref = ref;
}
public DecorationSiteWrapper updateAnnos(final Object[] anno_values) {
  // The wrapper has no annotations of its own to change, so updating them is an error.
  throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); 
}
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
  // Decoration goes to the wrapped DecoratedNode, so the parent and inherited attributes given
  // here reach it rather than a new decoration of the wrapper.
  return ref.decorate(parent, inhs, decSite);
}
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
  // Same delegation for the forwarding form, passing the forward parent and prodFwrd flag through
  // unchanged.
  return ref.decorate(parent, inhs, fwdParent, prodFwrd);
}
/**
 * These answers, through getProdleton, come from the wrapped node's underlying Node, so the
 * wrapper reports that node's type, name and children.
 */
public TypeRep getType() { return ref.getNode().getType(); }
public String getName() { return ref.getNode().getName(); }
public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
public String getNameOfChild(final int i) { return ref.getNode().getNameOfChild(i); }
public boolean isChildDecorable(final int i) { return ref.getNode().isChildDecorable(i); }
public Object getChild(final int i) { return ref.getNode().getChild(i); }
public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
/**
 * From here on each query concerns decorating this node's own production, which the wrapper hands
 * to ref instead, so each one throws SilverInternalError.
 */
public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public boolean isLocalDecorable(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}
public final static RTTIManager.Nonterminalton<NDriverAction> nonterminalton = new Nonterminalton();
public final static class Nonterminalton extends RTTIManager.Nonterminalton<NDriverAction> {
  public String getName() { return "silver:compiler:driver:util:DriverAction"; }
}
}
