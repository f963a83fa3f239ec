/*
 * Filters a list of string lists, keeping the first string of each entry whose second string
 * appears in grammarDependencies, in the original order. The result is built lazily: a matching
 * entry yields a cons cell whose head and tail are thunks, so the rest of trig is scanned only
 * when the tail is forced, while non-matching entries are skipped by direct recursion. Factory
 * lets the function be called through a NodeFactory.
 */
package silver.compiler.definition.core;

public final class PtriggeredGrammars {

  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_grammarDependencies, final Object c_trig) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // An empty trig ends the recursion with nil.
      if(silver.core.Pnull.invoke(originCtx, c_trig)) {
        return (common.ConsCell) common.ConsCell.nil;
      }
      else {
        // Tests head(tail(head(trig))) for membership using string equality. For example,
        // grammarDependencies ["a","b"] with trig [["x","a"],["y","c"]] gives ["x"], since "a"
        // matches and "c" does not.
        if(silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.uncheckedCast(
        silver.core.Phead.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return 
        silver.core.Ptail.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return 
        common.Util.uncheckedCast(
        silver.core.Phead.invoke(originCtx, c_trig));}}));}}))); }}), c_grammarDependencies)) {
          return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.uncheckedCast(
            silver.core.Phead.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return 
            common.Util.uncheckedCast(
            silver.core.Phead.invoke(originCtx, c_trig));}}))); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PtriggeredGrammars.invoke(originCtx, c_grammarDependencies, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return 
            silver.core.Ptail.invoke(originCtx, c_trig);}}));}}));
        }
        else {
          // Each skipped entry adds a Java stack frame, so a long run of non-matching entries
          // deepens the stack.
          return invoke(originCtx, c_grammarDependencies, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return 
            silver.core.Ptail.invoke(originCtx, c_trig);}}));
        }
      }
    } catch (final Throwable t) {
      // Only failures raised while this call runs are wrapped; thunks inside a returned cell run
      // later, outside this handler.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:triggeredGrammars", t);
    }
  }
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {  public Factory() {}
  @Override
  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotationsForNamedNotApplicable) {
    // children[0] is the dependency list and children[1] the list of entries.
    return PtriggeredGrammars.invoke(originCtx, children[0],children[1]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Type: [String] to [[String]] to [String], in curried form.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:core:triggeredGrammars";
  } }

}
