/*
 * Represents the `polyType` production of `PolyType`, which pairs a list of bound type variables
 * (`bound`) with a body `Type` (`ty`). Children are stored as possibly-unforced values; the typed
 * getters force them and cache the result in the field. `initProductionAttributeDefinitions`
 * installs four evaluators into the static synthesized-attribute table. `boundVars` makes fresh
 * variables for the bound list, and `typerep` freshens the body with them. `contexts` is always
 * empty, and `monoType` raises an error. The nested `Prodleton` rebuilds nodes from ASTs or
 * positional children, while `Factory` builds them with a construction origin taken from an
 * `OriginContext`. The production never forwards.
 */
package silver.compiler.definition.type;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpolyType extends NPolyType {

  public static final int i_bound = 0;

  public static final int i_ty = 1;

  /**
   * Kept index-aligned with `childTypes` and with the `i_bound`/`i_ty` constants.
   */
  public static final String[] childNames = new String[] { "bound", "ty" };

  /**
   * The `bound` entry is null while `ty` names the `Type` nonterminal, matching the fact that only
   * `ty` is decorable.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:Type" };

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_polyType;

  public static final String[] occurs_local = new String[PpolyType.num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NPolyType.num_syn_attrs];

  /**
   * Only row 1 (`ty`) is allocated, sized to `NType`'s inherited attributes; row 0 stays null
   * since `bound` is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		
	}

  public static final boolean[] localDecorable = new boolean[PpolyType.num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[PpolyType.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PpolyType.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PpolyType.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPolyType.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PpolyType.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[PpolyType.num_local_attrs];

  private Object child_bound;
  private Object child_ty;

  /**
   * The primary constructor. The other three default the origin to null and/or
   * `isUniqueInvocation` to false.
   */
  public PpolyType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_ty) {
    super(origin, isUniqueInvocation);
    this.child_bound = c_bound;
    this.child_ty = c_ty;
  }

  public PpolyType(final NOriginInfo origin, final Object c_bound, final Object c_ty) {
    this(origin, false, c_bound, c_ty);
  }

  public PpolyType(final boolean isUniqueInvocation, final Object c_bound, final Object c_ty) {
    this(null, isUniqueInvocation, c_bound, c_ty);
  }

  public PpolyType(final Object c_bound, final Object c_ty) {
    this(null, c_bound, c_ty);
  }

  /**
   * Forces the bound-variable list and caches it. The list is a plain `ConsCell` and is never
   * decorated.
   */
  public final ConsCell getChild_bound() {
    final ConsCell undecorated = (ConsCell) Util.demand(this.child_bound);
    this.child_bound = undecorated;
    return undecorated;
  }

  public final NType getChild_ty() {
    final NType undecorated = (NType) Util.demand(this.child_ty);
    this.child_ty = undecorated;
    return undecorated;
  }

  /**
   * Must not be called on a unique node (asserted). A null array means no change and returns this
   * node. Otherwise the array must be empty because the production has no annotations. The result
   * is a fresh copy with the same origin and unforced children, built through the constructor that
   * sets `isUniqueInvocation` to false.
   */
  @Override
  public final PpolyType updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PpolyType(this.origin, this.child_bound, this.child_ty);
  }

  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "bound";
      case 1:
        return "ty";
      default:
        return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      default:
        return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_bound();
      case 1:
        return this.getChild_ty();
      default:
        return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_bound;
      case 1:
        return this.child_ty;
      default:
        return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    return PpolyType.synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return PpolyType.localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return PpolyType.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated node that reuses `bound` as stored and takes `ty`'s undecorated form
   * lazily from the decorated context.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PpolyType(this.origin, this.child_bound, context.childUndecoratedLazy(PpolyType.i_ty));
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  /**
   * Unreachable while `hasForward` returns false; reaching it signals an internal inconsistency.
   */
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:polyType erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return PpolyType.forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return PpolyType.localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return PpolyType.localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return PpolyType.localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return PpolyType.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PpolyType.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PpolyType.occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:compiler:definition:type:polyType";
  }

  /**
   * Records this node as the origin, adding the redex when one is given. The bound list is shared,
   * while `ty` is duplicated recursively with a null redex, so only this outer node carries the
   * redex. `isUnique` is carried over.
   */
  @Override
  public final NPolyType duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi = (redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT));
    return new PpolyType(oi, this.isUnique, this.child_bound, (NType) this.getChild_ty().duplicate(null, notes));
  }

  /**
   * Swaps only the origin info and keeps both children exactly as stored, forced or not.
   */
  @Override
  public final NPolyType updateOriginInfo(final NOriginInfo oi) {
    return new PpolyType(oi, this.isUnique, this.child_bound, this.child_ty);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:PolyType");
  }

  static final void initProductionAttributeDefinitions() {
    // `boundVars`: passes the `bound` list as-is, without forcing it here, to `freshTyVars`, which
    // yields fresh variables for it.
    PpolyType.synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PfreshTyVars.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PpolyType.i_bound));
      }

      // Points at this equation's span in the grammar source: line, column range and character
      // offsets.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(37), Integer.valueOf(978), Integer.valueOf(1013));
      }

    };
    // `contexts`: a poly type built by this production carries no constraints, so the list is
    // always empty.
    PpolyType.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(20), Integer.valueOf(1016), Integer.valueOf(1034));
      }

    };
    // `typerep`: freshens the undecorated body, pairing the `bound` variables with this same
    // node's `boundVars` attribute. The freshened body therefore uses the variables that attribute
    // supplies. All three arguments are passed lazily.
    PpolyType.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PfreshenTypeWith.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(PpolyType.i_ty), new OriginContext(context.getNode(), null)), context.childAsIsLazy(PpolyType.i_bound), context.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(59), Integer.valueOf(1037), Integer.valueOf(1094));
      }

    };
    // `monoType`: this production has no single mono form, so demanding this attribute invokes
    // `error` with the message below.
    PpolyType.synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Expected a mono type but found a poly type!")));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(70), Integer.valueOf(1097), Integer.valueOf(1165));
      }

    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PpolyType> {

    public Prodleton() {
      super();
    }

    /**
     * Checks run in a fixed order: the requested type must unify with `PolyType`, there must be
     * exactly two child ASTs, and there must be no annotations. After those checks, `bound` is
     * reified as `[TyVar]` and `ty` as `Type`. A failure in either child is wrapped with the
     * production name, child name, child count (2) and child index. The result's origin marks it
     * as coming from reification under `rules`.
     */
    @Override
    public final PpolyType reify(final NAST origAST, final ConsCell rules, final TypeRep the_type, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep given_type = new BaseTypeRep("silver:compiler:definition:type:PolyType");
      if (!TypeRep.unify(the_type, given_type)) {
        throw new SilverError("reify is constructing " + the_type.toString() +
            ", but found " + given_type.toString() + " production silver:compiler:definition:type:polyType AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:type:polyType expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:polyType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_bound = null;
      try {
        c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "bound", 2, 0, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "ty", 2, 1, e);
      }
      return new PpolyType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_bound, c_ty);
    }

    /**
     * Takes children positionally (`bound` first, then `ty`). Annotations are ignored and the
     * origin is left null.
     */
    @Override
    public final PpolyType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_bound = children[counter++];
      final Object c_ty = children[counter++];
      counter = 0;
      return new PpolyType(c_bound, c_ty);
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:type:polyType";
    }

    @Override
    public final RTTIManager.Nonterminalton<NPolyType> getNonterminalton() {
      return NPolyType.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      return "(silver:compiler:definition:type:PolyType ::= [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type)";
    }

    @Override
    public final int getChildCount() {
      return 2;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return PpolyType.occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return PpolyType.childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return PpolyType.childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PpolyType.childInheritedAttributes;
    }

  }

  /**
   * A single shared instance, returned by every node's `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PpolyType> prodleton = new Prodleton();

  @Override
  public final RTTIManager.Prodleton<PpolyType> getProdleton() {
    return PpolyType.prodleton;
  }

  /**
   * Builds nodes with an origin from `makeNewConstructionOrigin(true)` and `isUniqueInvocation`
   * false. `children[0]` is `bound`, `children[1]` is `ty`, and annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NPolyType> {

    @Override
    public final NPolyType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpolyType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes the constructor type ([TyVar], Type) -> PolyType, applying a two-argument
      // function rep to each parameter type and then to the result type.
      return new AppTypeRep((new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:PolyType"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:type:polyType";
    }

  }

  public static final NodeFactory<NPolyType> factory = new Factory();

}
