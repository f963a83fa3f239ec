/*
 * Abstract tree nonterminal for Grammars with no annotations, exposing synthesized and inherited
 * attribute metadata from static tables sized by Init's Grammars counts and shared by every
 * instance. Its DecorationSiteWrapper stands in for an existing decoration: both decorate
 * overloads and the child and production queries are answered by the wrapped DecoratedNode and its
 * node, while each query about locals, forwarding or this node's own synthesized attributes throws
 * SilverInternalError. Nonterminalton holds the runtime name.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NGrammars extends Node  {

/**
 * Entries are read by position through getDefaultSynthesized, so their order follows the same
 * synthesized-attribute indices used in occurs_syn and occurs_trans.
 */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[Init.count_syn__ON__Grammars];
public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[Init.count_syn__ON__Grammars];
public static final int num_inh_attrs = Init.count_inh__ON__Grammars;
public static final int num_syn_attrs = Init.count_syn__ON__Grammars;
public static final String[] occurs_syn = new String[Init.count_syn__ON__Grammars];
public static final String[] occurs_inh = new String[Init.count_inh__ON__Grammars];

protected NGrammars(final boolean isUnique) {
  super(isUnique);
}

public final String[] getAnnoNames() {
  // Grammars has no annotations, so the list is empty and getAnno below rejects every name.
  return new String[]{};
}

public final Object getAnno(final String name) {
  throw new SilverInternalError("Invalid annotation " + name);
}

/**
 * Subclasses return their own type; the wrapper subclass refuses the call.
 */
public abstract NGrammars updateAnnos(final Object[] anno_values);

public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
/**
 * Inherited counts and names come from the same Init constant used to size occurs_inh, so
 * num_inh_attrs matches that array's length.
 */
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
/**
 * Lets a DecoratedNode occupy a Grammars position; the wrapper keeps no attributes itself and only
 * forwards to ref.
 */
public static final class DecorationSiteWrapper extends NGrammars  {
/**
 * Set once in the constructor and never replaced, so each delegated call sees the same decorated
 * node.
 */
private DecoratedNode ref;

public DecorationSiteWrapper(final DecoratedNode ref) {
  super(true);
  this.ref = ref;
}
public DecorationSiteWrapper updateAnnos(final Object[] anno_values) {
  throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!"); 
}
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
  // Returns whatever the wrapped node yields for this parent and these inherited attributes
  // instead of building a new decoration of the wrapper.
  return ref.decorate(parent, inhs, decSite);
}
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
  return ref.decorate(parent, inhs, fwdParent, prodFwrd);
}
/**
 * Each of these answers from ref.getNode(), the node behind the decoration, so child indices
 * follow that node's production.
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
 * Per-child decoration sites and inherited attributes belong to decorating this node itself, which
 * the wrapper hands to ref, so these throw.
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
/**
 * Forwarding and synthesized lookups likewise throw; those have to be asked of the wrapped
 * DecoratedNode.
 */
public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}
public final static RTTIManager.Nonterminalton<NGrammars> nonterminalton = new Nonterminalton();
/**
 * Subclass used only to supply the qualified name reported at runtime.
 */
public final static class Nonterminalton extends RTTIManager.Nonterminalton<NGrammars> {
  public String getName() { return "silver:compiler:driver:util:Grammars"; }
}
}
