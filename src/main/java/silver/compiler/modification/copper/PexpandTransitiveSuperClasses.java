/*
 * Computes the transitive closure of lexer-class superclass names by recursing over a worklist:
 * toExpand holds the names still to visit, seen holds the names already reached, and env supplies
 * declaration lookups. Each step pattern matches the worklist. An empty list returns seen, and a
 * name already in seen is dropped. A new name is prepended to seen, and the superClasses of the
 * declarations found for it go in front of the rest of the worklist. A name that comes back later
 * is only skipped, so cyclic superclass chains still end.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PexpandTransitiveSuperClasses {
  /**
   * Arguments may be thunks or values. As a trace, with A's superclasses [B] and B's [A]: seen [],
   * toExpand [A] becomes seen [A], toExpand [B], then seen [B, A], toExpand [A]. A is in seen, so
   * toExpand becomes [] and the result is [B, A]. Newly found names therefore end up at the front,
   * in reverse order of discovery.
   */
  public static common.ConsCell invoke(final common.OriginContext context_originCtx, final Object context_seen, final Object context_toExpand, final Object env) {
    // The function runs outside any tree, so the shared top node serves as the decoration context
    // for the ValueDclInfo nodes below.
    final DecoratedNode context = TopNode.singleton;
    try {
    
    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
        // Macro pattern match
        Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
          // The worklist argument is first forced here, when the match needs its shape.
          public final ConsCell eval() { return (ConsCell)Util.demand(context_toExpand); }
        });
        // Pattern match
        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Raises the pattern-match error. It is reached only if neither the cons case nor the
            // nil case returns.
            Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() { return Util.<ConsCell>uncheckedCast(Perror.invoke(context_originCtx,
                        new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:85:2\n")
                      )); // End argument 0 for silver.core:error
                    }
            });
            return new PatternLazy<ConsCell, ConsCell>() {
              public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                // The cons case is tested before the nil case. Head and tail are wrapped in
                // thunks, so neither is read until it is used.
                ConsCell scrutinee = scrutineeIter;
                // Check for nonempty
                if(!scrutineeIter.nil()) {
                  // Access the head
                  final Thunk<StringCatter> head = new Thunk(new Thunk.Evaluable<StringCatter>() {
                    public final StringCatter eval() { return (StringCatter)scrutinee.head(); }
                  });
                  // Access the tail
                  final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() { return scrutinee.tail(); }
                  });
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() { return (ConsCell)matchFail.eval(); }
                      });
                      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() { return (ConsCell)innerMatchFail.eval(); }
                          });
                          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              // Evaluate the binding expressions
                              final Thunk<ConsCell> restFresh = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() { return (ConsCell)tail.eval(); }
                              });
                              return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  // A single thunk for the current name is shared by the
                                  // membership test, the extended seen list and the declaration
                                  // lookup.
                                  final Thunk<StringCatter> hdFresh = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() { return (StringCatter)head.eval(); }
                                  });
                                  // Boolean check
                                  return (Pcontains.invoke(context_originCtx,
                                            // Instantiate type expressions
                                            new Isilver_core_Eq_String(),
                                            // End instantiating type expressions
                                            hdFresh, // End argument 0 for silver.core:contains
                                            context_seen)
                                            .booleanValue()) // End calling silver.core:contains
                                    ? PexpandTransitiveSuperClasses.invoke(context_originCtx,
                                          context_seen, // End argument 0 for compiler:modification:copper:expandTransitiveSuperClasses
                                          restFresh, // End argument 1 for compiler:modification:copper:expandTransitiveSuperClasses
                                          env)
                                    : PexpandTransitiveSuperClasses.invoke(context_originCtx,
                                          new ConsCell(hdFresh, context_seen), // End argument 0 for compiler:modification:copper:expandTransitiveSuperClasses
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The new worklist is append(superclasses of hd,
                                              // rest) under the List semigroup, so newly found
                                              // superclasses are expanded before the names already
                                              // waiting. The list stays a thunk until the next
                                              // call forces it.
                                              return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(
                                                        // Instantiate type expressions
                                                        new Isilver_core_Semigroup_a0_a1(
                                                          new Isilver_core_Alt_List()
                                                        ) // End argument 0 for silver.core:Semigroup_a0_a1
                                                        // End instantiating type expressions
                                                        .getMember_append())) // End calling silver.core:append
                                              .invoke(context_originCtx, new Object[]
                                                  {new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // flatMap with the List monoid concatenates the
                                                      // superClasses lists of every declaration that
                                                      // getLexerClassDcl returns for hd. If the lookup
                                                      // finds none, nothing is added to the worklist.
                                                      return Util.<Object>uncheckedCast(PflatMap.invoke(context_originCtx,
                                                                  // Instantiate type expressions
                                                                  new Isilver_core_Monoid_a0_a1(
                                                                    new Isilver_core_Plus_List()),
                                                                  new NodeFactory<ConsCell>() {
                                                                    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNros) {
                                                                      // Each ValueDclInfo is decorated with the top
                                                                      // context and no inherited attributes, and its
                                                                      // superClasses attribute is read directly.
                                                                      return (ConsCell)((Decorable)Util.demandIndex(children, 0))
                                                                        .decorate(context, // context params
                                                                        (Lazy[]) null, // inherited attributes
                                                                        (Lazy) null)
                                                                        .synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo);
                                                                    }
                                                                    // Reports the lambda's type as a function from
                                                                    // ValueDclInfo to a list of String.
                                                                    public final TypeRep getType() {
                                                                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
                                                                    }
                                                                    public final String toString() { return "lambda at silver:compiler:modification:copper:Env.sv:85:2";}
                                                                  }, 
                                                                  // End first argument to silver.core:flatMap
                                                                  new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      // Looks up the current name in env.
                                                                      return silver.compiler.modification.copper.PgetLexerClassDcl.invoke(context_originCtx, hdFresh, env);
                                                                    }}))
                                                                    // End second argument to silver.core:flatMap
                                                                  );
                                                    }}), restFresh}, null); // End calling silver.core:append
                                            }
                                          }), // End argument 1 for compiler:modification:copper:expandTransitiveSuperClasses
                                          env);
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  }).eval();
                };
                // Check for null
                if(scrutinee.nil()) {
                  // Body of null case
                  return (ConsCell)Util.demand(context_seen);
                };
                // Should have matched if we got here
                return (ConsCell)matchFail.eval();
              }
            }.eval(context, (ConsCell)matchExpr.eval());
          }
        }).eval(); // End pattern match
      }
    }).eval(); // End macro pattern match
    
    } catch (Throwable t) {
      // Any failure inside, including the pattern-match error, is rethrown wrapped with the
      // function name. Recursive calls run inside this try, so each level adds its own wrapper.
      throw new TraceException("Error while evaluating function silver:compiler:modification:copper:expandTransitiveSuperClasses", t);
    }
  }

  /**
   * Exposes the function as a value for higher-order use.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNros) {
      // children[0] is seen, children[1] is toExpand and children[2] is env, matching the
      // parameter order of invoke.
      return PexpandTransitiveSuperClasses.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // The curried type is [String] -> [String] -> Env -> [String].
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }
    public final String toString() { return "silver:compiler:modification:copper:expandTransitiveSuperClasses";}
  }
}
