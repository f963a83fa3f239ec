/*
 * Production node for an annotation declaration: a name string fn, a list of bound type variables,
 * and a Type ty, plus the sourceGrammar and sourceLocation annotations kept by NAttributeDclInfo.
 * Children are stored possibly unevaluated and forced on first access; only ty is decorable and
 * has an inherited-attribute slot array. initProductionAttributeDefinitions installs three
 * synthesized equations: fullName from fn, typeScheme as a polyType over bound and the undecorated
 * ty, and a constant true isAnnotation. Prodleton rebuilds the node from ASTs (reify) or plain
 * arrays (constructDirect), and Factory builds it from positional arguments.
 */
package silver.compiler.definition.env;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production annoDcl of AttributeDclInfo. It has three children (fn, bound, ty) and two annotations
 * (sourceGrammar, sourceLocation), and it never forwards.
 */
public final class PannoDcl extends NAttributeDclInfo {
  /**
   * The child indices used by the switch statements, evalUndecorate and the attribute equations.
   * They must match the order of childNames and of the constructor parameters.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_ty = 2;

  public static final String[] childNames = {
    "fn",
    "bound",
    "ty",
  };

  /**
   * Null marks a child that is not a nonterminal (fn is a String, bound a list), so only ty names
   * its nonterminal type.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:type:Type",
  };

  // Initialize local attribute fields

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_annoDcl;

  /**
   * Per-production local-attribute tables, all sized by the Init local count. The local getters
   * below index them directly with no bounds check of their own.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Filled by initProductionAttributeDefinitions. getSynthesized returns null for any index that
   * method does not set.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child. Only row i_ty is allocated in the static block; the rows for fn and bound
   * stay null because those children are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Set the inherited attributes of children
    childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];

  }

  // Normal constructor
  public PannoDcl(final NOriginInfo origin, boolean isUnique, final Object c_fn, final Object c_bound, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    // The origin argument is not kept. Children and annotations are stored as passed, without
    // being evaluated.
    super(isUnique, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    this.fn = c_fn;
    this.bound = c_bound;
    this.ty = c_ty;
  }

  /**
   * Defaults isUnique to false. The next two overloads default origin to null, and each one
   * delegates to the full constructor.
   */
  public PannoDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_bound, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  public PannoDcl(final boolean isUnique, final Object c_fn, final Object c_bound, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUnique, c_fn, c_bound, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  public PannoDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_bound, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  // child: fn
  private Object fn;

  /**
   * Forces the child and writes the value back, so later calls skip evaluation. A non-StringCatter
   * value throws ClassCastException here.
   */
  public final StringCatter getChild_fn() {
    Object undec = Util.demand(fn);
    fn = undec;
    return ((StringCatter) undec);
  }

  // child: bound
  private Object bound;

  /**
   * Same force-and-cache step for the list of bound type variables.
   */
  public final ConsCell getChild_bound() {
    Object undec = Util.demand(bound);
    bound = undec;
    return ((ConsCell) undec);
  }

  // child: ty
  private Object ty;

  /**
   * Returns the undecorated Type node; decorated access goes through the DecoratedNode context
   * instead.
   */
  public final NType getChild_ty() {
    Object undec = Util.demand(ty);
    ty = undec;
    return ((NType) undec);
  }

  // Constructor which replaces the annotations (self should never be unique)
  public final PannoDcl updateAnnos(final Object[] newAnnos) {
    // Only non-unique nodes may be copied with new annotations. With assertions disabled this
    // check is skipped.
    assert !isUnique;
    // A null array means no change and returns this same node, not a copy.
    if (newAnnos == null) return this;
    assert newAnnos.length == 2;
    // Each null entry keeps the current annotation, so {null, loc} replaces only sourceLocation.
    // Children are shared with this node in their stored, possibly unforced form, and the copy is
    // non-unique.
    return new PannoDcl(fn, bound, ty,newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar,newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "fn";
      case 1: return "bound";
      case 2: return "ty";
      default: return null;
    }
  }

  /**
   * Only ty at index 2 is a decorable nonterminal. Out-of-range indices return false rather than
   * throwing.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Forces and caches the requested child; getChildLazy below returns the stored object, which may
   * still be a thunk. Both return null for an unknown index.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_fn();
      case 1: return getChild_bound();
      case 2: return getChild_ty();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return fn;
      case 1: return bound;
      case 2: return ty;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
                              default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy. fn and bound are reused as stored, and ty is replaced by the
   * context's undecorated form of that child, so the copy holds no decoration state. Annotations
   * carry over unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PannoDcl(fn,
                             bound,
                             context.childUndecoratedLazy(i_ty),
                             anno_silver_compiler_definition_env_sourceGrammar,
                             anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * The node never forwards. evalForward throws if it is called anyway, and
   * getForwardInheritedAttributes returns a slot array that is never filled here.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:annoDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:env:annoDcl";
  }

  /**
   * Builds a new type object on each call; it is always the unparameterized base type
   * AttributeDclInfo.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  public final static RTTIManager.Prodleton<PannoDcl> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PannoDcl> getProdleton() {
    return prodleton;
  }

  public final static class Prodleton extends RTTIManager.Prodleton<PannoDcl> {

    public String getName() {
      return "silver:compiler:definition:env:annoDcl";
    }

    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    /**
     * Checks, in order, that resultType unifies with AttributeDclInfo, that exactly three child
     * ASTs were given, and that the annotation names match the expected pair in order. Any
     * mismatch throws SilverError before anything is reified. Each child and annotation is then
     * reified against its declared type, and a failure is rethrown with the production name and
     * the child index or annotation name so the trace shows where it happened.
     */
    public PannoDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      final int i_sourceGrammar = 0;
      final int i_sourceLocation = 1;

      assert annoNames.length == annoASTs.length;

      // Ensure the resulting production type matches what reify wants to construct
      TypeRep given = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // A unify failure means the caller asked for a different nonterminal than this production
      // builds.
      if(!TypeRep.unify(resultType, given)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + given.toString() + " production silver:compiler:definition:env:annoDcl AST.");
      }

      // Child count
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:env:annoDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnoNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so {sourceLocation, sourceGrammar} is rejected even
      // though both names are present.
      if(!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production silver:compiler:definition:env:annoDcl expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }

      Object c_fn = null, c_bound = null, c_ty = null, anno_silver_compiler_definition_env_sourceGrammar = null, anno_silver_compiler_definition_env_sourceLocation = null;

      try {
         c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
         c_bound = null;
      } catch(SilverException trace) {
        // The 3 and 0 are the production's child count and the index of the failing child.
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoDcl", "fn", 3, 0, trace);
      }
      try {
         // bound is reified as a list of TyVar, matching the [TyVar] child type in getTypeUnparse.
         c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
         c_ty = null;
      } catch(SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoDcl", "bound", 3, 1, trace);
      }
      try {
         c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
         anno_silver_compiler_definition_env_sourceGrammar = null;
      } catch(SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:annoDcl", "ty", 3, 2, trace);
      }
      try {
         anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[0]);
         anno_silver_compiler_definition_env_sourceLocation = null;
      } catch(SilverException trace) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoDcl", "silver:compiler:definition:env:sourceGrammar", trace);
      }
      try {
         anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[1]);
      } catch(SilverException trace) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:annoDcl", "silver:compiler:definition:env:sourceLocation", trace);
      }

      // The reified node is always built non-unique.
      PannoDcl result = new PannoDcl(false, c_fn, c_bound, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
      return result;
    }

    /**
     * Reads three children, then resets i and reads two annotations. childValues therefore needs
     * at least 3 entries and annoValues at least 2, and extra entries are ignored. The order is
     * fn, bound, ty, then sourceGrammar, sourceLocation.
     */
    public PannoDcl constructDirect(Object[] childValues, Object[] annoValues) {
      int i = 0;
      Object c_fn = childValues[i];
      ++i;
      Object c_bound = childValues[i];
      ++i;
      Object c_ty = childValues[i];
      ++i;
  i = 0;
      Object anno_silver_compiler_definition_env_sourceGrammar = annoValues[i];
      ++i;
      Object anno_silver_compiler_definition_env_sourceLocation = annoValues[i];
      ++i;
      PannoDcl result = new PannoDcl(c_fn, c_bound, c_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
      return result;
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  static void initProductionAttributeDefinitions() {
    // fullName returns child fn as stored, without decorating it.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
  
  return context.childAsIs(PannoDcl.i_fn);}
  
      // Points to where this equation is defined in the grammar source, for use in error reports.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(314), Integer.valueOf(2), Integer.valueOf(314), Integer.valueOf(20), Integer.valueOf(10047), Integer.valueOf(10065));
      }
    };
    // typeScheme builds a polyType. bound is passed lazily as-is, and ty is read decorated, then
    // transformed back to its undecorated form so the resulting Type is not tied to this
    // decoration. The origin marks the polyType as a new construction from this node.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
  
  return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PannoDcl.i_bound), Thunk.transformUndecorate(context.childDecoratedLazy(PannoDcl.i_ty), new OriginContext(context.getNode(), null)));}
  
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(316), Integer.valueOf(2), Integer.valueOf(316), Integer.valueOf(40), Integer.valueOf(10069), Integer.valueOf(10107));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
  
  // This production always describes an annotation.
  return true;}
  
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(317), Integer.valueOf(2), Integer.valueOf(317), Integer.valueOf(27), Integer.valueOf(10110), Integer.valueOf(10135));
      }
    };
  }

  /**
   * Positional builder used by the runtime. Children come in the order fn, bound, ty and
   * annotations in the order sourceGrammar, sourceLocation; originCtx is not passed on, and the
   * node is non-unique.
   */
  public final static NodeFactory<NAttributeDclInfo> factory = new Factory();

  public final static class Factory extends NodeFactory<NAttributeDclInfo> {
    
      public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PannoDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
      }
    
    /**
     * Curried function type with three positional parameters (String, [TyVar], Type), then the two
     * named annotations (String, Location), yielding AttributeDclInfo. FunctionTypeRep records 3
     * positional arguments and the annotation names.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:env:annoDcl";
    }

  }
}
