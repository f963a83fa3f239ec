/*
 * Builds a production statement with a flag, a decorated attribute name and an optional list of
 * parameter types, and never evaluates it directly: it forwards to an ordinary attribute
 * definition. That definition assigns, on the production's output, the named attribute the value
 * of a call to the enclosing production itself, wrapped in a lambda over freshly named parameters
 * when a parameter list is given. Four local attributes feed that call in order: the parameter
 * names and types, the mapped inputs, the mapped named annotations, and the invocation built from
 * them. Static tables, filled by initProductionAttributeDefinitions, hold these locals and the
 * unparse equation. The Prodleton and Factory classes build instances from reflected trees or
 * positional child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.modification.lambda_fn.NLambdaRHSElem;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgenInt;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Node for the statement; its three children are read lazily and cached on first demand, and all
 * its meaning comes from evalForward and the local attribute equations.
 */
public final class PpropagateFunctor extends NProductionStmt {
  /**
   * Child positions; getChild, getChildLazy, getNameOfChild and the Factory all index children
   * through these constants, so they must stay 0, 1 and 2.
   */
  public static final int i_includeShared = 0;
  public static final int i_attr = 1;
  public static final int i_params = 2;
  /**
   * Names are listed in child-position order; childTypes holds a null entry for every child.
   */
  public static final String[] childNames = { "includeShared", "attr", "params" };
  public static final String[] childTypes = { null, null, null };
  /**
   * Size of every per-local table below, taken from the shared Init counts so indexes stay aligned
   * with the Init local-attribute constants.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateFunctor;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by the ProductionStmt attribute numbers; only the unparse slot
   * is filled, in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but only the attr row is allocated (in the static block), since attr is the
   * only decorable child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  static {
    // Sized by the number of inherited attributes on the attribute-name nonterminal, because child
    // 1 is decorated as that type.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }

  /**
   * Per-local tables, all indexed by the Init local constants; localAttributes gets four
   * equations, and the others keep their default values.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child slot holds either a value or a thunk; the getters replace a thunk with its result
   * after the first demand.
   */
  private Object child_includeShared;
  private Object child_attr;
  private Object child_params;

  /**
   * Full constructor; every other constructor and every copy path ends here, so origin info and
   * the unique flag are always set through it.
   */
  public PpropagateFunctor(final NOriginInfo oi, final boolean isUnique, final Object c_includeShared, final Object c_attr, final Object c_params) {
    super(oi, isUnique);

    this.child_includeShared = c_includeShared;
    this.child_attr = c_attr;
    this.child_params = c_params;
  }

  /**
   * Non-unique node with the given origin info.
   */
  public PpropagateFunctor(final NOriginInfo oi, final Object c_includeShared, final Object c_attr, final Object c_params){
    this(oi, false, c_includeShared, c_attr, c_params);
  }

  /**
   * No origin info is recorded when this overload is used.
   */
  public PpropagateFunctor(final boolean isUnique, final Object c_includeShared, final Object c_attr, final Object c_params) {
    this(null, isUnique, c_includeShared, c_attr, c_params);
  }

  /**
   * Non-unique and without origin info, which is what constructDirect uses.
   */
  public PpropagateFunctor(final Object c_includeShared, final Object c_attr, final Object c_params){
    this(null, c_includeShared, c_attr, c_params);
  }

  /**
   * Demands the stored value, cast to Boolean, and writes it back into the field so later reads
   * skip re-evaluation.
   */
  public final Boolean getChild_includeShared() {
    final Boolean result = (Boolean) Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }

  /**
   * Child 1 arrives already decorated, so the demanded value is a DecoratedNode rather than a
   * plain node.
   */
  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * Demands the optional list of parameter types; a just value makes the forward wrap the call in
   * a lambda, nothing leaves it bare.
   */
  public final NMaybe getChild_params() {
    final NMaybe result = (NMaybe) Util.demand(child_params);
    child_params = result;
    return result;
  }

  /**
   * The production declares no annotations, so a null array returns this node unchanged and a
   * non-null array must be empty; the copy keeps the origin and the three raw child slots. Asserts
   * that the node is not unique.
   */
  @Override
  public final PpropagateFunctor updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      
      return new PpropagateFunctor(origin, this.child_includeShared, this.child_attr, this.child_params);
    }
  }

  /**
   * Maps positions to the same names as childNames; any position other than 0, 1 or 2 yields null.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_includeShared: return "includeShared";
    case i_attr: return "attr";
    case i_params: return "params";
    default: return null;
    }
  }

  /**
   * True only for attr; the flag and the parameter list are plain values that are never decorated.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_includeShared: return false;
    case i_attr: return true;
    case i_params: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its caching getter, unlike getChildLazy, which hands back whatever is
   * stored, thunk included.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_includeShared: return getChild_includeShared();
    case i_attr: return getChild_attr();
    case i_params: return getChild_params();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_includeShared: return child_includeShared;
    case i_attr: return child_attr;
    case i_params: return child_params;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  /**
   * Must match childNames, the Factory indexes and the reify arity check, which all assume three
   * children.
   */
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * @return number of local attributes of this production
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
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Undecorating goes through the context's forward parent and returns its undecorated node,
   * rather than rebuilding this statement from its children.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Always true: decorated instances answer every attribute they do not define themselves through
   * the tree built by evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the attribute definition this statement stands for: the left side names the
   * production's output element, then a dot token, an attribute occurrence of the undecorated attr
   * child, an equals token, the expression, and a semicolon. duplicateForForwarding ties the new
   * tree back to this node for origin tracking.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The left-hand side is a name built lazily from the frame, so the signature is only looked up
    // when the definition is examined.
    return (new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return (Object) PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Decorates the inherited frame, takes its signature, then the output element of that
            // signature, decorates it, and reads its element name; this yields the left-hand-side
            // identifier of the enclosing production.
            return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
        }));
      } })), new Thunk(new Thunk.Evaluable<Object>() {
    // Each token's location is the parsed location of the ambient origin when one exists, falling
    // back to the bogus location through fromMaybe; the same pattern recurs for every token below.
    @Override
    public final Object eval() {
      return (Object) new TDot_t(new StringCatter(new String(".")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
    } }), (new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), new OriginContext(context.getNode(), null)))), new Thunk(new Thunk.Evaluable<Object>() {
    // Equals token between the attribute occurrence and the expression, located the same way as
    // the dot.
    @Override
    public final Object eval() {
      return (Object) new TEqual_t(new StringCatter(new String("=")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
    } }), new Thunk(new Thunk.Evaluable<NExpr>() {
    // The expression is chosen by matching on the paramsNames local: just builds a lambda around
    // the call, nothing uses the call itself.
    @Override
    public final NExpr eval() {
      // Scrutinee of the match, kept lazy so the local is only demanded when the expression is.
      final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
        @Override
        public final NMaybe eval() {
          return (NMaybe) context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor);
        } });
      return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        @Override
        public final NExpr eval() {
          // Fallback when the scrutinee is neither just nor nothing; it raises an error naming the
          // failed pattern position.
          final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
            @Override
            public final NExpr eval() {
              return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter(new String("Error: pattern match failed at silver:compiler:extension:autoattr:Functor.sv:103:6\n"))));
            } });
          // Matching runs with the current context and the demanded scrutinee value; the branches
          // below test its concrete production class.
          return new PatternLazy<NMaybe, NExpr>(){
            @Override
            public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
              final NMaybe scrutineeNode = scrutineeIter;
              // Just case: the payload is the list of name and type pairs built by the paramsNames
              // local.
              if (scrutineeNode instanceof Pjust) {
                // Reads the payload of the just node lazily, so the list is only pulled out if the
                // lambda parameters are built.
                final Thunk<ConsCell> pvPs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return (ConsCell) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
                  } });
                return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                  @Override
                  public final NExpr eval() {
                    new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                      @Override
                      public final NExpr eval() {
                        return (NExpr) matchFail.eval();
                      } });
                    return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                      @Override
                      public final NExpr eval() {
                        final Thunk<ConsCell> ps = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell) pvPs.eval();
                          } });
                        // Lambda whose parameters come from the folded list and whose body is the
                        // result local, which is the same invocation the nothing branch returns
                        // bare.
                        return (NExpr) new Plambdap(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Right fold with the cons factory over a nil start turns the mapped
                            // list into a parameter chain; for two pairs the result is cons(e1,
                            // cons(e2, nil)), keeping the parameter order of the list.
                            return (Object) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PlambdaRHSCons.factory, new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // Maps each pair to one lambda parameter element; an empty list
                                // gives a lambda with no parameters.
                                return (Object) (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NLambdaRHSElem>() {
                                  @Override
                                  public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs){
                                    // Parameter element built from the pair's first field as its
                                    // name, a double-colon token, and a type expression wrapping
                                    // the pair's second field.
                                    return new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // Reads the first component of the pair argument, the
                                        // fresh name made by paramsNames.
                                        return (Object) Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                      } }), new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // Double-colon token, placed with the same parsed-or-bogus
                                        // location rule as the other tokens.
                                        return (Object) new TColonColon_t(new StringCatter(new String("::")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return (Object) PbogusLoc.invoke(originCtx);
                                          }
                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return (Object) PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                          }
                                        }))));
                                      } }), (new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // Second component of the pair, the parameter type, which
                                        // becomes the parameter's declared type.
                                        return (Object) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd());
                                      } }))));
                                  }

                                  // Describes this mapping as a one-argument function from a pair
                                  // of Name and Type to a lambda parameter element.
                                  @Override
                                  public final TypeRep getType() {
                                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
                                  }

                                  @Override
                                  public final String toString() { return "lambda at silver:compiler:extension:autoattr:Functor.sv:103:6"; }
                                }, ps}, null);
                              } })));
                          } }), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor));
                      } }).eval();
                  } }).eval();
              } else if (scrutineeNode instanceof Pnothing) {
                // Nothing case: no parameters were given, so the expression is the plain
                // invocation from the result local.
                return (NExpr) context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor);
              } else {
                // Any other scrutinee value falls into the shared error thunk.
                return (NExpr) matchFail.eval();
              }
            }
          }.eval(context, (NMaybe) matchExpr.eval());
        } }).eval();
    } }), new Thunk(new Thunk.Evaluable<Object>() {
    // Closing semicolon token, located like the others.
    @Override
    public final Object eval() {
      return (Object) new TSemi_t(new StringCatter(new String(";")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return (Object) PbogusLoc.invoke(new OriginContext(context.getNode(), null));
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
      }))));
    } }))).duplicateForForwarding(context.getNode(), "Functor.sv:98:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateFunctor";
  }

  /**
   * Copies the node with new origin info naming this node as origin, plus the redex and notes when
   * a redex is given; children are shared, not copied.
   */
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpropagateFunctor(oi, isUnique, child_includeShared, child_attr, child_params);
  }

  /**
   * Same children and unique flag, with only the origin info replaced.
   */
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PpropagateFunctor(oi, isUnique, child_includeShared, child_attr, child_params);
  }

  /**
   * Every instance has the ProductionStmt nonterminal type.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Single shared descriptor used by reflection to rebuild and inspect this production.
   */
  public static final RTTIManager.Prodleton<PpropagateFunctor> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateFunctor> {
    @Override
    public PpropagateFunctor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      // Fails when the requested result type cannot unify with ProductionStmt, naming both types
      // in the error.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production silver:compiler:extension:autoattr:propagateFunctor AST.");
      }

      Object c_includeShared;
      Object c_attr;
      Object c_params;

      // Exactly three child trees are accepted; for example, two children give an error reporting
      // that 3 were expected but 2 were found.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateFunctor expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // The expected annotation list is empty, so any annotation name at all makes the arrays
      // differ and reify fails.
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateFunctor expected " + Util.namesToString(expectedAnnotationNames, "no")
                              + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Child 0 must reify as Boolean; a failure is rethrown carrying the production name, child
      // name, arity and index 0.
      c_includeShared = null;
      try {
        c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "includeShared", 3, 0, ex);
      }

      // Child 1 must reify as a decorated attribute name, matching the decorable slot.
      c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "attr", 3, 1, ex);
      }

      // Child 2 must reify as a Maybe of a list of Type.
      c_params = null;
      try {
        c_params = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), childASTs[2]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "params", 3, 2, ex);
      }

      // Origin info records the source tree and the rewrite rules, marked as coming from
      // reification.
      return new PpropagateFunctor(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr, c_params);
    }

    @Override
    public PpropagateFunctor constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_includeShared = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      final Object c_params = children[counter];
      counter++;
      counter = 0;
      return new PpropagateFunctor(c_includeShared, c_attr, c_params);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateFunctor";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Readable signature; it must agree with the Factory type and the types checked in reify.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} silver:core:Maybe<[silver:compiler:definition:type:Type]>)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Exposes the inherited-attribute names of the parent nonterminal.
     */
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
   * Returns the shared static descriptor, the same object for every instance.
   */
  @Override
  public RTTIManager.Prodleton<PpropagateFunctor> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the static equation tables once; the local slots must be set before any decorated
   * instance demands its forward, because the forward reads them.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse equation: "propagate ", then "@" when the flag is true, then the attribute's own
    // unparse, then ";". For a true flag and an attribute unparsing as env the result is
    // "propagate @env;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (Object) new StringCatter(new StringCatter(new String("propagate ")), new StringCatter(((Boolean) context.childAsIs(i_includeShared)).booleanValue() ? new StringCatter(new String("@")) : new StringCatter(new String("")), new StringCatter((StringCatter) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new String(";")))));
        }

        @Override
        public final NLocation getSourceLocation() {
          // Source location reported for this equation, also used by the other equations below.
          return new Ploc(new StringCatter(new String("../grammars/silver/compiler/extension/autoattr/Functor.sv")), 79, 2, 79, 82, 2518, 2598);
        }
      };
    // paramsNames local: maps over the optional list, so nothing stays nothing and just of a type
    // list becomes just of a list of name and type pairs.
    localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Outer map uses the Maybe instance, so the inner function runs only when params is
          // just.
          return (Object) ((new Isilver_core_Functor_silver_core_Maybe()).getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<ConsCell>() {
            @Override
            public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs){
              // Inner map uses the List instance and pairs each Type with a fresh name, keeping
              // list order.
              return (ConsCell)((new Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[] {new NodeFactory<NPair>() {
                @Override
                public final NPair invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs){
                  // Pair whose first field is a new Name and whose second field is the original
                  // Type argument.
                  return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return (Object) Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Name text is "__p" followed by the string form of the integer from
                          // genInt; if genInt returns 7 the name is "__p7".
                          return (Object) new StringCatter(new StringCatter(new String("__p")), (StringCatter) (new Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return (Object) PgenInt.invoke(originCtx);
                            } })}, null));
                        } }));
                    } }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // Second pair field is the Type element passed to this mapping function,
                      // read from its argument array.
                      return (Object) Util.demandIndex(pairArgs, 0);
                    } }));
                }

                @Override
                public final TypeRep getType() {
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type")));
                }

                @Override
                public final String toString() { return "lambda at silver:compiler:extension:autoattr:Functor.sv:86:28"; }
              }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The list being mapped is the payload of the params Maybe, passed as the first
                  // argument.
                  return (Object) Util.demandIndex(args, 0);
                } })}, null);
            }

            @Override
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type"))));
            }

            @Override
            public final String toString() { return "lambda at silver:compiler:extension:autoattr:Functor.sv:86:8"; }
          }, context.childAsIsLazy(i_params)}, null);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter(new String("../grammars/silver/compiler/extension/autoattr/Functor.sv")), 85, 2, 86, 94, 2814, 2954);
        }
      };
    // inputs local: maps a partly applied makeArg over the input elements of the signature, giving
    // one argument per input of the enclosing production.
    localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (Object) ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Fixes the first three makeArg arguments to the environment, the decorated attr
              // child and the paramsNames local, leaving the signature element as the only
              // remaining argument for map.
              return (Object) (PmakeArg.factory).invokePartial(new int[]{0, 1, 2}, new Object[]{(context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)), (context.childDecoratedLazy(i_attr)), (context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor))});
            } }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // List being mapped: the input elements of the signature taken from the decorated frame.
          return (Object) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
        } })}, null);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter(new String("../grammars/silver/compiler/extension/autoattr/Functor.sv")), 87, 2, 88, 83, 2957, 3066);
        }
      };
    // annotations local: maps a partly applied makeAnnoArg over the named input elements of the
    // signature.
    localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (Object) ((new Isilver_core_Functor_List()).getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Fixes the first makeAnnoArg argument to the output element name, the same name
              // used on the left side of the forward definition.
              return (Object) (PmakeAnnoArg.factory).invokePartial(new int[]{0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return (Object) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                } })});
            } }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // List being mapped: the named input elements of the same signature.
          return (Object) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
        } })}, null);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter(new String("../grammars/silver/compiler/extension/autoattr/Functor.sv")), 89, 2, 92, 46, 3069, 3237);
        }
      };
    // result local: a full invocation of the enclosing production, referenced by its full name,
    // with the inputs and annotations locals as arguments; both match branches in evalForward end
    // at this value.
    localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The callee is a base expression wrapping a qualified name, so the call resolves
          // through the normal name lookup.
          return (Object) PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), (new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return (Object) PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Full name read from the decorated frame, naming the production that contains this
              // statement.
              return (Object) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
            } }));
        } }))), (context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor)), (context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor)));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter(new String("../grammars/silver/compiler/extension/autoattr/Functor.sv")), 93, 2, 94, 87, 3240, 3361);
        }
      };

  }
  /**
   * Shared factory used when the production is invoked as a function from positional children.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
      // Nodes built here are marked unique and get a new construction origin from the caller's
      // context; children are read by their index constants.
      return new PpropagateFunctor(originCtx.makeNewConstructionOrigin(true), true, children[i_includeShared], children[i_attr], children[i_params]);
    }

    @Override
    public final AppTypeRep getType() {
      // Three-argument function type from Boolean, a decorated attribute name and a Maybe list of
      // Type to ProductionStmt, matching getTypeUnparse.
      final AppTypeRep result = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
      return result;
    }

    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:propagateFunctor"; }
  }
}

// vim: set expandtab :
