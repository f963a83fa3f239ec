/*
 * Represents an instance body with no members as a childless, non-forwarding attribute-grammar
 * node. Its static equations give an empty unparse and an empty list of defined members. They also
 * add to the errors collection, reporting each expected class member not flagged as present;
 * expectedClassMembers and className are read from inherited attributes.
 * initProductionAttributeDefinitions must run before getSynthesized can reach any of these
 * equations. Nodes come from the Factory, from the Prodleton's reify or constructDirect, or from
 * duplicate and updateOriginInfo, which keep the uniqueness flag and change only the origin.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PnilInstanceBody extends NInstanceBody {
  public static final String[] childNames = new String[] { };
  public static final String[] childTypes = new String[] { };
  /**
   * Bounds every local-attribute array below, so any key passed to the local accessors must be
   * under this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilInstanceBody;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds this production's synthesized equations by attribute number. Slots stay null until
   * initProductionAttributeDefinitions fills the unparse, definedMembers and errors entries.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has no rows because there are no children, so any key passed to getChildInheritedAttributes is
   * out of bounds.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Primary constructor. The other constructors chain to it, defaulting the origin to null and
   * uniqueness to false.
   */
  public PnilInstanceBody(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PnilInstanceBody(final NOriginInfo origin) {
    this(origin, false);
  }
  public PnilInstanceBody(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnilInstanceBody() {
    this(null);
  }
  @Override
  public final PnilInstanceBody updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PnilInstanceBody(this.origin);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PnilInstanceBody.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PnilInstanceBody.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PnilInstanceBody.childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nilInstanceBody erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PnilInstanceBody.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PnilInstanceBody.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PnilInstanceBody.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PnilInstanceBody.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PnilInstanceBody.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PnilInstanceBody.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PnilInstanceBody.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:nilInstanceBody";
  }
  @Override
  public NInstanceBody duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PnilInstanceBody(oi, this.isUnique);
  }
  @Override
  public NInstanceBody updateOriginInfo(final NOriginInfo oi) {
    return new PnilInstanceBody(oi, this.isUnique);
  }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:InstanceBody"); }
  static void initProductionAttributeDefinitions() {
    // An empty body unparses to the empty string.
    PnilInstanceBody.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), 114, 2, 114, 19, 4900, 4917);
      }
    };
    // An empty body defines no members, so definedMembers is the empty list.
    PnilInstanceBody.synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), 115, 2, 115, 26, 4920, 4944);
      }
    };
    // The errors slot holds a collection attribute. It is created only when the slot is empty, so
    // a collection already there keeps its pieces, and this production then adds one more piece.
    if(PnilInstanceBody.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] == null) {
      PnilInstanceBody.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody);
    }
    ((CollectionAttribute)PnilInstanceBody.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody]).
      addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // flatMap maps each expected member to a list of messages and joins those lists through
        // the list Plus monoid. It runs in a fresh origin context built from this node. The member
        // list is taken lazily from the inherited expectedClassMembers.
        return Util.<ConsCell>uncheckedCast(PflatMap.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
          @Override
          public final ConsCell invoke(final common.OriginContext originCtx, final Object[] lambda_101037_args, final Object[] namedArgs2) {
            // Each element pairs a member name with a Boolean. A true flag contributes the empty
            // list. A false flag contributes one lazily built error naming the member and the
            // inherited className. For example, the pairs (show, false) and (eq, true) with
            // className C yield only "Missing instance member show for class C".
            return Util.<Boolean>uncheckedCast(((Asnd)Util.demandIndex(lambda_101037_args, 0)).getAnno_silver_core_snd()) ? ConsCell.nil : (ConsCell)new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PerrFromOrigin.invoke(originCtx, context, new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                  public final common.StringCatter eval() {
                    return new common.StringCatter(new common.StringCatter("Missing instance member "), new common.StringCatter(Util.<common.StringCatter>uncheckedCast(((Afst)Util.demandIndex(lambda_101037_args, 0)).getAnno_silver_core_fst()), new common.StringCatter(new common.StringCatter(" for class "), Util.<common.StringCatter>uncheckedCast(context.inherited(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody)))));
                  }
                }));
              }
            }), ConsCell.nil);
          }
          // Types the lambda as a one-argument function from a pair of String and Boolean to a
          // list of Message.
          @Override
          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))); }
          @Override
          public final String toString() { return "lambda at silver:compiler:definition:core:InstanceDcl.sv:119:6"; }
        }, context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody)));
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports where the errors contribution is written in the grammar source.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), 117, 2, 121, 32, 4948, 5158);
      }
    });
  }
  public static final RTTIManager.Prodleton<PnilInstanceBody> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilInstanceBody> {
    @Override
    public PnilInstanceBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: the result type must unify with InstanceBody, there must be no
      // child ASTs, and there must be no annotation names. The first failure throws a SilverError;
      // for example, one child AST gives "expected 0 child(ren), but got 1".
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBody");
      if(!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilInstanceBody AST.");
      }
      if(childASTs.length != 0) { throw new SilverError("Production silver:compiler:definition:core:nilInstanceBody expected 0 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:nilInstanceBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // The reified node's origin points at the source AST and carries the supplied rules.
      return new PnilInstanceBody(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    @Override
    public PnilInstanceBody constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnilInstanceBody();
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:nilInstanceBody";
    }
    @Override
    public RTTIManager.Nonterminalton<NInstanceBody> getNonterminalton() {
      return NInstanceBody.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:InstanceBody ::= )";
    }
    @Override
    public int getChildCount() {
      return 0;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Inherited attribute names are those of the nonterminal.
     */
    public String[] getOccursInh() {
      return NInstanceBody.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PnilInstanceBody.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PnilInstanceBody.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PnilInstanceBody.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PnilInstanceBody> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NInstanceBody> factory = new Factory();
  public static final class Factory extends NodeFactory<NInstanceBody> {
    @Override
    public final NInstanceBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored. The origin comes from the caller's context, and
      // uniqueness is always false.
      return new PnilInstanceBody(originCtx.makeNewConstructionOrigin(true), false);
    }
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:InstanceBody")); }
    @Override
    public final String toString() { return "silver:compiler:definition:core:nilInstanceBody"; }
  }
}
