/*
 * Builds the environment entry for a dispatch type declaration: a tree node with one child, a
 * named signature, plus a source grammar and a source location annotation. Its synthesized
 * attributes are lazy equations kept in a static table that initProductionAttributeDefinitions
 * fills, and getSynthesized reads that table, so it must be filled before any attribute is
 * demanded. The equations take fullName from the child, wrap the child in a dispatch type for
 * typeScheme, hand the child back as dispatchSignature, and set isType to true. Nodes come from
 * the constructors, from Factory.invoke, from Prodleton.constructDirect, or from Prodleton.reify,
 * which checks an AST's shape before reifying its parts.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.PmonoType;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

@SuppressWarnings("unchecked")
public final class PdispatchDcl extends NTypeDclInfo {
  /**
   * Index of the only child, used as the switch key by the child accessors and by the attribute
   * equations through childAsIs.
   */
  public static final int i_ns = 0;
  public static final String[] childNames = { "ns" };
  public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature" };
  /**
   * The count comes from Init and sizes every per-local array below, so all of them share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_dispatchDcl;
  public static final String[] occurs_local = new String[PdispatchDcl.num_local_attrs];
  /**
   * Indexed by Init's attribute indices for TypeDclInfo and shared by all instances; slots that
   * initProductionAttributeDefinitions does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];
  /**
   * One row per child, so the length matches getNumberOfChildren; the rows are not set in this
   * class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PdispatchDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PdispatchDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdispatchDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdispatchDcl.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdispatchDcl.num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[PdispatchDcl.num_local_attrs];

  /**
   * Holds either the child as first passed, possibly an undemanded value, or the demanded
   * NNamedSignature once getChild_ns has run.
   */
  private Object ns;

  public PdispatchDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

    this.ns = ns;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PdispatchDcl(final NOriginInfo origin, final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Defaults origin to null.
   */
  public PdispatchDcl(final boolean isUniqueInvocation, final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  public PdispatchDcl(final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  public final NNamedSignature getChild_ns()  {
    final NNamedSignature result = (NNamedSignature) Util.demand(ns);  // Remove any indirection on the child to reduce space usage
    ns = result;  // And let the GC reduce it early
    return result;
  }

  @Override
  public final PdispatchDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) {
      return this;
    }
    assert annos.length == 2;
    // The copy reuses the stored child as it stands, demanded or not, and is built as a non-unique
    // node.
    return new PdispatchDcl(
      ns,
      (annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar),
      (annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation));
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_ns: return "ns";
      default: return null;
    }
  }

  /**
   * Both branches give false, so no index counts as a decorable child.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_ns: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index)  {
    switch(index) {
      case i_ns: return getChild_ns();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this hands back the raw field without demanding it, so callers may get an
   * undemanded value or the cached signature.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ns: return (Object) ns;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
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
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward gives false, so the runtime should not call this; reaching it means an internal
   * inconsistency.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:dispatchDcl erroneously claimed to forward");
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
    return "silver:compiler:definition:env:dispatchDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
  }

  static void initProductionAttributeDefinitions() {
    // fullName is read from the decorated child signature's own fullName attribute, so it follows
    // that signature.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;
        return ((NNamedSignature)context.childAsIs(PdispatchDcl.i_ns)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Points at the declaring grammar source so errors in this equation can be reported
        // against it.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 285, 2, 285, 29, 9264, 9291);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;
        // Each wrapper gets a fresh construction origin from the current node, and the child is
        // passed lazily, so building the type scheme does not force the signature.
        return new PmonoType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PdispatchType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PdispatchDcl.i_ns)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 287, 2, 287, 46, 9295, 9339);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;
        // dispatchSignature gives back the child exactly as held by the decorated context, with no
        // copy or change.
        return context.childAsIs(PdispatchDcl.i_ns);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 288, 2, 288, 29, 9342, 9369);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;
        // A constant equation: every dispatchDcl entry names a type.
        return true;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 289, 2, 289, 20, 9372, 9390);
      }
    };
  }

  /**
   * Single shared instance that the runtime uses for reflection over this production.
   */
  public static final RTTIManager.Prodleton<PdispatchDcl> prodleton = new PdispatchDcl.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PdispatchDcl> {

    public Prodleton() {}

    @Override
    public PdispatchDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int sourceGrammarIndex, sourceLocationIndex;
      sourceGrammarIndex = 0;
      sourceLocationIndex = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      // The requested result type must unify with TypeDclInfo; otherwise the AST cannot stand for
      // this production.
      if(!common.TypeRep.unify(resultType, givenType)) {
      	throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:dispatchDcl AST.");
      }

      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:dispatchDcl expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals is order-sensitive, so the names must arrive as sourceGrammar then
      // sourceLocation; the reversed order is rejected even though both names are present.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:dispatchDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }


      Object ns = null;
      Object anno_silver_compiler_definition_env_sourceGrammar = null;
      Object anno_silver_compiler_definition_env_sourceLocation = null;
      try {
        // A failure is rewrapped with the production name, the child's name, the child count 1 and
        // its index, giving a trace through nested reification.
        ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch(final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:dispatchDcl", childNames[i_ns], 1, i_ns, e);
      }
      
      try {
        // The source grammar annotation is reified as a String.
        anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:dispatchDcl", annotationNames[0], e);
      }
      try {
        // The source location annotation is reified as silver:core:Location.
        anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(final SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:dispatchDcl", annotationNames[1], e);
      }

      return new PdispatchDcl(ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PdispatchDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object ns = children[counter];
      counter++;
      counter = 0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object anno_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PdispatchDcl(ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:env:dispatchDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
      return NTypeDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The signature text lists the single child before the semicolon and the two annotations
      // with their types after it, matching childTypes and the reify checks.
      return "(silver:compiler:definition:env:TypeDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      // Matches getNumberOfChildren and the check in reify.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      // Matches the two annotation names that reify expects.
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PdispatchDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PdispatchDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PdispatchDcl.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PdispatchDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTypeDclInfo> factory = new Factory();

  /**
   * Generic way to build this production from positional arrays, used where only a NodeFactory of
   * TypeDclInfo is at hand.
   */
  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    public Factory() {}

    @Override
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdispatchDcl(false, children[0], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried form: a function of one positional argument with two named annotations, applied in
      // turn to NamedSignature, String and Location, giving TypeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:dispatchDcl";
    }

  }

}
