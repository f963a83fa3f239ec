/*
 * Supplies the shared runtime shape of every TypeExpr node. The counts of inherited and
 * synthesized attributes are fixed in static arrays indexed by attribute number, which hold each
 * attribute's name, transparent-occurrence info and default. The node records the origin passed at
 * construction and reports that it carries no annotations. The nested wrapper stands in for an
 * already decorated node: both decorate calls and the structural queries go to the wrapped
 * DecoratedNode, while any query that would decorate the wrapper itself throws. The nonterminalton
 * gives the nonterminal's qualified name to runtime type checks.
 */
package silver.compiler.definition.type.syntax;

public abstract class NTypeExpr extends common.Node implements common.Tracked {
    /**
     * The flag goes straight to common.Node; the origin is kept unchanged for getOrigin, and only
     * DecorationSiteWrapper.updateOriginInfo swaps it, by building a new object.
     */
    protected NTypeExpr(final silver.core.NOriginInfo ori, final boolean u) {
        super(u);
        origin = ori;
    }
    /**
     * Both counts are read once during class initialization, and every array below is sized from
     * them, so slot i of occurs_syn, occurs_trans and defaultSynthesizedAttributes refers to the
     * same synthesized attribute for 0 <= i < num_syn_attrs.
     */
    public static final int num_inh_attrs = Init.count_inh__ON__TypeExpr;
    public static final int num_syn_attrs = Init.count_syn__ON__TypeExpr;
    /**
     * Slots start out null; the getters below return a slot without any check, so an index at or
     * past the count throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
    public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
    
    protected final silver.core.NOriginInfo origin;
    @Override
    public final silver.core.NOriginInfo getOrigin() {
        return origin;
    }

    @Override
    public final String[] getAnnoNames() {
        // A new empty array is built on each call, so there is no annotation name that getAnno
        // could accept.
        return new String[] {};
    }

    @Override
    public final Object getAnno(final String name) {
        // Every name is rejected, because this nonterminal declares no annotations.
        throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }

    @Override
    public abstract NTypeExpr updateAnnos(final Object[] annos);
    
    // Static RTTI data for this nonterminal
    public static final common.RTTIManager.Nonterminalton<NTypeExpr> nonterminalton = new Nonterminalton();
    @Override
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }

    @Override
    public final common.TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
    @Override
    public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

    @Override
    public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
    @Override
    public final int getNumberOfInhAttrs() { return num_inh_attrs; }

    @Override
    public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
    
    /**
     * Lets a DecoratedNode stand where an undecorated TypeExpr is expected. The true flag goes to
     * common.Node, decoration is forwarded to ref with the same arguments, and shape queries read
     * ref's underlying Node.
     */
    public static final class DecorationSiteWrapper extends NTypeExpr {
        private common.DecoratedNode ref;
        public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
            super(origin, true);
            this.ref = ref;
        }
        
        @Override
        public DecorationSiteWrapper updateAnnos(final Object[] annos) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!"); }
        @Override
        public common.DecoratedNode decorate(final common.DecoratedNode _parent, final common.Lazy[] _inh, final common.Lazy _undec) { return ref.decorate(_parent, _inh, _undec); }
        @Override
        public common.DecoratedNode decorate(final common.DecoratedNode _parent, final common.Lazy[] _inh, final common.DecoratedNode _fwdParent, final boolean inhWasForwardInh) { return ref.decorate(_parent, _inh, _fwdParent, inhWasForwardInh); }

        @Override
        public common.TypeRep getType() { return ref.getNode().getType(); }
        @Override
        public String getName() { return ref.getNode().getName(); }
        @Override
        public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
        @Override
        public String getNameOfChild(final int i) { return ref.getNode().getNameOfChild(i); }
        @Override
        public boolean isChildDecorable(final int i) { return ref.getNode().isChildDecorable(i); }
        @Override
        public Object getChild(final int i) { return ref.getNode().getChild(i); }
        @Override
        public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
        @Override
        public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
        
        @Override
        public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public boolean isLocalDecorable(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Node evalForward(final common.DecoratedNode _context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Node evalUndecorate(final common.DecoratedNode _context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        @Override
        public common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        
        @Override
        public NTypeExpr duplicate(final common.Node _redex, common.ConsCell _prod) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
        
        @Override
        public NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return new NTypeExpr.DecorationSiteWrapper(oi, ref); }
    }
    
    public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTypeExpr> {
        @Override
        public String getName() { return "silver:compiler:definition:type:syntax:TypeExpr"; }
    }
}
