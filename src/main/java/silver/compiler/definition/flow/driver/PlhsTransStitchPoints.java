/*
 * Gathers the stitch points contributed by a list of attribute names on a nonterminal's left-hand
 * side. For each name, it looks up the name's occurs-on declaration for the nonterminal with
 * getOccursDcl. When a declaration exists, it takes the attribute's type name and asks
 * nonterminalStitchPoints for the stitch points of that type. The vertex passed along is a
 * translation-attribute vertex built from the lhs vertex and the name. The per-name lists are
 * concatenated by flatMap, and names with no occurrence contribute nothing.
 */
package silver.compiler.definition.flow.driver;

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

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PlhsTransStitchPoints {
  /**
   * Takes the environment, the nonterminal name and the list of attribute names. It returns one
   * flat list of StitchPoint values in the order of attrs.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object realEnv, final Object nt, final Object attrs) {
    final DecoratedNode context = TopNode.singleton;
    try {
        // The Monoid instance built from the list Plus instance lets flatMap join each name's
        // result list into one list.
        return (ConsCell)Util.<ConsCell>uncheckedCast(PflatMap.invoke( 
          originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
  public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return PgetOccursDcl.invoke( 
              originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          // args[0] is the attribute name. It is wrapped in a thunk, so it is only demanded when
          // getOccursDcl or the vertex type needs it.
          return Util.demandIndex(args, 0);
        }}), nt, realEnv);
        }
      });
      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke( 
          originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:563:6\n")));
    }});
	return new PatternLazy<ConsCell, ConsCell>() {
  public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
    final ConsCell scrutinee = scrutineeIter;
    if(!scrutineeIter.nil()) {
      final Thunk<NOccursDclInfo> occursDcl = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() { public final NOccursDclInfo eval() {
        // Only the first occurs declaration is used. Any further declarations for the same name
        // and nonterminal are ignored.
        return (NOccursDclInfo)scrutinee.head();
      }});
      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return scrutinee.tail();
      }});
      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        final Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return (ConsCell)matchFail.eval();
    }});
	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return (ConsCell)matchFailInner.eval();
      }});
      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        final Thunk<NOccursDclInfo> occursValue = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() { public final NOccursDclInfo eval() {
        return (NOccursDclInfo)occursDcl.eval();
      }});
	      // The lookup environment is passed straight through. The vertex type pairs the lhs
	      // vertex with the attribute name and a false first argument, and is built the same way
	      // for every matched name.
	      return PnonterminalStitchPoints.invoke( 
             originCtx, realEnv, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // attrTypeName is read from the decorated occurs declaration. It names the type whose
        // stitch points nonterminalStitchPoints computes.
        return ((Decorable)occursValue.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo);
      }}), new PtransAttrVertexType(false, PlhsVertexType.singleton, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return Util.demandIndex(args, 0);
        }})));
    }}).eval();
    }}).eval();
    }}).eval();
    }
    if(scrutinee.nil()) {
      // A name that does not occur on nt gives an empty list instead of failing. For example, with
      // attrs ["a","b"] and only "a" occurring, the result holds just the stitch points for "a".
      return ConsCell.nil;
    }
    return (ConsCell)matchFail.eval();}
}.eval(context, (ConsCell)matchExpr.eval());
      }}).eval();
    }}).eval();
  }

  @Override
  public final TypeRep getType() {
    // The lambda's type is String -> [StitchPoint], which is what flatMap requires of a function
    // over a list of String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
  }
  @Override
  public final String toString() {
    return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:562:4";
  }
}
        , attrs));
    } catch (Throwable t) {
      // Wraps any failure, including one raised inside the lambda, with this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:lhsTransStitchPoints", t);
    }
  }

  public final static NodeFactory<ConsCell> factory = new Factory();
  public final static class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Array order is environment, nonterminal name, then attribute names, matching invoke's
      // parameters and the type below.
      return PlhsTransStitchPoints.invoke( 
          originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes Env -> String -> [String] -> [StitchPoint], a three-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:lhsTransStitchPoints";
    }
  }
}
