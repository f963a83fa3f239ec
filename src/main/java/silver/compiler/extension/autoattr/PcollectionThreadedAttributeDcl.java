/*
 * Defines the node for a threaded attribute declaration: a threaded keyword, the attribute
 * keyword, an inherited name and a synthesized name, type parameters, a type, an operator and a
 * direction. Every instance shares the static equation tables, which
 * initProductionAttributeDefinitions fills. The twelve children are stored as given, possibly
 * unevaluated, and each getter forces its child and caches the result. The node forwards to an
 * appendAGDcl that joins an inherited and a synthesized collection attribute declaration built
 * from its own children. Its own equations supply unparse, errors, defs and moduleNames, with both
 * full names built as grammarName, ':' and the name. The nested Prodleton and Factory rebuild
 * instances from reflected ASTs or from positional child arrays.
 */
package silver.compiler.extension.autoattr;

import silver.compiler.definition.core.NAGDcl;

public final class PcollectionThreadedAttributeDcl extends NAGDcl {
  /**
   * Each constant is the child's position in childNames, childTypes, the getChild and getChildLazy
   * switches and constructor order, so _G_11 at 0 is the threaded keyword and _G_0 at 11 is the
   * semicolon. Adding or reordering a child means updating all of these, plus the decoration-site
   * paths and the index checks in reify, together.
   */
  public static final int i__G_11 = 0;
  public static final int i__G_10 = 1;
  public static final int i_inh = 2;
  public static final int i__G_8 = 3;
  public static final int i_syn = 4;
  public static final int i_tl = 5;
  public static final int i__G_5 = 6;
  public static final int i_te = 7;
  public static final int i__G_3 = 8;
  public static final int i_q = 9;
  public static final int i_d = 10;
  public static final int i__G_0 = 11;
  /**
   * Child names by index. getNameOfChild returns the same strings, and reify uses them in its
   * failure messages, so they must stay identical.
   */
  public static final String[] childNames = { "_G_11", "_G_10", "inh", "_G_8", "syn", "tl", "_G_5", "te", "_G_3", "q", "d", "_G_0" };

  /**
   * Nonterminal type names by child index. A null entry marks a terminal child: the keywords, the
   * comma, '::' and the semicolon. Those are exactly the indices that isChildDecorable rejects and
   * that get no row in childInheritedAttributes.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:extension:autoattr:OptDirectionMod", null };

  /**
   * The local count comes from the grammar's Init counter. inhFName and synFName, assigned below,
   * are stored at Init-assigned indices into the arrays sized by this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by attribute id and shared by every instance. The entries start
   * null and are filled by initProductionAttributeDefinitions, so a slot left null has no equation
   * set here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Holds one row per child index. Only nonterminal children get a row, allocated in the static
   * block below. Terminal rows stay null, so getChildInheritedAttributes returns null for indices
   * 0, 1, 3, 6, 8 and 11.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[12][];
  /**
   * These per-local tables are indexed by local id and hold decorability, equation, decoration
   * site, inherited equations and forward flag. Of them, only localAttributes receives entries in
   * initProductionAttributeDefinitions. The others keep Java defaults: false, null or an
   * unallocated row.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations handed to the forward, indexed by inherited attribute id. No entry is set
   * in this class.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Twelve entries, one per child index, every one -1. The length must match getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  /**
   * The per-local counterpart of childInhContextTypeVars. Every entry is left at Java's default of
   * 0.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by that child's nonterminal inherited-attribute count, so the Init ids
    // used in initProductionAttributeDefinitions index it directly. The row for child 10 is
    // allocated even though no inherited equation for it is set in this class.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[7] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[9] = new common.Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
    childInheritedAttributes[10] = new common.Lazy[silver.compiler.extension.autoattr.NOptDirectionMod.num_inh_attrs];
  }

  /**
   * Child slots in grammar order. Each holds the value passed to the constructor until its getter
   * runs. The getter then writes back the demanded result, so later reads see the forced value.
   */
  private Object child_threaded;
  private Object child_attribute;
  private Object child_inh;
  private Object child_comma;
  private Object child_syn;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_with;
  private Object child_q;
  private Object child_d;
  private Object child_semi;

  /**
   * The full constructor stores all twelve children without forcing any of them. origin may be
   * null, and isUnique is passed to NAGDcl unchanged.
   */
  public PcollectionThreadedAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUnique, Object c_threaded, Object c_attribute, Object c_inh, Object c_comma, Object c_syn, Object c_tl, Object c_colonColon, Object c_te, Object c_with, Object c_q, Object c_d, Object c_semi) {
    super(origin, isUnique);
    this.child_threaded = c_threaded;
    this.child_attribute = c_attribute;
    this.child_inh = c_inh;
    this.child_comma = c_comma;
    this.child_syn = c_syn;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_with = c_with;
    this.child_q = c_q;
    this.child_d = c_d;
    this.child_semi = c_semi;
  }

  /**
   * Same as the full constructor with isUnique fixed to false.
   */
  public PcollectionThreadedAttributeDcl(final silver.core.NOriginInfo origin, Object c_threaded, Object c_attribute, Object c_inh, Object c_comma, Object c_syn, Object c_tl, Object c_colonColon, Object c_te, Object c_with, Object c_q, Object c_d, Object c_semi) {
    this(origin, false, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
  }

  /**
   * Same as the full constructor with origin fixed to null.
   */
  public PcollectionThreadedAttributeDcl(final boolean isUnique, Object c_threaded, Object c_attribute, Object c_inh, Object c_comma, Object c_syn, Object c_tl, Object c_colonColon, Object c_te, Object c_with, Object c_q, Object c_d, Object c_semi) {
    this(null, isUnique, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
  }

  /**
   * Sets origin to null and isUnique to false by chaining through the origin-only overload.
   */
  public PcollectionThreadedAttributeDcl(Object c_threaded, Object c_attribute, Object c_inh, Object c_comma, Object c_syn, Object c_tl, Object c_colonColon, Object c_te, Object c_with, Object c_q, Object c_d, Object c_semi) {
    this(null, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
  }

  /**
   * Forces the threaded-keyword slot and caches the result back into the field. The cast throws
   * ClassCastException if the demanded value is not a TThreaded_kwd; the getters below follow the
   * same pattern.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.autoattr.TThreaded_kwd getChild__G_11() {
    silver.compiler.extension.autoattr.TThreaded_kwd result = (silver.compiler.extension.autoattr.TThreaded_kwd) common.Util.demand(child_threaded);
    child_threaded = result;
    return result;
  }

  /**
   * Attribute keyword at index 1, forced and cached like the other getters.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_10() {
    silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(child_attribute);
    child_attribute = result;
    return result;
  }

  /**
   * Name of the inherited attribute at index 2. getChild, duplicate and the equations all reach
   * the node through here, so after any of them the field holds the forced NName.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.NName getChild_inh() {
    silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_inh);
    child_inh = result;
    return result;
  }

  /**
   * Comma terminal between the two names, index 3.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TComma_t getChild__G_8() {
    silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(child_comma);
    child_comma = result;
    return result;
  }

  /**
   * Name of the synthesized attribute at index 4. synFName, the second error piece and the second
   * defs entry all read its attributes.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.NName getChild_syn() {
    silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_syn);
    child_syn = result;
    return result;
  }

  /**
   * Type parameter list at index 5. Its envBindingTyVars becomes the env of both this child and
   * te.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_tl);
    child_tl = result;
    return result;
  }

  /**
   * The '::' terminal at index 6.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TColonColon_t getChild__G_5() {
    silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }

  /**
   * Attribute type at index 7. Its typerep becomes q's operatorForType and appears in both defs
   * records.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(child_te);
    child_te = result;
    return result;
  }

  /**
   * The 'with' keyword at index 8.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TWith_kwd getChild__G_3() {
    silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(child_with);
    child_with = result;
    return result;
  }

  /**
   * Operator at index 9. Its operation is wrapped in just for both defs records.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() {
    silver.compiler.modification.collection.NNameOrBOperator result = (silver.compiler.modification.collection.NNameOrBOperator) common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * Direction at index 10. Only its unparse and reversed attributes are read here, and it appears
   * in neither forwarded declaration.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.autoattr.NOptDirectionMod getChild_d() {
    silver.compiler.extension.autoattr.NOptDirectionMod result = (silver.compiler.extension.autoattr.NOptDirectionMod) common.Util.demand(child_d);
    child_d = result;
    return result;
  }

  /**
   * Closing semicolon at index 11.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  /**
   * Rebuilds the node with the same unforced children and origin. A null array returns this node
   * itself. The chained constructor resets isUnique to false, and the assertions enforce that
   * unique nodes are never re-annotated and that only an empty annotation array is accepted.
   */
  @Override
  public final PcollectionThreadedAttributeDcl updateAnnos(Object[] new_annos) {
    assert !isUnique;
    if (new_annos == null) { return this; }
    assert new_annos.length == 0;
    return new PcollectionThreadedAttributeDcl(origin, child_threaded, child_attribute, child_inh, child_comma, child_syn, child_tl, child_colonColon, child_te, child_with, child_q, child_d, child_semi);
  }

  /**
   * Returns the name for indices 0 to 11, matching childNames. Any other index returns null
   * instead of throwing.
   */
  @Override
  public final String getNameOfChild(int i) {
    switch (i) {
      case 0: return "_G_11";
      case 1: return "_G_10";
      case 2: return "inh";
      case 3: return "_G_8";
      case 4: return "syn";
      case 5: return "tl";
      case 6: return "_G_5";
      case 7: return "te";
      case 8: return "_G_3";
      case 9: return "q";
      case 10: return "d";
      case 11: return "_G_0";
      default: return null;
    }
  }

  /**
   * Returns true exactly for the six nonterminal children (2, 4, 5, 7, 9 and 10), the indices
   * whose childTypes entry is non-null. Terminals and out-of-range indices return false.
   */
  @Override
  public final boolean isChildDecorable(int i) {
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
      case 5: return true;
      case 6: return false;
      case 7: return true;
      case 8: return false;
      case 9: return true;
      case 10: return true;
      case 11: return false;
      default: return false;
    }
  }

  /**
   * Dispatches to the typed getters, so each call forces and caches that child. Out-of-range
   * indices return null.
   */
  @Override
  public final Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_11();
      case 1: return getChild__G_10();
      case 2: return getChild_inh();
      case 3: return getChild__G_8();
      case 4: return getChild_syn();
      case 5: return getChild_tl();
      case 6: return getChild__G_5();
      case 7: return getChild_te();
      case 8: return getChild__G_3();
      case 9: return getChild_q();
      case 10: return getChild_d();
      case 11: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored slot without forcing it. Depending on whether the getter has already run,
   * the slot holds either the constructor's value or the cached result.
   */
  @Override
  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_threaded;
      case 1: return child_attribute;
      case 2: return child_inh;
      case 3: return child_comma;
      case 4: return child_syn;
      case 5: return child_tl;
      case 6: return child_colonColon;
      case 7: return child_te;
      case 8: return child_with;
      case 9: return child_q;
      case 10: return child_d;
      case 11: return child_semi;
      default: return null;
    }
  }

  // Decorable children are decorated as children of the forwarded declarations.
  @Override
  public common.Lazy getChildDecSite(final int i) {
    // The paths match the forward built in evalForward. Child 0 of the append is the inherited
    // declaration, which holds the name, type parameters, type and operator at positions 2, 3, 5
    // and 7. Child 1 is the synthesized declaration, with its name at position 2. For example, inh
    // at index 2 resolves to forward child 0 and then its child 2. Index 10 and all terminals
    // return null.
    switch (i) {
      case 2: return dn -> dn.forward().childDecorated(0).childDecorated(2);
      // syn is shared only with the synthesized declaration. tl, te and q below point into the
      // inherited declaration, because the synthesized one receives undecorated copies of them.
      case 4: return dn -> dn.forward().childDecorated(1).childDecorated(2);
      case 5: return dn -> dn.forward().childDecorated(0).childDecorated(3);
      case 7: return dn -> dn.forward().childDecorated(0).childDecorated(5);
      case 9: return dn -> dn.forward().childDecorated(0).childDecorated(7);
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 12;
  }

  @Override
  public final common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int v) {
    return localInheritedAttributes[v];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode dn) {
    return new PcollectionThreadedAttributeDcl(origin, child_threaded, child_attribute, dn.childUndecoratedLazy(2), child_comma, dn.childUndecoratedLazy(4), dn.childUndecoratedLazy(5), child_colonColon, dn.childUndecoratedLazy(7), child_with, dn.childUndecoratedLazy(9), dn.childUndecoratedLazy(10), child_semi);
  }

  @Override
  public final boolean hasForward() {
    return true;
  }

  // Forwards to an inherited and a synthesized collection attribute declaration.
  @Override
  public final common.Node evalForward(final common.DecoratedNode dn) {
    // Builds an appendAGDcl whose first child is an inherited collection attribute declaration and
    // whose second is a synthesized one, then passes it through duplicateForForwarding with this
    // node as the source. Every keyword and punctuation token is rebuilt inside its own thunk, so
    // none is created until the forwarded tree asks for it. The inherited declaration wraps this
    // node's decorated inh, tl, te and q. The synthesized declaration wraps syn but receives tl,
    // te and q as undecorated copies through transformUndecorate.
    return new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.modification.collection.PcollectionAttributeDclInh(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Every token built in the forward takes its location from fromMaybe, with bogusLoc as the
        // fallback and getParsedOriginLocation of the ambient origin as the candidate. The token
        // therefore carries a parsed location when one exists and the bogus location otherwise.
        return new silver.compiler.definition.core.TInherited_kwd(new common.StringCatter("inherited"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // A new construction origin is made for the ambient origin each time this thunk is
        // evaluated.
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Attribute keyword, position 1 of the inherited declaration, built the same way as the
        // inherited keyword before it.
        return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps the inh name already decorated at child 2, so the inherited declaration reuses
        // that decoration instead of decorating a fresh copy. getChildDecSite index 2 points back
        // to this position.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), dn.childDecorated(2));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps decorated tl at position 3 of the inherited declaration, the site named by
        // getChildDecSite index 5.
        return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), dn.childDecorated(5));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // '::' token at position 4, between the type parameters and the type.
        return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps decorated te at position 5, the site named by getChildDecSite index 7.
        return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), dn.childDecorated(7));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // 'with' token at position 6, before the operator.
        return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps decorated q at position 7, the site named by getChildDecSite index 9.
        return new silver.compiler.modification.collection.NNameOrBOperator.DecorationSiteWrapper(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), dn.childDecorated(9));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The semicolon closes the inherited declaration. The synthesized declaration that follows
        // starts with its own keyword.
        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

)), new silver.compiler.modification.collection.PcollectionAttributeDclSyn(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The synthesized declaration gets fresh tokens in the same layout, but only its name, syn
        // at position 2, is a decoration-site wrapper.
        return new silver.compiler.definition.core.TSynthesized_kwd(new common.StringCatter("synthesized"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Second attribute keyword, position 1 of the synthesized declaration. It is a separate
        // token from the one in the inherited declaration.
        return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps the syn name decorated at child 4, the site that getChildDecSite index 4 names.
        // The type parameters passed next are an undecorated copy of child 5.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), dn.childDecorated(4));
      }
    }

), common.Thunk.<common.Node>transformUndecorate(dn.childDecoratedLazy(5), new common.OriginContext(dn.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // '::' token for the synthesized declaration. The type passed after it is an undecorated
        // copy of child 7.
        return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), common.Thunk.<common.Node>transformUndecorate(dn.childDecoratedLazy(7), new common.OriginContext(dn.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // 'with' token for the synthesized declaration. The operator passed after it is an
        // undecorated copy of child 9.
        return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

), common.Thunk.<common.Node>transformUndecorate(dn.childDecoratedLazy(9), new common.OriginContext(dn.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The closing semicolon is the last child of the synthesized declaration. The finished
        // append is then duplicated for forwarding.
        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(dn.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(dn.getNode(), null));
      }
    }

)
, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(dn.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }

))));
      }
    }

))).duplicateForForwarding(dn.getNode(), "Threaded.sv:74:4");
  }

  /**
   * Returns the shared static array itself, not a copy, so any write through it affects every
   * instance.
   */
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Looks up the forward flag for local cnt. No entry is set to true here, so every local reports
   * false.
   */
  @Override
  public final boolean getLocalIsForward(final int cnt) {
    return localIsForward[cnt];
  }

  /**
   * Every entry is false, because localDecorable is never assigned. inhFName and synFName are
   * string values.
   */
  @Override
  public final boolean isLocalDecorable(final int l) {
    return localDecorable[l];
  }

  /**
   * Returns the equation for local l. Only inhFName and synFName have equations; any other
   * in-range id gives null.
   */
  @Override
  public final common.Lazy getLocal(final int l) {
    return localAttributes[l];
  }

  /**
   * Every entry is null, because no decoration site is assigned to a local.
   */
  @Override
  public final common.Lazy getLocalDecSite(final int l) {
    return localDecSites[l];
  }

  /**
   * The value comes from the Init counter that also sized every local table.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * occurs_local has num_local_attrs slots, but this class writes none of them.
   */
  @Override
  public final String getNameOfLocalAttr(final int l) {
    return occurs_local[l];
  }

  /**
   * The fully qualified production name. Prodleton.getName, Factory.toString and the reify
   * messages use the same string.
   */
  @Override
  public final String getName() {
    return "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl";
  }

  /**
   * Copies the node with new origin info that records this node as the origin and carries notes,
   * and also redex when redex is non-null. The decorable children are forced and duplicated
   * recursively with a null redex. The terminal children are shared with this node, and isUnique
   * carries over.
   */
  @Override
  public NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PcollectionThreadedAttributeDcl(oi, isUnique, child_threaded, child_attribute, getChild_inh().duplicate(null, notes), child_comma, getChild_syn().duplicate(null, notes), getChild_tl().duplicate(null, notes), child_colonColon, getChild_te().duplicate(null, notes), child_with, getChild_q().duplicate(null, notes), getChild_d().duplicate(null, notes), child_semi);
  }

  /**
   * Keeps the same children, unforced, and the same isUnique. Only the origin info is replaced.
   */
  @Override
  public NAGDcl updateOriginInfo(silver.core.NOriginInfo oi) {
    return new PcollectionThreadedAttributeDcl(oi, isUnique, child_threaded, child_attribute, child_inh, child_comma, child_syn, child_tl, child_colonColon, child_te, child_with, child_q, child_d, child_semi);
  }

  /**
   * Returns the AGDcl base type, the same type that reify unifies against.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Single shared instance returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PcollectionThreadedAttributeDcl> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PcollectionThreadedAttributeDcl> {
    /**
     * Rebuilds a node from a reflected AST. It checks that resultType unifies with AGDcl, that
     * there are exactly 12 child ASTs and that there are no annotations. It then reifies each
     * child against its expected type in grammar order and records origAST and rules as the
     * origin. A failing child is rethrown as ChildReifyTraceException with the production, the
     * child's name, the child count and its index, for example "te" at index 7.
     */
    @Override
    public PcollectionThreadedAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays and must have equal lengths.
      assert annotationNames.length == annotationASTs.length;

      // Make sure we've got the right type.
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification can refine resultType. If it fails, the error reports both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:collectionThreadedAttributeDcl AST.");

      // Make sure we have the right number of children.
      if (childASTs.length != 12)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:collectionThreadedAttributeDcl expected 12 child(ren), but got " + childASTs.length + ".");

      // Make sure we have the right annotations.
      String[] expectedAnnotationNames = new String[]{};
      // Only an empty annotation list passes; any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:collectionThreadedAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Reify and validate all the children.
      Object c_threaded = null;
      // Each child is reified in its own try so the error names the child that failed. Once one
      // child throws, the children after it are not attempted.
      try {
        c_threaded = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_11", 12, 0, e);
      }
      Object c_attribute = null;
      try {
        c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_10", 12, 1, e);
      }
      Object c_inh = null;
      try {
        c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "inh", 12, 2, e);
      }
      Object c_comma = null;
      try {
        c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_8", 12, 3, e);
      }
      Object c_syn = null;
      try {
        c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "syn", 12, 4, e);
      }
      Object c_tl = null;
      try {
        c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "tl", 12, 5, e);
      }
      Object c_colonColon = null;
      try {
        c_colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_5", 12, 6, e);
      }
      Object c_te = null;
      try {
        c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "te", 12, 7, e);
      }
      Object c_with = null;
      try {
        c_with = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[8]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_3", 12, 8, e);
      }
      Object c_q = null;
      try {
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[9]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "q", 12, 9, e);
      }
      Object c_d = null;
      try {
        c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[10]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "d", 12, 10, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[11]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_0", 12, 11, e);
      }

      // Construct the resulting term.
      return new PcollectionThreadedAttributeDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
    }

    /**
     * Reads children 0 to 11 in order with a running counter and ignores childAnnos. The node is
     * built with a null origin and isUnique set to false. An array shorter than 12 entries throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public PcollectionThreadedAttributeDcl constructDirect(final Object[] children, final Object[] childAnnos) {
      int i = 0;
      Object c_threaded = children[i];
      ++i;
      Object c_attribute = children[i];
      ++i;
      Object c_inh = children[i];
      ++i;
      Object c_comma = children[i];
      ++i;
      Object c_syn = children[i];
      ++i;
      Object c_tl = children[i];
      ++i;
      Object c_colonColon = children[i];
      ++i;
      Object c_te = children[i];
      ++i;
      Object c_with = children[i];
      ++i;
      Object c_q = children[i];
      ++i;
      Object c_d = children[i];
      ++i;
      Object c_semi = children[i];
      ++i;
      i = 0;
      return new PcollectionThreadedAttributeDcl(c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl";
    }

    /**
     * The production belongs to the AGDcl nonterminal, so this returns its shared nonterminalton.
     */
    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * Signature text with the result type first, followed by the twelve child types in constructor
     * order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Threaded_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:extension:autoattr:OptDirectionMod silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Must agree with getNumberOfChildren and the length check in reify.
     */
    @Override
    public int getChildCount() {
      return 12;
    }

    /**
     * Zero, matching the empty annotation list that reify requires.
     */
    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Returns the shared static rows, including the null rows for terminal children.
     */
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public final common.RTTIManager.Prodleton<PcollectionThreadedAttributeDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for building this production from positional arguments.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAGDcl> {
    /**
     * Builds a node from positional children 0 to 11, with a new construction origin taken from
     * originCtx and isUnique set to false. The annotations argument is ignored because the
     * production has none.
     */
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcollectionThreadedAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
    }

    /**
     * Curried type: a FunctionTypeRep of arity 12 with no named parameters is applied to the
     * twelve child types in order, and finally to AGDcl as the result. The innermost application
     * therefore takes Threaded_kwd and the outermost takes AGDcl.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(12, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl";
    }
  }

  /**
   * Fills the shared tables once for all instances. The child rows it indexes come from the static
   * block, which Java runs before any static method of the class. Collection attributes
   * (moduleNames, errors and defs) are created only where their slot is still null, so a second
   * contribution to the same slot reuses the existing collection.
   */
  static void initProductionAttributeDefinitions() {
    // Joins the children's unparse strings: 'threaded attribute ', inh, ', ', syn, a space, tl, '
    // :: ', te, ' with ', q, then d with no separator, and ';'. For example, inh 'a', syn 'b', tl
    // 'P', te 'T', q '+' and d 'D' give 'threaded attribute a, b P :: T with +D;'.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return new common.StringCatter(new common.StringCatter("threaded attribute "), new common.StringCatter(((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter(((common.StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter(((common.StringCatter)context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), new common.StringCatter(new common.StringCatter(" :: "), new common.StringCatter(((common.StringCatter)context.childDecorated(7).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(" with "), new common.StringCatter(((common.StringCatter)context.childDecorated(9).synthesized(silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator)), new common.StringCatter(((common.StringCatter)context.childDecorated(10).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod)), new common.StringCatter(";"))))))))))));
      }

      // Source span attributed to this equation. The later getSourceLocation overrides do the same
      // for their own equations.
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(131), Integer.valueOf(1683), Integer.valueOf(1812));
      }
    }

;
    // Creates the moduleNames collection on first use and then sets its base to the empty list, so
    // this declaration adds no module names of its own.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl); }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return common.ConsCell.nil;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(24), Integer.valueOf(1815), Integer.valueOf(1837));
      }
    }

);
    // grammarName for inh is copied from the declaration's own grammarName. The following
    // equations copy grammarName and config to children 2, 4, 5, 7 and 9, flowEnv to 5, 7 and 9,
    // and compiledGrammars to 9 only.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    // q is the only child that receives compiledGrammars.
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    // flowEnv goes to tl, te and q but not to the two names.
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    }

;
    // The inherited attribute's full name is built as grammarName, then ':' joined with the inh
    // name's name, using String append in two nested steps. For example, grammarName 'g' and name
    // 'x' give 'g:x'. Both operands are passed lazily, so the name child is consulted only when
    // the local is demanded.
    localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        }

)}, null);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(48), Integer.valueOf(1945), Integer.valueOf(1991));
      }
    }

;
    // The synthesized attribute's full name is built the same way from child 4. For example,
    // grammarName 'g' and name 'y' give 'g:y'.
    localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        }

)}, null);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(48), Integer.valueOf(2037), Integer.valueOf(2083));
      }
    }

;
    // tl gets the declaration's env as its initialEnv, while its env, set in the next equation,
    // comes from tl's own envBindingTyVars.
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(26), Integer.valueOf(2089), Integer.valueOf(2113));
      }
    }

;
    // tl's env is its own synthesized envBindingTyVars, so evaluating it demands the decorated tl
    // itself.
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(31), Integer.valueOf(2116), Integer.valueOf(2145));
      }
    }

;
    // te is given the same envBindingTyVars of tl, not the declaration's plain env, so the names
    // bound by tl reach te.
    childInheritedAttributes[7][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(5).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(31), Integer.valueOf(2148), Integer.valueOf(2177));
      }
    }

;
    // q is the only child given the declaration's env directly.
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(18), Integer.valueOf(2181), Integer.valueOf(2197));
      }
    }

;
    // operatorForType for q is te's typerep, copied through attrAccessCopy with this node's origin
    // context. Changing te's type therefore changes what q is checked against.
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)context.childDecorated(7).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(33), Integer.valueOf(2200), Integer.valueOf(2231));
      }
    }

;
    // Adds an error piece that looks up every attribute declaration named inhFName in the env and
    // counts them. If there are 2 or more, the piece is a single error at the inh name, for
    // example "Attribute 'g:x' is already bound."; with 0 or 1 matches it is the empty list.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        // The count comes from the Length instance for lists, and intValue unboxes it for the
        // greater-than-one test.
        return ((java.lang.Integer)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PgetAttrDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        }

)}, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // errFromOrigin attaches the message to the decorated inh name, child 2.
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Attribute \'"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), new common.StringCatter("\' is already bound.")}, null);
                  }
                }

)}, null);
              }
            }

));
          }
        }

), common.ConsCell.nil) : common.ConsCell.nil;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(12), Integer.valueOf(2237), Integer.valueOf(2397));
      }
    }

);
    // Repeats the check above for synFName and reports at the syn name. Both pieces go into the
    // same errors collection, so both messages can appear together.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return ((java.lang.Integer)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PgetAttrDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        }

)}, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(4), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Attribute \'"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), new common.StringCatter("\' is already bound.")}, null);
                  }
                }

)}, null);
              }
            }

));
          }
        }

), common.ConsCell.nil) : common.ConsCell.nil;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(12), Integer.valueOf(2400), Integer.valueOf(2560));
      }
    }

);
    // Sets the defs base to a two-element list: a threadedInhDcl record first, then a
    // threadedSynDcl record. Each is wrapped by defaultEnvItem, keyed on the AttributeDclInfo
    // fullName, compareTo and isEqual attributes, and then by attrDef. Both records carry the two
    // full names in the same order, tl's freeVariables, te's typerep, just of q's operation, d's
    // reversed and grammarName.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl); }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;

        return new common.ConsCell(new silver.compiler.definition.env.PattrDef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Every argument is a lazy handle from localAsIsLazy, childDecoratedSynthesizedLazy or
            // contextInheritedLazy, so no child attribute is computed until this record is
            // evaluated. The last argument is inh's nameLoc.
            return silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PthreadedInhDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(9, silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator)), context.childDecoratedSynthesizedLazy(10, Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
          }
        }

)), new common.ConsCell(new silver.compiler.definition.env.PattrDef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The same as the inherited record except for the record production and the final
            // argument, which is syn's nameLoc instead of inh's.
            return silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PthreadedSynDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(9, silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator)), context.childDecoratedSynthesizedLazy(10, Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
          }
        }

)), common.ConsCell.nil));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(186), Integer.valueOf(2846), Integer.valueOf(3231));
      }
    }

);
  }
}
