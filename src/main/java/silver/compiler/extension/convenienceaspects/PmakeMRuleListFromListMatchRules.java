/*
 * Converts a list of match rules into an MRuleList by folding from the right with foldrLastElem.
 * The last rule becomes a one-rule list through the second lambda. Each earlier rule is consed in
 * front through the first lambda, with a '|' token between it and the rest. For rules [a, b, c]
 * the result is cons(a, |, cons(b, |, one(c))), so the rule order is kept. Both lambdas only wrap
 * their arguments in thunks, so no rule is forced here.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfoldrLastElem;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PmakeMRuleListFromListMatchRules {
public PmakeMRuleListFromListMatchRules() {
    super();
  }





  public static final NodeFactory<NMRuleList> factory = new Factory();
  public static final class Factory extends NodeFactory<NMRuleList> {
    @Override
    public final NMRuleList invoke(final OriginContext _origin, final Object[] _c, final Object[] _an) {
      // Annotations are ignored, and the only child is the list of rules.
      return PmakeMRuleListFromListMatchRules.invoke(_origin, _c[0]);
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:makeMRuleListFromListMatchRules";
    }
    @Override
    public final AppTypeRep getType() {
      // Type [MatchRule] -> MRuleList.
      return
         new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"))), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"))
;
    }
  }

  /**
   * l must evaluate to a list of MatchRule values. The unchecked cast assumes the fold yields an
   * MRuleList, which both lambdas guarantee by their return types.
   */
  public static NMRuleList invoke(final OriginContext context, final Object l) {
    try {
    final DecoratedNode topContext = TopNode.singleton;
    return
       (NMRuleList)(Util.<NMRuleList>uncheckedCast(PfoldrLastElem.invoke(context,
      new NodeFactory<NMRuleList>() {
        @Override
        public final NMRuleList invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
          // Step case: children[0] is the current rule and children[1] is the list already built
          // from the rules after it.
          return new PmRuleList_cons(((OriginContext)context).makeNewConstructionOrigin(true),
            false,
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              return Util.demandIndex(children, 0);
            }
          }),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The separator's location is the parsed origin location of the ambient origin, or
                // bogusLoc when there is none.
                return new TVbar_kwd(new StringCatter("|"),
                       (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(context,
                       new Thunk<Object>(new Thunk.Evaluable<Object>() {
                         @Override
                         public final Object eval() {
                           return PbogusLoc.invoke(context);
                 }
               }),
               new Thunk<Object>(new Thunk.Evaluable<Object>() {
                 @Override
                 public final Object eval() {
                   return PgetParsedOriginLocation.invoke(context,
                     new PambientOrigin(((OriginContext)context).makeNewConstructionOrigin(true), false));
                 
             }})))));
            }
          }),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
              // The tail is taken as built by the fold, so each cons wraps the result of the later
              // rules and the output ends with the one-rule list.
              return Util.demandIndex(children, 1);
            }
          }));
        }
        @Override
        public final String toString(){return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:74:3";}
        @Override
        public final TypeRep getType() {
          return
new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"))
  ;
        }
      }, new NodeFactory<NMRuleList>() {
    @Override
    public final NMRuleList invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
      // Last-element case: wraps children[0], the final rule, as a one-rule list that the step
      // case then wraps from the inside out.
      return new PmRuleList_one(((OriginContext)context).makeNewConstructionOrigin(true),
            false,
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return Util.demandIndex(children, 0);
            }
          }));
        }
    @Override
    public final String toString(){return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:75:3";}
    @Override
    public final TypeRep getType() {
        return
new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"))
;
    }
  }, l))

)
;
     } catch (Throwable t) {
       // Failures while the fold builds the list are rethrown with this function's name. Rules
       // forced later are outside this wrapper.
       throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeMRuleListFromListMatchRules", t);
     }
  }

}
