/*
 * Models a `data` declaration as an AGDcl tree node with six children: a keyword token, a Name,
 * bracketed type parameters, an equals token, the constructor list and a semicolon. Children are
 * stored as given, possibly unevaluated, and are forced and cached on first access. The node's
 * meaning comes from forwarding: evalForward builds an append of a nonterminal declaration with
 * the constructor declarations taken from the ctors child. The Name and type-parameter children
 * are decorated at positions inside that forward tree (getChildDecSite). Static tables hold the
 * attribute equations, which initProductionAttributeDefinitions fills. Prodleton and Factory let
 * reflection and generic callers build instances.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdataNTQualifier;
import silver.compiler.definition.core.PnilNTQualifier;
import silver.compiler.definition.core.PnonterminalDcl;
import silver.compiler.definition.core.PnonterminalModifiersNone;
import silver.compiler.definition.core.TData_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNonTerminal_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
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

public final class PdataDcl extends NAGDcl {
  /**
   * Child indexes; the same positions are used by childNames, childTypes, getChild, getChildLazy
   * and the constructor's argument order.
   */
  public static final int i__G_5 = 0;
  public static final int i_id = 1;
  public static final int i_tl = 2;
  public static final int i__G_2 = 3;
  public static final int i_ctors = 4;
  public static final int i__G_0 = 5;
  public static final String[] childNames = new String[]{"_G_5", "id", "tl", "_G_2", "ctors", "_G_0"};
  /**
   * The null entries are the three token children (indexes 0, 3, 5); only nonterminal children get
   * a type name here.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:extension:data:DataConstructors", null};
  /**
   * Local attribute count comes from the grammar's Init class, and every per-local table below is
   * sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_dataDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Only slots 1, 2 and 4 get arrays in the static block, matching the children isChildDecorable
   * reports true for; token slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 here, one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NDataConstructors.num_inh_attrs];
  }

  /**
   * Each child field holds either the value passed to the constructor (possibly a thunk) or, after
   * its getter runs, the forced value.
   */
  private Object childDataKwd;
  private Object child_id;
  private Object child_tl;
  private Object childEqualTok;
  private Object child_ctors;
  private Object childSemiTok;

  /**
   * The primary constructor; the three shorter overloads delegate here, defaulting origin to null
   * and isUnique to false.
   */
  public PdataDcl(final NOriginInfo origin, final boolean isUnique, final Object dataKwd, final Object id, final Object tl, final Object equalTok, final Object ctors, final Object semiTok) {
    super(origin, isUnique);
    this.childDataKwd = dataKwd;
    this.child_id = id;
    this.child_tl = tl;
    this.childEqualTok = equalTok;
    this.child_ctors = ctors;
    this.childSemiTok = semiTok;
  }

  public PdataDcl(final NOriginInfo origin, final Object dataKwd, final Object id, final Object tl, final Object equalTok, final Object ctors, final Object semiTok) {
    this(origin, false, dataKwd, id, tl, equalTok, ctors, semiTok);
  }

  public PdataDcl(final boolean isUnique, final Object dataKwd, final Object id, final Object tl, final Object equalTok, final Object ctors, final Object semiTok) {
    this(null, isUnique, dataKwd, id, tl, equalTok, ctors, semiTok);
  }

  public PdataDcl(final Object dataKwd, final Object id, final Object tl, final Object equalTok, final Object ctors, final Object semiTok) {
    this(null, dataKwd, id, tl, equalTok, ctors, semiTok);
  }

  /**
   * Util.demand forces a deferred child; writing the result back means later calls skip
   * evaluation. The cast throws ClassCastException if the child has another type.
   */
  public final TData_kwd getChild__G_5() {
    final TData_kwd result = (TData_kwd)common.Util.demand(childDataKwd);
    childDataKwd = result;
    return result;
  }

  public final NName getChild_id() {
    final NName result = (NName)common.Util.demand(child_id);
    child_id = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)common.Util.demand(child_tl);
    child_tl = result;
    return result;
  }

  public final TEqual_t getChild__G_2() {
    final TEqual_t result = (TEqual_t)common.Util.demand(childEqualTok);
    childEqualTok = result;
    return result;
  }

  public final NDataConstructors getChild_ctors() {
    final NDataConstructors result = (NDataConstructors)common.Util.demand(child_ctors);
    child_ctors = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)common.Util.demand(childSemiTok);
    childSemiTok = result;
    return result;
  }

  @Override
  public final PdataDcl updateAnnos(final Object[] annoVals) {
    // Only non-unique nodes may be re-annotated. A null array returns this node unchanged.
    // Otherwise the array must be empty because the production has no annotations, and a copy
    // sharing the same children is built.
    assert(!isUnique);
    if(annoVals == null)
      return this;
    assert(annoVals.length == 0);
    return new PdataDcl(this.origin, this.childDataKwd, this.child_id, this.child_tl, this.childEqualTok, this.child_ctors, this.childSemiTok);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:   return "_G_5";
      case 1:   return "id";
      case 2:   return "tl";
      case 3:   return "_G_2";
      case 4:   return "ctors";
      case 5:   return "_G_0";
      default:  return null;
    }
  }

  /**
   * Token children (0, 3, 5) are not decorable. Any index outside 0 to 5 also gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:   return false;
      case 1:   return true;
      case 2:   return true;
      case 3:   return false;
      case 4:   return true;
      case 5:   return false;
      default:  return false;
    }
  }

  /**
   * Forces the child through its typed getter. An out-of-range index returns null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:   return getChild__G_5();
      case 1:   return getChild_id();
      case 2:   return getChild_tl();
      case 3:   return getChild__G_2();
      case 4:   return getChild_ctors();
      case 5:   return getChild__G_0();
      default:  return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so the result may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:   return this.childDataKwd;
      case 1:   return this.child_id;
      case 2:   return this.child_tl;
      case 3:   return this.childEqualTok;
      case 4:   return this.child_ctors;
      case 5:   return this.childSemiTok;
      default:  return null;
    }
  }

  /**
   * Children 1 and 2 are decorated where the forward tree uses them. Forward child 0 is the
   * nonterminal declaration, whose children 2 and 3 are the wrapped Name and type list built in
   * evalForward. Other children return null and are decorated in the usual way.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 1: return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(2);
      }};
      case 2: return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(3);
      }};
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  public final Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public final Lazy[] getLocalInheritedAttributes(final int localIndex) {
    return localInheritedAttributes[localIndex];
  }

  public final Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Rebuilds an undecorated copy, taking the decorable children (1, 2, 4) back from the decorated
   * context and reusing the stored token children as they are.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PdataDcl(this.origin, this.childDataKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.childEqualTok, context.childUndecoratedLazy(4), this.childSemiTok);
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is an append of two declarations. The first is a nonterminal declaration with a
   * data qualifier built from the keyword child, a synthesized "nonterminal" keyword, the wrapped
   * Name and type list, no modifiers and a synthesized ";". The second is the wrapped ctorDcls
   * translation of the constructors child. Each new node gets a construction origin pointing at
   * this node.
   */
  public final Node evalForward(final DecoratedNode context) {
    return (Node)new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnonterminalDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdataNTQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), new PnilNTQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // Synthesized tokens take the parsed location of the ambient origin when one exists;
        // fromMaybe falls back to the bogus location otherwise.
        return new TNonTerminal_kwd(new StringCatter("nonterminal"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // Wraps the already decorated Name child so the forward reuses that decoration instead of
        // decorating the name a second time; this position is the decoration site reported by
        // getChildDecSite case 1.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // Same reuse for the type-parameter list, matching getChildDecSite case 2.
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }), new PnonterminalModifiersNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // Decorates the constructors child's ctorDcls translation attribute. Its inherited
        // equations and decoration site come from the three Init tables passed here, and the site
        // is defined at the end of initProductionAttributeDefinitions.
        return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site));
      }
    })).duplicateForForwarding(context.getNode(), "DataDcl.sv:9:14");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int attrIndex) {
    return localIsForward[attrIndex];
  }

  public final boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  public final Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }

  public final Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIdx) {
    return occurs_local[attrIdx];
  }

  public final String getName() {
    return "silver:compiler:extension:data:dataDcl";
  }

  /**
   * Deep copy for origin tracking. The new origin records this node, and also the redex when one
   * is given. Decorable children are forced and duplicated recursively, while token children are
   * shared.
   */
  public final NAGDcl duplicate(final Node redex, final ConsCell subs) {
    return new PdataDcl(redex != null? new PoriginAndRedexOriginInfo(this, redex, subs, Boolean.valueOf(true), subs, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), subs, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.childDataKwd, this.getChild_id().duplicate(null, subs), this.getChild_tl().duplicate(null, subs), this.childEqualTok, this.getChild_ctors().duplicate(null, subs), this.childSemiTok);
  }

  /**
   * Unlike duplicate, only the origin changes; children stay in their stored, possibly unforced,
   * form.
   */
  public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PdataDcl(oi, this.isUnique, this.childDataKwd, this.child_id, this.child_tl, this.childEqualTok, this.child_ctors, this.childSemiTok);
  }

  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * Fills the static equation tables. It must run before any PdataDcl is decorated, since until
   * then these slots hold null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse concatenates "data ", the Name's unparse, the type list's unparse, " = ", the
    // constructors' unparse and ";". For a name unparsing to "T" and an empty type list this
    // starts "data T = ".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("data "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(new StringCatter(" = "), new StringCatter((StringCatter)context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors), new StringCatter(";"))))));
      }
      // Source span of the equation in the grammar file: start and end line and column, then start
      // and end character offset.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(71), Integer.valueOf(162), Integer.valueOf(231)); }
    };
    // Constructors learn the declared type's name from the Name child's name attribute.
    childInheritedAttributes[4][Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(25), Integer.valueOf(234), Integer.valueOf(257)); }
    };
    // Constructors receive an undecorated duplicate of the type-parameter list, not the decorated
    // child itself, so they can decorate it independently; the copy's origin points at this node.
    childInheritedAttributes[4][Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NBracketedOptTypeExprs)((Tracked)context.childDecorated(2).undecorate()).duplicate(new OriginContext(context.getNode(), null));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(25), Integer.valueOf(260), Integer.valueOf(283)); }
    };
    // The ctorDcls translation is decorated at forward child 1, the second declaration of the
    // append built in evalForward.
    childInheritedAttributes[4][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(1);
      }
    };
  }

  /**
   * Runtime type information for this production, used by reflection to rebuild a node from an AST
   * and to describe its signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdataDcl> {
    public PdataDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // Checks come before any child is built: the requested type must unify with AGDcl, there
      // must be exactly six child ASTs, and the annotation list must be empty, since the
      // production declares none.
      assert(annoNames.length == annoASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:dataDcl AST.");
      if(childASTs.length != 6)
        throw new SilverError("Production silver:compiler:extension:data:dataDcl expected 6 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnoNames = new String[]{};
      if(!java.util.Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:extension:data:dataDcl expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      // Children are reified in order, each against its declared type. A failure is rethrown with
      // the child's name and index, so the error shows which of the six positions failed.
      final Object dataKwd;
      try {
        dataKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]);
      } catch (SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_5", 6, 0, se);
      }
      final Object id;
      try {
        id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "id", 6, 1, se);
      }
      final Object tl;
      try {
        tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
      } catch (SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "tl", 6, 2, se);
      }
      final Object equalTok;
      try {
        equalTok = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
      } catch (SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_2", 6, 3, se);
      }
      final Object ctors;
      try {
        ctors = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[4]);
      } catch (SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "ctors", 6, 4, se);
      }
      final Object semiTok;
      try {
        semiTok = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_0", 6, 5, se);
      }
      // The result's origin marks it as produced by reification from origAST under the given
      // rules.
      return new PdataDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), dataKwd, id, tl, equalTok, ctors, semiTok);
    }

    /**
     * Children are read positionally in the same order as childNames. annoVals is not read, and
     * the node is built without origin info.
     */
    public PdataDcl constructDirect(final Object[] children, final Object[] annoVals) {
      int i = 0;
      final Object dataKwd = children[i++];
      final Object id = children[i++];
      final Object tl = children[i++];
      final Object equalTok = children[i++];
      final Object ctors = children[i++];
      final Object semiTok = children[i++];
      return new PdataDcl(dataKwd, id, tl, equalTok, ctors, semiTok);
    }

    public final String getName() {
      return "silver:compiler:extension:data:dataDcl";
    }

    public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Data_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Equal_t silver:compiler:extension:data:DataConstructors silver:compiler:definition:core:Semi_t)";
    }

    public final int getChildCount() {
      return 6;
    }
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<PdataDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PdataDcl> prodleton = new Prodleton();

  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Generic construction path: children are taken by position, annotations are not read, and the
   * origin is a new construction origin from the caller's context.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdataDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    public final AppTypeRep getType() {
      // Builds the curried type Data_kwd, Name, BracketedOptTypeExprs, Equal_t, DataConstructors,
      // Semi_t to AGDcl. Each AppTypeRep applies one argument type to the six-argument function
      // type, with the result type applied last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Data_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:extension:data:dataDcl"; }
  }
}
