/*
 * Composes two substitutions by case analysis on whether each one is good or bad, concatenating
 * their substitution lists with s1's entries first. The result is bad when either input is bad,
 * and it keeps the error lists of the bad inputs, also s1's first. invoke matches s1 first, then
 * s2 inside each branch. Every step is wrapped in a Thunk, so nothing is forced until a caller
 * demands it. Factory lets the runtime call the same function with an array of children.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;

/**
 * Holds the composeSubst function as a static invoke plus a NodeFactory that forwards to it.
 */
public final class PcomposeSubst {
/**
 * Arguments may be Thunks or plain values, and Util.demand forces them on first use. Example: s1 =
 * good([a]) and s2 = bad([b], [e]) gives bad([a, b], [e]).
 */
public static  NSubstitution  invoke(final OriginContext originCtx, final Object  c_s1, final Object  c_s2) {
 // A plain function has no decorated node of its own, so the shared top node serves as the
 // pattern-matching context.
 final DecoratedNode context = TopNode.singleton;
   // Any exception thrown while building or forcing the result is rethrown wrapped with this
   // function's name, so a failing match is traced to composeSubst.
   try {
return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){
 // Each argument is demanded once, inside a Thunk, and only when the match below inspects it.
 final Thunk<NSubstitution> s1 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) Util.demand(c_s1);

        }

      });
final Thunk<NSubstitution> s2 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) Util.demand(c_s2);

        }

      });

// The outer match on s1 lives in this Thunk, which is built and evaluated immediately.
return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

// Fallback for when s1 is neither PbadSubst nor PgoodSubst. It calls Perror with a message naming
// the pattern's source location. Each nested matchFail Thunk below forwards to this one.
final Thunk<NSubstitution> matchFail =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) Util.uncheckedCast(Perror.invoke(originCtx , new StringCatter("Error: pattern match failed at silver:compiler:definition:type:Substitutions.sv:41:2\n")));

        }

      });

// This anonymous PatternLazy matches on s1, which is passed in as scrutineeIter.
return new PatternLazy<NSubstitution,NSubstitution>(){
@Override
public final NSubstitution eval(DecoratedNode context, final NSubstitution scrutineeIter) {
NSubstitution  scrutineeNode = scrutineeIter;
// Case s1 = bad(sublst, errs). The children are read lazily, so an unused child is never forced.
if (scrutineeNode instanceof PbadSubst) {
final Thunk<ConsCell>  s1SublstChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PbadSubst) scrutineeNode ).getChild_sublst() ;
        }

      });
final Thunk<ConsCell>  s1ErrsChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PbadSubst) scrutineeNode ).getChild_errs() ;
        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

// matchFail0 to matchFail2 only forward to matchFail, so a failed match on s2 reports the same
// error as a failed match on s1.
final Thunk<NSubstitution> matchFail0 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail.eval();

        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

final Thunk<NSubstitution> matchFail1 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail0.eval();

        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

final Thunk<NSubstitution> matchFail2 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail1.eval();

        }

      });

// The inner match on s2 is run with the same context, on the demanded value of s2.
return new PatternLazy<NSubstitution,NSubstitution>(){
@Override
public final NSubstitution eval(DecoratedNode context, final NSubstitution scrutineeIter) {
NSubstitution  scrutineeNode = scrutineeIter;
// Case bad/bad: both the substitution lists and the error lists are concatenated.
if (scrutineeNode instanceof PbadSubst) {
final Thunk<ConsCell>  s2SublstChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PbadSubst) scrutineeNode ).getChild_sublst() ;
        }

      });
final Thunk<ConsCell>  s2ErrsChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PbadSubst) scrutineeNode ).getChild_errs() ;
        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

final Thunk<NSubstitution> matchFail3 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail2.eval();

        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){
 // These aliases bind the pattern variables to the child Thunks. Their order does not matter,
 // because none is forced until the append runs.
 final Thunk<ConsCell> s2errs =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s2ErrsChild.eval();

        }

      });
 final Thunk<ConsCell> s2sublst =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s2SublstChild.eval();

        }

      });
 final Thunk<ConsCell> s1errs =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s1ErrsChild.eval();

        }

      });
 final Thunk<ConsCell> s1sublst =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s1SublstChild.eval();

        }

      });
 // The first constructor argument is passed as false here and in every other constructor call in
 // this function. The two Thunks are the sublst and errs children.
 return new PbadSubst( false ,
 new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval(){



// The append comes from the Semigroup instance for List, which concatenates s1's list before s2's.
// For example, [a] and [b] give [a, b].
return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1( new Isilver_core_Alt_List() ).getMember_append())).invoke(originCtx , new Object[]{s1sublst,s2sublst} , null);
}
} ),
 new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval(){



// Errors keep the same order: s1's errors come first, then s2's.
return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1( new Isilver_core_Alt_List() ).getMember_append())).invoke(originCtx , new Object[]{s1errs,s2errs} , null);
}
} ));
}

      }).eval();
}

      }).eval();
} else if (scrutineeNode instanceof PgoodSubst) {
// Case bad/good: s2 has no errors, so only its sublst is read.
final Thunk<ConsCell>  s2SublstChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PgoodSubst) scrutineeNode ).getChild_sublst() ;
        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

// matchFail4 goes straight to matchFail2 and is not referenced in this branch.
final Thunk<NSubstitution> matchFail4 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail2.eval();

        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){
 final Thunk<ConsCell> s2sublst =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s2SublstChild.eval();

        }

      });
 final Thunk<ConsCell> s1errs =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s1ErrsChild.eval();

        }

      });
 final Thunk<ConsCell> s1sublst =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s1SublstChild.eval();

        }

      });
 // The result stays bad and reuses s1's error-list Thunk as it is, with no copy or append.
 return new PbadSubst( false ,
 new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval(){



return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1( new Isilver_core_Alt_List() ).getMember_append())).invoke(originCtx , new Object[]{s1sublst,s2sublst} , null);
}
} ),s1errs);
}

      }).eval();
}

      }).eval();
} else {
// s2 matched neither constructor, so the error message from the shared fallback is used.
return (NSubstitution)matchFail2.eval();
}
}
}.eval(context, (NSubstitution)s2.eval());
}

      }).eval();
}

      }).eval();
}

      }).eval();
} else if (scrutineeNode instanceof PgoodSubst) {
// Case s1 = good(sublst): only the substitution list exists, so the error list can come only from
// s2.
final Thunk<ConsCell>  s1SublstChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PgoodSubst) scrutineeNode ).getChild_sublst() ;
        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

final Thunk<NSubstitution> matchFail6 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail.eval();

        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

final Thunk<NSubstitution> matchFail7 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail6.eval();

        }

      });

// This match on s2 is the one used when s1 is good, and it mirrors the one above.
return new PatternLazy<NSubstitution,NSubstitution>(){
@Override
public final NSubstitution eval(DecoratedNode context, final NSubstitution scrutineeIter) {
NSubstitution  scrutineeNode = scrutineeIter;
// Case good/bad: one bad side makes the composition bad, and s2's error Thunk is passed through
// unchanged.
if (scrutineeNode instanceof PbadSubst) {
final Thunk<ConsCell>  s2SublstChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PbadSubst) scrutineeNode ).getChild_sublst() ;
        }

      });
final Thunk<ConsCell>  s2ErrsChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PbadSubst) scrutineeNode ).getChild_errs() ;
        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

final Thunk<NSubstitution> matchFail8 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail7.eval();

        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){
 final Thunk<ConsCell> s2errs0 =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s2ErrsChild.eval();

        }

      });
 final Thunk<ConsCell> s2sublst0 =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s2SublstChild.eval();

        }

      });
 final Thunk<ConsCell> s1sublst0 =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s1SublstChild.eval();

        }

      });
 // The substitution lists are concatenated the same way as above, s1 first.
 return new PbadSubst( false ,
 new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval(){



return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1( new Isilver_core_Alt_List() ).getMember_append())).invoke(originCtx , new Object[]{s1sublst0,s2sublst0} , null);
}
} ),s2errs0);
}

      }).eval();
}

      }).eval();
} else if (scrutineeNode instanceof PgoodSubst) {
// Case good/good: the only result that is a PgoodSubst.
final Thunk<ConsCell>  s2SublstChild =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) ((PgoodSubst) scrutineeNode ).getChild_sublst() ;
        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){

final Thunk<NSubstitution> matchFail9 =  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
        public final NSubstitution eval() {
          return (NSubstitution) matchFail7.eval();

        }

      });

return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {

        @SuppressWarnings("unchecked")

        public final NSubstitution eval(){
 final Thunk<ConsCell> s2sublst0 =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s2SublstChild.eval();

        }

      });
 final Thunk<ConsCell> s1sublst0 =  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          return (ConsCell) s1SublstChild.eval();

        }

      });
 // Neither input carries errors, so the result is built with the sublst child alone.
 return new PgoodSubst( false ,
 new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval(){



return ((NodeFactory<Object>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1( new Isilver_core_Alt_List() ).getMember_append())).invoke(originCtx , new Object[]{s1sublst0,s2sublst0} , null);
}
} ));
}

      }).eval();
}

      }).eval();
} else {
// s2 matched neither constructor; the error comes through matchFail7 and matchFail6 down to
// matchFail.
return (NSubstitution)matchFail7.eval();
}
}
}.eval(context, (NSubstitution)s2.eval());
}

      }).eval();
}

      }).eval();
} else {
// s1 matched neither constructor, so s2 is never demanded.
return (NSubstitution)matchFail.eval();
}
}
}.eval(context, (NSubstitution)s1.eval());
}

      }).eval();
}

      }).eval();
}

      }).eval();
}
catch (Throwable __e){
      // The original Throwable is kept as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:type:composeSubst", __e);
    }
}

  /**
   * Shared factory instance for callers that apply composeSubst through the generic NodeFactory
   * interface.
   */
  public static final NodeFactory<NSubstitution> factory = new Factory();

  /**
   * Adapts the array-based NodeFactory call to the two-argument invoke. Annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NSubstitution> {
    public Factory() {}
    @Override
    public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least two entries, s1 and s2 in that order. A shorter array throws
      // ArrayIndexOutOfBoundsException.
      return PcomposeSubst.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the function type from three nested applications: a two-argument function
      // constructor applied to Substitution twice for the arguments and once for the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
    }

    @Override
    public final String toString() {
      // Returns the function's fully qualified name, the same one used in the TraceException
      // message.
      return "silver:compiler:definition:type:composeSubst";
    }
  }

}
