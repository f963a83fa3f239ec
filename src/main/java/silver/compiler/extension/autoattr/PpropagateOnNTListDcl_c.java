/*
 * Represents the surface declaration "propagate <attrs> on <nts>;" as an AGDcl tree node with five
 * children: the propagate keyword, the attribute list, the on keyword, the nonterminal list and
 * the semicolon. Its only own attribute is the unparse string; every other meaning comes by
 * forwarding to a PpropagateOnNTListDcl built from the decorated attrs and nts children plus an
 * empty name list. Attribute tables are static arrays shared by every instance, and the unparse
 * slot stays null until initProductionAttributeDefinitions has run. Prodleton and Factory let
 * reflective and generic code build the node from an AST or from a child array.
 */
package silver.compiler.extension.autoattr;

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
import silver.compiler.definition.core.NNameList;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are held as Object so each field can hold either a not-yet-demanded value or the
 * demanded node; the typed getters below replace the field with the result.
 */
public final class PpropagateOnNTListDcl_c extends NAGDcl {
  /**
   * Child slot indices in source order; slots 0, 2 and 4 hold the terminals, while 1 and 3 hold
   * the decorable nonterminal children.
   */
  public static final int i__G_4 = 0;
  public static final int i_attrs = 1;
  public static final int i__G_2 = 2;
  public static final int i_nts = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = new String[] { "_G_4", "attrs", "_G_2", "nts", "_G_0" };
  public static final String[] childTypes = new String[] { null, "silver:compiler:extension:autoattr:AttrNameList", null, "silver:compiler:definition:core:NameList", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Only slots 1 and 3 get arrays, each sized by the inherited-attribute count of that child's
   * nonterminal type; the terminal slots stay null, matching isChildDecorable, which reports them
   * as not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[1] = new Lazy[NAttrNameList.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NNameList.num_inh_attrs];
  }
  /**
   * All local-attribute tables are sized by num_local_attrs and share one index, so getLocal,
   * getLocalDecSite, isLocalDecorable, getLocalIsForward and getNameOfLocalAttr all look up the
   * same local number.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars  = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
  private Object childPropagateKwd;
  private Object childAttrs;
  private Object childOnKwd;
  private Object childNts;
  private Object childSemi;
  /**
   * All other constructors delegate here; children may be passed undemanded and are only resolved
   * by the getters.
   */
  public PpropagateOnNTListDcl_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object propagateKwd, final Object attrs, final Object onKwd, final Object nts, final Object semi) {
    super(origin, isUniqueInvocation);
    this.childPropagateKwd = propagateKwd;
    this.childAttrs = attrs;
    this.childOnKwd = onKwd;
    this.childNts = nts;
    this.childSemi = semi;
  }
  /**
   * Same as the full constructor with isUniqueInvocation set to false.
   */
  public PpropagateOnNTListDcl_c(final NOriginInfo origin, final Object propagateKwd, final Object attrs, final Object onKwd, final Object nts, final Object semi) {
    this(origin,false,propagateKwd, attrs, onKwd, nts, semi);
  }
  /**
   * Same as the full constructor with a null origin.
   */
  public PpropagateOnNTListDcl_c(final boolean isUniqueInvocation, final Object propagateKwd, final Object attrs, final Object onKwd, final Object nts, final Object semi) {
    this(null,isUniqueInvocation,propagateKwd, attrs, onKwd, nts, semi);
  }
  /**
   * Null origin and isUniqueInvocation false.
   */
  public PpropagateOnNTListDcl_c(final Object propagateKwd, final Object attrs, final Object onKwd, final Object nts, final Object semi) {
    this(null,propagateKwd, attrs, onKwd, nts, semi);
  }
  public final TPropagate_kwd getChild__G_4() {
    // Writes the demanded value back into the field so later calls return the stored node
    // directly; the cast throws ClassCastException if the child has another type.
    final TPropagate_kwd tmp = (TPropagate_kwd) Util.demand(this.childPropagateKwd);
    this.childPropagateKwd = tmp;
    return tmp;
  }
  public final NAttrNameList getChild_attrs() {
    final NAttrNameList tmp = (NAttrNameList) Util.demand(this.childAttrs);
    this.childAttrs = tmp;
    return tmp;
  }
  public final TOn_kwd getChild__G_2() {
    final TOn_kwd tmp = (TOn_kwd) Util.demand(this.childOnKwd);
    this.childOnKwd = tmp;
    return tmp;
  }
  public final NNameList getChild_nts() {
    final NNameList tmp = (NNameList) Util.demand(this.childNts);
    this.childNts = tmp;
    return tmp;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t tmp = (TSemi_t) Util.demand(this.childSemi);
    this.childSemi = tmp;
    return tmp;
  }
  @Override
  public final PpropagateOnNTListDcl_c updateAnnos(final Object[] annos) {
    // The production declares no annotations, so any given array must be empty; a null array
    // returns this unchanged, and an empty one yields a non-unique copy sharing all five stored
    // children.
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PpropagateOnNTListDcl_c(this.origin, this.childPropagateKwd, this.childAttrs, this.childOnKwd, this.childNts, this.childSemi);
  }
  @Override
  public String getNameOfChild(final int i) {
    // Out-of-range indices return null rather than throwing, as getChild and getChildLazy also do.
    switch(i) {
    case 0: return "_G_4";
    case 1: return "attrs";
    case 2: return "_G_2";
    case 3: return "nts";
    case 4: return "_G_0";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild__G_4();
    case 1: return this.getChild_attrs();
    case 2: return this.getChild__G_2();
    case 3: return this.getChild_nts();
    case 4: return this.getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the raw field, which may still be undemanded; unlike getChild this never resolves a
    // child.
    switch(i) {
    case 0: return this.childPropagateKwd;
    case 1: return this.childAttrs;
    case 2: return this.childOnKwd;
    case 3: return this.childNts;
    case 4: return this.childSemi;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    // attrs and nts are decorated as children 0 and 1 of the forward
    switch(i) {
    case 1: 
      return new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          // Goes through the forward, so the forward must be buildable; indices 0 and 1 match the
          // order in which evalForward passes attrs and nts.
          return context.forward().childDecorated(0);
        }
      };
    case 3: 
      return new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Terminals are reused as stored, but the two decorable children are taken from the decorated
    // context in lazy undecorated form rather than from this node's fields.
    return new PpropagateOnNTListDcl_c(this.origin, this.childPropagateKwd, context.childUndecoratedLazy(i_attrs), this.childOnKwd, context.childUndecoratedLazy(i_nts), this.childSemi);
  }
  @Override public final boolean hasForward() { return true; }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Forwards to the abstract propagate declaration: each thunk wraps the already decorated attrs
    // or nts child in a DecorationSiteWrapper only when demanded, and the last child is an empty
    // name list. duplicateForForwarding then ties the result to this node and the source-position
    // string.
    return ((Node) ((Node)new PpropagateOnNTListDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)new NAttrNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(i_attrs));} }),new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)new NNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(i_nts));} })
    ,new PprodNameListNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false))).duplicateForForwarding(context.getNode(), "Propagate.sv:19:4"));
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
    return "silver:compiler:extension:autoattr:propagateOnNTListDcl_c";
  }
  @Override public NAGDcl duplicate(final Node parent, final ConsCell forwardNotes) {
    final NOriginInfo originInfo;
    // With a parent the new origin records both this node and the parent; with a null parent it
    // records only this node.
    if (parent != null) {
      originInfo = new PoriginAndRedexOriginInfo(this, parent, forwardNotes, Boolean.valueOf(true) , forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      originInfo = new PoriginOriginInfo(this, Boolean.valueOf(true) , forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Demands and deep-copies attrs and nts with a null parent, while the three terminals are
    // shared by reference; the uniqueness flag is carried over.
    return new PpropagateOnNTListDcl_c(originInfo, this.isUnique, this.childPropagateKwd, this.getChild_attrs().duplicate(null, forwardNotes), this.childOnKwd, this.getChild_nts().duplicate(null, forwardNotes), this.childSemi);
  }
  @Override public NAGDcl updateOriginInfo(final NOriginInfo originInfo) {
    // Children are passed as stored, so no undemanded child is resolved here.
    return new PpropagateOnNTListDcl_c(originInfo, this.isUnique, this.childPropagateKwd, this.childAttrs, this.childOnKwd, this.childNts, this.childSemi);
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  static void initProductionAttributeDefinitions() {
    // Joins the two children's unparse strings with fixed text: attrs unparsing to "a, b" and nts
    // to "Expr" gives "propagate a, b on Expr;". Both children are read decorated through the
    // context; the keyword and semicolon terminals are written as literals, not read.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
          return new StringCatter(new StringCatter("propagate "), new StringCatter((StringCatter) context.childDecorated(PpropagateOnNTListDcl_c.i_attrs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter) context.childDecorated(PpropagateOnNTListDcl_c.i_nts).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new StringCatter(";")))));
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"),Integer.valueOf(16),Integer.valueOf(2),Integer.valueOf(16),Integer.valueOf(65),Integer.valueOf(510),Integer.valueOf(573));
      }
    };
  }
  /**
   * Singleton describing this production for runtime type information and reflection, returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<PpropagateOnNTListDcl_c> prodleton = new Prodleton();
  @Override public RTTIManager.Prodleton<PpropagateOnNTListDcl_c> getProdleton()  {
    return prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOnNTListDcl_c> {
    public Prodleton()  {
    }
    @Override public PpropagateOnNTListDcl_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // Validation runs before any child is reified: the requested type must unify with AGDcl,
      // exactly five child ASTs are required, and the annotation-name list must be empty.
      assert( annoNames.length == annoASTs.length );
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnNTListDcl_c AST.");
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl_c expected 5 child(ren), but got " + childASTs.length + ".");
      
      // Check annotations
      final String[] expectedAnnoNames = new String[]{  };
      if (!Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl_c expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

      // Each child is reified against its declared type in slot order; a failure is rethrown as
      // ChildReifyTraceException carrying the production name, child name, child count and slot
      // index, so the first failing child stops the rest.
      final Object childPropagateKwd; {
        Object _tmpchildPropagateKwd = null;
      try {
      _tmpchildPropagateKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "_G_4", 5, 0, e);
      }
        childPropagateKwd = _tmpchildPropagateKwd;
      }
      final Object childAttrs; {
        Object _tmpchildAttrs = null;
      try {
      _tmpchildAttrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "attrs", 5, 1, e);
      }
        childAttrs = _tmpchildAttrs;
      }
      final Object childOnKwd; {
        Object _tmpchildOnKwd = null;
      try {
      _tmpchildOnKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "_G_2", 5, 2, e);
      }
        childOnKwd = _tmpchildOnKwd;
      }
      final Object childNts; {
        Object _tmpchildNts = null;
      try {
      _tmpchildNts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "nts", 5, 3, e);
      }
        childNts = _tmpchildNts;
      }
      final Object childSemi; {
        Object _tmpchildSemi = null;
      try {
      _tmpchildSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "_G_0", 5, 4, e);
      }
        childSemi = _tmpchildSemi;
      }
      // The new node's origin records the original AST and rules and is marked as set from
      // reification.
      return new PpropagateOnNTListDcl_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childPropagateKwd, childAttrs, childOnKwd, childNts, childSemi);
    }
    @Override public PpropagateOnNTListDcl_c constructDirect(final Object[] children, final Object[] annotations) {
      // Takes the five children strictly in slot order; the annotations array is not read.
      int c = 0;
      final Object childPropagateKwd0 = children[c++];
      final Object childAttrs0 = children[c++];
      final Object childOnKwd0 = children[c++];
      final Object childNts0 = children[c++];
      final Object childSemi0 = children[c++];
      c = 0;
      return new PpropagateOnNTListDcl_c(childPropagateKwd0, childAttrs0, childOnKwd0, childNts0, childSemi0);
    }
    @Override public String getName() {
      return "silver:compiler:extension:autoattr:propagateOnNTListDcl_c";
    }
    @Override public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Propagate_kwd silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:On_kwd silver:compiler:definition:core:NameList silver:compiler:definition:core:Semi_t)";
    }
    @Override public int getChildCount() {
      return 5;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override public String[] getChildNames() {
      return childNames;
    }
    @Override public String[] getChildTypes() {
      return childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory()  {
    }
    @Override public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin comes from the caller's origin context; children[0]
      // to children[4] must follow slot order.
      return new PpropagateOnNTListDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    @Override public final AppTypeRep getType() {
      // Curried type: the five child types are applied one by one to a five-argument function
      // type, with AGDcl as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}),new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd")),new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")),new BaseTypeRep("silver:compiler:definition:core:On_kwd")),new BaseTypeRep("silver:compiler:definition:core:NameList")),new BaseTypeRep("silver:compiler:definition:core:Semi_t")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override public final String toString() {
      return "silver:compiler:extension:autoattr:propagateOnNTListDcl_c";
    }
  }
}
