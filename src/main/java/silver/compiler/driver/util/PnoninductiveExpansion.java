/*
 * Computes the targets reachable in one step from a set of names. Each rule is a list of strings:
 * its head is a target and its tail lists sources. invoke walks the rules recursively and keeps a
 * rule's target, in rule order, when any of its sources is in initial and the target itself is
 * not. Factory lets the function be called as a value with two arguments.
 */
package silver.compiler.driver.util;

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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Pany;
import silver.core.Pcontains;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PnoninductiveExpansion {

public PnoninductiveExpansion() {
}


/**
 * Example: initial [a] and rules [[b,a],[c,d],[a,b]] give [b]. The first rule has source a in
 * initial and target b outside it. The second rule's source d is absent. The third rule's target a
 * is already in initial. Targets are not added to initial, so b does not enable later rules. Two
 * rules with the same target both contribute it.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object initial, final Object rules) {
  final DecoratedNode context = TopNode.singleton;
  try {
  // An empty rules list ends the recursion with the empty list.
  return 
  ((Boolean)(Util.uncheckedCast((Pnull.invoke(originCtx, rules))))).booleanValue() ? ConsCell.nil : ((Boolean)(Util.uncheckedCast((Pany.invoke(originCtx, new Isilver_core_HeytingAlgebra_Boolean(), new Thunk(new Thunk.Evaluable<Object>() {
  
  
  
  
  
  
  @Override
  public final Object eval() {
    return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
    
    
    
    
    
    
    @Override
    public final Object eval() {
      // Partially applies contains with initial in argument position 1. This gives a predicate
      // that tests whether one source name is in initial; any then ORs it over the rule's sources.
      return (Pcontains.getFactory(new Isilver_core_Eq_String())).invokePartial(new int[] {1}, new Object[] {initial});
    } // end eval method
    }), new Thunk(new Thunk.Evaluable<Object>() {
    
    
    
    
    
    
    @Override
    public final Object eval() {
      // Sources of the current rule: every element after its head.
      return (Ptail.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      
      
      
      
      
      
      @Override
      public final Object eval() {
        return (Util.uncheckedCast((Phead.invoke(originCtx, rules))));
      } // end eval method
      })));
    } // end eval method
    })}, null);
  } // end eval method
  }
)))))).booleanValue() && !((Boolean)(Util.uncheckedCast((Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() {
  
  
  
  
  
  
  @Override
  public final Object eval() {
    // The current rule's target, head(head(rules)). The rule is kept only when this is not already
    // in initial.
    return (Util.uncheckedCast((Phead.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
    
    
    
    
    
    
    @Override
    public final Object eval() {
      return (Util.uncheckedCast((Phead.invoke(originCtx, rules))));
    } // end eval method
    })))));
  } // end eval method
  }
), initial))))).booleanValue() ? new ConsCell((new Thunk(new Thunk.Evaluable<Object>() {
  
  
  
  
  
  
  @Override
  public final Object eval() {
    return (Util.uncheckedCast((Phead.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
    
    
    
    
    
    
    @Override
    public final Object eval() {
      return (Util.uncheckedCast((Phead.invoke(originCtx, rules))));
    } // end eval method
    })))));
  } // end eval method
  }
)), (new Thunk(new Thunk.Evaluable<Object>() {
  
  
  
  
  
  
  @Override
  public final Object eval() {
    // Rest of the result. It is wrapped in a Thunk, so the remaining rules are examined only when
    // this tail of the list is demanded.
    return (Util.uncheckedCast((invoke(originCtx, initial, (new Thunk(new Thunk.Evaluable<Object>() {
    
    
    
    
    
    
    @Override
    public final Object eval() {
      return (Ptail.invoke(originCtx, rules));
    } // end eval method
    }))))));
  } // end eval method
  }
))) : (Util.uncheckedCast((silver.compiler.driver.util.PnoninductiveExpansion.invoke(originCtx, initial, (new Thunk(new Thunk.Evaluable<Object>() {
  
  
  
  
  
  
  // The current rule is skipped, so the recursion moves straight on to the remaining rules.
  @Override
  public final Object eval() {
    return (Ptail.invoke(originCtx, rules));
  } // end eval method
  }
))))));
  } catch (Throwable t) {
    // Any failure raised while computing this call is rethrown inside a TraceException that names
    // the function.
    throw new TraceException("Error while evaluating function silver:compiler:driver:util:noninductiveExpansion", t);
  }
} // end invoke method

public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {

  public Factory() {}
  @Override
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is initial and children[1] is rules; the named-argument array is ignored.
    return silver.compiler.driver.util.PnoninductiveExpansion.invoke(originCtx, children[0], children[1]);
  }
  @Override
  public final AppTypeRep getType() {
    // Function type ([String], [[String]]) -> [String], built as nested applications of the
    // two-parameter function type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
  }
  @Override
  public final String toString() {
    return "silver:compiler:driver:util:noninductiveExpansion";
  }
}
}
