/*
 * Defines a strategy-expression tree node with two children: an already-decorated attribute
 * reference and a nested strategy expression, plus a genName annotation. Instances come from the
 * constructors, from the Factory (positional argument arrays) or from the Prodleton (reifying an
 * AST after checking its type, child count and annotation names). All attribute behaviour lives in
 * static per-production tables that initProductionAttributeDefinitions fills with Lazy equations,
 * and until it runs the table getters return null entries. Most equations either pass the nested
 * strategy's results through or, when the referenced attribute matches the current frame, build
 * expression trees that access that attribute instead.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node whose attr child is used as given and whose s child is decorated by the runtime,
 * so only s receives inherited-attribute equations. Every instance shares the static tables below.
 * Per-node state is the two child slots, the genName annotation, and the origin and uniqueness
 * flag held by the superclass.
 */
public final class Pinlined extends NStrategyExpr {
  /**
   * Taken from Init so that every per-local table is sized to the locals registered for this
   * production; occurs_local supplies their names to getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_inlined;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute index, not by child. Each slot holds the equation installed
   * by initProductionAttributeDefinitions, and slots with no equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child position; inner index is an inherited-attribute index on
   * StrategyExpr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Allocated but not filled anywhere in this class, since hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Child positions; they must agree with childNames, the switch statements below and the argument
   * order in the constructors, the Factory and reify.
   */
  public static final int i_attr = 0;
  public static final int i_s = 1;
  public static final String[] childNames = {"attr", "s"};
  public static final String[] childTypes = {null, "silver:compiler:extension:strategyattr:StrategyExpr"};
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only position 1 (s) gets an inner table, because attr is not decorable;
    // getChildInheritedAttributes(0) therefore returns null.
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  /**
   * Each child slot starts as whatever the caller passed, possibly an unevaluated thunk, and its
   * getter replaces it with the demanded value the first time it runs.
   */
  private Object child_attr;
  private Object child_s;
  /**
   * Forces the attr slot and writes the result back, so a second call returns the cached node
   * without demanding again. The cast fails if the value is not a DecoratedNode.
   */
  public final DecoratedNode getChild_attr() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  /**
   * Same caching as getChild_attr, but the value must be an undecorated NStrategyExpr; duplicate
   * uses this getter to obtain a node it can copy.
   */
  public final NStrategyExpr getChild_s() {
    NStrategyExpr result = (NStrategyExpr)Util.demand(child_s);
    child_s = result;
    return result;
  }
  /**
   * Primary constructor, to which the others delegate. The u flag marks the node unique, and
   * updateAnnos asserts it is false. Children are stored unforced, so constructing a node never
   * evaluates them.
   */
  public Pinlined(final NOriginInfo oi, final boolean u, final Object c_attr, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    super(oi, u, a_silver_compiler_extension_strategyattr_genName);
    child_attr = c_attr;
    child_s = c_s;
  }
  /**
   * Defaults the uniqueness flag to false.
   */
  public Pinlined(final NOriginInfo oi, final Object c_attr, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(oi, false, c_attr, c_s, a_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Leaves the origin info null.
   */
  public Pinlined(final boolean u, final Object c_attr, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, u, c_attr, c_s, a_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Null origin and non-unique; constructDirect uses this form.
   */
  public Pinlined(final Object c_attr, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, c_attr, c_s, a_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Returns a new node with genName replaced, sharing both child slots and the origin with this
   * one. The array must have exactly one entry because genName is the only annotation.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Pinlined updateAnnos(final Object[] annotations) {
    // Prevent mutation of unique nodes
    assert(!isUnique);
    // Null means no annotation changes, so the same instance is returned rather than a copy.
    if (annotations == null) {
      return this;
    }
    assert(annotations.length == 1);
    // A null entry keeps the current genName: with annotations = {null} the result differs from
    // this node only in identity.
    return new Pinlined(origin, child_attr, child_s, (annotations[0] != null) ? annotations[0] : anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Maps positions to the names in childNames; any position other than 0 or 1, including a
   * negative one, yields null.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "attr";
      case 1: return "s";
      default:
        return null;
    }
  }
  /**
   * Only s is decorated by the runtime. attr arrives decorated already, so position 0 and unknown
   * positions report false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return true;
      default:
         return false;
    }
  }
  /**
   * Goes through the caching getters, so calling this turns a stored thunk into its value;
   * getChildLazy returns the slot without forcing it.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_attr();
      case 1: return this.getChild_s();
    default: return null;
    }
  }
  /**
   * Returns the raw slot, which is either an unevaluated thunk or the value cached by an earlier
   * getter call.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_attr;
      case 1: return child_s;
    default: return null;
    }
  }
  /**
   * No child has a decoration site in this production, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Despite the parameter name, the argument is a synthesized-attribute index into the shared
   * table.
   */
  public Lazy getSynthesized(final int child) {
    return synthesizedAttributes[child];
  }
  public Lazy[] getLocalInheritedAttributes(final int att) {
    return localInheritedAttributes[att];
  }
  public Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }
  /**
   * Rebuilds an undecorated node from a decorated context. attr is taken as is, since this node
   * never decorated it, while s is undecorated; the origin and genName carry over unchanged.
   */
  public Node evalUndecorate(final DecoratedNode ctx) {
    return new Pinlined(origin, ctx.childAsIsLazy(0), ctx.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * hasForward returns false, and evalForward throws an internal error naming this production
   * instead of building a forward.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode ctx) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:inlined erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * These accessors index the static per-local tables by local index; an index at or beyond
   * num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public Lazy getLocal(final int k) {
    return localAttributes[k];
  }
  public Lazy getLocalDecSite(final int k) {
    return localDecSites[k];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:strategyattr:inlined";
  }

  /**
   * Copies the strategy part of the tree and records where the copy came from: the new origin info
   * points back at this node and carries overrideNotes. attr is shared, not copied, and s is
   * duplicated recursively.
   */
  @Override
  public NStrategyExpr duplicate(final Node redexNode, final ConsCell overrideNotes) {
    NOriginInfo retOI;
    // With a redex the origin info records both this node and the redex; without one it records
    // only this node.
    if (redexNode != null) {
      retOI = new PoriginAndRedexOriginInfo(this, redexNode /* The actual redex node here */, overrideNotes, Boolean.valueOf(true), overrideNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      retOI = new PoriginOriginInfo(this, Boolean.valueOf(true), overrideNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    
    // Children are duplicated with a null redex, so only the node on which duplicate is called
    // directly records a redex. getChild_s forces the s slot first.
    return new Pinlined(retOI, isUnique, child_attr, getChild_s().duplicate(null /* Children get no redex */, overrideNotes), anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Keeps the children, annotation and uniqueness flag and changes only the origin info. The slots
   * are passed unforced, so the copy can share thunks with this node.
   */
  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo newOI) {
    return new Pinlined(newOI, isUnique, child_attr, child_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Always the base type of the StrategyExpr nonterminal; the production has no type parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Shared runtime-type descriptor for this production, returned by getProdleton. Its Prodleton
   * class also rebuilds nodes from ASTs and from argument arrays.
   */
  public static final RTTIManager.Prodleton<Pinlined> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pinlined> {
    public Prodleton() { }
    /**
     * Checks the result type, the child count and the annotation names, in that order, before
     * reifying anything, so a mismatch fails with a SilverError before any child is touched. A
     * failure while reifying a child or the annotation is rethrown wrapped with the production
     * name and the failing part.
     */
    public Pinlined reify(final NAST origin, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    
      // The caller must pass parallel arrays of annotation names and annotation ASTs.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_compiler_extension_strategyattr_genName = 0;
    
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Fails when the requested type cannot unify with StrategyExpr, for example when a String is
      // requested from this AST.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:inlined AST.");
    
      // Exactly two child ASTs are required; passing three gives a message ending in "expected 2
      // child(ren), but got 3."
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:strategyattr:inlined expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals requires the same names in the same order, so an AST with no annotations, or
      // with genName plus another, is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:inlined expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      Object c_attr = null;
      Object c_s;
      // attr is reified at the decorated QNameAttrOccur type to match the child's declared type; a
      // failure is reported as child attr, index 0 of 2.
      try {
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[0]);
        c_s = null;
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:inlined", "attr", 2, 0, e); }
      Object a_silver_compiler_extension_strategyattr_genName;
      try {
        // s is reified at the plain StrategyExpr type, so reification recurses into the nested
        // strategy; a failure is reported as index 1 of 2.
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
        a_silver_compiler_extension_strategyattr_genName = null;
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:inlined", "s", 2, 1, e); }
      try {
        // genName must reify as a String.
        a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:inlined", "silver:compiler:extension:strategyattr:genName", e); }
    
      // The origin info marks the node as built by reification and keeps the source AST and the
      // rules list.
      return new Pinlined(new PoriginOriginInfo(origin, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_s, a_silver_compiler_extension_strategyattr_genName);
    }
    /**
     * Builds a node from positional arrays without any checks: children must hold attr and then s,
     * and annotations must hold genName first.
     */
    public Pinlined constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      Object c_attr = children[i];
      i++;
      Object c_s = children[i];
      i++;
      // The counter restarts at zero because annotations are numbered separately from children.
      i = 0;
      Object a_silver_compiler_extension_strategyattr_genName = annotations[i];
      i++;
      // The result has no origin info and is not unique.
      return new Pinlined(c_attr, c_s, a_silver_compiler_extension_strategyattr_genName);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:inlined";
    }
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
    /**
     * Human-readable signature: attr must be decorated with attrFor, grammarName, config and env,
     * and genName is a named String argument.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= Decorated silver:compiler:definition:core:QNameAttrOccur with {silver:compiler:definition:core:attrFor, :grammarName, silver:compiler:definition:env:config, :env} silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * These getters return the static arrays themselves, so callers share the same array objects
     * that the nodes use.
     */
    public String[] getOccursInh() {
      return Pinlined.occurs_inh;
    }
    public String[] getChildNames() {
      return Pinlined.childNames;
    }
    public String[] getChildTypes() {
      return Pinlined.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pinlined.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pinlined> getProdleton() {
    return prodleton;
  }
  /**
   * Factory form of the constructor: it takes positional children and annotations and returns the
   * node typed as StrategyExpr.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    public Factory() { }
    /**
     * Unlike constructDirect, the origin comes from the calling context and the node is explicitly
     * non-unique. children[0], children[1] and annotations[0] become attr, s and genName.
     */
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pinlined(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Encodes the function type as successive applications: a two-argument function with the
      // named genName parameter, applied in turn to decorated QNameAttrOccur, StrategyExpr, String
      // for genName, and StrategyExpr as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:inlined";
    }
  }
  /**
   * Installs every equation of this production into the static tables. Each equation is a Lazy
   * evaluated against the node's DecoratedNode context, where child 0 is read as is and child 1 is
   * read decorated.
   */
  static void initProductionAttributeDefinitions() {
    // unparse wraps both parts: if s unparses to "id" and attr to "fwd", the result is "(id aka
    // fwd)". The pieces are joined through nested StringCatter objects.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //"(" ++ s.unparse ++ " aka " ++ attr.unparse ++ ")"
        return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(new StringCatter(" aka "), new StringCatter((StringCatter)((DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(")")))));
      }
      // Each equation carries its own getSourceLocation, which gives the span in StrategyExpr.sv
      // that defines it.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1352, 2, 1352, 54, 53881, 53933);
      }
    };
    // s receives the frame this node inherited, so attrRef and totalTranslation, which read frame
    // on this node, see the same signature as the nested strategy.
    childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //_inh.silver:compiler:definition:core:frame
        return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1353, 2, 1353, 36, 53936, 53970);
      }
    };
    // A collection object is created only when the slot is still null; either way this production
    // then sets its base to s's liftedStrategies, so the nested strategy's lifted strategies
    // propagate upward.
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //s.silver:compiler:extension:strategyattr:liftedStrategies
        return context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1353, 2, 1353, 36, 53936, 53970);
      }
    });
    // attrRefName is a just even when matchesFrame is false. The full name from the attribute's
    // declaration is computed inside a thunk, so the declaration is decorated only when the value
    // is demanded.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //just(attr.attrDcl.fullName)
        return new Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return ((common.Decorable)((DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); }}));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1354, 2, 1354, 48, 53973, 54019);
      }
    };
    // Totality is taken from s alone; attrTotal, which checks the named attribute, is not
    // consulted here.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //s.silver:compiler:extension:strategyattr:isTotal
        return context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1355, 2, 1355, 26, 54022, 54046);
      }
    };
    // Likewise passed straight through from s, with no contribution from attr.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //s.silver:compiler:extension:strategyattr:isTotalInProd
        return context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1356, 2, 1356, 38, 54049, 54085);
      }
    };
    // This node always reports itself simple, whatever s reports; the translation equations below
    // test s.isSimple, not this value.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //true
        return true;
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1357, 2, 1357, 22, 54088, 54108);
      }
    };
    // Local attrTotal asks attrIsTotal whether the attribute named by attr's declaration is total
    // in the inherited env. Both arguments are passed lazily, so env and the full name are
    // evaluated only if attrIsTotal demands them.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1359_8_attrTotal__ON__silver_compiler_extension_strategyattr_inlined] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //attrIsTotal(env, attr.attrDcl.fullName)
        return PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return ((common.Decorable)((DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); }}));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1359, 2, 1359, 73, 54112, 54183);
      }
    };
    // Local attrRef builds an expression tree that accesses the attribute named by attr on the
    // production's output element, with the element name taken from frame's signature. The dot
    // token takes the parsed origin location when getParsedOriginLocation finds one and a fixed
    // fallback otherwise; attr is passed undecorated.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1360_21_attrRef__ON__silver_compiler_extension_strategyattr_inlined] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //makeName(frame.signature.outputElement.elementName).attr
        return new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }}), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1361, 4, 1361, 56, 54239, 54291)); }}))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1361, 56, 1361, 57, 54291, 54292), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), common.Thunk.transformUndecorate(context.childAsIsLazy(0), new common.OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1360, 2, 1362, 4, 54186, 54319);
      }
    };
    // liftedProdStmts gets an empty statement as its base, so this production adds no lifted
    // statements of its own, and unlike liftedStrategies nothing is taken from s.
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //emptyProductionStmt()
        return new silver.compiler.definition.core.PemptyProductionStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1363, 2, 1363, 47, 54322, 54367);
      }
    });
    // If attr.matchesFrame is false, the result is a false literal. If it is true and either
    // s.isSimple or attrTotal holds, s's own isSuccessTranslation is reused; otherwise the result
    // is attrRef.silver:core:isJust. Trace: matchesFrame true, isSimple false and attrTotal false
    // give the isJust access. The || reads attrTotal only when s is not simple.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //if attr.matchesFrame then if s.isSimple || attrTotal then attrAccessCopy(s.isSuccessTranslation) else attrRef.silver:core:isJust else false
        return ((Boolean)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ? ((((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) || (((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1359_8_attrTotal__ON__silver_compiler_extension_strategyattr_inlined)).booleanValue()) ? new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1360_21_attrRef__ON__silver_compiler_extension_strategyattr_inlined), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1369, 39, 1369, 40, 54537, 54538), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1369, 40, 1369, 46, 54538, 54544), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1369, 46, 1369, 47, 54544, 54545), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1369, 47, 1369, 51, 54545, 54549), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1369, 51, 1369, 52, 54549, 54550), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("isJust"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1369, 52, 1369, 58, 54550, 54556), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})))))))) : new silver.compiler.definition.core.PfalseConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TFalse_kwd(new common.StringCatter("false"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1370, 23, 1370, 28, 54582, 54587), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1364, 2, 1370, 31, 54370, 54590);
      }
    };
    // When matchesFrame is true there are three outcomes: a simple s reuses s.partialTranslation,
    // a total attribute gives asPartial(attrRef), and otherwise attrRef itself. When it is false,
    // the result is an empty-argument application of silver:core:nothing, built token by token
    // with the same location fallback as attrRef.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //if attr.matchesFrame then if s.isSimple then attrAccessCopy(s.partialTranslation) else if attrTotal then asPartial(attrRef) else attrRef else silver:core:nothing()
        return ((Boolean)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ? ((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1359_8_attrTotal__ON__silver_compiler_extension_strategyattr_inlined)).booleanValue() ? PasPartial.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1360_21_attrRef__ON__silver_compiler_extension_strategyattr_inlined)) : (NExpr)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1360_21_attrRef__ON__silver_compiler_extension_strategyattr_inlined) : new silver.compiler.definition.core.PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1377, 23, 1377, 29, 54788, 54794), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1377, 29, 1377, 30, 54794, 54795), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1377, 30, 1377, 34, 54795, 54799), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1377, 34, 1377, 35, 54799, 54800), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("nothing"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1377, 35, 1377, 42, 54800, 54807), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1377, 42, 1377, 43, 54807, 54808), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1377, 43, 1377, 44, 54808, 54809), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1371, 2, 1377, 47, 54593, 54812);
      }
    };
    // Unlike the two equations above, this one does not test matchesFrame. A simple s reuses
    // s.totalTranslation and a total attribute yields attrRef directly; otherwise asTotal receives
    // the output element's type from frame together with attrRef, both lazily.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //if s.isSimple then attrAccessCopy(s.totalTranslation) else if attrTotal then attrRef else asTotal(frame.signature.outputElement.typerep, attrRef)
        return ((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : ((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1359_8_attrTotal__ON__silver_compiler_extension_strategyattr_inlined)).booleanValue() ? (NExpr)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1360_21_attrRef__ON__silver_compiler_extension_strategyattr_inlined) : PasTotal.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)); }}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1360_21_attrRef__ON__silver_compiler_extension_strategyattr_inlined));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1378, 2, 1383, 69, 54815, 54992);
      }
    };
    // isOutermost is copied unchanged from the parent to s, so wrapping a strategy in this
    // production does not alter it.
    childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //_inh.silver:compiler:extension:strategyattr:isOutermost
        return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1385, 2, 1385, 34, 54998, 55030);
      }
    };
    // s inherits this node's inlinedStrategies with the attribute's full name pushed on the front:
    // inherited [a] with attr named b gives s the list [b, a]. Both the head and the tail are
    // passed lazily.
    childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        //attr.attrDcl.fullName :: _inh.silver:compiler:extension:strategyattr:inlinedStrategies
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval() { return ((common.Decorable)((DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); }}), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1386, 2, 1386, 71, 55033, 55102);
      }
    };
  }
}
