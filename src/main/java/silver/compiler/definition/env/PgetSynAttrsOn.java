/*
 * Lists the names of synthesized attributes that occur on fnnt in an Env. getAttrOccursOn supplies
 * the occurrence declarations. For each one, the attribute name it carries is looked up with
 * getAttrDcl in the same Env, and the name is kept only when the first declaration found reports
 * isSynthesized. flatMap, using the list Plus instance as its Monoid, joins these
 * zero-or-one-element results in the order of the occurrences.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PgetSynAttrsOn {
  public static ConsCell invoke(final OriginContext originCtx, final Object fnnt, final Object e) {
    // TopNode.singleton is the context for every decoration in this method, so occurrence and
    // attribute declarations are decorated with no inherited attributes supplied.
    DecoratedNode context = TopNode.singleton;
    try {
      // The anonymous NodeFactory is the per-element function, and its args[0] is one
      // OccursDclInfo. Example: occurrences of a, b and c, where a's first declaration is
      // synthesized, b's is not and c has none, give [a] ++ [] ++ [] = [a].
      return (ConsCell) Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        // matchExpr is the scrutinee: the declarations found in e for the attribute name the
        // current occurrence carries.
        final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          return PgetAttrDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
          } }), e);
        } });
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          // matchFail is the shared fallback for both an empty lookup and a first declaration that
          // is not synthesized; it yields ConsCell.nil, so that occurrence adds nothing to the
          // result.
          final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter(/*Error: pattern match failed at silver:compiler:definition:env:Env.sv:270:6
                */"Error: pattern match failed at silver:compiler:definition:env:Env.sv:270:6\n")));
              } });
              return ConsCell.nil;
            } }).eval();
          } });
          return new PatternLazy<ConsCell, ConsCell>() {
            public final ConsCell eval(DecoratedNode context, final ConsCell scrutineeIter) {
              final ConsCell scrutinee = scrutineeIter;
              // A non-empty lookup binds its head as attr; only this first declaration is checked,
              // however many are found.
              if(!scrutineeIter.nil()) {
                final Thunk<NAttributeDclInfo> attr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
                  return (NAttributeDclInfo) scrutinee.head();
                } });
                final Thunk<ConsCell> tl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  return scrutinee.tail();
                } });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  // nestedMatchFail and innerMatchFail only forward to matchFail, so every failed
                  // branch ends in the same empty list.
                  final Thunk<ConsCell> nestedMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    return matchFail.eval();
                  } });
                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    final Thunk<ConsCell> innerMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                      return nestedMatchFail.eval();
                    } });
                    // The guard decorates the head declaration and reads its isSynthesized
                    // attribute as a Boolean.
                    if(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      final Thunk<NAttributeDclInfo> attrInner = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
                        return attr.eval();
                      } });
                      return (Boolean) ((Decorable) attrInner.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
                    } }).eval()) {
                      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                        new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
                          return attr.eval();
                        } });
                        // The kept name is read again from the occurrence element rather than from
                        // attr, and is wrapped as a one-element list.
                        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                          return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                        } }), ConsCell.nil);
                      } }).eval();
                    } else {
                      // A declaration that is not synthesized falls through to the shared
                      // empty-list fallback.
                      return innerMatchFail.eval();
                    }
                  } }).eval();
                } }).eval();
              }
              else {
                // When no declaration is found for the name, the result is also the empty list.
                return matchFail.eval();
              }
            }
          }.eval(context, matchExpr.eval());
        } }).eval();
      } }).eval(); } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }

  public final String toString() {
  // Names the lambda by its source location for use in error traces.
  return /*lambda at silver:compiler:definition:env:Env.sv:269:4*/"lambda at silver:compiler:definition:env:Env.sv:269:4";
  } }, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // This is the list being mapped: the occurrence declarations getAttrOccursOn returns for
        // fnnt and e, forced only when flatMap demands them.
        return PgetAttrOccursOn.invoke(originCtx, fnnt, e);
      } })));
    } catch(Throwable exc) {
      // Any failure in the lookups, decorations or casts is rethrown with this function's name.
      throw new TraceException(/*Error while evaluating function*/"Error while evaluating function silver:compiler:definition:env:getSynAttrsOn", exc);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the name and children[1] the environment.
      return PgetSynAttrsOn.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Describes the type String, Env to list of String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }

    public final String toString() {
      return /*silver:compiler:definition:env:getSynAttrsOn*/"silver:compiler:definition:env:getSynAttrsOn";
    }
  }
  
}
