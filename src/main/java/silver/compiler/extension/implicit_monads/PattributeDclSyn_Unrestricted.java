/*
 * Builds the tree node for a declaration written as the unrestricted keyword, synthesized,
 * attribute, a name, bracketed optional type variables, a double colon, a type and a semicolon,
 * and gives it meaning by forwarding to a PattributeDclSyn node made from the same name, type list
 * and type. Children are stored as possibly lazy objects; the typed getters demand them and cache
 * the result back into the field. Static tables, indexed by child or local number, hold the
 * attribute equations that decoration reads. initProductionAttributeDefinitions fills the unparse
 * slot, which stays null until it runs. The Prodleton rebuilds nodes from ASTs after shape checks,
 * and the Factory builds them from a positional child array.
 */
package silver.compiler.extension.implicit_monads;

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
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PattributeDclSyn;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An AGDcl production with eight children, of which only positions 3, 4 and 6 (the name, the type
 * list and the type) are nonterminals that get decorated; the other five are tokens.
 */
public final class PattributeDclSyn_Unrestricted extends NAGDcl {

/**
 * Child positions follow the constructor's argument order, so the three keyword tokens take 0 to
 * 2, the double colon takes 5 and the semicolon takes 7.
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
 * Indexed by the same positions as the constants above, and kept in step with getNameOfChild.
 */
public static final String[] childNames = { "_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0" };

/**
 * Only the three decorable children have a nonterminal type name here; token positions hold null.
 */
public static final String[] childTypes = {
null,
null,
null,
"silver:compiler:definition:core:Name",
"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
null,
"silver:compiler:definition:type:syntax:TypeExpr",
null};
/**
 * Every per-local table below is sized by this count, so a local's index must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Unrestricted;
public static final String[] occurs_local = new String[num_local_attrs];

  
/**
 * Indexed by AGDcl's synthesized attribute numbers; in this class only the unparse slot is set, by
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

/**
 * Only rows 3, 4 and 6 get arrays, sized to the inherited attribute count of Name,
 * BracketedOptTypeExprs and TypeExpr; token rows stay null, so callers must not index into them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
static { childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs]; }
static { childInheritedAttributes[4] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs]; }
static { childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs]; }

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, all -1.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * Each child field holds either an unevaluated value or, after its getter has run once, the
 * demanded node or token.
 */
private Object child_unrestricted;
private Object child_synthesized;
private Object child_attribute;
private Object child_a;
private Object child_tl;
private Object child_colonColon;
private Object child_te;
private Object child_semi;
  /**
   * Stores the children unchanged without demanding them, so any thunk passed in is evaluated only
   * when a getter or the attribute evaluation first needs it.
   */
  public PattributeDclSyn_Unrestricted(final NOriginInfo __origin, final boolean isUnique, final Object child_unrestricted, final Object child_synthesized, final Object child_attribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
    super(__origin, isUnique);
    this.child_unrestricted = child_unrestricted;
    this.child_synthesized = child_synthesized;
    this.child_attribute = child_attribute;
    this.child_a = child_a;
    this.child_tl = child_tl;
    this.child_colonColon = child_colonColon;
    this.child_te = child_te;
    this.child_semi = child_semi;
  }
    /**
     * Delegates with isUnique set to false.
     */
    public PattributeDclSyn_Unrestricted(final NOriginInfo __origin, final Object child_unrestricted, final Object child_synthesized, final Object child_attribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
    this(__origin, false, child_unrestricted, child_synthesized, child_attribute, child_a, child_tl, child_colonColon, child_te, child_semi);
  }
  /**
   * Delegates with a null origin.
   */
  public PattributeDclSyn_Unrestricted(final boolean isUnique, final Object child_unrestricted, final Object child_synthesized, final Object child_attribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
    this(null, isUnique, child_unrestricted, child_synthesized, child_attribute, child_a, child_tl, child_colonColon, child_te, child_semi);
  }
  /**
   * Delegates with a null origin and isUnique false.
   */
  public PattributeDclSyn_Unrestricted(final Object child_unrestricted, final Object child_synthesized, final Object child_attribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
    this(null, child_unrestricted, child_synthesized, child_attribute, child_a, child_tl, child_colonColon, child_te, child_semi);
  }


  public final TUnrestricted_kwd getChild__G_7() {
    // Demands the child, casts it to the expected token type and writes it back into the field, so
    // later calls skip the evaluation; a child of the wrong type fails here with a
    // ClassCastException.
    TUnrestricted_kwd undecChild = (TUnrestricted_kwd) Util.demand(child_unrestricted);
    child_unrestricted = undecChild;
    return undecChild;
  }
  public final TSynthesized_kwd getChild__G_6() {
    TSynthesized_kwd undecChild = (TSynthesized_kwd) Util.demand(child_synthesized);
    child_synthesized = undecChild;
    return undecChild;
  }
  public final TAttribute_kwd getChild__G_5() {
    TAttribute_kwd undecChild = (TAttribute_kwd) Util.demand(child_attribute);
    child_attribute = undecChild;
    return undecChild;
  }
  /**
   * Same demand-and-cache pattern; evalForward, duplicate and the unparse equation reach this
   * child through the decorated context or this getter.
   */
  public final NName getChild_a() {
    NName undecChild = (NName) Util.demand(child_a);
    child_a = undecChild;
    return undecChild;
  }
  public final NBracketedOptTypeExprs getChild_tl() {
    NBracketedOptTypeExprs undecChild = (NBracketedOptTypeExprs) Util.demand(child_tl);
    child_tl = undecChild;
    return undecChild;
  }
  public final TColonColon_t getChild__G_2() {
    TColonColon_t undecChild = (TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = undecChild;
    return undecChild;
  }
  public final NTypeExpr getChild_te() {
    NTypeExpr undecChild = (NTypeExpr) Util.demand(child_te);
    child_te = undecChild;
    return undecChild;
  }
  public final TSemi_t getChild__G_0() {
    TSemi_t undecChild = (TSemi_t) Util.demand(child_semi);
    child_semi = undecChild;
    return undecChild;
  }


public final PattributeDclSyn_Unrestricted updateAnnos(final Object[] annos) {
  // An annotation update is only allowed on a non-unique node. A null array returns this node
  // unchanged; otherwise the array must be empty, since the production declares no annotations,
  // and a copy with the same origin and stored children is returned, with isUnique false.
  assert (!isUnique);
  if (annos == null) {
    return this;
  }
  assert (annos.length == 0);
  return new PattributeDclSyn_Unrestricted(origin, child_unrestricted, child_synthesized, child_attribute, child_a, child_tl, child_colonColon, child_te, child_semi);
}

  @Override
public String getNameOfChild(final int index) {
    switch(index) {
case 0: return "_G_7";
case 1: return "_G_6";
case 2: return "_G_5";
case 3: return "a";
case 4: return "tl";
case 5: return "_G_2";
case 6: return "te";
case 7: return "_G_0";

  default: return null;
    }
  }

@Override
  public boolean isChildDecorable(final int index) {
    // Returns true only for 3, 4 and 6, matching the positions that have inherited-attribute rows
    // and decoration sites; any out-of-range index gives false.
    switch(index) {
case 0: return false;
case 1: return false;
case 2: return false;
case 3: return true;
case 4: return true;
case 5: return false;
case 6: return true;
case 7: return false;

      default: return false;
    }
  }
  /**
   * Demands the child through its typed getter, so the field is cached as a side effect;
   * getChildLazy below returns the stored object without forcing it.
   */
  public Object getChild(final int index) {
    switch(index) {
     case 0: return getChild__G_7();
case 1: return getChild__G_6();
case 2: return getChild__G_5();
case 3: return getChild_a();
case 4: return getChild_tl();
case 5: return getChild__G_2();
case 6: return getChild_te();
case 7: return getChild__G_0();

  default: return null;
    }
  }

public Object getChildLazy(final int index) {
    switch(index) {
case 0: return child_unrestricted;
case 1: return child_synthesized;
case 2: return child_attribute;
case 3: return child_a;
case 4: return child_tl;
case 5: return child_colonColon;
case 6: return child_te;
case 7: return child_semi;

  default: return null;
    }
  }

@Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
// Each decorable child is decorated where the forward places it, and the forward drops the
// unrestricted keyword, so every position shifts down by one: the name at 3 maps to the forward's
// child 2, the type list at 4 to 3, and the type at 6 to 5.
case 3: return context -> context.forward().childDecorated(2);
case 4: return context -> context.forward().childDecorated(3);
case 6: return context -> context.forward().childDecorated(5);

      default: return null;
    }
  }
  
  @Override
public final int getNumberOfChildren() {
    return 8;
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
    // Rebuilds an undecorated copy by taking the undecorated lazy forms of the three decorable
    // children from the context, while the five token children are reused as stored.
    return new PattributeDclSyn_Unrestricted(origin, child_unrestricted, child_synthesized, child_attribute, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), child_colonColon, context.childUndecoratedLazy(6), child_semi);
  }

 /** Whether this production forwards. */
  @Override
  public boolean hasForward() { return true; }
  
  /** Evaluate forward */
  @Override
 public Node evalForward(final DecoratedNode context) {
    // Builds a unique PattributeDclSyn with seven children. The unrestricted keyword is left out,
    // and the synthesized, attribute, double colon and semicolon tokens are rebuilt with their
    // text and a location from the ambient origin's parsed location, falling back to a bogus
    // location when none exists. The name, type list and type are wrapped as decoration-site
    // wrappers around this node's decorated children 3, 4 and 6, which ties in with
    // getChildDecSite. Each child is a thunk, so nothing is built until the forward demands it,
    // and the result is then duplicated for forwarding with this node and a source position
    // string.
    return (Node) new PattributeDclSyn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSynthesized_kwd(new StringCatter("synthesized"), (NLocation)((Object)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TAttribute_kwd(new StringCatter("attribute"), (NLocation)((Object)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColonColon_t(new StringCatter("::"), (NLocation)((Object)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSemi_t(new StringCatter(";"), (NLocation)((Object)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:150:14");
  }
  
  @Override
public Lazy[] getForwardInheritedAttributes() {
    // Shared static array, so every instance forwards the same inherited attribute equations.
    return forwardInheritedAttributes;
  }
  
@Override
  public boolean getLocalIsForward(final int key) {
    // The local getters below read shared static tables indexed by local number; an index at or
    // above num_local_attrs throws ArrayIndexOutOfBoundsException.
    return localIsForward[key];  
  }
  
@Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];  
  }
  
  @Override
public Lazy getLocal(final int index) {
    return localAttributes[index];  
  }
  
  @Override
public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];  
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
    return "silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted";
  }
  
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
  // When a redex is given, the new origin records both this node and the redex, otherwise only
  // this node, and either way the notes go with it. The three decorable children are demanded and
  // deep-duplicated with a null redex, while the token children are passed on as stored.
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PattributeDclSyn_Unrestricted(oi, isUnique, child_unrestricted, child_synthesized, child_attribute, getChild_a().duplicate(null, notes), getChild_tl().duplicate(null, notes), child_colonColon, getChild_te().duplicate(null, notes), child_semi);
}
  
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
  // Returns a copy that differs only in origin; children keep their current lazy or demanded
  // state.
  return new PattributeDclSyn_Unrestricted(oi, isUnique, child_unrestricted, child_synthesized, child_attribute, child_a, child_tl, child_colonColon, child_te, child_semi);
}
  
  @Override
    public final TypeRep getType() {
    // A fresh base type for AGDcl, the nonterminal this production builds.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

static void initProductionAttributeDefinitions() {
        // Unparse joins six pieces with nested string appends, each later piece inside a thunk so
        // it is evaluated only when the append needs it: the fixed prefix, the name's unparse, the
        // type list's unparse, " :: ", the type's unparse and ";". For example, if the children
        // unparse to "foo", "" and "Integer", the result is "unrestricted synthesized attribute
        // foo :: Integer;".
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =new Lazy() {public final Object eval(final DecoratedNode context){   final OriginContext originCtx = context.originCtx;return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("unrestricted synthesized attribute "), new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" :: "), new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(";")}, null);}})}, null);}})}, null);}})}, null);}})}, null);}

          // Location of this equation in the grammar source, built from a fixed file path, line,
          // column and offset values.
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(148), Integer.valueOf(2), Integer.valueOf(148), Integer.valueOf(112), Integer.valueOf(4527), Integer.valueOf(4637));}


          };
      }

/**
 * One shared runtime-type descriptor that handles reification and direct construction for this
 * production.
 */
public static final RTTIManager.Prodleton<PattributeDclSyn_Unrestricted> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclSyn_Unrestricted> {public Prodleton() {}
    
    
    @Override
    public PattributeDclSyn_Unrestricted reify(final NAST origAST, final ConsCell rules,
      final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
      final NAST[] annotationASTs) {
      // Reification first checks that the requested result type unifies with AGDcl, then that
      // exactly eight child ASTs are given, then that no annotation names are given; any mismatch
      // throws a SilverError before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      // Computing base type for AGDcl
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Check for compatibility
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted AST.");
      }
      // Check for matching child size
      if (childASTs.length != 8) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted expected " + 8 + " child(ren), but got " + childASTs.length + ".");
      }
      // Check for matching annotation names
      final String[] expectedAnnotationNames = new String[ 0 ];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); 
      }
      Object c_unrestricted;
      Object c_synthesized;
      Object c_attribute;
      Object c_a;
      Object c_tl;
      Object c_colonColon;
      Object c_te;
      Object c_semi;
      
      {
              c_unrestricted = null;
              try {
              // Each child is reified against its declared type in position order; a failure is
              // rethrown as a ChildReifyTraceException naming the production, the child, the child
              // count and the failing index, so an error in the type at position 6 names "te" and
              // index 6.
              c_unrestricted = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"), childASTs[0]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_7", 8, 0, e);
}
              c_synthesized = null;
              try {
              c_synthesized = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childASTs[1]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_6", 8, 1, e);
}
              c_attribute = null;
              try {
              c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_5", 8, 2, e);
}
              c_a = null;
              try {
              c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "a", 8, 3, e);
}
              c_tl = null;
              try {
              c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "tl", 8, 4, e);
}
              c_colonColon = null;
              try {
              c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_2", 8, 5, e);
}
              c_te = null;
              try {
              c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "te", 8, 6, e);
}
              c_semi = null;
              try {
              c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
     } catch (SilverException e) {    throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_0", 8, 7, e);
}
      }
      
        // The origin is marked as set from reification and records the source AST and the rules.
        return new PattributeDclSyn_Unrestricted(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_unrestricted, c_synthesized, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
    }
    
      @Override
      public PattributeDclSyn_Unrestricted constructDirect(final Object[] children,
        final Object[] annotationValues) {
        int counter = 0;
        // Children are read in constructor order 0 through 7; annotationValues is not read because
        // the production has no annotations, and the node is built with a null origin and isUnique
        // false.
        final Object c_unrestricted = children[counter++];
        final Object c_synthesized = children[counter++];
        final Object c_attribute = children[counter++];
        final Object c_a = children[counter++];
        final Object c_tl = children[counter++];
        final Object c_colonColon = children[counter++];
        final Object c_te = children[counter++];
        final Object c_semi = children[counter++];
        counter = 0;
        return new PattributeDclSyn_Unrestricted(c_unrestricted, c_synthesized, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
      }
    
      @Override
      public String getName() {
        return "silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted";
      }
      
      @Override
      public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
        return NAGDcl.nonterminalton;
      }
      
      @Override
      public String getTypeUnparse() {
        // Signature text listing the result type first, followed by the eight child types in
        // position order.
        return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Unrestricted_kwd silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
      }
      
      @Override
      public int getChildCount() {
        // Must match childNames and the length checked in reify.
        return 8;
      }
      
      @Override
      public int getAnnoCount() {
        return 0;
      }
            
      public String[] getOccursInh() {
        return PattributeDclSyn_Unrestricted.occurs_inh;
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
  public RTTIManager.Prodleton<PattributeDclSyn_Unrestricted> getProdleton() {
    return prodleton;
  }

public static final NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends NodeFactory<NAGDcl> {public Factory() {}
  @Override
  public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Uses a fresh construction origin from the caller's context and isUnique false, takes
    // children 0 through 7 by position and ignores the annotations array.
    return new PattributeDclSyn_Unrestricted(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
  }
  @Override
  public final AppTypeRep getType() {
  	// Curried function type: an eight-argument function type is applied to each child type in
  	// position order, and the last application gives the AGDcl result type.
  	return new AppTypeRep(new AppTypeRep(new AppTypeRep( new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd")), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
 
  @Override
  public final String toString() { return "silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted"; }
}

}
