/*
 * Defines the abstract-syntax node for an inequality expression with two operand expressions and
 * the operator token between them. The node has no meaning of its own: evalForward rebuilds it as
 * a call `silver:core:neq(e1, e2)`, and attribute lookups that this node does not answer go to
 * that call. The call's arguments wrap the already-decorated operands, and getChildDecSite points
 * each operand at that spot inside the forward. The only attribute defined here is unparse, which
 * joins both operand unparses around " != ". Prodleton rebuilds the node from a reflected AST, and
 * Factory builds it from a plain child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PneqOp extends NExpr {

  /**
   * Child indices used by getChild, getChildLazy, childDecorated and the attribute tables; e1 is
   * 0, the operator token is 1 and e2 is 2.
   */
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = new String[]{"e1","op","e2"};
  /**
   * The operator's entry is null because it is a terminal token, not a nonterminal tree.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};
  /**
   * Local attribute count taken from Init; every per-local array below is sized by it and shared
   * by all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_neqOp;
  public static final String[] occurs_local = new String[PneqOp.num_local_attrs];

  /**
   * Indexed by the synthesized-attribute numbers of Expr; initProductionAttributeDefinitions fills
   * the unparse slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  /**
   * One row per child; only rows 0 and 2 are allocated below, so the operator's row stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[PneqOp.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PneqOp.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PneqOp.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PneqOp.num_local_attrs][];

  /**
   * Inherited equations supplied to the forward tree, indexed by Expr's inherited-attribute
   * numbers.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PneqOp.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PneqOp.num_local_attrs];

  static {
    // Rows exist only for the two decorable Expr children, matching isChildDecorable.
    childInheritedAttributes[0] = 
      new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = 
      new Lazy[NExpr.num_inh_attrs];
  }
  private Object child_e1;
  private Object child_op;
  /**
   * Each child field holds either a finished value or a thunk; the getters force and replace it on
   * first access.
   */
  private Object child_e2;public PneqOp(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    super(originInfo, isUniqueInvocation);
    this.child_e1 = c_e1;
    this.child_op = c_op;
    this.child_e2 = c_e2;
  }
  /**
   * Defaults the uniqueness flag to false.
   */
  public PneqOp(final NOriginInfo originInfo, final Object c_e1, final Object c_op, final Object c_e2) {
    this(originInfo, false, c_e1, c_op, c_e2);
  }

  /**
   * Builds with no origin information.
   */
  public PneqOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c_op, c_e2);
  }

  /**
   * Builds with neither origin information nor the uniqueness flag.
   */
  public PneqOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }

  /**
   * Util.demand forces a pending thunk, and the result is written back into the field so later
   * calls skip evaluation; the cast fails if the thunk yields something other than an Expr.
   */
  public final NExpr getChild_e1() {
    final NExpr undecorated = (NExpr)Util.demand(this.child_e1);
    this.child_e1 = undecorated;
    return undecorated;
  }

  /**
   * Same force-and-cache pattern for the operator token.
   */
  public final TNEQ_t getChild_op() {
    final TNEQ_t undecorated = (TNEQ_t)Util.demand(this.child_op);
    this.child_op = undecorated;
    return undecorated;
  }

  /**
   * Same force-and-cache pattern for the right operand.
   */
  public final NExpr getChild_e2() {
    final NExpr undecorated = (NExpr)Util.demand(this.child_e2);
    this.child_e2 = undecorated;
    return undecorated;
  }

  /**
   * The production has no annotations, so the only valid update is null (return this) or an empty
   * array. Otherwise it returns a copy with the same origin and the lazy child fields, created
   * through the constructor that leaves the uniqueness flag false.
   */
  @Override
  public final PneqOp updateAnnos(final Object[] newAnnotationValues) {
    assert !isUnique;
    if (newAnnotationValues == null) return this;
    assert newAnnotationValues.length == 0;
    return new PneqOp(origin, child_e1, child_op, child_e2);
  }

  /**
   * Names match childNames; any index outside 0..2 yields null.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "e1";
      case 1:
        return "op";
      case 2:
        return "e2";
      default: return null;
    }
  }
  /**
   * Only the two Expr operands are decorated; the operator token never is.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return true;
      default: return false;
    }
  }

  /**
   * Forces the child through its getter, so a thunk is evaluated and cached.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_e1();
      case 1:
        return getChild_op();
      case 2:
        return getChild_e2();
      default: return null;
    }
  }

 /**
  * Returns the raw field without forcing it, which may be an unevaluated thunk.
  */
 @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_e1;
      case 1:
        return this.child_op;
      case 2:
        return this.child_e2;
      default: return null;
    }
  }

  /**
   * The operands are decorated inside the forward, not here, so each lambda walks the forward tree
   * to that spot. For e1 the path 2,0,0,0 goes application → argument list (snoc) → its first part
   * (one-arg list) → present argument → wrapper. For e2 the path 2,2,0 goes application → argument
   * list → second present argument → wrapper.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0:
        return (context -> 
          (((DecoratedNode)context).forward()).childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0));
      case 2:
        return (context -> 
          (((DecoratedNode)context).forward()).childDecorated(2).childDecorated(2).childDecorated(0));
      // The operator token has no decoration site.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) { return PneqOp.synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) { return PneqOp.localInheritedAttributes[index]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) { return PneqOp.childInheritedAttributes[index]; }

  /**
   * Rebuilds the node from the context's undecorated views of both operands and keeps the operator
   * token as is.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PneqOp(this.origin, context.childUndecoratedLazy(0), this.child_op, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Because hasForward is true, this tree stands in for the node. Every generated constructor gets
   * an origin made from a context around this node, so each piece traces back to the inequality it
   * replaced.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Outer call node: the function part is the qualified name below, followed by "(", the
    // two-argument list and ")"; the true or false after each origin is the uniqueness flag.
    return (Node)(new PapplicationExpr(
        new OriginContext(context.getNode(), null)
          .makeNewConstructionOrigin(true),
      
      true,
      
        new PbaseExpr(
          new OriginContext(context.getNode(), null)
            .makeNewConstructionOrigin(true),
        
        false,
        
          new PqNameCons(
            new OriginContext(context.getNode(), null)
              .makeNewConstructionOrigin(true),
          
          false,
          
            new PnameIdLower(
              new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true),
            
            false,
            
              new Thunk(new Thunk.Evaluable<Object>() {
            // First name segment, "silver". Its location comes from fromMaybe: the parsed origin
            // location when the ambient origin has one, otherwise the fixed Ploc given here.
            public final Object eval() {
              return new TIdLower_t(new StringCatter("silver"), 
              /* new terminal location generation: */
                (NLocation)Util.uncheckedCast(
                  PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                    
                      new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(28), Integer.valueOf(885), Integer.valueOf(34), Integer.valueOf(28290), Integer.valueOf(28296))
                    ,
                    
                    new Thunk<Object>(() ->
                      PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false))
                    )
                    
                  )
                )
              );
            }
          })
            ),
          new Thunk(new Thunk.Evaluable<Object>() {
            // Separator token ":" between "silver" and "core", with the same location fallback.
            public final Object eval() {
              return new TColon_t(new StringCatter(":"), 
              /* new terminal location generation: */
                (NLocation)Util.uncheckedCast(
                  PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                    
                      new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(34), Integer.valueOf(885), Integer.valueOf(35), Integer.valueOf(28296), Integer.valueOf(28297))
                    ,
                    
                    new Thunk<Object>(() ->
                      PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false))
                    )
                    
                  )
                )
              );
            }
          }),
          
            new PqNameCons(
              new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true),
            
            false,
            
              new PnameIdLower(
                new OriginContext(context.getNode(), null)
                  .makeNewConstructionOrigin(true),
              
              false,
              
                new Thunk(new Thunk.Evaluable<Object>() {
              // Middle segment "core" of the qualified name.
              public final Object eval() {
                return new TIdLower_t(new StringCatter("core"), 
                /* new terminal location generation: */
                  (NLocation)Util.uncheckedCast(
                    PfromMaybe.invoke(
                        new OriginContext(context.getNode(), null),
                      
                        new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(35), Integer.valueOf(885), Integer.valueOf(39), Integer.valueOf(28297), Integer.valueOf(28301))
                      ,
                      
                      new Thunk<Object>(() ->
                        PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                          .makeNewConstructionOrigin(true), false))
                      )
                      
                    )
                  )
                );
              }
            })
              ),
            new Thunk(new Thunk.Evaluable<Object>() {
              // Separator ":" between "core" and "neq".
              public final Object eval() {
                return new TColon_t(new StringCatter(":"), 
                /* new terminal location generation: */
                  (NLocation)Util.uncheckedCast(
                    PfromMaybe.invoke(
                        new OriginContext(context.getNode(), null),
                      
                        new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(39), Integer.valueOf(885), Integer.valueOf(40), Integer.valueOf(28301), Integer.valueOf(28302))
                      ,
                      
                      new Thunk<Object>(() ->
                        PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                          .makeNewConstructionOrigin(true), false))
                      )
                      
                    )
                  )
                );
              }
            }),
            
              new PqNameId(
                new OriginContext(context.getNode(), null)
                  .makeNewConstructionOrigin(true),
              
              false,
              
                new PnameIdLower(
                  new OriginContext(context.getNode(), null)
                    .makeNewConstructionOrigin(true),
                
                false,
                
                  new Thunk(new Thunk.Evaluable<Object>() {
                // Last segment "neq", held by PqNameId because it ends the qualified name.
                public final Object eval() {
                  return new TIdLower_t(new StringCatter("neq"), 
                  /* new terminal location generation: */
                    (NLocation)Util.uncheckedCast(
                      PfromMaybe.invoke(
                          new OriginContext(context.getNode(), null),
                        
                          new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(40), Integer.valueOf(885), Integer.valueOf(43), Integer.valueOf(28302), Integer.valueOf(28305))
                        ,
                        
                        new Thunk<Object>(() ->
                          PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false))
                        )
                        
                      )
                    )
                  );
                }
              })
                )
              
            )
            
          )
          
        )
        ),
        new Thunk(new Thunk.Evaluable<Object>() {
          // Opening parenthesis of the argument list.
          public final Object eval() {
            return new TLParen_t(new StringCatter("("), 
            /* new terminal location generation: */
              (NLocation)Util.uncheckedCast(
                PfromMaybe.invoke(
                    new OriginContext(context.getNode(), null),
                  
                    new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(43), Integer.valueOf(885), Integer.valueOf(44), Integer.valueOf(28305), Integer.valueOf(28306))
                  ,
                  
                  new Thunk<Object>(() ->
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                      .makeNewConstructionOrigin(true), false))
                  )
                  
                )
              )
            );
          }
        }),
        
          new PsnocAppExprs(
            new OriginContext(context.getNode(), null)
              .makeNewConstructionOrigin(true),
          
          true,
          
            new PoneAppExprs(
              new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true),
            
            true,
            
              new PpresentAppExpr(
                new OriginContext(context.getNode(), null)
                  .makeNewConstructionOrigin(true),
              
              true,
              
                new Thunk(new Thunk.Evaluable<Object>() {
              // Wraps the decorated e1 instead of handing over a fresh tree, so the argument
              // reuses the existing decoration. getChildDecSite index 0 leads to this wrapper.
              public final Object eval() {
                return new DecorationSiteWrapper(
                  new OriginContext(context.getNode(), null)
                    .makeNewConstructionOrigin(true),
                  context.childDecorated(0));
              }
            })
            )
            )
          ,
          new Thunk(new Thunk.Evaluable<Object>() {
            // Comma between the two arguments.
            public final Object eval() {
              return new TComma_t(new StringCatter(","), 
              /* new terminal location generation: */
                (NLocation)Util.uncheckedCast(
                  PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                    
                      new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(54), Integer.valueOf(885), Integer.valueOf(55), Integer.valueOf(28316), Integer.valueOf(28317))
                    ,
                    
                    new Thunk<Object>(() ->
                      PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false))
                    )
                    
                  )
                )
              );
            }
          }),
          
            new PpresentAppExpr(
              new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true),
            
            true,
            
              new Thunk(new Thunk.Evaluable<Object>() {
            // Wraps the decorated e2; getChildDecSite index 2 leads here.
            public final Object eval() {
              return new DecorationSiteWrapper(
                new OriginContext(context.getNode(), null)
                  .makeNewConstructionOrigin(true),
                context.childDecorated(2));
            }
          })
          )
          
        ),
        new Thunk(new Thunk.Evaluable<Object>() {
          // Closing parenthesis of the argument list.
          public final Object eval() {
            return new TRParen_t(new StringCatter(")"), 
            /* new terminal location generation: */
              (NLocation)Util.uncheckedCast(
                PfromMaybe.invoke(
                    new OriginContext(context.getNode(), null),
                  
                    new Ploc(false , new StringCatter("Expr.sv"), Integer.valueOf(885), Integer.valueOf(66), Integer.valueOf(885), Integer.valueOf(67), Integer.valueOf(28328), Integer.valueOf(28329))
                  ,
                  
                  new Thunk<Object>(() ->
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null)
                      .makeNewConstructionOrigin(true), false))
                  )
                  
                )
              )
            );
          }
        })
        
      )
    
    ).duplicateForForwarding(context.getNode(), "Expr.sv:885:14" );
  }

  /**
   * Table shared by all instances, giving the inherited equations for the forward.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() { return PneqOp.forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int index) { return PneqOp.localIsForward[index]; }

  @Override
  public boolean isLocalDecorable(final int index) { return PneqOp.localDecorable[index]; }

  /**
   * Local attributes are looked up by index in the shared static tables, so every instance has the
   * same equations.
   */
  @Override
  public Lazy getLocal(final int index) { return PneqOp.localAttributes[index]; }

  @Override
  public Lazy getLocalDecSite(final int index) { return PneqOp.localDecSites[index]; }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PneqOp.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PneqOp.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:neqOp";
  }

  /**
   * Deep copy for origin tracking. With a redex the new origin records both this node and the
   * redex; without one it records only this node. Both operands are forced and duplicated with a
   * null redex, and the operator token is shared.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell successors) {
    final NOriginInfo newOI;
    if (redex != null) {
      newOI = new PoriginAndRedexOriginInfo(this, redex, successors, Boolean.valueOf(true),
       successors, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOI = new PoriginOriginInfo(this, Boolean.valueOf(true), successors, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps this node's uniqueness flag.
    return new PneqOp(
      newOI
      , this.isUnique
      ,  this.getChild_e1().duplicate(null, successors)
      , this.child_op
      ,  this.getChild_e2().duplicate(null, successors)
    );
  }

  /**
   * Shallow copy with a new origin; children stay as they are, possibly still unevaluated.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo newOI) {
    return new PneqOp(
      newOI
      , this.isUnique
      , this.child_e1
      , this.child_op
      , this.child_e2
    );
  }

  /**
   * Every instance has the nonterminal type Expr.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Registers the unparse equation. It appends e1's unparse to (" != " appended to e2's unparse)
   * through the String semigroup, so operands unparsing to "a" and "b" give "a != b". The inner
   * append is a thunk, so e2 is not unparsed until the outer append needs it.
   */
  static void initProductionAttributeDefinitions() {
    PneqOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Child unparses are fetched lazily through childDecoratedSynthesizedLazy, so an operand
        // is decorated only when its text is needed.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
          context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
                new StringCatter(" != "),
                context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
              }, null);
            }
          })
        }, null);
      }
      // Fixed location attached to this equation for error reports.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(883), Integer.valueOf(2), Integer.valueOf(883), Integer.valueOf(51), Integer.valueOf(28211), Integer.valueOf(28260));
      }
    };
  }

  /**
   * Runtime type entry for the production, used to rebuild the node from a reflected AST and to
   * describe its signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PneqOp> {
    @Override
    public PneqOp reify(final NAST origAST, final ConsCell ruleRestrictions, final TypeRep resultType, final NAST[] children,
    final String[] annotationNames, final NAST[] annotationValues) {
      // Every annotation name must have a matching value.
      assert(annotationNames.length == annotationValues.length);
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        // Rejects a reify request for any type that does not unify with Expr, before any child is
        // touched.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() + " production silver:compiler:definition:core:neqOp AST.");
        }
      }
      // The AST must carry exactly three children, in the order e1, op, e2.
      if (children.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:neqOp expected 3 child(ren), but got "+children.length +".");
      }
      {
        // The production takes no annotations, so only an empty name array matches.
        final String[] expectedAnnotationNames = new String[0];
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:core:neqOp expected " +
            Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object c_e1 = null;
      // Each child is reified at its declared type. A failure is rethrown with the production
      // name, the child name, the child count and the child index, so the error shows which child
      // failed.
      try { c_e1 = Reflection.reify(ruleRestrictions, new BaseTypeRep("silver:compiler:definition:core:Expr"), children[0]); }
      catch (final SilverException se) { throw new ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e1", 3,0,se); }
      Object c_op = null;
      try { c_op = Reflection.reify(ruleRestrictions, new BaseTypeRep("silver:compiler:definition:core:NEQ_t"), children[1]); }
      catch (final SilverException se) { throw new ChildReifyTraceException("silver:compiler:definition:core:neqOp", "op", 3,1,se); }
      Object c_e2 = null;
      try { c_e2 = Reflection.reify(ruleRestrictions, new BaseTypeRep("silver:compiler:definition:core:Expr"), children[2]); }
      catch (final SilverException se) { throw new ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e2", 3,2,se); }
      // Marks the node's origin as coming from reification of origAST.
      return new PneqOp(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), ruleRestrictions, OriginsUtil.SET_FROM_REIFICATION_OIT)
            , c_e1
            , c_op
            , c_e2
      );
    }

    /**
     * Reads the three child values in order e1, op, e2; annotationValues is ignored, and the node
     * gets no origin information.
     */
    @Override
    public PneqOp constructDirect(final Object[] childValues, final Object[] annotationValues) {
      int childIndex = 0;
      final Object c_e1 = childValues[childIndex];
      childIndex++;
      final Object c_op = childValues[childIndex];
      childIndex++;
      final Object c_e2 = childValues[childIndex];
      childIndex++;
      childIndex = 0;
      return new PneqOp(
        c_e1
        , c_op
        , c_e2
      );
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:neqOp";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return nonterminalton;
    }

    /**
     * Signature text, e.g. "(silver:compiler:definition:core:Expr ::=
     * silver:compiler:definition:core:Expr silver:compiler:definition:core:NEQ_t
     * silver:compiler:definition:core:Expr)".
     */
    @Override
    public String getTypeUnparse() {
      return "(" + "silver:compiler:definition:core:Expr" + " ::= " + "silver:compiler:definition:core:Expr" + " " + "silver:compiler:definition:core:NEQ_t" + " " + "silver:compiler:definition:core:Expr" + ")";
    }

    @Override
    public int getChildCount() { return 3; }
    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PneqOp> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PneqOp> prodleton = new Prodleton();

  /**
   * Function value for the production: it builds a node from positional children and reports the
   * production's function type.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children in positions 0, 1 and 2 as e1, op and e2, ignores annotations, and derives
      // the origin from the caller's context.
      return new PneqOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    /**
     * Curried form: a three-argument function type with no named parameters, applied in turn to
     * Expr, NEQ_t and Expr, with Expr as the result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3 , new String[0] ), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:NEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:neqOp";
    }
  }
  /**
   * Shared factory instance; it keeps no per-call state, so one object serves all callers.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

}
