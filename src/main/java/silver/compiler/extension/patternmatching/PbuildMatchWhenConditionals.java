/*
 * Turns a list of match rules into one expression that tries each rule's guard in turn, and uses a
 * caller-supplied failure expression once the list runs out. The static invoke looks at the head
 * of the list. A rule with no guard gives back its body alone. A guard without a pattern gives an
 * if-then-else, and a guard with a pattern gives a two-arm case expression whose second arm is a
 * wildcard. In both guarded shapes the fallback branch is a thunk that calls invoke again on the
 * tail with the same failure expression, so the chain is built one rule at a time as it is
 * demanded. Factory exposes the same function to generic node construction, taking the list and
 * the failure expression as its two children.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.TopNode;
import common.Tracked;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Ppair;

/**
 * Holds no instance state; every piece of work goes through the static invoke or through the
 * shared factory instance, so calls from different places never interfere through fields.
 */
public final class PbuildMatchWhenConditionals {
/**
 * Both arguments arrive unevaluated: matchRules_thunk must yield a cons list of AbstractMatchRule
 * nodes, and failExpr_thunk an Expr that is forced only when the list is empty. The result is an
 * Expr built from fresh nodes, with each constructed node given an origin derived from originCtx.
 */
public static NExpr invoke(final common.OriginContext originCtx, final Object matchRules_thunk, final Object failExpr_thunk) {
// The function has no enclosing tree node of its own, so the top-level singleton serves as the
// parent context when the head rule is decorated further down and when the pattern-matching
// helpers are evaluated.
final DecoratedNode context = TopNode.singleton;
// The whole body sits in one try block, so a failure in any nested step, including an error raised
// by the failure continuation, reaches the handler at the bottom.
try {
// Each generated Thunk wrapper here is evaluated at once with eval(), so the nesting only scopes
// the local values; the parts that stay lazy are the thunks passed as constructor children.
return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
  @Override
  public final NExpr eval() {
    // The scrutinee of the outer match is the rule list itself; demanding it here forces only the
    // first cons cell, not the rules inside it.
    final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {
          // The double cast has no effect at run time beyond checking that the demanded value
          // really is a ConsCell; a non-list argument fails here with a ClassCastException that
          // the outer handler wraps.
          return (common.ConsCell)((common.ConsCell)common.Util.demand(matchRules_thunk));
        }});
    // Opens the scope in which the final failure continuation is defined, before the match on the
    // list is attempted.
    return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
        // Root of the failure-continuation chain. Every deeper matchFailN thunk forwards to its
        // parent, so whichever level gives up, the result is this same error call.
        final common.Thunk<NExpr> matchFail = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
            @Override
            public final NExpr eval() {
              // Reached only when the list is non-empty but its head, after following every
              // forward, is not a plain match-rule production, or when its guard or guard pair has
              // an unexpected shape. The message names the source position of the pattern match
              // that was lowered into this method.
              return (NExpr)common.Util.<NExpr>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1281:2\n")));
            }});
        // Pattern match over the cons list, with two outcomes: non-empty lists go to the head-rule
        // analysis, and the empty list returns the failure expression.
        return new PatternLazy<common.ConsCell, NExpr>() {
          @Override
          public final NExpr eval(DecoratedNode context, common.ConsCell ruleList) {
            // An effectively final alias, so the anonymous thunks below can capture the list.
            common.ConsCell rules = ruleList;
            // Non-empty list: look at the head rule. Example with rules [r1, r2]: rule is r1 and
            // tailRules is [r2], and both are read only when something demands them.
            if (!ruleList.nil()) {
              // The head is held lazily and is read once, when it is decorated for the production
              // match below.
              final common.Thunk<NAbstractMatchRule> rule = new common.Thunk<>(new common.Thunk.Evaluable<NAbstractMatchRule>() {
                  @Override
                  public final NAbstractMatchRule eval() {
                    return (NAbstractMatchRule)rules.head();
                  }});
              // The tail is what every recursive call receives, so each step of recursion shortens
              // the list by exactly one rule, which guarantees the chain ends at the empty-list
              // case.
              final common.Thunk<common.ConsCell> tailRules = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
                  @Override
                  public final common.ConsCell eval() {
                    return (common.ConsCell)rules.tail();
                  }});
              // Inner scope where the first derived failure continuation and the production match
              // on the decorated head rule are set up.
              return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                @Override
                public final NExpr eval() {
                  // Forwards to the root error. Used directly when the head rule cannot be matched
                  // as a match rule at all.
                  final common.Thunk<NExpr> matchFail1 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                      @Override
                      public final NExpr eval() {
                        return (NExpr)matchFail.eval();
                      }});
                  // Matches on the decorated head rule. The head is decorated against the
                  // top-level context with no inherited attributes and no forward parent, which is
                  // enough to inspect its production and children.
                  return new PatternLazy<DecoratedNode, NExpr>() {
                    @Override
                    public final NExpr eval(DecoratedNode context, DecoratedNode decoratedRule) {
                      // The loop walks forwards: if the current node is not a match-rule
                      // production but forwards to something, the match is tried again on the
                      // forwarded tree. It leaves only by returning, either with a built
                      // expression or through the failure continuation.
                      while(true) {
                      // Re-captured on each pass as an effectively final local, so the child
                      // thunks below read the node of the current pass, not a later forward.
                      DecoratedNode current = decoratedRule;
                      // The production is checked on the undecorated node; children are still
                      // taken from the decorated wrapper, so the body can be read in its decorated
                      // form.
                      final Node ruleNode = current.getNode();
                      // Only the plain match-rule production is taken apart. Any other production
                      // goes to the forward check below.
                      if (ruleNode instanceof PmatchRule) {
                        // First child, the rule's pattern list; the lowering below does not read
                        // it.
                        final common.Thunk<common.ConsCell> pats = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
                            @Override
                            public final common.ConsCell eval() {
                              return (common.ConsCell)current.childAsIs(0);
                            }});
                        // Second child, the optional guard: a Maybe of a pair holding the
                        // condition expression and an optional pattern.
                        final common.Thunk<NMaybe> guard = new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() {
                            @Override
                            public final NMaybe eval() {
                              return (NMaybe)current.childAsIs(1);
                            }});
                        // Third child, the rule's right-hand side, taken decorated; it is
                        // undecorated later, before being placed into new syntax.
                        final common.Thunk<DecoratedNode> body = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                              // childDecorated gives the decorated form of the child, which is why
                              // the code that uses the body later calls undecorate on it before
                              // building new nodes.
                              return (DecoratedNode)current.childDecorated(2);
                            }});
                        // From here each nested scope adds one more failure continuation; they all
                        // resolve to the same root error, only through different links of the
                        // chain.
                        return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                          @Override
                          public final NExpr eval() {
                            // Forwards to matchFail1, so a failure at this depth still ends in the
                            // root error.
                            final common.Thunk<NExpr> matchFail2 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                @Override
                                public final NExpr eval() {
                                  return (NExpr)matchFail1.eval();
                                }});
                            return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                @Override
                                public final NExpr eval() {
                                  // matchFail3 is the fallback of the guard match: used when the
                                  // guard is neither just nor nothing.
                                  final common.Thunk<NExpr> matchFail3 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                      @Override
                                      public final NExpr eval() {
                                        return (NExpr)matchFail2.eval();
                                      }});
                                  // Three-way decision on the guard: a just with a pair, a
                                  // nothing, or anything else, which fails.
                                  return new PatternLazy<NMaybe, NExpr>() {
                                    @Override
                                    public final NExpr eval(DecoratedNode context, NMaybe guardInput) {
                                      // Cast kept for symmetry with the other pattern helpers; the
                                      // parameter already has this type.
                                      NMaybe guardNode = (NMaybe) guardInput;
                                      // A present guard holds a pair, and its second component
                                      // decides between the case form and the if form.
                                      if (guardNode instanceof Pjust) {
                                        // The pair is read lazily from the just node's only child.
                                        // Both the condition, taken from its first component, and
                                        // the optional pattern, taken from its second, read the
                                        // same thunk, so the child is fetched at most once.
                                        final common.Thunk<NPair> pair = new common.Thunk<>(new common.Thunk.Evaluable<NPair>() {
                                            @Override
                                            public final NPair eval() {
                                              // getChild__G_0 is the payload of the just
                                              // production; the unchecked cast trusts that the
                                              // guard's type is a Maybe of a pair.
                                              return (NPair)common.Util.<NPair>uncheckedCast(((Pjust)guardNode).getChild__G_0());
                                            }});
                                        return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                          @Override
                                          public final NExpr eval() {
                                            // Fallback when the guard's payload is not built by
                                            // the pair production.
                                            final common.Thunk<NExpr> matchFail4 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                @Override
                                                public final NExpr eval() {
                                                  return (NExpr)matchFail3.eval();
                                                }});
                                            // Confirms the payload really is a pair before its
                                            // components are read through the annotation accessors
                                            // below.
                                            return new PatternLazy<NPair, NExpr>() {
                                              @Override
                                              public final NExpr eval(DecoratedNode context, NPair pairInput) {
                                                NPair pairNode = (NPair) pairInput;
                                                // Only the pair production is accepted; any other
                                                // NPair value falls to matchFail4.
                                                if (pairNode instanceof Ppair) {
                                                  return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                    @Override
                                                    public final NExpr eval() {
                                                      // matchFail5 and matchFail6 extend the chain one
                                                      // more step; matchFail6 is the fallback of the
                                                      // optional-pattern match.
                                                      final common.Thunk<NExpr> matchFail5 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                          @Override
                                                          public final NExpr eval() {
                                                            return (NExpr)matchFail4.eval();
                                                          }});
                                                      return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                        @Override
                                                        public final NExpr eval() {
                                                          // Any optional pattern that is neither just nor
                                                          // nothing reaches this continuation and so the root
                                                          // error.
                                                          final common.Thunk<NExpr> matchFail6 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                              @Override
                                                              public final NExpr eval() {
                                                                return (NExpr)matchFail5.eval();
                                                              }});
                                                          // Decides the shape of the generated test from the
                                                          // pair's second component, read through the
                                                          // annotation accessor on the pair.
                                                          return new PatternLazy<NMaybe, NExpr>() {
                                                            @Override
                                                            public final NExpr eval(DecoratedNode context, NMaybe patternInput) {
                                                              // Cast kept for symmetry; the value was already cast
                                                              // to NMaybe at the call site.
                                                              NMaybe patternNode = (NMaybe) patternInput;
                                                              // Guard with a pattern: case c of | p -> e | _ -> rest end
                                                              if (patternNode instanceof Pjust) {
                                                                // The guard's pattern, used as the single pattern of
                                                                // the first case arm.
                                                                final common.Thunk<NPattern> matchPattern = new common.Thunk<>(new common.Thunk.Evaluable<NPattern>() {
                                                                    @Override
                                                                    public final NPattern eval() {
                                                                      return (NPattern)common.Util.<NPattern>uncheckedCast(((Pjust)patternNode).getChild__G_0());
                                                                    }});
                                                                return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                  @Override
                                                                  public final NExpr eval() {
                                                                    // matchFail7 and matchFail8 only pass failure
                                                                    // upward; in this branch nothing below can fail,
                                                                    // because the case node is built without any further
                                                                    // matching.
                                                                    final common.Thunk<NExpr> matchFail7 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                                        @Override
                                                                        public final NExpr eval() {
                                                                          return (NExpr)matchFail6.eval();
                                                                        }});
                                                                    return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                      @Override
                                                                      public final NExpr eval() {
                                                                        // Last link of the failure chain in the case-form
                                                                        // branch.
                                                                        final common.Thunk<NExpr> matchFail8 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                                            @Override
                                                                            public final NExpr eval() {
                                                                              return (NExpr)matchFail7.eval();
                                                                            }});
                                                                        return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                          @Override
                                                                          public final NExpr eval() {
                                                                            new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                                                @Override
                                                                                public final NExpr eval() {
                                                                                  return (NExpr)matchFail8.eval();
                                                                                }});
                                                                            return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                              @Override
                                                                              public final NExpr eval() {
                                                                                // Lazy alias of the list tail, captured by the
                                                                                // recursive call in the wildcard arm, so the rest of
                                                                                // the rules is lowered only when that arm's body is
                                                                                // demanded.
                                                                                final common.Thunk<common.ConsCell> tailAfterMatch = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                    @Override
                                                                                    public final common.ConsCell eval() {
                                                                                      return (common.ConsCell)tailRules.eval();
                                                                                    }});
                                                                                return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                                  @Override
                                                                                  public final NExpr eval() {
                                                                                    // Lazy alias of the rule's decorated body, later
                                                                                    // undecorated into the first arm.
                                                                                    final common.Thunk<DecoratedNode> body2 = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
                                                                                        @Override
                                                                                        public final DecoratedNode eval() {
                                                                                          return (DecoratedNode)body.eval();
                                                                                        }});
                                                                                    return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                                      @Override
                                                                                      public final NExpr eval() {
                                                                                        // Lazy alias of the guard pattern, put into the
                                                                                        // one-pattern list of the first arm.
                                                                                        final common.Thunk<NPattern> matchPattern2 = new common.Thunk<>(new common.Thunk.Evaluable<NPattern>() {
                                                                                            @Override
                                                                                            public final NPattern eval() {
                                                                                              return (NPattern)matchPattern.eval();
                                                                                            }});
                                                                                        return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                                          @Override
                                                                                          public final NExpr eval() {
                                                                                            // The condition expression to be matched against the
                                                                                            // pattern comes from the pair's first component.
                                                                                            final common.Thunk<NExpr> condition = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                                                                @Override
                                                                                                public final NExpr eval() {
                                                                                                  // Read through the pair's annotation accessor rather
                                                                                                  // than as a child; the cast to Afst relies on the
                                                                                                  // pair production carrying that annotation.
                                                                                                  return (NExpr)common.Util.<NExpr>uncheckedCast(((Afst)pair.eval()).getAnno_silver_core_fst());
                                                                                                }});
                                                                                            // Builds case condition of | pattern -> body | _ ->
                                                                                            // rest end. Example: rules [r1, r2] where r1 has
                                                                                            // guard (c, just p) and body e1 give case c of | p
                                                                                            // -> e1 | _ -> L(r2) end, where L(r2) is this
                                                                                            // method's result for r2. The flag false passed to
                                                                                            // each constructor is the same on every node built
                                                                                            // here.
                                                                                            return new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Each keyword token takes its location from
                                                                                                  // fromMaybe: the parsed location of the ambient
                                                                                                  // origin when there is one, otherwise a fixed
                                                                                                  // fallback location in the source of the
                                                                                                  // pattern-match extension.
                                                                                                  return new TCase_kwd(new common.StringCatter("case"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1290, 6, 1290, 10, 52064, 52068), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          // The ambient origin is read lazily, so it is looked
                                                                                                          // up only if fromMaybe needs the maybe argument.
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }), new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, condition), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Same location scheme for the of keyword; the
                                                                                                  // condition goes in between as a single-expression
                                                                                                  // list.
                                                                                                  return new TOf_kwd(new common.StringCatter("of"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1290, 20, 1290, 22, 52078, 52080), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Leading optional bar before the first arm, located
                                                                                                  // in the same way.
                                                                                                  return new TOpt_Vbar_t(new common.StringCatter("|"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1291, 6, 1291, 7, 52087, 52088), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }), new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, matchPattern2), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Arrow of the first arm. That arm's body is the
                                                                                                  // undecorated rule body, passed through
                                                                                                  // transformUndecorate so it stays lazy.
                                                                                                  return new TArrow_kwd(new common.StringCatter("->"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1291, 20, 1291, 22, 52101, 52103), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }), Thunk.transformUndecorate(body2, originCtx)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // The bar that separates the two arms of the
                                                                                                  // generated case.
                                                                                                  return new TVbar_kwd(new common.StringCatter("|"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1292, 6, 1292, 7, 52120, 52121), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }), new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Underscore token of the wildcard pattern. The
                                                                                                  // second arm therefore matches whatever the first
                                                                                                  // arm rejects, which sends control on to the
                                                                                                  // remaining rules.
                                                                                                  return new TUnderScore_t(new common.StringCatter("_"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1292, 8, 1292, 9, 52122, 52123), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Arrow of the wildcard arm, whose body is the
                                                                                                  // recursive lowering of the tail.
                                                                                                  return new TArrow_kwd(new common.StringCatter("->"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1292, 10, 1292, 12, 52124, 52126), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Recursion on the tail with the same failure
                                                                                                  // expression. It sits in a thunk, so lowering [r2,
                                                                                                  // ..., rn] happens only when the wildcard arm's body
                                                                                                  // is demanded; an empty tail gives back the failure
                                                                                                  // expression itself.
                                                                                                  return PbuildMatchWhenConditionals.invoke(originCtx, tailAfterMatch, failExpr_thunk);
                                                                                                }
                                                                                              })))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  // Closing end keyword of the generated case
                                                                                                  // expression, located like the other tokens.
                                                                                                  return new TEnd_kwd(new common.StringCatter("end"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1293, 6, 1293, 9, 52181, 52184), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                        }
                                                                                                      }))));
                                                                                                }
                                                                                              }));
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
                                                                }).eval();
                                                              }
                                                              // Guard without a pattern: if c then e else rest
                                                              if (patternNode instanceof Pnothing) {
                                                                // Builds the plain conditional for a guard with no
                                                                // pattern; the condition must be a boolean
                                                                // expression, because it goes straight into an if.
                                                                return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                  @Override
                                                                  public final NExpr eval() {
                                                                    // Its only parent is matchFail6. This branch also
                                                                    // builds its node without further matching, so the
                                                                    // link only passes failure upward.
                                                                    final common.Thunk<NExpr> matchFail9 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                                        @Override
                                                                        public final NExpr eval() {
                                                                          return (NExpr)matchFail6.eval();
                                                                        }});
                                                                    return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                      @Override
                                                                      public final NExpr eval() {
                                                                        new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                                            @Override
                                                                            public final NExpr eval() {
                                                                              return (NExpr)matchFail9.eval();
                                                                            }});
                                                                        return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                          @Override
                                                                          public final NExpr eval() {
                                                                            // Lazy alias of the tail for the else branch, which
                                                                            // keeps the recursion deferred as in the case
                                                                            // branch.
                                                                            final common.Thunk<common.ConsCell> tailAfterIf = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                @Override
                                                                                public final common.ConsCell eval() {
                                                                                  return (common.ConsCell)tailRules.eval();
                                                                                }});
                                                                            return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                              @Override
                                                                              public final NExpr eval() {
                                                                                // Lazy alias of the decorated body, undecorated into
                                                                                // the then branch.
                                                                                final common.Thunk<DecoratedNode> thenBody = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                      return (DecoratedNode)body.eval();
                                                                                    }});
                                                                                return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                                                  @Override
                                                                                  public final NExpr eval() {
                                                                                    // Condition from the pair's first component, read
                                                                                    // the same way as in the case branch.
                                                                                    final common.Thunk<NExpr> condition2 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                                                        @Override
                                                                                        public final NExpr eval() {
                                                                                          return (NExpr)common.Util.<NExpr>uncheckedCast(((Afst)pair.eval()).getAnno_silver_core_fst());
                                                                                        }});
                                                                                    // Example: rules [r1, r2] with r1 guarded by (c,
                                                                                    // nothing) with body e1, and r2 unguarded with body
                                                                                    // e2, give if c then e1 else e2, because lowering r2
                                                                                    // alone returns e2.
                                                                                    return new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                        @Override
                                                                                        public final Object eval() {
                                                                                          // The if, then and else tokens use the same location
                                                                                          // rule: the parsed origin location if present,
                                                                                          // otherwise a fixed fallback location.
                                                                                          return new TIf_kwd(new common.StringCatter("if"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1284, 6, 1284, 8, 51893, 51895), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                }
                                                                                              }))));
                                                                                        }
                                                                                      }), condition2, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                        @Override
                                                                                        public final Object eval() {
                                                                                          return new TThen_kwd(new common.StringCatter("then"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1285, 6, 1285, 10, 51911, 51915), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                }
                                                                                              }))));
                                                                                        }
                                                                                      }), Thunk.transformUndecorate(thenBody, originCtx), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                        @Override
                                                                                        public final Object eval() {
                                                                                          return new TElse_kwd(new common.StringCatter("else"), common.Util.<NLocation>uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new common.StringCatter("Case.sv"), 1286, 6, 1286, 10, 51932, 51936), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                }
                                                                                              }))));
                                                                                        }
                                                                                      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                        @Override
                                                                                        public final Object eval() {
                                                                                          // Else branch: the lowered tail, computed lazily
                                                                                          // with the same failure expression, so the failure
                                                                                          // expression appears only at the very end of the
                                                                                          // chain.
                                                                                          return PbuildMatchWhenConditionals.invoke(originCtx, tailAfterIf, failExpr_thunk);
                                                                                        }
                                                                                      }));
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
                                                              // The pair's optional pattern was neither just nor
                                                              // nothing, so the match fails through the chain to
                                                              // the root error.
                                                              return (NExpr)matchFail6.eval();
                                                            }
                                                          }.eval(context, (NMaybe)common.Util.uncheckedCast(((Asnd)pair.eval()).getAnno_silver_core_snd()));
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                                // The guard's payload was not a pair production, so
                                                // the match fails.
                                                return (NExpr)matchFail4.eval();
                                              }
                                            }.eval(context, (NPair)pair.eval());
                                          }
                                        }).eval();
                                      }
                                      // No guard: the rule's body is the result
                                      if (guardNode instanceof Pnothing) {
                                        // An unguarded rule always succeeds, so the rules after it
                                        // are never lowered. Example: [r1, r2] with r1 unguarded
                                        // gives r1's body, and r2 never appears in the output.
                                        return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                          @Override
                                          public final NExpr eval() {
                                            // Kept only to extend the failure chain; nothing in
                                            // this branch can fail through matching.
                                            final common.Thunk<NExpr> matchFail10 = new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                @Override
                                                public final NExpr eval() {
                                                  return (NExpr)matchFail3.eval();
                                                }});
                                            return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                              @Override
                                              public final NExpr eval() {
                                                new common.Thunk<>(new common.Thunk.Evaluable<NExpr>() {
                                                    @Override
                                                    public final NExpr eval() {
                                                      return (NExpr)matchFail10.eval();
                                                    }});
                                                return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                  @Override
                                                  public final NExpr eval() {
                                                    new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        @Override
                                                        public final common.ConsCell eval() {
                                                          return (common.ConsCell)tailRules.eval();
                                                        }});
                                                    return  (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                                                      @Override
                                                      public final NExpr eval() {
                                                        // Lazy alias of the decorated body of the head rule.
                                                        final common.Thunk<DecoratedNode> body3 = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode)body.eval();
                                                            }});
                                                        // The body is undecorated and then duplicated with
                                                        // this call's origin context, so the result is a
                                                        // fresh copy tagged with the new origin instead of
                                                        // the node that sits inside the rule.
                                                        return (NExpr)((Tracked)body3.eval().undecorate()).duplicate(originCtx);
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      // The guard was neither just nor nothing, so lowering stops
                                      // with the root error.
                                      return (NExpr)matchFail3.eval();
                                    }
                                  }.eval(context, (NMaybe)guard.eval());
                                }
                              }).eval();
                          }
                        }).eval();
                      }
                      // A node that is not a match rule is acceptable only if it forwards. Without
                      // a forward there is nothing more to try, and the failure continuation
                      // raises the error.
                      if (!decoratedRule.getNode().hasForward()) {
                        // Ends the loop through the failure chain, whose root raises the
                        // pattern-match error instead of returning an expression.
                        return (NExpr)matchFail1.eval();
                      }
                      // Step to the forwarded tree and run the production test again on the next
                      // pass.
                      decoratedRule = decoratedRule.forward();
                      }
                    }
                  }.eval(context, ((Decorable)rule.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
                }
              }).eval();
            }
            // Tested only after the non-empty branch, which always returns, so reaching here means
            // the list is empty.
            if (rules.nil()) {
              // Base case of the recursion. The failure expression is forced and returned as-is;
              // every recursive call passes the same thunk down, so it is the final fallback of
              // the whole chain.
              return (NExpr)common.Util.demand(failExpr_thunk);
            }
            // Reached only if the list is neither nil nor non-nil; it delegates to the root error
            // like the other fallbacks.
            return (NExpr)matchFail.eval();
          }
        }.eval(context, (common.ConsCell)matchExpr.eval());
      }
    }).eval();
  }
}).eval();
} catch (Throwable t) {
// Wraps any Throwable, including errors from the failure continuation or from a bad cast, with the
// fully qualified name of the function, so stack traces show which lowering step failed.
throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:buildMatchWhenConditionals", t);
}
}

/**
 * Shared factory instance through which generic code can invoke this function by its children
 * without a direct static call.
 */
public static final NodeFactory<NExpr> factory = new Factory();

/**
 * Adapts invoke to the generic NodeFactory interface and reports the function's type and name.
 */
public static final class Factory extends NodeFactory<NExpr> {
public Factory() {}
@Override
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  // The children array must hold at least two entries: index 0 is the rule list and index 1 the
  // failure expression, both passed on still unevaluated. The annotations array is ignored.
  return PbuildMatchWhenConditionals.invoke(originCtx, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
  // Builds the function type by applying a two-argument function constructor in turn to a list of
  // AbstractMatchRule, to Expr for the second argument, and to Expr for the result; the empty
  // string array means there are no named parameters.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}
/**
 * Gives the fully qualified function name, the same name used in the TraceException message above.
 */
@Override
public final String toString() { return "silver:compiler:extension:patternmatching:buildMatchWhenConditionals"; }
}}
