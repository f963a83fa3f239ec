/*
 * Defines a strategy-expression node with two strategy children, s1 and s2, and a genName string
 * annotation. evalForward rewrites the node into a recursion combinator. Its body is a choice
 * between s2 and an inner choice, and the inner choice is between s1 and a some-traversal of a
 * reference back to the recursion variable. Every generated node in that forward tree is named by
 * appending a suffix to genName. The recursion variable's own name comes from the single local
 * attribute defined in initProductionAttributeDefinitions. Both children are decorated inside the
 * forward tree, so getChildDecSite points into it. The other members expose children, origins and
 * annotations to the runtime and rebuild the node on duplication or undecoration, while Prodleton
 * and Factory build it from an AST or from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;
import common.Util;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are kept as possibly unevaluated objects. All attribute tables below are static, so
 * every instance shares them, and they are indexed by attribute index rather than held per node.
 */
public final class  PsomeDownUp extends NStrategyExpr {
  /**
   * Positions of s1 and s2 among the children, matching the order used by childNames, childTypes,
   * getChild and the dec-site switch.
   */
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  public static final String[] childNames = new String[] { "s1" , "s2" };
  public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr" , "silver:compiler:extension:strategyattr:StrategyExpr" };
  /**
   * Number of local attributes for this production, taken from Init; every per-local array below
   * is sized by it, and the only local filled in this class is the recursion variable name.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someDownUp;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations, one slot per attribute declared on NStrategyExpr; getSynthesized reads
   * straight from this table.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  static {
    // One inherited-equation row per child, each sized to the inherited attributes of
    // NStrategyExpr, since both children have that type.
    childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];

  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, returned as is by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either a thunk or an already evaluated NStrategyExpr; the getters replace a
   * thunk with its value on first access.
   */
  private Object child_s1;
  private Object child_s2;
  /**
   * Main constructor; the other three fill in a null origin and/or a false uniqueness flag and
   * delegate here, while origin, uniqueness and genName go to the superclass constructor.
   */
  public PsomeDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);

    this.child_s1 = c_s1;
    this.child_s2 = c_s2;

  }
  public PsomeDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, c_s1, c_s2, anno_silver_compiler_extension_strategyattr_genName);
  }
  public PsomeDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, c_s1, c_s2, anno_silver_compiler_extension_strategyattr_genName);
  }
  public PsomeDownUp(final Object c_s1, final Object c_s2, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, c_s1, c_s2, anno_silver_compiler_extension_strategyattr_genName);
  }
  public final NStrategyExpr getChild_s1() {
    // Util.demand forces the stored value if it is still a thunk. Writing the result back means
    // later calls, and getChildLazy, see the cached node without evaluating it again.
    NStrategyExpr child = (NStrategyExpr)Util.demand( this.child_s1 );
    this.child_s1 = child;
    return child;
  }
  public final NStrategyExpr getChild_s2() {
    NStrategyExpr child = (NStrategyExpr)Util.demand( this.child_s2 );
    this.child_s2 = child;
    return child;
  }

  /**
   * Returns a copy with replacement annotations. A null array means no change and returns this
   * same node; otherwise exactly one entry is expected, and a null entry keeps the current
   * genName. The copy goes through the constructor that sets uniqueness to false, which agrees
   * with the assertion that this node is not unique.
   */
  @Override public final PsomeDownUp updateAnnos(final Object[] newAnnos) {
    assert( !isUnique );
    if (newAnnos == null) {
      return this;
    }
    assert( newAnnos.length == 1 );
    return new PsomeDownUp(origin,
            child_s1,
            child_s2,
            (newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_extension_strategyattr_genName));
  }
  @Override public String getNameOfChild(int index) {
    switch(index) {
      case 0: { return "s1"; }
      case 1: { return "s2"; }
      default: { return null; }
    }
  }
  /**
   * Both strategy children can be decorated; any other index is reported as not decorable.
   */
  @Override public boolean isChildDecorable(int index) {
    switch(index) {
      case 0: { return true; }
      case 1: { return true; }
      default: { return false; }
    }
  }
  /**
   * Forces and caches the child through the typed getters; an index other than 0 or 1 yields null,
   * as in the other index switches.
   */
  @Override public Object getChild(int index) {
    switch(index) {
      case 0: { return getChild_s1(); }
      case 1: { return getChild_s2(); }
      default: { return null; }
    }
  }
  /**
   * Unlike getChild, returns the field exactly as stored, so the caller may receive an unforced
   * thunk; nothing is evaluated or cached here.
   */
  @Override public Object getChildLazy(int index) {
    switch(index) {
      case 0: { return this.child_s1; }
      case 1: { return this.child_s2; }
      default: { return null; }
    }
  }
  /**
   * Both children are decorated within the forward tree rather than on this node. Child 1 of the
   * forward recursion node is the outer choice. That choice's child 0 is the inner choice, whose
   * child 0 wraps s1, and its child 1 wraps s2. These paths must stay in step with the nesting in
   * evalForward, or the children would be decorated at the wrong node.
   */
  @Override public Lazy getChildDecSite(int index) {
    switch(index) {
      case 0: { return context -> context.forward().childDecorated(1).childDecorated(0).childDecorated(0);}
      case 1: { return context -> context.forward().childDecorated(1).childDecorated(1);}
      default: { return null; }
    }
  }
  @Override public final int getNumberOfChildren() {
    return 2;
  }
  @Override public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the decorated context, taking each child's undecorated value
   * lazily and keeping this node's origin and genName.
   */
  @Override public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PsomeDownUp(origin,
                           (context.childUndecoratedLazy(0)),
                           (context.childUndecoratedLazy(1)),
                           anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override public boolean hasForward() { return true; }

  /**
   * Builds the forward tree. With genName "foo", the local recursion name is "foo_someDownUp_rec";
   * it is used both as the binder of PrecComb and as the reference inside PsomeTraversal. The
   * generated nodes are named "foo_left_right_some_arg" for the reference, "foo_left_right" for
   * the traversal, "foo_left" for the inner choice, and "foo" for both the outer choice and the
   * recursion node. duplicateForForwarding ties the result to this node and the given source
   * position.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)(new silver.compiler.extension.strategyattr.PrecComb(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            // Turns the recursion variable string into a name node for the binder; the Ploc only
            // records a source span for that generated name.
            return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null),
                context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_147_8_recVarName__ON__silver_compiler_extension_strategyattr_someDownUp),
                new silver.core.Ploc(false,
                  new common.StringCatter("StrategyUtils.sv"),
                  150, 10,
                  150, 27,
                  4263,
                  4280));
          }
        }),
        new silver.compiler.extension.strategyattr.Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new silver.compiler.extension.strategyattr.Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            // Wraps this node's decorated s1 so the forward tree refers to it; this wrapper is the
            // position that getChildDecSite(0) reaches.
            return new NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
          }
        }),
        new silver.compiler.extension.strategyattr.PsomeTraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new silver.compiler.extension.strategyattr.PnameRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            // The same recursion variable as the binder, built as a qualified name, so the
            // traversal refers back to the enclosing recursion.
            return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), null),
                context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_147_8_recVarName__ON__silver_compiler_extension_strategyattr_someDownUp),
                new silver.core.Ploc(false,
                  new common.StringCatter("StrategyUtils.sv"),
                  150, 58,
                  150, 84,
                  4311,
                  4337));
          }
        }),
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            // genName of the term that was decorated, with "_left_right_some_arg" appended through
            // the String semigroup append. The term is fetched from the context and cast to
            // AgenName to read the annotation.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
              @java.lang.Override
              public final Object eval() {
                return ((silver.compiler.extension.strategyattr.AgenName)(common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new common.StringCatter("_left_right_some_arg")}, null);
          }
        })),
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
              @java.lang.Override
              public final Object eval() {
                return ((silver.compiler.extension.strategyattr.AgenName)(common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new common.StringCatter("_left_right")}, null);
          }
        })),
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
              @java.lang.Override
              public final Object eval() {
                return ((silver.compiler.extension.strategyattr.AgenName)(common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new common.StringCatter("_left")}, null);
          }
        })),
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            // Decorated s2, wrapped as the second alternative of the outer choice, which is where
            // getChildDecSite(1) reaches.
            return new NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
          }
        }),
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            // Appending the empty string leaves genName unchanged, so the outer choice and the
            // recursion node both carry this node's own genName.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
              @java.lang.Override
              public final Object eval() {
                return ((silver.compiler.extension.strategyattr.AgenName)(common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new common.StringCatter("")}, null);
          }
        })),
        new common.Thunk(new common.Thunk.Evaluable() {
          @java.lang.Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
              @java.lang.Override
              public final Object eval() {
                return ((silver.compiler.extension.strategyattr.AgenName)(common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new common.StringCatter("")}, null);
          }
        }))
      ).duplicateForForwarding(context.getNode(),"StrategyUtils.sv:149:4");
  }
  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override public String getName() { return "silver:compiler:extension:strategyattr:someDownUp"; }

  /**
   * Deep-copies this node for origin tracking. With a redex, the origin records both this node and
   * the redex; otherwise it records only this node, and either way it is marked as set at
   * construction of a new node. Children are forced and duplicated with a null redex and the same
   * refs, so only the top copy records the redex. Uniqueness and genName carry over.
   */
  @Override public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell refs) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, refs, Boolean.valueOf(true), refs, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), refs, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsomeDownUp(
      oi,
      isUnique,
      this.getChild_s1().duplicate(null, refs),
      this.getChild_s2().duplicate(null, refs),
      anno_silver_compiler_extension_strategyattr_genName
    );
  }

  /**
   * Copies the node with only a new origin; children are passed as stored, so unforced thunks stay
   * unforced.
   */
  @Override public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
    return new PsomeDownUp(oi, this.isUnique, this.child_s1, this.child_s2, this.anno_silver_compiler_extension_strategyattr_genName);
  }

  @Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

  /**
   * Fills the static local-attribute table. evalForward reads this local by the same Init index
   * through localAsIsLazy, so the two indexes must agree.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_147_8_recVarName__ON__silver_compiler_extension_strategyattr_someDownUp] = new Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // recVarName is genName followed by "_someDownUp_rec"; for example, "foo" gives
          // "foo_someDownUp_rec".
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
            @java.lang.Override
            public final Object eval() {
              return ((silver.compiler.extension.strategyattr.AgenName)(common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
            }
          }), new common.StringCatter("_someDownUp_rec")}, null);
          }
          // Source span of the local's definition, attached to this equation.
          @Override public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), 147, 2, 147, 62, 4138, 4198); }
    };
  }
  /**
   * Runtime type information for this production, used to reify it from an AST and to build it
   * directly from argument arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsomeDownUp> {

    /**
     * Checks, in this order, that the requested type unifies with StrategyExpr, that there are
     * exactly two children, and that the annotation names equal the single genName name;
     * Arrays.equals compares both length and order. Each child is reified as StrategyExpr and the
     * annotation as String. Any failure is rethrown wrapped with the production name and the
     * failing child or annotation, and the origin records the source AST and reification.
     */
    @Override
    public final PsomeDownUp reify(final silver.core.NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and annotation ASTs are parallel arrays.
      assert( annotationNames.length == annotationASTs.length );
      Object c_s1, c_s2, ia_genName;
      TypeRep givenType;

      c_s1 = null;
      c_s2 = null;
      ia_genName = null;
      givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Fails when the caller asked for a type that cannot unify with StrategyExpr; the error
      // message names both types.
      if(!common.TypeRep.unify(resultType, givenType)){
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someDownUp AST.");
      }

      if(childASTs.length != 2){
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someDownUp expected 2 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{ "silver:compiler:extension:strategyattr:genName" };
      if(! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)){
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someDownUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      try { c_s1 = common.Reflection.reify( rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);                                                                                           } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someDownUp", "s1", 2, 0, e); }
      try { c_s2 = common.Reflection.reify( rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);                                                                                           } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someDownUp", "s2", 2, 1, e); }
      try { ia_genName = common.Reflection.reify( rules, new common.BaseTypeRep("String"), annotationASTs[0]);                                                                                                                                 } catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someDownUp", "silver:compiler:extension:strategyattr:genName", e); }

      return new PsomeDownUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, ia_genName);
    }

    @Override
    public final PsomeDownUp constructDirect(final Object[] ca, final Object[] ia) {
      // Children come from ca in the order s1, s2, and genName comes from ia; the counter is reset
      // because the two arrays are indexed separately. The node gets a null origin and uniqueness
      // false.
      int counter = 0;
      Object c_s1 = ca[counter++];
      Object c_s2 = ca[counter++];
      counter = 0;
      Object ia_genName = ia[counter++];
      return new PsomeDownUp(c_s1, c_s2, ia_genName);
    }

    @Override public final String getName() { return "silver:compiler:extension:strategyattr:someDownUp"; }

    @Override public final common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }

    @Override public final String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }

    @Override public final int getChildCount() { return 2; }

    @Override public final int getAnnoCount() { return 1; }

    public final String[] getOccursInh() { return occurs_inh; }
    @Override public final String[] getChildNames() { return childNames; }

    @Override public final String[] getChildTypes() { return childTypes; }
    @Override public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override public common.RTTIManager.Prodleton<PsomeDownUp> getProdleton() { return prodleton; }
  
  /**
   * Single shared instance, returned by getProdleton for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PsomeDownUp> prodleton = new PsomeDownUp.Prodleton();

  public static final class Factory extends NodeFactory<NStrategyExpr> {
    /**
     * Creates a non-unique node whose origin is made from the caller's context. children must hold
     * s1 then s2, and annotations must hold genName at index 0.
     */
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsomeDownUp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type that takes two StrategyExpr children and a String genName
      // annotation, applied in that order, and produces StrategyExpr. The FunctionTypeRep records
      // two positional parameters and the annotation name.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[] {"genName"}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:someDownUp";
    }
  }
  /**
   * Shared factory instance for building this production from argument arrays.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

}
