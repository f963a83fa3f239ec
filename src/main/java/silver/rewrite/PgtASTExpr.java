/*
 * Represents a binary greater-than node over two ASTExpr children, a and b, and provides what the
 * runtime needs to build, inspect, copy and evaluate it. Nodes can be built from a generic AST
 * through the Prodleton's reify, from an argument array through constructDirect or the Factory, or
 * by the constructors directly. Attribute equations live in static tables shared by every
 * instance, and initProductionAttributeDefinitions must run before they are demanded. Its pp
 * equation renders "(a > b)". Its value equation compares two float, two integer or two string
 * literal values into a booleanAST, and ends in an error otherwise.
 */
package silver.rewrite;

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
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * The node carries no annotations and does not forward, so its behaviour comes entirely from its
 * two children and the equations installed into the static tables below.
 */
public final class PgtASTExpr extends NASTExpr {

  /**
   * Child indices used by getChild, getChildLazy, the switch cases and the value equation; they
   * must match the order of childNames and of the constructor arguments.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final String[] childNames = new String[]{"a", "b"};
  public static final String[] childTypes = new String[]{"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
  /**
   * The count comes from Init, and each local-attribute array below is sized by it, so an index at
   * or past this count throws ArrayIndexOutOfBoundsException in the local accessors.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_gtASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute constants in Init; entries stay null until
   * initProductionAttributeDefinitions assigns them, so getSynthesized returns null for any
   * attribute without an equation here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child, allocated in the static block below; every entry starts null, so neither
   * child is given inherited-attribute equations by this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the two children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each child row gets one slot per inherited attribute of NASTExpr, so
    // getChildInheritedAttributes(i) works for i of 0 or 1 and throws for other indices.
    childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
  }

  /**
   * Held as Object because a child may arrive unevaluated; getChild_a and getChild_b replace the
   * field with the forced value on first access.
   */
  private Object child_a;
  private Object child_b;

  /**
   * All other constructors funnel here; origin may be null, and isUniqueInvocation is handed to
   * the superclass, where updateAnnos later reads it back as isUnique.
   */
  public PgtASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }

  /**
   * Non-unique construction with an explicit origin.
   */
  public PgtASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }

  /**
   * Passes a null origin, for callers that track no origin.
   */
  public PgtASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }

  /**
   * Null origin and non-unique; constructDirect uses this form.
   */
  public PgtASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }

  /**
   * Single shared runtime-type descriptor for this production, returned by getProdleton on every
   * instance.
   */
  public static final RTTIManager.Prodleton<PgtASTExpr> prodleton = new Prodleton();

  @Override
  public final RTTIManager.Prodleton<PgtASTExpr> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PgtASTExpr> {

    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    /**
     * Rebuilds a node from a generic AST: it checks the requested type, the child count and the
     * annotation names, then reifies each child as ASTExpr. A failure in either child is rethrown
     * with the production name, child name, child count and child index, so the error says which
     * branch failed.
     */
    @Override
    public PgtASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep _resultType_,
                            final NAST[] childASTs, final String[] annotationNames,
                            final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; a mismatch otherwise surfaces later through
      // the annotation-name comparison.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // Unification may bind type variables in _resultType_, so a caller asking for a variable
      // type gets it fixed to ASTExpr here.
      if (!TypeRep.unify(_resultType_, givenType)) {
        throw new SilverError("reify is constructing " + _resultType_.toString()
                + ", but found " + givenType.toString() + " production silver:rewrite:gtASTExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:gtASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The production has no annotations, so Arrays.equals against this empty array rejects any
      // non-empty annotationNames.
      final String[] expectedAnnotationNames = new String[]{};
      ;
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:gtASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") +
                " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_a;
      try {
        // Child a is reified first, so when both children are malformed only a's failure is
        // reported.
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:gtASTExpr", "a", 2, 0, e);
      }
      final Object c_b;
      try {
        c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:gtASTExpr", "b", 2, 1, e);
      }
      // The origin records the source AST and the rewrite rules, and is marked as set from
      // reification.
      return new PgtASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }

    @Override
    public PgtASTExpr constructDirect(final Object[] childAST, final Object[] annotationASTs) {
      // Reads children by position with a running counter, so childAST must hold at least two
      // entries: a length-1 array throws ArrayIndexOutOfBoundsException at the second read. Extra
      // entries and annotationASTs are ignored, and the result has no origin.
      int counter = 0;
      final Object c_a;
      c_a = childAST[counter];
      counter++;
      final Object c_b;
      c_b = childAST[counter];
      counter++;
      counter = 0;
      ;
      return new PgtASTExpr(c_a, c_b);
    }

    @Override
    public String getName() {
      return "silver:rewrite:gtASTExpr";
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExpr silver:rewrite:ASTExpr)";
    }

    @Override
    public int getChildCount() {
      // Matches the two entries of childNames and childTypes.
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Returns null for any index other than 0 or 1 rather than throwing.
   */
  @Override
  public final String getNameOfChild(final int i) {
    switch (i) {
      case 0:
        return "a";
      case 1:
        return "b";
    }
    return null;
  }

  /**
   * Both children are ASTExpr nodes and can be decorated; any other index reports false.
   */
  @Override
  public boolean isChildDecorable(int atNum) {
    switch (atNum) {
      case 0:
        return true;
      case 1:
        return true;
    }
    return false;
  }

  /**
   * Forces the requested child through its getter, so calling this caches the evaluated child in
   * its field; unknown indices yield null.
   */
  @Override
  public final Object getChild(final int num) {
    switch (num) {
      case i_a:
        return this.getChild_a();
      case i_b:
        return this.getChild_b();
    }
    return null;
  }

  /**
   * Util.demand evaluates the child if it is still unevaluated, and writing the result back means
   * later calls skip that step. A forced value that is not an NASTExpr fails here with
   * ClassCastException.
   */
  public final NASTExpr getChild_a() {
    final NASTExpr tmp;
    tmp = (NASTExpr) Util.demand(this.child_a);
    this.child_a = tmp;
    return tmp;
  }

  public final NASTExpr getChild_b() {
    final NASTExpr tmp;
    tmp = (NASTExpr) Util.demand(this.child_b);
    this.child_b = tmp;
    return tmp;
  }

  /**
   * Returns the field as stored, possibly unevaluated, so callers that must not force evaluation
   * use this instead of getChild.
   */
  @Override
  public final Object getChildLazy(final int num) {
    switch (num) {
      case i_a:
        return this.child_a;
      case i_b:
        return this.child_b;
    }
    return null;
  }

  /**
   * A null argument means there are no annotations to change and returns this node itself.
   * Otherwise the copy keeps origin and the raw children, is non-unique, and does not force either
   * child.
   */
  @Override
  public final PgtASTExpr updateAnnos(final Object[] annotationASTs) {
    // The assertion guards against copying a node flagged as unique; with assertions off, the copy
    // still proceeds.
    assert !this.isUnique;
    if (annotationASTs == null) {
      return this;
    }
    assert annotationASTs.length == 0;
    return new PgtASTExpr(this.origin, this.child_a, this.child_b);
  }

  /**
   * Both cases only break, so every index, valid or not, yields null: neither child has a
   * decoration site.
   */
  @Override
  public final Lazy getChildDecSite(final int num) {
    switch (num) {
      case i_a:
        break;
      case i_b:
        break;
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The index must be an Init synthesized-attribute constant for ASTExpr; see
   * synthesizedAttributes for the null case.
   */
  @Override
  public final Lazy getSynthesized(final int num) {
    return synthesizedAttributes[num];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int num) {
    return localInheritedAttributes[num];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int num) {
    return childInheritedAttributes[num];
  }

  /**
   * Rebuilds an undecorated node of the same production from the decorated context's child lazies,
   * keeping this node's origin.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PgtASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  /**
   * Paired with evalForward below: because this returns false, the runtime is not expected to call
   * evalForward, and doing so throws.
   */
  @Override
  public final boolean hasForward() {
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:gtASTExpr erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  /**
   * Makes a deep copy whose origin points back to this node, adding the redex when one is given.
   * Children are forced and duplicated with a null redex, so only the top copy records the redex
   * while notes reach every level. The copy keeps this node's isUnique flag.
   */
  @Override
  public final NASTExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex!= null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PgtASTExpr(oi, isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }

  /**
   * Unlike duplicate, this keeps the children exactly as stored, forced or not, and changes only
   * the origin.
   */
  @Override
  public NASTExpr updateOriginInfo(NOriginInfo oi) {
    return new PgtASTExpr(oi, isUnique, this.child_a, this.child_b);
  }

  /**
   * Shared factory for building this production as a function value.
   */
  public static final Factory factory = new Factory();

  public static final class Factory extends NodeFactory<NASTExpr> {

    /**
     * Expects at least two children in c and ignores annotations; the origin comes from the
     * calling context as a new construction.
     */
    @Override
    public final NASTExpr invoke(final OriginContext context, final Object[] c, final Object[] a) {
      return new PgtASTExpr(context.makeNewConstructionOrigin(true), c[0], c[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A two-argument function type, applied first to the two ASTExpr argument types and then to
      // the ASTExpr result type, matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:gtASTExpr";
    }

  }

  /**
   * Each local accessor below indexes an array of this length, so callers must stay under it.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public final Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public String getName() {
    return "silver:rewrite:gtASTExpr";
  }

  /**
   * Builds a fresh BaseTypeRep on every call rather than sharing one instance.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Installs the pp and value equations into synthesizedAttributes. Until this runs,
   * getSynthesized returns null for both.
   */
  static void initProductionAttributeDefinitions() {
    // pp builds cat(cat(text "(", pp(a)), cat(cat(text " > ", pp(b)), text ")")), so children
    // whose pp text is "1" and "x" render as "(1 > x)". Each child's pp is wrapped in a thunk and
    // demanded only when the document is used.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override()
      public final java.lang.Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override()
          public final Object eval() {
            // Looks up child 0's pp attribute lazily and passes it through the Show instance for
            // Document, keeping it a Document.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" > ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override()
          public final Object eval() {
            // Same as the left operand but for child 1, placed after the " > " separator.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new Ptext(false, new StringCatter(")"))));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(165), Integer.valueOf(2), Integer.valueOf(165), Integer.valueOf(35), Integer.valueOf(3949), Integer.valueOf(3982));
      }
    }
    ;
    // value returns a thunk. When forced, it fetches the value ASTs of both children lazily,
    // matches a's value against literal float, integer and string forms, then matches b's value
    // against the same form.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override()
      public final java.lang.Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<NAST>() {
          @Override()
          public final NAST eval() {
            // a's value attribute is read only when exprA is first evaluated; attrAccessCopy
            // copies the result under an origin context pointing at this node.
            final Thunk<NAST> exprA = new Thunk(new Thunk.Evaluable<NAST>() {
              @Override()
              public final NAST eval() {
                return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST) (context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
              }
            }
            );
            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
              @Override()
              public final NAST eval() {
                // The right operand's value is deferred the same way, so it is computed only once
                // a's value has matched a literal form and b must be inspected.
                final Thunk<NAST> exprB = new Thunk(new Thunk.Evaluable<NAST>() {
                  @Override()
                  public final NAST eval() {
                    return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST) (context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
                  }
                }
                );
                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                  @Override()
                  public final NAST eval() {
                    // Fallback when the operands are not two literals of the same kind
                    final Thunk<NAST> failOuter = new Thunk(new Thunk.Evaluable<NAST>() {
                      @Override()
                      public final NAST eval() {
                        return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                          @Override()
                          public final NAST eval() {
                            final Thunk<NAST> errorFail = new Thunk(new Thunk.Evaluable<NAST>() {
                              @Override()
                              public final NAST eval() {
                                return ((NAST) (common.Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:167:4\n")))));
                              }
                            }
                            );
                            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                              @Override()
                              public final NAST eval() {
                                new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    return ((NAST) (errorFail.eval()));
                                  }
                                }
                                );
                                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    new Thunk(new Thunk.Evaluable<NAST>() {
                                      @Override()
                                      public final NAST eval() {
                                        return ((NAST) (exprB.eval()));
                                      }
                                    }
                                    );
                                    return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                      @Override()
                                      public final NAST eval() {
                                        new Thunk(new Thunk.Evaluable<NAST>() {
                                          @Override()
                                          public final NAST eval() {
                                            return ((NAST) (exprA.eval()));
                                          }
                                        }
                                        );
                                        // Every path that gives up on literal matching reaches
                                        // this Perror call, so the value attribute ends in an
                                        // error instead of producing an AST.
                                        return ((NAST) (common.Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")))));
                                      }
                                    }).eval()));
                                  }
                                }).eval()));
                              }
                            }).eval()));
                          }
                        }).eval()));
                      }
                    }
                    );
                    // Matches exprA's value after decorating it with this context and no inherited
                    // attributes. Each loop pass tests the current node for a float, integer or
                    // string literal. If none matches, it follows the node's forward and tries
                    // again, or goes to failOuter when there is no forward. A production that
                    // forwards to an integerAST therefore matches on the second pass.
                    return ((NAST) (new PatternLazy<DecoratedNode, NAST>() {
                      @Override
                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // First operand is a float literal; its payload, child 0, is read lazily
                          // only when the comparison runs.
                          if (scrutineeNode instanceof PfloatAST) {
                            final Thunk<Float> floatXPv = new Thunk(new Thunk.Evaluable<Float>() {
                              @Override()
                              public final Float eval() {
                                return (Float) scrutinee.childAsIs(0);
                              }
                            }
                            );
                            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                              @Override()
                              public final NAST eval() {
                                // Failures inside the float branch chain floatFailInner to
                                // floatFailOuter to failOuter, so a right operand of another kind
                                // ends in the shared fallback.
                                final Thunk<NAST> floatFailOuter = new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    return ((NAST) (failOuter.eval()));
                                  }
                                }
                                );
                                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    final Thunk<NAST> floatFailInner = new Thunk(new Thunk.Evaluable<NAST>() {
                                      @Override()
                                      public final NAST eval() {
                                        return ((NAST) (floatFailOuter.eval()));
                                      }
                                    }
                                    );
                                    // Matches exprB's decorated value using the same
                                    // forward-following loop as the outer match, but only accepts
                                    // a float literal.
                                    return ((NAST) (new PatternLazy<DecoratedNode, NAST>() {
                                      @Override
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          final Node scrutineeNode = scrutinee.getNode();
                                          if (scrutineeNode instanceof PfloatAST) {
                                            final Thunk<Float> floatYPv = new Thunk(new Thunk.Evaluable<Float>() {
                                              @Override()
                                              public final Float eval() {
                                                return (Float) scrutinee.childAsIs(0);
                                              }
                                            }
                                            );
                                            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                              @Override()
                                              public final NAST eval() {
                                                new Thunk(new Thunk.Evaluable<NAST>() {
                                                  @Override()
                                                  public final NAST eval() {
                                                    return ((NAST) (floatFailInner.eval()));
                                                  }
                                                }
                                                );
                                                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                                  @Override()
                                                  public final NAST eval() {
                                                    final Thunk<Float> floatY = new Thunk(new Thunk.Evaluable<Float>() {
                                                      @Override()
                                                      public final Float eval() {
                                                        return (Float) floatYPv.eval();
                                                      }
                                                    }
                                                    );
                                                    return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                                      @Override()
                                                      public final NAST eval() {
                                                        final Thunk<Float> floatX = new Thunk(new Thunk.Evaluable<Float>() {
                                                          @Override()
                                                          public final Float eval() {
                                                            return (Float) floatXPv.eval();
                                                          }
                                                        }
                                                        );
                                                        // The result is a booleanAST with a fresh
                                                        // construction origin whose payload is a thunk, so
                                                        // the comparison runs only when the boolean is read.
                                                        // For 2.5 and 1.0 it holds true. Because the Floats
                                                        // unbox to primitives, a NaN operand gives false.
                                                        return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          @Override()
                                                          public final Object eval() {
                                                            return (Float) floatX.eval() > (Float) floatY.eval();
                                                          }
                                                        }));
                                                      }
                                                    }).eval()));
                                                  }
                                                }).eval()));
                                              }
                                            }).eval()));
                                          }
                                          // When b's value is not a float and cannot forward
                                          // further, the match gives up; for a = 2.5 and b = 3
                                          // this path runs and ends in the fallback error.
                                          if (!scrutineeIter.getNode().hasForward()) {
                                            return ((NAST) (floatFailInner.eval()));
                                          }
                                          scrutineeIter = scrutineeIter.forward();
                                        }
                                      }
                                    }.eval(context, common.Util.<Decorable>uncheckedCast(((NAST) (exprB.eval()))).decorate(context, (Lazy[]) null, (Lazy) null))));
                                  }
                                }).eval()));
                              }
                            }).eval()));
                          }
                          // Reached only when a's value is not a float on this pass; the integer
                          // payload is likewise read lazily.
                          if (scrutineeNode instanceof PintegerAST) {
                            final Thunk<Integer> intXPv = new Thunk(new Thunk.Evaluable<Integer>() {
                              @Override()
                              public final Integer eval() {
                                return (Integer) scrutinee.childAsIs(0);
                              }
                            }
                            );
                            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                              @Override()
                              public final NAST eval() {
                                // The same failure chain as the float branch: intFailInner to
                                // intFailOuter to failOuter.
                                final Thunk<NAST> intFailOuter = new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    return ((NAST) (failOuter.eval()));
                                  }
                                }
                                );
                                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    final Thunk<NAST> intFailInner = new Thunk(new Thunk.Evaluable<NAST>() {
                                      @Override()
                                      public final NAST eval() {
                                        return ((NAST) (intFailOuter.eval()));
                                      }
                                    }
                                    );
                                    // Accepts only an integer literal for b, following forwards as
                                    // needed.
                                    return ((NAST) (new PatternLazy<DecoratedNode, NAST>() {
                                      @Override
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          final Node scrutineeNode = scrutinee.getNode();
                                          if (scrutineeNode instanceof PintegerAST) {
                                            final Thunk<Integer> intYPv = new Thunk(new Thunk.Evaluable<Integer>() {
                                              @Override()
                                              public final Integer eval() {
                                                return (Integer) scrutinee.childAsIs(0);
                                              }
                                            }
                                            );
                                            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                              @Override()
                                              public final NAST eval() {
                                                new Thunk(new Thunk.Evaluable<NAST>() {
                                                  @Override()
                                                  public final NAST eval() {
                                                    return ((NAST) (intFailInner.eval()));
                                                  }
                                                }
                                                );
                                                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                                  @Override()
                                                  public final NAST eval() {
                                                    final Thunk<Integer> intY = new Thunk(new Thunk.Evaluable<Integer>() {
                                                      @Override()
                                                      public final Integer eval() {
                                                        return (Integer) intYPv.eval();
                                                      }
                                                    }
                                                    );
                                                    return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                                      @Override()
                                                      public final NAST eval() {
                                                        final Thunk<Integer> intX = new Thunk(new Thunk.Evaluable<Integer>() {
                                                          @Override()
                                                          public final Integer eval() {
                                                            return (Integer) intXPv.eval();
                                                          }
                                                        }
                                                        );
                                                        return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          @Override()
                                                          public final Object eval() {
                                                            // Compares the primitive int values, so a = 3 and b
                                                            // = 7 give false, and equal values give false.
                                                            return ((Integer) intX.eval()).intValue() > ((Integer) intY.eval()).intValue();
                                                          }
                                                        }));
                                                      }
                                                    }).eval()));
                                                  }
                                                }).eval()));
                                              }
                                            }).eval()));
                                          }
                                          // A mixed pair such as a = 3 and b = 3.0 stops here,
                                          // since b never becomes an integerAST, and falls through
                                          // to the fallback error.
                                          if (!scrutineeIter.getNode().hasForward()) {
                                            return ((NAST) (intFailInner.eval()));
                                          }
                                          scrutineeIter = scrutineeIter.forward();
                                        }
                                      }
                                    }.eval(context, common.Util.<Decorable>uncheckedCast(((NAST) (exprB.eval()))).decorate(context, (Lazy[]) null, (Lazy) null))));
                                  }
                                }).eval()));
                              }
                            }).eval()));
                          }
                          // Tested after float and integer, so a string literal for a is matched
                          // only when the first two tests fail on this pass.
                          if (scrutineeNode instanceof PstringAST) {
                            final Thunk<StringCatter> strXPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
                              @Override()
                              public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                            }
                            );
                            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                              @Override()
                              public final NAST eval() {
                                // The same failure chain again: strFailInner to strFailOuter to
                                // failOuter.
                                final Thunk<NAST> strFailOuter = new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    return ((NAST) (failOuter.eval()));
                                  }
                                }
                                );
                                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                  @Override()
                                  public final NAST eval() {
                                    final Thunk<NAST> strFailInner = new Thunk(new Thunk.Evaluable<NAST>() {
                                      @Override()
                                      public final NAST eval() {
                                        return ((NAST) (strFailOuter.eval()));
                                      }
                                    }
                                    );
                                    // Accepts only a string literal for b, following forwards as
                                    // needed.
                                    return ((NAST) (new PatternLazy<DecoratedNode, NAST>() {
                                      @Override
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          final Node scrutineeNode = scrutinee.getNode();
                                          if (scrutineeNode instanceof PstringAST) {
                                            final Thunk<StringCatter> strYPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                              @Override()
                                              public final StringCatter eval() {
                                                return (StringCatter) scrutinee.childAsIs(0);
                                              }
                                            }
                                            );
                                            return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                              @Override()
                                              public final NAST eval() {
                                                new Thunk(new Thunk.Evaluable<NAST>() {
                                                  @Override()
                                                  public final NAST eval() {
                                                    return ((NAST) (strFailInner.eval()));
                                                  }
                                                }
                                                );
                                                return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                                  @Override()
                                                  public final NAST eval() {
                                                    final Thunk<StringCatter> strY = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                      @Override()
                                                      public final StringCatter eval() {
                                                        return (StringCatter) strYPv.eval();
                                                      }
                                                    }
                                                    );
                                                    return ((NAST) (new Thunk(new Thunk.Evaluable<NAST>() {
                                                      @Override()
                                                      public final NAST eval() {
                                                        final Thunk<StringCatter> strX = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                          @Override()
                                                          public final StringCatter eval() {
                                                            return (StringCatter) strXPv.eval();
                                                          }
                                                        }
                                                        );
                                                        return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          @Override()
                                                          public final Object eval() {
                                                            // Converts both StringCatters to Strings and uses
                                                            // String.compareTo, which orders by UTF-16 code
                                                            // units. "b" > "a" is true, "apple" > "b" is false,
                                                            // equal strings give false, and "Z" > "a" is false
                                                            // because uppercase letters sort first.
                                                            return ((StringCatter) strX.eval()).toString().compareTo(((StringCatter) strY.eval()).toString()) > 0;
                                                          }
                                                        }));
                                                      }
                                                    }).eval()));
                                                  }
                                                }).eval()));
                                              }
                                            }).eval()));
                                          }
                                          // A string left operand paired with any non-string right
                                          // operand ends here in the fallback error.
                                          if (!scrutineeIter.getNode().hasForward()) {
                                            return ((NAST) (strFailInner.eval()));
                                          }
                                          scrutineeIter = scrutineeIter.forward();
                                        }
                                      }
                                    }.eval(context, common.Util.<Decorable>uncheckedCast(((NAST) (exprB.eval()))).decorate(context, (Lazy[]) null, (Lazy) null))));
                                  }
                                }).eval()));
                              }
                            }).eval()));
                          }
                          // A left operand that is none of the three literal forms and has no
                          // forward, such as a boolean literal, sends the whole value equation to
                          // failOuter.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return ((NAST) (failOuter.eval()));
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, common.Util.<Decorable>uncheckedCast(((NAST) (exprA.eval()))).decorate(context, (Lazy[]) null, (Lazy) null))));
                  }
                }).eval()));
              }
            }).eval()));
          }
        }).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(166), Integer.valueOf(2), Integer.valueOf(172), Integer.valueOf(8), Integer.valueOf(3985), Integer.valueOf(4319));
      }
    }
    ;
  }

}
