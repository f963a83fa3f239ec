/*
 * Turns a match rule into a pattern list of wildcards, one underscore pattern for each pattern
 * collected from the rule. invoke wraps the rule in a node of this class and decorates it, which
 * gives access to its local patList attribute. That attribute is flattened by
 * collectPatternsFromPatternList into a list. Each entry is mapped to a fresh wildcard pattern
 * through the List functor's map, and the result is rebuilt with
 * makePatternListFromListofPatterns. Thunks delay both the map and the token construction until
 * they are demanded, and any failure is rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.patternmatching.NMatchRule;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.core.Isilver_core_Functor_List;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PmakeWildcardsFromMatchRule extends FunctionNode {
  /**
   * Index of the only child, mr, matching case 0 in the child lookup switches below.
   */
  public static final int i_mr = 0; 
  /**
   * The count comes from Init, and every per-local array below is sized by it, so a local index
   * valid here is valid for each of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child; the static block sizes row 0 to the number of inherited attributes a
   * MatchRule has.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NMatchRule.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or the already demanded NMatchRule, since getChild_mr
   * overwrites it.
   */
  private Object child_mr;
  public PmakeWildcardsFromMatchRule(final Object c_mr) {
    super();
    this.child_mr = c_mr;
  }

  public final NMatchRule getChild_mr() {
    // Demanding forces the value; storing it back lets later calls skip evaluation, while
    // getChildLazy returns whichever form is currently stored.
    NMatchRule leaf = (NMatchRule) Util.demand(this.child_mr);
    this.child_mr = leaf;
    return leaf;
  }

  @Override
  public final String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "mr";
      default: return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public final Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_mr();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_mr;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index, including 0, yields null.
   */
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:extension:convenienceaspects:makeWildcardsFromMatchRule";
  }

  public static final common.NodeFactory<NPatternList> factory = new Factory();

  // Builds a pattern list holding one wildcard pattern for each pattern of the match rule.
  public static silver.compiler.extension.patternmatching.NPatternList invoke(final common.OriginContext originCtx, final Object c_mr) {
    try {
      // Decoration is needed so the local patList attribute can be read lazily through context
      // further down.
      final common.DecoratedNode context = new PmakeWildcardsFromMatchRule(c_mr).decorate(originCtx);
      return PmakePatternListFromListofPatterns.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // The mapping lambda ignores its children argument, so every element, whatever its
          // original shape, becomes an identical wildcard with its own construction origin.
          return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
            new common.NodeFactory<silver.compiler.extension.patternmatching.NPattern>() {
              @Override
              public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
                return new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    // fromMaybe takes the default first, so the token uses the parsed origin
                    // location when the ambient origin has one and falls back to bogusLoc
                    // otherwise.
                    return new silver.compiler.definition.core.TUnderScore_t(
                      new StringCatter("_"),
                      (silver.core.NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                        public final Object eval() {
                          return PbogusLoc.invoke(originCtx);
                        }
                      }), new Thunk(new Thunk.Evaluable() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      })))
                    );
                  }
                }));
              }
              @Override
              public final common.TypeRep getType() {
                // Reports the lambda's type as a one-argument function from Pattern to Pattern.
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
              }
              @Override
              public final String toString() { return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:133:8"; }
            }
          , new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // Collection starts from an empty list accumulator, so the list passed to map comes
              // entirely from the rule's patList.
              return PcollectPatternsFromPatternList.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_124_21_patList__ON__silver_compiler_extension_convenienceaspects_makeWildcardsFromMatchRule), ConsCell.nil);
            }
          })}, null);
        }
      }));
    } catch (final Throwable t) {
// Any Throwable, including errors, is wrapped so the trace records which function was being
// evaluated.
throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeWildcardsFromMatchRule", t);
    }
  }

  public static final class Factory extends common.NodeFactory<NPatternList> {
    @Override
    public final NPatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is passed on as is, possibly still a thunk, and namedNotApplicable is not
      // used.
      return PmakeWildcardsFromMatchRule.invoke(originCtx, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Reports the function's type as a one-argument function from MatchRule to PatternList.
      return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:convenienceaspects:makeWildcardsFromMatchRule"; }
  }

}
