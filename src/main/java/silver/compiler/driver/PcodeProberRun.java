/*
 * Runs a compile for a code-probing request and returns an IO action that yields the resulting
 * Compilation, with the main-file flag set only on the files that match a target file. The
 * argument list is split in two. Its last element names the target file, and the rest go to the
 * ordinary command-line run, which also receives the supplied parser. Most intermediate values are
 * wrapped in Thunks so they are computed only when demanded. The IO steps are chained through the
 * core IO Apply, Bind, Functor and Applicative instances: echo the arguments, run the compile,
 * print a completion line, then either print the error and exit with its code or continue with the
 * Compilation. The continuation clears the main-file flag across the compilation and sets it on
 * each file in the recompiled grammars whose grammar source plus "/" plus file name equals the
 * target.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.Acode;
import silver.compiler.driver.util.AerrMsg;
import silver.compiler.driver.util.NCompilation;
import silver.compiler.driver.util.NRunError;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pexit;
import silver.core.Pfilter;
import silver.core.PflatMap;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pimplode;
import silver.core.Pinit;
import silver.core.Plast;
import silver.core.Pleft;
import silver.core.Pright;
import silver.core.PsetTreeIsInMainFile;
import silver.core.Ptraverse_;

public final class PcodeProberRun {
  /**
   * c_args is used as a list of strings and c_svParser is passed unchanged to PcmdLineRunInitial;
   * both arrive untyped and are only cast where they are used.
   */
  public static  NIO  invoke( final OriginContext originCtx, final Object c_args, final Object c_svParser) {
// This top-level context is the one handed to the PatternLazy match on the Either result further
// down.
DecoratedNode context = TopNode.singleton;
    try {
      // applySecond keeps only the second IO's result, so the argument echo is sequenced ahead of
      // the compile and contributes nothing to the returned value.
      return (NIO) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
         return Peprintln.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
           // Example: args ["-I", "g", "a/B.sv"] print "codeProberRun -I g a/B.sv" to standard
           // error.
           return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("codeProberRun "), new Thunk<>(new Thunk.Evaluable<Object>() {
           public final Object eval() {
           return Pimplode.invoke(originCtx, new StringCatter(" "), c_args);
         }
        })
    }, null);
  }
})); }
}), new Thunk<>(new Thunk.Evaluable<NIO>() {
  public final NIO eval() {
// The last argument is the target file; with the example above fileName is "a/B.sv" and is later
// compared against each candidate path.
final Thunk<StringCatter> fileName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
   return (StringCatter) Util.uncheckedCast(Plast.invoke(originCtx, c_args));
 }
});
 return (NIO) new Thunk<>(new Thunk.Evaluable<NIO>() {
 public final NIO eval() {
  // All but the last argument, here ["-I", "g"], form the normal compiler arguments, so the target
  // name is not passed to PcmdLineRunInitial.
  final Thunk<ConsCell> svArgs = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
   public final ConsCell eval() {
    return Pinit.invoke(originCtx, c_args);
  }
 });
  return (NIO) new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
   // Running the EitherT from the initial command-line run yields an IO of Either RunError
   // Compilation, which the lambda below receives as resultArgs[0].
   return PcmdLineRunInitial.invoke(originCtx, svArgs, c_svParser).synthesized(silver.core.Init.silver_core_run__ON__silver_core_EitherT);
 }
}), new NodeFactory<NIO>() {
 public final  NIO  invoke( final OriginContext originCtx, final Object[] resultArgs, final Object[] namedArgs) {
  return (NIO) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<>(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // Printed after the initial run has produced its Either but before the Left/Right check, so it
    // appears on failure as well as success.
    return Peprintln.invoke(originCtx, new StringCatter("codeProberRun finished"));
  }
}), new Thunk<>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
  return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<NIO>() {
  public final NIO eval() {
   // The scrutinee is read lazily from the bound result and only forced when the pattern
   // evaluation starts.
   final Thunk<NEither> matchExpr = new Thunk<>(new Thunk.Evaluable<NEither>() {
    public final NEither eval() {
     return (NEither) Util.demandIndex(resultArgs, 0);
   }
 });
    return (NIO) new Thunk<>(new Thunk.Evaluable<NIO>() {
    public final NIO eval() {
     // matchFail raises an error naming the source pattern location; it is reached only when the
     // result is neither a Left nor a Right.
     final Thunk<NIO> matchFail = new Thunk<>(new Thunk.Evaluable<NIO>() {
      public final NIO eval() {
       return (NIO) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CodeProber.sv:14:4\n")));
     }
   });
     // Left: print the error message and exit with its code; Right: pass the compilation on
     return new PatternLazy<NEither, NIO>() {
      public final  NIO  eval( final DecoratedNode context, final NEither scrutineeIter) {
       final NEither scrutineeNode = scrutineeIter;
       // A Left carries a RunError. Its errMsg annotation is printed, and then Pexit is built with
       // its code annotation, so this branch ends the process with that code instead of producing
       // a Compilation.
       if (scrutineeNode instanceof Pleft) {
        final Thunk<NRunError> pvRunError = new Thunk<>(new Thunk.Evaluable<NRunError>() {
         public final NRunError eval() {
          return (NRunError) Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value());
        }
      });
        return (NIO) new Thunk<>(new Thunk.Evaluable<NIO>() {
         public final NIO eval() {
          new Thunk<>(new Thunk.Evaluable<NIO>() {
           public final NIO eval() {
            return (NIO) matchFail.eval();
          }
        });
          return (NIO) new Thunk<>(new Thunk.Evaluable<NIO>() {
           public final NIO eval() {
            final Thunk<NRunError> runError = new Thunk<>(new Thunk.Evaluable<NRunError>() {
             public final NRunError eval() {
              return (NRunError) pvRunError.eval();
            }
          });
             // The RunError is read through two annotation interfaces, AerrMsg for the message and
             // Acode for the exit code, so the value must implement both.
             return (NIO) Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
               return Peprintln.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                 return ((AerrMsg)runError.eval()).getAnno_silver_compiler_driver_util_errMsg();
               }
             })); }
           }), new Pexit(false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
             return ((Acode)runError.eval()).getAnno_silver_compiler_driver_util_code();
           }
         }))));
          }
        }).eval();
        }
      }).eval();
      }
      // A Right holds the Compilation, which is wrapped with pure and handed unchanged to the next
      // bind.
      if (scrutineeNode instanceof Pright) {
       final Thunk<NCompilation> pvComp = new Thunk<>(new Thunk.Evaluable<NCompilation>() {
        public final NCompilation eval() {
         return (NCompilation) Util.uncheckedCast(((Pright)scrutineeNode).getChild_value());
       }
     });
       return (NIO) new Thunk<>(new Thunk.Evaluable<NIO>() {
        public final NIO eval() {
         new Thunk<>(new Thunk.Evaluable<NIO>() {
          public final NIO eval() {
           return (NIO) matchFail.eval();
         }
       });
         return (NIO) new Thunk<>(new Thunk.Evaluable<NIO>() {
          public final NIO eval() {
           final Thunk<NCompilation> comp = new Thunk<>(new Thunk.Evaluable<NCompilation>() {
            public final NCompilation eval() {
             return (NCompilation) pvComp.eval();
           }
         });
            return (NIO) new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{comp}, null);
         }
       }).eval();
       }
       }).eval();
      }
      return (NIO) matchFail.eval();
      }
      }.eval(context, (NEither) matchExpr.eval());
    }
  }).eval();
 }
}), new NodeFactory<NIO>() {
 // Receives the successful Compilation as compArgs[0] and returns an IO that adjusts the main-file
 // flags and then yields that same Compilation.
 public final  NIO  invoke( final OriginContext originCtx, final Object[] compArgs, final Object[] namedArgs) {
  return (NIO) new Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // The two-level lambda ignores both of its arguments and returns compArgs[0]. Mapping it over
    // the false pass and applying the result with ap to the traverse_ result sequences both flag
    // passes while keeping the Compilation as the value.
    return new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NodeFactory<NCompilation>>() {
     public final NodeFactory<NCompilation> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
      return new NodeFactory<NCompilation>() {
       public final NCompilation invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
        return (NCompilation) Util.demandIndex(compArgs, 0);
      }

      public final TypeRep getType() {
       return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:compiler:driver:util:Compilation"));
     }

     public final String toString() {
      return "lambda at silver:compiler:driver:CodeProber.sv:19:2";
    }
  };
   }

   // Runtime type of the outer lambda: Unit to (Unit to Compilation), matching the Unit results of
   // the two flag-setting IO actions.
   public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:compiler:driver:util:Compilation")));
  }

  public final String toString() {
   return "lambda at silver:compiler:driver:CodeProber.sv:19:2";
 }
}, new Thunk<>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
  // The false pass runs over the whole compilation. Its IO is the function side of the ap, and the
  // traverse_ over the matched files is the argument side.
  return PsetTreeIsInMainFile.invoke(originCtx, false, new Thunk<>(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    return Util.demandIndex(compArgs, 0);
  }
}));
 }
})}, null); }
}), new Thunk<>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
  return Util.uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new Thunk<>(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // Partially applies the first argument true, leaving a one-argument function that traverse_
    // applies to each matched file while discarding the per-file results.
    return PsetTreeIsInMainFile.factory.invokePartial(new int[]{0}, new Object[]{true});
  }
}), new Thunk<>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
  // flatMap uses the list monoid to concatenate, across all root specs, the files of each root
  // that match the target.
  return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
   public final ConsCell invoke(final OriginContext originCtx, final Object[] rootArgs, final Object[] namedArgs) {
    return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
     public final Boolean invoke(final OriginContext originCtx, final Object[] fileArgs, final Object[] namedArgs) {
      // isSameFile compares a built path with fileName. Example: grammarSource "a" and origin file
      // name "B.sv" give "a/B.sv", which matches the target from the earlier example.
      return PisSameFile.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
       public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
         return ((DecoratedNode) Util.demandIndex(rootArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
       }
      }), new Thunk<>(new Thunk.Evaluable<Object>() {
       public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("/"), new Thunk<>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
         // fromJust assumes every candidate file has a parsed origin location; that location's
         // filename supplies the part after the slash.
         return ((NLocation) PgetParsedOriginLocation.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
           return Util.demandIndex(fileArgs, 0);
         }
       })).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))
    .synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
   }
 })
}, null);
 }
 })
}, null);
 }
 }), fileName);
 }

 public final TypeRep getType() {
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:File"))), new BaseTypeRep("Boolean"));
 }

 public final String toString() {
  return "lambda at silver:compiler:driver:CodeProber.sv:22:13";
}
}, new Thunk<>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
  // The candidates for filtering are the files of the current root spec.
  return ((DecoratedNode) Util.demandIndex(rootArgs, 0)).synthesized(Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec);
}
})); }

// Runtime type of the per-root lambda: a decorated RootSpec to a list of decorated File.
public final TypeRep getType() {
 return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:File"))));
}

public final String toString() {
 return "lambda at silver:compiler:driver:CodeProber.sv:21:12";
}
}, new Thunk<>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
  // Only the root specs in the compilation's recompiledGrammars are searched for the target.
  return ((NCompilation) Util.demandIndex(compArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation);
}
})));
 }
})));
 }
})}, null);
 }

 public final TypeRep getType() {
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:driver:util:Compilation")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:compiler:driver:util:Compilation")));
 }

 public final String toString() {
  return "lambda at silver:compiler:driver:CodeProber.sv:13:2";
 }
}}, null);
 }
})));
 }

 // Runtime type of the result handler: Either RunError Compilation to IO Compilation.
 public final TypeRep getType() {
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("silver:compiler:driver:util:RunError")), new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:compiler:driver:util:Compilation")));
 }

 public final String toString() {
  return "lambda at silver:compiler:driver:CodeProber.sv:10:2";
 }
}}, null);
 }
}).eval();
 }
})));
    } catch (final Throwable t) {
      // Any failure, including the pattern-match error, is rethrown wrapped in a TraceException
      // that names this function.
      throw new TraceException("Error while evaluating function silver:compiler:driver:codeProberRun", t);
    }
  }
  public static final NodeFactory<NIO> factory = new Factory();
  public static final class Factory extends NodeFactory<NIO> {
    public final  NIO  invoke( final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the argument list and children[1] the parser, in the same order as invoke's
      // parameters.
      return PcodeProberRun.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Declared type: a list of String and a two-argument String-to-String-to-ParseResult File
     * function, returning IO Compilation.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:File")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:compiler:driver:util:Compilation"))); }
    public final String toString() { return "silver:compiler:driver:codeProberRun"; }
  }
}
