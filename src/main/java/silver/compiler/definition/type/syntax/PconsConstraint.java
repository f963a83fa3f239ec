/*
 * Represents one cons cell of a parsed constraint list: a head constraint h, a comma terminal and
 * a tail list t. Children are held as possibly unevaluated objects, and the typed getters force
 * them on first use and cache the result. Static attribute tables are shared by every instance and
 * filled once by initProductionAttributeDefinitions. Its two equations combine the head's value
 * with the tail's value to produce the list's unparse text and its contexts. The Prodleton and
 * Factory let the runtime build instances reflectively, from an AST (reify) or from a positional
 * argument array (constructDirect, invoke).
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production Representation
 * CLASS: PconsConstraint
 */
@SuppressWarnings("unused")
public final class PconsConstraint extends NConstraintList {

  /* Child indices */
  public static final int i_h = 0;
  /**
   * Index 1 is the comma terminal; these constants are the slots used by the child arrays and
   * switch statements below.
   */
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  /**
   * Maps a child index to its name; any index outside 0..2 gives null rather than an exception.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "h";
      case 1: return "_G_1";
      case 2: return "t";
      default: return null;
    }
  }
  /**
   * The comma terminal is not decorable, so no inherited-attribute slot is allocated for it in the
   * static initializer below.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }

  public static final String childNames[] = {"h", "_G_1", "t"};

  /**
   * Entry 1 is null because the comma child is a terminal with no nonterminal type name here.
   */
  public static final String childTypes[] = {"silver:compiler:definition:type:syntax:Constraint", null, "silver:compiler:definition:type:syntax:ConstraintList"};

  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_consConstraint;
  public static final String occurs_local[] = new String[num_local_attrs];

  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the caller passed, which may be a thunk, and is
   * overwritten with the forced value by its getter.
   */
  private Object child_h;
  private Object child__G_1;
  private Object child_t;

  /**
   * Main constructor; the other three fill in a null origin and/or isUniqueInvocation false and
   * then delegate here.
   */
  public PconsConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
    super(origin, isUniqueInvocation);
    child_h = c_h;
    child__G_1 = c__G_1;
    child_t = c_t;
  }

  public PconsConstraint(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
    this(origin, false, c_h, c__G_1, c_t);
  }

  public PconsConstraint(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c__G_1, c_t);
  }

  public PconsConstraint(final Object c_h, final Object c__G_1, final Object c_t) {
    this(null, c_h, c__G_1, c_t);
  }

  /**
   * Util.demand forces the stored object, and writing the result back means later calls skip the
   * forcing step; the cast fails if the forced value is not a Constraint.
   */
  public final NConstraint getChild_h() {
    final NConstraint result = (NConstraint) Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NConstraintList getChild_t() {
    final NConstraintList result = (NConstraintList) Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public final PconsConstraint updateAnnos(final Object[] newAnnoValues) {
    // Only non-unique nodes may be copied. A null array means no change and returns this node
    // itself.
    assert !this.isUnique;
    if (newAnnoValues == null) {
      return this;
    }
    // This production declares no annotations, so a non-null array must be empty; the copy shares
    // the unforced children and takes the four-argument constructor, so its unique flag is false.
    assert newAnnoValues.length == 0;
    return new PconsConstraint(this.origin, this.child_h, this.child__G_1, this.child_t);
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Forces the requested child through its getter; compare getChildLazy, which returns the raw
   * stored object without forcing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_h();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_h;
      case 1: return this.child__G_1;
      case 2: return this.child_t;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final RTTIManager.Prodleton<PconsConstraint> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PconsConstraint> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsConstraint> {
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:consConstraint";
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:ConstraintList ::= silver:compiler:definition:type:syntax:Constraint silver:compiler:definition:core:Comma_t silver:compiler:definition:type:syntax:ConstraintList)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public PconsConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] reifiedChildAST, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:consConstraint AST.");
      }
      if (reifiedChildAST.length != 3) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:consConstraint expected 3 child(ren), but got " + reifiedChildAST.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annoNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:consConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      Object c_h = null;
      try {
        // Each child is reified against its declared type; a failure is rethrown as a
        // ChildReifyTraceException carrying the production name, child name, child count and
        // index, so the error points at the failing position.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"), reifiedChildAST[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:consConstraint","h", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), reifiedChildAST[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:consConstraint","_G_1", 3, 1, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), reifiedChildAST[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:consConstraint","t", 3, 2, e);
      }
      // The origin records the source AST and marks the node as set from reification.
      return new PconsConstraint(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c__G_1, c_t);
    }
    @Override
    public PconsConstraint constructDirect(final Object[] c, final Object[] annos) {
      // Children are read positionally from c[0], c[1] and c[2]; annos is ignored and the origin
      // is null.
      int c_counter = 0;
      final Object c_h = c[c_counter++];
      final Object c__G_1 = c[c_counter++];
      final Object c_t = c[c_counter++];
      return new PconsConstraint(null, c_h, c__G_1, c_t);
    }
    @Override
    public RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() {
      return nonterminalton;
    }
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode decorated) {
    // Rebuilds an undecorated node from the decorated one's lazy undecorated head and tail; the
    // comma is reused as stored because it is never decorated.
    return new PconsConstraint(this.origin, decorated.childUndecoratedLazy(i_h), this.child__G_1, decorated.childUndecoratedLazy(i_t));
  }

  /**
   * Per-local flags indexed like occurs_local; isLocalDecorable reads them directly, so an index
   * outside num_local_attrs throws.
   */
  public static final boolean[] localDecorable = new boolean[PconsConstraint.num_local_attrs];

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public static final NodeFactory<NConstraintList> factory = new Factory();
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:consConstraint";
  }

  public static final class Factory extends NodeFactory<NConstraintList> {
    /**
     * The origin comes from the calling context; c must hold at least three entries in child
     * order, and a is unused.
     */
    public final NConstraintList invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      return new PconsConstraint(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1], c[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type Constraint -> Comma_t -> ConstraintList -> ConstraintList by
      // applying a three-argument function type constructor to each argument type in turn, then to
      // the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:consConstraint";
    }
  }

  /**
   * One slot per ConstraintList synthesized attribute; slots stay null until
   * initProductionAttributeDefinitions assigns the two equations this production defines.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintList.num_syn_attrs];
  @Override
  public final Lazy getSynthesized(final int index) {
    switch(index) {
      default:
        // With only a default case this is a plain table lookup, so an attribute with no equation
        // here returns null.
        return synthesizedAttributes[index];
    }
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * These local tables are static and shared by all instances; each is indexed by local attribute
   * number.
   */
  public static final Lazy[] localAttributes = new Lazy[PconsConstraint.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PconsConstraint.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PconsConstraint.num_local_attrs][];
  @Override
  public final Lazy getLocal(final int index) {
    switch(index) {
      default:
        return localAttributes[index];
    }
  }
  @Override
  public final Lazy getLocalDecSite(final int index) {
    switch(index) {
      default:
        return localDecSites[index];
    }
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int index) {
    switch (index) {
      default: return localInheritedAttributes[index];
    }
  }
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  static {
    // Only the decorable children h and t get inherited-attribute arrays, each sized by its own
    // nonterminal's count; slot 1 stays null.
    childInheritedAttributes[i_h] = new Lazy[NConstraint.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NConstraintList.num_inh_attrs];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int index) {
    switch (index) {
      default: return childInheritedAttributes[index];
    }
  }
  @Override
  public final boolean hasForward() {
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode decorated) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:consConstraint erroneously claimed to forward");
  }

  /**
   * Sized for every ConstraintList inherited attribute, even though this production never
   * forwards.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraintList.num_inh_attrs];

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public static final boolean[] localIsForward = new boolean[PconsConstraint.num_local_attrs];

  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,};

  @Override
  public final NConstraintList duplicate(final Node redex, final ConsCell annotations) {
    // With a redex, the new origin records both this node and the redex; without one it records
    // only this node. Both forms are marked as set at construction.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The head and tail are forced and duplicated recursively with the same annotations, so the
    // whole list below this cell is copied; the comma terminal is shared.
    return new PconsConstraint(oi, this.isUnique, this.getChild_h().duplicate(null, annotations), this.child__G_1, this.getChild_t().duplicate(null, annotations));
  }
  @Override
  public NConstraintList updateOriginInfo(final NOriginInfo newOI) {
    // A shallow copy that keeps the children unforced and the unique flag, changing only the
    // origin.
    return new PconsConstraint(newOI, this.isUnique, this.child_h, this.child__G_1, this.child_t);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
  }

  /**
   * Must run before either attribute below is demanded; until then, getSynthesized returns null
   * for those slots.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Appends the head's unparse to a lazily built ", " plus the tail's unparse; for
          // example, head "A" and tail "B" give "A, B". The tail part is only evaluated when the
          // outer append needs it.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint),
            new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {
                  new StringCatter(", "),
                  context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)
                }, null);
              }
            })
          }, null);
        }
        @Override
        public final NLocation getSourceLocation() {
          // The Ploc records the grammar source span of this unparse equation, for use in error
          // reports.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(47), Integer.valueOf(1065), Integer.valueOf(1110));
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Appends the head constraint's contexts list in front of the tail list's contexts,
          // using the list semigroup; for example, [c1] and [c2, c3] give [c1, c2, c3]. Both
          // children are decorated lazily, so neither is evaluated until append needs it.
          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint),
            context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)
          }, null);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(22), Integer.valueOf(42), Integer.valueOf(1113), Integer.valueOf(1153));
        }
      };
  }
}
