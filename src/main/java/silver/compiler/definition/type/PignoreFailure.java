/*
 * Turns a substitution into one with its errors dropped, and passes a good one through unchanged.
 * invoke builds lazy pieces: matchExpr forces the argument and matchFail raises an error. It then
 * checks which of two substitution kinds the argument is. A bad substitution is rebuilt as a good
 * one over the same list of bindings. A good one is returned as given, and anything else reaches
 * matchFail. Any throwable raised along the way is wrapped with this function's name so the
 * failing call shows up in traces.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.core.Perror;

public final class PignoreFailure {
/**
 * substitution may be an unevaluated thunk or a ready value, and it is forced only when the match
 * runs. The result is always a good substitution unless the argument is neither kind.
 */
public static  NSubstitution  invoke(final OriginContext originCtx, final Object substitution) {
final DecoratedNode context = TopNode.singleton;
try {
return
(NSubstitution) new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
// Forcing the argument here, rather than at entry, keeps the whole call lazy until the outer thunk
// chain is evaluated at the end of the return expression.
final Thunk<NSubstitution> matchExpr = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() { 
return
 (NSubstitution) Util.demand(substitution);}});return 
(NSubstitution) new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { 
// Evaluated only when no case below matches. Perror raises an error, so the cast is never actually
// used to return a value.
final Thunk<NSubstitution> matchFail = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval() { 
return
 (NSubstitution) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:type:Substitutions.sv:49:2\n")));}});return 
// START MATCH DEFINITION
new PatternLazy<NSubstitution,NSubstitution>() { public final NSubstitution eval(final DecoratedNode context, final NSubstitution scrutineeNode) {
// Bad case: only the binding list child is kept, wrapped in a thunk so it is not forced until the
// new node reads it.
if(scrutineeNode instanceof PbadSubst) {
final Thunk<ConsCell> sublst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
return
 ((PbadSubst)scrutineeNode).getChild_sublst();}});
// ignore errs

return
 (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval()  {
final Thunk<NSubstitution> innerMatchFail = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval()  {
return
 matchFail.eval();}});
return
 (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval()  {
final Thunk<NSubstitution> botPatternOriginVar = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval()  {
return
 innerMatchFail.eval();}});
return
 (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval()  {
final Thunk<ConsCell> sublstLocal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
return
 sublst.eval();}});
// false is the isUnique flag. The new good substitution shares the same lazy binding list, so
// whatever else the bad node carried is not copied over.
return
 new PgoodSubst(false,
sublstLocal
);}})
.eval();}})
.eval();}})
.eval();
}
// Good case: the sublst thunk is bound but not read, because the original value is returned as-is.
if(scrutineeNode instanceof PgoodSubst) {
final Thunk<ConsCell> sublst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
return
 ((PgoodSubst)scrutineeNode).getChild_sublst();}});

return
 (NSubstitution) new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval()  {
final Thunk<NSubstitution> botPatternOriginVar = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() { public final NSubstitution eval()  {
return
 matchFail.eval();}});
// Demands the argument again and returns that same substitution object.
return
 
(NSubstitution) Util.demand(substitution)
;}})
.eval();
}
// Reached only for a Substitution that is neither bad nor good.
return
matchFail.eval();
}//eval
}
// END MATCH DEFINITION
.eval(context,
(NSubstitution) matchExpr.eval()
);
}})
.eval();
}})
.eval();

} catch(Throwable t) {
// Any exception, including the pattern-failure error, is rethrown with this function's name
// attached as a trace frame.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:ignoreFailure", t);
}
}



// reference to the factory
  public static final common.NodeFactory<NSubstitution> factory = new Factory();

// the factory class
  public static final class Factory extends common.NodeFactory<NSubstitution> {
    /**
     * Only the first positional child is used; the named-argument array is ignored.
     */
    public final NSubstitution  invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
            return PignoreFailure.invoke(originCtx, children[0]);
    }

// type of the function/production
   public final AppTypeRep getType() {
      // Curried function type with one argument: Substitution to Substitution.
      return
        new AppTypeRep(
          new AppTypeRep(
      new FunctionTypeRep(
        1 /*arrArity*/
        ,new String[] { /*empty annotations*/
        }
      ),
          new BaseTypeRep("silver:compiler:definition:type:Substitution")),new BaseTypeRep("silver:compiler:definition:type:Substitution"));

    }

// simple toString of functions/productions
    	  public final String toString() { return "silver:compiler:definition:type:ignoreFailure"; }
  }
  
}
