/*
 * Represents the allTraversal form of a StrategyExpr: one StrategyExpr child s plus a String
 * genName annotation, unparsed as all(s). Attribute equations sit in static tables indexed by Init
 * numbers, and initProductionAttributeDefinitions fills them with Lazy closures that run against a
 * DecoratedNode only when an attribute is demanded. The equations pick an attribute name sName,
 * ask the env whether it is total, and list the frame's inputs in childAccesses. From these they
 * build Silver expression trees for isSuccessTranslation, partialTranslation and totalTranslation,
 * which call the frame's production with the attribute applied to each matching input. Prodleton
 * rebuilds checked nodes from AST values, and Factory builds them from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pexplode;
import silver.core.PfilterMap;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

// Production
public final class PallTraversal extends NStrategyExpr {

  /**
   * Slot of child s in the per-child arrays. The switch methods below hard-code case 0 for this
   * same child rather than reading this constant, so any change to child order has to be made in
   * both places.
   */
  public static final int i_s = 0;
  /**
   * Child names in child order, one entry per child. Prodleton.getChildNames hands out this very
   * array, so it must stay in step with childTypes, getNumberOfChildren and
   * Prodleton.getChildCount, all of which describe exactly one child.
   */
  public static final String[] childNames = {"s"};
  /**
   * Full nonterminal name of each child, parallel to childNames; index 0 describes s, which is
   * itself a StrategyExpr, so allTraversal nests one strategy inside another.
   */
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * Number of locals this production owns, read from Init. It sizes every per-local array below
   * and is what getNumberOfLocalAttrs reports, so each key given to getLocal, isLocalDecorable,
   * getLocalIsForward and the like must lie in 0..num_local_attrs-1.
   * initProductionAttributeDefinitions writes four localAttributes slots: sName, sAttrTotal,
   * sBaseName and childAccesses.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allTraversal;

  /**
   * Local names by local index, returned by getNameOfLocalAttr; the array is allocated here with
   * every entry null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One equation slot per synthesized attribute of StrategyExpr. The array is static, so every
   * allTraversal node shares the same equations and only the DecoratedNode passed to eval differs.
   * Slots with no equation installed stay null, and collection attributes hold CollectionAttribute
   * objects here rather than plain Lazy closures.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * One row of inherited-attribute equations per child. Row 0 is allocated by the static block
   * below with one slot per StrategyExpr inherited attribute; it has to exist before
   * initProductionAttributeDefinitions stores isOutermost into it, which Java class initialization
   * ensures because static initializers run in textual order before any static method of this
   * class runs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  static { childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs]; }

  /**
   * Per-local decorability flag read by isLocalDecorable; every entry starts false.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Per-local equations read by getLocal. Slots that initProductionAttributeDefinitions does not
   * write stay null.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local decoration-site closures read by getLocalDecSite; every entry starts null.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local rows of inherited equations read by getLocalInheritedAttributes. Only the outer
   * array is allocated here, so each row is null until one is stored.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward, one slot per StrategyExpr inherited attribute, returned as
   * a whole by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];

  /**
   * Per-local flag read by getLocalIsForward; every entry starts false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Child s exactly as handed to the constructor, which may be a thunk. getChild_s overwrites it
   * with the demanded NStrategyExpr, so later reads skip the demand; that write is why the field
   * is not final, and why getChildLazy may see either form.
   */
  private Object child_s;
  /**
   * Main constructor. Origin, uniqueness flag and genName go to the superclass, which exposes
   * genName as anno_silver_compiler_extension_strategyattr_genName; the child is stored as given
   * and not demanded here.
   */
  public PallTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object genName) {
    super(origin, isUniqueInvocation, genName);

    this.child_s = s;
  }
  /**
   * Keeps the given origin and marks the node as not unique.
   */
  public PallTraversal(final NOriginInfo origin, final Object s, final Object genName) { this(origin, false, s, genName); }
  /**
   * Takes a uniqueness flag but no origin info, leaving the origin null.
   */
  public PallTraversal(final boolean isUniqueInvocation, final Object s, final Object genName) { this(null, isUniqueInvocation, s, genName); }
  /**
   * Neither origin nor uniqueness: goes through the overload above, so the origin is null and
   * isUniqueInvocation is false.
   */
  public PallTraversal(final Object s, final Object genName) { this((NOriginInfo)null, s, genName); }

  /**
   * Demands the stored child and writes the result back into child_s, so repeated calls demand it
   * only once per node. The cast fails with ClassCastException if the demanded value is not an
   * NStrategyExpr. getChild and duplicate both go through here, so either of them forces s.
   */
  public final NStrategyExpr getChild_s() {
    final NStrategyExpr undecChild = (NStrategyExpr) Util.demand(this.child_s);
    this.child_s = undecChild;
    return undecChild;
  }

  /**
   * Returns a node whose genName comes from annos[0], keeping the current genName when that entry
   * is null, and returns this unchanged when annos itself is null. The copy keeps the origin and
   * the same child reference but uses the constructor that sets isUniqueInvocation to false. Both
   * asserts, a non-unique node and exactly one annotation slot, are checked only when assertions
   * are enabled.
   */
  @Override
  public final PallTraversal updateAnnos(Object[] annos) {
    assert(!isUnique);
    if(annos == null) {
      return this;
    }
    assert(annos.length == 1);
    return new PallTraversal(this.origin, this.child_s, 
      annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Index 0 gives "s"; any other index gives null rather than throwing.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "s";
    default:
      return null;
    }
  }

  /**
   * Only index 0 reports decorable; every other index reports false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    default:
      return false;
    }
  }

  /**
   * Index 0 returns the demanded child via getChild_s, so this call forces s; getChildLazy is the
   * non-forcing counterpart. Other indices give null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_s();
    default:
      return null;
    }
  }

  /**
   * Returns child_s exactly as stored: still a thunk if getChild_s has not run on this node yet,
   * otherwise the demanded node. Other indices give null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_s;
    default:
      return null;
    }
  }

  /**
   * No decoration site is recorded for any child; every index, 0 included, yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  /**
   * Must agree with childNames, childTypes and Prodleton.getChildCount, which all describe one
   * child.
   */
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table by Init index; a null result means no equation was stored for
   * that attribute.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * The row comes from localInheritedAttributes, whose rows are not allocated in this class, so
   * the result may be null.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * key is a child index; only 0 has a row, so any other key runs past the array.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the decorated context. The child comes from
   * context.childUndecoratedLazy(0) and may stay lazy, while origin and genName come from this
   * node. The copy is built with the three-argument constructor and so is not unique.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PallTraversal(this.origin, context.childUndecoratedLazy(0), 
      this.anno_silver_compiler_extension_strategyattr_genName
    );
  }

  /**
   * allTraversal defines its own attributes and has no forward, which is why evalForward only
   * throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it throws SilverInternalError
   * instead of producing a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:allTraversal erroneously claimed to forward");
  }

  /**
   * Returns the shared static array itself; with no forward, its slots are not filled by
   * initProductionAttributeDefinitions.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Equation for local key, or null if none was installed for it.
   */
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Decoration site for local key; every entry of localDecSites starts null.
   */
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Name for a local index from occurs_local; entries start null.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Full production name, the same string Prodleton.getName, Factory.toString and the error
   * messages in reify use.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:allTraversal";
  }

  /**
   * Copy that records where it came from: with a redex, the new origin info names both this node
   * and the redex, otherwise only this node; both use SET_AT_NEW_OIT and the given notes. The
   * child is duplicated with a null redex, so only the top node carries redex info. isUnique and
   * genName carry over, and s is demanded through getChild_s.
   */
  @Override
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PallTraversal(oi, this.isUnique, 
      this.getChild_s().duplicate(null, notes), 
      this.anno_silver_compiler_extension_strategyattr_genName
    );
  }

  /**
   * Same child reference and genName with the origin replaced; the child is neither demanded nor
   * copied, and isUnique is kept.
   */
  @Override
  public NStrategyExpr updateOriginInfo(NOriginInfo o) {
    return new PallTraversal(o, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
  }


  /**
   * Always the plain StrategyExpr type, since the production has no type parameters.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }



  /**
   * Installs every attribute equation this production defines into the static tables. Each Lazy
   * later receives the DecoratedNode of an allTraversal node as context, and several equations
   * share the locals sName, sAttrTotal, sBaseName and childAccesses through context.localAsIs or
   * localAsIsLazy. Nothing runs at install time, so the order of equations does not affect
   * evaluation, but each collection slot must be created before setBase or addPiece is called on
   * it.
   */
  static void initProductionAttributeDefinitions() {
    // unparse wraps the child's unparse in all( and ): a child unparsing as x gives all(x). The
    // child's value is cast to StringCatter, so the child's unparse must produce one.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("all("), new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(")")));
      }

      // Source location recorded for this equation; every Lazy installed here carries such a
      // method with fixed coordinates.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(491), Integer.valueOf(2), Integer.valueOf(491), Integer.valueOf(37), Integer.valueOf(20097), Integer.valueOf(20132));
      }
    };
    // sName is the attribute name the traversal applies to each input. fromMaybe takes the thunk
    // as its default and the child's attrRefName as the Maybe: if the child already refers to an
    // attribute, that name is used, otherwise the default is the genName annotation with _all_arg
    // appended, so genName foo gives foo_all_arg.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // genName is read from the term that was decorated, not from the decorated node,
                // so it is the annotation on the undecorated allTraversal value; the cast to
                // AgenName relies on that term carrying the annotation.
                return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new StringCatter("_all_arg")}, null);
          }
        }), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(493), Integer.valueOf(2), Integer.valueOf(493), Integer.valueOf(76), Integer.valueOf(20138), Integer.valueOf(20212));
      }
    };
    // sAttrTotal asks attrIsTotal whether the attribute named sName is total in the inherited env.
    // It picks between the two translation schemes below: direct attribute access when true,
    // Maybe-based case matching when false.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_494_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both arguments go in lazily, env as the inherited thunk and sName through localAsIsLazy,
        // so neither is demanded before attrIsTotal needs it.
        return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(494), Integer.valueOf(2), Integer.valueOf(494), Integer.valueOf(58), Integer.valueOf(20215), Integer.valueOf(20271));
      }
    };
    // The liftedStrategies slot holds a collection object, created only while the slot is still
    // null so that an object already in place, with whatever it holds, is kept; setBase then
    // supplies this production's base value.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      // Base value is the empty list when the child's attrRefName is just, since the child then
      // already names an attribute; otherwise it is one pair of sName and the decorated child,
      // asking for the child's strategy to be lifted out under that name. Both parts of the pair
      // stay lazy.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The test reads the child's attrRefName as an NMaybe and then its isJust attribute, cast
        // to Boolean.
        return ((Boolean) ((NMaybe) context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ConsCell.nil : new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), context.childDecoratedLazy(0)), ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(495), Integer.valueOf(2), Integer.valueOf(498), Integer.valueOf(22), Integer.valueOf(20331), Integer.valueOf(20417));
      }
    });
    // isTotalInf is copied straight from the child; the traversal adds nothing of its own to it.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(499), Integer.valueOf(2), Integer.valueOf(499), Integer.valueOf(32), Integer.valueOf(20420), Integer.valueOf(20450));
      }
    };
    // isTotal is copied straight from the child as well.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(500), Integer.valueOf(2), Integer.valueOf(500), Integer.valueOf(26), Integer.valueOf(20453), Integer.valueOf(20477));
      }
    };
    // isTotalInProd reads the child's isTotal, not the child's isTotalInProd, so both totality
    // attributes of this node follow the same child value.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(501), Integer.valueOf(2), Integer.valueOf(501), Integer.valueOf(32), Integer.valueOf(20480), Integer.valueOf(20510));
      }
    };
    // Same create-if-null step as liftedStrategies, here for the containsTraversal collection.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      // This production's piece of containsTraversal is the constant true, whatever the child is.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(503), Integer.valueOf(2), Integer.valueOf(503), Integer.valueOf(32), Integer.valueOf(20514), Integer.valueOf(20544));
      }
    });
    // The child s always receives isOutermost = false from this node.
    childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(505), Integer.valueOf(2), Integer.valueOf(505), Integer.valueOf(24), Integer.valueOf(20548), Integer.valueOf(20570));
      }
    };
    // Same create-if-null step, for the liftedProdStmts collection.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      // Base value is an empty production statement with a fresh construction origin, so this
      // production contributes no statements of its own.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(507), Integer.valueOf(2), Integer.valueOf(507), Integer.valueOf(47), Integer.valueOf(20576), Integer.valueOf(20621));
      }
    });
    // sBaseName is the last colon-separated part of sName: explode splits on ":" and last takes
    // the final piece, so a:b:foo_all_arg gives foo_all_arg. It is used to form pattern-variable
    // names in partialTranslation.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_509_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(Plast.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // sName is handed to explode lazily, so it is demanded only when sBaseName itself is.
            return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal));
          }
        })));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(509), Integer.valueOf(2), Integer.valueOf(509), Integer.valueOf(54), Integer.valueOf(20625), Integer.valueOf(20677));
      }
    };
    // childAccesses is built from the frame signature's inputElements, in signature order. The
    // translations below read each entry as fst for the input name, snd.fst for the isDecorable
    // flag and snd.snd for the attrMatchesFrame flag, so changing the shape of the entries means
    // changing every one of those readers.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_511_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For each input element: (name, (isDecorable, attribute matches its type))
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NPair>() {
          @Override
          public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            // All three parts of an entry are thunks, so neither isDecorable nor attrMatchesFrame
            // runs until a translation reads that part.
            return new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Each thunk decorates the element afresh with this node as parent and no
                // inherited attributes, then reads one synthesized attribute; the element is
                // decorated separately for its name, for the isDecorable typerep and for the
                // attrMatchesFrame typerep.
                return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
              }
            }), new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PisDecorable.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The element's typerep is passed through attrAccessCopy before isDecorable
                    // checks it against the inherited env.
                    return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                  }
                }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // attrMatchesFrame receives the env, sName and the element's typerep; its Boolean
                // decides which inputs every translation applies the attribute to.
                return PattrMatchesFrame.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                  }
                }));
              }
            })));
          }

          @Override
          public final TypeRep getType() {
            // Runtime type of this lambda: NamedSignatureElement to Pair<String, Pair<Boolean,
            // Boolean>>, matching the entries built above.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))));
          }

          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:513:6";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Input list: the inherited frame is decorated with this node as parent and no
            // inherited attributes, its signature read, then that signature's inputElements.
            return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(511), Integer.valueOf(2), Integer.valueOf(515), Integer.valueOf(41), Integer.valueOf(20737), Integer.valueOf(20978));
      }
    };
    // isSuccessTranslation is an Expr saying whether the traversal succeeds. A total attribute
    // cannot fail, so the result is the literal true; otherwise it is the && of one isJust check
    // per matching input.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_494_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_allTraversal)).booleanValue() ? new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Token locations come from getParsedOriginLocation on the ambient origin, with
            // fromMaybe falling back to the given location when that yields nothing; every token
            // built below follows the same pattern.
            return new TTrue_kwd(new StringCatter("true"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(518), Integer.valueOf(23), Integer.valueOf(518), Integer.valueOf(27), Integer.valueOf(21049), Integer.valueOf(21053)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })) : (NExpr) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // foldr's function is and with only its middle argument, the && token, filled in by
          // invokePartial at index 1, so each step builds and(check, &&, rest). With checks c1 and
          // c2 the result is c1 && (c2 && true); with no matching inputs it is the seed true
          // alone.
          public final Object eval() {
            return Pand.factory.invokePartial(new int[] {1}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TAnd_t(new StringCatter("&&"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // bogusLoc is the fallback location for && tokens when no parsed origin
                    // location is available.
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })});
          }
        }), new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Seed of the fold: a true literal, placed at bogusLoc unless a parsed origin location
          // exists.
          public final Object eval() {
            return new TTrue_kwd(new StringCatter("true"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // filterMap keeps one check for each input whose attrMatchesFrame flag is true and
            // drops the others, preserving signature order.
            return PfilterMap.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NMaybe>() {
              @Override
              public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // For a matching input named c this builds c.sName.silver:core:isJust, assembling
                // the qualified name token by token as silver, :, core, :, isJust; a non-matching
                // input gives nothing and so disappears from the fold.
                return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue() ? new Pjust(false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(34), Integer.valueOf(525), Integer.valueOf(44), Integer.valueOf(21231), Integer.valueOf(21241)));
                  }
                }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(44), Integer.valueOf(525), Integer.valueOf(45), Integer.valueOf(21241), Integer.valueOf(21242)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(45), Integer.valueOf(525), Integer.valueOf(57), Integer.valueOf(21242), Integer.valueOf(21254)));
                  }
                })))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(57), Integer.valueOf(525), Integer.valueOf(58), Integer.valueOf(21254), Integer.valueOf(21255)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(58), Integer.valueOf(525), Integer.valueOf(64), Integer.valueOf(21255), Integer.valueOf(21261)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(64), Integer.valueOf(525), Integer.valueOf(65), Integer.valueOf(21261), Integer.valueOf(21262)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(65), Integer.valueOf(525), Integer.valueOf(69), Integer.valueOf(21262), Integer.valueOf(21266)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(69), Integer.valueOf(525), Integer.valueOf(70), Integer.valueOf(21266), Integer.valueOf(21267)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("isJust"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(525), Integer.valueOf(70), Integer.valueOf(525), Integer.valueOf(76), Integer.valueOf(21267), Integer.valueOf(21273)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))))))) : Pnothing.singleton;
              }

              // Runtime type of this lambda: Pair<String, Pair<Boolean, Boolean>> to Maybe<Expr>.
              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:core:Expr")));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:523:8";
              }
            }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_511_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal));
          }
        })));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(516), Integer.valueOf(2), Integer.valueOf(527), Integer.valueOf(24), Integer.valueOf(20981), Integer.valueOf(21327));
      }
    };
    // partialTranslation yields an Expr producing a Maybe of the frame's output type. With a total
    // attribute it wraps totalTranslation with asPartial; otherwise it builds a case expression
    // that matches just on the attribute value of each matching input and rebuilds the production
    // from the unwrapped values.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // partialTranslation and totalTranslation refer to each other, but only on opposite values
        // of sAttrTotal: when it is true, partial uses total, and when it is false, total uses
        // partial. Both tests read the same local, so neither demand reaches back to itself;
        // changing only one of the two conditions could make each demand the other.
        return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_494_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_allTraversal)).booleanValue() ? PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Scrutinees of the case: c.sName for each matching input c, in signature order.
            // flatMap over one-element or empty lists acts as a filter, so inputs a (matching) and
            // b (not) give just [a.sName]; with no matching inputs the list is empty.
            return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
              @Override
              public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // Same test as in isSuccessTranslation: snd.snd is the attrMatchesFrame flag. A
                // matching input c contributes [c.sName], any other input the empty list.
                return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue() ? new ConsCell(new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(541), Integer.valueOf(39), Integer.valueOf(541), Integer.valueOf(49), Integer.valueOf(21848), Integer.valueOf(21858)));
                  }
                }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(541), Integer.valueOf(49), Integer.valueOf(541), Integer.valueOf(50), Integer.valueOf(21858), Integer.valueOf(21859)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(541), Integer.valueOf(50), Integer.valueOf(541), Integer.valueOf(62), Integer.valueOf(21859), Integer.valueOf(21871)));
                  }
                })))), ConsCell.nil) : ConsCell.nil;
              }

              // Runtime type: Pair<String, Pair<Boolean, Boolean>> to a list of Expr.
              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:540:10";
              }
            }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_511_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)));
          }
        }), new ConsCell(new PmatchRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Pattern list of the single match rule, built with the same filter over childAccesses
          // as the scrutinees, so both lists have equal length and line up position by position; a
          // change to one filter must be made to the other.
          public final Object eval() {
            return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
              @Override
              public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // Each pattern is decorated before it goes into the list, unlike the scrutinee
                // expressions, since the rule takes decorated Patterns.
                return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Pattern silver:core:just(c_sBaseName) for input c, so the rule applies only
                    // when every scrutinee is just, binding the inner value to that variable.
                    return new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(44), Integer.valueOf(548), Integer.valueOf(50), Integer.valueOf(22084), Integer.valueOf(22090)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(50), Integer.valueOf(548), Integer.valueOf(51), Integer.valueOf(22090), Integer.valueOf(22091)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(51), Integer.valueOf(548), Integer.valueOf(55), Integer.valueOf(22091), Integer.valueOf(22095)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(55), Integer.valueOf(548), Integer.valueOf(56), Integer.valueOf(22095), Integer.valueOf(22096)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("just"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(56), Integer.valueOf(548), Integer.valueOf(60), Integer.valueOf(22096), Integer.valueOf(22100)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(60), Integer.valueOf(548), Integer.valueOf(61), Integer.valueOf(22100), Integer.valueOf(22101)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      // The pattern-variable name is built lazily from the input's name, read
                      // through fst, and made into a name node.
                      public final Object eval() {
                        // Variable name is the input name, an underscore and sBaseName: input a
                        // with sBaseName foo_all_arg binds a_foo_all_arg. The rule's result builds
                        // the same name for the same input, so both constructions must stay
                        // identical.
                        return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The inner append puts the underscore before sBaseName and the
                                // outer one puts the input name in front, giving "a" ++ ("_" ++
                                // "foo_all_arg").
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_509_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal)}, null);
                              }
                            })}, null);
                          }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(61), Integer.valueOf(548), Integer.valueOf(91), Integer.valueOf(22101), Integer.valueOf(22131)));
                      }
                    }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(548), Integer.valueOf(91), Integer.valueOf(548), Integer.valueOf(92), Integer.valueOf(22131), Integer.valueOf(22132)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })).decorate(context, Util.populateInh(
                      NPattern.num_inh_attrs,
                      new int[] {
                        // silver:compiler:definition:core:grammarName
                        silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern,
                        // silver:compiler:definition:env:config
                        silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
                        // silver:compiler:definition:env:env
                        silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
                        // silver:compiler:definition:core:frame
                        silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
                        // silver:compiler:extension:patternmatching:patternVarEnv
                        silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern
                      },
                      new Lazy[] {
                        new Lazy() {
                          // Inherited attributes for each pattern: grammarName, config, env and
                          // frame are each read through the StrategyExpr index from the context
                          // this Lazy runs with, so the patterns see the values this node
                          // received.
                          public final Object eval(final DecoratedNode context) {
                            final OriginContext originCtx = context.originCtx;
                            // silver:compiler:definition:core:grammarName
                            return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                          }

                          public final NLocation getSourceLocation() {
                            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(549), Integer.valueOf(25), Integer.valueOf(549), Integer.valueOf(55), Integer.valueOf(22160), Integer.valueOf(22190));
                          }
                        },
                        new Lazy() {
                          public final Object eval(final DecoratedNode context) {
                            final OriginContext originCtx = context.originCtx;
                            // silver:compiler:definition:env:config
                            return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                          }

                          public final NLocation getSourceLocation() {
                            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(549), Integer.valueOf(56), Integer.valueOf(549), Integer.valueOf(76), Integer.valueOf(22191), Integer.valueOf(22211));
                          }
                        },
                        new Lazy() {
                          public final Object eval(final DecoratedNode context) {
                            final OriginContext originCtx = context.originCtx;
                            // silver:compiler:definition:env:env
                            return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                          }

                          public final NLocation getSourceLocation() {
                            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(549), Integer.valueOf(77), Integer.valueOf(549), Integer.valueOf(91), Integer.valueOf(22212), Integer.valueOf(22226));
                          }
                        },
                        new Lazy() {
                          public final Object eval(final DecoratedNode context) {
                            final OriginContext originCtx = context.originCtx;
                            // silver:compiler:definition:core:frame
                            return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                          }

                          public final NLocation getSourceLocation() {
                            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(549), Integer.valueOf(92), Integer.valueOf(549), Integer.valueOf(110), Integer.valueOf(22227), Integer.valueOf(22245));
                          }
                        },
                        // silver:compiler:extension:patternmatching:patternVarEnv
                        new Lazy() {
                          // patternVarEnv starts as the empty list for these patterns.
                          public final Object eval(final DecoratedNode context) {
                            final OriginContext originCtx = context.originCtx;
                            return ConsCell.nil;
                          }

                          public final NLocation getSourceLocation() {
                            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(549), Integer.valueOf(111), Integer.valueOf(549), Integer.valueOf(130), Integer.valueOf(22246), Integer.valueOf(22265));
                          }
                        }
                      }), (Lazy) null);
                  }
                }), ConsCell.nil) : ConsCell.nil;
              }

              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:545:13";
              }
            }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_511_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)));
          }
        }), Pnothing.singleton, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Result of the rule: silver:core:just applied to a full invocation of the frame's
          // production. The qualified name is assembled token by token, with locations resolved as
          // for every other token here.
          public final Object eval() {
            return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(554), Integer.valueOf(13), Integer.valueOf(554), Integer.valueOf(19), Integer.valueOf(22382), Integer.valueOf(22388)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(554), Integer.valueOf(19), Integer.valueOf(554), Integer.valueOf(20), Integer.valueOf(22388), Integer.valueOf(22389)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(554), Integer.valueOf(20), Integer.valueOf(554), Integer.valueOf(24), Integer.valueOf(22389), Integer.valueOf(22393)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(554), Integer.valueOf(24), Integer.valueOf(554), Integer.valueOf(25), Integer.valueOf(22393), Integer.valueOf(22394)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(new StringCatter("just"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(554), Integer.valueOf(25), Integer.valueOf(554), Integer.valueOf(29), Integer.valueOf(22394), Integer.valueOf(22398)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(554), Integer.valueOf(29), Integer.valueOf(554), Integer.valueOf(30), Integer.valueOf(22398), Integer.valueOf(22399)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // mkFullFunctionInvocation calls the production named by the frame's fullName, with
            // positional arguments mapped from childAccesses and named arguments built from the
            // signature's named inputs.
            return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                  }
                }));
              }
            })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Positional arguments come from mapping over childAccesses, so their order
                // follows the signature and every input appears exactly once, matching or not.
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
                  @Override
                  public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    // Argument for each input: a matching input passes its pattern variable
                    // c_sBaseName; otherwise a decorable input passes silver:core:new(c) and any
                    // other input passes c as is. With inputs a (matching), d (decorable) and n
                    // this gives f(a_foo_all_arg, silver:core:new(d), n).
                    return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue() ? new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                              }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_509_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal)}, null);
                              }
                            })}, null);
                          }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(555), Integer.valueOf(15), Integer.valueOf(568), Integer.valueOf(62), Integer.valueOf(22415), Integer.valueOf(23076)));
                      }
                    }))) : ((Boolean) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      // Qualified name silver:core:new, used for decorable inputs the attribute
                      // does not match.
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(563), Integer.valueOf(42), Integer.valueOf(563), Integer.valueOf(48), Integer.valueOf(22783), Integer.valueOf(22789)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(563), Integer.valueOf(48), Integer.valueOf(563), Integer.valueOf(49), Integer.valueOf(22789), Integer.valueOf(22790)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(563), Integer.valueOf(49), Integer.valueOf(563), Integer.valueOf(53), Integer.valueOf(22790), Integer.valueOf(22794)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(563), Integer.valueOf(53), Integer.valueOf(563), Integer.valueOf(54), Integer.valueOf(22794), Integer.valueOf(22795)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("new"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(563), Integer.valueOf(54), Integer.valueOf(563), Integer.valueOf(57), Integer.valueOf(22795), Integer.valueOf(22798)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(563), Integer.valueOf(57), Integer.valueOf(563), Integer.valueOf(58), Integer.valueOf(22798), Integer.valueOf(22799)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      // The argument of new is the input's plain name.
                      public final Object eval() {
                        return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                          }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(555), Integer.valueOf(15), Integer.valueOf(568), Integer.valueOf(62), Integer.valueOf(22415), Integer.valueOf(23076)));
                      }
                    }))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(563), Integer.valueOf(68), Integer.valueOf(563), Integer.valueOf(69), Integer.valueOf(22809), Integer.valueOf(22810)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      // Last branch: an input that neither matches nor is decorable is passed by
                      // its name.
                      public final Object eval() {
                        return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                          }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(555), Integer.valueOf(15), Integer.valueOf(568), Integer.valueOf(62), Integer.valueOf(22415), Integer.valueOf(23076)));
                      }
                    })));
                  }

                  @Override
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                  }

                  @Override
                  public final String toString() {
                    return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:555:15";
                  }
                }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_511_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)}, null);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Named arguments: makeAnnoArg with its first argument fixed to the output
                    // element's name, mapped over the signature's namedInputElements, giving one
                    // annotation argument per named input.
                    return PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                      }
                    })});
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // namedInputElements of the frame's signature, demanded only when the map
                    // runs.
                    return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                  }
                })}, null);
              }
            }));
          }
        }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(568), Integer.valueOf(62), Integer.valueOf(568), Integer.valueOf(63), Integer.valueOf(23076), Integer.valueOf(23077)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), ConsCell.nil), Boolean.valueOf(false), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Fallback expression of the case, silver:core:nothing(), the result when the scrutinees
          // do not all match the just patterns.
          public final Object eval() {
            return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(571), Integer.valueOf(22), Integer.valueOf(571), Integer.valueOf(28), Integer.valueOf(23131), Integer.valueOf(23137)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(571), Integer.valueOf(28), Integer.valueOf(571), Integer.valueOf(29), Integer.valueOf(23137), Integer.valueOf(23138)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(571), Integer.valueOf(29), Integer.valueOf(571), Integer.valueOf(33), Integer.valueOf(23138), Integer.valueOf(23142)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(571), Integer.valueOf(33), Integer.valueOf(571), Integer.valueOf(34), Integer.valueOf(23142), Integer.valueOf(23143)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(new StringCatter("nothing"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(571), Integer.valueOf(34), Integer.valueOf(571), Integer.valueOf(41), Integer.valueOf(23143), Integer.valueOf(23150)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(571), Integer.valueOf(41), Integer.valueOf(571), Integer.valueOf(42), Integer.valueOf(23150), Integer.valueOf(23151)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(571), Integer.valueOf(42), Integer.valueOf(571), Integer.valueOf(43), Integer.valueOf(23151), Integer.valueOf(23152)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Maybe"), new ConsCell(new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Return type of the case: Maybe, built as a nonterminal type with one star-kinded
            // parameter, applied to the typerep of the signature's output element.
            return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
          }
        })));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(528), Integer.valueOf(2), Integer.valueOf(572), Integer.valueOf(125), Integer.valueOf(21330), Integer.valueOf(23281));
      }
    };
    // totalTranslation yields an Expr of the frame's output type. With a total attribute it calls
    // the frame's production directly, passing each matching input's attribute value; otherwise it
    // wraps partialTranslation with asTotal, given the output type.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_494_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_allTraversal)).booleanValue() ? PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Invocation target is a qName built from the frame's fullName, the same target
            // partialTranslation uses.
            return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
              }
            }));
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Positional arguments again follow childAccesses, one per input in signature order.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr>() {
              @Override
              public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // Argument for each input in the total case: a matching input passes c.sName
                // directly, since a total attribute needs no Maybe unwrapping; a decorable input
                // passes silver:core:new(c); any other input passes c unchanged. With inputs a
                // (matching) and n this gives f(a.sName, n).
                return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue() ? new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(583), Integer.valueOf(32), Integer.valueOf(583), Integer.valueOf(42), Integer.valueOf(23661), Integer.valueOf(23671)));
                  }
                }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(583), Integer.valueOf(42), Integer.valueOf(583), Integer.valueOf(43), Integer.valueOf(23671), Integer.valueOf(23672)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The attribute occurrence is sName turned into a name node, so a qualified
                    // sName is used as it stands.
                    return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_493_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(583), Integer.valueOf(43), Integer.valueOf(583), Integer.valueOf(55), Integer.valueOf(23672), Integer.valueOf(23684)));
                  }
                })))) : ((Boolean) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(32), Integer.valueOf(585), Integer.valueOf(38), Integer.valueOf(23744), Integer.valueOf(23750)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(38), Integer.valueOf(585), Integer.valueOf(39), Integer.valueOf(23750), Integer.valueOf(23751)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(39), Integer.valueOf(585), Integer.valueOf(43), Integer.valueOf(23751), Integer.valueOf(23755)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(43), Integer.valueOf(585), Integer.valueOf(44), Integer.valueOf(23755), Integer.valueOf(23756)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("new"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(44), Integer.valueOf(585), Integer.valueOf(47), Integer.valueOf(23756), Integer.valueOf(23759)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(47), Integer.valueOf(585), Integer.valueOf(48), Integer.valueOf(23759), Integer.valueOf(23760)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(48), Integer.valueOf(585), Integer.valueOf(58), Integer.valueOf(23760), Integer.valueOf(23770)));
                  }
                }))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(585), Integer.valueOf(58), Integer.valueOf(585), Integer.valueOf(59), Integer.valueOf(23770), Integer.valueOf(23771)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(586), Integer.valueOf(32), Integer.valueOf(586), Integer.valueOf(42), Integer.valueOf(23806), Integer.valueOf(23816)));
                  }
                })));
              }

              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:581:11";
              }
            }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_511_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)}, null);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Named arguments are built exactly as in partialTranslation: makeAnnoArg fixed to
                // the output element's name, mapped over namedInputElements.
                return PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                  }
                })});
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
              }
            })}, null);
          }
        })) : PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Output type handed to asTotal: the typerep of the signature's output element, copied
          // with attrAccessCopy.
          public final Object eval() {
            return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
          }
        }), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),Integer.valueOf(573), Integer.valueOf(2), Integer.valueOf(591), Integer.valueOf(84), Integer.valueOf(23284), Integer.valueOf(24071));
      }
    };
  }


  /**
   * Single shared Prodleton, returned by getProdleton on every node.
   */
  public static final RTTIManager.Prodleton<PallTraversal> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PallTraversal> {
    public Prodleton() {}

    /**
     * Rebuilds a node from an AST. The expected result type must unify with StrategyExpr, there
     * must be exactly one child AST and the annotation names must equal the single genName name;
     * any of these failing raises SilverError. Errors while reifying the child or the annotation
     * are rethrown wrapped with the production name and the child or annotation involved.
     */
    @Override
    public PallTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel; this assert is checked only when assertions are
      // enabled.
      assert(annotationNames.length == annotationASTs.length);
      int annotationNamesIndex = 0;
      int annotationASTsIndex = 0;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // A requested type that does not unify with StrategyExpr fails here, and the message names
      // both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allTraversal AST.");
      }

      // Check for the right number of children.
      if (childASTs.length != 1) {
        // Two child ASTs, for example, give "expected 1 child(ren), but got 2."
        throw new SilverError("Production silver:compiler:extension:strategyattr:allTraversal expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // Check for the right annotations.
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName" };
      // Arrays.equals needs the same names in the same order, so a missing or extra annotation
      // fails here, before anything is reified.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:allTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object child_s = null;
      Object anno_silver_compiler_extension_strategyattr_genName;

      // The child is reified against the StrategyExpr type; a SilverException is rethrown as
      // ChildReifyTraceException naming child s at index 0 of 1.
      try {
        child_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
        anno_silver_compiler_extension_strategyattr_genName = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allTraversal", "s", 1, 0, e);
      }

      // genName is reified as a String from the first annotation AST, and annotationASTsIndex
      // moves past it.
      try {
        anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[annotationASTsIndex]);
        annotationASTsIndex++;
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allTraversal", "silver:compiler:extension:strategyattr:genName", e);
      }

      // Origin info marks the node as coming from reification of origAST, with rules in the notes
      // position and SET_FROM_REIFICATION_OIT.
      return new PallTraversal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_s, anno_silver_compiler_extension_strategyattr_genName
);

    }

    /**
     * Builds a node straight from arrays with no checks: children[0] becomes s and annos[0]
     * becomes genName, with no origin and isUniqueInvocation false. index is reset to 0 between
     * the two arrays because each is read from its start.
     */
    @Override
    public PallTraversal constructDirect(final Object[] children, final Object[] annos) {
      int index = 0;
      final Object child_s = children[index];
      index++;
      index = 0;
      final Object anno_silver_compiler_extension_strategyattr_genName = annos[index];
      index++;
      return new PallTraversal(child_s, anno_silver_compiler_extension_strategyattr_genName
);
    }

    @Override public String getName() { return "silver:compiler:extension:strategyattr:allTraversal"; }

    /**
     * Nonterminal descriptor of StrategyExpr, shared by its productions.
     */
    @Override public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }

    /**
     * Printable signature: StrategyExpr built from one StrategyExpr and a String genName
     * annotation.
     */
    @Override public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }

    /**
     * One child and one annotation, matching reify, constructDirect and Factory.invoke.
     */
    @Override public int getChildCount() { return 1; }

    @Override public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override public String[] getChildNames() { return childNames; }

    @Override public String[] getChildTypes() { return childTypes; }

    /**
     * Hands out the shared static table itself, not a copy.
     */
    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PallTraversal> getProdleton() {
    return prodleton;
  }

  /**
   * Shared NodeFactory that builds allTraversal nodes from argument arrays and an origin context.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    public Factory() {}
    @Override
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context via makeNewConstructionOrigin; children[0] is
      // s, annotations[0] is genName, and the node is not unique.
      return new PallTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type with one positional StrategyExpr argument and a named genName String,
      // returning StrategyExpr.
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(1, new String[] {"genName"}),
              new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
            new BaseTypeRep("String")),
          new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() {
      // Prints as the full production name.
      return "silver:compiler:extension:strategyattr:allTraversal";
    }
  }


}
