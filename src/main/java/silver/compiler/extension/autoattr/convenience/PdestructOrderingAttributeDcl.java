/*
 * Defines the tree node for a declaration made of an ordering keyword, an attribute keyword, three
 * comma-separated names and a semicolon, typed as an AGDcl. The node holds little meaning of its
 * own: evalForward rewrites it into a destruct attribute declaration for the first name, appended
 * to an ordering attribute declaration over the second and third names. That second declaration
 * also refers back to the first name through a "with" clause. Children are stored as values or
 * deferred computations and are forced on first access. The three Name children are decorated at
 * positions inside the forward tree, found through getChildDecSite. Static tables keyed by
 * attribute number hold the production's equations, and Prodleton and Factory rebuild nodes from
 * ASTs or from argument arrays.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.RTTIManager;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.extension.autoattr.TDestruct_kwd;
import silver.compiler.extension.autoattr.TOrdering_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Extends NAGDcl, so instances count as AGDcl nodes. getType, the reify type check and the
 * factory's result type all name that same nonterminal.
 */
public final class PdestructOrderingAttributeDcl extends NAGDcl {
  /**
   * Child indices follow the concrete order. Keyword and punctuation positions use generated
   * names, while the Name children keep inh, keySyn and syn. Each index must agree with
   * childNames, childTypes and every switch below.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i_inh = 2;
  public static final int i__G_4 = 3;
  public static final int i_keySyn = 4;
  public static final int i__G_2 = 5;
  public static final int i_syn = 6;
  public static final int i__G_0 = 7;
  public static final String[] childNames = {"_G_7", "_G_6", "inh", "_G_4", "keySyn", "_G_2", "syn", "_G_0"};
  /**
   * A type name is recorded only at the three Name positions. Terminal positions hold null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null};
  /**
   * The count comes from Init, and every local-attribute table below is sized by it. These arrays
   * are static, so all instances share the same equations.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAGDcl synthesized-attribute number. In this file only the unparse slot is filled,
   * by initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * Holds one slot per child. Only the Name positions get arrays in the static block, so lookups
   * for terminal positions return null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, and all eight entries are -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by NName's inherited-attribute count so that equations for this Name child can be
    // stored by attribute number. The keySyn and syn rows below are built the same way.
    PdestructOrderingAttributeDcl.childInheritedAttributes[i_inh] = new common.Lazy[NName.num_inh_attrs];
    PdestructOrderingAttributeDcl.childInheritedAttributes[i_keySyn] = new common.Lazy[NName.num_inh_attrs];
    PdestructOrderingAttributeDcl.childInheritedAttributes[i_syn] = new common.Lazy[NName.num_inh_attrs];
  }

  /**
   * Until its getter runs, each field may hold a thunk rather than the finished child. The getter
   * then replaces the thunk with the forced value.
   */
  private Object child_ordering;
  private Object child_attribute;
  private Object child_inh;
  private Object child_comma1;
  private Object child_keySyn;
  private Object child_comma2;
  private Object child_syn;
  private Object child_semi;

  /**
   * Primary constructor. Every other constructor, updateAnnos, duplicate, updateOriginInfo,
   * evalUndecorate, reify and the factory all end up here.
   */
  public PdestructOrderingAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_semi) {
    super(origin, isUniqueInvocation);

    this.child_ordering = c_ordering;
    this.child_attribute = c_attribute;
    this.child_inh = c_inh;
    this.child_comma1 = c_comma1;
    this.child_keySyn = c_keySyn;
    this.child_comma2 = c_comma2;
    this.child_syn = c_syn;
    this.child_semi = c_semi;
  }
  /**
   * Convenience overload that fixes isUniqueInvocation to false. The next two overloads pass a
   * null origin instead.
   */
  public PdestructOrderingAttributeDcl(final NOriginInfo origin, final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_semi) {
    this(origin, false, c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_semi);
  }
  public PdestructOrderingAttributeDcl(final boolean isUniqueInvocation, final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_semi) {
    this(null, isUniqueInvocation, c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_semi);
  }
  public PdestructOrderingAttributeDcl(final Object c_ordering, final Object c_attribute, final Object c_inh, final Object c_comma1, final Object c_keySyn, final Object c_comma2, final Object c_syn, final Object c_semi) {
    this(null, c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_semi);
  }

  public final TOrdering_kwd getChild__G_7()  {
    final TOrdering_kwd u;
    // demand forces the stored value if it is deferred. Writing the result back into the field
    // means later calls, including getChild, skip re-evaluation. The other seven getters repeat
    // this pattern for their own field.
    u = (TOrdering_kwd)common.Util.demand(child_ordering);
    child_ordering = u;
    return u;
  }
  public final TAttribute_kwd getChild__G_6()  {
    final TAttribute_kwd u;
    u = (TAttribute_kwd)common.Util.demand(child_attribute);
    child_attribute = u;
    return u;
  }
  public final NName getChild_inh()  {
    final NName u;
    u = (NName)common.Util.demand(child_inh);
    child_inh = u;
    return u;
  }
  public final TComma_t getChild__G_4()  {
    final TComma_t u;
    u = (TComma_t)common.Util.demand(child_comma1);
    child_comma1 = u;
    return u;
  }
  public final NName getChild_keySyn()  {
    final NName u;
    u = (NName)common.Util.demand(child_keySyn);
    child_keySyn = u;
    return u;
  }
  public final TComma_t getChild__G_2()  {
    final TComma_t u;
    u = (TComma_t)common.Util.demand(child_comma2);
    child_comma2 = u;
    return u;
  }
  public final NName getChild_syn()  {
    final NName u;
    u = (NName)common.Util.demand(child_syn);
    child_syn = u;
    return u;
  }
  public final TSemi_t getChild__G_0()  {
    final TSemi_t u;
    u = (TSemi_t)common.Util.demand(child_semi);
    child_semi = u;
    return u;
  }

  @Override
  public final PdestructOrderingAttributeDcl updateAnnos(final Object[] newAnnos) {
    // Only nodes not marked unique may be rebuilt with new annotations.
    assert(!this.isUnique);
    // A null array means the annotations are unchanged, so the same node is returned rather than a
    // copy.
    if (newAnnos == null)
      return this;

    // The production declares no annotations, so an empty array is the only other accepted input.
    assert(newAnnos.length == 0);

    // The copy keeps the origin and every stored child as it is, possibly still deferred. It uses
    // the overload that sets isUniqueInvocation to false.
    return new PdestructOrderingAttributeDcl(this.origin, this.child_ordering, this.child_attribute, this.child_inh, this.child_comma1, this.child_keySyn, this.child_comma2, this.child_syn, this.child_semi);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "_G_7";
    case 1: return "_G_6";
    case 2: return "inh";
    case 3: return "_G_4";
    case 4: return "keySyn";
    case 5: return "_G_2";
    case 6: return "syn";
    case 7: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only indices 2, 4 and 6, the Name children, are decorable. The keyword, comma and semicolon
    // tokens are not, and any out-of-range index also gives false.
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    case 5: return false;
    case 6: return true;
    case 7: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, which caches the value. getChildLazy below returns the
    // field untouched, which may still be a thunk. An unknown index gives null.
    switch(index) {
    case 0: return getChild__G_7();
    case 1: return getChild__G_6();
    case 2: return getChild_inh();
    case 3: return getChild__G_4();
    case 4: return getChild_keySyn();
    case 5: return getChild__G_2();
    case 6: return getChild_syn();
    case 7: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_ordering;
    case 1: return child_attribute;
    case 2: return child_inh;
    case 3: return child_comma1;
    case 4: return child_keySyn;
    case 5: return child_comma2;
    case 6: return child_syn;
    case 7: return child_semi;
    default: return null;
    }
  }

  // The name children are decorated inside the two declarations of the forward
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // Each case gives a path into the forward tree. For i_inh it is forward child 0, the destruct
    // declaration, at that node's child 2. For i_keySyn it is forward child 1, the ordering
    // declaration, at child 2. For i_syn it is the same declaration at child 4. These paths depend
    // on the argument order used in evalForward, so reordering arguments there requires changing
    // these numbers. Tokens have no site and return null.
    switch(index) {
    case i_inh: return new common.Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(2);
      }
    };
    case i_keySyn: return new common.Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(1).childDecorated(2);
      }
    };
    case i_syn: return new common.Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(1).childDecorated(4);
      }
    };
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with childNames, the switches above and the eight-child check in reify.
    return 8;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Stored tokens are reused unchanged. The three Name children are replaced by their
    // undecorated forms taken from the decorated context, so the result can be decorated afresh.
    return new PdestructOrderingAttributeDcl(this.origin, this.child_ordering, this.child_attribute, context.childUndecoratedLazy(i_inh), this.child_comma1, context.childUndecoratedLazy(i_keySyn), this.child_comma2, context.childUndecoratedLazy(i_syn), this.child_semi);
  }

  @Override
  public boolean hasForward() { return true; }

  // Forwards to a destruct attribute declaration appended to an ordering attribute declaration
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Each new node gets a fresh construction origin derived from this node. The destruct half
    // receives, in order: a new destruct token, the original attribute keyword, the inh name and
    // the semicolon. The ordering half receives, in order: the original ordering and attribute
    // keywords, keySyn, the second comma, syn, a new with token, a qualified name built from the
    // undecorated inh, and the semicolon. The attribute keyword and semicolon values are passed to
    // both halves. duplicateForForwarding then links the finished tree back to this node, tagged
    // with a grammar source position.
    return new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
        new silver.compiler.extension.autoattr.PdestructAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
              @Override
            public final Object eval() {
                // Sets the location of the synthetic destruct token. PfromMaybe uses the parsed
                // origin location of the ambient origin when one exists and otherwise falls back
                // to bogusLoc. Both choices are thunks, so only the one that is needed gets
                // evaluated.
                return new TDestruct_kwd(
                                   new common.StringCatter("destruct"),
                                   (NLocation)common.Util.uncheckedCast(
                                       silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                         public Object eval() {
                                           return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                                         }}),
                                                                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                     public Object eval() {
                                                                       return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                     }}))
                                       ));
              } }),
          context.childAsIsLazy(i__G_6),
          new common.Thunk(
            new common.Thunk.Evaluable<Object>() {
              @Override
            public final Object eval() {
                // Passes the already decorated inh child inside a DecorationSiteWrapper, so the
                // destruct declaration works on this node's inh rather than on a separately
                // decorated copy. This is the counterpart of the i_inh case in getChildDecSite.
                return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_inh));
              } }),
          context.childAsIsLazy(i__G_0)),
        new silver.compiler.extension.autoattr.PorderingAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
        context.childAsIsLazy(i__G_7), 
        context.childAsIsLazy(i__G_6), 
        new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
              @Override
            public final Object eval() {
                // keySyn is wrapped the same way. As the third argument of the ordering
                // declaration it becomes that node's child 2, which is the path getChildDecSite
                // uses.
                return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_keySyn));
              } }),
        context.childAsIsLazy(i__G_2), 
        new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
              @Override
            public final Object eval() {
                // syn becomes child 4 of the ordering declaration, matching the i_syn path in
                // getChildDecSite. Moving it would break that lookup.
                return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_syn));
              } }),
        new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
              @Override
            public final Object eval() {
                // Uses the same location fallback as the destruct token. The argument after this
                // token is a qualified name built from the undecorated inh, so the ordering half
                // names the same identifier that the destruct half declares.
                return new TWith_kwd(
                                   new common.StringCatter("with"),
                                   (NLocation)common.Util.uncheckedCast(
                                       silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                         public Object eval() {
                                           return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                                         }}),
                                                                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                     public Object eval() {
                                                                       return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                     }}))
                                       ));
              } }),
          new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_inh), new common.OriginContext(context.getNode(), null))),
          context.childAsIsLazy(i__G_0))).duplicateForForwarding(context.getNode(), "Convenience.sv:108:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the static table of equations supplied to the forward, indexed by NAGDcl
    // inherited-attribute number.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl";
  }

  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Duplicates only the three Name children, forcing them through their getters first. The
    // tokens are shared as stored. The isUnique flag is carried over unchanged.
    final PdestructOrderingAttributeDcl proto_result__ = (PdestructOrderingAttributeDcl)(new PdestructOrderingAttributeDcl(oi, this.isUnique, this.child_ordering, this.child_attribute, getChild_inh().duplicate(null, notes), this.child_comma1, getChild_keySyn().duplicate(null, notes), this.child_comma2, getChild_syn().duplicate(null, notes), this.child_semi));

    return proto_result__;
  }

  @Override
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    // Replaces only the origin. Children are passed as stored, possibly still deferred, and the
    // uniqueness flag is kept.
    return new PdestructOrderingAttributeDcl(oi, this.isUnique, this.child_ordering, this.child_attribute, this.child_inh, this.child_comma1, this.child_keySyn, this.child_comma2, this.child_syn, this.child_semi);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  static void initProductionAttributeDefinitions() {
    // Builds the unparse string by right-nested appends on String. Example: if inh unparses as a
    // and keySyn and syn have the names k and s, the result is "ordering attribute a, k, s;". inh
    // contributes its unparse attribute, while keySyn and syn contribute their name attribute.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            // Each tail of the chain is wrapped in a thunk, so the later pieces, and the child
            // attributes they read, are computed only when the append forces them.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
              new common.StringCatter("ordering attribute "),
              new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                      context.childDecoratedSynthesizedLazy(i_inh,
                                                            silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
                      new common.Thunk(
                        new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                              new common.StringCatter(", "),
                              new common.Thunk(
                                new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                                      context.childDecoratedSynthesizedLazy(i_keySyn,
                                                                            silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
                                      new common.Thunk(
                                        new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                                              new common.StringCatter(", "),
                                              new common.Thunk(
                                                new common.Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
                                                      context.childDecoratedSynthesizedLazy(i_syn,
                                                                                            silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
                                                      new common.StringCatter(";")}, null);
                                                  }}) }, null);
                                          }}) }, null);
                                  }}) }, null);
                          }}) }, null);
                  }}) }, null);
          }
          @Override
         public final NLocation getSourceLocation() {
            // Reports the grammar source span that defines this equation, for use in error
            // messages raised while evaluating it.
            return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"),
                                            Integer.valueOf(106),
                                            Integer.valueOf(2),
                                            Integer.valueOf(106),
                                            Integer.valueOf(103),
                                            Integer.valueOf(4660),
                                            Integer.valueOf(4761)
                   );
          } };
  }

  @Override
  public RTTIManager.Prodleton<PdestructOrderingAttributeDcl> getProdleton() {
    return prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PdestructOrderingAttributeDcl> {
    @Override
    public PdestructOrderingAttributeDcl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // The annotation names and annotation ASTs must pair up by position.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl. Otherwise reification stops before any
      // child AST is examined.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + prodName + " AST.");
      }
      // Exactly eight child ASTs are required, one per concrete position.
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production " + prodName + " expected 8 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // No annotation names are accepted. An empty array is the only input that matches the empty
      // expected list.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + prodName + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_ordering = null;
      try {
        // Each child is reified against its declared type in order. A failure is rethrown with the
        // child's name, the child count 8 and its index, so the error identifies the bad position.
        // The same pattern follows for children 1 through 7.
        c_ordering = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "_G_7", 8, 0, e);
      }
      Object c_attribute = null;
      try {
        c_attribute = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "_G_6", 8, 1, e);
      }
      Object c_inh = null;
      try {
        c_inh = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "inh", 8, 2, e);
      }
      Object c_comma1 = null;
      try {
        c_comma1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "_G_4", 8, 3, e);
      }
      Object c_keySyn = null;
      try {
        c_keySyn = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "keySyn", 8, 4, e);
      }
      Object c_comma2 = null;
      try {
        c_comma2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "_G_2", 8, 5, e);
      }
      Object c_syn = null;
      try {
        c_syn = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "syn", 8, 6, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(prodName, "_G_0", 8, 7, e);
      }
      // The origin records that this node was produced by reification from origAST under the given
      // rules.
      return new PdestructOrderingAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_semi);
    }

    @Override
    public PdestructOrderingAttributeDcl constructDirect(Object[] children, Object[] annos) {
      // Children are read by position in the same order as the constructor parameters, and the
      // annos argument is not read. Fewer than eight entries would throw an index exception.
      int counter = 0;
      final Object c_ordering = children[counter++];
      final Object c_attribute = children[counter++];
      final Object c_inh = children[counter++];
      final Object c_comma1 = children[counter++];
      final Object c_keySyn = children[counter++];
      final Object c_comma2 = children[counter++];
      final Object c_syn = children[counter++];
      final Object c_semi = children[counter++];
      counter = 0;
      return new PdestructOrderingAttributeDcl(c_ordering, c_attribute, c_inh, c_comma1, c_keySyn, c_comma2, c_syn, c_semi);
    }

    @Override
    public String getName() {
      return prodName;
    }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Renders the production's signature as AGDcl ::= the eight child types, in child order.
      return "(" + "silver:compiler:definition:core:AGDcl" + " ::= " + "silver:compiler:extension:autoattr:Ordering_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t" + ")";
    }

    @Override
    public int getChildCount() {
      // Matches the node's getNumberOfChildren and the child-count check in reify.
      return 8;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

    /**
     * Same string as the node's getName. reify and the factory's toString both use it to report
     * this production.
     */
    public static final String prodName = "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl";
  }

  public static final RTTIManager.Prodleton<PdestructOrderingAttributeDcl> prodleton = new Prodleton();
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin comes from originCtx, taking children by position 0
      // through 7 in concrete order.
      return new PdestructOrderingAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds a curried type. A function type of arity 8 is applied to each argument type in
      // child order, and finally to AGDcl as the result type. This matches the signature in
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return Prodleton.prodName;
    }
  }
}
