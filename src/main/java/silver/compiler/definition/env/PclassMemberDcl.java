/*
 * Holds one class-member entry of the value environment as a tree node with five children: a name
 * string, a list of bound type variables, the class head context, a list of further contexts, and
 * a type, plus two annotations for source grammar and source location. Children are stored as
 * possibly unevaluated objects, and each getChild_ accessor forces its child once and caches the
 * result. Static tables indexed by attribute numbers hold the equations, and
 * initProductionAttributeDefinitions fills three of them: fullName, typeScheme and isEqual. The
 * nested Factory and Prodleton build nodes at run time, and reify checks an AST's type, arity and
 * annotation names before constructing.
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
import common.PatternLazy;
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

import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Inherits num_syn_attrs, num_inh_attrs, occurs_inh and the annotation fields from NValueDclInfo,
 * so the tables below are sized from the parent's attribute counts.
 */
public final class PclassMemberDcl extends NValueDclInfo {
  /**
   * These child indices follow the constructor parameter order and childNames; Factory.invoke and
   * constructDirect use them to pick entries out of a children array.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_clsHead = 2;
  public static final int i_contexts = 3;
  public static final int i_ty = 4;
  public static final String[] childNames = {"fn", "bound", "clsHead", "contexts", "ty"};
  /**
   * Only the decorable children (2 and 4, per isChildDecorable) name a nonterminal type here; the
   * other entries are null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:type:Context", null, "silver:compiler:definition:type:Type"};
  /**
   * Every local-attribute table below is sized by this count taken from Init, so all of them share
   * one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_classMemberDcl;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Each slot stays null until initProductionAttributeDefinitions assigns an equation, so
   * getSynthesized returns null for any attribute left without one.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [num_syn_attrs];
  /**
   * The outer array has one slot per child, but only slots 2 and 4 get inner arrays in the static
   * blocks below; getChildInheritedAttributes returns null for children 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static { childInheritedAttributes[2] = new Lazy[NContext.num_inh_attrs]; }
  static { childInheritedAttributes[4] = new Lazy[NType.num_inh_attrs]; }
  /**
   * Every child gets -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @SuppressWarnings("unused")
  private Object child_fn;  
  @SuppressWarnings("unused")
  private Object child_bound;  
  @SuppressWarnings("unused")
  private Object child_clsHead;  
  @SuppressWarnings("unused")
  private Object child_contexts;  
  @SuppressWarnings("unused")
  private Object child_ty;  
  /**
   * The origin argument is accepted but neither stored nor passed to the superclass; only isUnique
   * and the two annotations go up.
   */
  public PclassMemberDcl(final NOriginInfo origin, final boolean isUnique, final Object tmp_child_fn, final Object tmp_child_bound, final Object tmp_child_clsHead, final Object tmp_child_contexts, final Object tmp_child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUnique, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    this.child_fn = tmp_child_fn;  
    this.child_bound = tmp_child_bound;  
    this.child_clsHead = tmp_child_clsHead;  
    this.child_contexts = tmp_child_contexts;  
    this.child_ty = tmp_child_ty;  
  }  
  /**
   * This overload and the two below fill defaults down the chain: a missing isUnique becomes false
   * and a missing origin becomes null.
   */
  public PclassMemberDcl(final NOriginInfo origin, final Object tmp_child_fn, final Object tmp_child_bound, final Object tmp_child_clsHead, final Object tmp_child_contexts, final Object tmp_child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, tmp_child_fn, tmp_child_bound, tmp_child_clsHead, tmp_child_contexts, tmp_child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }  
  public PclassMemberDcl(final boolean isUnique, final Object tmp_child_fn, final Object tmp_child_bound, final Object tmp_child_clsHead, final Object tmp_child_contexts, final Object tmp_child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUnique, tmp_child_fn, tmp_child_bound, tmp_child_clsHead, tmp_child_contexts, tmp_child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }  
  public PclassMemberDcl(final Object tmp_child_fn, final Object tmp_child_bound, final Object tmp_child_clsHead, final Object tmp_child_contexts, final Object tmp_child_ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, tmp_child_fn, tmp_child_bound, tmp_child_clsHead, tmp_child_contexts, tmp_child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }  
  public final StringCatter getChild_fn() {
    // Util.demand forces a thunk, and the assignment back caches the result so later calls skip
    // evaluation; the cast throws ClassCastException if the child holds another type.
    StringCatter undecorated = (StringCatter) Util.demand(child_fn);  
    child_fn = undecorated;  
    return undecorated;  
  }  
  public final ConsCell getChild_bound() {
    ConsCell undecorated = (ConsCell) Util.demand(child_bound);  
    child_bound = undecorated;  
    return undecorated;  
  }  
  public final silver.compiler.definition.type.NContext getChild_clsHead() {
    NContext undecorated = (NContext) Util.demand(child_clsHead);  
    child_clsHead = undecorated;  
    return undecorated;  
  }  
  public final ConsCell getChild_contexts() {
    ConsCell undecorated = (ConsCell) Util.demand(child_contexts);  
    child_contexts = undecorated;  
    return undecorated;  
  }  
  public final NType getChild_ty() {
    NType undecorated = (NType) Util.demand(child_ty);  
    child_ty = undecorated;  
    return undecorated;  
  }  
  /**
   * With null this node is returned unchanged. Otherwise a fresh node is built whose annotations
   * take each non-null new entry and keep the old one where null; for example {null, loc} keeps
   * the grammar and swaps in loc. Children are passed as stored, possibly still unforced.
   */
  public final PclassMemberDcl updateAnnos(final Object[] newAnnos) {
    assert(!isUnique);  
    if (newAnnos == null) {
      return this;  
    }  
    assert(newAnnos.length == 2);  
    // The seven-argument constructor gives the copy a null origin and isUnique false, whatever
    // this node had.
    return new PclassMemberDcl(child_fn, child_bound, child_clsHead, child_contexts, child_ty, ((newAnnos[0] != null) ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar), ((newAnnos[1] != null) ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation));  
  }  
  @Override
  public String getNameOfChild(final int i) {
    // Indices outside 0..4 fall through and yield null.
    switch (i) { 
      case 0: return "fn";
      case 1: return "bound";
      case 2: return "clsHead";
      case 3: return "contexts";
      case 4: return "ty";
    }
    return null;  
  }  
  @Override
  public boolean isChildDecorable(final int i) {
    // Only clsHead and ty are decorable, matching the non-null childTypes entries and the
    // inherited-attribute arrays built above.
    switch (i) { 
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
    }
    return false;  
  }  
  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces the child through its getter, which also caches the forced
    // value in the field.
    switch(index) { 
      case 0: return getChild_fn();
      case 1: return getChild_bound();
      case 2: return getChild_clsHead();
      case 3: return getChild_contexts();
      case 4: return getChild_ty();
    default: return null;  
    }  
  }  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object as is, which may still be an unevaluated thunk.
    switch(index) { 
      case 0: return child_fn;  
      case 1: return child_bound;  
      case 2: return child_clsHead;  
      case 3: return child_contexts;  
      case 4: return child_ty;  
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
    return 5;  
  }  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];  
  }  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];  
  }  
  @Override
  public Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];  
  }  
  /**
   * Rebuilds an undecorated copy: the two decorable children come from the decorated context as
   * lazy undecorated values, while fn, bound and contexts are reused as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PclassMemberDcl(child_fn, child_bound, context.childUndecoratedLazy(2), child_contexts, context.childUndecoratedLazy(4), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);  
  }  
  @Override
  public boolean hasForward() {
    return false;  
  }  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:classMemberDcl erroneously claimed to forward");  
  }  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;  
  }  
  @Override
  public boolean getLocalIsForward(final int prod) {
    return localIsForward[prod];  
  }  
  public boolean isLocalDecorable(final int prod) {
    return localDecorable[prod];  
  }  
  @Override
  public Lazy getLocal(final int prod) {
    return localAttributes[prod];  
  }  
  public Lazy getLocalDecSite(final int prod) {
    return localDecSites[prod];  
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
    return "silver:compiler:definition:env:classMemberDcl";  
  }  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");  
  }  
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    /**
     * The origin context is ignored; annotations are read by position, sourceGrammar at 0 and
     * sourceLocation at 1.
     */
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclassMemberDcl(false, children[i_fn], children[i_bound], children[i_clsHead], children[i_contexts], children[i_ty], annotations[0], annotations[1]);  
    }  
    public final AppTypeRep getType() {
      // Builds a curried function type: a five-parameter function with the two named annotations,
      // applied in turn to String, [TyVar], Context, [Context], Type, String, Location and finally
      // the ValueDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));  
    }  
    public final String toString() {
      return "silver:compiler:definition:env:classMemberDcl";  
    }  
  }  
  public static final class Prodleton extends RTTIManager.Prodleton<PclassMemberDcl> {
    @Override
    public String getName() { return "silver:compiler:definition:env:classMemberDcl"; }

    @Override
    public int getChildCount() { return 5; }

    @Override
    public int getAnnoCount() { return 2; }

    @Override
    public String[] getChildNames() { return PclassMemberDcl.childNames; }

    @Override
    public String[] getChildTypes() { return PclassMemberDcl.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PclassMemberDcl.childInheritedAttributes; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Context [silver:compiler:definition:type:Context] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }

    public String[] getOccursInh() { return PclassMemberDcl.occurs_inh; }

    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }

    @Override
    public PclassMemberDcl reify(final NAST origAST, final ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // The requested result type must unify with ValueDclInfo, or reification stops before any
      // child is touched.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:classMemberDcl AST.");

      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:env:classMemberDcl expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals needs the same names in the same order, so sourceGrammar must come before
      // sourceLocation in the AST.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:classMemberDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object child_0 = null;
      try {
        // A failure in any child is wrapped with the production name, child name, child count and
        // index, so the error shows which of the five children failed.
        child_0 = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "fn", 5, 0, e);
      }

      Object child_1 = null;
      try {
        child_1 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "bound", 5, 1, e);
      }

      Object child_2 = null;
      try {
        child_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "clsHead", 5, 2, e);
      }

      Object child_3 = null;
      try {
        child_3 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "contexts", 5, 3, e);
      }

      Object child_4 = null;
      try {
        child_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "ty", 5, 4, e);
      }

      Object anno_0 = null;
      try {
        // Annotation failures are wrapped with the expected annotation name at the matching index.
        anno_0 = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:classMemberDcl", expectedAnnotationNames[sourceGrammarIndex], e);
      }

      Object anno_1 = null;
      try {
        anno_1 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:classMemberDcl", expectedAnnotationNames[sourceLocationIndex], e);
      }

      // The seven-argument constructor gives the result a null origin and isUnique false.
      PclassMemberDcl result = new PclassMemberDcl(child_0, child_1, child_2, child_3, child_4, anno_0, anno_1);
      return result;
    }

    @Override
    public PclassMemberDcl constructDirect(final Object[] children, final Object[] annotations) {
      // Unlike reify, this performs no type, count or name checks; callers must pass arrays in the
      // i_ index order with both annotations.
      return new PclassMemberDcl(children[i_fn], children[i_bound], children[i_clsHead], children[i_contexts], children[i_ty], annotations[0], annotations[1]);
    }
  }  
  /**
   * Single shared instances returned by getProdleton and used for run-time construction of this
   * production.
   */
  public static final RTTIManager.Prodleton<PclassMemberDcl> prodleton = new Prodleton();
  public static final NodeFactory<NValueDclInfo> factory = new Factory();
  @Override
  public RTTIManager.Prodleton<PclassMemberDcl> getProdleton() {
    return prodleton;  
  }  
  /**
   * Fills this production's synthesized-attribute equations; until it runs, the three slots it
   * sets stay null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;  
      // fullName is the fn child returned undecorated, so it is the declared member name string.
      return (context.childAsIs(0));  
    }
public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 165, 2, 165, 20, 5495, 5513);  
    }
};
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;  
      // typeScheme builds a constraint type from the bound variables, a context list with the
      // undecorated class head put in front of the contexts child, and the undecorated type. For
      // example, contexts [c1] gives the list [clsHead, c1].
      return (new PconstraintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)), context.childAsIsLazy(3)), Thunk.transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null))));  
    }
public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 166, 2, 166, 68, 5516, 5582);  
    }
};
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;  
      // isEqual is a nest of deferred thunks; nothing is compared until the outer value is
      // evaluated.
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
              // The node to compare against comes from the compareTo inherited attribute; it is
              // read only when the pattern loop begins.
              return (DecoratedNode) ((DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo));  
            }
});
          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
              // Result used when no classMemberDcl is found on the compareTo node's forwarding
              // chain; it evaluates to false.
              final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                          return (Boolean) Util.uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:169:4\n"))));  
                        }
});
                      return false;  
                    }
}).eval();
                }
});
              return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Follow the forwarding chain until a classMemberDcl is reached
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    // A node from another production falls through to the forwarding check below
                    // instead of matching.
                    if (scrutineeIter.getNode() instanceof PclassMemberDcl) {
                      // Each child of the matched node is wrapped lazily; of these, only the fn
                      // thunk is forced by the comparison below.
                      final Thunk<StringCatter> scrutineeFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
                          return (StringCatter) ((StringCatter) scrutinee.childAsIs(0));  
                        }
});
                      final Thunk<ConsCell> scrutineeBound =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
                          return (ConsCell) ((ConsCell) scrutinee.childAsIs(1));  
                        }
});
                      final Thunk<DecoratedNode> scrutineeClsHead = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
                          return (DecoratedNode) scrutinee.childDecorated(2);  
                        }
});
                      final Thunk<ConsCell> scrutineeContexts = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
                          return (ConsCell) ((ConsCell) scrutinee.childAsIs(3));  
                        }
});
                      final Thunk<DecoratedNode> scrutineeTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
                          return (DecoratedNode) scrutinee.childDecorated(4);  
                        }
});
                      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                          // Each of these fallback thunks delegates to the previous one and ends
                          // at matchFail; the final comparison does not evaluate them.
                          final Thunk<Boolean> fnMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                              return (Boolean) Util.uncheckedCast((matchFail.eval()));  
                            }
});
                          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                              final Thunk<Boolean> boundMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                  return (Boolean) Util.uncheckedCast((fnMatchFail.eval()));  
                                }
});
                              return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                  final Thunk<Boolean> clsHeadMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                      return (Boolean) Util.uncheckedCast((boundMatchFail.eval()));  
                                    }
});
                                  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                      final Thunk<Boolean> contextsMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                          return (Boolean) Util.uncheckedCast((clsHeadMatchFail.eval()));  
                                        }
});
                                      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                              return (Boolean) Util.uncheckedCast((contextsMatchFail.eval()));  
                                            }
});
                                          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
                                              final Thunk<StringCatter> fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
                                                  return (StringCatter) Util.uncheckedCast((scrutineeFn.eval()));  
                                                }
});
                                              // Names are compared by string contents first, and
                                              // && skips the type-scheme check when they differ.
                                              // The type schemes are then compared with the
                                              // PolyType equality instance: this node's typeScheme
                                              // against a copy of the compareTo node's typeScheme,
                                              // both passed in unevaluated.
                                              return ((((StringCatter) context.childAsIs(0)).toString().equals(fn.eval().toString())) && (Boolean) ((NodeFactory) Util.uncheckedCast((new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
                                                  return (new OriginContext(context.getNode(), null)).attrAccessCopy((NPolyType) ((DecoratedNode) ((DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo));  
                                                }
})}, null));  
                                            }
}).eval();
                                        }
}).eval();
                                    }
}).eval();
                                }
}).eval();
                            }
}).eval();
                        }
}).eval();
                    }
                    // A node that neither matches nor forwards ends the search with matchFail;
                    // otherwise the loop retries on its forward. For example, a compareTo node
                    // that forwards straight to a classMemberDcl matches on the second pass.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return matchFail.eval();  
                    } else {
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }
              }.eval(context, (DecoratedNode) matchExpr.eval());
            }
}).eval();
        }
}).eval();
    }
public final NLocation getSourceLocation() {
      // Reports where the isEqual equation is defined in the grammar source file.
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 168, 2, 172, 8, 5586, 5748);  
    }
};
  }  
}
