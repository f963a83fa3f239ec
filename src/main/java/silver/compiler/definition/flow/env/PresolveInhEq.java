/*
 * Turns an inherited-attribute equation lookup into a decoration-site tree for one production and
 * attribute by delegating to PresolveDecSiteInhEq. The decoration sites it works on come from
 * PfindDecSites, computed from the production name, vertex type and both environments. The nested
 * Factory exposes the same call as a six-argument function value.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NDecSiteTree;

public final class PresolveInhEq {
  /**
   * PfindDecSites is wrapped in a Thunk, so the decoration sites are computed only if the delegate
   * demands them. Any Throwable from either call is rethrown as a TraceException that names this
   * function.
   */
  public static NDecSiteTree invoke(final OriginContext originCtx, final Object prodName, final Object vt, final Object attrName, final Object prodGraphs, final Object flowEnv, final Object realEnv) { final DecoratedNode context = TopNode.singleton;try{ return PresolveDecSiteInhEq.invoke(originCtx, attrName, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfindDecSites.invoke(originCtx, prodName, vt, flowEnv, realEnv); } }), prodGraphs, flowEnv); }catch(Throwable __t){ throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:resolveInhEq", __t); } }
  public static final NodeFactory<NDecSiteTree> factory = new Factory();

  public static final class Factory extends NodeFactory<NDecSiteTree> {
    /**
     * Children are passed by position, so their order must match invoke's parameters: production
     * name, vertex type, attribute name, graphs, flow env, real env.
     */
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return PresolveInhEq.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]); }
    /**
     * Curried function type built from the inside out: String, VertexType, String, Map from String
     * to ProductionGraph, FlowEnv and Env, returning DecSiteTree.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")); }
    public final String toString() { return "silver:compiler:definition:flow:env:resolveInhEq"; }
  }

}
