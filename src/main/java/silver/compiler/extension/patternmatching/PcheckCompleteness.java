/*
 * Checks whether a list of pattern rows, each row a list of decorated patterns, is complete, and
 * returns a Maybe holding a list of patterns. invoke builds a node from the three children (lst,
 * env, flowEnv) and decorates it. It then reads the node's lazily computed local attributes to
 * choose a checker for booleans, lists, primitives or nonterminal constructors. When none applies,
 * it drops the first column and calls itself on the rest. The getters and overrides expose the
 * children and locals to the decoration runtime.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ptail;

public final class PcheckCompleteness extends FunctionNode {

// Child indices
    public static final int i_lst = 0;
    /**
     * Child indices follow the constructor's argument order, and every switch over children uses
     * the same numbering: 0 is lst, 1 is env, 2 is flowEnv.
     */
    public static final int i_env = 1;
    public static final int i_flowEnv = 2;

// The attribute counts
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness;

// Names of local attributes
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Holds one slot per child, three in all to match getNumberOfChildren.
     * getChildInheritedAttributes reads it with the child index as key.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

    /**
     * These four arrays are indexed by local-attribute key and returned directly by
     * isLocalDecorable, getLocal, getLocalDecSite and getLocalInheritedAttributes. A key at or
     * above num_local_attrs throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

// Inherited attribute context types
    public static final int[] childInhContextTypeVars = {-1, -1, -1};
    /**
     * Sized per local attribute, parallel to childInhContextTypeVars, which holds -1 for each of
     * the three children.
     */
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. Its
     * getter overwrites it with the demanded value.
     */
    private Object child_lst;
    private Object child_env;
    private Object child_flowEnv;
    public PcheckCompleteness(final Object child_lst, final Object child_env, final Object child_flowEnv) {
        this.child_lst = child_lst;
        this.child_env = child_env;
        this.child_flowEnv = child_flowEnv;
    }

    /**
     * Demands the list once and writes the result back into child_lst, so later calls do not force
     * it again. After this call, getChildLazy returns the forced value as well.
     */
    public final ConsCell getChild_lst() {
        ConsCell localResult = (ConsCell) Util.demand(this.child_lst);
        this.child_lst = localResult;
        return localResult;
    }

    /**
     * Uses the same demand-and-cache pattern as getChild_lst; getChild_flowEnv below does the same
     * for the flow environment.
     */
    public final NEnv getChild_env() {
        NEnv localResult = (NEnv) Util.demand(this.child_env);
        this.child_env = localResult;
        return localResult;
    }

    public final NFlowEnv getChild_flowEnv() {
        NFlowEnv localResult = (NFlowEnv) Util.demand(this.child_flowEnv);
        this.child_flowEnv = localResult;
        return localResult;
    }

    @Override
    public String getNameOfChild(final int childInd) {
        switch (childInd) {
            case 0: return "lst";
            case 1: return "env";
            case 2: return "flowEnv";
        default: return null; }
    }

    /**
     * Every index, including out-of-range ones, yields false, so no child of this function is
     * treated as decorable.
     */
    @Override
    public boolean isChildDecorable(final int childInd) {
        switch (childInd) {
            case 0: return false;
            case 1: return false;
            case 2: return false;
        default: return false; }
    }

    @Override
    public Object getChild(final int childInd) {
        switch (childInd) {
            case 0: return this.getChild_lst();
            case 1: return this.getChild_env();
            case 2: return this.getChild_flowEnv();
        default: return null; }
    }

    /**
     * Unlike getChild, returns the stored field without forcing it. An index outside 0..2 yields
     * null.
     */
    @Override
    public Object getChildLazy(final int childInd) {
        switch (childInd) {
            case 0: return this.child_lst;
            case 1: return this.child_env;
            case 2: return this.child_flowEnv;
        default: return null; }
    }

    /**
     * Has no cases, so null comes back for every index, consistent with no child being decorable.
     */
    @Override
    public Lazy getChildDecSite(final int childInd) {
        switch (childInd) {
        default: return null; }
    }

    @Override
    public final int getNumberOfChildren() {
        return 3;
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public boolean isLocalDecorable(int key) {
        return localDecorable[key];
    }

    @Override
    public Lazy getLocal(int key) {
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(int localInd) {
        return occurs_local[localInd];
    }

  @Override
  public String getName() {
     return "silver:compiler:extension:patternmatching:checkCompleteness";
  }

/**
 * Decorating the node lets the locals, which are computed lazily from the children, be read
 * through context. The ternary chain evaluates each local only if the earlier tests failed. Only
 * when numPatts is nonzero and allSameLen is true does it test isBoolPatts, then isListPatts, then
 * isPrimPatts, taking the matching comp local. Failing all three, a nonempty consGroup selects
 * ntComp. Any other case returns nothing.
 */
public static NMaybe invoke(final OriginContext originCtx, final Object lst, final Object env, final Object flowEnv) {
  try {
  final DecoratedNode context = new PcheckCompleteness(lst, env, flowEnv).decorate(originCtx);
  return ((Integer) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_577_8_numPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness)).intValue() != 0
      && ((Boolean) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_573_8_allSameLen__ON__silver_compiler_extension_patternmatching_checkCompleteness)).booleanValue()
    ? ((Boolean) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_587_8_isBoolPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness)).booleanValue()
      ? (NMaybe) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_603_8_boolComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)
    : ((Boolean) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_590_8_isListPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness)).booleanValue()
      ? (NMaybe) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_604_8_listComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)
    : ((Boolean) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_584_8_isPrimPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness)).booleanValue()
      ? (NMaybe) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_606_8_primComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)
    : ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
   .invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_570_8_consGroup__ON__silver_compiler_extension_patternmatching_checkCompleteness)}, null)).intValue() > 0
      ? (NMaybe) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_605_8_ntComp__ON__silver_compiler_extension_patternmatching_checkCompleteness)
    : (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 // This is the fallback when no checker applies: drop the first pattern of every row, check the
 // remaining columns recursively, and then add one column to any result. For example, rows
 // [[a,b],[c,d]] become [[b],[d]], and a recursive just([x]) becomes just([_, x]).
 public final NMaybe eval() {
    // Recurse on the tails of all pattern lists
    Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 // The map of tail over lst is wrapped in its own thunk, so the recursive call receives the
 // shortened rows lazily. env and flowEnv are passed through unchanged as lazy children.
 public final NMaybe eval() { return PcheckCompleteness.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {Ptail.factory, context.childAsIsLazy(i_lst)}, null);}}), context.childAsIsLazy(i_env), context.childAsIsLazy(i_flowEnv)); }
}); return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() { Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 // This error is raised only if the recursive result is neither a just nor a nothing.
 public final NMaybe eval() { return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:620:30\n"))); }
}); return new PatternLazy<NMaybe, NMaybe>() {
 public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
  NMaybe scrutineeNode = scrutineeIter;
// pvPlst defers reading the payload of the just until plst is actually needed.
if (scrutineeNode instanceof Pjust) { Thunk<ConsCell> pvPlst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
 public final ConsCell eval() { return (ConsCell) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());}
});
 return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() { new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() { return (NMaybe) matchFail.eval();}
});
 return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {  Thunk<ConsCell> plst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
 public final ConsCell eval() { return (ConsCell) pvPlst.eval();}
}); // Prepend a wildcard pattern to the missing case
 // The new wildcard goes first so that it stands for the dropped first column, followed by the
 // recursive result plst. The underscore token's location is the parsed location of the ambient
 // origin when present; fromMaybe falls back to bogusLoc otherwise.
 return new Pjust(false, new ConsCell(new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
 public final Object eval() { return new TUnderScore_t(new StringCatter("_"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() { return PbogusLoc.invoke(originCtx);}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
 public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}
}))));}
})), plst)); }}).eval();}
}).eval();}
 // A nothing from the recursion is returned as is, so no pattern list is built.
 if (scrutineeNode instanceof Pnothing) { return Pnothing.singleton; }
 return (NMaybe) matchFail.eval();
}}.eval(context, (NMaybe) matchExpr.eval());}
}).eval();}
}).eval()
    : Pnothing.singleton;
  } catch (Throwable t) {
    // Any throwable raised during decoration or evaluation is wrapped with this function's name,
    // so failures in nested calls, including the recursion, show a chain of function names.
    throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkCompleteness", t);
  }
}

  /**
   * This shared factory instance lets callers invoke the function through the generic NodeFactory
   * interface.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();

  // Factory to construct nodes.
  public static final class Factory extends NodeFactory<NMaybe> {
    public Factory() {}
    /**
     * Children are positional, with 0 as lst, 1 as env and 2 as flowEnv, and annotations are
     * ignored.
     */
    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PcheckCompleteness.invoke(originCtx, children[0], children[1], children[2]);
    }

  /**
   * Describes a three-argument function type taking a list of lists of decorated Pattern, an Env
   * and a FlowEnv, and returning Maybe of a list of Pattern.
   */
  @Override
  public final AppTypeRep getType() {
   return new AppTypeRep(
          new AppTypeRep(
        new AppTypeRep(
      new AppTypeRep(
    new FunctionTypeRep(3, new String[0]),
    new AppTypeRep(
  new BaseTypeRep("[]"),
new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))),
  new BaseTypeRep("silver:compiler:definition:env:Env")),
new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
      new AppTypeRep(
new BaseTypeRep("silver:core:Maybe"),
  new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
  }

  /**
   * Returns the same qualified name as getName.
   */
  @Override
  public final String toString() {
    return "silver:compiler:extension:patternmatching:checkCompleteness";
  }}

}
