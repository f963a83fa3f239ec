/*
 * Picks a display name for one type variable by walking a list of bound type variables alongside a
 * list of candidate names, while tracking the names already handed out. A bound variable that is a
 * named variable keeps its own name if that name is free; any other bound variable takes the next
 * untaken candidate. The walk stops with the current name once it reaches the variable equal to
 * tyVar. Recursion passes shortened lists and a longer taken-names list, so earlier variables
 * reserve their names before later ones. When the bound list or the candidates run out, the result
 * falls back to "a" plus a position, or "V_" plus the variable's varId; the Factory exposes the
 * same function to callers that pass arguments in an array.
 */
package silver.compiler.definition.type;

/**
 * Holds only static members: the function body and a factory that forwards to it.
 */
public final class PfindAbbrevHelp {
  /**
   * tyVar is the variable to name, boundVars the variables walked in order, varNames the candidate
   * names and assigned the names already taken. The recursive calls below pass Thunk objects for
   * boundVars and varNames, which is why both go through common.Util.demand before use. Example:
   * tyVar t2, boundVars [t1, t2] with neither named, varNames ["a","b","c"] and assigned empty; t1
   * takes "a", recursion continues with [t2], ["b","c"] and ["a"], and since t2 equals tyVar, "b"
   * is returned.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object tyVar, final Object boundVars, final Object varNames, final Object assigned) {
    // The top node is only handed to the PatternLazy matches below as their context argument.
    common.DecoratedNode context = common.TopNode.singleton;
    try {
    return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
      public final common.StringCatter eval() {
        // Wraps boundVars so the outer list match can force it to a ConsCell when it runs.
        final common.Thunk<common.ConsCell> boundVarsCons = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            return ((common.ConsCell)(common.Util.demand(boundVars)));
          }
        }
        );
        return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
          public final common.StringCatter eval() {
            // varNames is only forced when the candidate-name branch is reached, so a result found
            // through a named variable does not touch it.
            final common.Thunk<common.ConsCell> varNamesCons = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                return ((common.ConsCell)(common.Util.demand(varNames)));
              }
            }
            );
            return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
              public final common.StringCatter eval() {
                // No candidate names left: use "a<position>", or "V_<varId>" when that name is already taken.
                final common.Thunk<common.StringCatter> failVarNames = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                  public final common.StringCatter eval() {
                    return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        final common.Thunk<common.StringCatter> failPatternNotFound = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return (common.StringCatter)(common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:PrettyPrinting.sv:263:2\n"))));
                          }}
                        );
                        return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                              public final common.StringCatter eval() {
                                return (common.StringCatter)(failPatternNotFound.eval());
                              }}
                            );
                            return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                              public final common.StringCatter eval() {
                                // position is taken within this call's boundVars, which the
                                // recursion has already shortened by the variables it passed, so
                                // it counts from the remaining list rather than from the first
                                // call's list.
                                final common.Thunk<Integer> position = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                                  public final Integer eval() {
                                    return ((Integer)(silver.core.PpositionOf.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), tyVar, boundVars)));
                                  }
                                }
                                );
                                return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                  public final common.StringCatter eval() {
                                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:PrettyPrinting.sv:270:4\n"));
                                      }}
                                    );
                                    // The "a" name is used only if index is greater than zero and
                                    // "a" followed by index is not in assigned; the && skips the
                                    // contains lookup when index is zero or less. Example: index 2
                                    // with assigned ["a","b"] gives "a2", while assigned holding
                                    // "a2" sends the result to the "V_" form.
                                    return ((((Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        final common.Thunk<Integer> index = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                                          public final Integer eval() {
                                            return ((Integer)(position.eval()));
                                          }
                                        }
                                        );
                                        // The probe string is built the same way as the result in
                                        // the true branch, so the check and the returned name
                                        // cannot disagree.
                                        return (((Integer)(index.eval())) > (0)) && !(((Boolean)(silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return ((Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("a"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return ((Object)(new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{index}, null)));
                                              }}
                                            )}, null)));
                                          }}
                                        ), assigned))));
                                      }}
                                    ).eval())).booleanValue()) ? ((common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      public final common.StringCatter eval() {
                                        final common.Thunk<Integer> index = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                                          public final Integer eval() {
                                            return ((Integer)(position.eval()));
                                          }
                                        }
                                        );
                                        // Rebuilds "a" followed by the decimal form of index as
                                        // the returned name, for example "a3" for index 3.
                                        return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("a"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return ((Object)(new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{index}, null)));
                                          }}
                                        )}, null));
                                      }}
                                    ).eval())) : ((common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("V_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      // Last resort: "V_" followed by the varId annotation of
                                      // tyVar, for example "V_17" for varId 17. This name is not
                                      // checked against assigned.
                                      public final Object eval() {
                                        return ((Object)(new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            // tyVar is cast to AvarId to reach varId; a value of
                                            // another class throws ClassCastException here, which
                                            // the catch at the end wraps in a TraceException.
                                            return ((Object)(((AvarId)(common.Util.demand(tyVar))).getAnno_silver_compiler_definition_type_varId()));
                                          }}
                                        )}, null)));
                                      }}
                                    )}, null))));
                                  }}
                                ).eval());
                              }}
                            ).eval());
                          }}
                        ).eval());
                      }}
                    ).eval());
                  }}
                );
                // Matches on boundVars. A non-empty list sends its head through the named-variable
                // check. An empty list means tyVar was not met among the bound variables, so the
                // name comes from the positional fallback.
                return (common.StringCatter)(new common.PatternLazy<common.ConsCell, common.StringCatter>() {
                  public final common.StringCatter eval(common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                    final common.ConsCell scrutinee = scrutineeIter;
                    if(!scrutineeIter.nil()) {
                      // The head and tail thunks are shared by the named-variable branch and the
                      // candidate-name branch, so both branches see the same head element.
                      final common.Thunk<NTyVar> headNode = new common.Thunk<NTyVar>(new common.Thunk.Evaluable<NTyVar>() {
                        public final NTyVar eval() {
                          return (NTyVar)(scrutinee.head());
                        }}
                      );
                      final common.Thunk<common.ConsCell> tailBound = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return (common.ConsCell)(scrutinee.tail());
                        }}
                      );
                      return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                        public final common.StringCatter eval() {
                          // Reached when the head is not a named variable or when its own name is
                          // already taken; the head then has to claim a name from varNames
                          // instead.
                          final common.Thunk<common.StringCatter> failBoundVars = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                            public final common.StringCatter eval() {
                              return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                public final common.StringCatter eval() {
                                  // The failInner thunks only forward to one another and end in
                                  // failVarNames, so an exhausted candidate list leads to the
                                  // positional fallback.
                                  final common.Thunk<common.StringCatter> failInner1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                    public final common.StringCatter eval() {
                                      return (common.StringCatter)(failVarNames.eval());
                                    }}
                                  );
                                  return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                    public final common.StringCatter eval() {
                                      final common.Thunk<common.StringCatter> failInner2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                        public final common.StringCatter eval() {
                                          return (common.StringCatter)(failInner1.eval());
                                        }}
                                      );
                                      return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                        public final common.StringCatter eval() {
                                          final common.Thunk<common.StringCatter> failInner3 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                            public final common.StringCatter eval() {
                                              return (common.StringCatter)(failInner2.eval());
                                            }}
                                          );
                                          // Matches on varNames. A non-empty list offers its head
                                          // as the next candidate. An empty list has no candidates
                                          // left to give.
                                          return (common.StringCatter)(new common.PatternLazy<common.ConsCell, common.StringCatter>() {
                                            public final common.StringCatter eval(common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                                              final common.ConsCell scrutinee = scrutineeIter;
                                              if(!scrutineeIter.nil()) {
                                                // headName is the candidate under consideration; it
                                                // is only compared and, if kept, returned or added
                                                // to assigned.
                                                final common.Thunk<common.StringCatter> headName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                  public final common.StringCatter eval() {
                                                    return (common.StringCatter)(scrutinee.head());
                                                  }}
                                                );
                                                final common.Thunk<common.ConsCell> tailNames = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                  public final common.ConsCell eval() {
                                                    return (common.ConsCell)(scrutinee.tail());
                                                  }}
                                                );
                                                return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                  public final common.StringCatter eval() {
                                                    final common.Thunk<common.StringCatter> failCons = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        return (common.StringCatter)(failInner3.eval());
                                                      }}
                                                    );
                                                    return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                          public final common.StringCatter eval() {
                                                            return (common.StringCatter)(failCons.eval());
                                                          }}
                                                        );
                                                        return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                          public final common.StringCatter eval() {
                                                            final common.Thunk<common.ConsCell> restNames = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                              public final common.ConsCell eval() {
                                                                return ((common.ConsCell)(tailNames.eval()));
                                                              }}
                                                            );
                                                            return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                              public final common.StringCatter eval() {
                                                                final common.Thunk<common.StringCatter> headNameRef = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                                  public final common.StringCatter eval() {
                                                                    return ((common.StringCatter)(headName.eval()));
                                                                  }}
                                                                );
                                                                return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                                  public final common.StringCatter eval() {
                                                                    // restBound is the tail of boundVars, used only when
                                                                    // the head claims the candidate and the walk must
                                                                    // move past it.
                                                                    final common.Thunk<common.ConsCell> restBound = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                      public final common.ConsCell eval() {
                                                                        return ((common.ConsCell)(tailBound.eval()));
                                                                      }}
                                                                    );
                                                                    return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                                      public final common.StringCatter eval() {
                                                                        final common.Thunk<NTyVar> headBoundVar = new common.Thunk<NTyVar>(new common.Thunk.Evaluable<NTyVar>() {
                                                                          public final NTyVar eval() {
                                                                            return ((NTyVar)(headNode.eval()));
                                                                          }}
                                                                        );
                                                                        // Three cases. If the candidate is already in
                                                                        // assigned, it is skipped: recursion keeps the whole
                                                                        // boundVars and drops only that name, so the same
                                                                        // head tries the next candidate. If tyVar equals the
                                                                        // head, the candidate is the answer. Otherwise the
                                                                        // head claims it: recursion moves to the tail of
                                                                        // both lists and prepends the name to assigned. Each
                                                                        // recursive call shortens boundVars or varNames by
                                                                        // one. Example: candidates ["a","b"] with assigned
                                                                        // ["a"] skip "a" and offer "b" to the same head.
                                                                        return ((common.StringCatter)(((Boolean)(silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), headNameRef, assigned))) ? ((common.StringCatter)(PfindAbbrevHelp.invoke(originCtx, tyVar, boundVars, restNames, assigned))) : (((Boolean)(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(originCtx, new Object[]{tyVar, headBoundVar}, null))) ? ((common.StringCatter)(headNameRef.eval())) : ((common.StringCatter)(PfindAbbrevHelp.invoke(originCtx, tyVar, restBound, restNames, new common.ConsCell(headNameRef, assigned)))))));
                                                                      }}
                                                                    ).eval());
                                                                  }}
                                                                ).eval());
                                                              }}
                                                            ).eval());
                                                          }}
                                                        ).eval());
                                                      }}
                                                    ).eval());
                                                  }}
                                                ).eval());
                                              } else {
                                                // No candidates remain while bound variables do, so
                                                // naming falls to the positional or varId fallback
                                                // through the failInner chain.
                                                return (common.StringCatter)(failInner3.eval());
                                              }
                                            }
                                          }.eval(context, ((common.ConsCell)(varNamesCons.eval()))));
                                        }}
                                      ).eval());
                                    }}
                                  ).eval());
                                }}
                              ).eval());
                            }}
                          );
                          // Matches on the head of boundVars; only a PtyVarNamed head can keep a
                          // name of its own.
                          return (common.StringCatter)(new common.PatternLazy<NTyVar, common.StringCatter>() {
                            public final common.StringCatter eval(common.DecoratedNode context, final NTyVar scrutineeIter) {
                              final NTyVar scrutineeNode = scrutineeIter;
                              // The n child of the named variable is read lazily as its own name.
                              if(scrutineeNode instanceof PtyVarNamed) {
                                final common.Thunk<common.StringCatter> nameThunk = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                  public final common.StringCatter eval() {
                                    return (common.StringCatter)(((PtyVarNamed)scrutineeNode).getChild_n());
                                  }}
                                );
                                return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                  public final common.StringCatter eval() {
                                    // The failNamed thunks only forward to failBoundVars, so a
                                    // named head whose name is taken competes for a candidate like
                                    // an unnamed one.
                                    final common.Thunk<common.StringCatter> failNamed1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      public final common.StringCatter eval() {
                                        return (common.StringCatter)(failBoundVars.eval());
                                      }}
                                    );
                                    return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      public final common.StringCatter eval() {
                                        final common.Thunk<common.StringCatter> failNamed2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                          public final common.StringCatter eval() {
                                            return (common.StringCatter)(failNamed1.eval());
                                          }}
                                        );
                                        return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                          public final common.StringCatter eval() {
                                            final common.Thunk<common.StringCatter> failNamed3 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                              public final common.StringCatter eval() {
                                                return (common.StringCatter)(failNamed2.eval());
                                              }}
                                            );
                                            // A named type variable keeps its own name unless that name is already taken.
                                            return ((((Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                  public final common.ConsCell eval() {
                                                    return ((common.ConsCell)(tailBound.eval()));
                                                  }}
                                                );
                                                return (Boolean)(new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    final common.Thunk<common.StringCatter> nameRef = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        return ((common.StringCatter)(nameThunk.eval()));
                                                      }}
                                                    );
                                                    // True when the head's own name is not yet in
                                                    // assigned; a taken name sends this head to the
                                                    // candidate list.
                                                    return !(((Boolean)(silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), nameRef, assigned))));
                                                  }}
                                                ).eval());
                                              }}
                                            ).eval())).booleanValue()) ? ((common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                              public final common.StringCatter eval() {
                                                // The tail of boundVars, used when the named head is
                                                // not tyVar and the walk moves on.
                                                final common.Thunk<common.ConsCell> restBound = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                  public final common.ConsCell eval() {
                                                    return ((common.ConsCell)(tailBound.eval()));
                                                  }}
                                                );
                                                return (common.StringCatter)(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                  public final common.StringCatter eval() {
                                                    final common.Thunk<common.StringCatter> nameRef = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                                      public final common.StringCatter eval() {
                                                        return ((common.StringCatter)(nameThunk.eval()));
                                                      }}
                                                    );
                                                    // Compares tyVar with the head of boundVars, the
                                                    // same element headNode holds. If they are equal,
                                                    // the own name is returned. Otherwise recursion
                                                    // drops the head, keeps varNames unchanged because a
                                                    // named variable uses no candidate, and adds the own
                                                    // name to assigned so later variables cannot reuse
                                                    // it. Example: boundVars [named "b", t2], varNames
                                                    // ["a","b"] and tyVar t2 reserve "b", and t2 then
                                                    // gets "a".
                                                    return ((common.StringCatter)(((Boolean)(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(originCtx, new Object[]{tyVar, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return ((Object)(common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, boundVars))));
                                                      }}
                                                    )}, null))) ? ((common.StringCatter)(nameRef.eval())) : ((common.StringCatter)(PfindAbbrevHelp.invoke(originCtx, tyVar, restBound, varNames, new common.ConsCell(nameRef, assigned))))));
                                                  }}
                                                ).eval());
                                              }}
                                            ).eval())) : ((common.StringCatter)(failNamed3.eval())));
                                          }}
                                        ).eval());
                                      }}
                                    ).eval());
                                  }}
                                ).eval());
                              } else {
                                // A head that is not a named variable gets its name from varNames.
                                return (common.StringCatter)(failBoundVars.eval());
                              }
                            }
                          }.eval(context, ((NTyVar)(headNode.eval()))));
                        }}
                      ).eval());
                    } else {
                      // boundVars is exhausted without meeting tyVar, so the positional or varId
                      // fallback decides.
                      return (common.StringCatter)(failVarNames.eval());
                    }
                  }
                }.eval(context, ((common.ConsCell)(boundVarsCons.eval()))));
              }}
            ).eval());
          }}
        ).eval());
      }}
    ).eval());
    } catch (Throwable __t) {
      // Any failure is wrapped in a TraceException naming this function. Because each recursive
      // call has its own catch, a failure deep in the recursion comes out wrapped once per level.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:findAbbrevHelp", __t);
    }
  }
  /**
   * A shared factory instance through which callers invoke this function without calling invoke
   * directly.
   */
  public final static common.NodeFactory<common.StringCatter> factory = new Factory();

  public final static class Factory extends common.NodeFactory<common.StringCatter> {
    public Factory() {}
    /**
     * Arguments are taken by position in the order tyVar, boundVars, varNames, assigned; the
     * named-argument array is ignored.
     */
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PfindAbbrevHelp.invoke(originCtx, children[0],children[1],children[2],children[3]);
    }
    public final common.AppTypeRep getType() {
      // Describes a four-argument function taking TyVar, a list of TyVar, a list of String and a
      // list of String, and returning String. It is built by applying a FunctionTypeRep to each
      // argument type in turn and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
    }
    public final String toString() {
      // Gives the same qualified function name that appears in the TraceException message.
      return "silver:compiler:definition:type:findAbbrevHelp";
    }
  }
}
