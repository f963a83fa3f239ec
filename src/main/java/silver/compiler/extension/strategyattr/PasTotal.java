/*
 * Builds, as an unevaluated Silver syntax tree, the expression `let res :: T =
 * silver:core:error("Total result demanded when partial strategy failed") in
 * silver:core:fromMaybe(res, E) end`, where T is the first argument and E the second. The result
 * is E's wrapped value when E holds one, and otherwise the error bound to res. invoke assembles
 * the tree from nested constructor calls, and each keyword, name and punctuation token is deferred
 * in a Thunk that attaches a source location when forced. The nested Factory exposes the same
 * construction to the runtime's generic node machinery with the type Expr ::= Type Expr.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Groups the static tree builder for asTotal with its shared factory and keeps no instance state.
 */
public final class PasTotal {
  /**
   * Wraps c_t and c_e without inspecting either: c_t becomes the type annotation on res, and c_e
   * becomes the second argument of fromMaybe. Child nodes are created eagerly here, but each
   * terminal token is created only when its thunk is forced. The try below therefore covers
   * building the tree, not the later evaluation of those token thunks.
   */
  public static NExpr invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
    
    final DecoratedNode context = TopNode.singleton;
    try {
      // The let node takes, in order, the let keyword, the single binding, the in keyword, the
      // body and the end keyword. Each child node gets its own fresh construction origin from
      // originCtx instead of sharing one.
      return new Pletp_c(originCtx.makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Each token thunk pairs the literal text with a location chosen by fromMaybe. The
            // fixed StrategyExpr.sv span is the default and the ambient origin's parsed location
            // is the Maybe, so a parsed location wins when one exists. Ploc's numbers are start
            // line and column, end line and column, then start and end character index; here 196:4
            // to 196:7 and 10311 to 10314 both span three characters, matching "let".
            return new TLet_kwd(new StringCatter("let"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(196), Integer.valueOf(4), Integer.valueOf(196), Integer.valueOf(7), Integer.valueOf(10311), Integer.valueOf(10314)), new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The ambient origin node is built inside the thunk, so the location lookup runs
                // only when the token is forced, using the captured originCtx.
                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }),
        new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false,
          new PassignExpr(originCtx.makeNewConstructionOrigin(true), false,
            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Binding name res at 196:8 to 196:11. The body refers back to it by the same
                  // text, so the two spellings must stay identical or the reference in fromMaybe
                  // will not find the binding.
                  return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(196), Integer.valueOf(8), Integer.valueOf(196), Integer.valueOf(11), Integer.valueOf(10315), Integer.valueOf(10318)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              })),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The double colon ends at column 13 and the equals sign starts at column 43. The
                // columns between are the type slot, which is filled by c_t wrapped in a type
                // expression rather than by tokens built here.
                return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(196), Integer.valueOf(11), Integer.valueOf(196), Integer.valueOf(13), Integer.valueOf(10318), Integer.valueOf(10320)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, c_t),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The equals sign starts at index 10350, which is 30 past the end of "::" at
                // 10320. That matches the 30-column gap between columns 13 and 43 on the same
                // line.
                return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(196), Integer.valueOf(43), Integer.valueOf(196), Integer.valueOf(44), Integer.valueOf(10350), Integer.valueOf(10351)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
              new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The bound value applies silver:core:error to one string, with the name
                        // spelled as a chain of qualified-name nodes. PqNameCons links silver and
                        // core through colons, and PqNameId ends the chain at error.
                        return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(8), Integer.valueOf(197), Integer.valueOf(14), Integer.valueOf(10360), Integer.valueOf(10366)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The colons sit at columns 14 and 19, directly after silver (8 to 14) and
                      // core (15 to 19), so the qualified name is written without spaces.
                      return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(14), Integer.valueOf(197), Integer.valueOf(15), Integer.valueOf(10366), Integer.valueOf(10367)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }),
                  new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Middle segment core, at 197:15 to 197:19 and indices 10367 to 10371,
                          // four characters for four letters.
                          return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(15), Integer.valueOf(197), Integer.valueOf(19), Integer.valueOf(10367), Integer.valueOf(10371)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      })),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(19), Integer.valueOf(197), Integer.valueOf(20), Integer.valueOf(10371), Integer.valueOf(10372)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }),
                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                      new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // error ends at 197:25, exactly where the open paren begins, so the
                            // call has no space before its argument list.
                            return new TIdLower_t(new StringCatter("error"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(20), Integer.valueOf(197), Integer.valueOf(25), Integer.valueOf(10372), Integer.valueOf(10377)), new Thunk<>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        })))))),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The argument list of the error call holds exactly one present argument, the
                  // message string built below.
                  return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(25), Integer.valueOf(197), Integer.valueOf(26), Integer.valueOf(10377), Integer.valueOf(10378)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }),
              new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                  new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The token text includes its surrounding double quotes, as a
                        // string-constant token carries them. Its span, 197:26 to 197:78 and 10378
                        // to 10430, is 52 characters: the 50-character message plus two quotes.
                        return new TString_t(new StringCatter("\"Total result demanded when partial strategy failed\""), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(26), Integer.valueOf(197), Integer.valueOf(78), Integer.valueOf(10378), Integer.valueOf(10430)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(197), Integer.valueOf(78), Integer.valueOf(197), Integer.valueOf(79), Integer.valueOf(10430), Integer.valueOf(10431)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              })))),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIn_kwd(new StringCatter("in"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(4), Integer.valueOf(198), Integer.valueOf(6), Integer.valueOf(10436), Integer.valueOf(10438)), new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }),
        new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
          new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
            new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
              new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Same three-segment qualified-name pattern as for error, now on 198:7 to
                    // 198:28 and ending in fromMaybe. silver spans columns 7 to 13, six
                    // characters.
                    return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(7), Integer.valueOf(198), Integer.valueOf(13), Integer.valueOf(10439), Integer.valueOf(10445)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(13), Integer.valueOf(198), Integer.valueOf(14), Integer.valueOf(10445), Integer.valueOf(10446)), new Thunk<>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }),
              new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(14), Integer.valueOf(198), Integer.valueOf(18), Integer.valueOf(10446), Integer.valueOf(10450)), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(18), Integer.valueOf(198), Integer.valueOf(19), Integer.valueOf(10450), Integer.valueOf(10451)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }),
                new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // fromMaybe spans 198:19 to 198:28 and indices 10451 to 10460, nine
                        // characters for its nine letters.
                        return new TIdLower_t(new StringCatter("fromMaybe"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(19), Integer.valueOf(198), Integer.valueOf(28), Integer.valueOf(10451), Integer.valueOf(10460)), new Thunk<>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))))),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The open paren starts at column 28, where fromMaybe ends, so this call is also
              // written without a space.
              return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(28), Integer.valueOf(198), Integer.valueOf(29), Integer.valueOf(10460), Integer.valueOf(10461)), new Thunk<>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }),
          new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
            new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
              new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The first argument is a plain reference to res, so fromMaybe receives
                          // the error expression as its default. fromMaybe turns to that default
                          // only when the Maybe it is given is empty.
                          return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(29), Integer.valueOf(198), Integer.valueOf(32), Integer.valueOf(10461), Integer.valueOf(10464)), new Thunk<>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      })))))),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The argument list is a snoc list: a one-element list holding res, then the
                // comma, then c_e appended at the end. This keeps the arguments in source order,
                // res before c_e.
                return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(32), Integer.valueOf(198), Integer.valueOf(33), Integer.valueOf(10464), Integer.valueOf(10465)), new Thunk<>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }),
            new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, c_e)),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The closing paren is at 198:42, index 10474, while the comma ends at column 33 and
              // index 10465. That leaves a nine-column gap for c_e's own text, since c_e is
              // inserted as an already-built expression with no tokens made here.
              return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(198), Integer.valueOf(42), Integer.valueOf(198), Integer.valueOf(43), Integer.valueOf(10474), Integer.valueOf(10475)), new Thunk<>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(199), Integer.valueOf(4), Integer.valueOf(199), Integer.valueOf(7), Integer.valueOf(10480), Integer.valueOf(10483)), new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }));
    } catch (java.lang.Throwable __o_e) {
      // Any Throwable raised while building the tree is rethrown with the function's qualified
      // name attached, keeping the original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asTotal", __o_e);
    }
  }
  
  /**
   * Shared factory instance, so generic code can build this expression from an array of children
   * instead of calling invoke directly.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Takes the type from children[0] and the expression from children[1], and ignores named
     * arguments. An array shorter than two raises ArrayIndexOutOfBoundsException before invoke
     * runs.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PasTotal.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Encodes Expr ::= Type Expr. A two-parameter function type with no named parameters is
      // applied in turn to Type, Expr and the result Expr, matching the order in which invoke
      // takes its children.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
        
        }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      // Returns the same qualified name used in the TraceException message, so both identify this
      // function the same way.
      return "silver:compiler:extension:strategyattr:asTotal";
    }
  }
}
