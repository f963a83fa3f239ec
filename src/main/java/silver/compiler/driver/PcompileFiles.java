/*
 * Builds an IO action that reads every file named in a list, parses each one, and splits the
 * outcomes into a list of parsed trees and a list of parse errors. The list is handled one name at
 * a time. The file's path is the base path with the name appended, its contents are read and
 * passed through PtransformFile, and the result goes to the supplied parser. The call then
 * recurses on the remaining names and maps a function over the pair that comes back, prepending
 * this file's tree or its error, so both output lists keep the input order. An empty list yields
 * two empty lists, and the static factory exposes the same function as a value taking its three
 * arguments by position.
 */
package silver.compiler.driver;

import common.DecoratedNode;

public final class PcompileFiles {

// Reads and parses each file in turn, collecting the parsed trees and the parse errors.
public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_svParser, final Object c_gpath, final Object c_files) {
  // A plain function has no enclosing tree node, so the shared top node serves as the decoration
  // context for the pattern matches below.
  DecoratedNode context = common.TopNode.singleton;
  try {
  {
    // Each Thunk here is built and forced at once, so calling this method runs the list match
    // immediately and returns the IO value it selects; only the pieces inside the bind and map
    // functions wait until those functions are applied.
    return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
      public final silver.core.NIO eval() {
        final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // The list argument may arrive unevaluated, so it is demanded and cast to ConsCell
            // before it is matched; a value of any other type fails the cast here.
            return (common.ConsCell)common.Util.demand(c_files);
          }});
        return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
          public final silver.core.NIO eval() {
            // This is the shared fallback for the list match. It raises an error through Perror
            // with a fixed message instead of returning an IO value. The nested fallbacks further
            // in all delegate to it, so they end in the same error.
            final common.Thunk<silver.core.NIO> matchFail = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
              public final silver.core.NIO eval() {
                return (silver.core.NIO)common.Util.<silver.core.NIO>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:CompileFiles.sv:11:2\n")));
              }});

            return new common.PatternLazy<common.ConsCell, silver.core.NIO>() {
              public silver.core.NIO eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
                final common.ConsCell scrutinee = scrutineeIter;
                // Non-empty case: the head is the current file name and the tail is the remaining
                // names. Both are wrapped in thunks, so the head and tail are taken only when
                // something asks for them.
                if (!scrutineeIter.nil()) {
                final common.Thunk<common.StringCatter> fileVar = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                  public final common.StringCatter eval() {
                    return (common.StringCatter)scrutinee.head();
                  }});
                final common.Thunk<common.ConsCell> restVar = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return scrutinee.tail();
                  }});
                return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                  public final silver.core.NIO eval() {
                    // These wrappers only forward to the fallback one level out. They keep each
                    // nesting level with its own failure continuation, and none of them adds a new
                    // condition.
                    final common.Thunk<silver.core.NIO> matchFailInner = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                      public final silver.core.NIO eval() {
                        return matchFail.eval();
                      }});
                    return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                      public final silver.core.NIO eval() {
                        final common.Thunk<silver.core.NIO> matchFailInner_inner = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                          public final silver.core.NIO eval() {
                            return matchFailInner.eval();
                          }});
                        return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                          public final silver.core.NIO eval() {
                            final common.Thunk<common.ConsCell> restOfFiles = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return restVar.eval();
                              }});
                            return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                              public final silver.core.NIO eval() {
                                final common.Thunk<common.StringCatter> currentFile = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                  public final common.StringCatter eval() {
                                    return fileVar.eval();
                                  }});
                                // Reads the file at the combined path; bind then passes the file's
                                // contents as args[0] to the function below, so the parse and the
                                // recursion happen only after the read.
                                return (silver.core.NIO)new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new silver.core.PreadFile(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // String append inserts no separator, so the base path must
                                    // already end with one. For example, a base of "grammars/x/"
                                    // and a name of "A.sv" give "grammars/x/A.sv", but
                                    // "grammars/x" would give "grammars/xA.sv".
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {c_gpath, currentFile}, null);
                                  }})), new common.NodeFactory<silver.core.NIO>() {public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
                                  return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                    public final silver.core.NIO eval() {
                                      final common.Thunk<common.StringCatter> text = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                        public final common.StringCatter eval() {
                                          // The text handed to the parser is what PtransformFile
                                          // returns for this file name and the contents just read,
                                          // not the raw contents.
                                          return silver.compiler.driver.PtransformFile.invoke(originCtx, currentFile, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return common.Util.demandIndex(args, 0);
                                            }}));
                                        }});
                                      return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                        public final silver.core.NIO eval() {
                                          final common.Thunk<silver.core.NParseResult> parseResult = new common.Thunk<silver.core.NParseResult>(new common.Thunk.Evaluable<silver.core.NParseResult>() {
                                            public final silver.core.NParseResult eval() {
                                              // The parser argument is demanded as a NodeFactory
                                              // and called with the transformed text first and the
                                              // file name second. This matches the two-String
                                              // parameter order in the factory's type.
                                              return (silver.core.NParseResult)((common.NodeFactory)common.Util.demand(c_svParser)).invoke(originCtx, new Object[] {text, currentFile}, null);
                                            }});
                                          // The map applies this one-argument function to the pair
                                          // produced by the recursive call for the remaining
                                          // files. The function is where this file's parse result
                                          // is merged into that pair.
                                          return (silver.core.NIO)new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<silver.core.NPair>() {public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
                                            return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                              public final silver.core.NPair eval() {
                                                final common.Thunk<silver.core.NParseResult> val = new common.Thunk<silver.core.NParseResult>(new common.Thunk.Evaluable<silver.core.NParseResult>() {
                                                  public final silver.core.NParseResult eval() {
                                                    return parseResult.eval();
                                                  }});
                                                return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                  public final silver.core.NPair eval() {
                                                    // Fallback for the parse-result match; like the list
                                                    // fallback it raises an error through Perror rather
                                                    // than producing a pair.
                                                    final common.Thunk<silver.core.NPair> matchFailPair = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                      public final silver.core.NPair eval() {
                                                        return (silver.core.NPair)common.Util.<silver.core.NPair>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:CompileFiles.sv:11:2\n")));
                                                      }});

                                                    return new common.PatternLazy<silver.core.NParseResult, silver.core.NPair>() {
                                                      public silver.core.NPair eval(final DecoratedNode context, final silver.core.NParseResult scrutineeIter) {
                                                        final silver.core.NParseResult scrutineeNode = scrutineeIter;
                                                        // Failed parse: the parse error is prepended to the
                                                        // second list, and the first list of trees passes
                                                        // through untouched.
                                                        if (scrutineeNode instanceof silver.core.PparseFailed) {
                                                        final common.Thunk<silver.core.NParseError> errval = new common.Thunk<silver.core.NParseError>(new common.Thunk.Evaluable<silver.core.NParseError>() {
                                                          public final silver.core.NParseError eval() {
                                                            return ((silver.core.PparseFailed)scrutineeNode).getChild_e();
                                                          }});
                                                        final common.Thunk<common.ConsCell> terminals = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            return ((silver.core.PparseFailed)scrutineeNode).getChild_terminals();
                                                          }});
                                                        return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                          public final silver.core.NPair eval() {
                                                            final common.Thunk<silver.core.NPair> matchFailFailed = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                              public final silver.core.NPair eval() {
                                                                return matchFailPair.eval();
                                                              }});
                                                            return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                              public final silver.core.NPair eval() {
                                                                final common.Thunk<silver.core.NPair> matchFailFailed_inner = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                                  public final silver.core.NPair eval() {
                                                                    return matchFailFailed.eval();
                                                                  }});
                                                                return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                                  public final silver.core.NPair eval() {
                                                                    final common.Thunk<silver.core.NParseError> errorValue = new common.Thunk<silver.core.NParseError>(new common.Thunk.Evaluable<silver.core.NParseError>() {
                                                                      public final silver.core.NParseError eval() {
                                                                        return (silver.core.NParseError)errval.eval();
                                                                      }});
                                                                    // The new pair keeps the incoming fst and conses
                                                                    // this file's error onto the incoming snd. Both are
                                                                    // read through the Afst and Asnd accessors of the
                                                                    // pair from the rest of the list, i.e. args[0].
                                                                    return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                      }}), new common.ConsCell(errorValue, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd());
                                                                      }})));
                                                                  }}).eval();
                                                              }}).eval();
                                                          }}).eval();
                                                        }
                                                        // Successful parse: the tree from child t is cast to
                                                        // File and prepended to the first list, leaving the
                                                        // error list unchanged.
                                                        if (scrutineeNode instanceof silver.core.PparseSucceeded) {
                                                        final common.Thunk<silver.compiler.definition.core.NFile> rtreeExpr = new common.Thunk<silver.compiler.definition.core.NFile>(new common.Thunk.Evaluable<silver.compiler.definition.core.NFile>() {
                                                          public final silver.compiler.definition.core.NFile eval() {
                                                            return (silver.compiler.definition.core.NFile)common.Util.<silver.compiler.definition.core.NFile>uncheckedCast(((silver.core.PparseSucceeded)scrutineeNode).getChild_t());
                                                          }});
                                                        final common.Thunk<common.ConsCell> terminals_1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            return ((silver.core.PparseSucceeded)scrutineeNode).getChild_terminals();
                                                          }});
                                                        return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                          public final silver.core.NPair eval() {
                                                            final common.Thunk<silver.core.NPair> matchFailSucceeded = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                              public final silver.core.NPair eval() {
                                                                return matchFailPair.eval();
                                                              }});
                                                            return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                              public final silver.core.NPair eval() {
                                                                final common.Thunk<silver.core.NPair> matchFailSucceeded_inner = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                                  public final silver.core.NPair eval() {
                                                                    return matchFailSucceeded.eval();
                                                                  }});
                                                                return new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
                                                                  public final silver.core.NPair eval() {
                                                                    final common.Thunk<silver.compiler.definition.core.NFile> rtree = new common.Thunk<silver.compiler.definition.core.NFile>(new common.Thunk.Evaluable<silver.compiler.definition.core.NFile>() {
                                                                      public final silver.compiler.definition.core.NFile eval() {
                                                                        return (silver.compiler.definition.core.NFile)rtreeExpr.eval();
                                                                      }});
                                                                    // Mirror of the failure case. This file's tree is
                                                                    // consed onto the incoming fst, and the incoming snd
                                                                    // is reused as it is. The lists therefore grow at
                                                                    // the front as the recursion unwinds, which
                                                                    // preserves the file order.
                                                                    return new silver.core.Ppair(false, new common.ConsCell(rtree, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                      }})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd());
                                                                      }}));
                                                                  }}).eval();
                                                              }}).eval();
                                                          }}).eval();
                                                        }
                                                        // Reached when the parse result is neither a
                                                        // parseFailed nor a parseSucceeded value; it raises
                                                        // the same kind of match error.
                                                        return matchFailPair.eval();
                                                      }}.eval(context, val.eval());
                                                  }}).eval();
                                              }}).eval();
                                          }

                                          public final common.TypeRep getType() {
                                            // Runtime type of the merging lambda: one argument of
                                            // type Pair of a File list and a ParseError list,
                                            // returning the same pair type.
                                            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError"))));
                                          }

                                          // Label reported for this lambda when it is printed,
                                          // e.g. in error traces.
                                          public final String toString() { return "lambda at silver:compiler:driver:CompileFiles.sv:11:2"; }
                                          }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Recursive call on the tail, passed as a thunk so
                                              // it is built only when map needs it. A list of n
                                              // names leads to n nested calls before the empty
                                              // case returns the starting pair. For example, with
                                              // ["a.sv", "b.sv"] where a fails and b parses, the
                                              // empty case gives ([], []), b makes it ([tB], []),
                                              // and a makes it ([tB], [eA]).
                                              return silver.compiler.driver.PcompileFiles.invoke(originCtx, c_svParser, c_gpath, restOfFiles);
                                            }})}, null);
                                        }}).eval();
                                    }}).eval();
                                }

                                public final common.TypeRep getType() {
                                  // Runtime type of the bind continuation: it takes the file
                                  // contents as a String and returns an IO of the tree/error pair.
                                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")))));
                                }

                                // Label reported for the bind continuation.
                                public final String toString() { return "lambda at silver:compiler:driver:CompileFiles.sv:11:2"; }
                                }}, null);
                              }}).eval();
                            }}).eval();
                        }}).eval();
                    }}).eval();
                }
                // Empty list: the base case returns pure of a pair of two empty lists. It is the
                // starting point that every recursive level prepends to, and it is also the whole
                // result when no files are given.
                if (scrutinee.nil()) {
                return (silver.core.NIO)new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new silver.core.Ppair(false, common.ConsCell.nil, common.ConsCell.nil)}, null);
                }
                // Raises the list-match error through the fallback, for a list that neither branch
                // above returned on.
                return matchFail.eval();
              }}.eval(context, matchExpr.eval());
          }}).eval();
      }}).eval();
  }
  } catch (Throwable t) {
    // Any Throwable raised while this method runs is wrapped with the function's qualified name,
    // adding a readable frame to the evaluation trace. Work done later inside the returned IO is
    // not inside this try.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:compileFiles", t);
  }
}



/**
 * Shared factory instance that lets this function be passed around and applied as a value.
 */
public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

/**
 * Adapter from the generic NodeFactory calling convention to the static invoke method.
 */
public static final class Factory extends common.NodeFactory<silver.core.NIO> {
  public final silver.core.NIO invoke(
      final common.OriginContext originCtx,
      final Object[] children, final Object[] namedNotApplicable) {
    // Arguments are positional: children[0] is the parser, children[1] the base path, and
    // children[2] the list of file names. Named arguments are not used.
    return PcompileFiles.invoke(originCtx, children[0], children[1], children[2]);
  }

  public final common.AppTypeRep getType() {
    // Full runtime type of the function: a two-String parser returning ParseResult of File, a base
    // path String, and a String list, producing an IO of the pair of a File list and a ParseError
    // list.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")))));
  }

  /**
   * The function's qualified name, returned when the factory is printed.
   */
  public final String toString() { return "silver:compiler:driver:compileFiles"; }
}
}
