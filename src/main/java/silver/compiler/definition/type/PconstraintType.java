/*
 * Represents a polymorphic type with constraints as a node of the PolyType nonterminal, with three
 * children: a list of bound type variables, a list of contexts and a body type. Children are held
 * lazily and forced on first access, and only the body type is decorated.
 * initProductionAttributeDefinitions fills static per-production tables with the synthesized
 * attributes: boundVars makes fresh variables for the bound list, contexts and typerep both read
 * that attribute to rename the bound variables, and monoType raises an error. The nested Prodleton
 * rebuilds nodes from reflected ASTs, and the Factory builds them from positional arguments with a
 * new construction origin.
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

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Constraint-carrying PolyType production; its attribute tables are static, so every instance
 * shares one set of equation definitions.
 */
public final class PconstraintType extends NPolyType {
  /**
   * Child indices; getChild, getChildLazy, isChildDecorable and the reify loop all use the order
   * bound, contexts, ty.
   */
  public static final int i_bound = 0;
  public static final int i_contexts = 1;
  public static final int i_ty = 2;
  public static final String[] childNames = {"bound", "contexts", "ty"};
  /**
   * Only the body type has a nonterminal type name here; the two list children have null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:type:Type"};
  /**
   * Sizes every local-attribute table below, so those arrays must stay in step with this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_constraintType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers and filled by
   * initProductionAttributeDefinitions; slots it does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; a slot stays null unless a child is decorable, and only slot 2 is
   * allocated below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every entry is -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // only the decorable child "ty" receives inherited attributes
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
  }

/**
 * Children may be passed as unevaluated thunks or as values; they are stored unforced and resolved
 * by the getters.
 */
public PconstraintType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) {
    super(origin, isUniqueInvocation);
    this.child_bound = c_bound;
    this.child_contexts = c_contexts;
    this.child_ty = c_ty;
  }

  /**
   * Convenience constructors default isUniqueInvocation to false and the origin to null.
   */
  public PconstraintType(final NOriginInfo origin, final Object c_bound, final Object c_contexts, final Object c_ty) {
    this(origin, false, c_bound, c_contexts, c_ty);
  }

  public PconstraintType(final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) {
    this(null, isUniqueInvocation, c_bound, c_contexts, c_ty);
  }

  public PconstraintType(final Object c_bound, final Object c_contexts, final Object c_ty) {
    this(null, c_bound, c_contexts, c_ty);
  }

  private Object child_bound;
  public final ConsCell getChild_bound() {
    // Forces the stored thunk or value, then overwrites the field with the result so later calls
    // skip evaluation; a child of the wrong runtime type fails here with a ClassCastException.
    ConsCell result = (ConsCell)Util.demand(child_bound);
    child_bound = result;
    return result;
  }

  private Object child_contexts;
  public final ConsCell getChild_contexts() {
    ConsCell result = (ConsCell)Util.demand(child_contexts);
    child_contexts = result;
    return result;
  }

  private Object child_ty;
  public final NType getChild_ty() {
    NType result = (NType)Util.demand(child_ty);
    child_ty = result;
    return result;
  }




  @Override
  public final PconstraintType updateAnnos(final Object[] annos) {
    // The production declares no annotations, so only a null array (returning this unchanged) or
    // an empty one (returning a copy with the same origin and children) is accepted.
    assert !this.isUnique;
    if(annos == null) { return this; }
    assert annos.length == 0;
    return new PconstraintType(this.origin, this.child_bound, this.child_contexts, this.child_ty);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "bound";
    case 1: return "contexts";
    case 2: return "ty";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and caches the result in its field.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_bound();
    case 1: return getChild_contexts();
    case 2: return getChild_ty();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the raw field, which may still be an unevaluated thunk if the child has not been
    // demanded yet.
    case 0: return child_bound;
    case 1: return child_contexts;
    case 2: return child_ty;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Only the body type was decorated, so it alone is replaced with the undecorated form taken
    // from the decoration context; the bound and contexts children are reused as stored.
    return new PconstraintType(this.origin, this.child_bound, this.child_contexts, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward returns false, so reaching evalForward means the runtime's bookkeeping is
   * inconsistent, and it reports an internal error rather than returning a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:constraintType erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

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
    return "silver:compiler:definition:type:constraintType";
  }

  @Override
  public NPolyType duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // With a redex the new origin records both this node and the redex; otherwise it records only
    // this node as the origin.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The body type is duplicated recursively with no redex, while the bound and contexts children
    // are shared with the original.
    return new PconstraintType(oi, this.isUnique, this.child_bound, this.child_contexts, this.getChild_ty().duplicate(null, notes));
  }

  @Override
  public NPolyType updateOriginInfo(NOriginInfo oi) {
    // Keeps uniqueness and all three children, changing only the origin information.
    return new PconstraintType(oi, this.isUnique, this.child_bound, this.child_contexts, this.child_ty);
  }

  @Override
  public final TypeRep getType() {
    // Always reports the plain PolyType type, since this production has no type parameters.
    return new BaseTypeRep("silver:compiler:definition:type:PolyType");
  }

  /**
   * Must run before any node of this production is decorated, since getSynthesized reads these
   * slots directly.
   */
  static void initProductionAttributeDefinitions() {
    { // silver_compiler_definition_type_boundVars
      final int index = Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType;
      synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
              // Produces fresh type variables matching the bound list; contexts and typerep both
              // depend on this attribute.
              return PfreshTyVars.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_bound));
        }
        public final NLocation getSourceLocation() {
          // Ploc arguments are file, start line and column, end line and column, then start and
          // end character offsets; here columns 2 to 37 span 35 characters, matching offsets 1270
          // to 1305.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"),
          Integer.valueOf(43),
          Integer.valueOf(2),
          Integer.valueOf(43),
          Integer.valueOf(37),
          Integer.valueOf(1270),
          Integer.valueOf(1305));
        }
      };
    }
    { // silver_compiler_definition_type_contexts
      final int index = Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType;
      synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
              // Maps over the contexts list with a function made by partial application:
              // freshenContextWith gets its argument positions 1 and 2 filled with the bound list
              // and the boundVars attribute, leaving position 0 for each context.
              return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
              	public final Object eval() {
              		// Wrapped in a Thunk so the partial application, and with it the boundVars
              		// lookup, is only built when map demands the function.
              		return PfreshenContextWith.factory.invokePartial(new int[] {1, 2}, new Object[] {context.childAsIsLazy(i_bound), context.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)});
              	}
              }), context.childAsIsLazy(i_contexts)}, null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"),
          Integer.valueOf(44),
          Integer.valueOf(2),
          Integer.valueOf(44),
          Integer.valueOf(76),
          Integer.valueOf(1308),
          Integer.valueOf(1382));
        }
      };
    }
    { // silver_compiler_definition_type_typerep
      final int index = Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType;
      synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
              // Renames the bound variables inside the undecorated body type to the fresh ones
              // from boundVars, so typerep and contexts see the same substitution source.
              return PfreshenTypeWith.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), context.childAsIsLazy(i_bound), context.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"),
          Integer.valueOf(45),
          Integer.valueOf(2),
          Integer.valueOf(45),
          Integer.valueOf(59),
          Integer.valueOf(1385),
          Integer.valueOf(1442));
        }
      };
    }
    { // silver_compiler_definition_type_monoType
      final int index = Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType;
      synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
              // A constrained poly type has no mono form, so demanding monoType raises an error
              // instead of returning a type.
              return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Expected a mono type but found a (constraint) poly type!")));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"),
          Integer.valueOf(46),
          Integer.valueOf(2),
          Integer.valueOf(46),
          Integer.valueOf(83),
          Integer.valueOf(1445),
          Integer.valueOf(1526));
        }
      };
    }
  }

  /**
   * Runtime type information for this production, used to reify nodes from ASTs and to describe
   * the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconstraintType> {
    @Override
    public PconstraintType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:PolyType");
      // Fails when the requested result type cannot unify with PolyType, such as a request for a
      // node of an unrelated nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:constraintType AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:type:constraintType expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
      };
      // The expected name list is empty, so any supplied annotation name makes the arrays unequal
      // and is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:constraintType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_bound = null;
      Object c_contexts;
      try {
        // Each child is reified with its expected type, and a failure is wrapped with the child's
        // name, the child count of 3 and its index so the error shows which child failed.
        c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[0]);
        c_contexts = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:constraintType", "bound", 3, 0, e);
      }
      Object c_ty;
      try {
        c_contexts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[1]);
        c_ty = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:constraintType", "contexts", 3, 1, e);
      }
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:constraintType", "ty", 3, 2, e);
      }
      // The origin marks the node as coming from reification, linked to the source AST and the
      // rules it was reified with.
      return new PconstraintType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_bound, c_contexts, c_ty);
    }

    @Override
    public PconstraintType constructDirect(final Object[] children, final Object[] annos) {
      // Reads the three children by position in order bound, contexts, ty; the annotation array is
      // ignored and no origin is attached.
      int counter = 0;
      final Object c_bound = children[counter];
      counter++;
      final Object c_contexts = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      counter = 0;
      return new PconstraintType(c_bound, c_contexts, c_ty);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:constraintType";
    }

    @Override
    public RTTIManager.Nonterminalton<NPolyType> getNonterminalton() {
      return NPolyType.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Written in curried production-signature form: PolyType built from a TyVar list, a Context
      // list and a Type.
      return "(silver:compiler:definition:type:PolyType ::= [silver:compiler:definition:type:TyVar] [silver:compiler:definition:type:Context] silver:compiler:definition:type:Type)";
    }

    @Override
    public int getChildCount() {
      return 3;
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

  public static final RTTIManager.Prodleton<PconstraintType> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PconstraintType> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NPolyType> factory = new Factory();

  public static final class Factory extends NodeFactory<NPolyType> {
    @Override
    public final NPolyType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Every node built here gets a new construction origin from the caller's context and is
      // never marked as a unique invocation.
      return new PconstraintType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Nested AppTypeRep applies a three-argument function type, with no named parameters, to
      // each argument type in turn and finally to the PolyType result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
      }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:PolyType"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:constraintType";
    }
  }

}
