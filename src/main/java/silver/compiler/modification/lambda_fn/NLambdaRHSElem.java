/*
 * Defines the abstract tree node for one element of a lambda right-hand side, with static
 * attribute tables sized from Init counts, origin tracking, and a shared nonterminalton for
 * runtime type info. Subclasses must supply updateAnnos. Its nested DecorationSiteWrapper holds an
 * already decorated node: decoration is forwarded to that node, structural questions are answered
 * by its underlying node, and anything needed only to decorate the wrapper directly throws an
 * internal error.
 */
package silver.compiler.modification.lambda_fn;

import common.DecoratedNode;
import common.Node;
import common.Tracked;

import silver.core.NOriginInfo;

public abstract class NLambdaRHSElem extends Node implements Tracked {
public static final int num_inh_attrs = Init.count_inh__ON__LambdaRHSElem;
public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHSElem;
/**
 * These tables are only allocated here, one slot per attribute; the accessors at the end index
 * them directly, so an index at or above the matching count throws ArrayIndexOutOfBoundsException.
 */
public static final String[] occurs_inh = new String[NLambdaRHSElem.num_inh_attrs];
public static final String[] occurs_syn = new String[NLambdaRHSElem.num_syn_attrs];
public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[NLambdaRHSElem.num_syn_attrs];
/**
 * One entry per synthesized attribute, indexed like occurs_syn; getDefaultSynthesized hands back
 * the stored slot, null wherever nothing was assigned.
 */
public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NLambdaRHSElem.num_syn_attrs];

/**
 * Keeps the origin for getOrigin; isUnique goes unchanged to Node.
 */
protected NLambdaRHSElem(NOriginInfo origin, boolean isUnique) {
  super(isUnique);
  this.origin = origin;
}

/**
 * This nonterminal carries no annotations: the name list is empty and getAnno throws for any name
 * asked for.
 */
public final String[] getAnnoNames() { return new String[0]; }
public final Object getAnno(String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
public abstract NLambdaRHSElem updateAnnos(Object[] annotations);

/**
 * Lets a DecoratedNode be placed where an undecorated LambdaRHSElem is expected; it is always
 * constructed with isUnique set to true.
 */
public static final class DecorationSiteWrapper extends NLambdaRHSElem {
private DecoratedNode ref;

public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
   super(origin, true);
   this.ref = ref;
}

public DecorationSiteWrapper updateAnnos(Object[] annotations) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
}
/**
 * Both decorate overloads delegate to the wrapped node with their arguments untouched, so
 * decorating the wrapper yields the wrapped node's decoration.
 */
public final DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inheritedAttributes, common.Lazy decSite) {
   return ref.decorate(parent, inheritedAttributes, decSite);
}
public final DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inheritedAttributes, DecoratedNode fwdParent, boolean autoDecorables) {
   return ref.decorate(parent, inheritedAttributes, fwdParent, autoDecorables);
}

/**
 * Type, name, children and prodleton all come from the wrapped node's undecorated node, so the
 * wrapper looks structurally identical to it.
 */
public final common.TypeRep getType() { return ref.getNode().getType(); }
public final String getName() { return ref.getNode().getName(); }
public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
public final String getNameOfChild(int i) { return ref.getNode().getNameOfChild(i); }
public final boolean isChildDecorable(int i) { return ref.getNode().isChildDecorable(i); }
public final Object getChild(int i) { return ref.getNode().getChild(i); }
public final Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
public final common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

/**
 * The methods from here through getSynthesized serve only direct decoration of this node, which
 * never happens for a wrapper, so each throws SilverInternalError.
 */
public final common.Lazy getChildDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final common.Lazy[] getChildInheritedAttributes(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final boolean isLocalDecorable(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final String getNameOfLocalAttr(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final common.Lazy getLocal(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final common.Lazy getLocalDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final boolean getLocalIsForward(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final common.Lazy[] getLocalInheritedAttributes(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final Node evalUndecorate(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public final common.Lazy getSynthesized(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

/**
 * Throws because no wrapper is expected to remain in the tree after undecoration.
 */
public NLambdaRHSElem duplicate(Node origRedex, common.ConsCell substitutions) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
/**
 * Returns a fresh wrapper over the same ref carrying the new origin; the final origin field means
 * this wrapper stays as it was.
 */
public final NLambdaRHSElem updateOriginInfo(final NOriginInfo oi) { return new DecorationSiteWrapper(oi, ref); }
}

/**
 * Shared runtime type descriptor for this nonterminal, named by the fully qualified grammar name
 * below.
 */
public static final common.RTTIManager.Nonterminalton<NLambdaRHSElem> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLambdaRHSElem> {
public String getName() {
  return "silver:compiler:modification:lambda_fn:LambdaRHSElem";
}
}
protected final NOriginInfo origin;
public final NOriginInfo getOrigin() { return this.origin; }
/**
 * Being final and reading the static tables, these accessors give every subclass instance the same
 * attribute layout.
 */
public final int getNumberOfSynAttrs(){return NLambdaRHSElem.num_syn_attrs;}
public final common.TransOccursInfo getTransOccurs(int i) {return NLambdaRHSElem.occurs_trans[i];}
public final common.Lazy getDefaultSynthesized(int i) {return NLambdaRHSElem.defaultSynthesizedAttributes[i];}
public final String getNameOfSynAttr(int i) {return NLambdaRHSElem.occurs_syn[i];}
public final int getNumberOfInhAttrs(){return NLambdaRHSElem.num_inh_attrs;}
public final String getNameOfInhAttr(int i) {return NLambdaRHSElem.occurs_inh[i];}
}
