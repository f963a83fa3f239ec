/*
 * Represents a constraint node with two children, a keyword token and a type expression, and
 * defines how its attributes are computed. Children are held lazily and forced on first access.
 * initProductionAttributeDefinitions fills the shared static attribute tables once, and every
 * instance reads those tables through the getSynthesized and getLocal accessors. The computed
 * attributes give the unparsed text, a single typeable context built from the type's typerep,
 * error pieces taken from the type child, and an instance definition added to defs. The Prodleton
 * rebuilds nodes from a reflected AST with type, arity and annotation checks, and the Factory
 * builds nodes from positional children.
 */
package silver.compiler.definition.type.syntax;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PtcInstDef;
import silver.compiler.definition.type.PtypeableContext;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PtypeableConstraint extends NConstraint {

  /**
   * Child indices used by the switch accessors, the inherited-attribute table and reification;
   * index 0 is the keyword and index 1 is the type expression.
   */
  public static final int i__G_1 = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "_G_1", "t" };
  /**
   * The keyword child has no nonterminal type, so its entry is null; only the type expression
   * child has a type name.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:definition:type:syntax:TypeExpr"
  };
  /**
   * Every per-local array below is sized by this count, so a local's key must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeableConstraint;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child index; only slot 1 (t) is filled, because only the type expression
   * child receives inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Set to -1 for both children, meaning neither child takes its inherited context from a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized to the number of inherited attributes on the type expression nonterminal; slot 0 stays
    // null because the keyword child is not decorable.
    childInheritedAttributes[1] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Holds either a thunk or an already forced value; the getters replace a thunk with its forced
   * result.
   */
  private Object childG1;
  private Object childT;
  /**
   * Full constructor; the shorter overloads default origin to null and isUnique to false.
   */
  public PtypeableConstraint(final NOriginInfo origin, final boolean isUnique, final Object childG1, final Object childT) {
    super(origin, isUnique);
    this.childG1 = childG1;
    this.childT = childT;
  }
  public PtypeableConstraint(final NOriginInfo origin, final Object childG1, final Object childT) {
    this(origin, false, childG1, childT);
  }
  public PtypeableConstraint(final boolean isUnique, final Object childG1, final Object childT) {
    this(null, isUnique, childG1, childT);
  }
  public PtypeableConstraint(final Object childG1, final Object childT) {
    this(null, childG1, childT);
  }

  /**
   * Forces the stored child and writes the result back into the field, so later calls and
   * getChildLazy return the forced value rather than evaluating it again.
   */
  public final TRuntimeTypeable_kwd getChild__G_1() {
    final TRuntimeTypeable_kwd result = (TRuntimeTypeable_kwd) Util.demand(this.childG1);
    this.childG1 = result;
    return result;
  }
  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr) Util.demand(this.childT);
    this.childT = result;
    return result;
  }

  /**
   * Only non-unique nodes may be re-annotated, and this production declares no annotations, so a
   * non-null array must be empty; the copy is always non-unique.
   */
  @Override
  public final PtypeableConstraint updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    // A null array means no annotation update, so the same node is returned without copying.
    if(annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
    }
    return new PtypeableConstraint(this.origin, this.childG1, this.childT);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i__G_1: return "_G_1";
      case i_t: return "t";
      default: return null;
    }
  }

  /**
   * Only the type expression is decorable; the keyword and any out-of-range index report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i__G_1: return false;
      case i_t: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_1: return this.getChild__G_1();
      case i_t: return this.getChild_t();
      default: return null;
    }
  }

  /**
   * Returns the raw field, which may still be an unevaluated thunk, unlike getChild, which forces
   * it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_1: return this.childG1;
      case i_t: return this.childT;
      default: return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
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

  /**
   * Rebuilds the node with the type child taken undecorated from the decorated context; the
   * keyword child is reused as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtypeableConstraint(this.origin, this.childG1, context.childUndecoratedLazy(i_t));
  }
  /**
   * This production computes all attributes itself, so evalForward must never be reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeableConstraint erroneously claimed to forward");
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
    return "silver:compiler:definition:type:syntax:typeableConstraint";
  }

  /**
   * Copies the node with new origin info that records this node, plus the redex when one is given;
   * the type child is deep-duplicated with the same notes, while the keyword child is shared.
   */
  @Override
  public NConstraint duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtypeableConstraint(oi, this.isUnique, this.childG1, this.getChild_t().duplicate(null, notes));
  }

  /**
   * Replaces only the origin; children are reused lazily and uniqueness is kept.
   */
  @Override
  public NConstraint updateOriginInfo(final NOriginInfo oi) {
    return new PtypeableConstraint(oi, this.isUnique, this.childG1, this.childT);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }

  /**
   * Must run before any node of this production is decorated, since every attribute lookup reads
   * the tables it fills. The collection pieces are appended, so running it twice would add
   * duplicate pieces.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is the text "runtimeTypeable " joined through the String semigroup append with the
    // type child's unparse; for a type unparsing as "Integer" this gives "runtimeTypeable
    // Integer".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("runtimeTypeable "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), }, null);
          }

          // Source position reported for this equation when errors or traces refer to it.
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(48), Integer.valueOf(10246), Integer.valueOf(10292));
          }
        }
        ;

    // Contexts is a one-element list holding a typeable context over the type child's typerep,
    // which is passed lazily, so it is computed only when the context is inspected.
    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new ConsCell(new PtypeableContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(242), Integer.valueOf(2), Integer.valueOf(242), Integer.valueOf(46), Integer.valueOf(10295), Integer.valueOf(10339));
          }
        }
        ;

    // The errors collection may already have been created by another contributor, so it is created
    // only when absent; replacing it would discard pieces added earlier.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(31), Integer.valueOf(10345), Integer.valueOf(10374));
      }
    });

    // Same check as above, repeated so this contribution stands on its own whatever order pieces
    // are added in.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(33), Integer.valueOf(10377), Integer.valueOf(10408));
      }
    });

    // Local instDcl: reads the inherited constraintPos, takes its typeableInstDcl attribute as a
    // node factory, and invokes it with the type child's typerep. The kind of instance declaration
    // therefore depends on where the constraint appears.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_247_21_instDcl__ON__silver_compiler_definition_type_syntax_typeableConstraint] =
        new Lazy() {

          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // If constraintPos is not supplied by the parent, this lookup fails when instDcl is
            // first demanded, not when the node is built.
            return ((NodeFactory) new OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition) context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), }, null);
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(247), Integer.valueOf(2), Integer.valueOf(247), Integer.valueOf(89), Integer.valueOf(10412), Integer.valueOf(10499));
          }
        }
        ;

    // Created only when absent so defs pieces from other contributors are kept.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new PtcInstDef(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_247_21_instDcl__ON__silver_compiler_definition_type_syntax_typeableConstraint)), ConsCell.nil);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(248), Integer.valueOf(2), Integer.valueOf(248), Integer.valueOf(35), Integer.valueOf(10502), Integer.valueOf(10535));
      }
    });

  }
  /**
   * Shared singleton describing this production for reflection and reification.
   */
  public static final RTTIManager.Prodleton<PtypeableConstraint> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PtypeableConstraint> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeableConstraint> {
    /**
     * Rebuilds a node from an AST. It checks in order that the requested type unifies with
     * Constraint, that there are exactly two children and that the annotation list is empty, then
     * reifies each child against its expected type.
     */
    @Override
    public PtypeableConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      if(!TypeRep.unify(resultType, givenType)) {
        // A mismatch such as a request for TypeExpr stops reification here before any child is
        // examined.
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeableConstraint AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeableConstraint expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected name list is empty, so any supplied annotation name fails this comparison.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeableConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object childG1 = null;
      // A failure inside a child is rethrown with the production name, the child's name, the child
      // count and the child index, so the trace shows which child broke.
      try {
        childG1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:RuntimeTypeable_kwd"), childASTs[i__G_1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeableConstraint", "_G_1", 2, i__G_1, e);
      }
      Object childT = null;
      try {
        childT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeableConstraint", "t", 2, i_t, e);
      }
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PtypeableConstraint(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childG1, childT);
    }
    /**
     * Reads the two children positionally and ignores annos; the array must hold at least two
     * entries or indexing fails.
     */
    @Override
    public PtypeableConstraint constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childG1 = children[counter];
      counter++;
      final Object childT = children[counter];
      counter++;
      counter = 0;
      return new PtypeableConstraint(childG1, childT);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:typeableConstraint";
    }
    @Override
    public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() { return NConstraint.nonterminalton; }
    /**
     * Gives the production's signature as text: the Constraint result is built from the keyword
     * and the type expression.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:Constraint ::= silver:compiler:definition:type:syntax:RuntimeTypeable_kwd silver:compiler:definition:type:syntax:TypeExpr)";
    }
    @Override
    public int getChildCount() {
      return 2;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public static final NodeFactory<NConstraint> factory = new Factory();
  /**
   * Constructs nodes from positional arguments, as used by the instDcl local and other callers
   * that hold only a NodeFactory.
   */
  public static final class Factory extends NodeFactory<NConstraint> {
    @Override
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and nodes built here are never unique.
      return new PtypeableConstraint(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: two parameters with no named annotations, taking the keyword and
      // then the type expression, and yielding a Constraint.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:RuntimeTypeable_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeableConstraint";
    }
  }

}
