/*
 * Defines the Expr production for the syntax genArbTerminal(Type, _). It unparses back to that
 * text and otherwise gets its meaning by forwarding. If env has no declaration for the attribute
 * silver:regex:genArbMatch, it forwards to an error expression. Otherwise it forwards to a let
 * expression. That let decorates the translated, reflected regex of the terminal named by te with
 * starProb and altCountIn, binds its genArbMatch value as genLexeme, and yields a lambda over a
 * Location that maps every generated lexeme to a terminal value of type te. Two locals, regex and
 * genRepeatProb, each look up te's type declaration in env and read from the first result when it
 * is a termDcl. The te child is the only decorated child: it takes grammarName, env and flowEnv
 * from the enclosing Expr, and the forward reuses that same decorated child.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PdecorateExprWith;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsOne;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PfloatConst;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PterminalConstructor;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDecorate_kwd;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTerminal_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PtermDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PstringTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TString_tkwd;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;
import silver.reflect.Preflect;
import silver.regex.NRegex;
import silver.regex.Pempty;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * An Expr node with six children in source order: the genArbTerminal keyword token, "(", the type
 * expression te, ",", "_" and ")". Children are kept as plain objects that may still be thunks
 * until a getter forces them. All attribute equations are held in static tables shared by every
 * instance. Those tables are indexed by the attribute and local indices from Init, so they must be
 * sized and filled before any instance is decorated.
 */
@SuppressWarnings({"unused", "unchecked"})
public final class PgenArbTerminalNoLocExpr extends NExpr {
  // Index of each child in the child order that getChild, getChildLazy, getNameOfChild,
  // isChildDecorable and the child arrays given to reify, constructDirect and the factory all use.
  // The keyword token is first at 0 and te is at 2, which is why every te-specific lookup below
  // (childDecorated(2), childUndecoratedLazy(2), childInheritedAttributes[2]) uses index 2.
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_te = 2;
  public static final int i__G_2 = 3;
  public static final int i__G_1 = 4;
  public static final int i__G_0 = 5;
  // Child names in the same order as the index constants; getNameOfChild returns the same strings
  // for indices 0 to 5, and reify uses them in its error traces.
  public static final String[] childNames = {"_G_5","_G_4","te","_G_2","_G_1","_G_0"};
  // Declared type names per child, in child order. Only te at index 2 carries a nonterminal type
  // name; the five token children have null entries.
  public static final String[] childTypes = {null,null,"silver:compiler:definition:type:syntax:TypeExpr",null,null,null,};
  // Number of local attributes of this production, taken from Init. It sizes the local tables
  // below, which are indexed by Init's local indices such as those for regex and genRepeatProb set
  // in initProductionAttributeDefinitions.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr;
  // Names of the locals indexed like localAttributes; getNameOfLocalAttr reads from this array.
  public static final String[] occurs_local = new String[PgenArbTerminalNoLocExpr.num_local_attrs];
  // Synthesized equations indexed by Expr's synthesized attribute index. Slots hold null unless an
  // equation is installed; here that is unparse and the base of the freeVars collection.
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  // Inherited equations for each child, first indexed by child position, then by the child's
  // inherited attribute index. The static block allocates only the row at index 2 for te, so the
  // rows for the five token children stay null.
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  // Per-local flag read by isLocalDecorable; indexed like localAttributes.
  public static final boolean[] localDecorable = new boolean[PgenArbTerminalNoLocExpr.num_local_attrs];
  // Local attribute equations; the entries for regex and genRepeatProb are installed by
  // initProductionAttributeDefinitions.
  public static final Lazy[] localAttributes = new Lazy[PgenArbTerminalNoLocExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PgenArbTerminalNoLocExpr.num_local_attrs];
  // Inherited equations supplied to decorable locals, one row per local index;
  // getLocalInheritedAttributes returns a row from here.
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgenArbTerminalNoLocExpr.num_local_attrs][];
  // Inherited equations that this production gives its forward, indexed by Expr's inherited
  // attribute index; getForwardInheritedAttributes returns this whole array.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PgenArbTerminalNoLocExpr.num_local_attrs];
  // One entry per child in child order; every child has -1 here.
  public static final int[] childInhContextTypeVars = { /*_G_5*/ -1, /*_G_4*/ -1, /*te*/ -1, /*_G_2*/ -1, /*_G_1*/ -1, /*_G_0*/ -1 };
  public static final int[] localInhContextTypeVars = new int[PgenArbTerminalNoLocExpr.num_local_attrs];
  // Each child field starts as whatever the constructor got, either a value or a thunk. The
  // matching getter forces it and stores the result back, so later reads get the value without
  // evaluating again.
  private Object childGenArbTerminal;
  private Object childLParen;
  private Object child_te;
  private Object childComma;
  private Object childUnderScore;
  private Object childRParen;
  // Singletons used for reflection and reification (prodleton) and for building nodes from an
  // argument array (factory). Both are set once in the static block.
  public static final RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> prodleton;
  public static final NodeFactory<NExpr> factory;

  static {
    // Allocates te's row of inherited equations sized by TypeExpr's inherited count.
    // initProductionAttributeDefinitions writes into this row, and since it is a static method of
    // this class, the class's static initializer has run before it, so the row exists by then.
    childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  // Main constructor. It stores the six children without forcing them, so a child passed as a
  // thunk is only evaluated when its getter or the decoration machinery asks for it. The origin
  // and the unique-invocation flag go to the NExpr superclass.
  public PgenArbTerminalNoLocExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cGenArbTerminal, final Object cLParen, final Object c_te, final Object cComma, final Object cUnderScore, final Object cRParen) {
    super(origin, isUniqueInvocation);
    this.childGenArbTerminal = cGenArbTerminal;
    this.childLParen = cLParen;
    this.child_te = c_te;
    this.childComma = cComma;
    this.childUnderScore = cUnderScore;
    this.childRParen = cRParen;
  }
  // Same as the main constructor with isUniqueInvocation false.
  public PgenArbTerminalNoLocExpr(final NOriginInfo origin, final Object cGenArbTerminal, final Object cLParen, final Object c_te, final Object cComma, final Object cUnderScore, final Object cRParen) {
    this(origin, false, cGenArbTerminal, cLParen, c_te, cComma, cUnderScore, cRParen);
  }
  // Same as the main constructor with a null origin.
  public PgenArbTerminalNoLocExpr(final boolean isUniqueInvocation, final Object cGenArbTerminal, final Object cLParen, final Object c_te, final Object cComma, final Object cUnderScore, final Object cRParen) {
    this(null, isUniqueInvocation, cGenArbTerminal, cLParen, c_te, cComma, cUnderScore, cRParen);
  }
  // Same as the main constructor with a null origin and isUniqueInvocation false; constructDirect
  // uses this form.
  public PgenArbTerminalNoLocExpr(final Object cGenArbTerminal, final Object cLParen, final Object c_te, final Object cComma, final Object cUnderScore, final Object cRParen) {
    this(null, cGenArbTerminal, cLParen, c_te, cComma, cUnderScore, cRParen);
  }

  public final TGenArbTerminal_t getChild__G_5() {
    // Util.demand forces the stored object if it is still unevaluated. The cast then fixes its
    // type; a child of any other type fails here with a ClassCastException. Storing the result
    // back means the thunk is evaluated at most once per node.
    final TGenArbTerminal_t result = (TGenArbTerminal_t)Util.demand(childGenArbTerminal);
    childGenArbTerminal = result;
    return result;
  }

  public final TLParen_t getChild__G_4() {
    // Forces and caches the "(" token in the same way as the keyword getter.
    final TLParen_t result = (TLParen_t)Util.demand(childLParen);
    childLParen = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    // Forces and caches te as an undecorated TypeExpr. Decorated access goes through the
    // DecoratedNode instead, via childDecorated(2).
    final NTypeExpr result = (NTypeExpr)Util.demand(child_te);
    child_te = result;
    return result;
  }

  public final TComma_t getChild__G_2() {
    // Forces and caches the "," token.
    final TComma_t result = (TComma_t)Util.demand(childComma);
    childComma = result;
    return result;
  }

  public final TUnderScore_t getChild__G_1() {
    // Forces and caches the "_" token.
    final TUnderScore_t result = (TUnderScore_t)Util.demand(childUnderScore);
    childUnderScore = result;
    return result;
  }

  public final TRParen_t getChild__G_0() {
    // Forces and caches the ")" token.
    final TRParen_t result = (TRParen_t)Util.demand(childRParen);
    childRParen = result;
    return result;
  }

  @Override
  public final PgenArbTerminalNoLocExpr updateAnnos(final Object[] annos) {
    // Only a node that is not a unique invocation may be copied here.
    assert !isUnique;
    // With null, nothing changes, so the same node is returned rather than a copy.
    if (annos == null) return this;
    // This production has no annotations, so any non-null array must be empty.
    assert annos.length==0;
    // The copy reuses the same child objects, forced or not, and uses the constructor form that
    // sets isUniqueInvocation to false.
    return new PgenArbTerminalNoLocExpr(this.origin, this.childGenArbTerminal, this.childLParen, this.child_te, this.childComma, this.childUnderScore, this.childRParen);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Maps a child index to its name; any index outside 0 to 5 gives null.
    switch (index) {
      case 0: return "_G_5";
      case 1: return "_G_4";
      case 2: return "te";
      case 3: return "_G_2";
      case 4: return "_G_1";
      case 5: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only te (index 2) is a decorable nonterminal; the five token children are terminals and
    // report false, as does any out-of-range index.
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return false;
      case 5: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Returns each child through its getter, so calling this forces and caches the child; an
    // out-of-range index gives null.
    switch (index) {
      case 0: return getChild__G_5();
      case 1: return getChild__G_4();
      case 2: return getChild_te();
      case 3: return getChild__G_2();
      case 4: return getChild__G_1();
      case 5: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the result may still be a thunk; evalUndecorate
    // and duplicate pass children on this way so they stay lazy.
    switch (index) {
      case 0: return childGenArbTerminal;
      case 1: return childLParen;
      case 2: return child_te;
      case 3: return childComma;
      case 4: return childUnderScore;
      case 5: return childRParen;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // There is no case for any index, so every call returns null: no child of this production has
    // a decoration site.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Matches the six entries in childNames and the six child fields.
    return 6;
  }

  @Override
  public Lazy getSynthesized(final int key) {
    // Looks up the shared static equation for a synthesized attribute index; the result is null
    // where this production defines none.
    return synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the inherited equation row for a local; the row may be null for a local that has
    // none.
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Returns the inherited row for a child index; only index 2 (te) has a row, so the token
    // indices give null.
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy of this node from a decorated context. Te is replaced by the
    // context's lazily undecorated child 2, so any change made to te during decoration is carried
    // over. The token children and the origin are reused as stored.
    return new PgenArbTerminalNoLocExpr(origin, childGenArbTerminal, childLParen, context.childUndecoratedLazy(2), childComma, childUnderScore, childRParen);
  }

  @Override
  public boolean hasForward() {
    // Every instance forwards, so evalForward is always consulted for attributes that have no
    // equation here.
    return true;
  }

  // Forwards to an error when silver:regex is not imported; otherwise to a let-expression
  // that maps a generator of lexemes for the terminal's regex to terminal values.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Pnull tests whether the declaration lookup below returned an empty list. Empty means
    // silver:regex:genArbMatch is not visible in env, and the forward becomes the error
    // expression; a non-empty list selects the let expression. The lookup sits inside a thunk, so
    // env is only read when this test runs.
    return (Node)(Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Looks up the attribute declaration by its fully qualified name in the env inherited by
        // this Expr; contextInheritedLazy passes env without forcing it first.
        return PgetAttrDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:regex:genArbMatch"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
      }
    })).booleanValue() ? new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Builds one error message whose position comes from the origin of this decorated node, so
        // the error points at the genArbTerminal use. It is wrapped as a one-element list for
        // errorExpr.
        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Generation of arbitrary terminal values requires import of silver:regex"));
      }
    }), ConsCell.nil)) : new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Each token of the let expression gets a location through the same fromMaybe pattern: if
        // the ambient origin carries a parsed location, that is used; otherwise the fixed location
        // given here is used. Every following token is built the same way with its own fixed
        // location.
        return new TLet_kwd(new StringCatter("let"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 6, 36, 9, 1241, 1244), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The ambient origin is a fresh node whose location comes from whatever origin is in
            // effect when the token is built; getParsedOriginLocation gives nothing when there is
            // no parsed location.
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Binder of the let: genLexeme holds the generator that the later map call reads its
        // lexemes from.
        return new TIdLower_t(new StringCatter("genLexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 10, 36, 19, 1245, 1254), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "::" token that separates the let binder from its declared type.
        return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 19, 36, 21, 1254, 1256), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Declared type of genLexeme is RandomGen<String>: the type constructor name here, with
        // the single String argument built in the type list below.
        return new TIdUpper_t(new StringCatter("RandomGen"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 21, 36, 30, 1256, 1265), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))), new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Opening bracket of the type argument list of RandomGen.
        return new TLT_t(new StringCatter("<"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 30, 36, 31, 1265, 1266), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The single type argument, String, so the bound generator produces strings.
        return new TString_tkwd(new StringCatter("String"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 31, 36, 37, 1266, 1272), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Closing bracket of the type argument list.
        return new TGT_t(new StringCatter(">"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 37, 36, 38, 1272, 1273), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "=" token of the let binding.
        return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 36, 39, 36, 40, 1274, 1275), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdecorateExprWith(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Begins decorate ... with { ... } whose result gets .genArbMatch taken from it; the
        // decorated operand is the translated regex and the inherited values are starProb and
        // altCountIn.
        return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 37, 8, 37, 16, 1284, 1292), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // reflect turns the value of the regex local into an AST, and translate turns that AST
        // into an expression. That expression becomes the operand of decorate, so the terminal's
        // regex appears as a constant in the forward tree.
        return Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The regex local is passed lazily; it is looked up only when translate needs the
            // reflected value.
            return Preflect.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr));
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "with" keyword that introduces the inherited attributes given to the decorated
        // regex.
        return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 37, 50, 37, 54, 1326, 1330), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Opening brace of the inherited-attribute list, which holds two entries: starProb and
        // then altCountIn.
        return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 37, 55, 37, 56, 1331, 1332), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PexprInhsCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprLhsExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // First inherited attribute given to the regex: starProb, set to the float literal built
        // from genRepeatProb.
        return new TIdLower_t(new StringCatter("starProb"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 38, 10, 38, 18, 1343, 1351), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "=" token of the starProb entry.
        return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 38, 19, 38, 20, 1352, 1353), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PfloatConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The lexeme of the float literal is the Float-to-String conversion of the genRepeatProb
        // local. For example, a terminal with no repeat probability has genRepeatProb 0.75, so the
        // literal's text is that conversion of 0.75. The value is computed when the token is
        // built, not read from source text.
        return new TFloat_t((StringCatter)new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr)}, null), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Unlike the other tokens, this literal has no fixed source position of its own, so
            // its fallback location is bogusLoc when the ambient origin has no parsed location.
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The ";" token that ends the starProb entry.
        return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 38, 82, 38, 83, 1415, 1416), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new PexprInhsOne(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprLhsExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Second inherited attribute given to the regex: altCountIn, set to the integer literal 0.
        return new TIdLower_t(new StringCatter("altCountIn"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 39, 10, 39, 20, 1427, 1437), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "=" token of the altCountIn entry.
        return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 39, 21, 39, 22, 1438, 1439), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PintConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The integer literal 0 given to altCountIn.
        return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 39, 23, 39, 24, 1440, 1441), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The ";" token that ends the altCountIn entry.
        return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 39, 24, 39, 25, 1441, 1442), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Closing brace of the inherited-attribute list.
        return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 40, 8, 40, 9, 1451, 1452), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "." token that takes an attribute from the decorated regex.
        return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 40, 9, 40, 10, 1452, 1453), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The attribute read from the decorated regex; its value is what the let binds to
        // genLexeme, which is why the forward first checks that a genArbMatch declaration is
        // visible in env.
        return new TIdLower_t(new StringCatter("genArbMatch"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 40, 10, 40, 21, 1453, 1464), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "in" keyword; the body after it is the lambda over loc.
        return new TIn_kwd(new StringCatter("in"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 6, 41, 8, 1471, 1473), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The let body is a lambda of one parameter, so the forwarded expression is a function. It
        // must be applied to a Location before it yields the mapped generator.
        return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 9, 41, 10, 1474, 1475), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Parameter of the outer lambda; each terminal built by the inner lambda gets this same
        // location.
        return new TIdLower_t(new StringCatter("loc"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 11, 41, 14, 1476, 1479), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "::" token between the lambda parameter and its type.
        return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 14, 41, 16, 1479, 1481), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Start of the qualified type name silver:core:Location, built one segment at a time with
        // ":" tokens between them.
        return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 16, 41, 22, 1481, 1487), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 22, 41, 23, 1487, 1488), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 23, 41, 27, 1488, 1492), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 27, 41, 28, 1492, 1493), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Last segment of the parameter type. Because the name is fully qualified, it resolves by
        // full name rather than by a short name.
        return new TIdUpper_t(new StringCatter("Location"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 28, 41, 36, 1493, 1501), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "->" token that separates the outer lambda's parameters from its body.
        return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 37, 41, 39, 1502, 1504), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Start of the qualified function name silver:core:map, also built one segment at a time
        // so it resolves by full name.
        return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 40, 41, 46, 1505, 1511), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 46, 41, 47, 1511, 1512), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 47, 41, 51, 1512, 1516), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 51, 41, 52, 1516, 1517), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Last segment of the function name; the body applies map to two arguments, the inner
        // lambda and genLexeme.
        return new TIdLower_t(new StringCatter("map"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 52, 41, 55, 1517, 1520), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Opening parenthesis of the map argument list.
        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 55, 41, 56, 1520, 1521), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // First map argument: a lambda that takes one generated lexeme and builds a terminal value
        // from it.
        return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 56, 41, 57, 1521, 1522), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Parameter of the inner lambda, typed String to match the generator's String type
        // argument.
        return new TIdLower_t(new StringCatter("lexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 58, 41, 64, 1523, 1529), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "::" token between the inner lambda parameter and its type.
        return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 64, 41, 66, 1529, 1531), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PstringTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The String type of the inner lambda's parameter.
        return new TString_tkwd(new StringCatter("String"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 66, 41, 72, 1531, 1537), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "->" token that separates the inner lambda's parameter from its body.
        return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 73, 41, 75, 1538, 1540), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PterminalConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Body of the inner lambda: terminal(te, lexeme, loc), which builds a terminal of the type
        // named by te with the generated lexeme and the location taken by the outer lambda.
        return new TTerminal_kwd(new StringCatter("terminal"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 76, 41, 84, 1541, 1549), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Opening parenthesis of the terminal constructor's argument list.
        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 84, 41, 85, 1549, 1550), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Passes te as a wrapper around the already-decorated child 2 instead of a new undecorated
        // copy. The forward therefore reuses this node's decoration of te, including the
        // grammarName, env and flowEnv equations installed for it, rather than decorating te a
        // second time.
        return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "," token after the type argument of the terminal constructor.
        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 99, 41, 100, 1564, 1565), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Second argument of the terminal constructor: a reference to the inner lambda's lexeme
        // parameter.
        return new TIdLower_t(new StringCatter("lexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 101, 41, 107, 1566, 1572), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "," token before the location argument.
        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 107, 41, 108, 1572, 1573), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Third argument of the terminal constructor: a reference to the outer lambda's loc
        // parameter.
        return new TIdLower_t(new StringCatter("loc"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 109, 41, 112, 1574, 1577), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Closing parenthesis of the terminal constructor call.
        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 112, 41, 113, 1577, 1578), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "," token between the two map arguments.
        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 113, 41, 114, 1578, 1579), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Second map argument: a reference to the let-bound genLexeme, so map runs the inner
        // lambda over each lexeme it yields.
        return new TIdLower_t(new StringCatter("genLexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 115, 41, 124, 1580, 1589), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Closing parenthesis of the map call.
        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 41, 124, 41, 125, 1589, 1590), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The "end" token closes the let. The finished let tree is then duplicated for forwarding
        // with this node as the redex, so origins in the forward trace back to this genArbTerminal
        // use.
        return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), 42, 6, 42, 9, 1597, 1600), new Thunk<>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))).duplicateForForwarding(context.getNode(), "TerminalGen.sv:33:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // The shared array of forward inherited equations; this production installs none, so every
    // slot keeps its initial null.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    // Reads the per-local forward flag; key must be a valid local index below num_local_attrs.
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    // Reads whether a local is decorable; same index range as the other local tables.
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Returns the equation for a local, such as the regex or genRepeatProb thunks installed below;
    // null where no equation exists.
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    // Returns the decoration site for a local from the shared table; null where none is set.
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Comes from the Init count that sized all the local tables.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Looks up the local's name in occurs_local by local index.
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Fully qualified production name; Prodleton.getName and Factory.toString return the same
    // string.
    return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr";
  }

  @Override
  public NExpr duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this,redex, notes,Boolean.valueOf(true),notes,OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this,Boolean.valueOf(true),notes,OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PgenArbTerminalNoLocExpr(oi, isUnique, childGenArbTerminal, childLParen, getChild_te().duplicate(null,notes), childComma, childUnderScore, childRParen);
  }

  @Override
  public NExpr updateOriginInfo(NOriginInfo oi) {
    // Same node contents with a replaced origin; all children are reused as stored, and te is not
    // forced.
    return new PgenArbTerminalNoLocExpr(oi, isUnique, childGenArbTerminal, childLParen, child_te, childComma, childUnderScore, childRParen);
  }

  @Override
  public final TypeRep getType() {
    // Every instance has the plain type Expr, with no type parameters.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  // Installs this production's equations into the shared static tables. It writes fixed slots and
  // creates objects each time, so it is meant to run once before any instance is decorated; it
  // relies on the te row allocated by the static block.
  static void initProductionAttributeDefinitions() {
// Unparse concatenates "genArbTerminal(", te's own unparse and ", _)". For example, if te unparses
// as Integer, the result is genArbTerminal(Integer, _). The "_" child is never consulted.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {

   @Override
   public final Object eval(final DecoratedNode context) {
     final OriginContext originCtx = context.originCtx;
    return new StringCatter(new StringCatter("genArbTerminal("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(", _)")));

   }
   @Override
   public final NLocation getSourceLocation() {
     // Position of this equation in the grammar source, used when reporting problems with this
     // equation.
     return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"),18,2,18,52,608,658);  }
   };
// Te's grammarName is copied unchanged from the grammarName this Expr inherits.
childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {

   @Override
   public final Object eval(final DecoratedNode context) {
     final OriginContext originCtx = context.originCtx;
    // Reads grammarName from the Expr's own inherited attributes, so te is resolved in the grammar
    // of the enclosing expression.
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);

   }
   @Override
   public final NLocation getSourceLocation() {
     return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"),19,2,19,48,661,707);  }
   };
// Te's env is the Expr's env, so the type name in te is resolved in the same scope as the
// genArbTerminal expression. The lookups in the regex and genRepeatProb locals depend on that.
childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {

   @Override
   public final Object eval(final DecoratedNode context) {
     final OriginContext originCtx = context.originCtx;
    // Reads env from the Expr's inherited attributes.
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);

   }
   @Override
   public final NLocation getSourceLocation() {
     return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"),19,2,19,48,661,707);  }
   };
// Te's flowEnv is likewise copied from the Expr's flowEnv.
childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {

   @Override
   public final Object eval(final DecoratedNode context) {
     final OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);

   }
   @Override
   public final NLocation getSourceLocation() {
     return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"),19,2,19,48,661,707);  }
   };
   // freeVars is a collection attribute: the shared slot is created as a CAfreeVars collection
   // only if nothing has created it yet, so an existing collection and its contributions are kept.
   if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr); }
   ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {

   @Override
   public final Object eval(final DecoratedNode context) {
     final OriginContext originCtx = context.originCtx;
    // The base value is the empty set of strings, so genArbTerminal(T, _) adds no names of its own
    // to freeVars.
    return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());

   }
   @Override
   public final NLocation getSourceLocation() {
     return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"),19,2,19,48,661,707);  }
   });
// The regex of the terminal declaration named by te; empty if te does not name a terminal.
localAttributes[Init.silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = new Lazy() {

   @Override
   public final Object eval(final DecoratedNode context) {
     // Builds the regex in an inner thunk and evaluates it right away, so the local's value is the
     // regex itself.
     final OriginContext originCtx = context.originCtx;
    return new Thunk<>(new Thunk.Evaluable<NRegex>() {
      @Override
      public final NRegex eval() {
        // Lists the type declarations for the name of te's type, looked up in this Expr's env. For
        // example, a te naming one terminal gives a one-element list whose head is that terminal's
        // declaration.
        final Thunk<ConsCell> typeDclList = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
           @Override
           public final ConsCell eval() {
             return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Takes te's typerep, copies it for attribute access, decorates the copy with no
                  // inherited attributes and reads its typeName, which is the key given to
                  // getTypeDcl.
                  return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                }
             }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
           }
        });
        return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
           @Override
           public final NRegex eval() {
             // Final fallback of the match: every path that fails to find a termDcl ends here and
             // yields the empty regex.
             final Thunk<NRegex> matchFail0 = new Thunk<>(new Thunk.Evaluable<NRegex>() {
                @Override
                public final NRegex eval() {
                 return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                    @Override
                    public final NRegex eval() {
                     new Thunk<>(new Thunk.Evaluable<NRegex>() {
                        @Override
                        public final NRegex eval() {
                          return (NRegex)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:TerminalGen.sv:22:4\n")));
                        }
                     });
                     // The empty regex is the local's value whenever te does not resolve to a
                     // terminal declaration.
                     return new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
                    }
                 }).eval();
                }
             });
             // Matches on the declaration list: a non-empty list goes on to examine its head; an
             // empty list goes straight to the fallback.
             return new PatternLazy<ConsCell, NRegex>() {
               @Override
               public final NRegex eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                 final ConsCell scrutinee = scrutineeIter;
                 if (!scrutineeIter.nil()) {
                   // Only the first declaration found is examined; it is cast to a type
                   // declaration info node.
                   final Thunk<NTypeDclInfo> typeDclInfo = new Thunk<>(new Thunk.Evaluable<NTypeDclInfo>() {
                     @Override
                     public final NTypeDclInfo eval() {
                       return (NTypeDclInfo)scrutinee.head();
                     }
                   });
                   new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                     @Override
                     public final ConsCell eval() {
                       return scrutinee.tail();
                     }
                   });
                   return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                     @Override
                     public final NRegex eval() {
                       // Each matchFailN step delegates to the step before it, so a failure at any
                       // depth ends in matchFail0 and the empty regex.
                       final Thunk<NRegex> matchFail1 = new Thunk<>(new Thunk.Evaluable<NRegex>() {
                         @Override
                         public final NRegex eval() {
                           return (NRegex)matchFail0.eval();
                         }
                       });
                       // Inner match on the decorated head declaration: it tests for a termDcl and
                       // otherwise follows forwards.
                       return new PatternLazy<DecoratedNode, NRegex>() {
                         @Override
                         public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                           // Loops through the declaration's forward chain so that a declaration
                           // that is not itself a termDcl but forwards to one still matches.
                           while (true) {
                             final DecoratedNode scrutinee = scrutineeIter;
                             final Node scrutineeNode = scrutinee.getNode();
                             // A termDcl matches here; its children are read by position: child 1
                             // is the decorated regex, and child 3 is the optional repeat
                             // probability read by genRepeatProb.
                             if (scrutineeNode instanceof PtermDcl) {
                               new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                 @Override
                                 public final StringCatter eval() {
                                   return (StringCatter)scrutinee.childAsIs(0);
                                 }
                               });
                               // Child 1 of the termDcl is taken decorated; the regex is rebuilt
                               // from it below.
                               final Thunk<DecoratedNode> termRef = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                 @Override
                                 public final DecoratedNode eval() {
                                   return scrutinee.childDecorated(1);
                                 }
                               });
                               new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                 @Override
                                 public final NMaybe eval() {
                                   return (NMaybe)scrutinee.childAsIs(2);
                                 }
                               });
                               new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                 @Override
                                 public final NMaybe eval() {
                                   return (NMaybe)scrutinee.childAsIs(3);
                                 }
                               });
                               return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                 @Override
                                 public final NRegex eval() {
                                   // The nested matchFail2 to matchFail5 steps pass failure
                                   // outward through each nested pattern level down to matchFail0;
                                   // on this branch the match succeeds, so the value comes from
                                   // the termDcl.
                                   final Thunk<NRegex> matchFail2 = new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                     @Override
                                     public final NRegex eval() {
                                       return (NRegex)matchFail1.eval();
                                     }
                                   });
                                   return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                     @Override
                                     public final NRegex eval() {
                                       final Thunk<NRegex> matchFail3 = new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                         @Override
                                         public final NRegex eval() {
                                           return (NRegex)matchFail2.eval();
                                         }
                                       });
                                       return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                         @Override
                                         public final NRegex eval() {
                                           final Thunk<NRegex> matchFail4 = new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                             @Override
                                             public final NRegex eval() {
                                               return (NRegex)matchFail3.eval();
                                             }
                                           });
                                           return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                             @Override
                                             public final NRegex eval() {
                                               final Thunk<NRegex> matchFail5 = new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                                 @Override
                                                 public final NRegex eval() {
                                                   return (NRegex)matchFail4.eval();
                                                 }
                                               });
                                               return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                                 @Override
                                                 public final NRegex eval() {
                                                   new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                                     @Override
                                                     public final NRegex eval() {
                                                       return (NRegex)matchFail5.eval();
                                                     }
                                                   });
                                                   return (NRegex)new Thunk<>(new Thunk.Evaluable<NRegex>() {
                                                     @Override
                                                     public final NRegex eval() {
                                                       // Refers to the decorated regex child of the matched
                                                       // termDcl.
                                                       final Thunk<DecoratedNode> refNode = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                                         @Override
                                                         public final DecoratedNode eval() {
                                                           return (DecoratedNode)termRef.eval();
                                                         }
                                                       });
                                                       // The decorated regex is undecorated and then
                                                       // duplicated with this node's origin context, so the
                                                       // result is a new regex whose origin points at this
                                                       // genArbTerminal use.
                                                       return (NRegex)((Tracked)refNode.eval().undecorate()).duplicate(new OriginContext(context.getNode(), null));
                                                     }
                                                   }).eval();
                                                 }
                                               }).eval();
                                             }
                                           }).eval();
                                         }
                                       }).eval();
                                     }
                                   }).eval();
                                 }
                               }).eval();
                             }
                             // A declaration that is neither a termDcl nor forwards further ends
                             // the search, and the local falls back to the empty regex.
                             if (!scrutineeIter.getNode().hasForward()) {
                               return (NRegex)matchFail1.eval();
                             }
                             // Moves to the declaration's forward and repeats the termDcl test on
                             // it.
                             scrutineeIter = scrutineeIter.forward();
                           }
                         }
                       }.eval(context, ((Decorable)typeDclInfo.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                     }
                   }).eval();
                 }
                 // An empty declaration list, meaning te names no known type, also gives the empty
                 // regex.
                 return (NRegex)matchFail0.eval();
               }
             }.eval(context, (ConsCell)typeDclList.eval());
           }
        }).eval();
      }
    }).eval();

   }
   @Override
   public final NLocation getSourceLocation() {
     return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"),21,2,25,8,713,864);  }
   };
// The repeat probability declared by the terminal named by te; 0.75 when there is none.
localAttributes[Init.silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = new Lazy() {

   @Override
   public final Object eval(final DecoratedNode context) {
     final OriginContext originCtx = context.originCtx;
    // Computes the probability in an inner thunk and evaluates it right away, so the local's value
    // is a Float.
    return new Thunk<>(new Thunk.Evaluable<Float>() {
      @Override
      public final Float eval() {
        // Same lookup as in the regex local: type declarations for te's type name in this Expr's
        // env.
        final Thunk<ConsCell> typeDclList = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
           @Override
           public final ConsCell eval() {
             return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Builds the lookup key the same way: te's typerep, copied and decorated with no
                  // inherited attributes, then its typeName.
                  return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                }
             }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
           }
        });
        return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
           @Override
           public final Float eval() {
             // Final fallback for every failure path of this match; it yields 0.75.
             final Thunk<Float> matchFail0 = new Thunk<>(new Thunk.Evaluable<Float>() {
                @Override
                public final Float eval() {
                 return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                    @Override
                    public final Float eval() {
                     new Thunk<>(new Thunk.Evaluable<Float>() {
                        @Override
                        public final Float eval() {
                          return (Float)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:TerminalGen.sv:27:4\n")));
                        }
                     });
                     return 0.75F;
                    }
                 }).eval();
                }
             });
             // Matches the declaration list: the head of a non-empty list is examined, and an
             // empty list goes to the fallback.
             return new PatternLazy<ConsCell, Float>() {
               @Override
               public final Float eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                 final ConsCell scrutinee = scrutineeIter;
                 if (!scrutineeIter.nil()) {
                   // As in the regex local, only the head of the declaration list is considered.
                   final Thunk<NTypeDclInfo> typeDclInfo = new Thunk<>(new Thunk.Evaluable<NTypeDclInfo>() {
                     @Override
                     public final NTypeDclInfo eval() {
                       return (NTypeDclInfo)scrutinee.head();
                     }
                   });
                   new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                     @Override
                     public final ConsCell eval() {
                       return scrutinee.tail();
                     }
                   });
                   return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                     @Override
                     public final Float eval() {
                       // Failure inside the declaration match passes to matchFail0, so it also
                       // yields 0.75.
                       final Thunk<Float> matchFail1 = new Thunk<>(new Thunk.Evaluable<Float>() {
                         @Override
                         public final Float eval() {
                           return (Float)matchFail0.eval();
                         }
                       });
                       return new PatternLazy<DecoratedNode, Float>() {
                         @Override
                         public final Float eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                           // Follows the declaration's forwards until a termDcl is found or no
                           // forward remains.
                           while (true) {
                             final DecoratedNode scrutinee = scrutineeIter;
                             final Node scrutineeNode = scrutinee.getNode();
                             // On a termDcl, only child 3 matters here: the optional repeat
                             // probability.
                             if (scrutineeNode instanceof PtermDcl) {
                               new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                 @Override
                                 public final StringCatter eval() {
                                   return (StringCatter)scrutinee.childAsIs(0);
                                 }
                               });
                               new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                 @Override
                                 public final DecoratedNode eval() {
                                   return scrutinee.childDecorated(1);
                                 }
                               });
                               new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                 @Override
                                 public final NMaybe eval() {
                                   return (NMaybe)scrutinee.childAsIs(2);
                                 }
                               });
                               // Child 3 of the termDcl is taken as-is as a Maybe value holding
                               // the declared probability.
                               final Thunk<NMaybe> maybeRepeatProb = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                 @Override
                                 public final NMaybe eval() {
                                   return (NMaybe)scrutinee.childAsIs(3);
                                 }
                               });
                               return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                                 @Override
                                 public final Float eval() {
                                   // Further matchFail levels each delegate to the previous one;
                                   // the chain bottoms out at matchFail0 and 0.75.
                                   final Thunk<Float> matchFail2 = new Thunk<>(new Thunk.Evaluable<Float>() {
                                     @Override
                                     public final Float eval() {
                                       return (Float)matchFail1.eval();
                                     }
                                   });
                                   return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                                     @Override
                                     public final Float eval() {
                                       final Thunk<Float> matchFail3 = new Thunk<>(new Thunk.Evaluable<Float>() {
                                         @Override
                                         public final Float eval() {
                                           return (Float)matchFail2.eval();
                                         }
                                       });
                                       return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                                         @Override
                                         public final Float eval() {
                                           final Thunk<Float> matchFail4 = new Thunk<>(new Thunk.Evaluable<Float>() {
                                             @Override
                                             public final Float eval() {
                                               return (Float)matchFail3.eval();
                                             }
                                           });
                                           return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                                             @Override
                                             public final Float eval() {
                                               final Thunk<Float> matchFail5 = new Thunk<>(new Thunk.Evaluable<Float>() {
                                                 @Override
                                                 public final Float eval() {
                                                   return (Float)matchFail4.eval();
                                                 }
                                               });
                                               // Matches the Maybe: a just value gives its
                                               // contents; anything else fails through to 0.75.
                                               return new PatternLazy<NMaybe, Float>() {
                                                 @Override
                                                 public final Float eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                                   final NMaybe scrutineeNode = scrutineeIter;
                                                   // Only the just constructor counts as present; the
                                                   // match tests the constructor class directly rather
                                                   // than following forwards.
                                                   if (scrutineeNode instanceof Pjust) {
                                                     final Thunk<Float> justValue = new Thunk<>(new Thunk.Evaluable<Float>() {
                                                       @Override
                                                       public final Float eval() {
                                                         // The just value's only child is the declared
                                                         // probability, cast to Float; it is forced only when
                                                         // justGroup is evaluated.
                                                         return (Float)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                                       }
                                                     });
                                                     return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                                                       @Override
                                                       public final Float eval() {
                                                         final Thunk<Float> matchFail6 = new Thunk<>(new Thunk.Evaluable<Float>() {
                                                           @Override
                                                           public final Float eval() {
                                                             return (Float)matchFail5.eval();
                                                           }
                                                         });
                                                         return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                                                           @Override
                                                           public final Float eval() {
                                                             new Thunk<>(new Thunk.Evaluable<Float>() {
                                                               @Override
                                                               public final Float eval() {
                                                                 return (Float)matchFail6.eval();
                                                               }
                                                             });
                                                             return (Float)new Thunk<>(new Thunk.Evaluable<Float>() {
                                                               @Override
                                                               public final Float eval() {
                                                                 // The bound pattern variable refers to the just
                                                                 // contents; evaluating it gives the local's value,
                                                                 // e.g. a declared 0.5 gives 0.5.
                                                                 final Thunk<Float> justGroup = new Thunk<>(new Thunk.Evaluable<Float>() {
                                                                   @Override
                                                                   public final Float eval() {
                                                                     return (Float)justValue.eval();
                                                                   }
                                                                 });
                                                                 return justGroup.eval();
                                                               }
                                                             }).eval();
                                                           }
                                                         }).eval();
                                                       }
                                                     }).eval();
                                                   }
                                                   // A Maybe that is not just, such as a terminal
                                                   // declared without a repeat probability, goes
                                                   // through matchFail5 back to matchFail0 and gives
                                                   // 0.75.
                                                   return (Float)matchFail5.eval();
                                                 }
                                               }.eval(context, (NMaybe)maybeRepeatProb.eval());
                                             }
                                           }).eval();
                                         }
                                       }).eval();
                                     }
                                   }).eval();
                                 }
                               }).eval();
                             }
                             // A declaration with no termDcl in its forward chain falls back to
                             // 0.75 through matchFail1.
                             if (!scrutineeIter.getNode().hasForward()) {
                               return (Float)matchFail1.eval();
                             }
                             // Steps to the forward and retries the termDcl test.
                             scrutineeIter = scrutineeIter.forward();
                           }
                         }
                       }.eval(context, ((Decorable)typeDclInfo.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                     }
                   }).eval();
                 }
                 // An empty declaration list also gives 0.75.
                 return (Float)matchFail0.eval();
               }
             }.eval(context, (ConsCell)typeDclList.eval());
           }
        }).eval();
      }
    }).eval();

   }
   @Override
   public final NLocation getSourceLocation() {
     // Position of the genRepeatProb equation in the grammar source.
     return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/TerminalGen.sv"),26,2,30,8,867,1019);  }
   };
  }

  // Reflection support for this production: it rebuilds a node from ASTs and reports fixed
  // metadata such as name, child count, child names and types, and the nonterminal it builds.
  public final static class Prodleton extends RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> {
    @Override
    public final PgenArbTerminalNoLocExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs are parallel arrays and must have the same length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr; otherwise a SilverError names both types.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:genArbTerminalNoLocExpr AST."); }
      // Exactly six child ASTs are required, one per child in child order.
      if (childASTs.length != 6) { throw new SilverError("Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected 6 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      // The production takes no annotations, so the given names must equal the empty array; for
      // example, one unexpected annotation is reported along with the expected "no" annotations.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object cGenArbTerminal;
      try {
        // Each child AST is reified against its declared type; the keyword token at index 0 must
        // reify as GenArbTerminal_t.
        cGenArbTerminal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t"), childASTs[0]);
      } catch (SilverException e) {
        // A failure while reifying a child is rethrown with the production name, the child's name,
        // the child count 6 and its index, so the trace shows which child failed; the same pattern
        // repeats for each child.
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_5", 6, 0, e); } Object cLParen;
      try {
        cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_4", 6, 1, e); } Object c_te;
      try {
        // Te at index 2 must reify as a TypeExpr.
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "te", 6, 2, e); } Object cComma;
      try {
        cComma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_2", 6, 3, e); } Object cUnderScore;
      try {
        cUnderScore = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_1", 6, 4, e); } Object cRParen;
      try {
        cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_0", 6, 5, e); }
      // The new node's origin records the original AST and the rules, marked as set by
      // reification.
      return new PgenArbTerminalNoLocExpr(new PoriginOriginInfo(origAST,Boolean.valueOf(true),rules,OriginsUtil.SET_FROM_REIFICATION_OIT), cGenArbTerminal, cLParen, c_te, cComma, cUnderScore, cRParen);
    }
    @Override
    public final PgenArbTerminalNoLocExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object cGenArbTerminal = children[counter];
      counter++;
      final Object cLParen = children[counter];
      counter++;
      final Object c_te = children[counter];
      counter++;
      final Object cComma = children[counter];
      counter++;
      final Object cUnderScore = children[counter];
      counter++;
      final Object cRParen = children[counter];
      counter++;
      counter = 0;
      // Uses the constructor form with a null origin and isUniqueInvocation false.
      return new PgenArbTerminalNoLocExpr(cGenArbTerminal, cLParen, c_te, cComma, cUnderScore, cRParen);
    }
    @Override
    public String getName() { return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr"; }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      // The nonterminal this production builds is Expr.
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:treegen:GenArbTerminal_t silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:UnderScore_t silver:compiler:definition:core:RParen_t)"; }
    @Override
    public int getChildCount() { return 6; }
    @Override
    public int getAnnoCount() { return 0; }
    /**
     * Returns the occurs_inh array as seen from this class.
     */
    public String[] getOccursInh() { return PgenArbTerminalNoLocExpr.occurs_inh; }
    @Override
    public String[] getChildNames() { return PgenArbTerminalNoLocExpr.childNames; }
    @Override
    public String[] getChildTypes() { return PgenArbTerminalNoLocExpr.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PgenArbTerminalNoLocExpr.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> getProdleton() { return prodleton; }

  // Generic constructor for this production from an argument array, typed as a function that
  // yields an Expr.
  public final static class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The new node gets a fresh construction origin from the caller's origin context and is not
      // a unique invocation; the children are taken positionally from indices 0 to 5, and the
      // annotation array is not read.
      return new PgenArbTerminalNoLocExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: a six-parameter function type with no named parameters, applied in
      // turn to each child type in child order and finally to the result type Expr. The innermost
      // application adds GenArbTerminal_t and the outermost adds Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      // Prints the fully qualified production name.
      return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr";
    }
  }
}
