/*
 * Implements the abstract-syntax production for a monoid attribute declaration that names several
 * nonterminals at once, shaped as monoid attribute a tl :: te occurs on qs;. Its ten children are
 * stored as possibly lazy values. The typed getters force and cache them, and the runtime reaches
 * them by index through the getChild family. Decoration forwards: evalForward rewrites the node
 * into an append of a single-name monoid attribute declaration and the occurs declarations built
 * from qs, while getChildDecSite points a, tl and te at their places inside that forward. Only
 * unparse has a local equation; the nested Prodleton and Factory rebuild nodes from reflected ASTs
 * or from child arrays.
 */
package silver.compiler.extension.autoattr.convenience;

import common.Thunk;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtcMonoidAttributeDclMultiple extends silver.compiler.definition.core.NAGDcl {

  /**
   * Child indices follow the order of the production's right-hand side, 0 to 9; childNames,
   * childTypes, getChild, childInheritedAttributes and the reify subtrees all use these same
   * positions, so reordering one requires reordering all.
   */
  public static final int i__G_9 = 0;
  public static final int i__G_8 = 1;
  public static final int i_a = 2;
  public static final int i_tl = 3;
  public static final int i__G_5 = 4;
  public static final int i_te = 5;
  public static final int i__G_3 = 6;
  public static final int i__G_2 = 7;
  public static final int i_qs = 8;
  public static final int i__G_0 = 9;
  /**
   * Names by index, so childNames[i_qs] is "qs"; they match the strings getNameOfChild returns for
   * the same index.
   */
  public static final String[] childNames = { "_G_9", "_G_8", "a", 
      "tl", "_G_5", "te", "_G_3", "_G_2", "qs", "_G_0" }
;
  /**
   * Terminal children (the keywords, :: and ;) have null entries; only the four nonterminal
   * positions 2, 3, 5 and 8 carry a type name.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", 
      "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"
, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:convenience:QNames"
, null }
;
  /**
   * Count of local attributes, read from the grammar's Init counter; every local array below is
   * sized to it, so any local index must stay below this value.
   */
  public static final int num_local_attrs = 
        silver.compiler.extension.autoattr.convenience.Init.count_local__ON__silver_compiler_extension_autoattr_convenience_tcMonoidAttributeDclMultiple;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance: one equation slot per AGDcl synthesized attribute, indexed by that
   * attribute's number; initProductionAttributeDefinitions assigns the unparse slot and
   * getSynthesized reads the table.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * Ten rows, one per child; the static block allocates rows only for the nonterminal children,
   * each sized to that nonterminal's inherited-attribute count, so rows for terminal children stay
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[10][];
  static {
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[8] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Inherited-attribute equations for the forwarded tree, one slot per AGDcl inherited attribute,
   * handed out by getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Child slots in index order 0 to 9; each may hold an unevaluated thunk until its getter forces
   * it and overwrites the slot with the value.
   */
  private Object childMonoid;
  private Object childAttribute;
  private Object child_a;
  private Object child_tl;
  private Object childColonColon;
  private Object child_te;
  private Object childOccurs;
  private Object childOn;
  private Object child_qs;
  private Object childSemi;
  /**
   * Primary constructor that the other three delegate to; children are stored without being
   * forced, so building a node never evaluates them.
   */
  public PtcMonoidAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique,
       final Object c__G_9, final Object c__G_8, final Object c_a, final Object c_tl, final Object c__G_5, final Object c_te, 
                        final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0
) {
    super(origin, isUnique);
    this.childMonoid = c__G_9;
    this.childAttribute = c__G_8;
    this.child_a = c_a;
    this.child_tl = c_tl;
    this.childColonColon = c__G_5;
    this.child_te = c_te;
    this.childOccurs = c__G_3;
    this.childOn = c__G_2;
    this.child_qs = c_qs;
    this.childSemi = c__G_0;
  }

  /**
   * Convenience overloads default isUnique to false and, in the last two, the origin to null.
   */
  public PtcMonoidAttributeDclMultiple(final NOriginInfo origin,
       final Object c__G_9, final Object c__G_8, final Object c_a, final Object c_tl, final Object c__G_5, final Object c_te, 
                        final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0
) {
    this(origin, false, c__G_9, c__G_8, c_a, c_tl, c__G_5, c_te, c__G_3, c__G_2, c_qs, c__G_0 );
  }
  public PtcMonoidAttributeDclMultiple(final boolean isUnique,
       final Object c__G_9, final Object c__G_8, final Object c_a, final Object c_tl, final Object c__G_5, final Object c_te, 
                        final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0
) {
    this(null, isUnique, c__G_9, c__G_8, c_a, c_tl, c__G_5, c_te, c__G_3, c__G_2, c_qs, c__G_0 );
  }
  public PtcMonoidAttributeDclMultiple(
       final Object c__G_9, final Object c__G_8, final Object c_a, final Object c_tl, final Object c__G_5, final Object c_te, 
                        final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0
) {
    this(null, c__G_9, c__G_8, c_a, c_tl, c__G_5, c_te, c__G_3, c__G_2, c_qs, c__G_0 );
  }
  /**
   * Forces the stored child with common.Util.demand and writes the result back into the field, so
   * later calls reuse the value instead of forcing again; the other nine getters follow the same
   * pattern with their own casts.
   */
  public final silver.compiler.extension.autoattr.TMonoid_kwd getChild__G_9() {
    final silver.compiler.extension.autoattr.TMonoid_kwd o = (silver.compiler.extension.autoattr.TMonoid_kwd)common.Util.demand(this.childMonoid);
    this.childMonoid = o;
    return o;
  }

  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_8() {
    final silver.compiler.definition.core.TAttribute_kwd o = (silver.compiler.definition.core.TAttribute_kwd)common.Util.demand(this.childAttribute);
    this.childAttribute = o;
    return o;
  }

  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName o = (silver.compiler.definition.core.NName)common.Util.demand(this.child_a);
    this.child_a = o;
    return o;
  }

  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs o = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(this.child_tl);
    this.child_tl = o;
    return o;
  }

  public final silver.compiler.definition.core.TColonColon_t getChild__G_5() {
    final silver.compiler.definition.core.TColonColon_t o = (silver.compiler.definition.core.TColonColon_t)common.Util.demand(this.childColonColon);
    this.childColonColon = o;
    return o;
  }

  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    final silver.compiler.definition.type.syntax.NTypeExpr o = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(this.child_te);
    this.child_te = o;
    return o;
  }

  public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
    final silver.compiler.definition.core.TOccurs_kwd o = (silver.compiler.definition.core.TOccurs_kwd)common.Util.demand(this.childOccurs);
    this.childOccurs = o;
    return o;
  }

  public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    final silver.compiler.definition.core.TOn_kwd o = (silver.compiler.definition.core.TOn_kwd)common.Util.demand(this.childOn);
    this.childOn = o;
    return o;
  }

  public final silver.compiler.extension.convenience.NQNames getChild_qs() {
    final silver.compiler.extension.convenience.NQNames o = (silver.compiler.extension.convenience.NQNames)common.Util.demand(this.child_qs);
    this.child_qs = o;
    return o;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t o = (silver.compiler.definition.core.TSemi_t)common.Util.demand(this.childSemi);
    this.childSemi = o;
    return o;
  }

  @Override
  public final PtcMonoidAttributeDclMultiple updateAnnos(final Object[] newAnnos) {
    // Must not be called on a unique node. A null array means no change and returns this node; the
    // production has no annotations, so a non-null array must be empty and yields a copy with the
    // same children and isUnique reset to false.
    assert !this.isUnique;
    if (newAnnos == null) return this;
    assert newAnnos.length == 0;
    return new PtcMonoidAttributeDclMultiple(this.origin,
       this.childMonoid,
      this.childAttribute,
      this.child_a,
      this.child_tl,
      this.childColonColon,
      this.child_te,
      this.childOccurs,
      this.childOn,
      this.child_qs,
      this.childSemi
    );
  }  

  @Override
  public String getNameOfChild(final int i) {
    // Gives the same name childNames holds for that index; indices outside 0 to 9 give null.
    switch (i) {
      case i__G_9: return "_G_9";
      case i__G_8: return "_G_8";
      case i_a: return "a";
      case i_tl: return "tl";
      case i__G_5: return "_G_5";
      case i_te: return "te";
      case i__G_3: return "_G_3";
      case i__G_2: return "_G_2";
      case i_qs: return "qs";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Only the nonterminal children a, tl, te and qs are decorable; terminals and out-of-range
    // indices answer false.
    switch (i) {
      case i__G_9: return false;
      case i__G_8: return false;
      case i_a: return true;
      case i_tl: return true;
      case i__G_5: return false;
      case i_te: return true;
      case i__G_3: return false;
      case i__G_2: return false;
      case i_qs: return true;
      case i__G_0: return false;

      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    // Goes through the typed getters, so the child is forced and cached as a side effect;
    // out-of-range indices give null.
    switch (i) {
      case i__G_9: return this.getChild__G_9();
      case i__G_8: return this.getChild__G_8();
      case i_a: return this.getChild_a();
      case i_tl: return this.getChild_tl();
      case i__G_5: return this.getChild__G_5();
      case i_te: return this.getChild_te();
      case i__G_3: return this.getChild__G_3();
      case i__G_2: return this.getChild__G_2();
      case i_qs: return this.getChild_qs();
      case i__G_0: return this.getChild__G_0();

      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the raw slot without forcing, so the result may be a thunk or, once a getter has
    // run, the cached value.
    switch (i) {
      case i__G_9: return this.childMonoid;
      case i__G_8: return this.childAttribute;
      case i_a: return this.child_a;
      case i_tl: return this.child_tl;
      case i__G_5: return this.childColonColon;
      case i_te: return this.child_te;
      case i__G_3: return this.childOccurs;
      case i__G_2: return this.childOn;
      case i_qs: return this.child_qs;
      case i__G_0: return this.childSemi;

      default: return null;
    }
  }

  // Children a, tl and te are decorated inside the forward's first child (the single-attribute declaration).
  @Override
  public common.Lazy getChildDecSite(final int i) {
    // Positions 2, 3 and 5 are where evalForward passes the wrapped a, tl and te into the
    // single-attribute declaration, so these lookups must change together with that argument
    // order; qs and the terminals have no site here and get null.
    switch (i) {
      case i_a: return new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          // Asks the context for its forward first, then the forward's first child, which is the
          // tcMonoidAttributeDcl inside the appended declaration.
          Object child_val = 
            context.forward().childDecorated(0).childDecorated(2);
          return child_val;
        }
      };
      case i_tl: return new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          Object child_val = 
            context.forward().childDecorated(0).childDecorated(3);
          return child_val;
        }
      };
      case i_te: return new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          Object child_val = 
            context.forward().childDecorated(0).childDecorated(5);
          return child_val;
        }
      };

      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at ten, matching the index constants, the subtree-count check in reify and
    // Prodleton.getChildCount.
    return 10;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    // Reads the shared static table, so every instance sees the same equation; a slot that was
    // never assigned returns null.
    return PtcMonoidAttributeDclMultiple.synthesizedAttributes[i];
  }


  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return PtcMonoidAttributeDclMultiple.localInheritedAttributes[i];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    // Rows for terminal children were never allocated, so those indices give null.
    return PtcMonoidAttributeDclMultiple.childInheritedAttributes[i];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from a decorated context: decorable children are replaced by their
    // undecorated forms, taken lazily from context, and terminal children are reused as stored.
    // The copy keeps the origin, but isUnique falls back to false.
    return new PtcMonoidAttributeDclMultiple(this.origin,
       this.childMonoid,
      this.childAttribute,
      context.childUndecoratedLazy(i_a),
      context.childUndecoratedLazy(i_tl),
      this.childColonColon,
      context.childUndecoratedLazy(i_te),
      this.childOccurs,
      this.childOn,
      context.childUndecoratedLazy(i_qs),
      this.childSemi
    );
  }

  @Override
  public boolean hasForward() {
    // Always forwards, so any attribute without a local equation is answered by the tree
    // evalForward returns.
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward is appendAGDcl of two parts: a tcMonoidAttributeDcl for the single name a, and
    // whatever makeOccursDclsHelp builds from a and the names in qs. For monoid attribute sum ::
    // Integer occurs on A, B; the first part declares sum :: Integer and the second is built from
    // sum and A, B. The result then goes through duplicateForForwarding with this node and a tag
    // giving the place in Convenience.sv.
    return
      new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        true,
        
            new silver.compiler.extension.autoattr.PtcMonoidAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        true,
        
            context.childAsIsLazy(i__G_9)
          ,
            context.childAsIsLazy(i__G_8)
          ,
            new common.Thunk(new Thunk.Evaluable<Object>() {

                 @Override
                 public final Object eval() {
                   // Hands the forward this node's already decorated a inside a decoration-site
                   // wrapper rather than a fresh tree; getChildDecSite names the matching slot of
                   // the forward. The tl and te thunks below work the same way.
                   return
                                                  new silver.compiler.definition.core.NName.DecorationSiteWrapper(
            new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              
              context.childDecorated(i_a)
            );
                 }
               })
          ,
            new common.Thunk(new Thunk.Evaluable<Object>() {

                 @Override
                 public final Object eval() {
                   return
                                                  new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(
            new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              
              context.childDecorated(i_tl)
            );
                 }
               })
          ,
            context.childAsIsLazy(i__G_5)
          ,
            new common.Thunk(new Thunk.Evaluable<Object>() {

                 @Override
                 public final Object eval() {
                   return
                                                  new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(
            new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              
              context.childDecorated(i_te)
            );
                 }
               })
          ,
            context.childAsIsLazy(i__G_0)
          
        ),
        new common.Thunk(new Thunk.Evaluable<Object>() {

      @Override
      public final Object eval() {
        // Built inside a thunk, so makeOccursDclsHelp runs only when the append's second part is
        // demanded.
        common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // The name reaches the qualified name undecorated, through transformUndecorate on the
        // lazily decorated a, and PbotlNone attaches no type arguments; the second argument is the
        // qnames synthesized attribute of qs, also taken lazily.
        return
                         silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(
              originCtx,
                                                        new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false,
        
            new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false,
        
                          common.Thunk.transformUndecorate(
                context.childDecoratedLazy(i_a),
                new common.OriginContext(context.getNode(), null)
              )
                  
          ),
            new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false
        
          )
          
      
    ),
                                                       context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)
                         );
      }
    })
      ).duplicateForForwarding(context.getNode(), "Convenience.sv:47:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PtcMonoidAttributeDclMultiple.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    // The local lookups below all index shared static tables; any index at or above
    // num_local_attrs makes the array access throw.
    return PtcMonoidAttributeDclMultiple.localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return PtcMonoidAttributeDclMultiple.localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return PtcMonoidAttributeDclMultiple.localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return PtcMonoidAttributeDclMultiple.localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    // Fully qualified production name; the Prodleton and the Factory report the same string, and
    // the reify error messages embed it.
    return "silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple";
  }

  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtcMonoidAttributeDclMultiple(oi, this.isUnique,
       this.childMonoid, this.childAttribute, this.getChild_a().duplicate(null, notes)
        , this.getChild_tl().duplicate(null, notes)
        , this.childColonColon, this.getChild_te().duplicate(null, notes)
        , this.childOccurs, this.childOn
        , this.getChild_qs().duplicate(null, notes)
        , this.childSemi
        );
  }
  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Replaces only the origin info; children are shared as stored, forced or not, and isUnique is
    // kept.
    return new PtcMonoidAttributeDclMultiple(oi, this.isUnique,
       this.childMonoid, this.childAttribute, this.child_a, this.child_tl, this.childColonColon, this.child_te, this.childOccurs, this.childOn, this.child_qs, this.childSemi
        );
  }

  @Override
  public final common.TypeRep getType() {
    // Every instance has the fixed type AGDcl, since the production takes no type parameters.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the shared synthesizedAttributes table and must run before unparse is demanded on any
   * instance; it assigns only the unparse equation.
   */
  static final void initProductionAttributeDefinitions() {
    // Equation for unparse in production silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        // Builds unparse from right-nested String appends, each remainder delayed in a thunk:
        // "monoid attribute " ++ (a ++ (tl ++ (" :: " ++ (te ++ (" occurs on " ++ (qs ++
        // ";")))))). With a as sum, te as Integer and qs as A, B, it yields monoid attribute sum,
        // then tl's text with no space added, then :: Integer occurs on A, B;.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          new common.StringCatter("monoid attribute "),
          new common.Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
          new common.Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
          new common.Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        new common.StringCatter(" :: "),
          new common.Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
          new common.Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        new common.StringCatter(" occurs on "),
          new common.Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames),
        new common.StringCatter(";")
            }, null);
          }
        })
            }, null);
          }
        })
            }, null);
          }
        })
            }, null);
          }
        })
            }, null);
          }
        })
            }, null);
          }
        })
            }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Points at this equation's span in the grammar source file Convenience.sv.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"),
            Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(125),
            Integer.valueOf(1916), Integer.valueOf(2039));
      }
    };
 }

  /**
   * Runtime description of the production: it rebuilds nodes from reflected ASTs and reports child
   * names, child types and the signature.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtcMonoidAttributeDclMultiple> {

    @Override
    public PtcMonoidAttributeDclMultiple reify(
        NAST originAST,
        common.ConsCell rules,
        common.TypeRep resultType, NAST[] subtrees, String[] annotationNames,
        NAST[] annotations) {
      // The result type must unify with AGDcl, there must be exactly 10 subtrees and no
      // annotations; each failed check throws a SilverError naming the production.
      assert annotationNames.length == annotations.length;
      {
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple AST.");
        }
      }
      if (subtrees.length != 10) {
        throw new common.exceptions.SilverError(
            "Production silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple expected " + 10
                + " child(ren), but got " + subtrees.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[0];
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }

// Each child is reified against its declared type in right-hand-side order; a failure is rethrown
// as ChildReifyTraceException with the production name, the child name, the child count 10 and the
// child's index, so the error points at the faulty subtree.
Object c__G_9 = null;
try {
  c__G_9 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), subtrees[0]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_9", 10, 0, ze);
}

Object c__G_8 = null;
try {
  c__G_8 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), subtrees[1]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_8", 10, 1, ze);
}

Object c_a = null;
try {
  c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), subtrees[2]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "a", 10, 2, ze);
}

Object c_tl = null;
try {
  c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), subtrees[3]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "tl", 10, 3, ze);
}

Object c__G_5 = null;
try {
  c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), subtrees[4]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_5", 10, 4, ze);
}

Object c_te = null;
try {
  c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), subtrees[5]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "te", 10, 5, ze);
}

Object c__G_3 = null;
try {
  c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), subtrees[6]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_3", 10, 6, ze);
}

Object c__G_2 = null;
try {
  c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), subtrees[7]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_2", 10, 7, ze);
}

Object c_qs = null;
try {
  c_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), subtrees[8]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "qs", 10, 8, ze);
}

Object c__G_0 = null;
try {
  c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), subtrees[9]);
} catch(common.exceptions.SilverException ze) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_0", 10, 9, ze);
}

         // The origin info records the source AST and rules and is marked as set by reification;
         // isUnique defaults to false.
         return new PtcMonoidAttributeDclMultiple(new PoriginOriginInfo(originAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
          c__G_9, c__G_8, c_a, c_tl, c__G_5, c_te, c__G_3, c__G_2, c_qs, c__G_0  );
      }

    @Override
    public PtcMonoidAttributeDclMultiple constructDirect(
        final Object[] children,
        final Object[] annotations) {
      // Reads the ten children positionally, with counter stepping through the indices;
      // annotations are ignored because the production has none, and the node gets a null origin.
      int counter = 0;

                      final Object c__G_9 = children[counter];
                        counter++; 
                      final Object c__G_8 = children[counter];
                        counter++; 
                      final Object c_a = children[counter];
                        counter++; 
                      final Object c_tl = children[counter];
                        counter++; 
                      final Object c__G_5 = children[counter];
                        counter++; 
                      final Object c_te = children[counter];
                        counter++; 
                      final Object c__G_3 = children[counter];
                        counter++; 
                      final Object c__G_2 = children[counter];
                        counter++; 
                      final Object c_qs = children[counter];
                        counter++; 
                      final Object c__G_0 = children[counter];
                        counter++; 
              counter = 0;

        return new PtcMonoidAttributeDclMultiple(
                 c__G_9 , c__G_8 , c_a , c_tl , c__G_5 , c_te , c__G_3 , c__G_2 , c_qs , c__G_0 
                );
      
    }
    @Override
    public String getName() {
	return "silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature as text: AGDcl produced from the ten child types in right-hand-side order, the
      // same order reify and getType use.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    @Override
    public int getChildCount() {
      return 10;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PtcMonoidAttributeDclMultiple.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PtcMonoidAttributeDclMultiple.childNames;
    }
    @Override
    public String[] getChildTypes() { return PtcMonoidAttributeDclMultiple.childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PtcMonoidAttributeDclMultiple.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PtcMonoidAttributeDclMultiple> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PtcMonoidAttributeDclMultiple> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {

    // Factory for silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple

    @Override
    public final silver.compiler.definition.core.NAGDcl invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by index 0 to 9 in right-hand-side order, so the array needs at least
      // ten entries; the origin is a new construction origin from originCtx, and isUnique is
      // false.
      return new PtcMonoidAttributeDclMultiple(
        originCtx.makeNewConstructionOrigin(true), false,
        
          children[0],children[1],children[2],children[3],children[4],children[5],children[6],children[7],children[8],children[9]
        );
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a ten-argument function type is applied to each child type in order, and the
      // last application adds the result type AGDcl, matching getTypeUnparse.
      return 
      new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
        
      new common.FunctionTypeRep(10, new String[0]),
      
      new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")),
      new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
      new common.BaseTypeRep("silver:compiler:definition:core:Name")),
      new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
      new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
      new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
      new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")),
      new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")),
      new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")),
      new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
      new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple";
    }
  }

  /**
   * Single shared factory that builds this production from an origin context and an array of
   * children.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
}
