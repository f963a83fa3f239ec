/*
 * Represents one doc-comment declaration of type DclComment, made of an initial ignored token, a
 * DclCommentBlocks child and a final ignored token. Each child is held lazily and is replaced by
 * its forced value the first time a typed getter reads it. The attribute equations live in static
 * tables shared by every instance and are filled by initProductionAttributeDefinitions. Those
 * equations split the blocks child's otherBlocks into named groups, order the parameter texts by
 * the declared parameter names, check for repeated or misplaced tags, and derive the body text,
 * configuration and emit decision from these locals. The nested Prodleton rebuilds a node from an
 * AST after checking its type, child count and annotations, and Factory builds one from a
 * positional child array.
 */
package silver.compiler.extension.doc.core.doclang;

/**
 * The class is final and adds only the three child slots as instance state. Every attribute table
 * below is static, so changing one equation changes it for all nodes of this production.
 */
public final class PnormalDclComment extends NDclComment {

  /**
   * Index of the initial ignored child, which getChild__G_2 reads. These three indices are the
   * positions used by getChild, getChildLazy, getNameOfChild, the childInheritedAttributes rows
   * and reify's childASTs. Factory and constructDirect also read children positionally, so all of
   * these must agree on the order 0, 1, 2.
   */
  public final static int i__G_2 = 0;
  /**
   * Index of the DclCommentBlocks child. It is the only decorable child and the source of every
   * block list the equations read.
   */
  public final static int i_blocks = 1;
  /**
   * Index of the final ignored child, which getChild__G_0 reads.
   */
  public final static int i__G_0 = 2;
  /**
   * Names listed in index order, so childNames[i_blocks] is "blocks". getNameOfChild returns the
   * same strings from a switch, and the two must be kept in step.
   */
  public final static String[] childNames = { "_G_2", "blocks", "_G_0", };
  /**
   * Only the blocks slot carries a nonterminal type name; the two terminal slots hold null.
   */
  public final static String[] childTypes = { null, "silver:compiler:extension:doc:core:doclang:DclCommentBlocks", null };
  
  /**
   * Sizes every local-attribute table below. It is read from Init when this class initializes, so
   * the count must cover every local index that initProductionAttributeDefinitions writes;
   * otherwise those writes throw ArrayIndexOutOfBoundsException.
   */
  public final static int num_local_attrs = silver.compiler.extension.doc.core.doclang.Init.count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment;

  /**
   * Each slot starts as whatever the caller passed, possibly an unevaluated thunk. Its getter
   * overwrites the slot with the forced value, so later getChildLazy calls see that value instead
   * of the thunk.
   */
  private Object childInitialIgnore;
  private Object childBlocks;
  private Object childFinalIgnore;
  /**
   * Main constructor. The other three fill in a null origin, a false isUnique, or both.
   */
  public PnormalDclComment(final silver.core.NOriginInfo origin, final boolean isUnique, final Object childInitialIgnore, final Object childBlocks, final Object childFinalIgnore) {
    super(origin, isUnique);
    this.childInitialIgnore = childInitialIgnore;
    this.childBlocks = childBlocks;
    this.childFinalIgnore = childFinalIgnore;
  }

  /**
   * Defaults isUnique to false; updateAnnos and evalUndecorate copy through this constructor.
   */
  public PnormalDclComment(final silver.core.NOriginInfo origin, final Object childInitialIgnore, final Object childBlocks, final Object childFinalIgnore) {
    this(origin, false, childInitialIgnore, childBlocks, childFinalIgnore);
  }

  /**
   * Builds a node with no origin information.
   */
  public PnormalDclComment(final boolean isUnique, final Object childInitialIgnore, final Object childBlocks, final Object childFinalIgnore) {
    this(null, isUnique, childInitialIgnore, childBlocks, childFinalIgnore);
  }

  /**
   * Null origin and non-unique; constructDirect builds nodes this way.
   */
  public PnormalDclComment(final Object childInitialIgnore, final Object childBlocks, final Object childFinalIgnore) {
    this(null, childInitialIgnore, childBlocks, childFinalIgnore);
  }

  /**
   * Forces the slot through common.Util.demand, casts the result and writes it back, so later
   * reads start from the forced value. A value of another type fails here with ClassCastException,
   * not at construction.
   */
  public final TInitialIgnore_t getChild__G_2() {
    TInitialIgnore_t result = (TInitialIgnore_t) common.Util.demand(childInitialIgnore);
    childInitialIgnore = result;
    return result;
  }

  /**
   * The same force-and-store step for the blocks child. duplicate reads the child through this
   * getter, so duplicating a node forces its blocks child.
   */
  public final NDclCommentBlocks getChild_blocks() {
    NDclCommentBlocks result = (NDclCommentBlocks) common.Util.demand(childBlocks);
    childBlocks = result;
    return result;
  }

  /**
   * The same force-and-store step for the final ignored child.
   */
  public final TFinalIgnore_t getChild__G_0() {
    TFinalIgnore_t result = (TFinalIgnore_t) common.Util.demand(childFinalIgnore);
    childFinalIgnore = result;
    return result;
  }

  @Override
  public final PnormalDclComment updateAnnos(Object[] newAnnos) {
    // Annotation update is defined only for non-unique nodes; the assert fires only when
    // assertions are enabled.
    assert !isUnique;
    // A null array means nothing changes, so the same node comes back rather than a copy.
    if (newAnnos == null) return this;
    // This production has no annotations, so any non-empty array is a caller error. The copy keeps
    // the origin and the raw child slots, which may still be unforced thunks, and sets isUnique to
    // false through the four-argument constructor.
    assert newAnnos.length == 0;
    return new PnormalDclComment(this.origin, this.childInitialIgnore, this.childBlocks, this.childFinalIgnore);
  }

  /**
   * Returns null for any index outside 0..2.
   */
  @Override public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_2: { return "_G_2"; }
      case i_blocks: { return "blocks"; }
      case i__G_0: { return "_G_0"; }
      default: return null;
    }
  }

  /**
   * Only blocks is decorable. The two ignored children are terminals and report false, as does any
   * out-of-range index.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_2: { return false; }
      case i_blocks: { return true; }
      case i__G_0: { return false; }
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter. getChildLazy, by contrast, returns the slot without
   * evaluating it.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case i__G_2: return this.getChild__G_2();
      case i_blocks: return this.getChild_blocks();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored slot unchanged. It stays a thunk until the matching getter has run once.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_2: return childInitialIgnore;
      case i_blocks: return childBlocks;
      case i__G_0: return childFinalIgnore;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  @Override public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Must equal the length of childNames and the number of cases in the switches above.
   */
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table at an Init index. A slot stays null until
   * initProductionAttributeDefinitions fills it.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * No row of localInheritedAttributes is allocated in this file, so this returns null for every
   * local.
   */
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    // The static block allocates only the blocks row, so indices 0 and 2 return null.
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds the node with the blocks child replaced by its undecorated form from the context. The
   * origin and the two terminal slots are kept, and isUnique becomes false through the
   * four-argument constructor.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PnormalDclComment(origin, this.childInitialIgnore, context.childUndecoratedLazy(PnormalDclComment.i_blocks), this.childFinalIgnore);
  }

  /**
   * hasForward returns false. evalForward below throws an internal error if it is reached anyway.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:normalDclComment erroneously claimed to forward");
  }

  /**
   * Returns the shared forward table. Nothing in this file fills it, so its entries are null.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * One flag per local. Nothing here sets any flag to true, so no local counts as a forward.
   */
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  @Override public boolean getLocalIsForward(final int index) {return localIsForward[index];}

  /**
   * These flags also stay false in this file, so no local is reported decorable.
   */
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  @Override public boolean isLocalDecorable(final int index) {return localDecorable[index];}

  /**
   * One Lazy per local equation, keyed by Init indices and filled by
   * initProductionAttributeDefinitions.
   */
  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  @Override public common.Lazy getLocal(final int index) { return localAttributes[index]; }

  /**
   * Nothing in this file fills this table, so getLocalDecSite yields null for each local.
   */
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  @Override public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  /**
   * Sized by the DclComment inherited-attribute count; its entries stay null in this file.
   */
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDclComment.num_inh_attrs];

  /**
   * One row per local; every row stays null here.
   */
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Nothing in this file fills these names, so getNameOfLocalAttr returns null.
   */
  public final static String[] occurs_local = new String[num_local_attrs];
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  /**
   * One slot per DclComment synthesized attribute. Body and doEmit are assigned a Lazy directly,
   * while errors and upDocConfig hold collection objects with a base and pieces.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NDclComment.num_syn_attrs];

  /**
   * One entry per child index, each set to -1.
   */
  public final static int[] childInhContextTypeVars = {
    -1,-1,-1};

  /**
   * One entry per local, each left at the default 0.
   */
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Three rows, one for each child index.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

  static {
    // Allocates inherited-equation slots for the blocks child only, sized by DclCommentBlocks'
    // count. The terminal children get no inherited attributes.
    childInheritedAttributes[PnormalDclComment.i_blocks] = new common.Lazy[NDclCommentBlocks.num_inh_attrs];
  }

  /**
   * Single shared instance, returned by getProdleton on every node.
   */
  public static final common.RTTIManager.Prodleton<PnormalDclComment> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnormalDclComment> {

    public Prodleton() {

    }

    /**
     * Rebuilds a node from an AST. The requested result type must unify with DclComment, there
     * must be exactly three child ASTs, and there must be no annotation keys. Each failed check
     * throws SilverError naming the production.
     */
    @Override
    public PnormalDclComment reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annoKeys, silver.core.NAST[] annoVals) {
      // Keys and values are parallel arrays; the check is active only with assertions on.
      assert annoKeys.length == annoVals.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:normalDclComment AST.");
      }

      // For example, a two-element childASTs array yields "expected 3 child(ren), but got 2.".
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:normalDclComment expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // The expected names are an empty array, so any annotation key at all makes Arrays.equals
      // false and throws.
      String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annoKeys, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:normalDclComment expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoKeys, "none") + ".");
      }

      // Children are reified in index order against their declared types. The first failure is
      // wrapped in ChildReifyTraceException, which names the child, the child count and its index,
      // and the later children are not attempted.
      final Object child_initialIgnore;
      try {
        child_initialIgnore  = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:InitialIgnore_t"), childASTs[PnormalDclComment.i__G_2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:normalDclComment", "_G_2", 3, PnormalDclComment.i__G_2, e);
      }

      // The blocks child must reify as DclCommentBlocks.
      final Object child_blocks;
      try {
        child_blocks  = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"), childASTs[PnormalDclComment.i_blocks]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:normalDclComment", "blocks", 3, PnormalDclComment.i_blocks, e);
      }

      // The final ignored child must reify as FinalIgnore_t.
      final Object child_finalIgnore;
      try {
        child_finalIgnore  = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:FinalIgnore_t"), childASTs[PnormalDclComment.i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:normalDclComment", "_G_0", 3, PnormalDclComment.i__G_0, e);
      }
      // The origin records the source AST and the rules and marks the node as set from
      // reification. The node is built non-unique.
      return new PnormalDclComment(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_initialIgnore, child_blocks, child_finalIgnore);
    }

    /**
     * Reads the three children positionally in index order, so the array needs at least three
     * entries. The annotations array is not read.
     */
    @Override
    public PnormalDclComment constructDirect(Object[] children, Object[] annotations) {
      int __i = 0;
      final Object childInitialIgnore = children[__i++];
      final Object childBlocks = children[__i++];
      final Object childFinalIgnore = children[__i++];
      return new PnormalDclComment(childInitialIgnore, childBlocks, childFinalIgnore);
    }

    @Override
    public String getName() {
      // Full production name; the same string appears in getName and in reify's error messages.
      return "silver:compiler:extension:doc:core:doclang:normalDclComment";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NDclComment> getNonterminalton() {
      return NDclComment.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: DclComment built from InitialIgnore_t, DclCommentBlocks and FinalIgnore_t,
      // in child order.
      return "(silver:compiler:extension:doc:core:doclang:DclComment ::= silver:compiler:extension:doc:core:doclang:InitialIgnore_t silver:compiler:extension:doc:core:doclang:DclCommentBlocks silver:compiler:extension:doc:core:doclang:FinalIgnore_t)";
    }

    @Override
    public int getChildCount() {
      // Must match getNumberOfChildren and the length of childNames.
      return 3;
    }

    @Override
    public int getAnnoCount() {
      // No annotations, consistent with reify's empty-key check.
      return 0;
    }

    public String[] getOccursInh() {
      return PnormalDclComment.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      // Returns the static array itself, not a copy, so a change made through it affects every
      // node.
      return PnormalDclComment.childNames;
    }

    @Override
    public String[] getChildTypes() {
      // Also returns the shared static array.
      return PnormalDclComment.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes(){
      // Returns the shared table, whose only allocated row is the blocks child's.
      return PnormalDclComment.childInheritedAttributes;
    }

  }

  /**
   * Every node returns the same shared Prodleton.
   */
  @Override public common.RTTIManager.Prodleton<PnormalDclComment> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production from a positional child array.
   */
  public static final common.NodeFactory<NDclComment> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDclComment> {

    @Override
    public final NDclComment invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0], [1] and [2] become the initial ignore, blocks and final ignore slots. The
      // origin is a new construction origin from the context, isUnique is false, and annotations
      // are not read.
      return new PnormalDclComment(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a three-argument function applied in turn to InitialIgnore_t,
      // DclCommentBlocks and FinalIgnore_t, giving DclComment.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:InitialIgnore_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:FinalIgnore_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:normalDclComment";
    }
  }

  /**
   * Copies the node with fresh origin info that points back at this node, and records the redex
   * too when one is given. The blocks child is forced and duplicated recursively with a null redex
   * and the same notes. The terminal slots are shared as they are, and isUnique is kept.
   */
  @Override public NDclComment duplicate(final common.Node redex, final common.ConsCell newNotes) {
    final silver.core.NOriginInfo originInfo;
    if (redex != null) {
      originInfo = new silver.core.PoriginAndRedexOriginInfo(this, redex, newNotes, Boolean.valueOf(true), newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      originInfo = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnormalDclComment(originInfo, this.isUnique, this.childInitialIgnore, this.getChild_blocks().duplicate(null, newNotes), this.childFinalIgnore);
  }

  /**
   * Replaces only the origin. The children are shared unforced and isUnique is kept.
   */
  @Override
  public NDclComment updateOriginInfo(final silver.core.NOriginInfo newOriginInfo) {
    return new PnormalDclComment(newOriginInfo, this.isUnique, this.childInitialIgnore, this.childBlocks, this.childFinalIgnore);
  }

  @Override
  public String getName() {
    // The same name the Prodleton and Factory report.
    return "silver:compiler:extension:doc:core:doclang:normalDclComment";
  }

  @Override
  public final common.TypeRep getType() {
    // A new type object is built on each call.
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
  }

  /**
   * Installs each equation of this production into the static tables. Until this runs, the locals,
   * body, doEmit and the errors and upDocConfig collections are missing for all nodes. Each Lazy
   * is evaluated later against a decorated node's context, so installing one does not evaluate the
   * locals it reads.
   */
  static void initProductionAttributeDefinitions() {
    // warningBlocks holds the entries of blocks.otherBlocks that PgetBlocksNamed selects under the
    // name "warning". The next four locals do the same for "prodAttr", "return", "forward" and
    // "normal", and body later joins all of them in a fixed order.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_82_10_warningBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.extension.doc.core.doclang.PgetBlocksNamed.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new common.StringCatter("warning"));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // Points at the defining span in DclComment.sv for this equation; each equation below has
        // its own span.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(82), Integer.valueOf(4), Integer.valueOf(82), Integer.valueOf(82), Integer.valueOf(3206), Integer.valueOf(3284));
      }
    };
    // prodAttr blocks: errs warns when any appear on something that is neither a function nor a
    // production.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.extension.doc.core.doclang.PgetBlocksNamed.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new common.StringCatter("prodAttr"));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(83), Integer.valueOf(4), Integer.valueOf(83), Integer.valueOf(84), Integer.valueOf(3289), Integer.valueOf(3369));
      }
    };
    // return blocks: more than one, or any at all outside a function, produces a warning in errs.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.extension.doc.core.doclang.PgetBlocksNamed.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new common.StringCatter("return"));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(84), Integer.valueOf(4), Integer.valueOf(84), Integer.valueOf(80), Integer.valueOf(3374), Integer.valueOf(3450));
      }
    };
    // forward blocks: more than one, or any at all outside a production, produces a warning in
    // errs.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.extension.doc.core.doclang.PgetBlocksNamed.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new common.StringCatter("forward"));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(85), Integer.valueOf(4), Integer.valueOf(85), Integer.valueOf(82), Integer.valueOf(3455), Integer.valueOf(3533));
      }
    };
    // normal blocks come last in the body text.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_86_10_normalBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.extension.doc.core.doclang.PgetBlocksNamed.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new common.StringCatter("normal"));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(86), Integer.valueOf(4), Integer.valueOf(86), Integer.valueOf(80), Integer.valueOf(3538), Integer.valueOf(3614));
      }
    };
    // The declared parameter names from the inherited paramNames Maybe, or the empty list when it
    // is absent, so the length and position checks below always have a list to work on.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), common.ConsCell.nil, context.contextInheritedLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment)));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(88), Integer.valueOf(4), Integer.valueOf(88), Integer.valueOf(70), Integer.valueOf(3620), Integer.valueOf(3686));
      }
    };
    // paramBlocks sorts blocks.paramBlocks, which are pairs of a parameter name and its text, by
    // the position of each name in paramNamesOrEmpty, then keeps only the texts. For example,
    // names [x, y] and pairs [(y, "Y doc"), (x, "X doc")] give positions 1 and 0, so the result is
    // ["X doc", "Y doc"].
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          silver.core.Init.global_snd,
          new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The sort's comparator: true when the left pair's name sits strictly earlier in
              // paramNamesOrEmpty than the right pair's name. Both positions use string equality
              // over the same list.
              return silver.core.PsortBy.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<Boolean>() {
                @Override
                public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  return silver.core.PpositionOf.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // lambdaArgs index 0 is the left pair of the comparison; its first component
                      // is the parameter name.
                      return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
                    }
                  }), context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)).intValue() < silver.core.PpositionOf.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // lambdaArgs index 1 is the right pair of the comparison.
                      return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambdaArgs, 1)).getAnno_silver_core_fst());
                    }
                  }), context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)).intValue();
                }
                @Override
                public final common.TypeRep getType() {
                  // The lambda's type is (Pair String String, Pair String String) -> Boolean.
                  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), new common.BaseTypeRep("Boolean"));
                }
                @Override
                public final String toString() {
                  return "lambda at silver:compiler:extension:doc:core:doclang:DclComment.sv:92:13";
                }
              }, context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks));
            }
          })
        }, null);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(90), Integer.valueOf(4), Integer.valueOf(94), Integer.valueOf(33), Integer.valueOf(3692), Integer.valueOf(3938));
      }
    };
    // errs is the list of warning texts, appended in a fixed order. It holds the parameter check,
    // then repeated forward, repeated return, misplaced return, misplaced forward, misplaced
    // prodAttr and misplaced param, then the first component of confResult.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_96_10_errs__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Reports an arity message when the count of param blocks differs from the count of
              // declared names and is not zero; otherwise PcheckParams compares the names with the
              // written param names. With names [a, b] and one param block, 1 differs from 2 and
              // is not 0, so only "Arity doesn't match" appears. With no param blocks,
              // PcheckParams runs on an empty list instead.
              return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
              }, null)).intValue() != ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
              }, null)).intValue() && ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
              }, null)).intValue() != 0 ? new common.ConsCell(new common.StringCatter("Arity doesn't match in doc-comment"), common.ConsCell.nil) : silver.compiler.extension.doc.core.doclang.PcheckParams.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Uses the names as written in blocks.paramBlocks, unsorted, rather than the
                  // sorted paramBlocks local.
                  return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                    silver.core.Init.global_fst,
                    context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks)
                  }, null);
                }
              }));
            }
          }),
          new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Any count above one yields a single message, however many extra forward blocks
                  // there are.
                  return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                    context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
                  }, null)).intValue() > 1 ? new common.ConsCell(new common.StringCatter("More than one forward block in doc-comment"), common.ConsCell.nil) : common.ConsCell.nil;
                }
              }),
              new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                    new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Likewise a single message for two or more return blocks.
                        return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
                        }, null)).intValue() > 1 ? new common.ConsCell(new common.StringCatter("More than one return block in doc-comment"), common.ConsCell.nil) : common.ConsCell.nil;
                      }
                    }),
                    new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // Any return block warns unless isForWhat is exactly "function"; the
                              // comparison is on the strings.
                              return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
                              }, null)).intValue() > 0 && !((common.StringCatter)context.inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals(new common.StringCatter("function").toString()) ? new common.ConsCell(new common.StringCatter("@return in non-function doc-comment"), common.ConsCell.nil) : common.ConsCell.nil;
                            }
                          }),
                          new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Any forward block warns unless isForWhat is exactly
                                    // "production".
                                    return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                      context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
                                    }, null)).intValue() > 0 && !((common.StringCatter)context.inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals(new common.StringCatter("production").toString()) ? new common.ConsCell(new common.StringCatter("@forward in non-production doc-comment"), common.ConsCell.nil) : common.ConsCell.nil;
                                  }
                                }),
                                new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                      new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // prodAttr blocks are accepted for both functions and
                                          // productions; any other isForWhat value warns.
                                          return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                            context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
                                          }, null)).intValue() > 0 && !((common.StringCatter)context.inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals(new common.StringCatter("function").toString()) && !((common.StringCatter)context.inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals(new common.StringCatter("production").toString()) ? new common.ConsCell(new common.StringCatter("@prodattr in non function-or-production doc comment"), common.ConsCell.nil) : common.ConsCell.nil;
                                        }
                                      }),
                                      new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                            new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                // Param blocks warn whenever paramNames is Nothing.
                                                // That case also makes paramNamesOrEmpty empty, so
                                                // one param block there gives two warnings: the
                                                // arity message, because 1 differs from 0 and is not
                                                // 0, and this one.
                                                return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                  context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
                                                }, null)).intValue() > 0 && !((Boolean)((silver.core.NMaybe)context.inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new common.ConsCell(new common.StringCatter("@param doesn't belong in this doc comment"), common.ConsCell.nil) : common.ConsCell.nil;
                                              }
                                            }),
                                            new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                // The messages from configuration processing close
                                                // the list; they are the first component of
                                                // confResult.
                                                return common.Util.uncheckedCast(((silver.core.Afst)context.localAsIs(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)).getAnno_silver_core_fst());
                                              }
                                            })
                                          }, null);
                                        }
                                      })
                                    }, null);
                                  }
                                })
                              }, null);
                            }
                          })
                        }, null);
                      }
                    })
                  }, null);
                }
              })
            }, null);
            }
          })
        }, null);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(96), Integer.valueOf(4), Integer.valueOf(106), Integer.valueOf(23), Integer.valueOf(3944), Integer.valueOf(4966));
      }
    };
    // Creates the errors collection on first use, so the base and the piece below attach to the
    // same object.
    if (null == synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]) {
      synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new silver.langutil.CAerrors(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
    }
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        // The base turns each errs string into a Pwrn at the inherited offsetLocation, so these
        // doc-comment problems are reported as warnings.
        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          new common.NodeFactory<silver.langutil.NMessage>() {
            @Override
            public final silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object[] messageArgs, final Object[] namedArgs) {
              // The message text is taken lazily from the lambda's single argument.
              return new silver.langutil.Pwrn(originCtx.makeNewConstructionOrigin(true), false, context.contextInheritedLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return common.Util.demandIndex(messageArgs, 0);
                }
              }));
            }
            @Override
            public final common.TypeRep getType() {
              // The lambda's type is String -> Message.
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
            }
            @Override
            public final String toString() {
              return "lambda at silver:compiler:extension:doc:core:doclang:DclComment.sv:108:23";
            }
          },
          context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_96_10_errs__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
        }, null);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(108), Integer.valueOf(4), Integer.valueOf(108), Integer.valueOf(72), Integer.valueOf(4972), Integer.valueOf(5040));
      }
    });
    // The collection was set just above, so this check finds it present; the blocks child's own
    // errors are then added as a piece.
    if (null == synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]) {
      synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new silver.langutil.CAerrors(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
    }
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        // Reads the errors synthesized on the decorated blocks child.
        return context.childDecorated(PnormalDclComment.i_blocks).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(109), Integer.valueOf(4), Integer.valueOf(109), Integer.valueOf(32), Integer.valueOf(5045), Integer.valueOf(5073));
      }
    });
    // body joins the block texts with blank lines ("\n\n") in the order warning, param, prodAttr,
    // return, forward, normal. With one warning "W" and one normal "N", the result is "W\n\nN".
    // The param texts already follow the declared name order from the paramBlocks local.
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("\n\n"), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_82_10_warningBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment),
              new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                    context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment),
                    new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment),
                          new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment),
                                new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return ((common.NodeFactory)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                      context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment),
                                      context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_86_10_normalBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
                                    }, null);
                                  }
                                })
                              }, null);
                            }
                          })
                        }, null);
                      }
                    })
                  }, null);
                }
              })
            }, null);
          }
        }));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(111), Integer.valueOf(4), Integer.valueOf(118), Integer.valueOf(26), Integer.valueOf(5079), Integer.valueOf(5284));
      }
    };
    // confResult is PprocessConfigOptions applied to empty lists around blocks.configArgs. Its
    // first component feeds errs and its second is the base of upDocConfig.
    localAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        return silver.compiler.extension.doc.core.doclang.PprocessConfigOptions.invoke(new common.OriginContext(context.getNode(), null), common.ConsCell.nil, context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), common.ConsCell.nil);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(120), Integer.valueOf(4), Integer.valueOf(120), Integer.valueOf(106), Integer.valueOf(5290), Integer.valueOf(5392));
      }
    };
    // Creates the upDocConfig collection on first use before setting its base.
    if (null == synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]) {
      synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new silver.compiler.extension.doc.core.CAupDocConfig(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
    }
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        // The second component of confResult.
        return common.Util.uncheckedCast(((silver.core.Asnd)context.localAsIs(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)).getAnno_silver_core_snd());
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(121), Integer.valueOf(4), Integer.valueOf(121), Integer.valueOf(38), Integer.valueOf(5397), Integer.valueOf(5431));
      }
    });
    // doEmit counts the entries of blocks.otherBlocks plus paramBlocks, so configuration arguments
    // alone do not make a comment emit. A non-zero count is still overridden by PdoesExcludeFile
    // on the inherited downDocConfig or by a true "hide" value.
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
        // emitted when there is any content, the file is not excluded, and "hide" is not switched on
        return ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks)
        }, null)).intValue() + ((Integer)((common.NodeFactory)new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          context.localAsIsLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)
        }, null)).intValue() != 0 && !silver.compiler.extension.doc.core.PdoesExcludeFile.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment)) && !(Boolean)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), false, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // When configArgs has no "hide" entry, a keyword value "off" is used in its place.
            // That value is decorated with this node as context and no inherited attributes. Its
            // asBool is a Maybe, and an absent value counts as false, so output is suppressed only
            // when asBool yields true.
            return ((common.Decorable)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new PkwdValue(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The location of the "off" keyword is the parsed origin location when there is
                // one, and bogusLoc otherwise.
                return new TConfigValueKeyword_t(new common.StringCatter("off"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Looks up the "hide" key in blocks.configArgs using string equality.
                return silver.core.Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), new common.StringCatter("hide"), context.childDecoratedSynthesizedLazy(PnormalDclComment.i_blocks, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks));
              }
            })))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue);
          }
        })));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(123), Integer.valueOf(4), Integer.valueOf(126), Integer.valueOf(130), Integer.valueOf(5437), Integer.valueOf(5698));
      }
    };
  }

}
