/*
 * Defines one production of the OccursDclInfo nonterminal. It holds four children (fnat, ntty,
 * atty, tvs) and the sourceGrammar and sourceLocation annotations. Children are stored as possibly
 * unevaluated objects, and each getter forces its child once and caches the result in the field.
 * Attribute equations live in static Lazy tables, which the decoration runtime reads by index
 * through getSynthesized, getChildInheritedAttributes and the local accessors. The static block
 * allocates the per-child arrays that initProductionAttributeDefinitions then fills. Factory and
 * Prodleton build instances from plain argument arrays or from reified ASTs, and reify validates
 * the type, child count and annotation names before constructing.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PoccursInstConstraintDcl extends NOccursDclInfo {
  /**
   * These indexes match the positions in childNames, childTypes and the switch cases of getChild,
   * getChildLazy and isChildDecorable, so all of them must change together.
   */
  public static final int i_fnat = 0;
  public static final int i_ntty = 1;
  public static final int i_atty = 2;
  public static final int i_tvs = 3;
  public static final String[] childNames = { "fnat", "ntty", "atty", "tvs" };
  /**
   * The entries are null exactly where isChildDecorable returns false (fnat and tvs), and they
   * name the Type nonterminal for the two decorable children.
   */
  public static final String[] childTypes = {
      null,
      "silver:compiler:definition:type:Type",
      "silver:compiler:definition:type:Type",
      null
  };
  /**
   * This count sizes every per-local array below, so all of those arrays share one index space
   * taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursInstConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer length is the child count, 4. Only the ntty and atty slots are allocated, in the
   * static block, so indexing this array with i_fnat or i_tvs yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every entry is -1, one for each of the four children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Each field holds either a thunk or an already forced value; the matching getChild_ method
   * replaces a thunk with its result on first call.
   */
  private Object fnat;
  private Object ntty;
  private Object atty;
  private Object tvs;
  
  /**
   * The uniqueness flag and both annotations are passed to the superclass, and the four children
   * are kept exactly as given, without forcing them.
   */
  public PoccursInstConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fnat, final Object ntty, final Object atty, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.fnat = fnat;
    this.ntty = ntty;
    this.atty = atty;
    this.tvs = tvs;
  }
  
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PoccursInstConstraintDcl(final NOriginInfo origin, final Object fnat, final Object ntty, final Object atty, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fnat, ntty, atty, tvs, sourceGrammar, sourceLocation);
  }
  
  /**
   * Delegates with a null origin.
   */
  public PoccursInstConstraintDcl(final boolean isUniqueInvocation, final Object fnat, final Object ntty, final Object atty, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, fnat, ntty, atty, tvs, sourceGrammar, sourceLocation);
  }
  
  /**
   * Delegates with a null origin and isUniqueInvocation false, which is the form used by
   * updateAnnos, reify and constructDirect.
   */
  public PoccursInstConstraintDcl(final Object fnat, final Object ntty, final Object atty, final Object tvs, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fnat, ntty, atty, tvs, sourceGrammar, sourceLocation);
  }
  
  /**
   * Util.demand forces a thunk or passes a value through. Writing the result back means later
   * calls skip the forcing, and the cast throws ClassCastException if the child is not a
   * StringCatter.
   */
  public final common.StringCatter getChild_fnat() {
    final common.StringCatter result = (common.StringCatter)common.Util.demand(fnat);
    fnat = result;
    return result;
  }
  
  public final NType getChild_ntty() {
    final NType result = (NType)common.Util.demand(ntty);
    ntty = result;
    return result;
  }
  
  public final NType getChild_atty() {
    final NType result = (NType)common.Util.demand(atty);
    atty = result;
    return result;
  }
  
  public final common.ConsCell getChild_tvs() {
    final common.ConsCell result = (common.ConsCell)common.Util.demand(tvs);
    tvs = result;
    return result;
  }
  
  /**
   * A null slot keeps this node's current annotation; for example, annos {g, null} yields a node
   * with sourceGrammar g and the old sourceLocation. The children are passed by reference, still
   * possibly unforced, and the copy is always non-unique.
   */
  @Override
  public final PoccursInstConstraintDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) return this;
    assert annos.length == 2;
    return new PoccursInstConstraintDcl(fnat,ntty,atty,tvs
      ,((annos[0] != null)?annos[0]:anno_silver_compiler_definition_env_sourceGrammar)
      ,((annos[1] != null)?annos[1]:anno_silver_compiler_definition_env_sourceLocation));
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "fnat";
      case 1:
        return "ntty";
      case 2:
        return "atty";
      case 3:
        return "tvs";
      default:
        return null;
    }
  }
  
  /**
   * Only ntty and atty are decorable, which matches the two rows allocated in
   * childInheritedAttributes and the childDecorated calls in the equations.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return true;
      case 3:
        return false;
      default:
        return false;
    }
  }
  
  /**
   * Forces the child through its getter. Out-of-range indexes return null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_fnat();
      case 1:
        return this.getChild_ntty();
      case 2:
        return this.getChild_atty();
      case 3:
        return this.getChild_tvs();
      default:
        return null;
    }
  }
  
  /**
   * Returns the raw field without forcing it, so the result may still be a thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.fnat;
      case 1:
        return this.ntty;
      case 2:
        return this.atty;
      case 3:
        return this.tvs;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * The index is not checked here; a value outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and a slot that initProductionAttributeDefinitions never set
   * returns null.
   */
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
   * The decorable children are replaced by their undecorated forms, taken lazily from the
   * decorated context. fnat and tvs are reused as stored, and both annotations are carried over.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PoccursInstConstraintDcl(fnat, context.childUndecoratedLazy(i_ntty),context.childUndecoratedLazy(i_atty),tvs, anno_silver_compiler_definition_env_sourceGrammar,anno_silver_compiler_definition_env_sourceLocation);
  }
  
  
  
  /**
   * Because this returns false, the runtime should never call evalForward, which throws an
   * internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:occursInstConstraintDcl erroneously claimed to forward");
  }
  
  /**
   * Returns the shared static array itself, so any change made by a caller affects every instance.
   */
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
    return "silver:compiler:definition:env:occursInstConstraintDcl";
  }
  
  /**
   * A new BaseTypeRep is built on every call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }
  /**
   * Children are read positionally as fnat, ntty, atty, tvs, and annotations as sourceGrammar then
   * sourceLocation; every node built here is non-unique.
   */
  public static final class Factory extends NodeFactory<NOccursDclInfo> {
    @Override
    public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PoccursInstConstraintDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // A curried function type of four positional arguments (String, Type, Type, list of TyVar),
      // with two named annotations, returning OccursDclInfo. Each AppTypeRep layer applies the
      // function constructor to one more argument type, in order.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(4, new String [] {"sourceGrammar", "sourceLocation"}),new BaseTypeRep("String"))),new BaseTypeRep("silver:compiler:definition:type:Type"))),new BaseTypeRep("silver:compiler:definition:type:Type"))),(new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))))),new BaseTypeRep("String"))),new BaseTypeRep("silver:core:Location"))),new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }
  
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:occursInstConstraintDcl";
    }
  }
  
  /**
   * One shared factory instance serves all callers.
   */
  public static final NodeFactory<NOccursDclInfo> factory = new Factory();
  
  public static final RTTIManager.Prodleton<PoccursInstConstraintDcl> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<PoccursInstConstraintDcl> getProdleton() {
    return prodleton;
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PoccursInstConstraintDcl> {
    @Override
    public PoccursInstConstraintDcl reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // These fixed positions are valid only because the check below requires annotationNames to
      // equal the expected array element by element.
      int sourceGrammarIndex = 0, sourceLocationIndex = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
      // Throws if the requested result type cannot unify with OccursDclInfo, before any child is
      // reified.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursInstConstraintDcl AST.");
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:env:occursInstConstraintDcl expected 4 child(ren), but got " + childASTs.length + '.');
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so supplying sourceLocation before sourceGrammar is
      // rejected just like a missing name.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:occursInstConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
      Object fnat, ntty, atty, tvs, sourceGrammar, sourceLocation;
      fnat = ntty = atty = tvs = sourceGrammar = sourceLocation = null;
      try {
        fnat = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException e) {
        // The 4 and 0 are the total child count and this child's index, reported in the trace.
        throw new ChildReifyTraceException("silver:compiler:definition:env:occursInstConstraintDcl", "fnat", 4, 0, e);
      }
      try {
        ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:occursInstConstraintDcl", "ntty", 4, 1, e);
      }
      try {
        atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:occursInstConstraintDcl", "atty", 4, 2, e);
      }
      try {
        tvs = Reflection.reify(rules, (new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:occursInstConstraintDcl", "tvs", 4, 3, e);
      }
      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PoccursInstConstraintDcl(fnat, ntty, atty, tvs, sourceGrammar, sourceLocation);
    }
    
    /**
     * Performs no validation. The arrays must hold at least four and two entries, otherwise
     * ArrayIndexOutOfBoundsException is thrown. Values are used as given, without reification.
     */
    @Override
    public PoccursInstConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object fnat = children[counter++];
      final Object ntty = children[counter++];
      final Object atty = children[counter++];
      final Object tvs = children[counter++];
      // The counter is reset so that annotations are read from index 0 of annos.
      counter = 0;
      final Object sourceGrammar = annos[counter++];
      final Object sourceLocation = annos[counter++];
      return new PoccursInstConstraintDcl(fnat, ntty, atty, tvs, sourceGrammar, sourceLocation);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:env:occursInstConstraintDcl";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    
    @Override
    public int getChildCount() {
      return 4;
    }
    
    @Override
    public int getAnnoCount() {
      return 2;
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
  
  static {
    // Only the decorable children (ntty, atty) carry inherited attributes
    childInheritedAttributes[i_ntty] = new Lazy[NType.num_inh_attrs];
    // Sized by NType's inherited-attribute count, because the equations below index these rows
    // with attribute indexes from the type grammar's Init.
    childInheritedAttributes[i_atty] = new Lazy[NType.num_inh_attrs];
  }
  
  /**
   * Fills the static equation tables and must run before any instance is decorated, or the
   * affected lookups return null. It depends on the static block having allocated the ntty and
   * atty rows.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the typeName synthesized by ntty once it is decorated, so it depends on the
    // inherited attributes ntty receives, including boundVariables below.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_ntty).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),404,2,404,31,12862,12891); }
    };
    // attrOccurring is fnat returned undecorated, which is the string that occursOnHelp compares
    // against.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_fnat);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),405,2,405,27,12894,12919); }
    };
    // attrTypeName is atty's typeName. atty receives no boundVariables equation in this class.
    synthesizedAttributes[Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_atty).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),406,2,406,35,12922,12955); }
    };
    // typeScheme wraps atty in a monoType. The undecorate transform is lazy, so atty is only
    // undecorated when the wrapped type is demanded.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_atty), new OriginContext(context.getNode(), null)));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),408,2,408,35,12961,12994); }
    };
    // ntty receives tvs unchanged as its boundVariables; this is the only child inherited equation
    // defined here.
    childInheritedAttributes[i_ntty][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_tvs);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),410,2,410,28,13000,13026); }
    };
  }
}
