/*
 * Represents a statement with seven children: a keyword token, a Name, a `::` token, a TypeExpr,
 * an `=` token, an Expr and a `;` token. It has no attribute equations of its own; it forwards to
 * a pair of statements built from these children. The first is a local declaration of the name at
 * the given type, and the second is an equation giving that name the value of the expression. The
 * other members store the children, rebuild or copy the node, and describe it to the runtime's
 * reflection and factory machinery.
 */
package silver.compiler.extension.convenience;

import silver.compiler.definition.core.NProductionStmt;

public final class PshortNondecDecl extends silver.compiler.definition.core.NProductionStmt {
  /**
   * Child indices; each constant matches the position used in childNames, childTypes and every
   * switch below.
   */
  public static final int i_nk = 0;
  public static final int i_a = 1;
  public static final int i_ht = 2;
  public static final int i_te = 3;
  public static final int i_eq = 4;
  public static final int i_v = 5;
  public static final int i_sm = 6;
  public static final String[] childNames = new String[] {
      "nk",
      "a",
      "ht",
      "te",
      "eq",
      "v",
      "sm"
  };

  /**
   * Only the three decorable children (1, 3, 5) carry a nonterminal type name; the token slots
   * stay null.
   */
  public static final String[] childTypes = new String[] {
      null,
      "silver:compiler:definition:core:Name",
      null,
      "silver:compiler:definition:type:syntax:TypeExpr",
      null,
      "silver:compiler:definition:core:Expr",
      null
  };

  /**
   * The count of local attributes comes from Init and sizes every per-local array below, so those
   * arrays are empty if the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
  /**
   * The outer array has one slot per child, but only the decorable children 1, 3 and 5 get an
   * inner array of inherited-attribute slots; token rows stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  static {
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  


  /**
   * Sized by the inherited-attribute count of the statement type, because the forwarded tree is
   * also a statement; getForwardInheritedAttributes returns this array.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];

  static void initProductionAttributeDefinitions() {
  }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The value -1 marks each of the seven children as having no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and is overwritten with the forced value once its getter runs.
   */
  private Object child_nk;
  private Object child_a;
  private Object child_ht;
  private Object child_te;
  private Object child_eq;
  private Object child_v;
  private Object child_sm;
  /**
   * Stores the seven children unevaluated, so building the node never forces any of them.
   */
  public PshortNondecDecl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_nk, final Object child_a, final Object child_ht, final Object child_te, final Object child_eq, final Object child_v, final Object child_sm) {
    super(origin, isUniqueInvocation);
    this.child_nk = child_nk;
    this.child_a = child_a;
    this.child_ht = child_ht;
    this.child_te = child_te;
    this.child_eq = child_eq;
    this.child_v = child_v;
    this.child_sm = child_sm;
  }

  /**
   * Defaults the node to a non-unique invocation.
   */
  public PshortNondecDecl(final silver.core.NOriginInfo origin, final Object child_nk, final Object child_a, final Object child_ht, final Object child_te, final Object child_eq, final Object child_v, final Object child_sm) {
    this(origin, false, child_nk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
  }

  /**
   * Builds the node with a null origin.
   */
  public PshortNondecDecl(final boolean isUniqueInvocation, final Object child_nk, final Object child_a, final Object child_ht, final Object child_te, final Object child_eq, final Object child_v, final Object child_sm) {
    this(null, isUniqueInvocation, child_nk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
  }

  /**
   * Builds the node with a null origin and as a non-unique invocation.
   */
  public PshortNondecDecl(final Object child_nk, final Object child_a, final Object child_ht, final Object child_te, final Object child_eq, final Object child_v, final Object child_sm) {
    this(null, child_nk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
  }

  public final silver.compiler.definition.core.TNondec_kwd getChild_nk() {
    // common.Util.demand forces a possible thunk, and writing the result back into the field means
    // later calls skip re-evaluation; the other six getters follow the same pattern.
    final silver.compiler.definition.core.TNondec_kwd undecChild = (silver.compiler.definition.core.TNondec_kwd) common.Util.demand(child_nk);
    child_nk = undecChild;
    return (silver.compiler.definition.core.TNondec_kwd) undecChild;
  }

  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName undecChild = (silver.compiler.definition.core.NName) common.Util.demand(child_a);
    child_a = undecChild;
    return (silver.compiler.definition.core.NName) undecChild;
  }

  public final silver.compiler.definition.core.TColonColon_t getChild_ht() {
    final silver.compiler.definition.core.TColonColon_t undecChild = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(child_ht);
    child_ht = undecChild;
    return (silver.compiler.definition.core.TColonColon_t) undecChild;
  }

  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    final silver.compiler.definition.type.syntax.NTypeExpr undecChild = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(child_te);
    child_te = undecChild;
    return (silver.compiler.definition.type.syntax.NTypeExpr) undecChild;
  }

  public final silver.compiler.definition.core.TEqual_t getChild_eq() {
    final silver.compiler.definition.core.TEqual_t undecChild = (silver.compiler.definition.core.TEqual_t) common.Util.demand(child_eq);
    child_eq = undecChild;
    return (silver.compiler.definition.core.TEqual_t) undecChild;
  }

  public final silver.compiler.definition.core.NExpr getChild_v() {
    final silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr) common.Util.demand(child_v);
    child_v = undecChild;
    return (silver.compiler.definition.core.NExpr) undecChild;
  }

  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final silver.compiler.definition.core.TSemi_t undecChild = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_sm);
    child_sm = undecChild;
    return (silver.compiler.definition.core.TSemi_t) undecChild;
  }

  @Override
  public final PshortNondecDecl updateAnnos(Object[] anns) {
    assert(!isUnique);
    if (anns == null) {
      return this;
    } else {
      assert(anns.length == 0);
      return new PshortNondecDecl(origin, child_nk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
    }
  }
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "nk";
    case 1: return "a";
    case 2: return "ht";
    case 3: return "te";
    case 4: return "eq";
    case 5: return "v";
    case 6: return "sm";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    case 5: return true;
    case 6: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_nk();
    case 1: return getChild_a();
    case 2: return getChild_ht();
    case 3: return getChild_te();
    case 4: return getChild_eq();
    case 5: return getChild_v();
    case 6: return getChild_sm();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_nk;
    case 1: return child_a;
    case 2: return child_ht;
    case 3: return child_te;
    case 4: return child_eq;
    case 5: return child_v;
    case 6: return child_sm;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      case 1: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(3);
      } };
      case 3: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(5);
      } };
      case 5: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        return context.forward().childDecorated(1).childDecorated(2);
      } };
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy. The decorable slots 1, 3 and 5 take the context's undecorated
    // children, and the token slots reuse the stored fields.
    return new PshortNondecDecl(origin, child_nk, context.childUndecoratedLazy(1), child_ht, context.childUndecoratedLazy(3), child_eq, context.childUndecoratedLazy(5), child_sm);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward joins two statements with productionStmtAppend. The local declaration reuses
    // token children 0, 2 and 6. The equation reuses token children 4 and 6, so the same `;`
    // appears in both. duplicateForForwarding then ties the result to this node.
    return ((silver.compiler.definition.core.NProductionStmt)new silver.compiler.definition.core.PproductionStmtAppend(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PnondecLocalAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // The synthesized "local" token takes the parsed location of the ambient origin when fromMaybe
    // finds one, and the bogus location otherwise; the "attribute" token below is located the same
    // way.
    return new silver.compiler.definition.core.TLocal_kwd(new common.StringCatter("local"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
    } }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    } }))));
  } }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
    } }), new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
    } }))));
  } }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // Wraps the Name as decorated on this node, which keeps the forwarded declaration and
    // getChildDecSite pointing at the same decoration.
    return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
  } }), context.childAsIsLazy(2), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // The TypeExpr is wrapped in the same way, so the declared type is decorated once and shared.
    return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
  } }), context.childAsIsLazy(6)), new silver.compiler.definition.core.PvalueEq(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(4), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // The value expression is also passed by its decoration-site wrapper, matching getChildDecSite
    // case 5.
    return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
  } }), context.childAsIsLazy(6)))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:48:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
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
    return "silver:compiler:extension:convenience:shortNondecDecl";
  }

  @Override
  public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell subs) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, subs, true, subs, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, subs, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the decorable children are duplicated recursively with the same substitutions; the
    // token children are shared with the original.
    return new PshortNondecDecl(oi, isUnique, child_nk, getChild_a().duplicate(null, subs), child_ht, getChild_te().duplicate(null, subs), child_eq, getChild_v().duplicate(null, subs), child_sm);
  }

  @Override
  public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Swaps only the origin info; the lazy children and the unique flag carry over untouched.
    return new PshortNondecDecl(oi, isUnique, child_nk, child_a, child_ht, child_te, child_eq, child_v, child_sm);
  }

  @Override
  public final common.TypeRep getType() {
    // The node reports the statement type it belongs to, not a type of its own.
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PshortNondecDecl> {
    /**
     * Turns a generic AST back into this node. It checks, in order, the requested type, the child
     * count and the annotation list, then reifies each child against its expected type.
     */
    public PshortNondecDecl reify(final silver.core.NAST _origAST, final common.ConsCell _rules, final common.TypeRep _r, final silver.core.NAST[] _ede, final String[] _enames, final silver.core.NAST[] _eprim) {
      assert(_enames.length == _eprim.length);
      common.TypeRep _res = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Fails when the requested type _r cannot be unified with the statement type.
      if (!common.TypeRep.unify(_r, _res)) {
        throw new common.exceptions.SilverError(("reify is constructing ") + (_r.toString()) + (", but found ") + (_res.toString()) + (" production silver:compiler:extension:convenience:shortNondecDecl AST."));
      }
      // Exactly seven child ASTs are required; any other length throws before a child is reified.
      if (_ede.length != 7) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortNondecDecl expected 7 child(ren), but got " + _ede.length + ".");
      }
      String[] _expected4 = new String[0];
      // The expected annotation list is empty, so any annotation name makes the arrays unequal and
      // throws.
      if (!java.util.Arrays.equals(_enames, _expected4)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortNondecDecl expected " + common.Util.namesToString(_expected4, "no") + " annotation(s), but got " + common.Util.namesToString(_enames, "none") + ".");
      }
      final Object _transnk;
      try {
        // A failure in one child is rethrown with the production name, the child name, the child
        // count (7) and the child index (here 0), so the error points at the exact slot.
        _transnk = common.Reflection.reify(_rules, new common.BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), _ede[0]);
      } catch (common.exceptions.SilverException _sv_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "nk", 7, 0, _sv_e);
      }
      final Object _transa;
      try {
        _transa = common.Reflection.reify(_rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), _ede[1]);
      } catch (common.exceptions.SilverException _sv_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "a", 7, 1, _sv_e);
      }
      final Object _transht;
      try {
        _transht = common.Reflection.reify(_rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), _ede[2]);
      } catch (common.exceptions.SilverException _sv_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "ht", 7, 2, _sv_e);
      }
      final Object _transte;
      try {
        _transte = common.Reflection.reify(_rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), _ede[3]);
      } catch (common.exceptions.SilverException _sv_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "te", 7, 3, _sv_e);
      }
      final Object _transeq;
      try {
        _transeq = common.Reflection.reify(_rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), _ede[4]);
      } catch (common.exceptions.SilverException _sv_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "eq", 7, 4, _sv_e);
      }
      final Object _transv;
      try {
        _transv = common.Reflection.reify(_rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), _ede[5]);
      } catch (common.exceptions.SilverException _sv_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "v", 7, 5, _sv_e);
      }
      final Object _transsm;
      try {
        _transsm = common.Reflection.reify(_rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), _ede[6]);
      } catch (common.exceptions.SilverException _sv_e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "sm", 7, 6, _sv_e);
      }
      // The origin info marks the node as produced by reification from _origAST.
      return new PshortNondecDecl(new silver.core.PoriginOriginInfo(_origAST, true, _rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _transnk, _transa, _transht, _transte, _transeq, _transv, _transsm);
    }

    public PshortNondecDecl constructDirect(final Object[] _ch, final Object[] _anno) {
      // Reads the seven children in order through a running index and ignores _anno, since the
      // production has no annotations; no origin is attached.
      int cch = 0;
      Object _transnk = _ch[cch];
      cch++;
      Object _transa = _ch[cch];
      cch++;
      Object _transht = _ch[cch];
      cch++;
      Object _transte = _ch[cch];
      cch++;
      Object _transeq = _ch[cch];
      cch++;
      Object _transv = _ch[cch];
      cch++;
      Object _transsm = _ch[cch];
      cch++;
      cch = 0;
      return new PshortNondecDecl(_transnk, _transa, _transht, _transte, _transeq, _transv, _transsm);
    }

    public String getName() {
      return "silver:compiler:extension:convenience:shortNondecDecl";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      // Gives the signature in curried form, the result type followed by the seven child types in
      // child order.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }
    public int getChildCount() {
      return 7;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * A single shared Prodleton instance is returned by every node's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PshortNondecDecl> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PshortNondecDecl> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public Factory() {}

    @Override
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, the invocation is always marked non-unique,
      // and children[0] to children[6] fill the slots by index; annotations are ignored.
      return new PshortNondecDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Nests one AppTypeRep per argument around a seven-argument FunctionTypeRep with no named
      // parameters. The innermost application supplies child 0's type, and the outermost supplies
      // the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    public final String toString() {
      return "silver:compiler:extension:convenience:shortNondecDecl";
    }
  }
}
