/*
 * Turns one environment item into either a new head on a list of (literal, terminal declaration)
 * pairs or the unchanged rest of the list. The item is decorated at the top node to read its dcl,
 * and only a terminal declaration whose easyName is present is kept. On the keep path the pair is
 * built lazily and the rest stays unforced, while the drop path forces and returns the rest. The
 * Factory exposes the same call with its two-argument function type.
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

import silver.compiler.definition.env.NEnvItem;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PtermDcl;
import silver.core.Pjust;
import silver.core.Ppair;

/**
 * Fold step of buildTerminalTree: a terminal declaration whose regex is a plain literal is kept
 * under that literal text; every other item is dropped.
 */
public final class PfilterAndConvertTermDcls {
  /**
   * c_ei and c_rest may be thunks. c_ei is always demanded, but c_rest is demanded only when the
   * item is dropped.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_ei, final Object c_rest) {
    // Items are decorated under the top-level node with no inherited attributes, so the dcl
    // attribute must not need any.
    final DecoratedNode context = TopNode.singleton;
    try {
      // Reads the declaration info; the cast throws if the item's dcl is not a TypeDclInfo.
      final NTypeDclInfo dcl = (NTypeDclInfo) ((NEnvItem) Util.demand(c_ei)).decorate(context, null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
      // Any dcl other than a terminal declaration falls through and is dropped.
      if (dcl instanceof PtermDcl) {
        // easyName is an optional literal; only a present value (just) makes the terminal easy to
        // reference.
        final Object easyName = ((PtermDcl) dcl).getChild(PtermDcl.i_easyName);
        if (easyName instanceof Pjust) {
          // The literal text of the terminal is the key an easy terminal reference looks up.
          return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Ppair(false, ((Pjust) easyName).getChild(0), dcl);
            }
          }), c_rest);
        }
      }
      // Dropping the item returns the rest itself, forced to a list cell.
      return (ConsCell) Util.demand(c_rest);
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:easyterminal:filterAndConvertTermDcls", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  /**
   * Adapts the positional children array to invoke, using children[0] as the item and children[1]
   * as the rest.
   */
  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PfilterAndConvertTermDcls.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The function type is from an EnvItem over TypeDclInfo and a list of (String, TypeDclInfo)
      // pairs to a list of the same pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:easyterminal:filterAndConvertTermDcls";
    }
  }
}
