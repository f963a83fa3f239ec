/*
 * Represents a monoid attribute declaration that also lists nonterminals for the attribute to
 * occur on. It is a fourteen-child syntax node: the terminal children are keywords and
 * punctuation, and the nonterminal children are the attribute name, type list, type, expression,
 * operator and name list. Children are stored unforced and cached on first demand by the typed
 * getters, while the index-based methods answer the runtime's reflective queries in the same child
 * order. Most meaning comes through forwarding: evalForward builds an append of a plain monoid
 * attribute declaration, fed this node's decorated children, with occurs declarations computed
 * from the qnames of qs. Prodleton rebuilds nodes from ASTs and Factory builds them from
 * positional child arrays.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PmonoidAttributeDcl;
import silver.compiler.extension.autoattr.TMonoid_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A production of AGDcl; each instance owns its fourteen child slots, while every table of
 * attribute equations is static and shared by all instances.
 */
public final class PmonoidAttributeDclMultiple extends NAGDcl {

/**
 * Position of each child in constructor order; Factory.invoke reads its child array through these,
 * so they must agree with getChild, getNameOfChild and childNames.
 */
public static final int i__G_13 = 0;
public static final int i__G_12 = 1;
public static final int i_a = 2;
public static final int i_tl = 3;
public static final int i__G_9 = 4;
public static final int i_te = 5;
public static final int i__G_7 = 6;
public static final int i_e = 7;
public static final int i__G_5 = 8;
public static final int i_q = 9;
public static final int i__G_3 = 10;
public static final int i__G_2 = 11;
public static final int i_qs = 12;
public static final int i__G_0 = 13;
/**
 * Parallel to getNameOfChild; childTypes holds null exactly at the terminal positions 0, 1, 4, 6,
 * 8, 10, 11 and 13, the same positions isChildDecorable rejects.
 */
public static final String[] childNames = new String[]{"_G_13", "_G_12", "a", "tl", "_G_9", "te", "_G_7", "e", "_G_5", "q", "_G_3", "_G_2", "qs", "_G_0"};
public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:modification:collection:NameOrBOperator", null, null, "silver:compiler:extension:convenience:QNames", null};
/**
 * Count of local attributes taken from Init; occurs_local, localDecorable, localAttributes,
 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars all share
 * this size and are indexed by the same local key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_monoidAttributeDclMultiple;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by AGDcl's synthesized attribute numbers; initProductionAttributeDefinitions fills the
 * unparse slot, and getSynthesized returns whatever slot is asked for, null where no equation was
 * stored.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the static block allocates rows only for the decorable children, so rows for
 * terminal positions stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[14][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Equations for inherited attributes supplied to the forward, sized by num_inh_attrs and handed
 * out by getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, every entry -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Each row is sized by its child's own nonterminal inherited attribute count, so indices into a
  // row are that nonterminal's attribute numbers: 2 Name, 3 BracketedOptTypeExprs, 5 TypeExpr, 7
  // Expr, 9 NameOrBOperator, 12 QNames.
  childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
  childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
  childInheritedAttributes[7] = new Lazy[NExpr.num_inh_attrs];
  childInheritedAttributes[9] = new Lazy[NNameOrBOperator.num_inh_attrs];
  childInheritedAttributes[12] = new Lazy[NQNames.num_inh_attrs];
}

/**
 * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
 * and is overwritten with the forced value the first time its getter runs.
 */
private Object child_monoidKwd;
private Object child_attributeKwd;
private Object child_a;
private Object child_tl;
private Object child_colonColon;
private Object child_te;
private Object child_withKwd;
private Object child_e;
private Object child_comma;
private Object child_q;
private Object child_occursKwd;
private Object child_onKwd;
private Object child_qs;
private Object child_semi;

/**
 * Stores every child as given without forcing any of them, so building a node does no work for
 * children that are never demanded.
 */
public PmonoidAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
  super(origin, isUniqueInvocation);

  child_monoidKwd = c_monoidKwd;
  child_attributeKwd = c_attributeKwd;
  child_a = c_a;
  child_tl = c_tl;
  child_colonColon = c_colonColon;
  child_te = c_te;
  child_withKwd = c_withKwd;
  child_e = c_e;
  child_comma = c_comma;
  child_q = c_q;
  child_occursKwd = c_occursKwd;
  child_onKwd = c_onKwd;
  child_qs = c_qs;
  child_semi = c_semi;
}
/**
 * Convenience constructors: omitting isUniqueInvocation passes false and omitting origin passes
 * null, and all of them end in the main constructor.
 */
public PmonoidAttributeDclMultiple(final NOriginInfo origin, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
 this(origin, false, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
}
public PmonoidAttributeDclMultiple(final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
 this(null, isUniqueInvocation, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
}
public PmonoidAttributeDclMultiple(final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
 this(null, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
}

/**
 * Util.demand forces the stored value, the cast checks that it is the monoid keyword terminal, and
 * writing it back means later calls and getChildLazy see the forced value rather than evaluating
 * again; a wrong child type surfaces here as a ClassCastException.
 */
public final TMonoid_kwd getChild__G_13() {
  final TMonoid_kwd result;
  result = (TMonoid_kwd) Util.demand(child_monoidKwd);
  child_monoidKwd = result;
  return result;
}

public final TAttribute_kwd getChild__G_12() {
  final TAttribute_kwd result;
  result = (TAttribute_kwd) Util.demand(child_attributeKwd);
  child_attributeKwd = result;
  return result;
}

/**
 * Same force, cast and cache pattern; this child is a nonterminal, so it also has a decoration
 * site and an inherited attribute row.
 */
public final NName getChild_a() {
  final NName result;
  result = (NName) Util.demand(child_a);
  child_a = result;
  return result;
}

public final NBracketedOptTypeExprs getChild_tl() {
  final NBracketedOptTypeExprs result;
  result = (NBracketedOptTypeExprs) Util.demand(child_tl);
  child_tl = result;
  return result;
}

public final TColonColon_t getChild__G_9() {
  final TColonColon_t result;
  result = (TColonColon_t) Util.demand(child_colonColon);
  child_colonColon = result;
  return result;
}

public final NTypeExpr getChild_te() {
  final NTypeExpr result;
  result = (NTypeExpr) Util.demand(child_te);
  child_te = result;
  return result;
}

public final TWith_kwd getChild__G_7() {
  final TWith_kwd result;
  result = (TWith_kwd) Util.demand(child_withKwd);
  child_withKwd = result;
  return result;
}

public final NExpr getChild_e() {
  final NExpr result;
  result = (NExpr) Util.demand(child_e);
  child_e = result;
  return result;
}

public final TComma_t getChild__G_5() {
  final TComma_t result;
  result = (TComma_t) Util.demand(child_comma);
  child_comma = result;
  return result;
}

public final NNameOrBOperator getChild_q() {
  final NNameOrBOperator result;
  result = (NNameOrBOperator) Util.demand(child_q);
  child_q = result;
  return result;
}

public final TOccurs_kwd getChild__G_3() {
  final TOccurs_kwd result;
  result = (TOccurs_kwd) Util.demand(child_occursKwd);
  child_occursKwd = result;
  return result;
}

public final TOn_kwd getChild__G_2() {
  final TOn_kwd result;
  result = (TOn_kwd) Util.demand(child_onKwd);
  child_onKwd = result;
  return result;
}

/**
 * qs is decorable, yet unlike the other nonterminal children it gets no decoration site; the
 * forward reads only its qnames synthesized attribute.
 */
public final NQNames getChild_qs() {
  final NQNames result;
  result = (NQNames) Util.demand(child_qs);
  child_qs = result;
  return result;
}

public final TSemi_t getChild__G_0() {
  final TSemi_t result;
  result = (TSemi_t) Util.demand(child_semi);
  child_semi = result;
  return result;
}

@Override
public final PmonoidAttributeDclMultiple updateAnnos(final Object[] annos) {
  assert !isUnique;
  if (annos == null) {
    return this;
  }
  assert annos.length == 0;
  return new PmonoidAttributeDclMultiple(origin, child_monoidKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_e, child_comma, child_q, child_occursKwd, child_onKwd, child_qs, child_semi);
}

@Override
public String getNameOfChild(final int index) {
  switch(index) {
    case 0: return "_G_13";
    case 1: return "_G_12";
    case 2: return "a";
    case 3: return "tl";
    case 4: return "_G_9";
    case 5: return "te";
    case 6: return "_G_7";
    case 7: return "e";
    case 8: return "_G_5";
    case 9: return "q";
    case 10: return "_G_3";
    case 11: return "_G_2";
    case 12: return "qs";
    case 13: return "_G_0";
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return true;
    case 4: return false;
    case 5: return true;
    case 6: return false;
    case 7: return true;
    case 8: return false;
    case 9: return true;
    case 10: return false;
    case 11: return false;
    case 12: return true;
    case 13: return false;
    default: return false;
  }
}

@Override
public Object getChild(final int index) {
  switch(index) {
    case 0: return getChild__G_13();
    case 1: return getChild__G_12();
    case 2: return getChild_a();
    case 3: return getChild_tl();
    case 4: return getChild__G_9();
    case 5: return getChild_te();
    case 6: return getChild__G_7();
    case 7: return getChild_e();
    case 8: return getChild__G_5();
    case 9: return getChild_q();
    case 10: return getChild__G_3();
    case 11: return getChild__G_2();
    case 12: return getChild_qs();
    case 13: return getChild__G_0();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return child_monoidKwd;
    case 1: return child_attributeKwd;
    case 2: return child_a;
    case 3: return child_tl;
    case 4: return child_colonColon;
    case 5: return child_te;
    case 6: return child_withKwd;
    case 7: return child_e;
    case 8: return child_comma;
    case 9: return child_q;
    case 10: return child_occursKwd;
    case 11: return child_onKwd;
    case 12: return child_qs;
    case 13: return child_semi;
    default: return null;
  }
}

@Override
public Lazy getChildDecSite(final int index) {
  switch(index) {
    case 2: return new Lazy() {     @Override     public final Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(0).childDecorated(2);
    }
  };
    case 3: return new Lazy() {     @Override     public final Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(0).childDecorated(3);
    }
  };
    case 5: return new Lazy() {     @Override     public final Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(0).childDecorated(5);
    }
  };
    case 7: return new Lazy() {     @Override     public final Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(0).childDecorated(7);
    }
  };
    case 9: return new Lazy() {     @Override     public final Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(0).childDecorated(9);
    }
  };
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 14;
}

@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
 return new PmonoidAttributeDclMultiple(origin, child_monoidKwd, child_attributeKwd, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_colonColon, context.childUndecoratedLazy(5), child_withKwd, context.childUndecoratedLazy(7), child_comma, context.childUndecoratedLazy(9), child_occursKwd, child_onKwd, context.childUndecoratedLazy(12), child_semi);
}

@Override
public boolean hasForward() {
  return true;
}

// Forwards to a single monoid attribute declaration appended with its occurs-on declarations.
@Override
public Node evalForward(final DecoratedNode context) {
  // Each new node gets a construction origin from an OriginContext on this node. Terminals pass
  // through via childAsIsLazy, and nonterminal children are DecorationSiteWrapper instances around
  // this node's decorated children, deferred in thunks. The inner declaration takes children 0 to
  // 9 and then 13, skipping the occurs and on keywords and qs; that ordering is what lets
  // getChildDecSite use matching indices. The whole append is duplicated for forwarding with this
  // node and a source label.
  return (Node) new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
      new PmonoidAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
        context.childAsIsLazy(0), 
        context.childAsIsLazy(1), 
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval(){
            return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
          }
        }), 
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval(){
            return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
          }
        }), 
        context.childAsIsLazy(4), 
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval(){
            return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
          }
        }), 
        context.childAsIsLazy(6), 
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval(){
            return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
          }
        }), context.childAsIsLazy(8), 
        new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval(){
            return new NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(9));
          }
        }), context.childAsIsLazy(13)), 
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override public final Object eval(){
          // Builds the qualified name from the undecorated attribute name a with an empty type
          // list (PbotlNone), and pairs it with the qnames synthesized attribute of qs, read
          // lazily from decorated child 12.
          return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), 
            new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
              new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
              Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), 
              new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), 
            context.childDecoratedSynthesizedLazy(12, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
        }
      })).duplicateForForwarding(context.getNode(), "Convenience.sv:37:4");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

/**
 * Each local lookup below indexes a static table by key; a key outside num_local_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
@Override
public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public String getName() {
  // Same full production name that Prodleton.getName and Factory.toString return.
  return "silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple";
}

@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if(redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PmonoidAttributeDclMultiple(oi, this.isUnique, child_monoidKwd, child_attributeKwd, getChild_a().duplicate(null, notes), getChild_tl().duplicate(null, notes), child_colonColon, getChild_te().duplicate(null, notes), child_withKwd, getChild_e().duplicate(null, notes), child_comma, getChild_q().duplicate(null, notes), child_occursKwd, child_onKwd, getChild_qs().duplicate(null, notes), child_semi);
}
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
  return new PmonoidAttributeDclMultiple(oi, this.isUnique, child_monoidKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_e, child_comma, child_q, child_occursKwd, child_onKwd, child_qs, child_semi);
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Stores the unparse equation in its synthesized slot. The text is a right-nested chain of string
 * appends that joins literal pieces with the unparse of children 2, 3, 5, 7, 9 and 12 in that
 * order. For example, if those unparse to "sum", "", "Integer", "0", "+" and "Foo, Bar", the
 * result is "monoid attribute sum :: Integer with 0, + occurs on Foo, Bar;".
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context)
{
final OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(
  new OriginContext(context.getNode(), null), new Object[] {
  new StringCatter("monoid attribute "),
  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Each level appends one piece to the rest of the chain, and wrapping that rest in a thunk
      // defers building it until it is evaluated.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.getNode(), null), new Object[] {
        context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(
              new OriginContext(context.getNode(), null), new Object[] {
              context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(
                    new OriginContext(context.getNode(), null), new Object[] {
                    new StringCatter(" :: "),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(
                          new OriginContext(context.getNode(), null), new Object[] {
                          context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                new OriginContext(context.getNode(), null), new Object[] {
                                new StringCatter(" with "),
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                      new OriginContext(context.getNode(), null), new Object[] {
                                      context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                            new OriginContext(context.getNode(), null), new Object[] {
                                            new StringCatter(", "),
                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                  new OriginContext(context.getNode(), null), new Object[] {
                                                  context.childDecoratedSynthesizedLazy(9, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator),
                                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                        new OriginContext(context.getNode(), null), new Object[] {
                                                        new StringCatter(" occurs on "),
                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // Innermost level: the unparse of qs followed by the
                                                            // closing semicolon, with no further thunk.
                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                              new OriginContext(context.getNode(), null), new Object[] {
                                                              context.childDecoratedSynthesizedLazy(12, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames),
                                                              new StringCatter(";")}, null);
                                                          }
                                                        })}, null);
                                                    }
                                                  })}, null);
                                              }
                                            })}, null);
                                          }
                                        })}, null);
                                    }
                                  })}, null);
                              }
                            })}, null);
                        }
                      })}, null);
                  }
                })}, null);
            }
          })}, null);
      }
    })}, null);
  }
;
// Reports a fixed source span in the grammar file Convenience.sv for this equation.
public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"),Integer.valueOf(35),Integer.valueOf(2),Integer.valueOf(35),Integer.valueOf(171),Integer.valueOf(1393),Integer.valueOf(1562));
  }
}; }
/**
 * Runtime type information for this production: reify rebuilds a node from an AST and
 * constructDirect builds one from a plain child array.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PmonoidAttributeDclMultiple> {
  public Prodleton() { }

  @Override
  public PmonoidAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    // Checks run in this order: the requested result type must unify with AGDcl, the AST must have
    // exactly 14 children, and the annotation names must equal an empty array. Each failure throws
    // SilverError before any child is reified.
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple AST.");
    }
    if (childASTs.length != getChildCount()) {
      throw new SilverError("Production silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    
    // Each local starts null and is set in its own try block below.
    Object c_monoidKwd = null;
    Object c_attributeKwd = null;
    Object c_a = null;
    Object c_tl = null;
    Object c_colonColon = null;
    Object c_te = null;
    Object c_withKwd = null;
    Object c_e = null;
    Object c_comma = null;
    Object c_q = null;
    Object c_occursKwd = null;
    Object c_onKwd = null;
    Object c_qs = null;
    Object c_semi = null;
    // Children are reified one by one in constructor order against their expected types. The first
    // failure is wrapped in ChildReifyTraceException with that child's name and index, so later
    // children are never attempted.
    try {
      c_monoidKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_13", getChildCount(), 0, e);
    }
    try {
      c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_12", getChildCount(), 1, e);
    }
    try {
      c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "a", getChildCount(), 2, e);
    }
    try {
      c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "tl", getChildCount(), 3, e);
    }
    try {
      c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_9", getChildCount(), 4, e);
    }
    try {
      c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "te", getChildCount(), 5, e);
    }
    try {
      c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[6]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_7", getChildCount(), 6, e);
    }
    try {
      c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[7]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "e", getChildCount(), 7, e);
    }
    try {
      c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[8]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_5", getChildCount(), 8, e);
    }
    try {
      c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[9]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "q", getChildCount(), 9, e);
    }
    try {
      c_occursKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[10]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_3", getChildCount(), 10, e);
    }
    try {
      c_onKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[11]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_2", getChildCount(), 11, e);
    }
    try {
      c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[12]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "qs", getChildCount(), 12, e);
    }
    try {
      c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[13]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_0", getChildCount(), 13, e);
    }
    // The origin marks the node as produced by reifying origAST under rules.
    return new PmonoidAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
  }

  @Override
  public PmonoidAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
    // Reads children from index 0 through 13 in order, so the array needs at least 14 entries or
    // ArrayIndexOutOfBoundsException is thrown. annos is not read, and the node gets a null origin
    // and is non-unique.
    int counter = 0;
    Object c_monoidKwd = children[counter];
    counter++;
    Object c_attributeKwd = children[counter];
    counter++;
    Object c_a = children[counter];
    counter++;
    Object c_tl = children[counter];
    counter++;
    Object c_colonColon = children[counter];
    counter++;
    Object c_te = children[counter];
    counter++;
    Object c_withKwd = children[counter];
    counter++;
    Object c_e = children[counter];
    counter++;
    Object c_comma = children[counter];
    counter++;
    Object c_q = children[counter];
    counter++;
    Object c_occursKwd = children[counter];
    counter++;
    Object c_onKwd = children[counter];
    counter++;
    Object c_qs = children[counter];
    counter++;
    Object c_semi = children[counter];
    counter++;
    counter = 0;
    return new PmonoidAttributeDclMultiple(c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple";
  }

  @Override
  public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    // Links this production to AGDcl's shared nonterminal information.
    return NAGDcl.nonterminalton;
  }

  @Override
  public String getTypeUnparse() {
    // Signature text: the result type first, then the 14 child types in constructor order.
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
  }

  @Override
  public int getChildCount() {
    return 14;
  }

  @Override
  public int getAnnoCount() {
    // No annotations, matching the empty name array that reify demands.
    return 0;
  }

  public String[] getOccursInh() {
    return PmonoidAttributeDclMultiple.occurs_inh;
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
public RTTIManager.Prodleton<PmonoidAttributeDclMultiple> getProdleton() {
  return prodleton;
}
/**
 * Single shared Prodleton, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PmonoidAttributeDclMultiple> prodleton = new Prodleton();

public final static NodeFactory<NAGDcl> factory = new Factory();

/**
 * Builds nodes from a positional array through the i_ index constants, with a fresh construction
 * origin from originCtx and uniqueness false; annotations are not read.
 */
public static final class Factory extends NodeFactory<NAGDcl> {
  public Factory() { }

  @Override
  public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PmonoidAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[i__G_13], children[i__G_12], children[i_a], children[i_tl], children[i__G_9], children[i_te], children[i__G_7], children[i_e], children[i__G_5], children[i_q], children[i__G_3], children[i__G_2], children[i_qs], children[i__G_0]);
  }

  @Override
  public final AppTypeRep getType() {
    // Curried function type: FunctionTypeRep with 14 parameters and no named ones is applied to
    // each child type in order by nested AppTypeRep, and the fifteenth, outermost application
    // supplies the AGDcl result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(14, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }

  @Override
  public final String toString() {
    // Same full production name as getName, so factories print as their production.
    return "silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple";
  }
}
}
