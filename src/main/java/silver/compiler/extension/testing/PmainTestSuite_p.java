/*
 * Defines a Silver AGDcl production built from a keyword token, a lowercase identifier and a
 * semicolon, and turns a mainTestSuite declaration into ordinary declarations. Each instance keeps
 * its three children lazily and caches a child once a getter forces it, while attribute equations
 * live in static tables that initProductionAttributeDefinitions fills and every instance shares.
 * Its unparse rebuilds the declaration text. evalForward replaces the node with an appendAGDcl of
 * a generated main function (the mainDcl local) and a makeTestSuite declaration reusing the same
 * identifier, and the local is decorated as child 0 of that forward tree. The nested Prodleton and
 * Factory classes let reflection and generic code build instances from ASTs or from child arrays.
 */
package silver.compiler.extension.testing;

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
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PelemNotShared;
import silver.compiler.definition.core.PfunctionDcl;
import silver.compiler.definition.core.PfunctionLHS;
import silver.compiler.definition.core.PfunctionSignatureNoCL;
import silver.compiler.definition.core.Pminus;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PproductionStmtsSnoc;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PreturnDef;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFunction_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TMinus_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PstringTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.definition.type.syntax.TString_tkwd;
import silver.compiler.extension.convenience.PshortLocalDecl;
import silver.compiler.extension.do_notation.PconsDoBody;
import silver.compiler.extension.do_notation.Pdo_c;
import silver.compiler.extension.do_notation.PexprDoBinding;
import silver.compiler.extension.do_notation.PfinalExprDoBody;
import silver.compiler.extension.do_notation.TDo_kwd;
import silver.compiler.modification.copper.PnamePrint;
import silver.compiler.modification.copper.TPrint_kwd;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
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
 * Node for one declaration whose three children are all terminals, so none of them is decorated as
 * a tree. The only equation initProductionAttributeDefinitions gives directly is unparse;
 * everything else the declaration means comes from the forward. The static tables are indexed by
 * attribute numbers that Init assigns and hold no per-node state. Per-node state is only the three
 * child fields, plus the origin and uniqueness flag handed to the superclass.
 */
public final class PmainTestSuite_p extends NAGDcl {


  /**
   * Child slot numbers: 0 is the keyword token, 1 the identifier and 2 the semicolon. The
   * constructors, getChild, getChildLazy, reify and the Factory all use this order, so reordering
   * one place without the others would put a token in the wrong slot and fail at the first typed
   * cast.
   */
  public static final int i__G_2 = 0;
  public static final int i_nme = 1;
  public static final int i__G_0 = 2;
  /**
   * Names reported by reflection; they match getNameOfChild entry for entry. childTypes holds null
   * for each of the three slots, so no per-child type string is published through the prodleton.
   */
  public static final String[] childNames = new String[] {"_G_2", "nme", "_G_0"};
  public static final String[] childTypes = new String[] {null, null, null};

  /**
   * The local count comes from Init, so every local-indexed array below is allocated at class load
   * with that size. mainDcl is one slot in these arrays, at the index Init assigns. This class
   * only reads occurs_local, through getNameOfLocalAttr, and never writes it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_mainTestSuite_p;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One entry per synthesized attribute of AGDcl, sized by num_syn_attrs. Only the unparse slot is
   * written, in initProductionAttributeDefinitions; the others stay null here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Three rows, one per child, and no row is ever assigned in this class.
   * getChildInheritedAttributes hands a row back by child index, so callers get null for each of
   * the three children, which matches children that are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  /**
   * localDecorable and localIsForward are never written here, so they keep Java's default false
   * for every local. isLocalDecorable and getLocalIsForward simply read them by local index.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * localAttributes holds the equation for each local, and localDecSites holds the function that
   * finds where that local gets decorated. Both are filled for the mainDcl index only.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local inherited equations. No row is assigned in this class, so
   * getLocalInheritedAttributes returns null for any valid local index.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations meant for the forward tree, indexed by inherited attribute and sized by
   * num_inh_attrs. This class writes no entries into it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A -1 for each of the three children marks that no child takes its inherited context from a
   * type variable. localInhContextTypeVars is never written, so it stays zero-filled.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Each field first holds whatever the caller passed, which may be a Thunk. The typed getters
   * overwrite the field with the demanded value, so later reads skip evaluation. getChildLazy
   * returns the raw field, so it can hand back either form.
   */
  private Object child_mainTestSuite;
  private Object child_nme;
  private Object child_semi;

  /**
   * Full constructor. The origin may be null, and the shorter overloads pass null. The superclass
   * stores isUnique, and duplicate and updateOriginInfo copy it. Children are stored unevaluated,
   * and their types are not checked until a getter casts them.
   */
  public PmainTestSuite_p(final NOriginInfo origin, final boolean isUnique, final Object c_mainTestSuite, final Object c_nme, final Object c_semi) {
    super(origin, isUnique);
    this.child_mainTestSuite = c_mainTestSuite;
    this.child_nme = c_nme;
    this.child_semi = c_semi;
  }
  /**
   * Same as the full constructor with uniqueness defaulted to false; updateAnnos and reify rely on
   * this default.
   */
  public PmainTestSuite_p(final NOriginInfo origin, final Object c_mainTestSuite, final Object c_nme, final Object c_semi) {
    this(origin, false, c_mainTestSuite, c_nme, c_semi);
  }
  /**
   * Node with no origin information but an explicit uniqueness flag.
   */
  public PmainTestSuite_p(final boolean isUnique, final Object c_mainTestSuite, final Object c_nme, final Object c_semi) {
    this(null, isUnique, c_mainTestSuite, c_nme, c_semi);
  }
  /**
   * Shortest form, with no origin and not unique; the prodleton's constructDirect builds nodes
   * through it.
   */
  public PmainTestSuite_p(final Object c_mainTestSuite, final Object c_nme, final Object c_semi) {
    this(null, c_mainTestSuite, c_nme, c_semi);
  }

  /**
   * Util.demand yields the child's value, evaluating it if needed. The result is cast to the
   * keyword token type and written back, so a second call returns the cached token without
   * re-evaluating. A child of the wrong type shows up here as a ClassCastException, not at
   * construction.
   */
  public final TMainTestSuite_t getChild__G_2() {
    final TMainTestSuite_t undecorated = (TMainTestSuite_t) Util.demand(child_mainTestSuite);
    child_mainTestSuite = undecorated;
    return undecorated;
  }

  /**
   * Identifier child holding the suite's name. unparse reads it through childAsIs(1), and the
   * forward passes it on lazily with childAsIsLazy(1), so neither of those paths goes through this
   * getter.
   */
  public final TIdLower_t getChild_nme() {
    final TIdLower_t undecorated = (TIdLower_t) Util.demand(child_nme);
    child_nme = undecorated;
    return undecorated;
  }

  /**
   * Same demand-and-cache step for the semicolon. Nothing in this class reads its lexeme, because
   * unparse and the forward both write a literal ';' instead.
   */
  public final TSemi_t getChild__G_0() {
    final TSemi_t undecorated = (TSemi_t) Util.demand(child_semi);
    child_semi = undecorated;
    return undecorated;
  }

  /**
   * The assertion forbids re-annotating a unique node. A null array returns this node unchanged.
   * Any other array must be empty, since the production has no annotations, and then a new node is
   * returned that keeps the origin and the still-unevaluated child fields.
   */
  @Override
  public final PmainTestSuite_p updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null)
      return this;
    assert annos.length == 0;
    // The four-argument constructor resets uniqueness to false; the origin object and the child
    // values are shared with this node, not copied.
    return new PmainTestSuite_p(origin, child_mainTestSuite, child_nme, child_semi);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "_G_2";
    case 1:
      return "nme";
    case 2:
      return "_G_0";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild__G_2();
    case 1:
      return getChild_nme();
    case 2:
      return getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_mainTestSuite;
    case 1:
      return child_nme;
    case 2:
      return child_semi;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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
    return this;
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The first appendAGDcl child is a Thunk, so the decorated local is fetched only when
    // appendAGDcl first demands that child, not while the forward is being built.
    return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The local is fetched through context.localDecorated and wrapped in a
        // DecorationSiteWrapper, so the forward receives the already decorated local.
        // localDecSites points back at child 0 of this forward, so this position and that index
        // must change together.
        return new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_testing_MainTestSuite_sv_62_8_mainDcl__ON__silver_compiler_extension_testing_mainTestSuite_p));
      }
    }), new PmakeTestSuite_p(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Fresh keyword token with the fixed text makeTestSuite. makeTestSuite_p thus receives the
        // same three children as a hand-written declaration would: a keyword, the original
        // identifier passed lazily as child 1, and a semicolon.
        return new TMakeTestSuite_t(new StringCatter("makeTestSuite"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Default value for fromMaybe: when the ambient origin has no parsed location, the
            // synthetic token is given bogusLoc().
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Preferred location: the parsed location of the ambient origin. When it exists, the
            // synthetic token reports a real source position instead of the placeholder.
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // A fresh semicolon whose location is chosen the same way. The original semicolon child is
        // not reused; of the three children, only the identifier reaches the forward.
        return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))).duplicateForForwarding(context.getNode(), "MainTestSuite.sv:87:14");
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
    return "silver:compiler:extension:testing:mainTestSuite_p";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final common.ConsCell contexts) {
    final NOriginInfo oi;
    // With a null redex the origin info has no redex to record, so the simpler PoriginOriginInfo
    // is used.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, contexts, Boolean.valueOf(true), contexts, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), contexts, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Keeps isUnique from the original, unlike updateAnnos, which produces a non-unique node.
    return new PmainTestSuite_p(oi, this.isUnique, this.child_mainTestSuite, this.child_nme, this.child_semi);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo originInfo) {
    return new PmainTestSuite_p(originInfo, this.isUnique, this.child_mainTestSuite, this.child_nme, this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  //Initialize productions

  static void initProductionAttributeDefinitions() {
     // Registers the unparse equation in the shared table. Until this method has run,
     // getSynthesized returns null for unparse. Example: an identifier with lexeme myTests
     // unparses to mainTestSuite myTests; followed by a newline.
     synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
       @Override
       public final Object eval(final DecoratedNode context) {
         final OriginContext originCtx = context.originCtx;
         // Joined with the String semigroup's append. The right operand is wrapped in a Thunk, so
         // the identifier is read only when the second half is demanded. The keyword and the
         // semicolon are literals, not taken from children 0 and 2, so the output always has one
         // space after the keyword and a trailing newline.
         return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("mainTestSuite "), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // childAsIs(1) is the identifier token, and its lexeme is the name exactly as
             // written. The cast assumes child 1 is a TIdLower_t, which the constructors do not
             // check.
             return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {((TIdLower_t) context.childAsIs(1)).lexeme, new StringCatter(";\n")}, null);
           }
         })}, null);
       }
       @Override
       public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/MainTestSuite.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(56), Integer.valueOf(2059), Integer.valueOf(2113));
       }
     };
     // The local is not decorated in place. Its decoration site is child 0 of the decorated
     // forward, which evalForward fills with a wrapper around this same local. If the forward's
     // child order changed without this index, the wrong declaration would be decorated.
     localDecSites[Init.silver_compiler_extension_testing_MainTestSuite_sv_62_8_mainDcl__ON__silver_compiler_extension_testing_mainTestSuite_p] = (Lazy) context -> context.forward().childDecorated(0);
     // The generated main function that runs the named test suite and exits with the failure count
     localAttributes[Init.silver_compiler_extension_testing_MainTestSuite_sv_62_8_mainDcl__ON__silver_compiler_extension_testing_mainTestSuite_p] = new Lazy() {
       @Override
       public final Object eval(final DecoratedNode context) {
         final OriginContext originCtx = context.originCtx;
         // Builds by hand, node by node, the tree for: function main IOVal<Integer> ::=
         // args::[String] mainIO::IOToken { local testResults::TestSuite = NAME();
         // testResults.ioIn = mainIO; return evalIO(do { print(...); exit(...); },
         // testResults.ioOut); }. NAME is the identifier child. Every other token is synthetic,
         // with fixed text.
         return new PfunctionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Each token here is built the same way: fixed text, with a location from
             // fromMaybe(fixed span in MainTestSuite.sv, parsed location of the ambient origin),
             // so a parsed location wins when one exists. This span covers columns 4 to 12, eight
             // characters, the length of function; offsets 2159 to 2167 agree.
             return new TFunction_kwd(new StringCatter("function"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(63), Integer.valueOf(4), Integer.valueOf(63), Integer.valueOf(12), Integer.valueOf(2159), Integer.valueOf(2167)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // The function is named main. Columns 13 to 17 span the four characters of that name,
             // and the offsets 2168 to 2172 agree.
             return new TIdLower_t(new StringCatter("main"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(63), Integer.valueOf(13), Integer.valueOf(63), Integer.valueOf(17), Integer.valueOf(2168), Integer.valueOf(2172)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new PfunctionSignatureNoCL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PfunctionLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Start of the return type: a PappTypeExpr that applies the nominal type IOVal to a
             // bracketed one-element type list, giving IOVal<Integer>.
             return new TIdUpper_t(new StringCatter("IOVal"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(4), Integer.valueOf(64), Integer.valueOf(9), Integer.valueOf(2177), Integer.valueOf(2182)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Opening angle bracket. The list holds one type (PtypeListSingle), so Integer is
             // followed directly by > with no separator.
             return new TLT_t(new StringCatter("<"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(9), Integer.valueOf(64), Integer.valueOf(10), Integer.valueOf(2182), Integer.valueOf(2183)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PintegerTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // The single type argument is built with the Integer type keyword (PintegerTypeExpr),
             // not as a nominal name lookup.
             return new TInteger_tkwd(new StringCatter("Integer"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(10), Integer.valueOf(64), Integer.valueOf(17), Integer.valueOf(2183), Integer.valueOf(2190)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TGT_t(new StringCatter(">"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(17), Integer.valueOf(64), Integer.valueOf(18), Integer.valueOf(2190), Integer.valueOf(2191)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // ::= separates the result type from the parameters, as in any Silver function
             // signature.
             return new TCCEQ_t(new StringCatter("::="), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(19), Integer.valueOf(64), Integer.valueOf(22), Integer.valueOf(2192), Integer.valueOf(2195)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PproductionRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PproductionRHSElem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PelemNotShared(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // First parameter, args, typed [String]. It is declared, but the generated body never
             // refers to it.
             return new TIdLower_t(new StringCatter("args"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(23), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(2196), Integer.valueOf(2200)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TColonColon_t(new StringCatter("::"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(64), Integer.valueOf(29), Integer.valueOf(2200), Integer.valueOf(2202)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PlistTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // The list type is PlistTypeExpr, wrapping a PstringTypeExpr between the [ and ]
             // tokens.
             return new TLSqr_t(new StringCatter("["), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(29), Integer.valueOf(64), Integer.valueOf(30), Integer.valueOf(2202), Integer.valueOf(2203)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PstringTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TString_tkwd(new StringCatter("String"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(30), Integer.valueOf(64), Integer.valueOf(36), Integer.valueOf(2203), Integer.valueOf(2209)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TRSqr_t(new StringCatter("]"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(36), Integer.valueOf(64), Integer.valueOf(37), Integer.valueOf(2209), Integer.valueOf(2210)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new PproductionRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PproductionRHSElem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PelemNotShared(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Second parameter, mainIO, of type IOToken. The body assigns it to testResults.ioIn,
             // which is how the suite receives its IO input.
             return new TIdLower_t(new StringCatter("mainIO"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(38), Integer.valueOf(64), Integer.valueOf(44), Integer.valueOf(2211), Integer.valueOf(2217)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TColonColon_t(new StringCatter("::"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(44), Integer.valueOf(64), Integer.valueOf(46), Integer.valueOf(2217), Integer.valueOf(2219)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // IOToken ends the parameter list. The PproductionRHSNil after it closes the
             // right-hand side, so the signature has exactly two parameters.
             return new TIdUpper_t(new StringCatter("IOToken"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(64), Integer.valueOf(46), Integer.valueOf(64), Integer.valueOf(53), Integer.valueOf(2219), Integer.valueOf(2226)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new PproductionRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)))), new PproductionBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Body opens. Statements are collected with PproductionStmtsSnoc, which appends, so
             // the innermost Snoc over PproductionStmtsNil holds the first statement and the
             // outermost holds the return.
             return new TLCurly_t(new StringCatter("{"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(65), Integer.valueOf(4), Integer.valueOf(65), Integer.valueOf(5), Integer.valueOf(2231), Integer.valueOf(2232)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PproductionStmtsNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PshortLocalDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // First statement, a short local declaration of the form local name::Type = expr.
             return new TLocal_kwd(new StringCatter("local"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(6), Integer.valueOf(66), Integer.valueOf(11), Integer.valueOf(2239), Integer.valueOf(2244)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // The local is named testResults. Each later reference builds its own identifier
             // token with its own span, so the references are tied to the declaration by name
             // alone.
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(12), Integer.valueOf(66), Integer.valueOf(23), Integer.valueOf(2245), Integer.valueOf(2256)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TColonColon_t(new StringCatter("::"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(24), Integer.valueOf(66), Integer.valueOf(26), Integer.valueOf(2257), Integer.valueOf(2259)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Declared type TestSuite. The body later reads msg, numPassed, numTests and ioOut
             // from this local and defines its ioIn.
             return new TIdUpper_t(new StringCatter("TestSuite"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(27), Integer.valueOf(66), Integer.valueOf(36), Integer.valueOf(2260), Integer.valueOf(2269)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TEqual_t(new StringCatter("="), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(37), Integer.valueOf(66), Integer.valueOf(38), Integer.valueOf(2270), Integer.valueOf(2271)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1)))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // The initializer is a PapplicationEmpty: the expression named by the original
             // identifier (child 1, passed via childAsIsLazy, so it keeps the user's token and
             // location) applied to no arguments between these parentheses. For mainTestSuite
             // myTests; the local is set to myTests().
             return new TLParen_t(new StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(72), Integer.valueOf(66), Integer.valueOf(73), Integer.valueOf(2305), Integer.valueOf(2306)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TRParen_t(new StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(73), Integer.valueOf(66), Integer.valueOf(74), Integer.valueOf(2306), Integer.valueOf(2307)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Semicolon that ends the local declaration.
             return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(66), Integer.valueOf(74), Integer.valueOf(66), Integer.valueOf(75), Integer.valueOf(2307), Integer.valueOf(2308)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Second statement, testResults.ioIn = mainIO;. A PconcreteDefLHS over testResults, a
             // dot and the attribute occurrence ioIn form the left-hand side.
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(67), Integer.valueOf(6), Integer.valueOf(67), Integer.valueOf(17), Integer.valueOf(2315), Integer.valueOf(2326)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TDot_t(new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(67), Integer.valueOf(17), Integer.valueOf(67), Integer.valueOf(18), Integer.valueOf(2326), Integer.valueOf(2327)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // ioIn, the attribute being defined, wrapped as a qualified attribute occurrence
             // (PqNameAttrOccur).
             return new TIdLower_t(new StringCatter("ioIn"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(67), Integer.valueOf(18), Integer.valueOf(67), Integer.valueOf(22), Integer.valueOf(2327), Integer.valueOf(2331)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TEqual_t(new StringCatter("="), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(67), Integer.valueOf(23), Integer.valueOf(67), Integer.valueOf(24), Integer.valueOf(2332), Integer.valueOf(2333)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // mainIO on the right-hand side refers to the function's second parameter by name.
             return new TIdLower_t(new StringCatter("mainIO"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(67), Integer.valueOf(25), Integer.valueOf(67), Integer.valueOf(31), Integer.valueOf(2334), Integer.valueOf(2340)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(67), Integer.valueOf(31), Integer.valueOf(67), Integer.valueOf(32), Integer.valueOf(2340), Integer.valueOf(2341)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new PreturnDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Third and last statement: return evalIO(action, token);, a PreturnDef over an
             // application whose two arguments are built by a PoneAppExprs and then a
             // PsnocAppExprs.
             return new TReturn_kwd(new StringCatter("return"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(69), Integer.valueOf(6), Integer.valueOf(69), Integer.valueOf(12), Integer.valueOf(2349), Integer.valueOf(2355)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // evalIO is the function applied. Arguments are collected left to right, so the do
             // block comes first and testResults.ioOut second.
             return new TIdLower_t(new StringCatter("evalIO"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(69), Integer.valueOf(13), Integer.valueOf(69), Integer.valueOf(19), Integer.valueOf(2356), Integer.valueOf(2362)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TLParen_t(new StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(69), Integer.valueOf(19), Integer.valueOf(69), Integer.valueOf(20), Integer.valueOf(2362), Integer.valueOf(2363)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Pdo_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // A do-notation block. PconsDoBody holds the print statement, followed by a
             // PfinalExprDoBody whose exit call is the block's final expression.
             return new TDo_kwd(new StringCatter("do"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(70), Integer.valueOf(8), Integer.valueOf(70), Integer.valueOf(10), Integer.valueOf(2372), Integer.valueOf(2374)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TLCurly_t(new StringCatter("{"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(70), Integer.valueOf(11), Integer.valueOf(70), Integer.valueOf(12), Integer.valueOf(2375), Integer.valueOf(2376)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PconsDoBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprDoBinding(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnamePrint(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // print is written with the print keyword token through PnamePrint rather than an
             // ordinary identifier, then used as a base expression applied to one argument.
             return new TPrint_kwd(new StringCatter("print"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(71), Integer.valueOf(10), Integer.valueOf(71), Integer.valueOf(15), Integer.valueOf(2387), Integer.valueOf(2392)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TLParen_t(new StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(71), Integer.valueOf(15), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(2392), Integer.valueOf(2393)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // String constant lexemes keep their quotes and escapes as written in source, so the
             // Java literal doubles each backslash. This first piece is two newlines. The ++ chain
             // that follows nests to the right, a ++ (b ++ (c ++ ...)), with eleven pieces and ten
             // ++ tokens.
             return new TString_t(new StringCatter("\"\\n\\n\""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(71), Integer.valueOf(16), Integer.valueOf(71), Integer.valueOf(22), Integer.valueOf(2393), Integer.valueOf(2399)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(71), Integer.valueOf(23), Integer.valueOf(71), Integer.valueOf(25), Integer.valueOf(2400), Integer.valueOf(2402)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Separator piece. Its span of 64 columns (16 to 80) is 60 equals signs, two quotes
             // and the two-character newline escape; the offsets 2419 to 2483 also differ by 64.
             return new TString_t(new StringCatter("\"============================================================\\n\""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(72), Integer.valueOf(16), Integer.valueOf(72), Integer.valueOf(80), Integer.valueOf(2419), Integer.valueOf(2483)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(72), Integer.valueOf(81), Integer.valueOf(72), Integer.valueOf(83), Integer.valueOf(2484), Integer.valueOf(2486)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Heading Test results: followed by a newline, again kept in source-escaped form.
             return new TString_t(new StringCatter("\"Test results: \\n\""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(73), Integer.valueOf(16), Integer.valueOf(73), Integer.valueOf(34), Integer.valueOf(2503), Integer.valueOf(2521)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(73), Integer.valueOf(35), Integer.valueOf(73), Integer.valueOf(37), Integer.valueOf(2522), Integer.valueOf(2524)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(74), Integer.valueOf(16), Integer.valueOf(74), Integer.valueOf(27), Integer.valueOf(2541), Integer.valueOf(2552)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TDot_t(new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(74), Integer.valueOf(27), Integer.valueOf(74), Integer.valueOf(28), Integer.valueOf(2552), Integer.valueOf(2553)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // testResults.msg, built as a Paccess over the local and the msg attribute, is placed
             // unchanged between the heading and the two blank lines.
             return new TIdLower_t(new StringCatter("msg"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(74), Integer.valueOf(28), Integer.valueOf(74), Integer.valueOf(31), Integer.valueOf(2553), Integer.valueOf(2556)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(74), Integer.valueOf(32), Integer.valueOf(74), Integer.valueOf(34), Integer.valueOf(2557), Integer.valueOf(2559)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TString_t(new StringCatter("\"\\n\\n\""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(74), Integer.valueOf(35), Integer.valueOf(74), Integer.valueOf(41), Integer.valueOf(2560), Integer.valueOf(2566)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(74), Integer.valueOf(42), Integer.valueOf(74), Integer.valueOf(44), Integer.valueOf(2567), Integer.valueOf(2569)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Start of the summary sentence. Example: with numPassed 7 and numTests 10, the
             // printed line reads Passed 7 tests out of 10 followed by a newline, with the message
             // text above it.
             return new TString_t(new StringCatter("\"Passed \""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(16), Integer.valueOf(75), Integer.valueOf(25), Integer.valueOf(2587), Integer.valueOf(2596)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(26), Integer.valueOf(75), Integer.valueOf(28), Integer.valueOf(2597), Integer.valueOf(2599)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // toString turns the numPassed count into text so it can be joined with the
             // surrounding strings.
             return new TIdLower_t(new StringCatter("toString"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(29), Integer.valueOf(75), Integer.valueOf(37), Integer.valueOf(2600), Integer.valueOf(2608)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TLParen_t(new StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(37), Integer.valueOf(75), Integer.valueOf(38), Integer.valueOf(2608), Integer.valueOf(2609)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(38), Integer.valueOf(75), Integer.valueOf(49), Integer.valueOf(2609), Integer.valueOf(2620)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TDot_t(new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(49), Integer.valueOf(75), Integer.valueOf(50), Integer.valueOf(2620), Integer.valueOf(2621)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // numPassed, read as testResults.numPassed; the same attribute is read again as the
             // subtrahend of the exit status.
             return new TIdLower_t(new StringCatter("numPassed"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(50), Integer.valueOf(75), Integer.valueOf(59), Integer.valueOf(2621), Integer.valueOf(2630)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))))))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TRParen_t(new StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(59), Integer.valueOf(75), Integer.valueOf(60), Integer.valueOf(2630), Integer.valueOf(2631)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(75), Integer.valueOf(61), Integer.valueOf(75), Integer.valueOf(63), Integer.valueOf(2632), Integer.valueOf(2634)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Literal with a space on each side, so the two counts are separated by spaces in the
             // printed summary.
             return new TString_t(new StringCatter("\" tests out of \""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(76), Integer.valueOf(16), Integer.valueOf(76), Integer.valueOf(32), Integer.valueOf(2651), Integer.valueOf(2667)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(76), Integer.valueOf(33), Integer.valueOf(76), Integer.valueOf(35), Integer.valueOf(2668), Integer.valueOf(2670)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TIdLower_t(new StringCatter("toString"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(16), Integer.valueOf(77), Integer.valueOf(24), Integer.valueOf(2688), Integer.valueOf(2696)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TLParen_t(new StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(24), Integer.valueOf(77), Integer.valueOf(25), Integer.valueOf(2696), Integer.valueOf(2697)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(25), Integer.valueOf(77), Integer.valueOf(36), Integer.valueOf(2697), Integer.valueOf(2708)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TDot_t(new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(36), Integer.valueOf(77), Integer.valueOf(37), Integer.valueOf(2708), Integer.valueOf(2709)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // numTests, the total count, read as testResults.numTests; it also forms the left
             // operand of the exit status.
             return new TIdLower_t(new StringCatter("numTests"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(37), Integer.valueOf(77), Integer.valueOf(45), Integer.valueOf(2709), Integer.valueOf(2717)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))))))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TRParen_t(new StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(45), Integer.valueOf(77), Integer.valueOf(46), Integer.valueOf(2717), Integer.valueOf(2718)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(47), Integer.valueOf(77), Integer.valueOf(49), Integer.valueOf(2719), Integer.valueOf(2721)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Newline that ends the summary sentence.
             return new TString_t(new StringCatter("\"\\n\""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(50), Integer.valueOf(77), Integer.valueOf(54), Integer.valueOf(2722), Integer.valueOf(2726)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TPlusPlus_t(new StringCatter("++"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(77), Integer.valueOf(55), Integer.valueOf(77), Integer.valueOf(57), Integer.valueOf(2727), Integer.valueOf(2729)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Closing separator. It is the last operand, so the chain ends in a PstringConst
             // rather than another PplusPlus. Its span is the same 64 columns as the opening
             // separator.
             return new TString_t(new StringCatter("\"============================================================\\n\""), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(78), Integer.valueOf(16), Integer.valueOf(78), Integer.valueOf(80), Integer.valueOf(2746), Integer.valueOf(2810)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))))))))))))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Closes print's argument list. The semicolon after it ends a PexprDoBinding, a
             // statement whose value is not bound to a name.
             return new TRParen_t(new StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(78), Integer.valueOf(80), Integer.valueOf(78), Integer.valueOf(81), Integer.valueOf(2810), Integer.valueOf(2811)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(78), Integer.valueOf(81), Integer.valueOf(78), Integer.valueOf(82), Integer.valueOf(2811), Integer.valueOf(2812)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new PfinalExprDoBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Final expression of the do block: exit(numTests - numPassed), so the exit status is
             // the number of tests that did not pass. Example: 10 tests with 7 passed give status
             // 3, and a fully passing suite gives 0.
             return new TIdLower_t(new StringCatter("exit"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(10), Integer.valueOf(80), Integer.valueOf(14), Integer.valueOf(2824), Integer.valueOf(2828)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TLParen_t(new StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(14), Integer.valueOf(80), Integer.valueOf(15), Integer.valueOf(2828), Integer.valueOf(2829)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Pminus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Left operand of the subtraction, testResults.numTests. Pminus takes its left
             // operand, the - token and its right operand, in that order.
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(16), Integer.valueOf(80), Integer.valueOf(27), Integer.valueOf(2830), Integer.valueOf(2841)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TDot_t(new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(27), Integer.valueOf(80), Integer.valueOf(28), Integer.valueOf(2841), Integer.valueOf(2842)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TIdLower_t(new StringCatter("numTests"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(28), Integer.valueOf(80), Integer.valueOf(36), Integer.valueOf(2842), Integer.valueOf(2850)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Minus token between the two counts. Operand order matters: numPassed - numTests
             // would give -3 instead of 3 in the 7-of-10 example.
             return new TMinus_t(new StringCatter("-"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(37), Integer.valueOf(80), Integer.valueOf(38), Integer.valueOf(2851), Integer.valueOf(2852)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(39), Integer.valueOf(80), Integer.valueOf(50), Integer.valueOf(2853), Integer.valueOf(2864)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TDot_t(new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(50), Integer.valueOf(80), Integer.valueOf(51), Integer.valueOf(2864), Integer.valueOf(2865)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // numPassed, the right operand of the subtraction.
             return new TIdLower_t(new StringCatter("numPassed"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(51), Integer.valueOf(80), Integer.valueOf(60), Integer.valueOf(2865), Integer.valueOf(2874)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))))))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TRParen_t(new StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(61), Integer.valueOf(80), Integer.valueOf(62), Integer.valueOf(2875), Integer.valueOf(2876)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(80), Integer.valueOf(62), Integer.valueOf(80), Integer.valueOf(63), Integer.valueOf(2876), Integer.valueOf(2877)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Closes the do block. The comma that follows begins evalIO's second argument.
             return new TRCurly_t(new StringCatter("}"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(81), Integer.valueOf(8), Integer.valueOf(81), Integer.valueOf(9), Integer.valueOf(2890), Integer.valueOf(2891)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Comma between the two evalIO arguments; the PsnocAppExprs appends the next
             // PpresentAppExpr after it.
             return new TComma_t(new StringCatter(","), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(81), Integer.valueOf(9), Integer.valueOf(81), Integer.valueOf(10), Integer.valueOf(2891), Integer.valueOf(2892)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TIdLower_t(new StringCatter("testResults"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(82), Integer.valueOf(8), Integer.valueOf(82), Integer.valueOf(19), Integer.valueOf(2901), Integer.valueOf(2912)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TDot_t(new StringCatter("."), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(82), Integer.valueOf(19), Integer.valueOf(82), Integer.valueOf(20), Integer.valueOf(2912), Integer.valueOf(2913)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // The second argument is testResults.ioOut, the output-side attribute matching the
             // ioIn defined earlier, passed to evalIO as its token argument.
             return new TIdLower_t(new StringCatter("ioOut"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(82), Integer.valueOf(20), Integer.valueOf(82), Integer.valueOf(25), Integer.valueOf(2913), Integer.valueOf(2918)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))))))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Closes evalIO's argument list. The semicolon after it ends the return statement.
             return new TRParen_t(new StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(83), Integer.valueOf(6), Integer.valueOf(83), Integer.valueOf(7), Integer.valueOf(2925), Integer.valueOf(2926)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(83), Integer.valueOf(7), Integer.valueOf(83), Integer.valueOf(8), Integer.valueOf(2926), Integer.valueOf(2927)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         }))), new Thunk(new Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Closing brace of the function body; this is the last token of the generated
             // declaration.
             return new TRCurly_t(new StringCatter("}"), (NLocation)common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MainTestSuite.sv"), Integer.valueOf(84), Integer.valueOf(4), Integer.valueOf(84), Integer.valueOf(5), Integer.valueOf(2932), Integer.valueOf(2933)), new Thunk(new Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
               }
             }))));
           }
         })));
       }
       @Override
       public final NLocation getSourceLocation() {
         // Source span of the whole local equation, with offsets 2117 to 2938. It starts four
         // characters after the unparse equation ends at 2113.
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/MainTestSuite.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(4), Integer.valueOf(2117), Integer.valueOf(2938));
       }
     };
  }

  //Initialize reification prodleton
  public static final RTTIManager.Prodleton<PmainTestSuite_p> prodleton = new Prodleton();

  /**
   * Runtime type information for this production. reify rebuilds a node from an AST,
   * constructDirect builds one from a ready child array, and the remaining getters describe the
   * signature to reflection code.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PmainTestSuite_p> {

    @Override
    public PmainTestSuite_p reify(final NAST origAST,
        final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs arrive as parallel arrays, so their lengths must
      // match.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl. If it does not, reification stops with a
      // SilverError that names both types and this production.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:testing:mainTestSuite_p AST.");
      // Exactly three child ASTs are required, in slot order; any other count is rejected before
      // any child is reified.
      if(childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:testing:mainTestSuite_p expected 3 child(ren), but got " + childASTs.length + ".");
      // The production declares no annotations, so the expected list is empty.
      final String[] expectedAnnotationNames = new String[] {

      };
      // Arrays.equals compares element by element, so with an empty expected list the check passes
      // only when annotationNames is empty as well; even one supplied annotation fails it.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:testing:mainTestSuite_p expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_mainTestSuite = null;
      // Each child is reified against its declared terminal type. A SilverException is rethrown as
      // a ChildReifyTraceException that carries the production name, the child name, the child
      // count 3 and this child's index 0, so a nested failure reports where it occurred.
      try { c_mainTestSuite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:testing:MainTestSuite_t"), childASTs[0]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:testing:mainTestSuite_p", "_G_2", 3, 0, e); }

      Object c_nme = null;
      // Index 1, the identifier, reified as IdLower_t.
      try { c_nme = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[1]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:testing:mainTestSuite_p", "nme", 3, 1, e); }

      Object c_semi = null;
      // Index 2, the semicolon. Children are reified in order, so if an earlier child fails, the
      // later ones are never attempted.
      try { c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:testing:mainTestSuite_p", "_G_0", 3, 2, e); }


      // The origin info records the source AST and the rules list, with the reification marker.
      // The node is not unique, because the four-argument constructor defaults isUnique to false.
      return new PmainTestSuite_p(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_mainTestSuite, c_nme, c_semi);
    }

    @Override
    public PmainTestSuite_p constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_mainTestSuite = children[counter++];
      final Object c_nme = children[counter++];
      final Object c_semi = children[counter++];
      counter = 0;
      return new PmainTestSuite_p(c_mainTestSuite, c_nme, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:testing:mainTestSuite_p";
    }
    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:MainTestSuite_t silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:Semi_t)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the shared occurs_inh array, so reflective callers can read it from the prodleton
     * without an instance.
     */
    public String[] getOccursInh() {
      return occurs_inh;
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
  } // end prodleton

  @Override
  public RTTIManager.Prodleton<PmainTestSuite_p> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production generically as an AGDcl.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {

    @Override
    public final NAGDcl invoke(final OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
      return new PmainTestSuite_p(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:testing:MainTestSuite_t")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:testing:mainTestSuite_p";
    }

  } // end factory

} // end prod class
