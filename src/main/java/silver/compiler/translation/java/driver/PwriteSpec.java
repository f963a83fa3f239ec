/*
 * Builds the IO action for writeSpec, which prepares the source output directory for one decorated
 * RootSpec and writes its generated files there. invoke decorates a fresh node from the three
 * children, and every nested lambda reads the locals srcPath and binPath and the synthesized
 * attributes of r through that one decorated node. The action prints the spec's name, creates
 * srcPath if it is not already a directory, and exits if mkdir fails. It then deletes listed files
 * not kept, clears binPath, and writes the text files followed by the binary files. Factory lets
 * the same function be applied from a positional child array.
 */
package silver.compiler.translation.java.driver;

public final class PwriteSpec extends common.FunctionNode {
  /**
   * Child indices used by the getters, getChild and getChildLazy switches and invoke; their order
   * matches the Factory's children array.
   */
  public static final int i_silverGen = 0;
  public static final int i_keepFiles = 1;
  public static final int i_r = 2;
  /**
   * Every per-local array below is sized by this count, so a local index is valid in each of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_driver_writeSpec;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, three in all, matching getNumberOfChildren.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, in the same order as the i_ constants.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unevaluated argument or, once getChild_silverGen has run, the forced value
   * that replaced it.
   */
  private Object child_silverGen;
  private Object child_keepFiles;
  private Object child_r;
  public PwriteSpec(final Object child_silverGen__ON__common_FunctionNode, final Object child_keepFiles__ON__common_FunctionNode, final Object child_r__ON__common_FunctionNode) {
    super();
    this.child_silverGen = child_silverGen__ON__common_FunctionNode;
    this.child_keepFiles = child_keepFiles__ON__common_FunctionNode;
    this.child_r = child_r__ON__common_FunctionNode;
  }
  @Override
  public final String getNameOfChild(final int i) {
    switch (i) {
    case i_silverGen: return "silverGen";
    case i_keepFiles: return "keepFiles";
    case i_r: return "r";
    // An out-of-range index gives null rather than throwing.
    default: return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int i) {
    // No child of this function is decorable, so any index, valid or not, gives false.
    switch (i) {
    case i_silverGen: return false;
    case i_keepFiles: return false;
    case i_r: return false;
    default: return false;
    }
  }
  public final common.StringCatter getChild_silverGen() {
    // Forces the stored argument and writes the result back into the field, so later calls skip
    // demand's forcing work and getChildLazy then returns the forced value.
    final common.StringCatter o = (common.StringCatter) common.Util.demand(this.child_silverGen);
    this.child_silverGen = o;
    return o;
  }
  public final common.ConsCell getChild_keepFiles() {
    final common.ConsCell o = (common.ConsCell) common.Util.demand(this.child_keepFiles);
    this.child_keepFiles = o;
    return o;
  }
  public final common.DecoratedNode getChild_r() {
    final common.DecoratedNode o = (common.DecoratedNode) common.Util.demand(this.child_r);
    this.child_r = o;
    return o;
  }
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index gives null.
    switch (i) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public final Object getChild(final int i) {
    switch (i) {
    case i_silverGen: return this.getChild_silverGen();
    case i_keepFiles: return this.getChild_keepFiles();
    case i_r: return this.getChild_r();
    default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int i) {
    // Returns the field as stored, which is the original unforced argument until the matching
    // getter has run and the forced value afterwards.
    switch (i) {
    case i_silverGen: return this.child_silverGen;
    case i_keepFiles: return this.child_keepFiles;
    case i_r: return this.child_r;
    default: return null;
    }
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    // Plain array lookup; an index outside 0..num_local_attrs-1 throws
    // ArrayIndexOutOfBoundsException instead of returning null as the child switches do.
    return PwriteSpec.localInheritedAttributes[i];
  }
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    // Valid indices are 0 to 2; the per-child arrays live in the shared static table, not on this
    // instance.
    return PwriteSpec.childInheritedAttributes[i];
  }
  @Override
  public final boolean isLocalDecorable(final int i) {
    return PwriteSpec.localDecorable[i];
  }
  @Override
  public final common.Lazy getLocal(final int i) {
    return PwriteSpec.localAttributes[i];
  }
  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    return PwriteSpec.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public final String getName() {
    return "silver:compiler:translation:java:driver:writeSpec";
  }
  /**
   * Only failures thrown before invoke returns are caught and wrapped below; whatever the thunks
   * raise when forced later, after the method has returned, escapes this block.
   */
  public static silver.core.NIO invoke(final common.OriginContext origin, final Object child_silverGen__ON__common_FunctionNode, final Object child_keepFiles__ON__common_FunctionNode, final Object child_r__ON__common_FunctionNode) {
    try {
      // Decorating once here lets srcPath, binPath and r's declaredName, genFiles and
      // genBinaryFiles all be read from the same node by the nested lambdas.
      final common.DecoratedNode context = new PwriteSpec(child_silverGen__ON__common_FunctionNode, child_keepFiles__ON__common_FunctionNode, child_r__ON__common_FunctionNode).decorate(origin);
      // applySecond runs the first IO action, drops its result and returns the second, so the name
      // is printed before any directory work.
      return (silver.core.NIO) common.Util.uncheckedCast(silver.core.PapplySecond.invoke(origin, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return silver.core.Peprintln.invoke(origin, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Builds "\t[" ++ declaredName ++ "]"; for a declaredName of a:b the printed line is
              // a tab followed by [a:b].
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(origin, new Object[]{new common.StringCatter("\t["), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(origin, new Object[]{context.childAsIsSynthesizedLazy(i_r, silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), new common.StringCatter("]")}, null);
                }
              })}, null);
            }
          }));
        }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Binds isDirectory(srcPath); its Boolean result reaches the lambda below as args1[0].
          return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(origin, new Object[]{new silver.core.PisDirectory(false, context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec)), new common.NodeFactory<silver.core.NIO>() {
            @Override
            public final silver.core.NIO invoke(common.OriginContext origin, final Object[] args1, final Object[] annos1) {
              // The directory check and creation must finish before the listing below, because
              // listContents reads srcPath.
              return (silver.core.NIO) common.Util.uncheckedCast(silver.core.PapplySecond.invoke(origin, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // unless runs its action only when the flag is false, so mkdir is attempted only
                  // when srcPath is not already a directory.
                  return common.Util.uncheckedCast(silver.core.Punless.invoke(origin, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return common.Util.demandIndex(args1, 0);
                    }
                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Binds mkdir(srcPath); its Boolean result arrives as args2[0] and, when
                      // false, triggers the error path.
                      return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(origin, new Object[]{new silver.core.Pmkdir(false, context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec)), new common.NodeFactory<silver.core.NIO>() {
                        @Override
                        public final silver.core.NIO invoke(common.OriginContext origin, final Object[] args2, final Object[] annos2) {
                          return (silver.core.NIO) common.Util.uncheckedCast(silver.core.Punless.invoke(origin, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return common.Util.demandIndex(args2, 0);
                            }
                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // On a failed mkdir, the message is printed first and then the
                              // process exits with status -5, so nothing after this point runs.
                              return common.Util.uncheckedCast(silver.core.PapplySecond.invoke(origin, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return silver.core.Peprintln.invoke(origin, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(origin, new Object[]{new common.StringCatter("Unrecoverable Error: Unable to create directory: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // The message names srcPath and warns that a partial
                                          // failure leaves temporaries inconsistent, advising
                                          // --clean on the next run.
                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(origin, new Object[]{context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec), new common.StringCatter("\nWarning: if some interface file writes were successful, but others not, Silver's temporaries are in an inconsistent state. Use the --clean flag next run.")}, null);
                                        }
                                      })}, null);
                                    }
                                  }));
                                }
                              }), new silver.core.Pexit(false, Integer.valueOf(-5))));
                            }
                          })));
                        }
                        @Override
                        public final common.TypeRep getType() {
                          // Runtime type of this lambda: Boolean -> IO Unit.
                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
                        }
                        @Override
                        public final String toString() {
                          // Source-location label used when the lambda is printed.
                          return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:276:6";
                        }
                      }}, null);
                    }
                  })));
                }
              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Binds listContents(srcPath); the list of entry names arrives as args3[0].
                  return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(origin, new Object[]{new silver.core.PlistContents(false, context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec)), new common.NodeFactory<silver.core.NIO>() {
                    @Override
                    public final silver.core.NIO invoke(common.OriginContext origin, final Object[] args3, final Object[] annos3) {
                      // The file list is fixed here, before any writing, so files written later in
                      // this action cannot appear in it.
                      return (silver.core.NIO) new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(origin, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // filterM keeps only the paths for which isFile yields true within IO.
                          return common.Util.uncheckedCast(silver.core.PfilterM.invoke(origin, new silver.core.Isilver_core_Applicative_silver_core_IO(), silver.core.PisFile.factory, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(origin, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  // Partially applies append with srcPath fixed as the first
                                  // argument, so each name becomes srcPath ++ name; with srcPath
                                  // out/src/ and name A.java the path is out/src/A.java, joined
                                  // with no separator added.
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invokePartial(new int[]{0}, new Object[]{context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec)});
                                }
                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return common.Util.demandIndex(args3, 0);
                                }
                              })}, null);
                            }
                          })));
                        }
                      }), new common.NodeFactory<silver.core.NIO>() {
                        @Override
                        public final silver.core.NIO invoke(common.OriginContext origin, final Object[] args4, final Object[] annos4) {
                          // Deletes the list that removeAll returns from keepFiles and the
                          // filtered paths, compared by String equality; args4[0] is the filtered
                          // path list.
                          return (silver.core.NIO) common.Util.uncheckedCast(silver.core.PapplySecond.invoke(origin, new silver.core.Isilver_core_Apply_silver_core_IO(), new silver.core.PdeleteFiles(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return silver.core.PremoveAll.invoke(origin, new silver.core.Isilver_core_Eq_String(), context.childAsIsLazy(i_keepFiles), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return common.Util.demandIndex(args4, 0);
                                }
                              }));
                            }
                          })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              // Clears binPath after the source files are removed and before any
                              // new files are written.
                              return common.Util.uncheckedCast(silver.core.PapplySecond.invoke(origin, new silver.core.Isilver_core_Apply_silver_core_IO(), new silver.core.PdeleteDirFiles(false, context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_270_8_binPath__ON__silver_compiler_translation_java_driver_writeSpec)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  // Writing comes last: because deletion used the listing taken
                                  // earlier, running the writes before it would let the delete
                                  // step remove freshly written files that share a listed name.
                                  return common.Util.uncheckedCast(silver.core.PapplySecond.invoke(origin, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      // Text files from r's genFiles are written under srcPath
                                      // first; binary files from genBinaryFiles follow, also under
                                      // srcPath.
                                      return silver.compiler.driver.util.PwriteFiles.invoke(origin, context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec), context.childAsIsSynthesizedLazy(i_r, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genFiles__ON__silver_compiler_driver_util_RootSpec));
                                    }
                                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return silver.compiler.driver.util.PwriteBinaryFiles.invoke(origin, context.localAsIsLazy(Init.silver_compiler_translation_java_driver_BuildProcess_sv_269_8_srcPath__ON__silver_compiler_translation_java_driver_writeSpec), context.childAsIsSynthesizedLazy(i_r, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_genBinaryFiles__ON__silver_compiler_driver_util_RootSpec));
                                    }
                                  })));
                                }
                              })));
                            }
                          })));
                        }
                        @Override
                        public final common.TypeRep getType() {
                          // Runtime type of this lambda: [String] -> IO Unit.
                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
                        }
                        @Override
                        public final String toString() {
                          return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:284:4";
                        }
                      }}, null);
                    }
                    @Override
                    public final common.TypeRep getType() {
                      // Same [String] -> IO Unit type as the inner lambda; this one receives the
                      // raw listing, that one the filtered paths.
                      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
                    }
                    @Override
                    public final String toString() {
                      return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:283:4";
                    }
                  }}, null);
                }
              })));
            }
            @Override
            public final common.TypeRep getType() {
              // Runtime type of the outermost lambda: Boolean -> IO Unit, taking the isDirectory
              // result.
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
            }
            @Override
            public final String toString() {
              return "lambda at silver:compiler:translation:java:driver:BuildProcess.sv:274:4";
            }
          }}, null);
        }
      })));
    } catch (final Throwable e) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:driver:writeSpec", e);
    }
  }
  public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.core.NIO> {
    public Factory() { super(); }
    @Override
    public final silver.core.NIO invoke(final common.OriginContext origin, final Object[] children, final Object[] annos) {
      // Children are positional: index 0 is silverGen, 1 is keepFiles and 2 is r; annos is
      // ignored.
      return PwriteSpec.invoke(origin, children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Encodes String -> [String] -> Decorated RootSpec -> IO Unit, with the argument order
      // matching children 0 to 2.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:translation:java:driver:writeSpec";
    }
  }

}
