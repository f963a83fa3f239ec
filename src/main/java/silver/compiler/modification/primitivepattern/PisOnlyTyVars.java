/*
 * Decides whether every element of a list of `Type` values is a skolem type or a type variable. It
 * returns true for an empty list. `invoke` forces the list and matches on it; for a cons cell it
 * decorates the head and inspects the node. If the node is a `PskolemType` or `PvarType`, the
 * method calls itself on the tail. Otherwise it follows forwards until one of those two is reached
 * or no forward remains, and in that last case the answer is false. `Factory` exposes the same
 * function through the generic `NodeFactory` interface.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;

public final class PisOnlyTyVars {
	/**
	 * `c_ls` may be a thunk or an already evaluated list, since it is only read through
	 * `Util.demand`. `TopNode.singleton` serves as the decoration context for each head type, so
	 * heads are decorated with no parent.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object c_ls) {final DecoratedNode context=TopNode.singleton;
	  try {
	  return
	  (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	  // The list is forced only when the pattern below evaluates `matchExpr`, and only as far as
	  // one cons cell per call.
	  final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return
	  (ConsCell)(Util.demand(c_ls));}});
	  return
	  (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	  
	  // no case matched: the result is false, the error thunk is never forced
	  final Thunk<Boolean> listFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
	  (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
	  (Boolean)(Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:322:2\n")))));}});
	  return false;}})).eval();}});
	  
	  // Matches on the forced list: a cons cell is examined element by element, and nil yields
	  // true. For example, `[varType, skolemType]` recurses twice and reaches nil, giving true.
	  return new PatternLazy<ConsCell, Boolean>() {public final Boolean eval(final DecoratedNode context, final ConsCell scrutineeIter) { final ConsCell scrutinee = scrutineeIter;
	  
	  //cons case
	  if (!scrutineeIter.nil()) {
	    // The head and the tail are wrapped in thunks, so the tail is not touched unless the head
	    // passes the check.
	    final Thunk<NType> headType = new Thunk<NType>(new Thunk.Evaluable<NType>() { public final NType eval() {return
	    (NType)(scrutinee.head());}});
	    final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return
	    scrutinee.tail();}});
	    
	    return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	    // Every failure on the head goes through `headFail` to `listFail`, so a head that is
	    // neither kind ends the whole call with false rather than an error.
	    final Thunk<Boolean> headFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
	    (Boolean)(listFail.eval());}});
	    
	    // inspect the decorated head, following forwards until it is a skolem or variable type
	    return new PatternLazy<DecoratedNode, Boolean>() {public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter;
	    
	    // This is re-read on each loop pass because `scrutineeIter` is replaced by its forward at
	    // the bottom of the loop.
	    final Node n = scrutinee.getNode();
	    
	    // A skolem head passes, and the answer becomes the answer for the tail.
	    if (n instanceof PskolemType) {
	      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() {return
	      (NTyVar)(scrutinee.childAsIs(0));}});
	      
	      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	      final Thunk<Boolean> skolemFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
	      (Boolean)(headFail.eval());}});
	      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
	      (Boolean)(skolemFail.eval());}});
	      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	      final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return
	      (ConsCell)(tail.eval());}});
	      // Each passing element adds one nested Java call, so stack depth grows with the length
	      // of the list.
	      return PisOnlyTyVars.invoke(originCtx, rest);}})).eval();}})).eval();}})).eval();
	    }
	    // A type-variable head is handled exactly like a skolem head: the result is that of the
	    // tail.
	    if (n instanceof PvarType) {
	      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() {return
	      (NTyVar)(scrutinee.childAsIs(0));}});
	      
	      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	      final Thunk<Boolean> varFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
	      (Boolean)(headFail.eval());}});
	      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {return
	      (Boolean)(varFail.eval());}});
	      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
	      final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return
	      (ConsCell)(tail.eval());}});
	      return PisOnlyTyVars.invoke(originCtx, rest);}})).eval();}})).eval();}})).eval();
	    }
	    // A node that is neither kind and cannot forward fails. For example, `[varType, T]`, where
	    // `T` has no forward, recurses once and then returns false here.
	    if (!scrutineeIter.getNode().hasForward()) { return (Boolean)(headFail.eval()); }
	    
	    // The head is decorated with no inherited attributes. Each forward replaces the scrutinee,
	    // so a chain of forwards ending in a variable type still counts as a variable.
	    scrutineeIter = scrutineeIter.forward();}}}.eval(context, ((Decorable)(headType.eval())).decorate(context, (Lazy[])null, (Lazy)null));}})).eval();
	  }
	  //end of list
	  if (scrutinee.nil()) { return true; }
	  return (Boolean)(listFail.eval());
	  }}.eval(context, (ConsCell)(matchExpr.eval()));}})).eval();}})).eval();}
	  catch(Throwable t) {
	    // Any throwable raised while evaluating, including from nested thunks, is rethrown wrapped
	    // with the function's name for tracing.
	    throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:isOnlyTyVars", t);
	  }}
	
	public static final NodeFactory<Boolean> factory = new Factory();
	
	public static final class Factory extends NodeFactory<Boolean> {
	  public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	    // Only the first child is used, as the list argument; named arguments are ignored.
	    return PisOnlyTyVars.invoke(originCtx, children[0]);
	  }
	  public final AppTypeRep getType() {
	    // The type is a one-argument function from a list of
	    // `silver:compiler:definition:type:Type` to `Boolean`.
	    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("Boolean"));
	  }
	  public final String toString() {
	    return "silver:compiler:modification:primitivepattern:isOnlyTyVars";
	  }
	}
	}
