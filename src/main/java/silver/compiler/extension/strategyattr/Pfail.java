/*
 * Defines the childless strategy-expression production "fail", which carries a single genName
 * annotation and never forwards. All attribute equations sit in static tables shared by every
 * instance, and the instance getters only index into them. Those tables stay empty (null slots)
 * until initProductionAttributeDefinitions fills them. The equations give: unparse "fail"; isFail
 * and isSimple true; the two lifted collections start from empty monoid values;
 * isSuccessTranslation is a false constant; partialTranslation is the call silver:core:nothing().
 * The nested Prodleton rebuilds a node from a reflected AST after checking its shape, and the
 * nested Factory builds one from runtime arguments.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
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
 * A production node with no children. Each instance holds only its origin, its uniqueness flag and
 * the genName annotation value; everything else comes from the shared static tables below.
 */
public final class Pfail extends NStrategyExpr {
	  /**
	   * Full constructor that hands the origin, the uniqueness flag and the genName value
	   * unchanged to NStrategyExpr.
	   */
	  public Pfail(final NOriginInfo origin, final boolean isUnique, final Object a_silver_compiler_extension_strategyattr_genName) {
	    super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
	  }
	  /**
	   * Same as the full constructor, but with isUnique set to false.
	   */
	  public Pfail(final NOriginInfo origin, final Object a_silver_compiler_extension_strategyattr_genName) {
	    this(origin, false, a_silver_compiler_extension_strategyattr_genName);
	  }
	  /**
	   * Builds a node with a null origin.
	   */
	  public Pfail(final boolean isUnique, final Object a_silver_compiler_extension_strategyattr_genName) {
	    this(null, isUnique, a_silver_compiler_extension_strategyattr_genName);
	  }
	  /**
	   * Builds a node with a null origin and isUnique false.
	   */
	  public Pfail(final Object a_silver_compiler_extension_strategyattr_genName) {
	    this(null, a_silver_compiler_extension_strategyattr_genName);
	  }

	  /**
	   * Returns this node unchanged when annos is null; otherwise returns a fresh node with the
	   * same origin. For example, with annos = {null} the copy keeps the current genName, and with
	   * annos = {"x"} the copy carries "x". The copy is built through the two-argument
	   * constructor, so it is always non-unique.
	   */
	  @Override
	  public final Pfail updateAnnos(final Object[] annos) {
	    // The caller must not call this on a unique node; the check only runs when Java assertions
	    // are enabled.
	    assert(!isUnique);
	    if (annos == null) return this;

	    // Exactly one annotation slot is expected, matching the single genName annotation.
	    assert(annos.length == 1);
	    return new Pfail(this.origin,
	      annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	  }

	  /**
	   * Both arrays are empty because the production has no children; the Prodleton returns them
	   * as child metadata.
	   */
	  public static final String[] childNames = new String[]{};
	  public static final String[] childTypes = new String[]{};

	  /**
	   * With no children, every index falls to the default branch and yields null.
	   */
	  public String getNameOfChild(final int i) {
	    switch(i) {
	      
	      default:   return null;
	    }
	  }

	  /**
	   * No child exists, so every index reports false.
	   */
	  public boolean isChildDecorable(final int i) {
	    switch(i) {
	      
	      default:   return false;
	    }
	  }

	  /**
	   * Every index yields null because no child values are stored.
	   */
	  public Object getChild(final int i) {
	    switch(i) {
	      
	      default:   return null;
	    }
	  }

	  /**
	   * Every index yields null; there are no lazy children.
	   */
	  public Object getChildLazy(final int i) {
	    switch(i) {
	      
	      default:   return null;
	    }
	  }

	  /**
	   * Every index yields null; there are no child decoration sites.
	   */
	  public Lazy getChildDecSite(final int i) {
	    switch(i) {
	      
	      default:   return null;
	    }
	  }
	  
	  /**
	   * Fixed at 0, matching the empty childNames table and the Prodleton's getChildCount.
	   */
	  public final int getNumberOfChildren() { return 0; }

	  /**
	   * Indexed by the nonterminal's synthesized-attribute numbers from Init. Slots that no
	   * equation in initProductionAttributeDefinitions sets stay null.
	   */
	  public static final Lazy[] synthesizedAttributes;
	  static {
	    synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	  }
	  
	  /**
	   * No range check is done here; an index outside num_syn_attrs throws
	   * ArrayIndexOutOfBoundsException, and an unset slot returns null.
	   */
	  public Lazy getSynthesized(final int i) {
	  
	    return synthesizedAttributes[i];
	  }

	  /**
	   * Empty because there are no children, so getChildInheritedAttributes(i) throws
	   * ArrayIndexOutOfBoundsException for any i.
	   */
	  public static final Lazy[][] childInheritedAttributes = new Lazy[][]{};

	  /**
	   * Rows of localInheritedAttributes are null unless something assigns them, so a non-null
	   * result is not guaranteed.
	   */
	  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	  /**
	   * There are no children to strip decoration from, so the undecorated form is this same node.
	   */
	  @Override
	  public Node evalUndecorate(final DecoratedNode context) {
	    return this;
	  }

	  /**
	   * Returning false means evalForward is never expected to run for this production.
	   */
	  @Override
	  public boolean hasForward() {
	    return false;
	  }
	  /**
	   * Throws SilverInternalError whenever it is reached, because hasForward reports that there
	   * is no forward.
	   */
	  @Override
	  public Node evalForward(final DecoratedNode context) {
	    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:fail erroneously claimed to forward");
	  }

	  /**
	   * One null slot per inherited attribute of the nonterminal. Every instance shares this same
	   * array.
	   */
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	  public Lazy[] getForwardInheritedAttributes() {
	    return forwardInheritedAttributes;
	  }

	  /**
	   * The local-attribute count comes from Init. The arrays below are sized by it, so indices 0
	   * to num_local_attrs - 1 are the only valid ones.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_fail;
	  /**
	   * Names of local attributes by index; entries stay null unless assigned elsewhere.
	   */
	  public static final String[] occurs_local = new String[num_local_attrs];
	  public static final boolean[] localIsForward = new boolean[num_local_attrs];

	  /**
	   * Reads the shared flag for local index i; it is false unless set elsewhere.
	   */
	  public boolean getLocalIsForward(final int i) {
	    return localIsForward[i];
	  }

	  /**
	   * The flags, equations and decoration sites for locals share one index space with
	   * occurs_local.
	   */
	  public static final boolean[] localDecorable = new boolean[num_local_attrs];
	  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	  /**
	   * Returns the shared decorability flag for local index i.
	   */
	  public boolean isLocalDecorable(final int i) {
	    return localDecorable[i];
	  }
	  /**
	   * Returns the equation stored for local index i, which may be null.
	   */
	  public Lazy getLocal(final int i) {
	    return localAttributes[i];
	  }
	  /**
	   * Returns the decoration site for local index i, which may be null.
	   */
	  public Lazy getLocalDecSite(final int i) {
	    return localDecSites[i];
	  }

	  /**
	   * The outer array has num_local_attrs rows. Each row starts null and holds the inherited
	   * equations for that local once set.
	   */
	  public static final Lazy[][] localInheritedAttributes;
	  static {
	    localInheritedAttributes = new Lazy[num_local_attrs][];
	  }

	  /**
	   * Empty because there are no children.
	   */
	  public static final int[] childInhContextTypeVars = new int[]{};

	  /**
	   * One entry per local attribute, all starting at 0.
	   */
	  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	  public final int getNumberOfLocalAttrs() {
	    return num_local_attrs;
	  }

	  /**
	   * Returns occurs_local[i], which is null for any slot that was never named.
	   */
	  public final String getNameOfLocalAttr(final int i) {
	    return occurs_local[i];
	  }

	  /**
	   * Same full name used by the Prodleton's getName and the Factory's toString.
	   */
	  public String getName() { return "silver:compiler:extension:strategyattr:fail"; }

	  /**
	   * Returns a copy that keeps isUnique and genName and whose origin points back to this node.
	   * When forwardTo is non-null, the redex form also records the forward target, and
	   * forwardContribs is passed in both of its contribution positions. Otherwise the plain
	   * origin form records only this node and the contributions.
	   */
	  @Override
	  public NStrategyExpr duplicate(final Node forwardTo, final ConsCell forwardContribs) {
	    // If we forward, then create the Origin differently.
	    final NOriginInfo oi;
	    if (forwardTo != null) {
	      oi = new PoriginAndRedexOriginInfo(this, forwardTo, forwardContribs, Boolean.valueOf(true), forwardContribs, OriginsUtil.SET_AT_NEW_OIT);
	    } else {
	      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardContribs, OriginsUtil.SET_AT_NEW_OIT);
	    }
	    return new silver.compiler.extension.strategyattr.Pfail(oi, isUnique, anno_silver_compiler_extension_strategyattr_genName);
	  }
	  
	  /**
	   * Returns a new node with the given origin and the same flag and annotation. This node
	   * itself is left unchanged.
	   */
	  @Override
	  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
	    return new silver.compiler.extension.strategyattr.Pfail(oi, isUnique, anno_silver_compiler_extension_strategyattr_genName);
	  }

	  /**
	   * Builds a new BaseTypeRep for StrategyExpr on every call.
	   */
	  public final TypeRep getType() {
	    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	  }

	  // Attribute definitions
	  static void initProductionAttributeDefinitions() {
	    // The unparse equation always yields the constant text "fail", whatever the context.
	    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
	        public final Object eval(final DecoratedNode context) {
	          OriginContext originCtx = context.originCtx;
	          return new StringCatter("fail");
	        }


	        // Each equation reports a fixed span in StrategyExpr.sv. The numbers are literal and
	        // are not computed from the node.
	        public final NLocation getSourceLocation() {
	          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(23), Integer.valueOf(11649), Integer.valueOf(11670));
	        }
	      };

	    // Creates the collection object only if the slot is empty, so an object already placed
	    // there is kept and only its base value is set below.
	    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
	      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	    }
	    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
	        // The base of the liftedStrategies collection is the empty list, obtained as mempty of
	        // the Monoid instance built over the list Plus instance.
	        public final Object eval(final DecoratedNode context) {
	          OriginContext originCtx = context.originCtx;
	          return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
	        }


	        public final NLocation getSourceLocation() {
	          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(242), Integer.valueOf(2), Integer.valueOf(242), Integer.valueOf(29), Integer.valueOf(11673), Integer.valueOf(11700));
	        }
	      });

	    // isFail is the constant true for this production.
	    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
	        public final Object eval(final DecoratedNode context) {
	          OriginContext originCtx = context.originCtx;
	          return Boolean.valueOf(true);
	        }


	        public final NLocation getSourceLocation() {
	          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(243), Integer.valueOf(2), Integer.valueOf(243), Integer.valueOf(20), Integer.valueOf(11703), Integer.valueOf(11721));
	        }
	      };

	    // isSimple is the constant true for this production.
	    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
	        public final Object eval(final DecoratedNode context) {
	          OriginContext originCtx = context.originCtx;
	          return Boolean.valueOf(true);
	        }


	        public final NLocation getSourceLocation() {
	          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(22), Integer.valueOf(11724), Integer.valueOf(11744));
	        }
	      };

	    // Same keep-if-present pattern as liftedStrategies, here for the liftedProdStmts
	    // collection.
	    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
	      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	    }
	    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
	        // The base is mempty of the ProductionStmt monoid instance, so this production adds no
	        // statements of its own.
	        public final Object eval(final DecoratedNode context) {
	          OriginContext originCtx = context.originCtx;
	          return new Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt().getMember_mempty();
	        }


	        public final NLocation getSourceLocation() {
	          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(28), Integer.valueOf(11747), Integer.valueOf(11773));
	        }
	      });

	    // Builds a falseConst expression node. Its origin is a new construction origin tied to the
	    // current node, and its keyword token "false" is built lazily inside a Thunk, only when
	    // something demands it.
	    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
	        public final Object eval(final DecoratedNode context) {
	          OriginContext originCtx = context.originCtx;
	          return new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	                public final Object eval() {
	                  // PfromMaybe picks the token location. It uses the parsed location of the
	                  // ambient origin when one is present; otherwise it falls back to the fixed
	                  // StrategyExpr.sv span given as the first argument.
	                  return new TFalse_kwd(new StringCatter("false"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(43), Integer.valueOf(246), Integer.valueOf(48), Integer.valueOf(11817), Integer.valueOf(11822)), new Thunk(new Thunk.Evaluable<Object>() {
	                        public final Object eval() {
	                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                        }
	                      }))));
	                }
	              }));
	        }


	        public final NLocation getSourceLocation() {
	          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(246), Integer.valueOf(2), Integer.valueOf(246), Integer.valueOf(51), Integer.valueOf(11776), Integer.valueOf(11825));
	        }
	      };

	    // Builds the expression silver:core:nothing(). An empty-argument application wraps a base
	    // expression, whose name is a qualified-name chain: "silver", then ":", then "core", then
	    // ":", then the final identifier "nothing".
	    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
	        public final Object eval(final DecoratedNode context) {
	          OriginContext originCtx = context.originCtx;
	          // Each node in the chain gets its own construction origin from a fresh OriginContext
	          // on the current node. All tokens are delayed in Thunks.
	          return new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	                    public final Object eval() {
	                      // Each token uses the same location rule as in isSuccessTranslation: the
	                      // ambient parsed location if present, else a fixed span. The fixed spans
	                      // run in order across the source text, "silver" at columns 41 to 47,
	                      // then ":" at 47 to 48, and so on.
	                      return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(41), Integer.valueOf(247), Integer.valueOf(47), Integer.valueOf(11867), Integer.valueOf(11873)), new Thunk(new Thunk.Evaluable<Object>() {
	                            public final Object eval() {
	                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                            }
	                          }))));
	                    }
	                  })), new Thunk(new Thunk.Evaluable<Object>() {
	                    public final Object eval() {
	                      // First separator token, between the "silver" and "core" segments.
	                      return new TColon_t(new StringCatter(":"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(47), Integer.valueOf(247), Integer.valueOf(48), Integer.valueOf(11873), Integer.valueOf(11874)), new Thunk(new Thunk.Evaluable<Object>() {
	                            public final Object eval() {
	                              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                            }
	                          }))));
	                    }
	                  }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	                          public final Object eval() {
	                            // Middle segment "core", fixed fallback span columns 48 to 52.
	                            return new TIdLower_t(new StringCatter("core"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(48), Integer.valueOf(247), Integer.valueOf(52), Integer.valueOf(11874), Integer.valueOf(11878)), new Thunk(new Thunk.Evaluable<Object>() {
	                                  public final Object eval() {
	                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                                  }
	                                }))));
	                          }
	                        })), new Thunk(new Thunk.Evaluable<Object>() {
	                          public final Object eval() {
	                            // Second separator token, between "core" and "nothing".
	                            return new TColon_t(new StringCatter(":"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(52), Integer.valueOf(247), Integer.valueOf(53), Integer.valueOf(11878), Integer.valueOf(11879)), new Thunk(new Thunk.Evaluable<Object>() {
	                                  public final Object eval() {
	                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                                  }
	                                }))));
	                          }
	                        }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	                                public final Object eval() {
	                                  // Last segment "nothing", fixed fallback span columns 53 to
	                                  // 60.
	                                  return new TIdLower_t(new StringCatter("nothing"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(53), Integer.valueOf(247), Integer.valueOf(60), Integer.valueOf(11879), Integer.valueOf(11886)), new Thunk(new Thunk.Evaluable<Object>() {
	                                        public final Object eval() {
	                                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                                        }
	                                      }))));
	                                }
	                              })))))), new Thunk(new Thunk.Evaluable<Object>() {
	                      public final Object eval() {
	                        // Opening parenthesis token, fallback span column 60 to 61.
	                        return new TLParen_t(new StringCatter("("), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(60), Integer.valueOf(247), Integer.valueOf(61), Integer.valueOf(11886), Integer.valueOf(11887)), new Thunk(new Thunk.Evaluable<Object>() {
	                              public final Object eval() {
	                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                              }
	                            }))));
	                      }
	                    }), new Thunk(new Thunk.Evaluable<Object>() {
	                      public final Object eval() {
	                        // Closing parenthesis token, fallback span column 61 to 62.
	                        return new TRParen_t(new StringCatter(")"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(61), Integer.valueOf(247), Integer.valueOf(62), Integer.valueOf(11887), Integer.valueOf(11888)), new Thunk(new Thunk.Evaluable<Object>() {
	                              public final Object eval() {
	                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	                              }
	                            }))));
	                      }
	                    }));
	        }


	        // Span covering the whole partialTranslation equation line.
	        public final NLocation getSourceLocation() {
	          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(247), Integer.valueOf(2), Integer.valueOf(247), Integer.valueOf(65), Integer.valueOf(11828), Integer.valueOf(11891));
	        }
	      };
	  }

	  /**
	   * One shared Prodleton instance, which getProdleton returns for every node.
	   */
	  public static final RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();

	  /**
	   * Reflection support: it checks the AST shape, rebuilds nodes, and reports arity,
	   * annotations and child metadata for this production.
	   */
	  public static final class Prodleton extends RTTIManager.Prodleton<Pfail> {
	    /**
	     * Validates in order: the result type, the child count, then the exact annotation list.
	     * Only after all three pass does it reify genName as a String and build a node whose
	     * origin records origAST and the rules.
	     */
	    public final Pfail reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	      assert annotationNames.length == annotationASTs.length;
	      int ia_silver_compiler_extension_strategyattr_genName = 0;
	Object a_silver_compiler_extension_strategyattr_genName = null;


	      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	      // Fails unless the requested resultType unifies with StrategyExpr; the error message
	      // shows both types.
	      if (!TypeRep.unify(resultType, givenType)) {
	        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:fail AST.");
	      }

	          // Any child fails here. For example, two child ASTs give the message "expected 0
	          // child(ren), but got 2."
	          if(childASTs.length != 0)
	            throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected " + Integer.valueOf(0) + " child(ren), but got " + Integer.valueOf(childASTs.length) + ".");
	          
	          // Arrays.equals needs exactly one name, equal to the genName name. A missing, extra
	          // or renamed annotation is rejected, and an empty list is reported as "none".
	          final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
	          if(!Arrays.equals(annotationNames, expectedAnnotationNames))
	            throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	          
	          // A failure while reifying the annotation is rethrown with the production and
	          // annotation names attached, so the message locates the bad field.
	          try {
	            a_silver_compiler_extension_strategyattr_genName = (Object)Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
	          } catch(SilverException e) {
	            throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:fail", "silver:compiler:extension:strategyattr:genName", e);
	          }
	          
	          // Uses the two-argument constructor, so a reified node is never unique.
	          return new Pfail(
	          new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
	          a_silver_compiler_extension_strategyattr_genName);
	    }

	    /**
	     * Ignores children entirely and takes genName from annos[0]. The result has a null origin
	     * and is not unique. An empty annos array throws ArrayIndexOutOfBoundsException.
	     */
	    @Override
	    public Pfail constructDirect(Object[] children, Object[] annos) {
	      int counter = 0;
	      // Set aside annotations
	      counter = 0;
	      final Object a_silver_compiler_extension_strategyattr_genName = annos[counter++];

	      return new Pfail(
	        a_silver_compiler_extension_strategyattr_genName);
	    }

	    public String getName() { return "silver:compiler:extension:strategyattr:fail"; }
	    public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }

          /**
           * Signature text: no children, and one named annotation genName of type String.
           */
          public final String getTypeUnparse() {
            return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)";
          }
	    /**
	     * The counts 0 and 1 agree with childNames and the single expected annotation name.
	     */
	    public final int getChildCount() { return 0; }
	    public final int getAnnoCount() { return 1; }

	    /**
	     * Returns the occurs_inh table inherited from the enclosing type hierarchy.
	     */
	    public final String[] getOccursInh() { return occurs_inh; }

	    @Override
	    public final String[] getChildNames() {
              return childNames;
	    }

	    @Override
	    public final String[] getChildTypes() {
              return childTypes;
	    }

	    @Override
	    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	  }

	  @Override
	  public RTTIManager.Prodleton<Pfail> getProdleton() {
	    return prodleton;
	  }

	  /**
	   * Shared factory that builds this production from runtime arguments.
	   */
	  public static final NodeFactory<NStrategyExpr> factory = new Factory();

	  public static final class Factory extends NodeFactory<NStrategyExpr> {
	    /**
	     * Ignores children. It builds a non-unique node whose origin is a new construction origin
	     * from originCtx, with genName taken from annotations[0].
	     */
	    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	      return new Pfail(originCtx.makeNewConstructionOrigin(true), false, annotations[0]);
	    }

	    /**
	     * Function type with 0 positional parameters and one named parameter genName of String,
	     * returning StrategyExpr.
	     */
	    public final AppTypeRep getType() {
	      return new AppTypeRep(
	      new AppTypeRep(new FunctionTypeRep(0, new String[]{"genName"}), new BaseTypeRep("String")),
	      new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	    }
	    /**
	     * Matches getName on both the node and the Prodleton.
	     */
	    public final String toString() {
	      return "silver:compiler:extension:strategyattr:fail";
	    }
	  }

	}
