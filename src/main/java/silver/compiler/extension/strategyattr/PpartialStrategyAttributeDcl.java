/*
 * Represents one syntax-tree node for a partial strategy attribute declaration, which has seven
 * children: three keyword tokens, a name, an equals token, a strategy expression and a semicolon.
 * Children are held as possibly lazy objects, and the typed getters force each one on first access
 * and then cache it. Most of the meaning comes from forwarding: evalForward builds a
 * strategyAttributeDcl node from the decorated name and the ast attribute of the strategy
 * expression, and the name child is decorated through that forward. Static tables filled by
 * initProductionAttributeDefinitions supply the unparse attribute and the expression's
 * givenGenName inherited attribute. The nested Prodleton and Factory let the runtime reify or
 * construct this node generically.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;

import java.util.Arrays;

/**
 * Production node for the AGDcl nonterminal. The index constants below follow the same order as
 * the constructor's child parameters and as childNames and childTypes.
 */
public final class PpartialStrategyAttributeDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child indices in source order. getChild, getChildLazy, isChildDecorable and getNameOfChild all
   * switch on these values, so they must stay aligned with childNames and with the constructor's
   * parameter order.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i__G_4 = 2;
  public static final int i_a = 3;
  public static final int i__G_2 = 4;
  public static final int i_e = 5;
  public static final int i__G_0 = 6;
  public static final String[] childNames = new String[]{"_G_6","_G_5","_G_4","a","_G_2","e","_G_0"};
  /**
   * Only the two nonterminal children have a type name here: a at index 3 and e at index 5. The
   * token slots are null, which matches isChildDecorable returning true only for indices 3 and 5.
   */
  public static final String[] childTypes = new String[]{null,null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
  /**
   * Every local-attribute table below is sized by this count, so getLocal, isLocalDecorable and
   * the other local accessors accept keys from 0 up to this value minus one.
   */
  public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_partialStrategyAttributeDcl;
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  /**
   * Shared by every instance of this production and indexed by NAGDcl's synthesized-attribute
   * numbering; within this class, initProductionAttributeDefinitions fills only the unparse slot.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * Holds one row per child. The static block below allocates rows 3 and 5 only, so the rows for
   * token children stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Equations for inherited attributes given to the forward, sized by NAGDcl's inherited count;
   * this class writes no entries into it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, and each of the seven entries is -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Row for the name child, sized by Name's inherited-attribute count.
  childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
  // Row for the strategy expression. initProductionAttributeDefinitions writes the givenGenName
  // equation into this array, so this allocation has to happen before that method runs, and class
  // initialization guarantees that.
  childInheritedAttributes[5] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
}
  /**
   * Each child field holds either a ready value or a thunk. The matching getter replaces the thunk
   * with its forced result, so a child is evaluated at most once through that getter.
   */
  private Object childPartial;
  private Object childStrategy;
  private Object childAttribute;
  private Object child_a;
  private Object childEqual;
  private Object child_e;
  private Object childSemi;
  public static final common.RTTIManager.Prodleton<PpartialStrategyAttributeDcl> prodleton = new PpartialStrategyAttributeDcl.Prodleton();
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new PpartialStrategyAttributeDcl.Factory();
  /**
   * Stores the children exactly as given, without forcing them. isUnique is passed to the
   * superclass, and updateAnnos later asserts that it is false.
   */
  public PpartialStrategyAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object aPartial, final Object aStrategy, final Object aAttribute, final Object a_a, final Object aEqual, final Object a_e, final Object aSemi) {
  super(origin, isUnique);
  this.childPartial = aPartial;
  this.childStrategy = aStrategy;
  this.childAttribute = aAttribute;
  this.child_a = a_a;
  this.childEqual = aEqual;
  this.child_e = a_e;
  this.childSemi = aSemi;
  }
  /**
   * Convenience overloads that default isUnique to false and, when no origin is given, the origin
   * to null.
   */
  public PpartialStrategyAttributeDcl(final silver.core.NOriginInfo origin, final Object aPartial, final Object aStrategy, final Object aAttribute, final Object a_a, final Object aEqual, final Object a_e, final Object aSemi) {
    this(origin, false, aPartial, aStrategy, aAttribute, a_a, aEqual, a_e, aSemi);
  }
  public PpartialStrategyAttributeDcl(final boolean isUnique, final Object aPartial, final Object aStrategy, final Object aAttribute, final Object a_a, final Object aEqual, final Object a_e, final Object aSemi) {
    this(null, isUnique, aPartial, aStrategy, aAttribute, a_a, aEqual, a_e, aSemi);
  }
  public PpartialStrategyAttributeDcl(final Object aPartial, final Object aStrategy, final Object aAttribute, final Object a_a, final Object aEqual, final Object a_e, final Object aSemi) {
    this(null, aPartial, aStrategy, aAttribute, a_a, aEqual, a_e, aSemi);
  }

  public final silver.compiler.extension.strategyattr.TPartial_kwd getChild__G_6() {
    // common.Util.demand forces a thunk or returns a plain value unchanged. The result is cast to
    // the token type and written back into the field, so later calls skip evaluation; a child of
    // another type fails here with a ClassCastException.
    final silver.compiler.extension.strategyattr.TPartial_kwd result = (silver.compiler.extension.strategyattr.TPartial_kwd) common.Util.demand(this.childPartial);
    this.childPartial = result;
    return result;
  }

  public final silver.compiler.extension.strategyattr.TStrategy_kwd getChild__G_5() {
    final silver.compiler.extension.strategyattr.TStrategy_kwd result = (silver.compiler.extension.strategyattr.TStrategy_kwd) common.Util.demand(this.childStrategy);
    this.childStrategy = result;
    return result;
  }

  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_4() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.childAttribute);
    this.childAttribute = result;
    return result;
  }

  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.childEqual);
    this.childEqual = result;
    return result;
  }

  public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_e() {
    final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final PpartialStrategyAttributeDcl updateAnnos(final Object[] newAnnos) {
    // Only non-unique nodes may be rebuilt this way. A null array means there is nothing to
    // change, so the same node is returned. Because this production declares no annotations, only
    // an empty array passes the assertion. The rebuilt node keeps the origin and the unforced
    // children, and it goes through the overload that sets isUnique to false.
    assert !this.isUnique;
    if (newAnnos == null) { return this; }
    assert newAnnos.length == 0;
    return new PpartialStrategyAttributeDcl(this.origin, this.childPartial, this.childStrategy, this.childAttribute, this.child_a, this.childEqual, this.child_e, this.childSemi);
  }

  @Override
  public java.lang.String getNameOfChild(final int index) {
    switch(index) {
      case i__G_6: return "_G_6";
      case i__G_5: return "_G_5";
      case i__G_4: return "_G_4";
      case i_a: return "a";
      case i__G_2: return "_G_2";
      case i_e: return "e";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int child) {
    switch(child) {
      case i__G_6: return false;
      case i__G_5: return false;
      case i__G_4: return false;
      case i_a: return true;
      case i__G_2: return false;
      case i_e: return true;
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i__G_6: return getChild__G_6();
      case i__G_5: return getChild__G_5();
      case i__G_4: return getChild__G_4();
      case i_a: return getChild_a();
      case i__G_2: return getChild__G_2();
      case i_e: return getChild_e();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i__G_6: return childPartial;
      case i__G_5: return childStrategy;
      case i__G_4: return childAttribute;
      case i_a: return child_a;
      case i__G_2: return childEqual;
      case i_e: return child_e;
      case i__G_0: return childSemi;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int child) {
    switch(child) {
      // the name child is decorated as child 1 of the forward
      case i_a: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
		// Forces the forward and takes its decorated child 1. This index must stay in step with
		// where evalForward places the wrapped name among the forward's children; if that position
		// moves, the name would be decorated as the wrong child.
		return context.forward().childDecorated(1);
	}
	};
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    // Must equal the length of childNames and the number of cases in the switches above.
    return 7;
  }

  @Override
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy. The two decorable children are replaced by the context's lazy
    // undecorated forms of a and e, while the token children are reused as stored.
    return new silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl(this.origin, this.childPartial, this.childStrategy, this.childAttribute, context.childUndecoratedLazy(i_a), this.childEqual, context.childUndecoratedLazy(i_e), this.childSemi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds the forward as a strategyAttributeDcl with a fresh construction origin. The decorated
    // name is wrapped in a DecorationSiteWrapper inside a Thunk, so nothing happens until the
    // forward needs it. Two empty lists come next. The last argument is the lazy ast synthesized
    // attribute of e, so the forward receives the expression's abstract form rather than the
    // concrete child. duplicateForForwarding then ties the result to this node and to the given
    // source position.
    return (common.Node) new silver.compiler.extension.strategyattr.PstrategyAttributeDcl(new common.OriginContext(context.getNode(), (common.DecoratedNode) null).makeNewConstructionOrigin(true), true, false, new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final Object eval() { 
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), (common.DecoratedNode) null).makeNewConstructionOrigin(true), context.childDecorated(silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl.i_a));
      }
    }), common.ConsCell.nil, common.ConsCell.nil, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:10:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int local) {
    return localDecorable[local];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int child) {
    return localDecSites[child];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final java.lang.String getName() {
    // The fully qualified production name; the same string is returned by Prodleton.getName and
    // Factory.toString.
    return "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl";
  }

  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell bindings) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, bindings, true, bindings, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, bindings, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only a and e are forced and deep-duplicated with null redex and the same bindings; the token
    // children are shared with the original as stored.
    return new silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl(oi, this.isUnique, this.childPartial, this.childStrategy, this.childAttribute, this.getChild_a().duplicate(null, bindings), this.childEqual, this.getChild_e().duplicate(null, bindings), this.childSemi);
  }

  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Copies the node with a new origin and keeps isUnique and all children unforced.
    return new silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl(oi, this.isUnique, this.childPartial, this.childStrategy, this.childAttribute, this.child_a, this.childEqual, this.child_e, this.childSemi);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  static void initProductionAttributeDefinitions() {
    // The unparse equation joins, left to right, "strategy attribute ", the unparse of a, "=", the
    // unparse of e and ";", using nested String Semigroup appends whose right operands are thunks.
    // For example, a name unparsing to foo and an expression unparsing to id give "strategy
    // attribute foo=id;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), (common.DecoratedNode) null), new Object[]{
                              new common.StringCatter("strategy attribute "),
                              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), (common.DecoratedNode) null), new Object[]{
                                                            context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
                                                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), (common.DecoratedNode) null), new Object[]{
                                                                                       new common.StringCatter("="),
                                                                                       new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                         @Override
                                                                                         public final Object eval() {
                                                                                           return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), (common.DecoratedNode) null), new Object[]{
                                                                                                                  context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                                                                                                                  new common.StringCatter(";")
                                                                                                                }, (common.Lazy[]) null);
                                                                                         }
                                                                                       }
                                                                                       )
                                                                                     }, (common.Lazy[]) null);
                                                              }
                                                            }
                                                            )
                                                          }, (common.Lazy[]) null);
                                }
                              }
                              )
                            }, (common.Lazy[]) null);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        // The source span reported for this equation, for example in error traces.
        return new silver.core.Ploc((common.StringCatter )new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), (java.lang.Integer) 8, (java.lang.Integer) 2, (java.lang.Integer) 8, (java.lang.Integer) 78, (java.lang.Integer) 226, (java.lang.Integer) 302);
      }

      };
    // Gives the strategy expression, as its givenGenName, the name attribute of the decorated name
    // child. For example, a declared name foo makes givenGenName equal to that name's value as
    // seen inside e.
    childInheritedAttributes[5][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc((common.StringCatter )new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), (java.lang.Integer) 9, (java.lang.Integer) 2, (java.lang.Integer) 9, (java.lang.Integer) 26, (java.lang.Integer) 305, (java.lang.Integer) 329);
      }

      };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl> {
    @SuppressWarnings("unchecked")
    public PpartialStrategyAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annNames, final silver.core.NAST[] annASTs) {
      // Reify validates in a fixed order: annotation arrays of equal length, result type, child
      // count and then annotation names, before it reifies any child.
      assert annNames.length == annASTs.length;
      final common.TypeRep chkType0 = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl; otherwise a SilverError names both types
      // and this production.
      if (!common.TypeRep.unify(resultType, chkType0)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + chkType0.toString() + " production silver:compiler:extension:strategyattr:partialStrategyAttributeDcl AST.");
      }
      // Exactly seven child ASTs are required. A list of six, for example, is rejected here before
      // any child is reified.
      if (childASTs.length != 7) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:partialStrategyAttributeDcl expected 7 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnos = new String[]{};
      // This production accepts only an empty annotation list, so any supplied annotation name
      // fails the equality check.
      if (!Arrays.equals(annNames, expectedAnnos)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:partialStrategyAttributeDcl expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annNames, "none") + ".");
      }
      final Object tmpchildPartial;
      Object tmpcp_partial;
      try {
        // Each child is reified against its expected type. On failure, the error is wrapped with
        // the production name, the child's name, the total of 7 and the child's index, so a trace
        // shows which child failed; the same pattern repeats for indices 1 to 6.
        tmpcp_partial = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd"), childASTs[0]);
        tmpchildPartial = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_6", 7, 0, e);
      }
      final Object tmpchildStrategy;
      Object tmpcp_strategy;
      try {
        tmpcp_strategy = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[1]);
        tmpchildStrategy = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_5", 7, 1, e);
      }
      final Object tmpchildAttribute;
      Object tmpcp_attribute;
      try {
        tmpcp_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
        tmpchildAttribute = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_4", 7, 2, e);
      }
      final Object tmpchild_a;
      Object tmpcp_a;
      try {
        tmpcp_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
        tmpchild_a = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "a", 7, 3, e);
      }
      final Object tmpchildEqual;
      Object tmpcp_equal;
      try {
        tmpcp_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
        tmpchildEqual = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_2", 7, 4, e);
      }
      final Object tmpchild_e;
      Object tmpcp_e;
      try {
        tmpcp_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[5]);
        tmpchild_e = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "e", 7, 5, e);
      }
      final Object tmpchildSemi;
      Object tmpcp_semi;
      try {
        tmpcp_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
        tmpchildSemi = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_0", 7, 6, e);
      }
      // The new node's origin points to the source AST and rules and is marked as coming from
      // reification.
      return new silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl(new silver.core.PoriginOriginInfo(origAST,  true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), tmpcp_partial, tmpcp_strategy, tmpcp_attribute, tmpcp_a, tmpcp_equal, tmpcp_e, tmpcp_semi);
    }

    @SuppressWarnings("unchecked")
    public PpartialStrategyAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children positionally, in constructor order, and ignores annos. The array needs
      // at least seven entries. The node is built through the overload that leaves the origin null
      // and isUnique false.
      int index = 0;
      final Object cp_partial = children[index++];
      final Object cp_strategy = children[index++];
      final Object cp_attribute = children[index++];
      final Object cp_a = children[index++];
      final Object cp_equal = children[index++];
      final Object cp_e = children[index++];
      final Object cp_semi = children[index++];
      index = 0;
      return new silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl(cp_partial, cp_strategy, cp_attribute, cp_a, cp_equal, cp_e, cp_semi);
    }

    @Override
    public java.lang.String getName() {
      return "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl"; }

    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }

    public java.lang.String getTypeUnparse() {
      // Textual signature listing the seven child types in order, followed by the AGDcl result.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Partial_kwd silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Fixed at seven children and no annotations, matching the checks in reify.
     */
    public final int getChildCount() {
      return 7;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // Returns the static occurs_inh array as reached through this class.
      return silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl.occurs_inh;
    }

    public String[] getChildNames() {
      return silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl.childNames;
    }

    public String[] getChildTypes() {
      return silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl.childInheritedAttributes;
    }

  }

  public final common.RTTIManager.Prodleton<PpartialStrategyAttributeDcl> getProdleton() { return prodleton; }

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    @Override
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the origin from the caller's OriginContext as a new construction and sets isUnique
      // to false. The children are taken positionally from indices 0 to 6, and annotations are
      // ignored.
      return new silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // The production's curried function type. A seven-argument function type with no named
      // parameters is applied to each child type in turn, with the innermost application being the
      // first child, and the outermost application adds the AGDcl result.
      return new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.AppTypeRep(
                      new common.AppTypeRep(
                        new common.AppTypeRep(
                          new common.AppTypeRep(
                            new common.FunctionTypeRep(7, new String[]{}),
                          new common.BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd")),
                        new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
                    new common.BaseTypeRep("silver:compiler:definition:core:Name")),
                  new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
                new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
              new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
            new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final java.lang.String toString() {
      return "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl";
    }

  }

}
