/*
 * Implements the Silver production tupleTypeExpr2 as a ListOfTypeExprs node with three children:
 * two type expressions separated by a comma token. Children are stored lazily and resolved on
 * first access. Prodleton rebuilds the node from an AST by reflection, and Factory builds it from
 * an OriginContext. initProductionAttributeDefinitions fills the shared static
 * synthesizedAttributes table with two equations: unparse, and te_translation, which rebuilds the
 * pair as an application of silver:core:Pair to both children. getChildDecSite points each type
 * child at its position inside that translation, so the children are decorated there rather than
 * separately.
 */
package silver.compiler.extension.tuple;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * One instance is one tupleTypeExpr2 node; every attribute table below is static and shared by all
 * instances, so equations reach per-node data only through the DecoratedNode context they are
 * given.
 */
public final class PtupleTypeExpr2 extends NListOfTypeExprs {

  /**
   * Child indices used by getChild, getChildLazy, isChildDecorable and the attribute equations;
   * index 1 is the comma token.
   */
  public static final int i_te1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_te2 = 2;

  /**
   * Positional names and types of the children, indexed like i_te1, i__G_1 and i_te2; the comma
   * child has a null type entry here.
   */
  public static final String[] childNames = {"te1", "_G_1", "te2"};
  public static final String[] childTypes = {
    "silver:compiler:definition:type:syntax:TypeExpr", null,
    "silver:compiler:definition:type:syntax:TypeExpr"};

  // Child inherited attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
  // Only slots 0 and 2 get inherited-attribute arrays, sized by NTypeExpr's count; slot 1 stays
  // null because the comma terminal receives no inherited attributes.
  childInheritedAttributes[0] = new Lazy[NTypeExpr.num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it, so
   * they stay index-aligned.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr2;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by ListOfTypeExprs synthesized-attribute numbers; entries stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NListOfTypeExprs.num_syn_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  /**
   * Local attribute equations and decoration sites, both indexed by local attribute number.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtupleTypeExpr2.num_local_attrs][];
  
  /**
   * Sized for the nonterminal's inherited attributes; this production does not forward (hasForward
   * returns false), so evalForward throws instead of using this table.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NListOfTypeExprs.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[PtupleTypeExpr2.num_local_attrs];
  
  /**
   * One entry per child; each of the three is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1, -1, -1};

  
  public static final int[] localInhContextTypeVars = new int[PtupleTypeExpr2.num_local_attrs];
  
  /**
   * Each child field holds either an unresolved value or, after its getter runs, the resolved
   * node.
   */
  private Object child_te1;
  private Object child__G_1;
  private Object child_te2;

  /**
   * Full constructor; the shorter overloads below default origin to null and isUnique to false.
   */
  public PtupleTypeExpr2(final NOriginInfo origin, final boolean isUnique, final Object c_te1, final Object c__G_1, final Object c_te2) {
    super(origin, isUnique);
    this.child_te1 = c_te1;
    this.child__G_1 = c__G_1;
    this.child_te2 = c_te2;
  }

  public PtupleTypeExpr2(final NOriginInfo origin, final Object c_te1, final Object c__G_1, final Object c_te2) {
    this(origin, false, c_te1, c__G_1, c_te2);
  }

  public PtupleTypeExpr2(final boolean isUnique, final Object c_te1, final Object c__G_1, final Object c_te2) {
    this(null, isUnique, c_te1, c__G_1, c_te2);
  }

  public PtupleTypeExpr2(final Object c_te1, final Object c__G_1, final Object c_te2) {
    this(null, c_te1, c__G_1, c_te2);
  }

  @Override
  public RTTIManager.Prodleton<PtupleTypeExpr2> getProdleton() {
    return prodleton;
  }
  /**
   * One shared Prodleton serves every instance as this production's runtime type information.
   */
  public static final RTTIManager.Prodleton<PtupleTypeExpr2> prodleton = new Prodleton();
  /**
   * Supplies reflective metadata and two construction paths: reify from an AST, and
   * constructDirect from a plain child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtupleTypeExpr2> {

    @Override
    public PtupleTypeExpr2 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                 final NAST[] childASTs, final String[] annotationNames,
                                 final NAST[] annotationASTs) {
      // reify validates in three steps before building any child: result type, child count
      // (exactly 3), and annotation names (none allowed).
      assert annotationNames.length == annotationASTs.length;
      // Check that it's the right type
      {
        // The production always yields ListOfTypeExprs, so the caller's requested type must unify
        // with it or reification stops.
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleTypeExpr2 AST.");
        }
      }

      // Check that we have the valid number of children
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExpr2 expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // Check that we have the valid annotations
      final String[] expectedAnnotationNames = new String[] {  };
      // An empty expected array means any annotation name at all makes reification fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExpr2 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Each child is reified against its declared type; a failure is rethrown with the production
      // name, child name, child count and index, so the error names which of the three children
      // failed.
      Object c_te1 = null;
      try {
        c_te1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr2", "te1", 3, 0, e);
      }

      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr2", "_G_1", 3, 1, e);
      }

      Object c_te2 = null;
      try {
        c_te2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr2", "te2", 3, 2, e);
      }

      // The new node's origin records the source AST and the rules, and is marked as set during
      // reification.
      return new PtupleTypeExpr2(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_te1, c__G_1, c_te2);
    }

    @Override
    public PtupleTypeExpr2 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read positionally in the order te1, comma, te2; the annos argument is not
      // read.
      final Object c_te1 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_te2 = children[counter];
      counter++;

      counter = 0;
      return new PtupleTypeExpr2(c_te1, c__G_1, c_te2);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:tuple:tupleTypeExpr2";
    }

    @Override
    public RTTIManager.Nonterminalton<NListOfTypeExprs> getNonterminalton() {
      return NListOfTypeExprs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:tuple:ListOfTypeExprs ::= silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:type:syntax:TypeExpr)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PtupleTypeExpr2.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PtupleTypeExpr2.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PtupleTypeExpr2.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PtupleTypeExpr2.childInheritedAttributes;
    }
  }

  public static final NodeFactory<NListOfTypeExprs> factory = new Factory();
  /**
   * Builds nodes for callers that hold an OriginContext, with a fresh construction origin and
   * isUnique set to false.
   */
  public static final class Factory extends NodeFactory<NListOfTypeExprs> {

    @Override
    public final NListOfTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtupleTypeExpr2(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type built inside out: the three-argument function applied in turn to
      // TypeExpr, Comma_t and TypeExpr, ending in ListOfTypeExprs; the empty string array means no
      // named parameters.
      return new AppTypeRep(
                new AppTypeRep(
                    new AppTypeRep(
                        new AppTypeRep(
                            new FunctionTypeRep(3, new String[]{}),
                          new BaseTypeRep(
                            "silver:compiler:definition:type:syntax:TypeExpr")),
                        new BaseTypeRep(
                          "silver:compiler:definition:core:Comma_t")),
                      new BaseTypeRep(
                        "silver:compiler:definition:type:syntax:TypeExpr")),
                    new BaseTypeRep(
                      "silver:compiler:extension:tuple:ListOfTypeExprs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:tuple:tupleTypeExpr2";
    }
  }

  /**
   * Each getter resolves its child through Util.demand and writes the result back to the field, so
   * later calls and getChildLazy return the resolved node.
   */
  public final NTypeExpr getChild_te1() {
    final NTypeExpr undecorated = (NTypeExpr) Util.demand(child_te1);
    child_te1 = undecorated;
    return undecorated;
  }

  public final TComma_t getChild__G_1() {
    final TComma_t undecorated = (TComma_t) Util.demand(child__G_1);
    child__G_1 = undecorated;
    return undecorated;
  }

  public final NTypeExpr getChild_te2() {
    final NTypeExpr undecorated = (NTypeExpr) Util.demand(child_te2);
    child_te2 = undecorated;
    return undecorated;
  }

  /**
   * Rebuilds the node with the given annotations; this production declares none, so a non-null
   * array must be empty.
   */
  @Override
  public final PtupleTypeExpr2 updateAnnos(final Object[] annos) {
    assert(!isUnique);
    // A null annotation array means nothing changes, so the same instance is returned.
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
    }
    // The copy keeps this node's origin and shares its child fields.
    return new PtupleTypeExpr2(origin, child_te1, child__G_1, child_te2);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0:
        return "te1";
      case 1:
        return "_G_1";
      case 2:
        return "te2";
      default:
        return null;

    }
  }

  /**
   * Only the two TypeExpr children are decorable; the comma terminal and any out-of-range index
   * give false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return true;
      default:
        return false;

    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_te1();
      case 1:
        return getChild__G_1();
      case 2:
        return getChild_te2();
      default:
        return null;

    }
  }

  /**
   * Unlike getChild, this returns the stored field without resolving it, so an unresolved child
   * stays unresolved.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return child_te1;
      case 1:
        return child__G_1;
      case 2:
        return child_te2;
      default:
        return null;

    }
  }

  // Children are decorated where they sit inside the te_translation tree
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 0:
        // Trace for te1: the translation is an app type expression whose child 1 is the
        // angle-bracketed type list; that list's child 1 is the cons cell, whose child 0 is the
        // wrapper holding te1.
        return (Lazy) context -> (DecoratedNode) context.translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site).childDecorated(1).childDecorated(1).childDecorated(0);
      case 1:
        return null;
      case 2:
        // Trace for te2: it takes the same path to the cons cell, then its child 1 (the
        // single-element list), then that list's child 0, the wrapper holding te2.
        return (Lazy) context -> (DecoratedNode) context.translation(silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_inhs, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs_dec_site).childDecorated(1).childDecorated(1).childDecorated(1).childDecorated(0);
      default:
        return null;

    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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

  /**
   * Rebuilds an undecorated node from a decorated one: both type children come from the context's
   * undecorated children, and the comma token is reused unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtupleTypeExpr2(origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }

  /**
   * No forward; evalForward throws if it is ever called.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:tuple:tupleTypeExpr2 erroneously claimed to forward");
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
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
  }


  /**
   * The copy's origin links to this node, and to the redex as well when one is given; without a
   * redex it records only this node.
   */
  @Override
  public NListOfTypeExprs duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both type children are duplicated recursively with no redex; the comma token is shared, not
    // copied.
    return new PtupleTypeExpr2(oi, this.isUnique, this.getChild_te1().duplicate(null, notes), this.child__G_1, this.getChild_te2().duplicate(null, notes));
  }

  /**
   * Same children and uniqueness flag, with only the origin info replaced.
   */
  @Override
  public NListOfTypeExprs updateOriginInfo(NOriginInfo oi) {
    return new PtupleTypeExpr2(oi, this.isUnique, this.child_te1, this.child__G_1, this.child_te2);
  }


  @Override
  public String getName() {
    return "silver:compiler:extension:tuple:tupleTypeExpr2";
  }


  /**
   * Must run before any lookup through getSynthesized; until then both entries it sets are null.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins te1's unparse, a comma and te2's unparse with the String semigroup append; for
    // example "Integer" and "String" give "Integer,String".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new Lazy()  {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The right operand is a thunk, so te2's unparse is only computed when the append demands
        // it.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          context.childDecoratedSynthesizedLazy(PtupleTypeExpr2.i_te1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), 
          new Thunk<Object>(new Thunk.Evaluable<Object>(){

            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                new StringCatter(","),
                context.childDecoratedSynthesizedLazy(PtupleTypeExpr2.i_te2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
            }
          })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), Integer.valueOf(99), Integer.valueOf(2), Integer.valueOf(99), Integer.valueOf(50), Integer.valueOf(2962), Integer.valueOf(3010));
      }

    };
    // te_translation rewrites the pair into the equivalent Pair type application,
    // silver:core:Pair<te1, te2>, built as nested qualified-name nodes for the prefix and a
    // bracketed type list.
    synthesizedAttributes[Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new Lazy()  {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
          new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
            new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
              new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new Thunk<Object>(new Thunk.Evaluable<Object>(){

                  public final Object eval() {
                    // Every synthesized token gets its location from fromMaybe: the parsed
                    // location of the ambient origin if there is one, otherwise the fixed Ploc
                    // default given first.
                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(100), Integer.valueOf(40), Integer.valueOf(100), Integer.valueOf(46), Integer.valueOf(3051), Integer.valueOf(3057)), new Thunk<Object>(new Thunk.Evaluable<Object>(){

                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), 
              new Thunk<Object>(new Thunk.Evaluable<Object>(){

                public final Object eval() {
                  return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(100), Integer.valueOf(46), Integer.valueOf(100), Integer.valueOf(47), Integer.valueOf(3057), Integer.valueOf(3058)), new Thunk<Object>(new Thunk.Evaluable<Object>(){

                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }), 
              new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new Thunk<Object>(new Thunk.Evaluable<Object>(){

                    public final Object eval() {
                      return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(100), Integer.valueOf(47), Integer.valueOf(100), Integer.valueOf(51), Integer.valueOf(3058), Integer.valueOf(3062)), new Thunk<Object>(new Thunk.Evaluable<Object>(){

                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })), 
                new Thunk<Object>(new Thunk.Evaluable<Object>(){

                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(100), Integer.valueOf(51), Integer.valueOf(100), Integer.valueOf(52), Integer.valueOf(3062), Integer.valueOf(3063)), new Thunk<Object>(new Thunk.Evaluable<Object>(){

                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), 
                new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                  new Thunk<Object>(new Thunk.Evaluable<Object>(){

                    public final Object eval() {
                      return new TIdUpper_t(new StringCatter("Pair"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(100), Integer.valueOf(52), Integer.valueOf(100), Integer.valueOf(56), Integer.valueOf(3063), Integer.valueOf(3067)), new Thunk<Object>(new Thunk.Evaluable<Object>(){

                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }))))), 
          new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
            new Thunk<Object>(new Thunk.Evaluable<Object>(){

              public final Object eval() {
                return new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(100), Integer.valueOf(56), Integer.valueOf(100), Integer.valueOf(57), Integer.valueOf(3067), Integer.valueOf(3068)), new Thunk<Object>(new Thunk.Evaluable<Object>(){

                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), 
            new PtypeListCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
              new Thunk<NTypeExpr.DecorationSiteWrapper>(new Thunk.Evaluable<NTypeExpr.DecorationSiteWrapper>(){

                public final NTypeExpr.DecorationSiteWrapper eval() {
                  // The list elements wrap the already decorated children instead of copies, which
                  // keeps them consistent with the decoration sites that getChildDecSite reports.
                  return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te1));
                }
              }), 
              new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,                  
                new Thunk<NTypeExpr.DecorationSiteWrapper>(new Thunk.Evaluable<NTypeExpr.DecorationSiteWrapper>(){

                  public final NTypeExpr.DecorationSiteWrapper eval() {
                    // te2 is the only element of the inner single-element list, making the list
                    // exactly two long; the type list has no comma token between the elements.
                    return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te2));
                  }
                }))),

            new Thunk<Object>(new Thunk.Evaluable<Object>(){

              public final Object eval() {
                // The closing bracket is built the same way as the other tokens, with its own
                // fixed default location.
                return new TGT_t(new StringCatter(">"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(100), Integer.valueOf(88), Integer.valueOf(100), Integer.valueOf(89), Integer.valueOf(3099), Integer.valueOf(3100)), new Thunk<Object>(new Thunk.Evaluable<Object>(){

                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/tuple/Type.sv"), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(100), Integer.valueOf(91), Integer.valueOf(3013), Integer.valueOf(3102));
      }

    };
  }
}
