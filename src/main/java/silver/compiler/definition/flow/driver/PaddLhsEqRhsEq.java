/*
 * Builds one flow-graph edge from the left-hand-side equation vertex to a right-hand-side equation
 * vertex. That vertex is named by the elementName attribute of a NamedSignatureElement, read
 * inside a thunk, so ne is decorated only when the name is demanded.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.PlhsEqVertex;
import silver.compiler.definition.flow.ast.PrhsEqVertex;
import silver.core.NPair;
import silver.core.Ppair;

public final class PaddLhsEqRhsEq {
  public static NPair invoke(final OriginContext originCtx, final Object ne) {
    DecoratedNode context = TopNode.singleton;
    try {
    return new Ppair(false, PlhsEqVertex.singleton, new PrhsEqVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // ne is decorated with TopNode as parent and no inherited attributes supplied, then the
        // elementName synthesized attribute is read. A failure here surfaces only when the thunk
        // is forced.
        return ((Decorable) Util.demand(ne)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
    })));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addLhsEqRhsEq", t);
    }
  }

  /**
   * A single shared factory lets the function be passed as a value, for example to a map over
   * signature elements.
   */
  public static final NodeFactory<NPair> factory = new Factory();

  public static final class Factory extends NodeFactory<NPair> {
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Takes the single child, the signature element.
      return PaddLhsEqRhsEq.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes NamedSignatureElement to a pair of FlowVertex.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:addLhsEqRhsEq";
    }
  }
}
