/*
 * Works out whether a list of decorated patterns leaves one missing primitive constant pattern,
 * and returns it as a Maybe. invoke builds a node with the list as its only child and decorates
 * it. It then reads three list locals (ints, flts and strs) from the decorated context. Nested
 * lazy matches test each list only for empty or non-empty, and each winning branch wraps a call to
 * generateMissingIntegerPattern, generateMissingFloatPattern or generateMissingStringPattern in a
 * thunk. Each failing branch forwards through a chain of matchFail thunks that ends in nothing.
 * Most Thunk objects here are evaluated as soon as they are built, so control runs straight down
 * the nest.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Function node with one child that is never decorated. The static arrays are shared by all
 * instances and describe local attributes by index; the getters below read them directly.
 */
public final class PgeneratePrimitiveMissingPattern extends FunctionNode {
/**
 * Index of the patts child, the same index that case 0 handles in the child accessors.
 */
public static final int i_patts = 0;
/**
 * Local attribute count taken from Init. It sizes every per-local array below, so any local index
 * at or above it makes the getters throw ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot for the single child; getChildInheritedAttributes(0) returns whatever this slot holds.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the child as passed in, which may be unevaluated, until getChild_patts replaces it with
   * the forced ConsCell.
   */
  private Object child_patts;
  public PgeneratePrimitiveMissingPattern(final Object c_patts) {
    super();
    this.child_patts = c_patts;
  }
  /**
   * Forces the child and writes the result back into the field. Later calls and getChildLazy then
   * return the evaluated list instead of demanding it again.
   */
  public final ConsCell getChild_patts() {
    final ConsCell tmp = (ConsCell) Util.demand(this.child_patts);
    this.child_patts = tmp;
    return tmp;
  }
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0:
      return "patts";
    default:
      return null;
    }
  }
  /**
   * Both branches return false, so the patts list is handled as a plain value and never decorated
   * as a child.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0:
      return this.getChild_patts();
    default:
      return null;
    }
  }
  /**
   * Returns the field as it currently stands: the original lazy value, or the forced list once
   * getChild_patts has run.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0:
      return this.child_patts;
    default:
      return null;
    }
  }
  /**
   * The switch has only a default branch, so every index, including the patts child, has no
   * decoration site and gets null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;
    }
  }
  /**
   * Fixed at one to match the single patts child; indices other than 0 fall to the null defaults
   * above.
   */
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * These per-local getters index the shared static arrays with no check of their own, so they
   * rely on the caller passing a valid local number.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * Fully qualified function name; the same string appears in invoke's TraceException message and
   * in Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:patternmatching:generatePrimitiveMissingPattern";
  }
  /**
   * Computes the result eagerly when called. Only the payload inside a just stays lazy, as a thunk
   * that builds the missing pattern on demand.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object c_patts) {
    try {
      // Decorating creates the context whose locals are read below. Each inner PatternLazy
      // receives this same context as a parameter that shadows the name.
      final DecoratedNode context = (new PgeneratePrimitiveMissingPattern(c_patts)).decorate(originCtx);
      // Yields a missing pattern only when exactly one of the integer, float and string
      // pattern lists is non-empty; otherwise nothing.
      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

        @Override
        public final NMaybe eval() {
          // Deferred read of the ints local. It is forced only where the outermost match is
          // applied to intsExpr at the bottom of the nest.
          final Thunk<ConsCell> intsExpr = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

            @Override
            public final ConsCell eval() {
              return (ConsCell) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_676_8_ints__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern);
            }});
          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

            @Override
            public final NMaybe eval() {
              // Deferred read of the flts local. Only the branches that go on to inspect floats
              // force it.
              final Thunk<ConsCell> fltsExpr = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                @Override
                public final ConsCell eval() {
                  return (ConsCell) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_682_8_flts__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern);
                }});
              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                @Override
                public final NMaybe eval() {
                  // Deferred read of the strs local, forced only by the innermost matches that
                  // check strings.
                  final Thunk<ConsCell> strsExpr = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                    @Override
                    public final ConsCell eval() {
                      return (ConsCell) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_688_8_strs__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern);
                    }});
                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                    @Override
                    public final NMaybe eval() {
                      // Shared fallback for every failed branch; evaluating it returns
                      // Pnothing.singleton. The thunks built on the way to that return are created
                      // but not evaluated on this path, so a failed combination yields nothing
                      // rather than raising an error.
                      final Thunk<NMaybe> matchFail1 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                        @Override
                        public final NMaybe eval() {
                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                            @Override
                            public final NMaybe eval() {
                              final Thunk<NMaybe> matchFail2 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                @Override
                                public final NMaybe eval() {
                                  // If forced, this raises an error through Perror with a
                                  // pattern-match-failure message; on the path below, matchFail3
                                  // is the only thunk that refers to it.
                                  return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx,
                                    new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:694:9\n")));
                                }});
                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                @Override
                                public final NMaybe eval() {
                                  final Thunk<NMaybe> matchFail3 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                    @Override
                                    public final NMaybe eval() {
                                      return (NMaybe) matchFail2.eval();
                                    }});
                                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                    @Override
                                    public final NMaybe eval() {
                                      new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                        @Override
                                        public final NMaybe eval() {
                                          return (NMaybe) matchFail3.eval();
                                        }});
                                      // The fallback's value is the empty Maybe, and every
                                      // matchFail chain in this method eventually reaches it.
                                      return Pnothing.singleton;
                                    }}).eval();
                                }}).eval();
                            }}).eval();
                        }});
                      // Outermost match, applied to the ints list. A cons cell leads to the checks
                      // that floats and strings are empty; nil leads to the branch that looks at
                      // floats first.
                      return (NMaybe) new PatternLazy<ConsCell, NMaybe>() {
                        @Override
                        public final NMaybe eval(final DecoratedNode context,
                            final ConsCell scrutineeIter) {
                          final ConsCell scrutinee = (ConsCell) scrutineeIter;
                          // Only emptiness is tested here. The head and tail are wrapped in
                          // thunks, so binding them forces nothing past the first cell that nil()
                          // already examined.
                          if (!scrutineeIter.nil()) {
                            final Thunk<Integer> intHead = (Thunk<Integer>) new Thunk<Integer>(new Thunk.Evaluable<Integer>() {

                              @Override
                              public final Integer eval() {
                                return (Integer) scrutinee.head();
                              }});
                            final Thunk<ConsCell> intTail = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              @Override
                              public final ConsCell eval() {
                                return (ConsCell) scrutinee.tail();
                              }});
                            return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                              @Override
                              public final NMaybe eval() {
                                // matchFail4 through matchFail7 each forward to the fallback
                                // before them, so any failure inside the integer branch ends at
                                // matchFail1 and gives nothing.
                                final Thunk<NMaybe> matchFail4 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                  @Override
                                  public final NMaybe eval() {
                                    return (NMaybe) matchFail1.eval();
                                  }});
                                return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                  @Override
                                  public final NMaybe eval() {
                                    final Thunk<NMaybe> matchFail5 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                      @Override
                                      public final NMaybe eval() {
                                        return (NMaybe) matchFail4.eval();
                                      }});
                                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                      @Override
                                      public final NMaybe eval() {
                                        final Thunk<NMaybe> matchFail6 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                          @Override
                                          public final NMaybe eval() {
                                            return (NMaybe) matchFail5.eval();
                                          }});
                                        // Integer patterns only: floats must be empty
                                        return (NMaybe) new PatternLazy<ConsCell, NMaybe>() {
                                          @Override
                                          public final NMaybe eval(
                                              final DecoratedNode context,
                                              final ConsCell scrutineeIter) {
                                            final ConsCell scrutinee = (ConsCell) scrutineeIter;
                                            // An empty float list moves on to the string check; a
                                            // non-empty one drops to matchFail6 at the end of this
                                            // match.
                                            if (scrutinee.nil()) {
                                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                @Override
                                                public final NMaybe eval() {
                                                  final Thunk<NMaybe> matchFail7 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                    @Override
                                                    public final NMaybe eval() {
                                                      return (NMaybe) matchFail6.eval();
                                                    }});
                                                  // ... and strings must be empty
                                                  return new PatternLazy<ConsCell, NMaybe>() {
                                                    @Override
                                                    public final NMaybe eval(
                                                        final DecoratedNode context,
                                                        final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = (ConsCell) scrutineeIter;
                                                      // All three lists agree here. For example, ints
                                                      // holding 1 and 2 with flts and strs empty gives
                                                      // just the integer result.
                                                      if (scrutinee.nil()) {
                                                        return (NMaybe) new Pjust(
                                                            false, new Thunk(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval(
                                                                  ) {
                                                                  // The ints local is passed lazily through
                                                                  // localAsIsLazy, and the whole call sits inside the
                                                                  // just's thunk. The missing integer pattern is
                                                                  // therefore computed only when someone reads the
                                                                  // Maybe's value.
                                                                  return PgenerateMissingIntegerPattern.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_676_8_ints__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern),
                                                              (int)0);
                                                              }
                                                            }));
                                                      }
                                                      // Strings present alongside integers, for example
                                                      // ints holding 1 and strs holding "a", end in
                                                      // nothing through matchFail7 and then matchFail1.
                                                      return (NMaybe) matchFail7.eval();
                                                    }
                                                  }.eval(context, (ConsCell) strsExpr.eval());
                                                }}).eval();
                                            }
                                            // Integers together with any float pattern also give
                                            // nothing.
                                            return (NMaybe) matchFail6.eval();
                                          }
                                        }.eval(context, (ConsCell) fltsExpr.eval());
                                      }}).eval();
                                  }}).eval();
                              }}).eval();
                          }
                          // ints is empty from here on, so the outcome depends on the float and
                          // string lists.
                          if (scrutinee.nil())
                            return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                              @Override
                              public final NMaybe eval() {
                                // matchFail8 through matchFail12 forward back to matchFail1, so
                                // every failure in the ints-empty branch also ends in nothing.
                                final Thunk<NMaybe> matchFail8 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                  @Override
                                  public final NMaybe eval() {
                                    return (NMaybe) matchFail1.eval();
                                  }});
                                // Match over the float list, applied to fltsExpr where this
                                // expression closes.
                                return new PatternLazy<ConsCell, NMaybe>() {
                                  @Override
                                  public final NMaybe eval(
                                      final DecoratedNode context,
                                      final ConsCell scrutineeIter) {
                                    final ConsCell scrutinee = (ConsCell) scrutineeIter;
                                    // Floats are non-empty and ints is already known to be empty,
                                    // so only strs still needs checking.
                                    if (!scrutineeIter.nil()) {
                                      final Thunk<Float> floatHead = (Thunk<Float>) new Thunk<Float>(new Thunk.Evaluable<Float>() {

                                        @Override
                                        public final Float eval() {
                                          return (Float) scrutinee.head();
                                        }});
                                      // Like the head, the tail is only wrapped in a thunk, so no
                                      // further cells of flts are forced.
                                      final Thunk<ConsCell> floatTail = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                        @Override
                                        public final ConsCell eval() {
                                          return (ConsCell) scrutinee.tail();
                                        }});
                                      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                        @Override
                                        public final NMaybe eval() {
                                          // matchFail9 to matchFail11 forward up to matchFail8,
                                          // keeping the float branch's failures on the same path
                                          // to nothing.
                                          final Thunk<NMaybe> matchFail9 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                            @Override
                                            public final NMaybe eval() {
                                              return (NMaybe) matchFail8.eval();
                                            }});
                                          return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                            @Override
                                            public final NMaybe eval() {
                                              final Thunk<NMaybe> matchFail10 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                @Override
                                                public final NMaybe eval() {
                                                  return (NMaybe) matchFail9.eval();
                                                }});
                                              return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                @Override
                                                public final NMaybe eval() {
                                                  final Thunk<NMaybe> matchFail11 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                    @Override
                                                    public final NMaybe eval() {
                                                      return (NMaybe) matchFail10.eval();
                                                    }});
                                                  // Float patterns only: strings must be empty
                                                  return (NMaybe) new PatternLazy<ConsCell, NMaybe>() {
                                                    @Override
                                                    public final NMaybe eval(
                                                        final DecoratedNode context,
                                                        final ConsCell scrutineeIter) {
                                                      final ConsCell scrutinee = (ConsCell) scrutineeIter;
                                                      // For example, ints empty, flts holding 1.5 and strs
                                                      // empty gives just the float result.
                                                      if (scrutinee.nil()) {
                                                        return (NMaybe) new Pjust(
                                                            false, new Thunk(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval(
                                                                  ) {
                                                                  // As in the integer case, the flts local and the
                                                                  // generated pattern stay lazy until the just's value
                                                                  // is read.
                                                                  return PgenerateMissingFloatPattern.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_682_8_flts__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern),
                                                              (float)0.0f);
                                                              }
                                                            }));
                                                      }
                                                      // Floats and strings both present give nothing.
                                                      return (NMaybe) matchFail11.eval();
                                                    }
                                                  }.eval(context, (ConsCell) strsExpr.eval());
                                                }}).eval();
                                            }}).eval();
                                        }}).eval();
                                    }
                                    // Both ints and flts are empty, so the result now depends only
                                    // on strs.
                                    if (scrutinee.nil())
                                      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                        @Override
                                        public final NMaybe eval() {
                                          final Thunk<NMaybe> matchFail12 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                            @Override
                                            public final NMaybe eval() {
                                              return (NMaybe) matchFail8.eval();
                                            }});
                                          // String patterns only
                                          return new PatternLazy<ConsCell, NMaybe>() {
                                            @Override
                                            public final NMaybe eval(
                                                final DecoratedNode context,
                                                final ConsCell scrutineeIter) {
                                              final ConsCell scrutinee = (ConsCell) scrutineeIter;
                                              // A non-empty strs with the other two lists empty
                                              // gives just the string result; for example, strs
                                              // holding "a" reaches this branch.
                                              if (!scrutineeIter.nil()) {
                                                final Thunk<StringCatter> stringHead = (Thunk<StringCatter>) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                  @Override
                                                  public final StringCatter eval() {
                                                    return (StringCatter) scrutinee.head();
                                                  }});
                                                final Thunk<ConsCell> stringTail = (Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                  @Override
                                                  public final ConsCell eval() {
                                                    return (ConsCell) scrutinee.tail();
                                                  }});
                                                return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                  @Override
                                                  public final NMaybe eval() {
                                                    final Thunk<NMaybe> matchFail13 = (Thunk<NMaybe>) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                      @Override
                                                      public final NMaybe eval() {
                                                        return (NMaybe) matchFail12.eval();
                                                      }});
                                                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                      @Override
                                                      public final NMaybe eval() {
                                                        new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                          @Override
                                                          public final NMaybe eval() {
                                                            return (NMaybe) matchFail13.eval();
                                                          }});
                                                        return new Pjust(
                                                            false, new Thunk(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval(
                                                                  ) {
                                                                  // The strs local is passed lazily, with an empty
                                                                  // StringCatter as the second argument in the
                                                                  // position where the other branches pass 0 and 0.0f.
                                                                  return PgenerateMissingStringPattern.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_688_8_strs__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern),
                                                              (StringCatter)new StringCatter(""));
                                                              }
                                                            }));
                                                      }
                                                    }).eval();
                                                  }}).eval();
                                              }
                                              // All three lists empty: no missing primitive
                                              // pattern is produced, and the result is nothing via
                                              // matchFail12 and matchFail8.
                                              return (NMaybe) matchFail12.eval();
                                            }
                                          }.eval(context, (ConsCell) strsExpr.eval());
                                        }}).eval();
                                    return (NMaybe) matchFail8.eval();
                                  }
                                }.eval(context, (ConsCell) fltsExpr.eval());
                              }}).eval();
                          return (NMaybe) matchFail1.eval();
                        }
                      }.eval(context, (ConsCell) intsExpr.eval());
                    }}).eval();
                }}).eval();
            }}).eval();
        }}).eval();
    } catch (Throwable t) {
      // Any throwable, including one raised while decorating or while forcing a local, is
      // rewrapped with this function's full name so the trace shows where it arose.
      throw new TraceException("Error while evaluating function " + "silver:compiler:extension:patternmatching:generatePrimitiveMissingPattern", t);
    }
  }
  /**
   * Shared factory that lets generic code call this function through the NodeFactory interface.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybe> {
    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] args,
        final Object[] namedNotApplicable) {
      // Only the first positional argument is used, as the patts list; named arguments are
      // ignored.
      return PgeneratePrimitiveMissingPattern.invoke(originCtx, args[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type of the function: it takes one argument, a list of decorated Pattern, and returns
      // Maybe Pattern.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
          new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))),
          new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:generatePrimitiveMissingPattern";
    }
  }
}
