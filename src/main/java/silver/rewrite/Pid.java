/*
 * Defines the zero-child rewriting strategy node whose result always succeeds by returning the
 * incoming term unchanged, and whose pretty-print is the text id(). Attribute behaviour lives in
 * static tables shared by every instance; initProductionAttributeDefinitions fills them, and the
 * accessor methods index into them by attribute number. Nodes are built four ways: directly
 * through the constructors, through Factory.invoke with an origin taken from the current context,
 * through Prodleton.reify from an AST after type, arity and annotation checks, or by duplicate and
 * updateOriginInfo, which copy the node under new origin information while keeping its uniqueness
 * flag.
 */
package silver.rewrite;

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
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pid extends NStrategy {
  public static final String[] childNames = new String[]{};

  public static final String[] childTypes = new String[]{};

  /**
   * Sizes every per-local table below, so all of them share one index space keyed by the same
   * local-attribute numbers.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_id;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the Strategy synthesized-attribute numbers and shared by all instances; each slot
   * stays null until initProductionAttributeDefinitions assigns it, and only the pp and result
   * slots are assigned here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];

  /**
   * Zero-length because the production has no children, so any key passed to
   * getChildInheritedAttributes falls outside the array.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[0];

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Every other constructor ends here; origin may be null, meaning no origin information is
   * recorded.
   */
  public Pid(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);

  }

  public Pid(final NOriginInfo origin) {
    this(origin, false);
  }

  public Pid(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public Pid() {
    this(null);
  }

  @Override
  public final Pid updateAnnos(final Object[] annos) {
    // A null annotation array returns this same node. Otherwise a fresh node is built with the
    // same origin but with the one-argument constructor, so isUnique becomes false. The asserts
    // only run when Java assertions are enabled.
    assert(!isUnique);
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      final Pid newNode = new Pid(this.origin);
      return newNode;
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    // With no children, every index falls to the default branch; the four methods below follow the
    // same pattern.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Returns null for any synthesized attribute that initProductionAttributeDefinitions did not
    // assign.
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
    // Returns the node itself, since a childless node has no decorated children to strip back to
    // plain terms.
    return Pid.this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which is always false here.
    throw new common.exceptions.SilverInternalError(
       "Production " + getName() + " erroneously claimed to forward");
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:rewrite:id";
  }

  @Override
  public NStrategy duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(Pid.this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {oi = new PoriginOriginInfo(Pid.this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);}
    return new Pid(oi, isUnique);
  }

  @Override
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    // Unlike updateAnnos, this keeps the uniqueness flag of the original.
    return new Pid(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  

  /**
   * Must run before either attribute is demanded on any instance, because the tables are static
   * and start empty.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-printing ignores the context and always yields the literal text id().
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new silver.langutil.pp.Ptext(
            false,
            new common.StringCatter("id()"));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(
            new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),
            Integer.valueOf(21),
            Integer.valueOf(2),
            Integer.valueOf(21),
            Integer.valueOf(20),
            Integer.valueOf(641),
            Integer.valueOf(659));
        }
      };
    // The result is just(term), where term is the inherited attribute fetched lazily from the
    // context. The term is therefore not evaluated here, and the strategy never fails.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new silver.core.Pjust(
            false,
            context.contextInheritedLazy(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(
            new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),
            Integer.valueOf(22),
            Integer.valueOf(2),
            Integer.valueOf(22),
            Integer.valueOf(30),
            Integer.valueOf(662),
            Integer.valueOf(690));
        }
      };
  }

  /**
   * Single shared runtime type descriptor; getProdleton returns this same object from every
   * instance.
   */
  public static final RTTIManager.Prodleton<Pid> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pid> {
    @Override
    public Pid reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:id AST.");
      }
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:rewrite:id expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:id expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // The reified node's origin records the source AST and the rules, marked with the
      // reification origin type.
      return new Pid(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
	}

    @Override
    public Pid constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new Pid(
      );
    }

    @Override
    public String getName() {
      return "silver:rewrite:id";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Type shown in the unparse form: a Strategy built from an empty parameter list.
      return "(silver:rewrite:Strategy ::= )";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  
  }

  @Override
  public RTTIManager.Prodleton<Pid> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStrategy> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children and annotations are not read. The origin is derived from the caller's origin
      // context, and the node is always non-unique.
      return new Pid(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of zero parameters whose result type is Strategy, matching
      // getTypeUnparse in the Prodleton.
      return new AppTypeRep(new FunctionTypeRep(
        0,
        new String[0]), new BaseTypeRep("silver:rewrite:Strategy"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:id";
    }
  }

}
