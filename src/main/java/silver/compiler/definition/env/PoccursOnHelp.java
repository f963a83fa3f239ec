/*
 * Filters a list of OccursDclInfo, keeping in order the elements whose attrOccurring string equals
 * fnat. The result is built lazily: each matching head becomes a cons cell whose tail is a
 * deferred recursive call.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PoccursOnHelp {
  /**
   * An empty list gives nil. Otherwise the head is decorated at TopNode with no inherited
   * attributes, and its attrOccurring is compared by string value with the forced fnat. A match
   * produces a cons of the head and a thunk that filters the tail; a mismatch recurses on the tail
   * immediately. For example, with elements whose attrOccurring is "x", "y", "x" and fnat "x", the
   * result is the first and third elements. The "y" is skipped by one nested call before the
   * second cons is produced.
   */
  public static common.ConsCell invoke(final OriginContext originCtx, final Object list, final Object fnat)  {
    final DecoratedNode context = TopNode.singleton;
    try{
    // The head is fetched again inside the thunk, so the cons holds the original undecorated
    // element, not the decorated copy used for the comparison. Any Throwable is rethrown as a
    // TraceException that names this function.
    return Pnull.invoke(originCtx, list).booleanValue() ? common.ConsCell.nil : (((common.StringCatter)((Decorable)Util.uncheckedCast(Phead.invoke(originCtx, list))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo)).toString().equals(((common.StringCatter)Util.demand(fnat)).toString())? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return Util.uncheckedCast(Phead.invoke(originCtx, list));
    }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return Ptail.invoke(originCtx, list);
      }}), fnat);
    }})) : invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return Ptail.invoke(originCtx, list);
    }}), fnat));
    } catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:occursOnHelp", t); }
  }
  
  /**
   * children[0] is the list and children[1] is fnat. The named-argument array is ignored because
   * the function type declares no named parameters.
   */
  public static final class Factory extends NodeFactory<common.ConsCell> {
    @Override
    public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PoccursOnHelp.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the type list of OccursDclInfo, then String, returning list of OccursDclInfo, as
      // a curried function of two positional arguments.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(2, new String[0]),(new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))))),new BaseTypeRep("String"))),(new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:env:occursOnHelp"; }
  }
  
  public static final NodeFactory<common.ConsCell> factory = new Factory();
}
