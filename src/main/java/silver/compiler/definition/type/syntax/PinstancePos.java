/*
 * Represents one instancePos node of ConstraintPosition, holding an instHead Context child, a tvs
 * list of TyVar, and a sourceGrammar annotation. Children are stored as unforced objects; the
 * typed getters force them on first use and cache the result in place. The static Lazy tables hold
 * the attribute equations, which initProductionAttributeDefinitions fills in before nodes are
 * evaluated against a DecoratedNode; the instance overrides only index into those tables.
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotation names,
 * while Factory builds one from argument arrays with a fresh construction origin.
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
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.compiler.definition.type.NContext;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinstancePos extends NConstraintPosition {
  /**
   * Child indices used by getChild, getChildLazy, the reify error traces and the equations'
   * childAsIsLazy/childDecoratedLazy calls, and they must agree with the order of childNames.
   */
  public static final int i_instHead = 0;
  public static final int i_tvs = 1;
  public static final String[] childNames = {"instHead", "tvs"};
  /**
   * The second entry is null, and isChildDecorable reports only index 0 as decorable, so tvs
   * carries no nonterminal type name here.
   */
  public static final String[] childTypes = {"silver:compiler:definition:type:Context", null};

  /**
   * The size of every per-local table below, so a key taken from Init indexes each of them the
   * same way.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_instancePos;

  public static final String[] occurs_local = new String[PinstancePos.num_local_attrs];

  public static final Lazy[] synthesizedAttributes =
      new Lazy[NConstraintPosition.num_syn_attrs];

  /**
   * Outer index is the child index; only the instHead slot is filled below, so the tvs slot stays
   * null.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[2][];
  static {
    // Sized by NContext's inherited-attribute count because instHead is the only child that gets
    // decorated.
    PinstancePos.childInheritedAttributes[i_instHead] = new Lazy[NContext.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[PinstancePos.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PinstancePos.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PinstancePos.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PinstancePos.num_local_attrs][];

  /**
   * One entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PinstancePos.num_local_attrs];

  private Object child_instHead;
  /**
   * Forces the stored value, which may be a thunk, and writes the forced NContext back so later
   * calls skip the demand; after this, getChildLazy returns the forced value instead of the thunk.
   */
  public final NContext getChild_instHead() {
    NContext result = (NContext)common.Util.demand(child_instHead);
    child_instHead = result;
    return result;
  }

  private Object child_tvs;
  /**
   * Same force-and-cache pattern as getChild_instHead, for the tvs list.
   */
  public final ConsCell getChild_tvs() {
    ConsCell result = (ConsCell)common.Util.demand(child_tvs);
    child_tvs = result;
    return result;
  }

  public PinstancePos(final NOriginInfo origin, final boolean isUniqueInvocation,
      Object c_instHead, Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
    // The sourceGrammar annotation is handed to the superclass, and this class reads it back
    // through anno_silver_compiler_definition_env_sourceGrammar.
    super(origin, a_silver_compiler_definition_env_sourceGrammar);

  
    // Stored without forcing, so building a node never evaluates its children.
    this.child_instHead = c_instHead;
    this.child_tvs = c_tvs;

  }
  
  /**
   * This overload and the ones below default isUniqueInvocation to false and the origin to null
   * where they omit them.
   */
  public PinstancePos(final NOriginInfo origin, Object c_instHead, Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
    this(origin, false, c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
  }
  public PinstancePos(final boolean isUniqueInvocation, Object c_instHead, Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, isUniqueInvocation, c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
  }
  public PinstancePos(Object c_instHead, Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
  }

  /**
   * Returns this unchanged when annos is null; otherwise expects exactly one slot, and a null slot
   * keeps the current sourceGrammar, e.g. {null} gives a new node with the same grammar while {g}
   * replaces it with g. Children are passed unforced.
   */
  public final PinstancePos updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    // The null check comes after the uniqueness assert, so a unique node fails the assert even
    // when annos is null.
    if (annos == null) return this;
    assert annos.length == 1;
    return new PinstancePos(this.origin, this.child_instHead, this.child_tvs,
        ((annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar));
  }

  @Override
  public final java.lang.String getNameOfChild(final int index) {
    // Names follow the i_instHead and i_tvs indices; any other index gives null.
    switch(index) {
    case 0:
      return "instHead";
    case 1:
      return "tvs";
    default:
      return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    // Only instHead (index 0) is decorable, matching the single childInheritedAttributes slot.
    switch(index) {
    case 0:
      return true;
    case 1:
      return false;
    default:
      return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    // Forces the child through its getter, so the cached value replaces the thunk.
    switch(index) {
    case 0:
      return this.getChild_instHead();
    case 1:
      return this.getChild_tvs();
    default:
      return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    // Returns whatever is stored, thunk or already forced, without evaluating it.
    switch(index) {
    case 0:
      return this.child_instHead;
    case 1:
      return this.child_tvs;
    default:
      return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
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
    // Indexed by a synthesized-attribute number from Init; slots that
    // initProductionAttributeDefinitions does not assign stay null.
    return PinstancePos.synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    // Indexed by a local key; no row is assigned in this class, so every entry is null unless set
    // elsewhere.
    return PinstancePos.localInheritedAttributes[key];
  }




  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return PinstancePos.childInheritedAttributes[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return PinstancePos.localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return PinstancePos.localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return PinstancePos.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return PinstancePos.num_local_attrs; }

  @Override
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return PinstancePos.occurs_local[index];
  }
  
  @Override
  public final java.lang.String getName() {
    return "silver:compiler:definition:type:syntax:instancePos";
  }
  
  @Override
  public final NConstraintPosition duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
          common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes,
          common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PinstancePos(oi, this.isUnique,
        this.getChild_instHead().duplicate(null, notes),
        this.child_tvs,
        this.anno_silver_compiler_definition_env_sourceGrammar);
  }

  @Override
  public final NConstraintPosition updateOriginInfo(final NOriginInfo oi) {
    return new PinstancePos(oi, this.isUnique,
        this.child_instHead,
        this.child_tvs,
        this.anno_silver_compiler_definition_env_sourceGrammar);
  }

  
  @Override
  public final common.TypeRep getType() {
    // Always reports the ConstraintPosition nonterminal, not the production name.
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
  }
  
  
  
  // Initializers
  static void initProductionAttributeDefinitions() {
    // SynthesizedAttributes initialized directly below.
    
    PinstancePos.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos] = new Lazy() {
      // Local attribute giving this node's location: the parsed-origin location of the undecorated
      // node, or a fallback from the same helper. All four *InstDcl equations below read it as
      // their second named argument.
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // A new OriginContext built from the current node is used instead of the originCtx read
        // above.
        return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(),null), (NConstraintPosition) context.undecorate());
      }
    // Points back at the source span of the defining equation in Constraint.sv and is used for
    // error reporting about this equation.
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 321, 2, 321, 63, 12950, 13011);
    }
    };
    
  
    // classInstDcl partially applies PinstConstraintDcl: the unforced tvs child fills argument 2,
    // then argument 0 gets a thunk reading sourceGrammar and argument 1 gets the location local,
    // both left unevaluated until the declaration is used.
    PinstancePos.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return silver.compiler.definition.env.PinstConstraintDcl.factory.invokePartial(new int[] {2}, new Object[] {context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[] {0, 1}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object
          eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 322, 2, 322, 103, 13014, 13115);
    }
    };
    
    // Same shape as classInstDcl, but PoccursInstConstraintDcl takes tvs at argument 3.
    PinstancePos.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return silver.compiler.definition.env.PoccursInstConstraintDcl.factory.invokePartial(new int[] {3}, new Object[] {context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[] {0, 1}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object
          eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 323, 2, 323, 113, 13118, 13229);
    }
    };
    
    // Same shape, with PtypeableInstConstraintDcl taking tvs at argument 1.
    PinstancePos.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return silver.compiler.definition.env.PtypeableInstConstraintDcl.factory.invokePartial(new int[] {1}, new Object[] {context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[] {0, 1}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object
          eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 324, 2, 324, 111, 13232, 13341);
    }
    };
    
    // Same shape, with PinhSubsetInstConstraintDcl taking tvs at argument 2, as in classInstDcl.
    PinstancePos.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return silver.compiler.definition.env.PinhSubsetInstConstraintDcl.factory.invokePartial(new int[] {2}, new Object[] {context.childAsIsLazy(1)}).invokeNamedPartial(null, new int[] {0, 1}, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object
          eval() { return ((NConstraintPosition) context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar(); }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 325, 2, 325, 116, 13344, 13458);
    }
    };
    
    // instanceHead wraps instHead in just, so this production is a ConstraintPosition that
    // supplies a head.
    PinstancePos.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Takes the decorated instHead lazily and undecorates it, so the value stored in just is
        // the plain Context tree.
        return new Pjust(false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(),null)));
      }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 326, 2, 326, 37, 13461, 13496);
    }
    };
    
  
  }
  
  public static final Prodleton prodleton = new Prodleton();
  
  /**
   * Runtime type information for this production: rebuilding nodes from ASTs, direct construction,
   * and metadata lookups.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PinstancePos> {
  
    @Override
    public final PinstancePos reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      
      
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
        // unify must accept ConstraintPosition for the requested type; otherwise the caller asked
        // for a different nonterminal.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:instancePos AST.");
        }
      }
      
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:instancePos expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames =
        { "silver:compiler:definition:env:sourceGrammar" };
      
      // Arrays.equals needs the exact names in the exact order, so the single entry must be
      // sourceGrammar; a missing or extra annotation is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:instancePos expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Reify the children.
      final Object c_instHead;
      try {
        // Reified against the Context type; any failure is rethrown with the production, child
        // name, child count 2 and index 0 so the trace shows where it failed.
        c_instHead = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[0]);

      } catch (common.exceptions.SilverException e) {
        // child 1 of 2, named instHead for production silver:compiler:definition:type:syntax:instancePos
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:instancePos", "instHead", 2, 0, e);
      }

      final Object c_tvs;
      try {
        // tvs is reified as a list of TyVar, matching the list type in getTypeUnparse.
        c_tvs = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);

      } catch (common.exceptions.SilverException e) {
        // child 2 of 2, named tvs for production silver:compiler:definition:type:syntax:instancePos
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:instancePos", "tvs", 2, 1, e);
      }


      // Reify the annotations in a specific order.
      
      final Object a_silver_compiler_definition_env_sourceGrammar;
      try {
        // The annotation AST at index 0 lines up with expectedAnnotationNames, which was checked
        // above.
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);

      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:instancePos", "silver:compiler:definition:env:sourceGrammar", e);
      }

      
      final PinstancePos result;

      // Origin info records the source AST and the rules, marked as coming from reification.
      result = new PinstancePos(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
      
      return result;
    }
    
    @Override
    public PinstancePos constructDirect(final Object[] children, final Object[] annos) {
      // The counter is reset to 0 between the children and the annotations because each array
      // starts at index 0: children[0], children[1], then annos[0].
      int local_counter_for_error_message = 0;
      final Object c_instHead = children[local_counter_for_error_message++];
      final Object c_tvs = children[local_counter_for_error_message++];
      local_counter_for_error_message = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[local_counter_for_error_message++];
      // Built with no origin info and isUniqueInvocation false.
      return new PinstancePos(c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
    }
  
    @Override public final java.lang.String getName() { return "silver:compiler:definition:type:syntax:instancePos"; }
    @Override public final RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() { return NConstraintPosition.nonterminalton; }
    /**
     * Signature text: two positional children, then the named sourceGrammar annotation of type
     * String.
     */
    @Override public final String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar]; sourceGrammar::String)"; }
    /**
     * Must agree with childASTs.length in reify and with getNumberOfChildren.
     */
    @Override public final int getChildCount() { return 2; }
    @Override public final int getAnnoCount() { return 1; }
    @Override public final String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it resolves to an inherited field.
      return PinstancePos.occurs_inh;
    }
    @Override public final String[] getChildNames() { return PinstancePos.childNames; }
    @Override public final String[] getChildTypes() { return PinstancePos.childTypes; }
    @Override public final Lazy[][] getChildInheritedAttributes() { return PinstancePos.childInheritedAttributes; }
  }
  
  @Override
  public final RTTIManager.Prodleton<PinstancePos> getProdleton() { return prodleton; }

  public static final NodeFactory<NConstraintPosition> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstraintPosition> {
    public Factory() {}

    @Override
    public final NConstraintPosition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context as a new construction; children are passed unforced
      // in positional order and the single annotation is sourceGrammar.
      return new PinstancePos(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Nested applications build a function type: FunctionTypeRep(2, {sourceGrammar}) takes
      // Context and a TyVar list positionally, then String for sourceGrammar, and returns
      // ConstraintPosition.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar" }), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
    }

    @Override
    public final java.lang.String toString() { return "silver:compiler:definition:type:syntax:instancePos"; }
  }
}
