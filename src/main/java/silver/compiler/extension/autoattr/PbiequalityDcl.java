/*
 * Implements one production of AttributeDclInfo, holding three String children and the
 * sourceGrammar and sourceLocation annotations. The constructors store the children unevaluated,
 * and the getChild_ accessors force them and cache the result in place. All instances share static
 * tables; initProductionAttributeDefinitions fills synthesizedAttributes with equations for the
 * name, equality against an inherited compareTo node, a Bool type scheme, fixed handler and
 * dispatcher factories, and a propagation dispatcher built from the inh and synPartial children.
 * The nested Prodleton rebuilds the node from an AST or from plain arrays, and Factory builds it
 * from child and annotation arrays.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.Reflection;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Declaration info for a bidirectional-equality attribute. It holds three String children,
 * inh, synPartial and syn, plus the sourceGrammar and sourceLocation annotations that every
 * AttributeDclInfo carries.
 */
public final class PbiequalityDcl extends NAttributeDclInfo {
  /**
   * Child index constants used by the equations through childAsIs and childAsIsLazy. They must
   * match the order of childNames and of the constructor arguments.
   */
  public static final int i_inh = 0;
  public static final int i_synPartial = 1;
  public static final int i_syn = 2;
  public static final String[] childNames = {"inh", "synPartial", "syn"};
  /**
   * The three entries are null, one per String child.
   */
  public static final String[] childTypes = {null, null, null};
  /**
   * Local attribute count from Init, which sizes every local table below, so all of them share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs inherited from NAttributeDclInfo. Slots stay null until
   * initProductionAttributeDefinitions assigns them, and getSynthesized returns null for any
   * attribute without an equation here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One outer slot per child. The inner arrays are not allocated in this class, so each reads null
   * as written.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for every child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, once getChild_inh has run, the forced
   * StringCatter that replaced it. The same holds for the two fields below.
   */
  private Object childInh;
  private Object childSynPartial;
  private Object childSyn;
  public PbiequalityDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    // The superclass receives the unique-invocation flag and both annotation values, and the
    // children are kept unevaluated in this class's fields.
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.childInh = inh;
    this.childSynPartial = synPartial;
    this.childSyn = syn;
    
  }
  
  public PbiequalityDcl(final NOriginInfo origin, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    // Convenience form that fixes isUniqueInvocation to false.
    this(origin, false, inh, synPartial, syn, sourceGrammar, sourceLocation);
  }
  
  public PbiequalityDcl(final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    // Convenience form with a null origin.
    this(null, isUniqueInvocation, inh, synPartial, syn, sourceGrammar, sourceLocation);
  }
  
  public PbiequalityDcl(final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation) {
    // Both defaults at once: a null origin and isUniqueInvocation false.
    this(null, inh, synPartial, syn, sourceGrammar, sourceLocation);
  }
  
  public final common.StringCatter getChild_inh() {
    // Util.demand forces the stored child, and the cast requires it to be a StringCatter. Writing
    // the result back means later calls, and getChildLazy, see the forced value instead of
    // evaluating again.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.childInh);
    childInh = result;
    return result;
  }
  
  public final common.StringCatter getChild_synPartial() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.childSynPartial);
    childSynPartial = result;
    return result;
  }
  
  public final common.StringCatter getChild_syn() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.childSyn);
    childSyn = result;
    return result;
  }
  
  @Override
  public final PbiequalityDcl updateAnnos(final Object[] annos) {
    // Checked only when assertions are on. The node must not be a unique invocation, since
    // isUnique comes from the constructor flag.
    assert(!isUnique);
    // A null array means nothing changes, so the same instance comes back rather than a copy.
    if (annos == null)
      return this;
    
    // Slot 0 is sourceGrammar and slot 1 is sourceLocation, and a null slot keeps the current
    // value; for example, {null, loc} copies the node with the same grammar and the new location.
    // The children are passed as their raw fields, forced or not, and the copy gets a null origin
    // with isUniqueInvocation false.
    assert(annos.length == 2);
    return new PbiequalityDcl(childInh, childSynPartial, childSyn, (annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar), (annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "inh";
    
    case 1: return "synPartial";
    
    case 2: return "syn";
    
    // An out-of-range index gives null rather than an exception.
    default: return null;
    }
    
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // All three children are Strings, so every index, valid or not, reports not decorable.
    switch(index) {
    case 0: return false;
    
    case 1: return false;
    
    case 2: return false;
    
    default: return false;
    }
    
  }
  
  @Override
  public Object getChild(final int index) {
    // Goes through the getChild_ accessors, so each read forces and caches that child.
    // getChildLazy below returns the raw field instead.
    switch(index) {
    case 0: return this.getChild_inh();
    
    case 1: return this.getChild_synPartial();
    
    case 2: return this.getChild_syn();
    
    default: return null;
    }
    
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.childInh;
    
    case 1: return this.childSynPartial;
    
    case 2: return this.childSyn;
    
    default: return null;
    }
    
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch(index) {
    default: return null;
    }
    
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Reads the shared table, which holds the equations set up in
    // initProductionAttributeDefinitions, or null.
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // Undecorating returns this very node, since it has nothing decorated to strip away.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    // The production never forwards, and evalForward throws if it is called anyway.
    return false;
  }
  
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:biequalityDcl erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // The shared array sized by num_inh_attrs; this class never assigns its entries.
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:biequalityDcl";
  }
  
  @Override
  public final common.TypeRep getType() {
    // Builds a new BaseTypeRep for AttributeDclInfo on every call.
    return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  
  /**
   * Fills the shared synthesizedAttributes table once for all instances. Until it runs,
   * getSynthesized yields null for these attribute numbers. Each entry pairs eval with
   * getSourceLocation, which builds a fresh Ploc naming the grammar file and span of the equation.
   */
  static void initProductionAttributeDefinitions() {
    // The attribute's full name is the syn child, not inh or synPartial.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Reads the syn child through the decorated context, so the value comes from the node
        // being decorated.
        return context.childAsIs(i_syn);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 170, 2, 170, 28, 6099, 6125);
      }
      
    };
    
    // The key is the constant production name, so every biequalityDcl shares one compareKey
    // whatever its children hold.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("silver:compiler:extension:autoattr:biequalityDcl");
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 171, 2, 171, 32, 6128, 6158);
      }
      
    };
    
    // Compares this node with the inherited compareTo node. The result is true only when compareTo
    // is also a biequalityDcl whose three strings all equal this node's.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The outer Thunk is built and evaluated at once by the trailing eval(), so the equation
        // yields a Boolean, not a thunk.
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // Fetches the inherited compareTo attribute and casts it to DecoratedNode. It is
            // evaluated immediately as the scrutinee when the PatternLazy runs below.
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
              
            });
            // The fallback that every failure path below reaches, directly or through matchFail2
            // and matchFail3.
            final common.Thunk<Boolean> matchFail1 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                return ((Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                  public final Boolean eval()
                   { 
                    // The match-failure error is only built lazily and never demanded; a failed match yields false.
                    new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return (Boolean) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:171:2\n")));
                      }
                    });
                    final Boolean res = false;
                    return res;
                  }}).eval()); }
              });
            // Matches only PbiequalityDcl nodes. When the scrutinee is some other production, the
            // loop follows its forward chain and tries again.
            return new common.PatternLazy<common.DecoratedNode, Boolean>() {
              @Override
              public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                // Ends either at the first node in the chain that is a PbiequalityDcl, which
                // returns the comparison, or at a node with no forward, which returns matchFail1's
                // false.
                while(true) {
                  final common.DecoratedNode scrutinee = scrutineeIter;
                  final common.Node scrutineeNode = scrutinee.getNode();
                  if (scrutineeNode instanceof PbiequalityDcl) {
                    // These thunks read the other node's children by the same index constants and
                    // are forced only when the comparison below reaches them.
                    final common.Thunk<common.StringCatter> scrutineeInh = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return (common.StringCatter) scrutinee.childAsIs(i_inh);
                      }
                      
                    });
                    final common.Thunk<common.StringCatter> scrutineeSynPartial = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return (common.StringCatter) scrutinee.childAsIs(i_synPartial);
                      }
                      
                    });
                    final common.Thunk<common.StringCatter> scrutineeSyn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return (common.StringCatter) scrutinee.childAsIs(i_syn);
                      }
                      
                    });
                    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval()
                       { 
                        // matchFail2 and matchFail3 each defer to the previous fallback, so any
                        // failure still ends at matchFail1.
                        final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return matchFail1.eval(); }
                          });
                        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval()
                           { 
                            final common.Thunk<Boolean> matchFail3 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return matchFail2.eval(); }
                              });
                            return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval()
                               { 
                                new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    return matchFail3.eval(); }
                                  });
                                return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval()
                                   { 
                                    // Plain aliases of the scrutinee child thunks, one per child,
                                    // that keep the child values lazy until compared.
                                    final common.Thunk<common.StringCatter> syn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      public final common.StringCatter eval() {
                                        return (common.StringCatter) scrutineeSyn.eval();
                                      }
                                    });
                                    final common.Thunk<common.StringCatter> synPartial2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      public final common.StringCatter eval() {
                                        return (common.StringCatter) scrutineeSynPartial.eval();
                                      }
                                    });
                                    final common.Thunk<common.StringCatter> inh2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                                      public final common.StringCatter eval() {
                                        return (common.StringCatter) scrutineeInh.eval();
                                      }
                                    });
                                    // The && chain short-circuits in the order inh, synPartial,
                                    // syn. For example, ("a","b","c") against ("a","x","c")
                                    // matches inh, fails on synPartial and returns false without
                                    // ever comparing syn. Each step invokes the String Eq
                                    // instance's eq member on this node's lazy child and the other
                                    // node's thunk.
                                    return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_inh), inh2}, null)
                                        && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_synPartial), synPartial2}, null)
                                        && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_syn), syn2}, null);
                                  }}).eval(); }
                              }).eval(); }
                          }).eval(); }
                      }).eval();
                  }
                  // Moves to the forwarded node when there is one. Without a forward the match has
                  // failed and the fallback's false is returned.
                  if (scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward();  } else { return matchFail1.eval();  }
                }
              }
            }.eval(context, matchExpr.eval()); }
          }).eval();
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 171, 2, 171, 32, 6128, 6158);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A monomorphic Bool type. Each constructed node gets a fresh construction origin derived
        // from the context node.
        return new PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 173, 2, 173, 40, 6162, 6200);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Always true for this production.
        return true;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 174, 2, 174, 27, 6203, 6228);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The decoratedAccessHandler, dataAccessHandler, attrDefDispatcher and
        // attributionDispatcher equations each return a fixed factory without reading any child.
        return PsynDecoratedAccessHandler.factory;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 176, 2, 176, 57, 6234, 6289);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Wraps accessBounceDecorate's factory in a DispatchNodeFactory with count 2 and returns
        // the result of invoking it with synDecoratedAccessHandler's factory as its single
        // argument.
        return new common.DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new common.OriginContext(context.getNode(), null), new Object[] {PsynDecoratedAccessHandler.factory}, null);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 177, 2, 177, 81, 6292, 6371);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PsynDataAccessHandler.factory;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 178, 2, 178, 47, 6374, 6419);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PsynthesizedAttributeDef.factory;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 179, 2, 179, 50, 6422, 6470);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PdefaultAttributionDcl.factory;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 180, 2, 180, 52, 6503, 6553);
      }
      
    };
    
    synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Passes the inh and synPartial children, unforced through childAsIsLazy, to the dispatch
        // wrapper around propagateBiequalitySyn's factory. The syn child is not given to it.
        return new common.DispatchNodeFactory<>(PpropagateBiequalitySyn.factory, 2).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_inh), context.childAsIsLazy(i_synPartial)}, null);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 181, 2, 181, 68, 6556, 6622);
      }
      
    };
    
  }
  
  /**
   * A single shared Prodleton for all instances, which getProdleton returns.
   */
  public static final common.RTTIManager.Prodleton<PbiequalityDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PbiequalityDcl> {
    @Override
    public PbiequalityDcl reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only with assertions on: every annotation name must have a matching AST.
      assert(annotationNames.length == annotationASTs.length);
      // These fixed positions are valid only because the Arrays.equals check below insists on
      // exactly sourceGrammar then sourceLocation.
      int sourceGrammarIndex = 0, sourceLocationIndex = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // The requested result type must unify with AttributeDclInfo, otherwise reify raises
      // SilverError naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityDcl AST.");
      }
      
      // Exactly three child ASTs are required, one per String child.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      
      // Arrays.equals needs the same length and order, so {sourceLocation, sourceGrammar} or a
      // single name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object inh = null;
      Object synPartial = null;
      Object syn = null;
      Object sourceGrammar = null;
      Object sourceLocation = null;
      // The children are reified as String in order. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the child count 3
      // and the child's index.
      try {
        inh = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "inh", 3, 0, e);
      }
      try {
        synPartial = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "synPartial", 3, 1, e);
      }
      try {
        syn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "syn", 3, 2, e);
      }
      try {
        sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        // Only the location annotation is reified as silver:core:Location; the other four values
        // are reified as String.
        sourceLocation = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      // The rebuilt node has a null origin and isUniqueInvocation false.
      return new PbiequalityDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
    }
    
    @Override
    public PbiequalityDcl constructDirect(final Object[] children, final Object[] annos) {
      // The counter is reset between the two arrays. children must hold at least three entries and
      // annos at least two, read in declaration order.
      int counter = 0;
      final Object inh = children[counter++];
      final Object synPartial = children[counter++];
      final Object syn = children[counter++];
      counter = 0;
      final Object sourceGrammar = annos[counter++];
      final Object sourceLocation = annos[counter++];
      return new PbiequalityDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:biequalityDcl";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      // The production reports AttributeDclInfo as its nonterminal.
      return NAttributeDclInfo.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // The signature text: three String children returning AttributeDclInfo, then the
      // sourceGrammar and sourceLocation annotations after the semicolon.
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String String String; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    
    @Override
    public int getChildCount() {
      return 3;
    }
    
    @Override
    public int getAnnoCount() {
      return 2;
    }
    
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this returns the static table inherited from
      // NAttributeDclInfo.
      return PbiequalityDcl.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PbiequalityDcl.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PbiequalityDcl.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Returns the shared static array itself rather than a copy.
      return PbiequalityDcl.childInheritedAttributes;
    }
    
  }
  
  @Override
  public common.RTTIManager.Prodleton<PbiequalityDcl> getProdleton() {
    return PbiequalityDcl.prodleton;
  }
  
  public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
    @Override
    public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a node with isUniqueInvocation false from children[0..2] and annotations[0..1];
      // originCtx is not passed to the node.
      return new PbiequalityDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // A curried type built from the inside out: a function of three children with named
      // annotations sourceGrammar and sourceLocation, applied to String three times, then String
      // and Location, yielding AttributeDclInfo.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:biequalityDcl";
    }
    
  }
  
}
