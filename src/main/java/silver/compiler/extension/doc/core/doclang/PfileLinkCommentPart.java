/*
 * Represents one documentation-comment part made of four terminal children (a file-link token, an
 * open bracket, a path and a close bracket) as a node of the Silver runtime. Children arrive as
 * values or thunks and are forced and cached on first access through the typed getters.
 * Per-production attribute thunks live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills the one synthesized slot, which renders the path lexeme
 * as a bracketed link string. Nodes are built by the constructors, by the nested Factory from an
 * argument array, or by the Prodleton from reflected ASTs after it checks type, child count and
 * annotations.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfileLinkCommentPart extends NDclCommentPart {

/**
 * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
 * The matching getter overwrites it with the demanded value, so every later read sees the forced
 * terminal.
 */
private Object childFileLink;
private Object childOpenBracket;
private Object childPath;
private Object childCloseBracket;

  /**
   * Primary constructor that every other constructor and copy method funnels into; origin may be
   * null, and isUnique is passed to the superclass unchanged.
   */
  public PfileLinkCommentPart(final NOriginInfo origin, final boolean isUnique, final Object childFileLink, final Object childOpenBracket, final Object childPath, final Object childCloseBracket) {
    super(origin, isUnique);
    this.childFileLink = childFileLink;

    this.childOpenBracket = childOpenBracket;

    this.childPath = childPath;

    this.childCloseBracket = childCloseBracket;

  }

  /**
   * Convenience overloads: this one fixes isUnique to false, the next passes a null origin, and
   * the four-argument form does both.
   */
  public PfileLinkCommentPart(final NOriginInfo origin, final Object childFileLink, final Object childOpenBracket, final Object childPath, final Object childCloseBracket) {
    this(origin, false, childFileLink, childOpenBracket, childPath, childCloseBracket);
  }

  public PfileLinkCommentPart(final boolean isUnique, final Object childFileLink, final Object childOpenBracket, final Object childPath, final Object childCloseBracket) {
    this(null, isUnique, childFileLink, childOpenBracket, childPath, childCloseBracket);
  }

  public PfileLinkCommentPart(final Object childFileLink, final Object childOpenBracket, final Object childPath, final Object childCloseBracket) {
    this(null, childFileLink, childOpenBracket, childPath, childCloseBracket);
  }

/**
 * Child index constants 0 to 3 follow the grammar order. The switches, the childNames array and
 * the reify loop all rely on the same numbering.
 */
public static final int i__G_3 = 0;
public final TFileLink_t getChild__G_3() {
  // Util.demand evaluates a thunk if one is stored. The cast then throws ClassCastException if the
  // result is not a TFileLink_t.
  final TFileLink_t undecorated = (TFileLink_t)(Util.demand(this.childFileLink));
  // Writing the forced value back means a thunk is evaluated at most once per node through this
  // getter.
  this.childFileLink = undecorated;

  return undecorated;
}

public static final int i__G_2 = 1;
public final TOpenBracket_t getChild__G_2() {
  final TOpenBracket_t undecorated = (TOpenBracket_t)(Util.demand(this.childOpenBracket));
  this.childOpenBracket = undecorated;

  return undecorated;
}

public static final int i_path = 2;
public final TPath_t getChild_path() {
  final TPath_t undecorated = (TPath_t)(Util.demand(this.childPath));
  this.childPath = undecorated;

  return undecorated;
}

public static final int i__G_0 = 3;
public final TCloseBracket_t getChild__G_0() {
  final TCloseBracket_t undecorated = (TCloseBracket_t)(Util.demand(this.childCloseBracket));
  this.childCloseBracket = undecorated;

  return undecorated;
}

  @Override
public final PfileLinkCommentPart updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be rebuilt here. A null array returns this node unchanged, and
    // since the production declares no annotations only an empty array is accepted.
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    // The copy goes through the constructor that sets isUnique to false, keeping the same origin
    // and the four stored (possibly still lazy) children.
    return new PfileLinkCommentPart(this.origin, this.childFileLink, this.childOpenBracket, this.childPath, this.childCloseBracket);
  }

  @Override
  public String getNameOfChild(final int childIndex) {
    // Maps an index to the name stored in childNames; any index outside 0 to 3 yields null.
    switch(childIndex) {
      case i__G_3:
      return "_G_3";
      case i__G_2:
      return "_G_2";
      case i_path:
      return "path";
      case i__G_0:
      return "_G_0";
      default:
        return null;

    }
  }

  @Override
  public boolean isChildDecorable(final int childIndex) {
    // Every child is a terminal token, so no index is decorable, including out-of-range ones.
    switch(childIndex) {
      case i__G_3:
      return false;
      case i__G_2:
      return false;
      case i_path:
      return false;
      case i__G_0:
      return false;
      default:
        return false;

    }
  }

  @Override
  public Object getChild(final int childIndex) {
    // Unlike getChildLazy, this forces the child through its typed getter and caches the result in
    // the field.
    switch(childIndex) {
      case i__G_3:
      return this.getChild__G_3();
      case i__G_2:
      return this.getChild__G_2();
      case i_path:
      return this.getChild_path();
      case i__G_0:
      return this.getChild__G_0();
      default:
        return null;

    }
  }

  @Override
  public Object getChildLazy(final int childIndex) {
    // Returns the stored field without forcing it, so the result is a thunk until some getter has
    // demanded that child.
    switch(childIndex) {
      case i__G_3:
      return this.childFileLink;
      case i__G_2:
      return this.childOpenBracket;
      case i_path:
      return this.childPath;
      case i__G_0:
      return this.childCloseBracket;
      default:
        return null;

    }
  }

  @Override
  public Lazy getChildDecSite(final int childIndex) {
    // No child has a decoration site, so every index returns null.
    switch(childIndex) {
      default:
        return null;

    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Looks up the shared static table. A slot that was never defined returns null, and an index
    // at or beyond NDclCommentPart.num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  @Override
public Lazy[] getLocalInheritedAttributes(int inhAttrKey) { return localInheritedAttributes[inhAttrKey]; }


  @Override
public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Undecorating yields the node itself, since it holds no decorated children to strip.
   */
  @Override
public Node evalUndecorate(final DecoratedNode uin) { return this; }



  @Override
  public boolean hasForward() {
    // hasForward returns false, so evalForward below is reached only if a caller ignores that
    // answer, and it then fails with an internal error.
    return false;
  }

  @Override
public Node evalForward(final DecoratedNode __decorated) {
  throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int localIndex) {
    return localIsForward[localIndex];
  }

  @Override
  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  @Override
public Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }

  @Override
public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }

  @Override
public final int getNumberOfLocalAttrs() {
    return PfileLinkCommentPart.num_local_attrs;
  }

  @Override
public final String getNameOfLocalAttr(final int localIndex) {
    return occurs_local[localIndex];
  }

  @Override
public String getName() {
    return "silver:compiler:extension:doc:core:doclang:fileLinkCommentPart";
  }

  @Override
public NDclCommentPart duplicate(final Node redex, final ConsCell occ) {
  // Builds fresh origin info that names this node as the origin. When a redex is given it is
  // recorded as well, with occ used for both the origin and the redex notes.
  final NOriginInfo oi = ((redex != null)?(new PoriginAndRedexOriginInfo(this, redex, occ, Boolean.valueOf(true), occ, OriginsUtil.SET_AT_NEW_OIT)):(new PoriginOriginInfo(this, Boolean.valueOf(true), occ, OriginsUtil.SET_AT_NEW_OIT)));
  return new PfileLinkCommentPart(oi, this.isUnique, this.childFileLink, this.childOpenBracket, this.childPath, this.childCloseBracket);
}

  @Override
public NDclCommentPart updateOriginInfo(final NOriginInfo newOI) {
    // Unlike updateAnnos, this keeps the current isUnique flag and swaps only the origin info.
    return new PfileLinkCommentPart(newOI, this.isUnique, this.childFileLink, this.childOpenBracket, this.childPath, this.childCloseBracket);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
  }

  // production attribute definitions
  static final void initProductionAttributeDefinitions() {
    // Fills the body slot of the shared synthesized table. Until this method runs, getSynthesized
    // returns null for that index.
    PfileLinkCommentPart.synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode __context) {
      final OriginContext originCtx = __context.originCtx;
// Reads child 2 (the path) as-is, without decoration, and uses its lexeme twice. For a lexeme
// a/b.sv the result is the string [a/b.sv](github -> a/b.sv).
return new StringCatter(new StringCatter("["),new StringCatter((((TPath_t)(__context.childAsIs(2))).lexeme),new StringCatter(new StringCatter("](github -> "),new StringCatter((((TPath_t)(__context.childAsIs(2))).lexeme),new StringCatter(")")))));

      }
      // Reports where in the grammar source this equation was defined, for use in error messages
      // raised while evaluating it.
      @Override
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(410), Integer.valueOf(4), Integer.valueOf(410), Integer.valueOf(61), Integer.valueOf(15595), Integer.valueOf(15652)); }
    };

}
  // Reflection definitions
  public static final RTTIManager.Prodleton<PfileLinkCommentPart> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PfileLinkCommentPart> {
    public PfileLinkCommentPart reify(final NAST context, final ConsCell params, final TypeRep expectedType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // Annotation names and ASTs are parallel arrays, so their lengths must match before they are
      // compared below.
      assert(annoNames.length == annoASTs.length);
      final TypeRep realType = (TypeRep) (new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));
      // The expected type must unify with DclCommentPart, otherwise the AST belongs to a
      // production of another nonterminal.
      if(!TypeRep.unify(expectedType, realType))
        throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + realType.toString() + " production silver:compiler:extension:doc:core:doclang:fileLinkCommentPart AST.");
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:fileLinkCommentPart expected " + 4 + " child(ren), but got " + childASTs.length + ".");
    // The expected list is empty, so any annotation name at all makes the Arrays.equals check
    // fail.
    final String[] expectedAnnoNames = new String[]{};
    if(!Arrays.equals(annoNames, expectedAnnoNames))
      throw new SilverError("Production silver:compiler:extension:doc:core:doclang:fileLinkCommentPart expected "+Util.namesToString(expectedAnnoNames, "no")+" annotation(s), but got "+Util.namesToString(annoNames, "none")+".");

      // reifyCounter records which child was being reified, so a failure can name it. If the path
      // AST fails, the counter is 2 and the trace reports childNames[2], which is path.
      int reifyCounter = 0;
      try {
        reifyCounter = 0;
        // Each child is reified against its own terminal type, in the same order as the
        // constructor arguments.
        final Object childFileLink = Reflection.reify(params, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:FileLink_t") ,childASTs[0]);
        reifyCounter = 1;
        final Object childOpenBracket = Reflection.reify(params, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t") ,childASTs[1]);
        reifyCounter = 2;
        final Object childPath = Reflection.reify(params, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Path_t") ,childASTs[2]);
        reifyCounter = 3;
        final Object childCloseBracket = Reflection.reify(params, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t") ,childASTs[3]);
        // Reified nodes get origin info tagged as coming from reification, with the source AST as
        // their origin.
        return new PfileLinkCommentPart(new PoriginOriginInfo(context, Boolean.valueOf(true), params, OriginsUtil.SET_FROM_REIFICATION_OIT), childFileLink, childOpenBracket, childPath, childCloseBracket);
      } catch(final SilverException e) {
        // Wraps any Silver failure in a trace exception that carries the production name, child
        // name, child count and failing index.
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:fileLinkCommentPart", PfileLinkCommentPart.childNames[reifyCounter], 4, reifyCounter, e);
      }
    }

    /**
     * Takes children positionally from indices 0 to 3 and ignores the annotations array. The node
     * gets a null origin and is not unique.
     */
    public PfileLinkCommentPart constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object childFileLink = children[counter];
      counter += 1;
      final Object childOpenBracket = children[counter];
      counter += 1;
      final Object childPath = children[counter];
      counter += 1;
      final Object childCloseBracket = children[counter];
      counter += 1;
      counter = 0;
      return new PfileLinkCommentPart(childFileLink, childOpenBracket, childPath, childCloseBracket);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:fileLinkCommentPart";
    }

    @Override
    public RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() {
      return NDclCommentPart.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Textual form of the production signature: the DclCommentPart result followed by the four
      // terminal child types in order.
      return "(silver:compiler:extension:doc:core:doclang:DclCommentPart ::= silver:compiler:extension:doc:core:doclang:FileLink_t silver:compiler:extension:doc:core:doclang:OpenBracket_t silver:compiler:extension:doc:core:doclang:Path_t silver:compiler:extension:doc:core:doclang:CloseBracket_t)";
    }

    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return NDclCommentPart.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PfileLinkCommentPart.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PfileLinkCommentPart.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PfileLinkCommentPart.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PfileLinkCommentPart> getProdleton() {
    return PfileLinkCommentPart.prodleton;
  }

  /**
   * The entry -1 for each of the four children marks that no child has an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};

/**
 * One entry per child, and all four are null.
 */
public static final String[] childTypes = new String[]{null,null,null,null};

public static final String[] childNames = new String[]{"_G_3","_G_2","path","_G_0"};

/**
 * Local attribute count comes from the grammar's Init class, and each local table below is sized
 * by it.
 */
public static final int num_local_attrs = silver.compiler.extension.doc.core.doclang.Init.count_local__ON__silver_compiler_extension_doc_core_doclang_fileLinkCommentPart;
public static final String[] occurs_local = new String[PfileLinkCommentPart.num_local_attrs];



public static final int[] localInhContextTypeVars = new int[PfileLinkCommentPart.num_local_attrs];

  /**
   * Shared by every instance and indexed by the nonterminal's synthesized-attribute numbering, not
   * by anything specific to this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentPart.num_syn_attrs];

  /**
   * One row per child; the rows start out null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PfileLinkCommentPart.num_local_attrs][];

  /**
   * Sized by the nonterminal's inherited-attribute count even though this production never
   * forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentPart.num_inh_attrs];

public static final Lazy[] localDecSites = new Lazy[PfileLinkCommentPart.num_local_attrs];
public static final boolean[] localDecorable = new boolean[PfileLinkCommentPart.num_local_attrs];

public static final boolean[] localIsForward = new boolean[PfileLinkCommentPart.num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[PfileLinkCommentPart.num_local_attrs];

  public static final NodeFactory<NDclCommentPart> factory = new Factory();

  public static final class Factory extends NodeFactory<NDclCommentPart> {
    public final NDclCommentPart invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the four children by position from the array. The origin comes from the calling
      // context, and the node is always non-unique.
      return new PfileLinkCommentPart(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
            // Curried function type: a four-argument function applied in turn to FileLink_t,
            // OpenBracket_t, Path_t and CloseBracket_t, with DclCommentPart as the result.
            return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(4, new String[0])), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:FileLink_t"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Path_t"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t"))), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:fileLinkCommentPart";
    }
  }

}
