/*
 * Models one declaration node of the form "restricted synthesized attribute Name<tyvars> :: Type;"
 * with eight children, of which only the name, the type-variable list and the type expression are
 * decorable. Children are stored as unevaluated objects, forced on first access and then cached in
 * place. Static tables, filled by initProductionAttributeDefinitions, define the node's unparse
 * string, the inherited attributes given to its three decorable children, and its pieces of the
 * errors and moduleNames collections. The node always forwards to a defsAGDcl that wraps a single
 * restrictedSynDef built from the full name grammarName:name. Prodleton and Factory build
 * instances for reflection and for generic callers.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class  PattributeDclSyn_Restricted extends NAGDcl {
  /**
   * Child positions. The same order is used by the constructors, the getChild and getChildLazy
   * switches, childNames, and the subTrees indices in reify. For example, i_a = 3, so subTrees[3]
   * is reified as a Name and is answered by getChild(3).
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i__G_5 = 2;
  public static final int i_a = 3;
  public static final int i_tl = 4;
  public static final int i__G_2 = 5;
  public static final int i_te = 6;
  public static final int i__G_0 = 7;
  /**
   * Parallel to the index constants. childTypes is null at the five keyword and punctuation
   * positions (0, 1, 2, 5, 7) and names the nonterminal type only at the decorable positions 3, 4
   * and 6.
   */
  public static final String[] childNames = new String[]{"_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
  public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
  /**
   * Every per-local array below is sized by this count and indexed by the Init local indices, such
   * as the fName local and the forward local set in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by AGDcl synthesized-attribute indices. It is shared by every instance of this
   * production and is filled only by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child. Only the slots for a, tl and te receive inner arrays
   * below; the other five stay null, so defining an inherited attribute for a token child would
   * fail with a NullPointerException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
static {
    // Each inner array is sized to the inherited-attribute count of that child's nonterminal, and
    // is then indexed by that nonterminal's attribute indices.
    childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
}
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the AGDcl inherited-attribute count. No entry is assigned in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or, once its getter has run, the forced and
   * cast child, which the getter writes back.
   */
  private Object childRestricted;
  private Object childSynthesized;
  private Object childAttribute;
  private Object child_a;
  private Object child_tl;
  private Object childColons;
  private Object child_te;
  private Object childSemi;
  /**
   * Stores the eight children as given, without forcing them. The shorter constructors default the
   * origin to null and isUnique to false.
   */
  public PattributeDclSyn_Restricted(final NOriginInfo origin, final boolean isUnique, final Object c_restricted, final Object c_synthesized, final Object c_attribute, final Object c__a, final Object c__tl, final Object c_colons, final Object c__te, final Object c_semi) {
    super(origin, isUnique);

    this.childRestricted = c_restricted;
    this.childSynthesized = c_synthesized;
    this.childAttribute = c_attribute;
    this.child_a = c__a;
    this.child_tl = c__tl;
    this.childColons = c_colons;
    this.child_te = c__te;
    this.childSemi = c_semi;
  }
  public PattributeDclSyn_Restricted(final NOriginInfo origin, final Object c_restricted, final Object c_synthesized, final Object c_attribute, final Object c__a, final Object c__tl, final Object c_colons, final Object c__te, final Object c_semi) {
    this(origin, false, c_restricted, c_synthesized, c_attribute, c__a, c__tl, c_colons, c__te, c_semi);
  }
  public PattributeDclSyn_Restricted(final boolean isUnique, final Object c_restricted, final Object c_synthesized, final Object c_attribute, final Object c__a, final Object c__tl, final Object c_colons, final Object c__te, final Object c_semi) {
    this(null, isUnique, c_restricted, c_synthesized, c_attribute, c__a, c__tl, c_colons, c__te, c_semi);
  }
  public PattributeDclSyn_Restricted(final Object c_restricted, final Object c_synthesized, final Object c_attribute, final Object c__a, final Object c__tl, final Object c_colons, final Object c__te, final Object c_semi) {
    this(null, c_restricted, c_synthesized, c_attribute, c__a, c__tl, c_colons, c__te, c_semi);
  }
  /**
   * Util.demand forces the stored value and the result is cast to the expected token type, so a
   * wrongly typed child throws ClassCastException. The forced value is written back so later calls
   * skip forcing. The seven getters below follow the same pattern.
   */
  public final TRestricted_kwd getChild__G_7() {
    final TRestricted_kwd o = (TRestricted_kwd)(Util.demand(childRestricted));
    childRestricted = o;
    return o;
  }

  public final TSynthesized_kwd getChild__G_6() {
    final TSynthesized_kwd o = (TSynthesized_kwd)(Util.demand(childSynthesized));
    childSynthesized = o;
    return o;
  }

  public final TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd o = (TAttribute_kwd)(Util.demand(childAttribute));
    childAttribute = o;
    return o;
  }

  /**
   * Forces the name child, which is one of the three decorable children whose inherited attributes
   * are defined in childInheritedAttributes.
   */
  public final NName getChild_a() {
    final NName o = (NName)(Util.demand(child_a));
    child_a = o;
    return o;
  }

  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs o = (NBracketedOptTypeExprs)(Util.demand(child_tl));
    child_tl = o;
    return o;
  }

  public final TColonColon_t getChild__G_2() {
    final TColonColon_t o = (TColonColon_t)(Util.demand(childColons));
    childColons = o;
    return o;
  }

  public final NTypeExpr getChild_te() {
    final NTypeExpr o = (NTypeExpr)(Util.demand(child_te));
    child_te = o;
    return o;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t o = (TSemi_t)(Util.demand(childSemi));
    childSemi = o;
    return o;
  }

  /**
   * Only a non-unique node may be copied this way. The production has no annotations, so a
   * non-null array must be empty. The copy keeps the origin and the children as stored, unforced
   * ones staying lazy, and gets isUnique false through the origin-plus-children constructor.
   */
  @Override
  public final PattributeDclSyn_Restricted updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PattributeDclSyn_Restricted(origin, childRestricted, childSynthesized, childAttribute, child_a, child_tl, childColons, child_te, childSemi);
  }

  /**
   * Returns the same names as childNames. Any index outside 0 to 7 yields null.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0:
      return "_G_7";
    case 1:
      return "_G_6";
    case 2:
      return "_G_5";
    case 3:
      return "a";
    case 4:
      return "tl";
    case 5:
      return "_G_2";
    case 6:
      return "te";
    case 7:
      return "_G_0";
    default:
      return null;
    }
  }

  /**
   * True only at positions 3, 4 and 6. This must match the inner arrays allocated in
   * childInheritedAttributes.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 3:
      return true;
    case 4:
      return true;
    case 6:
      return true;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its typed getter. getChildLazy, by contrast, returns the stored field
   * as it stands.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return getChild__G_7();
    case 1:
      return getChild__G_6();
    case 2:
      return getChild__G_5();
    case 3:
      return getChild_a();
    case 4:
      return getChild_tl();
    case 5:
      return getChild__G_2();
    case 6:
      return getChild_te();
    case 7:
      return getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Returns the stored value without forcing it. The result may be a thunk or an already cached
   * child.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return childRestricted;
    case 1:
      return childSynthesized;
    case 2:
      return childAttribute;
    case 3:
      return child_a;
    case 4:
      return child_tl;
    case 5:
      return childColons;
    case 6:
      return child_te;
    case 7:
      return childSemi;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site here; null is returned for every index.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 8;
  }

  /**
   * Direct array lookup with no range check beyond Java's own. An attribute this production does
   * not define comes back null.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds the node from the context: the three decorable children are replaced by their
   * undecorated forms from context.childUndecoratedLazy, while the token children and the origin
   * are reused as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PattributeDclSyn_Restricted(origin, childRestricted, childSynthesized, childAttribute, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), childColons, context.childUndecoratedLazy(i_te), childSemi);
  }

  /**
   * Always true, so evalForward is consulted for any attribute not defined in the tables below.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Reads the forward local (the defsAGDcl built in initProductionAttributeDefinitions) as is,
   * then duplicates it for forwarding against the current node. The string argument is passed
   * along as a location label for that duplicate.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node)((NAGDcl)context.localAsIs(Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_59_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted)).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:62:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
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
    return "silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted";
  }

  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. The three decorable children are forced and deep-duplicated with the same
   * notes, while the token children are shared as stored.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PattributeDclSyn_Restricted(oi, isUnique, childRestricted, childSynthesized, childAttribute, getChild_a().duplicate(null, notes), getChild_tl().duplicate(null, notes), childColons, getChild_te().duplicate(null, notes), childSemi);
  }

  /**
   * Shallow copy that changes only the origin info. The children, forced or not, are shared with
   * this node.
   */
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PattributeDclSyn_Restricted(oi, isUnique, childRestricted, childSynthesized, childAttribute, child_a, child_tl, childColons, child_te, childSemi);
  }

  /**
   * Always reports the AGDcl nonterminal, which is the same type reify checks the expected type
   * against.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

/**
 * Fills the static attribute tables shared by all instances. It must run before any instance is
 * decorated, because every equation below is looked up through those tables.
 */
static void initProductionAttributeDefinitions() {
  { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter("restricted synthesized attribute ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter(" :: ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (new StringCatter(";"))}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      // Source span reported for this equation when evaluation fails or needs a location. Each
      // equation below carries its own span.
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(110), Integer.valueOf(1087), Integer.valueOf(1195));
      }
    };

}  { childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      // The AGDcl's grammarName is passed unchanged to the name child. The two equations that
      // follow give the same value to tl and te.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
      }
    };

}  { childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
      }
    };

}  { childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
      }
    };

}  { childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      // tl receives the AGDcl's flowEnv unchanged; te receives it through the next equation.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
      }
    };

}  { childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
      }
    };

}  if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      // Creates the moduleNames collection on first use, so this block works whether or not
      // another block created it first. The base is then set to an empty list.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      // Empty base: this production contributes no module names of its own.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(24), Integer.valueOf(1233), Integer.valueOf(1255));  }
    });
{    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      // The type-variable list starts from the AGDcl's env as its initialEnv.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(26), Integer.valueOf(1259), Integer.valueOf(1283));
      }
    };

}  { childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      // tl's env is taken from tl's own envBindingTyVars result, and the next equation gives te
      // that same value, so the type expression is resolved in the environment the type-variable
      // list produces from its initialEnv.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(31), Integer.valueOf(1286), Integer.valueOf(1315));
      }
    };

}  { childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(31), Integer.valueOf(1318), Integer.valueOf(1347));
      }
    };

}  if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      // The errors collection is created if absent and given an empty base; the two addPiece calls
      // below add this production's error lists to it.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(19), Integer.valueOf(1351), Integer.valueOf(1368));  }
    });
// The same null guard is repeated before each addPiece, so each piece attaches correctly whatever
// order these blocks run in.
if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      // Looks up fName in the AGDcl's env with getAttrDclAll and takes the length of the result.
      // For example, if two declarations are found under fName "g:x", the length is 2 and the
      // piece is a one-element list holding the error "Attribute 'g:x' is already bound."
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // more than one declaration found under the full name means a duplicate
        return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        })}, null)).intValue() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            // The error is built with errFromOrigin on the decorated name child, so it points at
            // the name. The message text is a lazy append of the quoted fName.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter("Attribute '")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted), (new StringCatter("' is already bound."))}, null);
                  }
                })}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(12), Integer.valueOf(1372), Integer.valueOf(1524));
      }
    });
if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      // Second error piece: the errorsTyVars reported by the type-variable list child, added
      // unchanged.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(32), Integer.valueOf(1528), Integer.valueOf(1558));
      }
    });
{    localAttributes[Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted] = new Lazy() {
      // fName is grammarName, then ":", then the name child's name. For example, grammar "a:b" and
      // name "x" give "a:b:x". Both the duplicate check and the forward use this value.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter(":")), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        })}, null);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(43), Integer.valueOf(1602), Integer.valueOf(1643));
      }
    };

}  { localAttributes[Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_59_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted] = new Lazy() {
      // The forward is a defsAGDcl with a new construction origin and isUnique false, holding a
      // one-element list. That element is restrictedSynDef applied to the grammarName, the name's
      // location, fName, tl's freeVariables and te's typerep, each passed lazily.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return PrestrictedSynDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
          }
        }), ConsCell.nil));
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(99), Integer.valueOf(1647), Integer.valueOf(1778));
      }
    };

}  }

/**
 * Runtime type information for this production, used by reflection to rebuild the node from an AST
 * and to construct it directly.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclSyn_Restricted> {

  /**
   * Checks, in order, that the expected type unifies with AGDcl, that there are exactly 8 subtrees
   * and that there are no annotations. It then reifies each child against its fixed type, in child
   * order, and stops at the first failure.
   */
  @Override
  public PattributeDclSyn_Restricted reify(final NAST origTree, final ConsCell sourceGrammar, final TypeRep expectedType, final NAST[] subTrees, final String[] annotationNames, final NAST[] annotationTrees) {
    assert annotationNames.length == annotationTrees.length;

    TypeRep typeCheckVar = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // If unification fails, the error names both the expected type and AGDcl, then stops before
    // any child is reified.
    if (!TypeRep.unify(expectedType, typeCheckVar)) {
      throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + typeCheckVar.toString() + " production silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted AST.");
    }

    Object c_restricted, c_synthesized, c_attribute, c__a, c__tl, c_colons, c__te, c_semi;
    if (subTrees.length != 8) {
      throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted expected 8 child(ren), but got " + subTrees.length + ".");
    }
    // The production declares no annotations, so only an empty annotationNames array passes the
    // comparison.
    final String[] expectedAnnotationNames = new String[] {  };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // A failure while reifying a child is wrapped with the production name, the child's name, the
    // child count 8 and the child's position, so the trace shows which subtree was wrong.
    try {
      c_restricted = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd"), subTrees[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_7", 8, 0, e);
    }
    try {
      c_synthesized = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), subTrees[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_6", 8, 1, e);
    }
    try {
      c_attribute = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), subTrees[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_5", 8, 2, e);
    }
    try {
      c__a = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Name"), subTrees[3]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "a", 8, 3, e);
    }
    try {
      c__tl = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), subTrees[4]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "tl", 8, 4, e);
    }
    try {
      c_colons = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), subTrees[5]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_2", 8, 5, e);
    }
    try {
      c__te = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), subTrees[6]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "te", 8, 6, e);
    }
    try {
      c_semi = Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), subTrees[7]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_0", 8, 7, e);
    }

    // The origin records the source AST and marks the node as set from reification.
    return new PattributeDclSyn_Restricted(new PoriginOriginInfo(origTree, Boolean.valueOf(true), sourceGrammar, OriginsUtil.SET_FROM_REIFICATION_OIT), c_restricted, c_synthesized, c_attribute, c__a, c__tl, c_colons, c__te, c_semi);
  }

  /**
   * Reads the children positionally from params in child order and ignores annotations. params
   * must hold at least 8 entries, or an ArrayIndexOutOfBoundsException is thrown. The node gets a
   * null origin and isUnique false.
   */
  @Override
  public PattributeDclSyn_Restricted constructDirect(final Object[] params, final Object[] annotations) {
    int paramCounter = 0;
    final Object c_restricted = params[paramCounter++];
    final Object c_synthesized = params[paramCounter++];
    final Object c_attribute = params[paramCounter++];
    final Object c__a = params[paramCounter++];
    final Object c__tl = params[paramCounter++];
    final Object c_colons = params[paramCounter++];
    final Object c__te = params[paramCounter++];
    final Object c_semi = params[paramCounter++];

    paramCounter = 0;
    return new PattributeDclSyn_Restricted(c_restricted, c_synthesized, c_attribute, c__a, c__tl, c_colons, c__te, c_semi);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted";
  }

  @Override
  public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }

  /**
   * Describes the production's type as AGDcl built from the eight child types, in the same order
   * as childTypes and getType.
   */
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Restricted_kwd silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
  }

  @Override
  public int getChildCount() {
    return 8;
  }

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

  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PattributeDclSyn_Restricted> getProdleton() {
  return prodleton;
}
/**
 * One Prodleton instance, shared by all nodes of this production and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PattributeDclSyn_Restricted> prodleton = new Prodleton();

public static final NodeFactory<NAGDcl> factory = new Factory();

/**
 * Builds nodes from positional child arrays. The origin comes from
 * originCtx.makeNewConstructionOrigin(true), isUnique is always false, annotations are ignored,
 * and children[0] through children[7] must follow the child order.
 */
public static final class Factory extends NodeFactory<NAGDcl> {

  @Override
  public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PattributeDclSyn_Restricted(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
  }

  /**
   * Builds the production's function type by applying an 8-argument FunctionTypeRep to each child
   * type in order, Restricted_kwd first and Semi_t last, and then to the AGDcl result type.
   */
  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd")), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted";
  }
}
}
