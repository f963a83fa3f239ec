/*
 * Defines a production-statement node whose meaning comes almost entirely from its forward. From a
 * decorated attribute name (syn) and two attribute-name strings (inh and keySyn), evalForward
 * builds the definition `top.syn = case top.inh of | prod(a2, b2, ...) -> body | _ ->
 * silver:core:compare(top.keySyn, top.inh.keySyn) end;`. In that case expression, the first rule
 * compares this node's children with the other value's children in signature order, and the first
 * nonzero result decides. Child values are held lazily in fields and cached on first demand. The
 * shared static tables are indexed by attribute numbers from Init and filled by
 * initProductionAttributeDefinitions. Prodleton and Factory rebuild the node from an AST or from
 * positional children, in the same child order the constructors use.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.Pfoldr1;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Statement node with four children: a Boolean flag, a decorated QName naming the synthesized
 * attribute, and two Strings naming the inherited attribute and the key attribute. The only
 * synthesized equation set in this class is unparse, and topName is its only local. The definition
 * it stands for is carried by the forward, because hasForward returns true and evalForward always
 * builds an attribute definition.
 */
public final class PpropagateOrdering extends NProductionStmt {
  /**
   * Positions of the four children. They match the order of childNames, getNameOfChild, getChild,
   * the constructor parameters, reify and constructDirect, so reordering any one of these means
   * reordering all of them together.
   */
  public static final int i_includeShared = 0;
  public static final int i_syn = 1;
  public static final int i_inh = 2;
  public static final int i_keySyn = 3;
  /**
   * Child names by position. Prodleton.getChildNames hands out this array, and the same strings
   * label the errors that reify raises for a child.
   */
  public static final String[] childNames = {"includeShared","syn","inh","keySyn"};
  /**
   * One type slot per child, each left null.
   */
  public static final String[] childTypes = {null,null,null,null};
  /**
   * Number of locals, read from Init; every per-local table below is sized by it. The one local
   * whose equation is set in this class is topName, stored at its own Init index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOrdering;
  /**
   * Local attribute names by index, read by getNameOfLocalAttr. It is allocated with
   * num_local_attrs slots, and an index outside that range throws.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by ProductionStmt attribute numbers and shared by every instance
   * because the array is static. initProductionAttributeDefinitions stores the unparse equation
   * here, and getSynthesized reads slots directly, so an unset slot comes back as null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Inherited equations supplied to children, one row per child. The static block that follows
   * allocates only row 1, sized for QName's inherited attributes, because syn is the one decorable
   * child. Rows 0, 2 and 3 stay null, and getChildInheritedAttributes returns that null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static { childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs]; }
  /**
   * Whether each local is decorable, read by isLocalDecorable. It starts all false, Java's default
   * for a new boolean array.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Local equations by index. The topName equation is stored here by
   * initProductionAttributeDefinitions, and evalForward reads it through localAsIsLazy.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration sites for locals, read by getLocalDecSite. Slots stay null unless something stores
   * an entry.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations for each local, one row per local. Rows start null and are read by
   * getLocalInheritedAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward, sized by ProductionStmt's inherited attribute
   * count and returned whole by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  /**
   * Whether each local is a forward, read by getLocalIsForward. It starts all false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child slot holds -1. The local slots are a fresh int array, so they start at 0.
   */
  public static final int[]
    childInhContextTypeVars = {-1,-1,-1,-1},
    localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
   * The matching getter demands it and writes the result back, so later reads skip evaluation.
   * getChildLazy returns the field as it stands at that moment.
   */
  private Object child_includeShared;
  private Object child_syn;
  private Object child_inh;
  private Object child_keySyn;

  /**
   * Demands the flag, caches it in the field and returns it. The cast throws ClassCastException if
   * the demanded value is not a Boolean.
   */
  public final Boolean getChild_includeShared() {
    Boolean result = (Boolean) Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }
  /**
   * Child syn arrives already decorated, which is why it is cast to DecoratedNode and why
   * isChildDecorable answers true only for index 1.
   */
  public final DecoratedNode getChild_syn() {
    DecoratedNode result = (DecoratedNode) Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  /**
   * The inherited attribute's name as a string. evalForward reads it as is through
   * childAsIsLazy(2) to build both `top.inh` and `top.inh.keySyn`.
   */
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter) Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  /**
   * The key attribute's name as a string. evalForward reads it through childAsIsLazy(3) for both
   * arguments of the fallback compare.
   */
  public final StringCatter getChild_keySyn() {
    StringCatter result = (StringCatter) Util.demand(child_keySyn);
    child_keySyn = result;
    return result;
  }

  /**
   * Main constructor. It stores each child unevaluated and passes the origin and the uniqueness
   * flag to the superclass. The other three constructors all reach this one.
   */
  public PpropagateOrdering(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_keySyn) {
    super(origin, isUniqueInvocation);
    child_includeShared = c_includeShared;
    child_syn = c_syn;
    child_inh = c_inh;
    child_keySyn = c_keySyn;
  }

  /**
   * Shorthand with isUniqueInvocation false, used by updateAnnos and reify.
   */
  public PpropagateOrdering(final NOriginInfo origin, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_keySyn) {
    this(origin, false, c_includeShared, c_syn, c_inh, c_keySyn);
  }

  /**
   * Shorthand with a null origin.
   */
  public PpropagateOrdering(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_keySyn) {
    this(null, isUniqueInvocation, c_includeShared, c_syn, c_inh, c_keySyn);
  }

  /**
   * Shorthand with a null origin and isUniqueInvocation false, used by constructDirect.
   */
  public PpropagateOrdering(final Object c_includeShared, final Object c_syn, final Object c_inh, final Object c_keySyn) {
    this(null, c_includeShared, c_syn, c_inh, c_keySyn);
  }

  @Override
  public final PpropagateOrdering updateAnnos(final Object[] annos) {
    // With assertions enabled, updating annotations on a unique node fails here.
    assert !isUnique;
    // A null array means there is nothing to replace, so the same instance comes back.
    if(annos == null) return this;
    // The production declares no annotations, so only an empty array is accepted. The copy keeps
    // the origin and the same child values, thunks included, but it goes through the constructor
    // that sets uniqueness to false.
    assert annos.length == 0;
    return new PpropagateOrdering(origin, child_includeShared, child_syn, child_inh, child_keySyn);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Maps a position to its child name, the same strings as childNames. Any index outside 0 to 3
    // gives null.
    switch (index) {
      case 0: return "includeShared";
      case 1: return "syn";
      case 2: return "inh";
      case 3: return "keySyn";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only syn, at index 1, is decorable. Every other index, including any out of range, answers
    // false.
    switch (index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child at the index through its getter, which also caches the value. An
    // out-of-range index gives null.
    switch (index) {
      case 0: return getChild_includeShared();
      case 1: return getChild_syn();
      case 2: return getChild_inh();
      case 3: return getChild_keySyn();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored child without forcing it, so the result may still be a thunk. An
    // out-of-range index gives null.
    switch (index) {
      case 0: return child_includeShared;
      case 1: return child_syn;
      case 2: return child_inh;
      case 3: return child_keySyn;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site: the switch has only a default, so every index gives null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at four, matching getChildCount in the Prodleton.
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared synthesized table directly. An index past its length throws, and an
    // unfilled slot gives null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key){
    // Returns the row for the given local, which stays null unless something sets it.
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key){
    // Returns the row for the given child. Only key 1 has an allocated row.
    return childInheritedAttributes[key];
  }

  // always forwards
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Undecorating goes back through the forward parent instead of rebuilding this node from its
    // children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // Unconditionally true, so decoration always goes through evalForward.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds the forward as a syntax tree for the statement described in the class overview. Here
    // top is the topName local, syn is child 1, inh and keySyn are the strings in children 2 and
    // 3, and prod is the enclosing production's full name. Almost every token is wrapped in a
    // thunk, so names and locations are computed only when used. Each node gets a construction
    // origin based on this node, and the finished tree goes through duplicateForForwarding with
    // this node and a fixed label.
    return (Node) new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Left-hand side name: the topName local is read lazily and turned into a Name by
          // makeName, together with a fixed location.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)60,(Integer)6,(Integer)60,(Integer)20,(Integer)2149,(Integer)2163));
          }
        }))), new Thunk(new Thunk.Evaluable() {
          // Every token gets its location the same way. PfromMaybe keeps the location recovered
          // from the ambient origin when there is one, and otherwise falls back to the value
          // passed first, here a fixed location in Ordering.sv.
          public final Object eval()
          {
            // TDot_t
            return new TDot_t(new StringCatter("."),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)60,(Integer)20,(Integer)60,(Integer)21,(Integer)2163,(Integer)2164),new Thunk(new Thunk.Evaluable() {
              // Builds an ambient origin for the current construction and asks
              // getParsedOriginLocation for a location from it. The result is a Maybe that
              // PfromMaybe unwraps.
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))), new Thunk(new Thunk.Evaluable() {
          // The `=` token between the attribute occurrence and the case expression on the
          // right-hand side.
          public final Object eval()
          {
            // TEqual_t
            return new TEqual_t(new StringCatter("="),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)60,(Integer)34,(Integer)60,(Integer)35,(Integer)2177,(Integer)2178),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PcaseExpr_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // The `case` keyword. A single case expression is the whole right-hand side of the
          // definition.
          public final Object eval()
          {
            // TCase_kwd
            return new TCase_kwd(new StringCatter("case"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)61,(Integer)8,(Integer)61,(Integer)12,(Integer)2187,(Integer)2191),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Scrutinee `top.inh`, a single expression that accesses an attribute of the topName
          // value. This makeName call uses the same local as the left-hand side, so both sides
          // refer to the same node.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)61,(Integer)13,(Integer)61,(Integer)27,(Integer)2192,(Integer)2206));
          }
        }))), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TDot_t
            return new TDot_t(new StringCatter("."),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)61,(Integer)27,(Integer)61,(Integer)28,(Integer)2206,(Integer)2207),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Attribute name for the scrutinee, built from the inh string in child 2, taken as is
          // and given a location by makeName.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.childAsIsLazy(2),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)61,(Integer)28,(Integer)61,(Integer)38,(Integer)2207,(Integer)2217));
          }
        }))))), new Thunk(new Thunk.Evaluable() {
          // The `of` keyword that ends the scrutinee.
          public final Object eval()
          {
            // TOf_kwd
            return new TOf_kwd(new StringCatter("of"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)61,(Integer)39,(Integer)61,(Integer)41,(Integer)2218,(Integer)2220),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new Thunk(new Thunk.Evaluable() {
          // The optional leading bar before the first match rule.
          public final Object eval()
          {
            // TOpt_Vbar_t
            return new TOpt_Vbar_t(new StringCatter("|"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)62,(Integer)8,(Integer)62,(Integer)9,(Integer)2229,(Integer)2230),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PmRuleList_cons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PprodAppPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Production name in the first rule's pattern: the full name from the signature that the
          // inherited frame carries. The first rule therefore matches only values built by the
          // same production that holds this statement.
          public final Object eval()
          {
            // PqName
            return PqName.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable() {
              // Decorates the inherited frame with no inherited attributes of its own to reach its
              // signature, then reads fullName. The same chain, ending in inputElements, is
              // repeated wherever the children of the signature are needed.
              public final Object eval()
              {
                // silver:compiler:definition:env:fullName
                return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          // The parentheses and commas of the pattern list use PbogusLoc as their fallback
          // location instead of a fixed location in Ordering.sv.
          public final Object eval()
          {
            // TLParen_t
            return new TLParen_t(new StringCatter("("),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PbogusLoc
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new Thunk(new Thunk.Evaluable() {
          // The pattern list is built right to left by foldr. Each element's pattern is joined to
          // the rest by patternList_more, starting from patternList_nil. For inputs a and b this
          // gives a2 , b2 and then nil. With no inputs it is nil alone, so the pattern is prod().
          public final Object eval()
          {
            // Pfoldr
            return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable() {
              // invokePartial supplies only argument position 1, the comma token. Positions 0 and
              // 2 are left for foldr to fill with the element pattern and the list built so far.
              public final Object eval()
              {
                // PpatternList_more
                return PpatternList_more.factory.invokePartial(new int[]{1},new Object[]{new Thunk(new Thunk.Evaluable() {
                  // A comma token, built anew each time the partial application is completed.
                  public final Object eval()
                  {
                    // TComma_t
                    return new TComma_t(new StringCatter(","),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable() {
                      public final Object eval()
                      {
                        // PbogusLoc
                        return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                      }
                    }),new Thunk(new Thunk.Evaluable() {
                      public final Object eval()
                      {
                        // PgetParsedOriginLocation
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
                      }
                    }))));
                  }
                })});
              }
            }),new PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false),new Thunk(new Thunk.Evaluable() {
              // Maps every signature input element to a variable pattern, in signature order, and
              // the list goes to foldr above.
              public final Object eval()
              {
                // map
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null),new Object[]{new NodeFactory<NPattern>() {
                  // Turns one signature element into a variable pattern named by its elementName
                  // with "2" appended. For an element named a the pattern binds a2, while the body
                  // refers to this node's own child as plain a.
                  @Override
                  public final NPattern invoke(final OriginContext originCtx, final Object[] lambda_99160_args, final Object[] namedArgs) {
                    // PvarPattern
                    return new PvarPattern(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        // PmakeName
                        return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // append
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // silver:compiler:definition:env:elementName
                                return ((Decorable) Util.demandIndex(lambda_99160_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                              }
                            }),new StringCatter("2")}, null);
                          }
                        }),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)62,(Integer)10,(Integer)72,(Integer)19,(Integer)2231,(Integer)2633));
                      }
                    }));
                  }

                  @Override
                  public final TypeRep getType() {
                    // Type of this lambda: a one-argument function from NamedSignatureElement to
                    // Pattern.
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
                  }

                  // Text label of the lambda, giving its place in Ordering.sv.
                  @Override
                  public final String toString() { return "lambda at silver:compiler:extension:autoattr:Ordering.sv:62:10"; }
                },new Thunk(new Thunk.Evaluable() {
                  // The production's input elements, reached through the frame's signature. They
                  // are the list that the mapping lambda above is applied to.
                  public final Object eval()
                  {
                    // silver:compiler:definition:env:inputElements
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                  }
                })},null);
              }
            })));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TRParen_t
            return new TRParen_t(new StringCatter(")"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PbogusLoc
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }))), new Thunk(new Thunk.Evaluable() {
          // The `->` between the first rule's pattern and its body.
          public final Object eval()
          {
            // TArrow_kwd
            return new TArrow_kwd(new StringCatter("->"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)72,(Integer)20,(Integer)72,(Integer)22,(Integer)2634,(Integer)2636),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new Thunk(new Thunk.Evaluable() {
          // Body of the first rule. If inputElements is empty it is the integer literal 0, so two
          // values from a production with no children compare as equal. Otherwise it is foldr1
          // over one comparison expression per child. foldr1 needs a non-empty list, which this
          // null check guarantees.
          public final Object eval()
          {
            // Pnull
            return Pnull.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // silver:compiler:definition:env:inputElements
                return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }
            })).booleanValue() ? new PintConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
              // The literal "0" used when the production has no children.
              public final Object eval()
              {
                // TInt_t
                return new TInt_t(new StringCatter("0"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)75,(Integer)31,(Integer)75,(Integer)32,(Integer)2740,(Integer)2741),new Thunk(new Thunk.Evaluable() {
                  public final Object eval()
                  {
                    // PgetParsedOriginLocation
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
                  }
                }))));
              }
            })) : (NExpr) Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null),new NodeFactory<NExpr>() {
                  // Joins two comparison expressions x and y into `let res::Integer = x in if res
                  // == 0 then y else res end`. foldr1 nests these from the right. For [c1, c2, c3]
                  // the result is c1 unless it is 0, then c2 unless it is 0, then c3. The first
                  // nonzero child comparison decides, which orders values lexicographically by
                  // child.
                  @Override
                  public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_99161_args, final Object[] namedArgs) {
                    // Pletp_c
                    return new Pletp_c(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      // The `let` keyword that opens the binding of res.
                      public final Object eval() {
                        // TLet_kwd
                        return new TLet_kwd(new StringCatter("let"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)32,(Integer)79,(Integer)35,(Integer)2854,(Integer)2857),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new PassignListSingle(originCtx.makeNewConstructionOrigin(true),false, new PassignExpr(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      // Binder name res, which holds the current child's comparison so that it is
                      // evaluated once and used twice.
                      public final Object eval() {
                        // TIdLower_t
                        return new TIdLower_t(new StringCatter("res"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)36,(Integer)79,(Integer)39,(Integer)2858,(Integer)2861),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    })), new Thunk(new Thunk.Evaluable() {
                      // The `::` that precedes the type annotation on res.
                      public final Object eval() {
                        // TColonColon_t
                        return new TColonColon_t(new StringCatter("::"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)39,(Integer)79,(Integer)41,(Integer)2861,(Integer)2863),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      // Type Integer on res, matching the zero test and the 0 literal used when
                      // there are no children.
                      public final Object eval() {
                        // TInteger_tkwd
                        return new TInteger_tkwd(new StringCatter("Integer"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)41,(Integer)79,(Integer)48,(Integer)2863,(Integer)2870),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    })), new Thunk(new Thunk.Evaluable() {
                      // The `=` between the typed binder and its value.
                      public final Object eval() {
                        // TEqual_t
                        return new TEqual_t(new StringCatter("="),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)49,(Integer)79,(Integer)50,(Integer)2871,(Integer)2872),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new Thunk(new Thunk.Evaluable() {
                      // The bound value is the left operand x, the current child's comparison
                      // expression.
                      public final Object eval() {
                        return Util.demandIndex(lambda_99161_args,0);
                      }
                    }))), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        // TIn_kwd
                        return new TIn_kwd(new StringCatter("in"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)61,(Integer)79,(Integer)63,(Integer)2883,(Integer)2885),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new PifThenElse(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      // The `if` that tests whether res is zero.
                      public final Object eval() {
                        // TIf_kwd
                        return new TIf_kwd(new StringCatter("if"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)64,(Integer)79,(Integer)66,(Integer)2886,(Integer)2888),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new PeqOp(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      // Reference to res in the condition `res == 0`.
                      public final Object eval() {
                        // TIdLower_t
                        return new TIdLower_t(new StringCatter("res"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)67,(Integer)79,(Integer)70,(Integer)2889,(Integer)2892),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    })))), new Thunk(new Thunk.Evaluable() {
                      // The `==` operator in the zero test.
                      public final Object eval() {
                        // TEQEQ_t
                        return new TEQEQ_t(new StringCatter("=="),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)71,(Integer)79,(Integer)73,(Integer)2893,(Integer)2895),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new PintConst(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      // The literal 0 that res is compared against.
                      public final Object eval() {
                        // TInt_t
                        return new TInt_t(new StringCatter("0"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)74,(Integer)79,(Integer)75,(Integer)2896,(Integer)2897),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }))), new Thunk(new Thunk.Evaluable() {
                      // The `then` keyword.
                      public final Object eval() {
                        // TThen_kwd
                        return new TThen_kwd(new StringCatter("then"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)76,(Integer)79,(Integer)80,(Integer)2898,(Integer)2902),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new Thunk(new Thunk.Evaluable() {
                      // The then-branch is y, the combination for the remaining children. Its
                      // value is used only when this child compared as equal.
                      public final Object eval() {
                        return Util.demandIndex(lambda_99161_args,1);
                      }
                    }), new Thunk(new Thunk.Evaluable() {
                      // The `else` keyword.
                      public final Object eval() {
                        // TElse_kwd
                        return new TElse_kwd(new StringCatter("else"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)91,(Integer)79,(Integer)95,(Integer)2913,(Integer)2917),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }), new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                      // The else-branch returns res, so a nonzero comparison passes up unchanged
                      // through every enclosing let.
                      public final Object eval() {
                        // TIdLower_t
                        return new TIdLower_t(new StringCatter("res"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)96,(Integer)79,(Integer)99,(Integer)2918,(Integer)2921),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }))))), new Thunk(new Thunk.Evaluable() {
                      // The `end` that closes the let expression.
                      public final Object eval() {
                        // TEnd_kwd
                        return new TEnd_kwd(new StringCatter("end"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)79,(Integer)100,(Integer)79,(Integer)103,(Integer)2922,(Integer)2925),new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // PgetParsedOriginLocation
                            return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                          }
                        }))));
                      }
                    }));
                  }

                  @Override
                  public final TypeRep getType() {
                    // Type of the combining lambda: a two-argument function from Expr and Expr to
                    // Expr.
                    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                  }

                  @Override
                  public final String toString() { return "lambda at silver:compiler:extension:autoattr:Ordering.sv:73:10"; }
                },new Thunk(new Thunk.Evaluable() {
                  // Maps each input element to its comparison expression. The order is the same as
                  // the pattern variables, so the fold compares children in signature order.
                  public final Object eval()
                  {
                    // map
                    return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null),new Object[]{new NodeFactory<NExpr>() {
                      // Chooses the comparison for one child e in three cases. If syn has an
                      // occurs declaration on e's type, the expression is `e.syn`. Else, if e's
                      // type is decorable, it is `silver:core:compare(silver:core:new(e),
                      // silver:core:new(e2))`. Otherwise it is `silver:core:compare(e, e2)`. In
                      // every case, e2 is the variable the pattern bound for the matching child of
                      // the other value.
                      @Override
                      public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_99162_args, final Object[] namedArgs) {
                        // Occurs test: a non-empty result from getOccursDcl, given the attribute's
                        // full name, e's type name and env, selects the attribute-access branch.
                        return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // getOccursDcl
                            return PgetOccursDcl.invoke(originCtx,new Thunk(new Thunk.Evaluable() {
                              // The attribute's full name comes from looking up child 1, the syn
                              // QName, then reading the looked-up declaration and its fullName.
                              public final Object eval() {
                                // silver:compiler:definition:env:fullName
                                return ((Decorable) ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                              }
                            }),new Thunk(new Thunk.Evaluable() {
                              // The type name comes from the element's typerep, decorated in this
                              // context, and read through typeName.
                              public final Object eval() {
                                // silver:compiler:definition:env:typeName
                                return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambda_99162_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                              }
                            }),context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                          }
                        })).booleanValue() ? new Paccess(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Name of this node's own child, the element name with no suffix. The
                          // access therefore reads syn on the child.
                          public final Object eval() {
                            // PmakeName
                            return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // silver:compiler:definition:env:elementName
                                return ((Decorable) Util.demandIndex(lambda_99162_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                              }
                            }),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)73,(Integer)10,(Integer)91,(Integer)54,(Integer)2647,(Integer)3644));
                          }
                        }))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TDot_t
                            return new TDot_t(new StringCatter("."),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)83,(Integer)60,(Integer)83,(Integer)61,(Integer)3166,(Integer)3167),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true),false, Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx))) : PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                          // Second test, reached only when syn does not occur on the child's type:
                          // isDecorable on the element's typerep with the same env.
                          public final Object eval() {
                            // silver:compiler:definition:env:typerep
                            return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambda_99162_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                          }
                        }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Start of the qualified name silver:core:compare, built segment by
                          // segment from name and colon tokens.
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("silver"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)22,(Integer)86,(Integer)28,(Integer)3304,(Integer)3310),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)28,(Integer)86,(Integer)29,(Integer)3310,(Integer)3311),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("core"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)29,(Integer)86,(Integer)33,(Integer)3311,(Integer)3315),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)33,(Integer)86,(Integer)34,(Integer)3315,(Integer)3316),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Last segment, compare, of the function applied in the decorable
                          // branch.
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("compare"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)34,(Integer)86,(Integer)41,(Integer)3316,(Integer)3323),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TLParen_t
                            return new TLParen_t(new StringCatter("("),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)41,(Integer)86,(Integer)42,(Integer)3323,(Integer)3324),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true),false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Start of the qualified name silver:core:new, applied to this node's
                          // own child before comparing.
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("silver"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)42,(Integer)86,(Integer)48,(Integer)3324,(Integer)3330),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)48,(Integer)86,(Integer)49,(Integer)3330,(Integer)3331),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("core"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)49,(Integer)86,(Integer)53,(Integer)3331,(Integer)3335),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)53,(Integer)86,(Integer)54,(Integer)3335,(Integer)3336),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("new"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)54,(Integer)86,(Integer)57,(Integer)3336,(Integer)3339),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TLParen_t
                            return new TLParen_t(new StringCatter("("),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)57,(Integer)86,(Integer)58,(Integer)3339,(Integer)3340),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Argument to the first new: the plain element name, this node's child.
                          public final Object eval() {
                            // PmakeName
                            return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // silver:compiler:definition:env:elementName
                                return ((Decorable) Util.demandIndex(lambda_99162_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                              }
                            }),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)73,(Integer)10,(Integer)91,(Integer)54,(Integer)2647,(Integer)3644));
                          }
                        }))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TRParen_t
                            return new TRParen_t(new StringCatter(")"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)79,(Integer)86,(Integer)80,(Integer)3361,(Integer)3362),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TComma_t
                            return new TComma_t(new StringCatter(","),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)80,(Integer)86,(Integer)81,(Integer)3362,(Integer)3363),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("silver"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)82,(Integer)86,(Integer)88,(Integer)3364,(Integer)3370),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)88,(Integer)86,(Integer)89,(Integer)3370,(Integer)3371),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("core"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)89,(Integer)86,(Integer)93,(Integer)3371,(Integer)3375),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)93,(Integer)86,(Integer)94,(Integer)3375,(Integer)3376),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("new"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)94,(Integer)86,(Integer)97,(Integer)3376,(Integer)3379),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TLParen_t
                            return new TLParen_t(new StringCatter("("),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)97,(Integer)86,(Integer)98,(Integer)3379,(Integer)3380),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Argument to the second new: the element name with "2" appended, the
                          // child bound by the pattern.
                          public final Object eval() {
                            // PmakeName
                            return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // append
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    // silver:compiler:definition:env:elementName
                                    return ((Decorable) Util.demandIndex(lambda_99162_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                  }
                                }),new StringCatter("2")}, null);
                              }
                            }),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)73,(Integer)10,(Integer)91,(Integer)54,(Integer)2647,(Integer)3644));
                          }
                        }))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TRParen_t
                            return new TRParen_t(new StringCatter(")"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)126,(Integer)86,(Integer)127,(Integer)3408,(Integer)3409),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TRParen_t
                            return new TRParen_t(new StringCatter(")"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)86,(Integer)127,(Integer)86,(Integer)128,(Integer)3409,(Integer)3410),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })) : new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Fallback branch, for a child whose type neither carries syn nor is
                          // decorable: compare is applied to e and e2 directly.
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("silver"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)22,(Integer)89,(Integer)28,(Integer)3494,(Integer)3500),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)28,(Integer)89,(Integer)29,(Integer)3500,(Integer)3501),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameCons(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("core"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)29,(Integer)89,(Integer)33,(Integer)3501,(Integer)3505),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TColon_t
                            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)33,(Integer)89,(Integer)34,(Integer)3505,(Integer)3506),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TIdLower_t
                            return new TIdLower_t(new StringCatter("compare"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)34,(Integer)89,(Integer)41,(Integer)3506,(Integer)3513),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        })))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TLParen_t
                            return new TLParen_t(new StringCatter("("),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)41,(Integer)89,(Integer)42,(Integer)3513,(Integer)3514),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true),false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // First compare argument in the fallback: this node's child, by its
                          // plain element name.
                          public final Object eval() {
                            // PmakeName
                            return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // silver:compiler:definition:env:elementName
                                return ((Decorable) Util.demandIndex(lambda_99162_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                              }
                            }),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)73,(Integer)10,(Integer)91,(Integer)54,(Integer)2647,(Integer)3644));
                          }
                        }))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TComma_t
                            return new TComma_t(new StringCatter(","),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)63,(Integer)89,(Integer)64,(Integer)3535,(Integer)3536),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true),false, new PqNameId(originCtx.makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
                          // Second compare argument in the fallback: the pattern-bound child, the
                          // name with "2" appended.
                          public final Object eval() {
                            // PmakeName
                            return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // append
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    // silver:compiler:definition:env:elementName
                                    return ((Decorable) Util.demandIndex(lambda_99162_args,0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                  }
                                }),new StringCatter("2")}, null);
                              }
                            }),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)73,(Integer)10,(Integer)91,(Integer)54,(Integer)2647,(Integer)3644));
                          }
                        }))))), new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            // TRParen_t
                            return new TRParen_t(new StringCatter(")"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false,new StringCatter("Ordering.sv"),(Integer)89,(Integer)93,(Integer)89,(Integer)94,(Integer)3565,(Integer)3566),new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // PgetParsedOriginLocation
                                return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
                              }
                            }))));
                          }
                        }));
                      }

                      @Override
                      public final TypeRep getType() {
                        // Type of the per-child lambda: a one-argument function from
                        // NamedSignatureElement to Expr.
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                      }

                      @Override
                      public final String toString() { return "lambda at silver:compiler:extension:autoattr:Ordering.sv:73:10"; }
                    },new Thunk(new Thunk.Evaluable() {
                      // Same inputElements list that the patterns come from. It is mapped here
                      // through the per-child lambda.
                      public final Object eval()
                      {
                        // silver:compiler:definition:env:inputElements
                        return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                      }
                    })},null);
                  }
                })));
          }
        })), new Thunk(new Thunk.Evaluable() {
          // The bar before the second match rule.
          public final Object eval()
          {
            // TVbar_kwd
            return new TVbar_kwd(new StringCatter("|"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)8,(Integer)92,(Integer)9,(Integer)3653,(Integer)3654),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PmRuleList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // The wildcard pattern of the second rule. It is reached when the first rule does not
          // match, that is, when the inh value was built by a different production.
          public final Object eval()
          {
            // TUnderScore_t
            return new TUnderScore_t(new StringCatter("_"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)10,(Integer)92,(Integer)11,(Integer)3655,(Integer)3656),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }))), new Thunk(new Thunk.Evaluable() {
          // The `->` before the fallback body.
          public final Object eval()
          {
            // TArrow_kwd
            return new TArrow_kwd(new StringCatter("->"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)12,(Integer)92,(Integer)14,(Integer)3657,(Integer)3659),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Fallback body: `silver:core:compare(top.keySyn, top.inh.keySyn)`. Two values from
          // different productions are ordered by their keySyn values. This qualified name starts
          // with silver and ends with compare.
          public final Object eval()
          {
            // TIdLower_t
            return new TIdLower_t(new StringCatter("silver"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)15,(Integer)92,(Integer)21,(Integer)3660,(Integer)3666),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TColon_t
            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)21,(Integer)92,(Integer)22,(Integer)3666,(Integer)3667),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TIdLower_t
            return new TIdLower_t(new StringCatter("core"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)22,(Integer)92,(Integer)26,(Integer)3667,(Integer)3671),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TColon_t
            return new TColon_t(new StringCatter(":"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)26,(Integer)92,(Integer)27,(Integer)3671,(Integer)3672),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TIdLower_t
            return new TIdLower_t(new StringCatter("compare"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)27,(Integer)92,(Integer)34,(Integer)3672,(Integer)3679),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        })))))), new Thunk(new Thunk.Evaluable() {
          // The opening parenthesis of the two-argument application of compare.
          public final Object eval()
          {
            // TLParen_t
            return new TLParen_t(new StringCatter("("),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)34,(Integer)92,(Integer)35,(Integer)3679,(Integer)3680),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // First argument: the topName value, which the following dot and attribute name turn
          // into `top.keySyn`.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)35,(Integer)92,(Integer)49,(Integer)3680,(Integer)3694));
          }
        }))), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TDot_t
            return new TDot_t(new StringCatter("."),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)49,(Integer)92,(Integer)50,(Integer)3694,(Integer)3695),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Attribute name in the first argument, taken from the keySyn string in child 3.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.childAsIsLazy(3),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)50,(Integer)92,(Integer)63,(Integer)3695,(Integer)3708));
          }
        })))))), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TComma_t
            return new TComma_t(new StringCatter(","),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)63,(Integer)92,(Integer)64,(Integer)3708,(Integer)3709),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Second argument is a nested access: top, then the inh attribute, then keySyn on the
          // result, giving `top.inh.keySyn`.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)65,(Integer)92,(Integer)79,(Integer)3710,(Integer)3724));
          }
        }))), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TDot_t
            return new TDot_t(new StringCatter("."),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)79,(Integer)92,(Integer)80,(Integer)3724,(Integer)3725),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Inner attribute of the nested access, taken from the inh string in child 2.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.childAsIsLazy(2),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)80,(Integer)92,(Integer)90,(Integer)3725,(Integer)3735));
          }
        })))), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TDot_t
            return new TDot_t(new StringCatter("."),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)90,(Integer)92,(Integer)91,(Integer)3735,(Integer)3736),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable() {
          // Outer attribute of the nested access, again the keySyn string from child 3.
          public final Object eval()
          {
            // PmakeName
            return PmakeName.invoke(new OriginContext(context.getNode(), null),context.childAsIsLazy(3),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)91,(Integer)92,(Integer)104,(Integer)3736,(Integer)3749));
          }
        })))))), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // TRParen_t
            return new TRParen_t(new StringCatter(")"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)92,(Integer)104,(Integer)92,(Integer)105,(Integer)3749,(Integer)3750),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        }))))), new Thunk(new Thunk.Evaluable() {
          // The `end` that closes the case expression.
          public final Object eval()
          {
            // TEnd_kwd
            return new TEnd_kwd(new StringCatter("end"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)93,(Integer)8,(Integer)93,(Integer)11,(Integer)3759,(Integer)3762),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        })), new Thunk(new Thunk.Evaluable() {
          // The semicolon that ends the built attribute definition.
          public final Object eval()
          {
            // TSemi_t
            return new TSemi_t(new StringCatter(";"),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false,new StringCatter("Ordering.sv"),(Integer)93,(Integer)11,(Integer)93,(Integer)12,(Integer)3762,(Integer)3763),new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                // PgetParsedOriginLocation
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
              }
            }))));
          }
        })).duplicateForForwarding(context.getNode(), "Ordering.sv:59:4");
  }

  /**
   * Returns the shared array itself, so its entries are the same for every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Reads the shared table, and an index past num_local_attrs throws.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  /**
   * Reads the shared table, and entries start as false.
   */
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  /**
   * Returns the equation stored for the local at the key. topName's entry is set by
   * initProductionAttributeDefinitions.
   */
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  /**
   * Returns the stored decoration site for the local, which stays null unless set.
   */
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  /**
   * Equal to the Init count that sized every local table.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads occurs_local by index.
   */
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Full production name, the same string used by the Prodleton, the Factory and the reify
    // errors.
    return "silver:compiler:extension:autoattr:propagateOrdering";
  }

  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // Origin info for the copy. It records this node as the origin, and also the redex when one is
    // given.
    NOriginInfo oi;
    // With a redex, the copy's origin names both this node and the redex together with the notes.
    // Without one, it names only this node.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy shares this node's child values without forcing them, and it keeps isUnique
    // unchanged.
    return new PpropagateOrdering(oi, isUnique, child_includeShared, child_syn, child_inh, child_keySyn);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Same children and uniqueness as this node; only the origin info is replaced.
    return new PpropagateOrdering(oi, isUnique, child_includeShared, child_syn, child_inh, child_keySyn);
  }

  @Override
  public final TypeRep getType() {
    // Reports the plain ProductionStmt type with no parameters.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Fills the shared equation tables once for the whole class. Until it runs, getSynthesized and
   * getLocal find null in these slots.
   */
  static void initProductionAttributeDefinitions() {
    // langutil:unparse
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      // Unparse equation. It reads the flag as is and the unparse of the decorated syn child.
      public final Object eval(final DecoratedNode context) {
        // With includeShared true and a syn that unparses as ord, the result is "propagate @ord;".
        // With it false, the result is "propagate ord;". The inh and keySyn strings do not appear
        // in the text.
        return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean) context.childAsIs(0)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
      }
      // Location of this equation, reported by getSourceLocation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), (Integer)55, (Integer)2, (Integer)55, (Integer)81, (Integer)1945, (Integer)2024);
      }
    };
    // topName
    localAttributes[Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = new Lazy() {
      // topName is the name of the signature's output element, reached through the inherited
      // frame. For a production whose left side is named top it is "top", and evalForward uses it
      // as the base of every access.
      public final Object eval(final DecoratedNode context) {
        // silver:compiler:definition:env:elementName
        return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
      // Location of the topName equation, reported by getSourceLocation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Ordering.sv"), (Integer)57, (Integer)2, (Integer)57, (Integer)72, (Integer)2030, (Integer)2100);
      }
    };
  }

  /**
   * Runtime type information for this production. It rebuilds nodes from ASTs, builds them from
   * positional children, and exposes the shared static tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOrdering> {
    @Override public PpropagateOrdering reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // With assertions enabled, annotation names and values must pair up one to one.
      assert(annotationNames.length == annotationASTs.length);
      // check prod. type
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type has to unify with ProductionStmt, or reification stops with an
      // error naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOrdering AST.");
      }

      // check arity of provided inputs
      if (childASTs.length != 4) {
        // Exactly four child ASTs are required, one per child slot.
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // The production has no annotations, so the given names must equal this empty array. Any
      // annotation at all is rejected.
      final String[] expectedAnnotationNames = { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // reify children
      Object c_includeShared;
      // Each child is reified separately against its declared type, in child order.
      Object c_syn;
      Object c_inh;
      Object c_keySyn;
      try {
        // The first child is reified as a Boolean.
        c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException e) {
        // A failure is rethrown with the production name, the child name, the child count 4 and
        // the child index, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "includeShared", 4, 0, e);
      }
      try {
        // syn is reified as a decorated QName, matching the DecoratedNode cast in getChild_syn.
        c_syn = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "syn", 4, 1, e);
      }
      try {
        // inh is reified as a String.
        c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "inh", 4, 2, e);
      }
      try {
        // keySyn is reified as a String.
        c_keySyn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "keySyn", 4, 3, e);
      }
      // The rebuilt node's origin records the source AST, the rules and the reification origin
      // type.
      return new PpropagateOrdering(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn, c_inh, c_keySyn);
    }

    /**
     * Takes the children by position in constructor order. The annotations argument is not read,
     * and the node is built with no origin and no uniqueness flag.
     */
    @Override public PpropagateOrdering constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_includeShared = children[counter];
      counter++;
      Object c_syn = children[counter];
      counter++;
      Object c_inh = children[counter];
      counter++;
      Object c_keySyn = children[counter];
      counter++;
      counter = 0;
      return new PpropagateOrdering(c_includeShared, c_syn, c_inh, c_keySyn);
    }

    @Override public String getName() {
      return "silver:compiler:extension:autoattr:propagateOrdering";
    }

    @Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      // Type text that matches the Factory's type: Boolean, a decorated QName and two Strings
      // produce a ProductionStmt.
      return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} String String)";
    }

    @Override public int getChildCount() {
      // Four children, the same as getNumberOfChildren.
      return 4;
    }

    @Override public int getAnnoCount() {
      // No annotations, consistent with the empty name array that reify checks against.
      return 0;
    }

    public String[] getOccursInh() {
      return PpropagateOrdering.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      // Returns the shared childNames array.
      return PpropagateOrdering.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PpropagateOrdering.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Returns the shared table, so its rows are the same ones the node instances use.
      return PpropagateOrdering.childInheritedAttributes;
    }
  }

  /**
   * Single shared instance, returned by getProdleton for every node of this class.
   */
  public static final RTTIManager.Prodleton<PpropagateOrdering> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PpropagateOrdering> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from positional arguments when the production is applied as a function.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a unique instance whose origin comes from the calling context. It reads positions 0
      // to 3 only, and annotations are not read.
      return new PpropagateOrdering(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Type as a curried application: a four-argument function taking Boolean, a decorated QName,
      // String and String, and returning ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      // Text form of the factory: the production's full name.
      return "silver:compiler:extension:autoattr:propagateOrdering";
    }
  }

  /**
   * Shared factory instance, used wherever the production is invoked as a function.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
}
