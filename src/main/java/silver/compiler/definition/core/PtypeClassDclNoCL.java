/*
 * Builds the tree node for a class declaration written without a constraint list. The node holds
 * six children: keyword, name, type expression, left brace, body and right brace. Children are
 * stored as unforced objects and forced and cached on first access. On decoration the node
 * forwards to a PtypeClassDcl that has an empty constraint list and a synthesized "=>" token. That
 * forward decorates name, type expression and body through decoration-site wrappers, so each is
 * decorated only once. Only unparse is defined here, and the reflection helpers Prodleton and
 * Factory rebuild the node from an AST or from child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production signature for 'silver:compiler:definition:core:typeClassDclNoCL'
 * Parent type:   silver:compiler:definition:core:AGDcl
 * Prod fn name:  silver:compiler:definition:core:typeClassDclNoCL
 * Class name:    PtypeClassDclNoCL
 * Java package:  silver.compiler.definition.core
 * Container cls: NAGDcl
 */
  @SuppressWarnings("unused")
public final class PtypeClassDclNoCL extends silver.compiler.definition.core.NAGDcl {
  /**
   * Production name used in getName, in every reification error message and in Factory.toString.
   */
  private static final String prodName = "silver:compiler:definition:core:typeClassDclNoCL";
  /**
   * Signature string handed out by Prodleton.getTypeUnparse: the result type followed by the six
   * child types in constructor order.
   */
  private static final String typeUnparse = "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Class_kwd silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ClassBody silver:compiler:definition:core:RCurly_t)";
  /**
   * Number of locals, taken from Init; it sizes every per-local static array below, so those
   * arrays stay empty if it is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_typeClassDclNoCL;
  /**
   * Child indexes in constructor order; the terminals are 0, 3 and 5 and the decorable
   * nonterminals are 1, 2 and 4, matching the switches below.
   */
  public static final int i__G_5 = 0; public static final int i_id = 1; public static final int i_var = 2; public static final int i__G_2 = 3; public static final int i_body = 4; public static final int i__G_0 = 5; 
  /**
   * Names parallel the indexes above and must agree with getNameOfChild, whose cases return the
   * same strings.
   */
  public static final String[] childNames = new String[] {"_G_5", "id", "var", "_G_2", "body", "_G_0"};
  /**
   * Terminal children (0, 3, 5) have null type entries, the same indexes that isChildDecorable
   * rejects.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:ClassBody", null};
  /**
   * Every entry is -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int [] {-1,-1,-1,-1,-1,-1,};
  /**
   * Sized by the local count, but no entries are assigned in this class.
   */
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];

  // Constructor
  public PtypeClassDclNoCL(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_classKwd, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    super(origin, isUniqueInvocation);

    // Wrap children
    child_classKwd = c_classKwd;
    // Children are kept exactly as passed, possibly as thunks; the getChild_ accessors force them
    // later.
    child_id = c_id;
    child_var = c_var;
    child_lcurly = c_lcurly;
    child_body = c_body;
    child_rcurly = c_rcurly;
  }
  // Used by duplication
  public PtypeClassDclNoCL(final NOriginInfo origin, final Object c_classKwd, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    // Copies made by duplication are never unique invocations.
    this(origin, false, c_classKwd, c_id, c_var, c_lcurly, c_body, c_rcurly);
  }
  // Used for construction
  public PtypeClassDclNoCL(final boolean isUniqueInvocation, final Object c_classKwd, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    // A null origin is passed on to the full constructor.
    this(null, isUniqueInvocation, c_classKwd, c_id, c_var, c_lcurly, c_body, c_rcurly);
  }
  // Simpler constructor
  public PtypeClassDclNoCL(final Object c_classKwd, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    // Delegates with a null origin, which then fixes isUniqueInvocation to false.
    this(null, c_classKwd, c_id, c_var, c_lcurly, c_body, c_rcurly);
  }

  // Duplication of annotated constructions
  @Override public final PtypeClassDclNoCL updateAnnos(final Object[] annos) {
    // When assertions are on, calling this on a unique node fails.
    assert !isUnique;
  
    // This should be the case that we're expected
    if(annos == null) return this;

    // This production has no annotations, so a non-null array must be empty; the copy keeps the
    // same origin and child objects.
    assert annos.length == 0;

    return new PtypeClassDclNoCL(origin, child_classKwd, child_id, child_var, child_lcurly, child_body, child_rcurly);
  }

  // Accessors for children
  public final TClass_kwd getChild__G_5() {
    // Util.demand forces a possibly lazy child, and writing the result back to the field means any
    // later call skips that evaluation; the other accessors follow the same pattern.
    TClass_kwd undec = (TClass_kwd) Util.demand(child_classKwd);
    child_classKwd = undec;
    return undec;
  }
  public final NQNameType getChild_id() {
    NQNameType undec = (NQNameType) Util.demand(child_id);
    child_id = undec;
    return undec;
  }
  public final NTypeExpr getChild_var() {
    NTypeExpr undec = (NTypeExpr) Util.demand(child_var);
    child_var = undec;
    return undec;
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t undec = (TLCurly_t) Util.demand(child_lcurly);
    child_lcurly = undec;
    return undec;
  }
  public final NClassBody getChild_body() {
    NClassBody undec = (NClassBody) Util.demand(child_body);
    child_body = undec;
    return undec;
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t undec = (TRCurly_t) Util.demand(child_rcurly);
    child_rcurly = undec;
    return undec;
  }
  /**
   * Index-to-name lookup consistent with childNames; any index outside 0..5 gives null.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:  return "_G_5";
      case 1:  return "id";
      case 2:  return "var";
      case 3:  return "_G_2";
      case 4:  return "body";
      case 5:  return "_G_0";
      default: return null;
    }
  }
  /**
   * Only name, type expression and body can be decorated; the three terminals and out-of-range
   * indexes give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:  return false;
      case 1:  return true;
      case 2:  return true;
      case 3:  return false;
      case 4:  return true;
      case 5:  return false;
      default: return false;
    }
  }

  // Construction children

  private Object child_rcurly;
  /**
   * Each field first holds the constructor argument and is overwritten with its forced value by
   * the matching accessor.
   */
  private Object child_body;
  private Object child_lcurly;
  private Object child_var;
  private Object child_id;
  private Object child_classKwd;

  // Child access by index

  @Override
  public Object getChild(final int index) {
    // Forces the requested child through its accessor; any index outside 0..5 gives null.
    switch(index) {
      case 0:  return getChild__G_5();
      case 1:  return getChild_id();
      case 2:  return getChild_var();
      case 3:  return getChild__G_2();
      case 4:  return getChild_body();
      case 5:  return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it, so an unevaluated thunk stays unevaluated.
    switch(index) {
      case 0: return child_classKwd;
      case 1: return child_id;
      case 2: return child_var;
      case 3: return child_lcurly;
      case 4: return child_body;
      case 5: return child_rcurly;
      default: return null;
    }
  }

  // Decoration sites of the decorable children, taken from the forward
  @Override
  public Lazy getChildDecSite(final int index) {
    // The forward inserts a constraint list and an arrow token after the keyword, shifting later
    // children by two: id 1 maps to forward child 3, var 2 to 4, and body 4 to 6. The terminals
    // have no site.
    switch(index) {
      case 1: return context -> context.forward().childDecorated(3);
      case 2: return context -> context.forward().childDecorated(4);
      case 4: return context -> context.forward().childDecorated(6);
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at six, matching the child arrays and reification checks.
    return 6;
  }

  // Inherited attributes
  public final static Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // Inherited-attribute slots exist only for decorable children 1, 2 and 4, sized by each child
    // nonterminal's inherited count; entries 0, 3 and 5 stay null.
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQNameType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NClassBody.num_inh_attrs];
  }
  /**
   * Looks up the shared static synthesized table by attribute index; slots not filled by
   * initProductionAttributeDefinitions are null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int fi) {
    return localInheritedAttributes[fi];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  // Undecorated copy of this node, with the decorable children undecorated.
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds this production from the undecorated forms of children 1, 2 and 4 and the stored
    // terminal objects, keeping the origin.
    return new PtypeClassDclNoCL(origin, child_classKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), child_lcurly, context.childUndecoratedLazy(4), child_rcurly);
  }
  /**
   * Always true: every attribute not defined below is answered by the forward.
   */
  @Override
  public boolean hasForward() { return true; }
  /**
   * Builds PtypeClassDcl from the keyword, an empty constraint list, a "=>" token, the three
   * wrapped decorated children and the two braces, in that order. The arrow's location is the
   * parsed origin location of the ambient origin if fromMaybe finds one, otherwise bogusLoc.
   * Wrapping context.childDecorated(1), (2) and (4) makes the forward reuse those decorations,
   * matching getChildDecSite. duplicateForForwarding then records this node and a source position
   * on the result.
   */
  @Override
  public common.Node evalForward(final DecoratedNode context) { return (common.Node)new silver.compiler.definition.core.PtypeClassDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new silver.compiler.definition.type.syntax.PnilConstraint(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TCtxArrow_t(new StringCatter("=>"), (silver.core.NLocation)Util.<Object>uncheckedCast((silver.core.PfromMaybe.<Object>invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); } }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))));} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NQNameType.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));} }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));} }), context.childAsIsLazy(3), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NClassBody.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));} }), context.childAsIsLazy(5)).duplicateForForwarding(context.getNode(), "ClassDcl.sv:71:14"); }


  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Shared static table, sized by AGDcl's inherited count; no entries are assigned in this
    // class.
    return forwardInheritedAttributes;
  }

  // Local attributes
  public boolean getLocalIsForward(final int fi) { return localIsForward[fi]; }
  /**
   * Reads the shared static local tables by local index; with zero locals any index throws.
   */
  public boolean isLocalDecorable(final int fi) { return localDecorable[fi]; }
  public Lazy getLocal(final int fi) { return localAttributes[fi]; }
  @Override
  public Lazy getLocalDecSite(final int fi) { return localDecSites[fi]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  // Name
  @Override
  public String getName() { return prodName; }

  // Redex-specific copying
  @Override
  public NAGDcl duplicate(final common.Node redex, final ConsCell notes) {
    // Origin info for the copy: it records this node as origin, plus the redex when one is given.
    final NOriginInfo oi;
    if(redex != null) {
      // A non-null redex produces combined origin-and-redex info, with notes passed for both note
      // slots.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Decorable children are duplicated recursively with a null redex, so only this node records
    // the redex; terminal children are shared unchanged.
    return new PtypeClassDclNoCL(oi, isUnique, child_classKwd, getChild_id().duplicate(null, notes), getChild_var().duplicate(null, notes), child_lcurly, getChild_body().duplicate(null, notes), child_rcurly);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Shallow copy with new origin info; child objects, forced or not, are reused as they are.
    return new PtypeClassDclNoCL(oi, isUnique, child_classKwd, child_id, child_var, child_lcurly, child_body, child_rcurly);
  }

  // Type name
  @Override
  public final TypeRep getType() {
    // Always reports AGDcl, the parent nonterminal.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  // Overriding attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];


  // Local attributes
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local decoration sites, indexed like localAttributes.
   */
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for the forward, one slot per AGDcl inherited attribute.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  /**
   * Per-local flags, one entry per local; with zero locals these arrays are empty.
   */
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static String[] occurs_local = new String[num_local_attrs];

  // Initialize overriding attribute definitions.
  static void initProductionAttributeDefinitions() {
    // Must run before any decorated node asks for unparse, since the slot is null until then. The
    // result concatenates "class ", the unparse of child 1, a space, the unparse of child 2,
    // "\n{\n", the unparse of child 4 and "\n}". For name Eq, type a and body X it yields "class
    // Eq a\n{\nX\n}". No constraint text is printed.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new StringCatter(new StringCatter("class "), new StringCatter((StringCatter)((DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter)((DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter("\n{\n"), new StringCatter((StringCatter)((DecoratedNode)context.childDecorated(4)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody), new StringCatter("\n}")))))));
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(77), Integer.valueOf(2505), Integer.valueOf(2580));
          }
        };
  }

  // Reflection: prodleton
  public final RTTIManager.Prodleton<PtypeClassDclNoCL> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance returned by getProdleton for runtime reflection.
   */
  public static final RTTIManager.Prodleton<PtypeClassDclNoCL> prodleton = new Prodleton();
  /**
   * Runtime type information for this production: reify rebuilds a node from an AST,
   * constructDirect builds one from an object array, and the getters return the static tables
   * above.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeClassDclNoCL> {
    @Override
    public PtypeClassDclNoCL reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs must be parallel arrays of equal length; checked only with
      // assertions on.
      assert (annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Rejects the call when the requested result type cannot unify with AGDcl, before any child
      // is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + prodName + " AST.");
      }
      // Exactly six child ASTs are required; the check runs before any child is touched.
      if (childASTs.length != 6) {
        throw new SilverError("Production " + prodName + " expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // With no expected annotations, Arrays.equals passes only for an empty name array; any
      // annotation name raises an error.
      String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + prodName + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Declare mutable node children.
      Object c_classKwd = null;
      Object c_id = null;
      Object c_var = null;
      Object c_lcurly = null;
      Object c_body = null;
      Object c_rcurly = null;
      // Children are reified one by one in index order; the first failure is wrapped with the
      // child's name, the child count 6 and its index, and the remaining children are not
      // attempted.
      try {
        // Reify silver:compiler:definition:core:Class_kwd child.
        c_classKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Class_kwd"), childASTs[0]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException(prodName, "_G_5", 6, 0, se);
      }
      try {
        // Reify silver:compiler:definition:core:QNameType child.
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[1]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException(prodName, "id", 6, 1, se);
      }
      try {
        // Reify silver:compiler:definition:type:syntax:TypeExpr child.
        c_var = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException(prodName, "var", 6, 2, se);
      }
      try {
        // Reify silver:compiler:definition:core:LCurly_t child.
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException(prodName, "_G_2", 6, 3, se);
      }
      try {
        // Reify silver:compiler:definition:core:ClassBody child.
        c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBody"), childASTs[4]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException(prodName, "body", 6, 4, se);
      }
      try {
        // Reify silver:compiler:definition:core:RCurly_t child.
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
      } catch(SilverException se) {
        throw new ChildReifyTraceException(prodName, "_G_0", 6, 5, se);
      }

      // The new node's origin marks it as produced by reification from origAST under the given
      // rules.
      return new PtypeClassDclNoCL(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_classKwd, c_id, c_var, c_lcurly, c_body, c_rcurly);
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
      return typeUnparse;
    }
    @Override
    public int getChildCount() {
      return 6;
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
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public PtypeClassDclNoCL constructDirect(final Object[] children_, final Object[] annotations_) {
      // A one-element array serves as a running index from 0 to 5; it is reset to 0 at the end.
      // children_ must hold at least six entries, and annotations_ is ignored.
      final int[] counter_ = new int[1];
      final Object c_classKwd = children_[counter_[0]];
      counter_[0] = counter_[0] + 1;
      final Object c_id = children_[counter_[0]];
      counter_[0] = counter_[0] + 1;
      final Object c_var = children_[counter_[0]];
      counter_[0] = counter_[0] + 1;
      final Object c_lcurly = children_[counter_[0]];
      counter_[0] = counter_[0] + 1;
      final Object c_body = children_[counter_[0]];
      counter_[0] = counter_[0] + 1;
      final Object c_rcurly = children_[counter_[0]];
      counter_[0] = counter_[0] + 1;
      counter_[0] = 0;
      // Uses the simpler constructor, so the node has a null origin and is not a unique
      // invocation.
      return new PtypeClassDclNoCL(c_classKwd, c_id, c_var, c_lcurly, c_body, c_rcurly);
    }
}

  // Factory for instantiation by reflection (with forwards)
  public static final NodeFactory<NAGDcl> factory = new Factory();
  /**
   * Builds instances from a child array when the production is used by reflection, for example as
   * a function value.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {

    // Factory with forwards
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes its origin from the caller's origin context and marks the node as not unique; only
      // the first six elements of children are read and annotations are ignored.
      return new PtypeClassDclNoCL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final String toString() {
      // Prints as the production's full name.
      return prodName;
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: a six-argument function with no named annotations, applied in turn
      // to the six child types and finally to AGDcl as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}),new BaseTypeRep("silver:compiler:definition:core:Class_kwd")),new BaseTypeRep("silver:compiler:definition:core:QNameType")),new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),new BaseTypeRep("silver:compiler:definition:core:ClassBody")),new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
  }
}
