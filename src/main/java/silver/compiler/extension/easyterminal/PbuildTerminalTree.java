/*
 * Builds a tree map from String to TypeDclInfo out of a list of type-declaration env items. The
 * list is folded right through PfilterAndConvertTermDcls, starting from an empty list, and the
 * result is handed to PdirectBuildTree.
 */
package silver.compiler.extension.easyterminal;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Pfoldr;

public final class PbuildTerminalTree {
  public static TreeMap<Object, ConsCell>  invoke(final OriginContext originCtx, final Object c_eis) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The fold is wrapped in a Thunk, so the list is processed only when directBuildTree demands
      // its argument.
      return PdirectBuildTree.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return Util.uncheckedCast(Pfoldr.invoke(originCtx, PfilterAndConvertTermDcls.factory, ConsCell.nil, c_eis));
      }
      }));
    } catch (final Throwable t) {throw new TraceException("Error while evaluating function silver:compiler:extension:easyterminal:buildTerminalTree", t);
  }
  }
  public static final NodeFactory<TreeMap<Object, ConsCell>> factory = new Factory();
  public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
    @Override
    public final TreeMap<Object, ConsCell>  invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only the first element of children is used, as the single list argument.
      return PbuildTerminalTree.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from a list of EnvItem over TypeDclInfo to a Map from
      // String to TypeDclInfo.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String []{}
), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:easyterminal:buildTerminalTree";
    }
  }
}
