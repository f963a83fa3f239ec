/*
 * Models a data declaration node (a data keyword, a name, a bracketed type list, an equals sign,
 * constructors, a with keyword, a list of qualified names and a semicolon) in an attribute-grammar
 * tree. Its eight children are held lazily and forced by typed accessors that cache the forced
 * value. Most meaning comes from forwarding: evalForward rebuilds the declaration as an append of
 * a nonterminal-with declaration and the constructors' ctorDcls translation. The id, tl and attrs
 * children are therefore decorated inside that forward tree, and getChildDecSite points back to
 * them there. Static attribute tables are shared by all instances and are filled by
 * initProductionAttributeDefinitions, which must run before any node is decorated; Prodleton and
 * Factory build instances from an AST or from a child array.
 */
package silver.compiler.extension.data;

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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdataNTQualifier;
import silver.compiler.definition.core.PnilNTQualifier;
import silver.compiler.definition.core.PnonterminalModifiersNone;
import silver.compiler.definition.core.TData_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNonTerminal_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PnonterminalWithDcl;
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

public final class PdataDclWith extends NAGDcl {
  /**
   * Child positions 0 to 7, in the same order as the constructor parameters; the underscore-named
   * slots are the token children (data keyword, equals sign, with keyword, semicolon), which are
   * never decorated.
   */
  public static final int i__G_7 = 0;
  public static final int i_id = 1;
  public static final int i_tl = 2;
  public static final int i__G_4 = 3;
  public static final int i_ctors = 4;
  public static final int i__G_2 = 5;
  public static final int i_attrs = 6;
  public static final int i__G_0 = 7;
  /**
   * childNames and childTypes are indexed by the constants above; token positions have a null type
   * because only nonterminal children carry one here.
   */
  public static final String[] childNames = { "_G_7", "id", "tl", "_G_4", "ctors", "_G_2", "attrs", "_G_0" };
  public static final String[] childTypes = { null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:extension:data:DataConstructors", null, "silver:compiler:extension:convenience:QNames", null };
  /**
   * The local attribute count is read from Init, and it sizes every per-local table below, so
   * those tables have that length even when no local is defined.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_dataDclWith;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAGDcl's synthesized attribute ids; only the unparse slot is filled in
   * initProductionAttributeDefinitions, and getSynthesized returns null for the other slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child, but only the decorable children 1, 2, 4 and 6 get an attribute array in the
   * static block below; token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 here, meaning no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the child's nonterminal inherited-attribute count, so an attribute id
    // of that nonterminal can index it directly.
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NDataConstructors.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NQNames.num_inh_attrs];
  }
  /**
   * Each child field holds either an unevaluated value or the forced child; the getChild accessors
   * overwrite it with the forced value.
   */
  private Object childDataKwd;
  private Object childId;
  private Object childTl;
  private Object childEqual;
  private Object childCtors;
  private Object childWithKwd;
  private Object childAttrs;
  private Object childSemi;
  
  /**
   * Primary constructor; every other constructor reaches it, and the children are stored
   * unevaluated.
   */
  public PdataDclWith(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cDataKwd, final Object cId, final Object cTl, final Object cEqual, final Object cCtors, final Object cWithKwd, final Object cAttrs, final Object cSemi) {
    super(origin, isUniqueInvocation);
    this.childDataKwd = cDataKwd;
    this.childId = cId;
    this.childTl = cTl;
    this.childEqual = cEqual;
    this.childCtors = cCtors;
    this.childWithKwd = cWithKwd;
    this.childAttrs = cAttrs;
    this.childSemi = cSemi;
  }
  
  /**
   * Shorthand for a node that is not a unique invocation.
   */
  public PdataDclWith(final NOriginInfo origin, final Object cDataKwd, final Object cId, final Object cTl, final Object cEqual, final Object cCtors, final Object cWithKwd, final Object cAttrs, final Object cSemi) {
    this(origin, false, cDataKwd, cId, cTl, cEqual, cCtors, cWithKwd, cAttrs, cSemi);
  }
  
  /**
   * Builds a node with a null origin.
   */
  public PdataDclWith(final boolean isUniqueInvocation, final Object cDataKwd, final Object cId, final Object cTl, final Object cEqual, final Object cCtors, final Object cWithKwd, final Object cAttrs, final Object cSemi) {
    this(null, isUniqueInvocation, cDataKwd, cId, cTl, cEqual, cCtors, cWithKwd, cAttrs, cSemi);
  }
  
  /**
   * Null origin and not a unique invocation.
   */
  public PdataDclWith(final Object cDataKwd, final Object cId, final Object cTl, final Object cEqual, final Object cCtors, final Object cWithKwd, final Object cAttrs, final Object cSemi) {
    this(null, cDataKwd, cId, cTl, cEqual, cCtors, cWithKwd, cAttrs, cSemi);
  }
  
  /**
   * Util.demand forces the stored value, and the cast fails if it is not the expected token type.
   * Writing the result back means later calls skip evaluation; the other seven accessors follow
   * the same pattern.
   */
  public final TData_kwd getChild__G_7() {
    final TData_kwd result = (TData_kwd) Util.demand(this.childDataKwd);
    this.childDataKwd = result;
    return result;
  }
  
  public final NName getChild_id() {
    final NName result = (NName) Util.demand(this.childId);
    this.childId = result;
    return result;
  }
  
  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.childTl);
    this.childTl = result;
    return result;
  }
  
  public final TEqual_t getChild__G_4() {
    final TEqual_t result = (TEqual_t) Util.demand(this.childEqual);
    this.childEqual = result;
    return result;
  }
  
  public final NDataConstructors getChild_ctors() {
    final NDataConstructors result = (NDataConstructors) Util.demand(this.childCtors);
    this.childCtors = result;
    return result;
  }
  
  public final TWith_kwd getChild__G_2() {
    final TWith_kwd result = (TWith_kwd) Util.demand(this.childWithKwd);
    this.childWithKwd = result;
    return result;
  }
  
  public final NQNames getChild_attrs() {
    final NQNames result = (NQNames) Util.demand(this.childAttrs);
    this.childAttrs = result;
    return result;
  }
  
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }
  
  /**
   * The assertion requires a non-unique node. This production declares no annotations, so a null
   * array returns this node unchanged. An empty array yields a fresh non-unique copy that keeps
   * the origin and the raw, possibly unforced, child fields.
   */
  @Override
  public final PdataDclWith updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PdataDclWith(this.origin, this.childDataKwd, this.childId, this.childTl, this.childEqual, this.childCtors, this.childWithKwd, this.childAttrs, this.childSemi);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_7: return "_G_7";
      case i_id: return "id";
      case i_tl: return "tl";
      case i__G_4: return "_G_4";
      case i_ctors: return "ctors";
      case i__G_2: return "_G_2";
      case i_attrs: return "attrs";
      case i__G_0: return "_G_0";
      default: return null;
    }
    
  }
  /**
   * Only the nonterminal children can be decorated; tokens and any out-of-range index give false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_7: return false;
      case i_id: return true;
      case i_tl: return true;
      case i__G_4: return false;
      case i_ctors: return true;
      case i__G_2: return false;
      case i_attrs: return true;
      case i__G_0: return false;
      default: return false;
    }
  }
  
  /**
   * Forces the child through its typed accessor and caches it; an index outside 0 to 7 gives null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_7: return getChild__G_7();
      case i_id: return getChild_id();
      case i_tl: return getChild_tl();
      case i__G_4: return getChild__G_4();
      case i_ctors: return getChild_ctors();
      case i__G_2: return getChild__G_2();
      case i_attrs: return getChild_attrs();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
    
  }
  
  /**
   * Returns the stored field as is, without forcing it, so lazy children stay lazy.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_7: return this.childDataKwd;
      case i_id: return this.childId;
      case i_tl: return this.childTl;
      case i__G_4: return this.childEqual;
      case i_ctors: return this.childCtors;
      case i__G_2: return this.childWithKwd;
      case i_attrs: return this.childAttrs;
      case i__G_0: return this.childSemi;
      default: return null;
    }
    
  }
  
  /**
   * id, tl and attrs are not decorated on this node but inside the forward. Forward child 0 is the
   * nonterminal-with declaration, whose children 2, 3 and 6 are the wrappers for name, type list
   * and attrs, as built in evalForward. For example, i_tl resolves to
   * forward().childDecorated(0).childDecorated(3). ctors has no entry here; its decoration site
   * comes from the ctorDcls dec-site definition near the end.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case i_id: return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(0).childDecorated(2);}};
      case i_tl: return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(0).childDecorated(3);}};
      case i_attrs: return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(0).childDecorated(6);}};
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
  
  /**
   * Token children are reused unchanged, while each nonterminal child is taken in its undecorated
   * form from the decorated context, so the copy carries no decoration state.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdataDclWith(this.origin, this.childDataKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.childEqual, context.childUndecoratedLazy(4), this.childWithKwd, context.childUndecoratedLazy(6), this.childSemi);
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Forwards to an append of two declarations. The first is a nonterminal-with declaration whose
   * qualifier list is a data qualifier built from child 0 followed by nil. Its name, type list and
   * attrs are wrappers around this node's already decorated children, so they are not decorated a
   * second time, and no modifiers are added. The second is the AGDcl from ctors' ctorDcls
   * translation. duplicateForForwarding ties the result to this node for origin tracking.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node) (new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnonterminalWithDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdataNTQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), new PnilNTQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The new nonterminal keyword takes its location from the ambient origin's parsed location
        // when there is one; otherwise fromMaybe falls back to the bogus location, which is
        // computed only when needed.
        return new TNonTerminal_kwd(new StringCatter("nonterminal"), (NLocation) (Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }}), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }})))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The wrapper passes on the already decorated id child, and getChildDecSite(i_id) relies
        // on its place as child 2 of the nonterminal-with declaration.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps the decorated tl child at forward position 3, the place read by
        // getChildDecSite(i_tl).
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }), new PnonterminalModifiersNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The with keyword is rebuilt the same way as the nonterminal keyword, with the same
        // location fallback.
        return new TWith_kwd(new StringCatter("with"), (NLocation) (Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }}), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }})))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps the decorated attrs child at forward position 6, matching
        // getChildDecSite(i_attrs).
        return new NQNames.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Builds the semicolon token for the forward, again with the parsed-or-bogus location.
        return new TSemi_t(new StringCatter(";"), (NLocation) (Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }}), new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }})))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Decorates ctors' ctorDcls translation attribute, passing its inherited-attribute table
        // and decoration site. The resulting declaration becomes child 1 of the append, the same
        // place the ctorDcls dec-site definition points to.
        return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site));
      }
    })).duplicateForForwarding(context.getNode(), "DataDcl.sv:22:14"));
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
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
    return "silver:compiler:extension:data:dataDclWith";
  }
  
  /**
   * The new origin records this node, plus the redex when one is given. The nonterminal children
   * are forced and duplicated recursively with the same notes, while token children are shared as
   * stored. isUnique is carried over.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdataDclWith(oi, this.isUnique, this.childDataKwd, this.getChild_id().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.childEqual, this.getChild_ctors().duplicate(null, notes), this.childWithKwd, this.getChild_attrs().duplicate(null, notes), this.childSemi);
  }
  
  /**
   * Builds a copy that differs only in origin info; children stay unforced and isUnique is kept.
   */
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PdataDclWith(oi, this.isUnique, this.childDataKwd, this.childId, this.childTl, this.childEqual, this.childCtors, this.childWithKwd, this.childAttrs, this.childSemi);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Shared runtime type-info singleton for this production; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<PdataDclWith> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdataDclWith> {
    /**
     * Checks that the requested type unifies with AGDcl, that there are exactly 8 child ASTs and
     * that there are no annotations, then reifies each child in order against its expected type. A
     * failure in child k is rethrown with the child's name and index k, for example "tl" and 2.
     */
    @Override
    public PdataDclWith reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:dataDclWith AST.");
      if (childASTs.length != 8) throw new SilverError("Production silver:compiler:extension:data:dataDclWith expected 8 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:data:dataDclWith expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object cDataKwd = null;
      try {
        cDataKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_7", 8, 0, e);
      }
      Object cId = null;
      try {
        cId = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "id", 8, 1, e);
      }
      Object cTl = null;
      try {
        cTl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "tl", 8, 2, e);
      }
      Object cEqual = null;
      try {
        cEqual = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_4", 8, 3, e);
      }
      Object cCtors = null;
      try {
        cCtors = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "ctors", 8, 4, e);
      }
      Object cWithKwd = null;
      try {
        cWithKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_2", 8, 5, e);
      }
      Object cAttrs = null;
      try {
        cAttrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "attrs", 8, 6, e);
      }
      Object cSemi = null;
      try {
        cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_0", 8, 7, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      final PdataDclWith result = new PdataDclWith(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cDataKwd, cId, cTl, cEqual, cCtors, cWithKwd, cAttrs, cSemi);
      
      return result;
    }
    
    @Override
    public PdataDclWith constructDirect(final Object[] children, final Object[] annos) {
      // "Direct" construction, as opposed to the reify path.
      int counter = 0;
      final Object cDataKwd = children[counter]; counter++;
      final Object cId = children[counter]; counter++;
      final Object cTl = children[counter]; counter++;
      final Object cEqual = children[counter]; counter++;
      final Object cCtors = children[counter]; counter++;
      final Object cWithKwd = children[counter]; counter++;
      final Object cAttrs = children[counter]; counter++;
      final Object cSemi = children[counter]; counter++;
      
      counter = 0;
      final PdataDclWith result = new PdataDclWith(cDataKwd, cId, cTl, cEqual, cCtors, cWithKwd, cAttrs, cSemi);
      
      return result;
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:data:dataDclWith";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // The production's signature, with the eight child types in child order and AGDcl as the
      // result.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Data_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Equal_t silver:compiler:extension:data:DataConstructors silver:compiler:definition:core:With_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    
    @Override
    public int getChildCount() {
      return 8;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    /**
     * Exposes the inherited-attribute name table this production refers to as occurs_inh.
     */
    public String[] getOccursInh() {
      return PdataDclWith.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PdataDclWith.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PdataDclWith.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PdataDclWith.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PdataDclWith> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NAGDcl> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Children 0 to 7 are passed in order as a non-unique node with a fresh construction origin;
     * annotations are ignored.
     */
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdataDclWith(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type: an 8-argument function applied in turn to each child type, and finally to
      // the result type AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Data_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:data:dataDclWith";
    }
  }
  
  /**
   * Fills the shared static tables. This must run before decoration, or getSynthesized and the
   * inherited lookups for ctors find null slots.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse joins "data ", the name's unparse, the type list's unparse, " = ", the constructors'
    // unparse and ";". If these give T, <a> and C, the result is "data T<a> = C;". The with clause
    // and its names are left out.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return new StringCatter(new StringCatter("data "), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(new StringCatter(" = "), new StringCatter((StringCatter) context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors), new StringCatter(";"))))));
        }
        // Source position attached to this definition, used when reporting problems with it.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"),Integer.valueOf(19),Integer.valueOf(2),Integer.valueOf(19),Integer.valueOf(71),Integer.valueOf(613),Integer.valueOf(682));
        }
      };
    // Gives the constructors the declared type's name, taken from the name attribute of child 1.
    childInheritedAttributes[4][Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"),Integer.valueOf(20),Integer.valueOf(2),Integer.valueOf(20),Integer.valueOf(25),Integer.valueOf(685),Integer.valueOf(708));
        }
      };
    // Hands the constructors a duplicate of the undecorated type list, made in this node's origin
    // context, so they get their own tree rather than the decorated child 2.
    childInheritedAttributes[4][Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return ((NBracketedOptTypeExprs)(((Tracked)(context.childDecorated(2).undecorate())).duplicate(new OriginContext(context.getNode(), null))));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"),Integer.valueOf(21),Integer.valueOf(2),Integer.valueOf(21),Integer.valueOf(25),Integer.valueOf(711),Integer.valueOf(734));
        }
      };
    // Decoration site for ctors' ctorDcls translation: the declaration it yields is decorated as
    // child 1 of the forward append, built at the end of evalForward.
    childInheritedAttributes[4][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
  }
}
