/*
 * Defines the abstract runtime base for the Document nonterminal, which carries no annotations and
 * exposes per-type attribute tables through reflective getters. The attribute tables are static
 * arrays shared by every instance and sized from counts in Init. A nested wrapper stands in for an
 * already decorated node: decoration calls go to that decorated node, structural queries go to its
 * underlying node, and every other member throws. A nested nonterminalton, held in one static
 * instance, gives the type's qualified name to runtime type info.
 */
package silver.langutil.pp;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDocument extends Node {
    /**
     * These counts fix the length of all four static arrays below, so each index-taking getter
     * needs an index from zero up to one less than the matching count, or the array access throws.
     */
    public static final int num_inh_attrs = Init.count_inh__ON__Document;
    public static final int num_syn_attrs = Init.count_syn__ON__Document;
    /**
     * The arrays start with every slot null, and the getters return the slot as it stands, so a
     * caller can receive null for a slot that was never set.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

    // Constructor
    protected NDocument(boolean dummyVal) {
        super(dummyVal);
    }
    
    // Explicit annotations
    public final String[] getAnnoNames() { return new String[0]; }
    
    // Retrieving annotations
    public final Object getAnno(final String s) {
        // Since getAnnoNames always returns an empty array, no name is valid here and every call
        // throws, with the requested name in the message.
        throw new SilverInternalError("Invalid annotation " + s);
    }
    
    // Updating annotations
    public abstract NDocument updateAnnos(final Object[] a);
    
    // Retrieving reflective info
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }
    /**
     * Synthesized-attribute getters share one index space, so index i names the same attribute in
     * occurs_syn, occurs_trans and defaultSynthesizedAttributes.
     */
    public final TransOccursInfo getTransOccurs(final int i) { return occurs_trans[i]; }
    public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
    public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
    public final int getNumberOfInhAttrs() { return num_inh_attrs; }
    public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
    
    // Wrapper that delegates to an already decorated node
    public static final class DecorationSiteWrapper extends NDocument {
        /**
         * The decorated node that this wrapper forwards to; only the constructor assigns it.
         */
        private DecoratedNode ref;
        public DecorationSiteWrapper(final DecoratedNode ref) {
            super(true);
            this.ref = ref;
        }
        
        public DecorationSiteWrapper updateAnnos(final Object[] a) {
            throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
        }
        
        /**
         * Both decorate overloads pass their arguments unchanged to ref, so the result is whatever
         * ref produces, and the wrapper itself is never decorated.
         */
        public DecoratedNode decorate(final DecoratedNode dn, final Lazy[] i, final Lazy d) {
            return ref.decorate(dn, i, d);
        }
        public DecoratedNode decorate(final DecoratedNode dn, final Lazy[] i, final DecoratedNode f, final boolean fwrd) {
            return ref.decorate(dn, i, f, fwrd);
        }
        
        /**
         * Type, name, children and prodleton are read from ref's undecorated node, so the wrapper
         * reports the same shape as the node it wraps.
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
         * From here on, every member that only matters when this node is decorated directly
         * throws, because decorate always hands the work to ref.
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
        public Node evalForward(final DecoratedNode n) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalUndecorate(final DecoratedNode n) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    }
    
    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDocument> {
        /**
         * The fully qualified nonterminal name that runtime type info reports for NDocument.
         */
        public String getName() { return "silver:langutil:pp:Document"; }
    }
    /**
     * One shared instance, created when the class is loaded.
     */
    public static final RTTIManager.Nonterminalton<NDocument> nonterminalton = new Nonterminalton();
}
