/*
 * Defines the tree node for a tuple pattern list of two or more elements: a head pattern fst, a
 * comma token and a tail list snd. Children are stored lazily and forced on first access by the
 * typed getters, which cache the result in place. Attribute equations live in static tables shared
 * by every instance and filled by initProductionAttributeDefinitions: unparse joins the children
 * with ", ", and asTuplePattern rewrites the node into a named-argument pattern on
 * silver:core:pair whose snd is the tail's own asTuplePattern, so a longer tuple becomes
 * right-nested pairs. Decoration-site lazies route fst, and snd's translation, to their places
 * inside that generated pattern, and the Prodleton and Factory build nodes from reflected ASTs or
 * from plain child arrays.
 */
package silver.compiler.extension.tuple;

import common.Lazy;
import common.Util;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances hold only their origin, uniqueness flag and three children; everything else is looked
 * up by index in the static tables below, so adding an equation means filling a slot in
 * initProductionAttributeDefinitions rather than adding an instance field.
 */
public final class PpatternTuple_more extends NTuplePatternList {
  /**
   * Child positions used by every index-based accessor below; they must stay in step with the
   * switch cases in getNameOfChild, getChild, getChildLazy and isChildDecorable, and with the
   * argument order of the constructors and the Factory.
   */
  public static final int i_fst = 0;
  public static final int i__G_1 = 1;
  public static final int i_snd = 2;
  /**
   * The comma child has a null type entry, matching isChildDecorable returning false for index 1:
   * it is a terminal and never receives inherited attributes.
   */
  public static final String[] childNames = {"fst", "_G_1", "snd"};
  public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:extension:tuple:TuplePatternList"};
  /**
   * Sized from the grammar-wide Init counter, so every local-attribute array below has exactly one
   * slot per local of this production, even if that count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_patternTuple_more;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal; a slot stays null unless
   * initProductionAttributeDefinitions assigns an equation to it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child position; inner arrays hold the inherited-attribute equations this
   * production supplies to that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for all three children means no child's inherited attributes depend on a
   * type-variable context.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each decorable child gets an array sized by its own nonterminal's inherited-attribute count,
    // so fst and snd can have different lengths; the comma slot stays null because that child is
    // never decorated.
    childInheritedAttributes[i_fst] = new Lazy[NPattern.num_inh_attrs];
    childInheritedAttributes[i_snd] = new Lazy[NTuplePatternList.num_inh_attrs];
  }
  /**
   * Each child field holds either a finished value or a pending thunk; the typed getters overwrite
   * it with the forced value, so the thunk is evaluated at most once per node.
   */
  private Object child_fst;
  private Object child_comma;
  private Object child_snd;
  /**
   * Primary constructor; the children are stored without being forced, so passing thunks keeps
   * construction cheap until something reads them.
   */
  public PpatternTuple_more(final NOriginInfo origin, final boolean isUnique, final Object c_fst, final Object c_comma, final Object c_snd) {
    super(origin, isUnique);
    child_fst = c_fst;
    child_comma = c_comma;
    child_snd = c_snd;
  }
  /**
   * Defaults isUnique to false.
   */
  public PpatternTuple_more(final NOriginInfo origin, final Object c_fst, final Object c_comma, final Object c_snd) {
    this(origin, false, c_fst, c_comma, c_snd);
  }
  /**
   * Leaves the origin info null.
   */
  public PpatternTuple_more(final boolean isUnique, final Object c_fst, final Object c_comma, final Object c_snd) {
    this(null, isUnique, c_fst, c_comma, c_snd);
  }
  /**
   * Both defaults at once: null origin and non-unique; constructDirect uses this form.
   */
  public PpatternTuple_more(final Object c_fst, final Object c_comma, final Object c_snd) {
    this(null, c_fst, c_comma, c_snd);
  }
  /**
   * Util.demand forces a thunk or passes a value through; storing the result back means later
   * calls skip the forcing and the cast sees an already evaluated object.
   */
  public final NPattern getChild_fst() {
    final NPattern result = (NPattern) Util.demand(child_fst);
    child_fst = result;
    return result;
  }
  /**
   * Same force-and-cache step for the comma terminal; the getter name follows the generated child
   * name _G_1 while the field is child_comma.
   */
  public final silver.compiler.definition.core.TComma_t getChild__G_1() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  public final NTuplePatternList getChild_snd() {
    final NTuplePatternList result = (NTuplePatternList) Util.demand(child_snd);
    child_snd = result;
    return result;
  }
  @Override
  public final PpatternTuple_more updateAnnos(final Object[] annos) {
    // Annotation updates are only expected on non-unique nodes; with assertions disabled a unique
    // node would simply be copied.
    assert !isUnique;
    // A null array means there is nothing to change, so the same node is returned unchanged
    // instead of a copy.
    if (annos == null) {
      return this;
    }
    // This production declares no annotations, so the copy only refreshes the node identity while
    // keeping the origin and the still-lazy children.
    assert annos.length == 0;
    return new PpatternTuple_more(this.origin, this.child_fst, this.child_comma, this.child_snd);
  }
  @Override
  public final String getNameOfChild(final int index) {
    // Returns the same names as childNames, with null for any index outside 0 to 2.
    switch (index) {
      case 0: return "fst";
      case 1: return "_G_1";
      case 2: return "snd";
      default: return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int index) {
    // Only the two nonterminal children are decorable; the comma at index 1 and any out-of-range
    // index report false.
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    // Goes through the typed getters, so asking for a child forces and caches it.
    switch (index) {
      case 0: return getChild_fst();
      case 1: return getChild__G_1();
      case 2: return getChild_snd();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    // Returns the raw field, which may still be an unevaluated thunk; nothing is forced or cached
    // here.
    switch (index) {
      case 0: return child_fst;
      case 1: return child_comma;
      case 2: return child_snd;
      default: return null;
    }
  }
  @Override
  public final Lazy getChildDecSite(final int index) {
    // Only fst has a decoration site supplied here; snd instead receives its asTuplePattern
    // decoration site as an inherited attribute set in initProductionAttributeDefinitions, and the
    // comma has none.
    switch (index) {
      // fst is decorated inside the asTuplePattern translation, as the value of the fst named pattern
      case 0: return new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          // By argument position in the asTuplePattern construction below, child 2 of the pair
          // pattern is the named-pattern list, child 0 of that list is the fst named pattern, and
          // child 2 of the named pattern is the wrapper holding fst.
          return context.translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site).childDecorated(2).childDecorated(0).childDecorated(2);
        }
      };
      // Index 1 (comma), index 2 (snd) and any out-of-range index get no decoration site from this
      // method.
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at three, matching childNames and the Prodleton's child count.
    return 3;
  }
  @Override
  public final Lazy getSynthesized(final int index) {
    // Reads the shared static table, so every instance of this production answers with the same
    // equation object for a given attribute index.
    return synthesizedAttributes[index];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy: fst and snd are taken back from the decorated context, while
    // the comma terminal is reused as stored because it was never decorated.
    return new PpatternTuple_more(this.origin, context.childUndecoratedLazy(0), this.child_comma, context.childUndecoratedLazy(2));
  }
  @Override
  public final boolean hasForward() {
    // No forwarding: every attribute must be answered by this production's own equations, and
    // evalForward must never be reached.
    return false;
  }
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    // Reaching this means the runtime asked for a forward although hasForward returned false, so
    // it is reported as an internal error rather than a user error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:patternTuple_more erroneously claimed to forward");
  }
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int key) {
    // The local-attribute accessors from here down index the static arrays sized by
    // num_local_attrs; any key at or beyond that count raises an array index exception.
    return localIsForward[key];
  }
  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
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
  public final String getName() {
    // Full grammar-qualified production name, identical to the Prodleton's and the Factory's so
    // error messages and reflection agree.
    return "silver:compiler:extension:tuple:patternTuple_more";
  }
  @Override
  public final NTuplePatternList duplicate(final common.Node redex, final common.ConsCell ndGlue) {
    final NOriginInfo oi;
    // With a redex the copy's origin records both this node and the redex; without one only this
    // node is recorded as the origin.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, ndGlue, Boolean.TRUE, ndGlue, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.TRUE, ndGlue, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Duplicating forces fst and snd and duplicates them recursively with no redex, while the
    // comma is shared as stored; the tail recursion means duplicating an n-element list walks all
    // n elements.
    return new PpatternTuple_more(oi, isUnique, this.getChild_fst().duplicate(null, ndGlue), this.child_comma, this.getChild_snd().duplicate(null, ndGlue));
  }
  @Override
  public final NTuplePatternList updateOriginInfo(final NOriginInfo oi) {
    // Copies the node with new origin info but leaves the children untouched, so unforced thunks
    // stay unforced.
    return new PpatternTuple_more(oi, isUnique, this.child_fst, this.child_comma, this.child_snd);
  }
  @Override
  public final common.TypeRep getType() {
    // The result type is always the plain TuplePatternList nonterminal, with no type arguments.
    return new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
  }
  /**
   * Fills the static equation tables shared by all instances; until this runs, the synthesized
   * slots for unparse and asTuplePattern and snd's decoration-site slot are null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse equation: the head's unparse followed by ", " and the tail's unparse.
    synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        @SuppressWarnings("unused") common.OriginContext originCtx = context.originCtx;
        // Built as append(fst, append(", ", snd)); with fst unparsing to "x" and snd to "y, z" the
        // result is "x, y, z".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          context.childDecoratedSynthesizedLazy(PpatternTuple_more.i_fst, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern),
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                new common.StringCatter(", "),
                context.childDecoratedSynthesizedLazy(PpatternTuple_more.i_snd, silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList),
              }, null);
            }
          }),
        }, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Points back at the equation's position in the grammar source, used when reporting errors
        // raised while evaluating it.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(51), Integer.valueOf(915), Integer.valueOf(964));
      }
    };
    // Gives snd its asTuplePattern decoration site, so the tail's translation is decorated inside
    // this node's translation instead of on its own.
    childInheritedAttributes[i_snd][Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // By argument position in the construction below: the named-pattern list at child 2, its
        // one-element tail at child 2, that tail's named pattern at child 0, and the pattern value
        // at child 2, which wraps snd's translation.
        return context.translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site).childDecorated(2).childDecorated(2).childDecorated(0).childDecorated(2);
      }
    };
    // Translates to the pattern silver:core:pair(fst=<fst>, snd=<asTuplePattern of snd>)
    synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        @SuppressWarnings("unused") common.OriginContext originCtx = context.originCtx;
        // The generated pair pattern takes, in order, the qualified constructor name, an open
        // parenthesis, the named-argument list and a close parenthesis, matching the order of the
        // arguments below.
        return new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          true,
          new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Each synthetic token takes its location from the ambient origin's parsed
                  // location when there is one; fromMaybe falls back to the fixed position of that
                  // token in the grammar source otherwise.
                  return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                    new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(40), Integer.valueOf(33), Integer.valueOf(46), Integer.valueOf(1005), Integer.valueOf(1011)),
                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                          new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false));
                      }
                    }))));
                }
              })),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                  new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(46), Integer.valueOf(33), Integer.valueOf(47), Integer.valueOf(1011), Integer.valueOf(1012)),
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                        new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false));
                    }
                  }))));
              }
            }),
            new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                      new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(47), Integer.valueOf(33), Integer.valueOf(51), Integer.valueOf(1012), Integer.valueOf(1016)),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                            new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false));
                        }
                      }))));
                  }
                })),
              new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                    new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(51), Integer.valueOf(33), Integer.valueOf(52), Integer.valueOf(1016), Integer.valueOf(1017)),
                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                          new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false));
                      }
                    }))));
                }
              }),
              new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("pair"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                        new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(52), Integer.valueOf(33), Integer.valueOf(56), Integer.valueOf(1017), Integer.valueOf(1021)),
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                              new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false));
                          }
                        }))));
                    }
                  }))))),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The open parenthesis token is built lazily like the other tokens, so its location is
            // only computed if something reads it.
            return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
              new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(56), Integer.valueOf(33), Integer.valueOf(57), Integer.valueOf(1021), Integer.valueOf(1022)),
              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                    new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false));
                }
              }))));
          }
        }),
        new silver.compiler.extension.patternmatching.PnamedPatternList_more(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          true,
          new silver.compiler.extension.patternmatching.PnamedPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            true,
            new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("fst"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                      new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(57), Integer.valueOf(33), Integer.valueOf(60), Integer.valueOf(1022), Integer.valueOf(1025)),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                            new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false));
                        }
                      }))));
                  }
                }))),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                  new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(60), Integer.valueOf(33), Integer.valueOf(61), Integer.valueOf(1025), Integer.valueOf(1026)),
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                        new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false));
                    }
                  }))));
              }
            }),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Wraps the already decorated fst child, so the generated pattern reuses fst's
                // decoration instead of decorating a fresh copy; getChildDecSite points back at
                // this spot.
                return new silver.compiler.extension.patternmatching.NPattern.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PpatternTuple_more.i_fst));
              }
            })),
          new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The comma separating the two named arguments inside the generated pattern,
              // distinct from the comma child of this node.
              return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(75), Integer.valueOf(33), Integer.valueOf(76), Integer.valueOf(1040), Integer.valueOf(1041)),
                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false));
                  }
                }))));
            }
          }),
          new silver.compiler.extension.patternmatching.PnamedPatternList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            true,
            new silver.compiler.extension.patternmatching.PnamedPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              true,
              new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("snd"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                        new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(77), Integer.valueOf(33), Integer.valueOf(80), Integer.valueOf(1042), Integer.valueOf(1045)),
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                              new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                              false));
                          }
                        }))));
                    }
                  }))),
              new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                    new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(80), Integer.valueOf(33), Integer.valueOf(81), Integer.valueOf(1045), Integer.valueOf(1046)),
                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                          new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false));
                      }
                    }))));
                }
              }),
              new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // snd is first decorated as a child of this node, then its own asTuplePattern
                  // translation is taken and wrapped; for a tail list q that yields pair(fst=p,
                  // snd=T) where T is q's translation, so nesting goes to the right.
                  return new silver.compiler.extension.patternmatching.NPattern.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PpatternTuple_more.i_snd).translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site));
                }
              })))),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The close parenthesis completes the generated pattern.
            return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (NLocation) Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
              new Ploc(false, new common.StringCatter("PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(110), Integer.valueOf(33), Integer.valueOf(111), Integer.valueOf(1075), Integer.valueOf(1076)),
              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                    new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false));
                }
              }))));
          }
        }));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Spans the whole asTuplePattern equation in the grammar source.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(114), Integer.valueOf(967), Integer.valueOf(1079));
      }
    };
  }
  /**
   * Runtime type information for this production, used to rebuild nodes from reflected ASTs and to
   * describe the production's shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternTuple_more> {
    @Override
    public final PpatternTuple_more reify(NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values of annotations arrive as parallel arrays and must have equal length.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
      // The requested type must unify with TuplePatternList; otherwise the AST is rejected before
      // any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:patternTuple_more AST.");
      }
      // Exactly three child ASTs are required, in the order fst, comma, snd.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:patternTuple_more expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // No annotations are accepted, so any annotation name in the AST is an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:patternTuple_more expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_fst;
      final Object c_comma;
      final Object c_snd;
      {
        Object c_fst_p = null;
        try {
          // Each child is reified against its declared type in turn, so a failure in fst stops the
          // comma and snd from being reified at all.
          c_fst_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[PpatternTuple_more.i_fst]);
        } catch (common.exceptions.SilverException e) {
          // The child's exception is wrapped with the production name, the child's name and index
          // and the child count, building a trace down to the failing subtree.
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "fst", 3, PpatternTuple_more.i_fst, e);
        }
        c_fst = c_fst_p;
        Object c_comma_p = null;
        try {
          c_comma_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[PpatternTuple_more.i__G_1]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "_G_1", 3, PpatternTuple_more.i__G_1, e);
        }
        c_comma = c_comma_p;
        Object c_snd_p = null;
        try {
          c_snd_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"), childASTs[PpatternTuple_more.i_snd]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "snd", 3, PpatternTuple_more.i_snd, e);
        }
        c_snd = c_snd_p;
      }
      // The node's origin records the source AST and the rewrite rules and is marked as set by
      // reification.
      final PpatternTuple_more result = new PpatternTuple_more(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fst, c_comma, c_snd);
      return result;
    }
    @Override
    public final PpatternTuple_more constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken in declaration order; any extra entries in the array are ignored, and a
      // shorter array raises an index exception.
      int counter = 0;
      final Object c_fst = children[counter++];
      final Object c_comma = children[counter++];
      final Object c_snd = children[counter++];

      counter = 0;

      // Annotations are ignored and the node is built with null origin info and as non-unique.
      return new PpatternTuple_more(c_fst, c_comma, c_snd);
    }

    @Override
    public final String getName() { return "silver:compiler:extension:tuple:patternTuple_more"; }

    @Override
    public final common.RTTIManager.Nonterminalton<NTuplePatternList> getNonterminalton() { return NTuplePatternList.nonterminalton; }

    @Override
    public final String getTypeUnparse() { return "(silver:compiler:extension:tuple:TuplePatternList ::= silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:Comma_t silver:compiler:extension:tuple:TuplePatternList)"; }

    @Override
    public final int getChildCount() { return 3; }

    @Override
    public final int getAnnoCount() { return 0; }

    /**
     * Returns the inherited-attribute name list from the enclosing scope rather than one held by
     * this production.
     */
    public final String[] getOccursInh() { return occurs_inh; }

    @Override
    public final String[] getChildNames() { return childNames; }

    @Override
    public final String[] getChildTypes() { return childTypes; }

    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }
  @Override
  public final common.RTTIManager.Prodleton<PpatternTuple_more> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance handed out by getProdleton for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PpatternTuple_more> prodleton = new Prodleton();
  /**
   * Builds nodes through a generic function-style interface, taking the three children
   * positionally.
   */
  public static final class Factory extends common.NodeFactory<NTuplePatternList> {
    @Override
    public final NTuplePatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children 0, 1 and 2 become fst, comma and snd; the node is always non-unique and gets a
      // fresh construction origin from the calling context.
      return new PpatternTuple_more(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Encodes the curried function type Pattern -> Comma_t -> TuplePatternList ->
      // TuplePatternList by applying an arity-3 function type to each argument type and then the
      // result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList")), new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:tuple:patternTuple_more";
    }
  }
  /**
   * Shared factory instance for callers that construct this production as a function value.
   */
  public static final common.NodeFactory<NTuplePatternList> factory = new Factory();
}
