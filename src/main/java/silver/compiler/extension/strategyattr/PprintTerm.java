/*
 * Defines a strategy-expression node with no children and one String annotation, genName, whose
 * attribute equations build Silver syntax trees rather than computing values.
 * initProductionAttributeDefinitions fills a static table of lazy equations that every instance
 * shares; decoration later looks them up through getSynthesized and evaluates each one against a
 * DecoratedNode context. Its unparse is the fixed text printTerm, it reports itself total, and
 * both of its collection attributes start empty. Its translations assemble, token by token, an
 * isJust test on partialTranslation and a call to silver:core:unsafeTracePrint. That call's
 * arguments use the name of the output element of the enclosing frame's signature. Prodleton and
 * Factory are two further ways to build nodes: one from a reified AST, the other from an origin
 * context and an annotation array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.PundecExpr;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TUndec_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for a StrategyExpr with no children and a single genName annotation. All
 * per-production state lives in static arrays shared by every instance. This class declares no
 * instance fields of its own; it uses the origin, isUnique and genName fields it inherits from
 * NStrategyExpr.
 */
@SuppressWarnings({"unchecked", "unused", "cast"})
public final class PprintTerm extends NStrategyExpr {

  // child declarations
  public static final String[] childNames = new String[] {
    
  };

  // child types
  public static final String[] childTypes = new String[] {
    
  };

  // Count of local attributes this production declares, read from Init. It sizes every per-local
  // array below, so each of those arrays must be indexed with keys below this count.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_printTerm;

  // Names of the local attributes, indexed by local key and returned by getNameOfLocalAttr.
  // Nothing in this class writes to it, so each entry holds null unless it is stored elsewhere.
  public static final String[] occurs_local = new String[num_local_attrs];

  // Equation table for synthesized attributes, with one slot per NStrategyExpr attribute index.
  // initProductionAttributeDefinitions writes the six slots this production defines, and
  // getSynthesized reads the table for every instance. Until it has run, lookups see null slots.
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];

  // Has zero rows because the production has no children. getChildInheritedAttributes with any key
  // therefore throws ArrayIndexOutOfBoundsException.
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  // Decorability flag for each local, indexed by local key; false by default and not written in
  // this class.
  public static final boolean[] localDecorable = new boolean[num_local_attrs];


  // Equations for local attributes, indexed by local key, shared by all instances and returned by
  // getLocal.
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


  // Local dec sites
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  // Per-local arrays of inherited-attribute equations. Each row starts null and is returned as it
  // is by getLocalInheritedAttributes.
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Inherited equations for a forward, sized by the NStrategyExpr inherited-attribute count.
  // hasForward returns false, so getForwardInheritedAttributes hands out this table even though
  // there is no forward tree for it to apply to.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  // Flags which locals are forwards, indexed by local key and read by getLocalIsForward.
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Empty, because there are no children whose context type variables would need recording.
  public static final int[] childInhContextTypeVars = new int[0];
  // One entry per local, sized like the other local tables.
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Primary constructor; the other three constructors all end here. origin may be null, and
  // genName is passed on to the superclass as an untyped Object.
  public PprintTerm(final NOriginInfo origin, boolean isUniqueInvocation, Object genName) {
    super(origin, isUniqueInvocation, genName);
  }

  // Non-unique variant: passes false for isUniqueInvocation.
  public PprintTerm(final NOriginInfo origin, Object genName) {
    this(origin, false, genName);
  }

  // Builds a node with a null origin.
  public PprintTerm(boolean isUniqueInvocation, Object genName) {
    this(null, isUniqueInvocation, genName);
  }

  // Simplest form, with no origin and not unique; constructDirect uses it.
  public PprintTerm(Object genName) {
    this(null, genName);
  }

  // Returns a node carrying new annotation values. A null array means nothing changes, and the
  // same node is returned.
  @Override
  public final PprintTerm updateAnnos(Object[] newAnnos) {
    // Callers must only update annotations on non-unique nodes. The check runs only when Java
    // assertions are enabled.
    assert !isUnique;
    if (newAnnos == null)
      return this;
    
    // Exactly one slot is expected, matching the single genName annotation.
    assert newAnnos.length == 1;
    // A null slot keeps the current genName. For example, {null} gives a new node with the same
    // origin and genName, while {"x"} replaces genName with "x". Either way the copy is built
    // through the two-argument constructor, so its isUnique is false.
    return new PprintTerm(origin, newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_extension_strategyattr_genName);
  }

  // No children exist, so every index falls to the default and yields null.
  @Override
  public String getNameOfChild(int index) {
    switch(index) {
    
    default: return null;
    }
  }

  // Always false, since there is no child that could be decorated.
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
    
    default: return false;
    }
  }

  // Returns null for any index because the production has no children.
  @Override
  public Object getChild(int index) {
    switch(index) {
      
    default: return null;
    }
  }

  // Lazy child access, which is also null for every index.
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    
    default: return null;
    }
  }
  
  // No child decoration sites exist, so the result is null for every index.
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    
    default: return null;
    }
  }

  // Must agree with childNames, childTypes and the Prodleton's getChildCount, all of which
  // describe zero children.
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  // Looks up the shared equation for a synthesized attribute index. Slots that
  // initProductionAttributeDefinitions does not write yield null unless something else filled
  // them.
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  // Row of inherited equations for the local with the given key, or null if no row was stored.
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  // Throws for any key, since the table has zero rows.
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  // Undecorating gives back this very node; with no children, there is nothing beneath it to
  // undecorate.
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  // Forward method

  @Override
  public boolean hasForward() {
    // No forward exists, so decoration relies entirely on the equations in synthesizedAttributes.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false. It signals an internal error
    // instead of building a forward tree.
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:printTerm erroneously claimed to forward");
  }

  @Override
  /** Inherited attributes required on forward */
  public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
  }

  // Reads localIsForward by local key; keys at or above num_local_attrs throw.
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  // Reads localDecorable by local key, with the same range rule as the other local lookups.
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  // Returns the local equation for the key, shared by every instance.
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  // Decoration site for a local, taken from localDecSites.
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  // Reports the Init count that sized all local tables.
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  // Fully qualified production name; the same string appears in the error messages, the Prodleton
  // and the Factory.
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:printTerm";
  }

  // Makes a fresh copy whose origin records this node as its source, keeping isUnique and genName
  // unchanged.
  @Override
  public NStrategyExpr duplicate(Node redex, ConsCell duplicateProd) {
    NOriginInfo oi;
    // With a redex, the origin info records both this node and the redex. Without one, it records
    // only this node. Both forms are marked with SET_AT_NEW_OIT and carry duplicateProd.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, duplicateProd, Boolean.valueOf(true), duplicateProd, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), duplicateProd, OriginsUtil.SET_AT_NEW_OIT);
    }
    // There are no children to copy, so the duplicate differs from this node only in its origin.
    return new PprintTerm(oi, this.isUnique, anno_silver_compiler_extension_strategyattr_genName);
  } 

  // Replaces only the origin info. The new node keeps this node's uniqueness and genName, and this
  // node is left unchanged.
  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return new PprintTerm(oi, this.isUnique, anno_silver_compiler_extension_strategyattr_genName);
  }

  // The result type is always the plain StrategyExpr base type, with no type parameters to
  // instantiate.
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  // Fills the static synthesizedAttributes table for the whole production. The two collection
  // attributes only receive a base value here; their container is created first when none is
  // stored yet.
  static void initProductionAttributeDefinitions() {
    // unparse is the constant text printTerm, independent of genName and of any inherited context.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = /* unparse */
                 new Lazy() {
                  public final Object eval(final DecoratedNode context) {
                    final OriginContext originCtx = context.originCtx;
                    {
                      	 return new StringCatter("printTerm"); 
                     }
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(29), Integer.valueOf(220), Integer.valueOf(247));
                  }
                };
    
    // The container is created only when the slot is empty, so any container already stored under
    // this index, and what it holds, is kept rather than replaced.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(/* liftedStrategies */
                 new Lazy() {
                  public final Object eval(final DecoratedNode context) {
                    final OriginContext originCtx = context.originCtx;
                    {
                      	 // The base is mempty of the Monoid built over list Plus, that is, an
                      	 // empty list, cast to Object for the lazy's return type.
                      	 return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(
                    new Isilver_core_Plus_List()
                  ).getMember_mempty());
                     }
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(29), Integer.valueOf(253), Integer.valueOf(280));
                  }
                });
    
    // isTotal is the constant true for every printTerm node.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = /* isTotal */
                 new Lazy() {
                  public final Object eval(final DecoratedNode context) {
                    final OriginContext originCtx = context.originCtx;
                    {
                      	 return true; 
                     }
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(21), Integer.valueOf(283), Integer.valueOf(302));
                  }
                };
    
    // Same create-if-absent step as for liftedStrategies, applied to the production-statement
    // collection.
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(/* liftedProdStmts */
                 new Lazy() {
                  public final Object eval(final DecoratedNode context) {
                    final OriginContext originCtx = context.originCtx;
                    {
                      	 // The base value is mempty from the ProductionStmt Monoid instance, so
                      	 // this equation contributes no lifted statements of its own.
                      	 return new Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt().getMember_mempty(); 
                     }
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(28), Integer.valueOf(305), Integer.valueOf(331));
                  }
                });
    
    // isSuccessTranslation builds, rather than evaluates, the Silver expression
    // partialTranslation.silver:core:isJust. Its left operand is this node's own
    // partialTranslation, obtained through contextSynthesizedLazy.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = /* isSuccessTranslation */
                 new Lazy() {
                  public final Object eval(final DecoratedNode context) {
                    final OriginContext originCtx = context.originCtx;
                    {
                      // Every node in the built tree gets a fresh construction origin from a new
                      // OriginContext on the current node, and false is passed as the uniqueness
                      // argument each time.
                      return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Each token is built inside a Thunk, so its location is worked out
                              // only when the token is demanded. fromMaybe uses the parsed origin
                              // location of the ambient origin when one is present, and otherwise
                              // this fixed span in StrategyUtils.sv.
                              return new TDot_t(new StringCatter("."), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(15), Integer.valueOf(72), Integer.valueOf(15), Integer.valueOf(73), Integer.valueOf(404), Integer.valueOf(405)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Supplies the optional parsed location that fromMaybe prefers
                                  // over the fixed default.
                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          }),
                          new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                              new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The qualified name silver:core:isJust is assembled as
                                      // name, colon, name, colon, name. For example, the default
                                      // span for silver runs from column 73 to 79, offsets 405 to
                                      // 411: six characters, the length of the word.
                                      return new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(15), Integer.valueOf(73), Integer.valueOf(15), Integer.valueOf(79), Integer.valueOf(405), Integer.valueOf(411)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                                    }
                                  })),
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(15), Integer.valueOf(79), Integer.valueOf(15), Integer.valueOf(80), Integer.valueOf(411), Integer.valueOf(412)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                                    }
                                  }),
                                  new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(15), Integer.valueOf(80), Integer.valueOf(15), Integer.valueOf(84), Integer.valueOf(412), Integer.valueOf(416)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                          }))));
                                        }
                                      })),
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(15), Integer.valueOf(84), Integer.valueOf(15), Integer.valueOf(85), Integer.valueOf(416), Integer.valueOf(417)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                          }))));
                                        }
                                      }),
                                      new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                          new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The final name part, isJust, has the default span
                                              // of columns 85 to 91, again six characters.
                                              return new TIdLower_t(new StringCatter("isJust"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(15), Integer.valueOf(85), Integer.valueOf(15), Integer.valueOf(91), Integer.valueOf(417), Integer.valueOf(423)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                            }
                                          })))))));
                     }
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(94), Integer.valueOf(334), Integer.valueOf(426));
                  }
                };
    
    // totalTranslation builds the call silver:core:unsafeTracePrint(^n,
    // silver:core:genericShow(^n) ++ "\n\n"), where n is the name of the output element of the
    // enclosing signature.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = /* totalTranslation */
                 new Lazy() {
                  public final Object eval(final DecoratedNode context) {
                    final OriginContext originCtx = context.originCtx;
                    {
                      // Application node made of the function expression, an opening parenthesis
                      // token, the argument list and a closing parenthesis token, in that order.
                      return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                              new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(6), Integer.valueOf(18), Integer.valueOf(12), Integer.valueOf(476), Integer.valueOf(482)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                                    }
                                  })),
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(12), Integer.valueOf(18), Integer.valueOf(13), Integer.valueOf(482), Integer.valueOf(483)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                                    }
                                  }),
                                  new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(13), Integer.valueOf(18), Integer.valueOf(17), Integer.valueOf(483), Integer.valueOf(487)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                          }))));
                                        }
                                      })),
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(17), Integer.valueOf(18), Integer.valueOf(18), Integer.valueOf(487), Integer.valueOf(488)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                          }))));
                                        }
                                      }),
                                      new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                          new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return new TIdLower_t(new StringCatter("unsafeTracePrint"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(18), Integer.valueOf(18), Integer.valueOf(34), Integer.valueOf(488), Integer.valueOf(504)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                            }
                                          })))))),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Opening parenthesis of the outer call. The argument list after it
                              // is snoc(one(first argument), comma, second argument), so a
                              // two-argument list is a one-element list with one more element
                              // appended.
                              return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(34), Integer.valueOf(18), Integer.valueOf(35), Integer.valueOf(504), Integer.valueOf(505)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          }),
                          new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                              new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                  new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                      new PundecExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The ^ token marks an undecoration of the named
                                              // value, which gives the first argument ^n.
                                              return new TUndec_t(new StringCatter("^"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(19), Integer.valueOf(8), Integer.valueOf(19), Integer.valueOf(9), Integer.valueOf(514), Integer.valueOf(515)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                            }
                                          }),
                                          new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                              new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // Reaches the name in steps: decorate the inherited
                                                      // frame with no extra inherited attributes and take
                                                      // its signature, then decorate that signature's
                                                      // outputElement and read elementName. Being inside a
                                                      // thunk, this runs only when forced, and it needs
                                                      // the frame inherited attribute to be available at
                                                      // that time.
                                                      return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                    }
                                                  }), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(19), Integer.valueOf(9), Integer.valueOf(19), Integer.valueOf(61), Integer.valueOf(515), Integer.valueOf(567)));
                                                }
                                              })))))),
                              new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Comma that separates the two arguments of the outer call.
                                  return new TComma_t(new StringCatter(","), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(19), Integer.valueOf(61), Integer.valueOf(19), Integer.valueOf(62), Integer.valueOf(567), Integer.valueOf(568)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                                }
                              }),
                              new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                  new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                      new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                          new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                              new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(8), Integer.valueOf(20), Integer.valueOf(14), Integer.valueOf(577), Integer.valueOf(583)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                        }
                                                      }))));
                                                    }
                                                  })),
                                                  new Thunk(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(14), Integer.valueOf(20), Integer.valueOf(15), Integer.valueOf(583), Integer.valueOf(584)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                        }
                                                      }))));
                                                    }
                                                  }),
                                                  new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(15), Integer.valueOf(20), Integer.valueOf(19), Integer.valueOf(584), Integer.valueOf(588)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                            }
                                                          }))));
                                                        }
                                                      })),
                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(19), Integer.valueOf(20), Integer.valueOf(20), Integer.valueOf(588), Integer.valueOf(589)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                            }
                                                          }))));
                                                        }
                                                      }),
                                                      new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                          new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // genericShow gets its own ^n, built by a separate
                                                              // thunk with the same frame lookup, so that lookup
                                                              // runs on its own instead of reusing the first
                                                              // argument's result.
                                                              return new TIdLower_t(new StringCatter("genericShow"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(20), Integer.valueOf(20), Integer.valueOf(31), Integer.valueOf(589), Integer.valueOf(600)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                }
                                                              }))));
                                                            }
                                                          })))))),
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Opening parenthesis of the genericShow call, whose
                                              // only argument is a single ^n held in oneAppExprs.
                                              return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(31), Integer.valueOf(20), Integer.valueOf(32), Integer.valueOf(600), Integer.valueOf(601)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                            }
                                          }),
                                          new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                              new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                  new PundecExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return new TUndec_t(new StringCatter("^"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(32), Integer.valueOf(20), Integer.valueOf(33), Integer.valueOf(601), Integer.valueOf(602)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                            }
                                                          }))));
                                                        }
                                                      }),
                                                      new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                          new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                                }
                                                              }), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(33), Integer.valueOf(20), Integer.valueOf(85), Integer.valueOf(602), Integer.valueOf(654)));
                                                            }
                                                          })))))),
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Closes the genericShow call, just before the ++
                                              // operator.
                                              return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(85), Integer.valueOf(20), Integer.valueOf(86), Integer.valueOf(654), Integer.valueOf(655)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                            }
                                          })),
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // ++ joins genericShow's result with the string literal
                                          // to its right, forming the second argument.
                                          return new TPlusPlus_t(new StringCatter("++"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(87), Integer.valueOf(20), Integer.valueOf(89), Integer.valueOf(656), Integer.valueOf(658)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                          }))));
                                        }
                                      }),
                                      new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // The token text is a Silver string literal that keeps
                                          // its quotes and backslash escapes, holding two escaped
                                          // newlines. Its span, columns 90 to 96, covers those six
                                          // characters: quote, backslash, n, backslash, n, quote.
                                          return new TString_t(new StringCatter("\"\\n\\n\""), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(90), Integer.valueOf(20), Integer.valueOf(96), Integer.valueOf(659), Integer.valueOf(665)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                            }
                                          }))));
                                        }
                                      }))))),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Closing parenthesis of the outer unsafeTracePrint call, at columns
                              // 96 to 97, directly after the string literal.
                              return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(20), Integer.valueOf(96), Integer.valueOf(20), Integer.valueOf(97), Integer.valueOf(665), Integer.valueOf(666)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                }
                              }))));
                            }
                          }));
                     }
                  }
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(6), Integer.valueOf(429), Integer.valueOf(673));
                  }
                };
    
  }

  // Single shared Prodleton used for reflection on this production; getProdleton returns it for
  // every instance.
  public static final RTTIManager.Prodleton<PprintTerm> prodleton = new Prodleton();

  // Reflection support: rebuilds a node from an AST, builds one directly from arrays, and
  // describes the production's shape.
  public static final class Prodleton extends RTTIManager.Prodleton<PprintTerm> {
    @Override
    public PprintTerm reify(final NAST origAST, final ConsCell rules, TypeRep resultType,  NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Annotation names and their ASTs are paired by position, so the two arrays must have equal
      // length. The check runs only with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      int genNameIndex = 0;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Rejects a requested type that does not unify with StrategyExpr, before any child or
      // annotation is examined.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:printTerm AST.");
      }
      
      // Any child AST is an error, since the production takes none.
      if(childASTs.length != 0)
        throw new SilverError("Production silver:compiler:extension:strategyattr:printTerm expected 0 child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals demands exactly one name, equal to genName, so an empty array, an extra
      // annotation or a repeated name all fail here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:printTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object annleton_silver_compiler_extension_strategyattr_genName = null;
      try {
        // genName is reified as a String from the annotation AST at index 0, using the supplied
        // rules.
        annleton_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
      } catch (SilverException se)  {
        // Wraps the failure so that the error names both this production and the genName
        // annotation.
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:printTerm", "silver:compiler:extension:strategyattr:genName", se);
      }
      // The new node's origin points at the source AST and is marked as set by reification.
      return new PprintTerm(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), annleton_silver_compiler_extension_strategyattr_genName);
    }
  
    @Override
    public PprintTerm constructDirect(final Object[] children, Object[] annotations) {
      int genNameIndex = 0;
      int annIndex = 0;
      annIndex = genNameIndex;
      // genName, the only annotation, sits at index 0.
      Object annleton_silver_compiler_extension_strategyattr_genName = annotations[annIndex];
      annIndex++;
      
      // Uses the one-argument constructor, so origin is null and isUnique is false.
      return new PprintTerm(annleton_silver_compiler_extension_strategyattr_genName);
    }
  
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:printTerm";
    }
  
    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      // Links back to the shared descriptor of the StrategyExpr nonterminal.
      return NStrategyExpr.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      // Signature text: no children before the semicolon, and one String annotation, genName,
      // after it.
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)";
    }
  
    @Override
    public int getChildCount() {
      // Zero, matching getNumberOfChildren and the empty childNames.
      return 0;
    }
    @Override
    public int getAnnoCount() {
      // One annotation, genName.
      return 1;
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
      // The zero-row table, since no child takes inherited attributes.
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PprintTerm> getProdleton() {
    // Every instance returns the same static prodleton.
    return prodleton;
  }

  // Shared factory that builds printTerm nodes from an origin context and an annotation array.
  public static final NodeFactory<NStrategyExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr> {
    @Override
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] child, final Object[] anno) {
      // Never reads the child array and takes genName from anno[0]. The node gets a fresh
      // construction origin from originCtx and is not unique.
      return new PprintTerm(originCtx.makeNewConstructionOrigin(true), false, anno[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function type with 0 positional parameters and one named parameter, genName.
      // It is applied first to String for genName, then to StrategyExpr as the result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"genName"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() {
      // Prints the qualified production name.
      return "silver:compiler:extension:strategyattr:printTerm";
    }
  }
}
