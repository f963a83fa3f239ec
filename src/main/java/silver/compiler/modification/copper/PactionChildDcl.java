/*
 * Declares one kind of value-declaration node that pairs a name string (child fn) with a decorable
 * Type node (child ty). Per-production tables of lazy attribute equations are filled once by
 * initProductionAttributeDefinitions and then shared by every instance through index lookups such
 * as getSynthesized. The equations report the full name, compare two declarations by name and
 * undecorated type, wrap ty in a monomorphic type scheme, and hand out fixed factories for
 * reference and definition sites. Nodes come from the public constructors, from Factory.invoke
 * with positional arrays, or from Prodleton.reify, which rebuilds one from an AST after checking
 * its shape.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

public final class PactionChildDcl extends NValueDclInfo {
  /**
   * Child positions used by every index-based accessor below: fn is slot 0 and ty is slot 1,
   * matching the order of childNames and childTypes.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final String[] childNames = new String[]{"fn","ty"};
  /**
   * Only ty carries a nonterminal type name; the fn slot has null, which lines up with
   * isChildDecorable treating fn as not decorable.
   */
  public static final String[] childTypes = new String[]{null,"silver:compiler:definition:type:Type"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionChildDcl;
  public static final String[] occurs_local = new String[PactionChildDcl.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * Outer index is the child position; entries are filled per child in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static  {
    // Only slot 1 (ty) gets an inherited-attribute array, sized by how many inherited attributes
    // Type has; slot 0 stays null because fn is never decorated.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PactionChildDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PactionChildDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PactionChildDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PactionChildDcl.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PactionChildDcl.num_local_attrs];
  /**
   * Both children have -1 here, the same value for fn and ty.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[PactionChildDcl.num_local_attrs];
  /**
   * Single shared runtime type descriptor, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PactionChildDcl> prodleton = new Prodleton();
  
  /**
   * Holds either a value or a deferred computation until getChild_fn forces it; getChildLazy and
   * updateAnnos pass it on in whatever state it is in.
   */
  private Object child_fn;
  private Object child_ty;
  /**
   * Main constructor; every other constructor ends here. The two annotations go to the superclass
   * while the children are stored unevaluated.
   */
  public PactionChildDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    this.child_fn = fn;
    this.child_ty = ty;
  }
  public PactionChildDcl(final NOriginInfo origin, final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  public PactionChildDcl(final boolean isUniqueInvocation, final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  public PactionChildDcl(final Object fn, final Object ty, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Forces the stored fn with Util.demand and writes the result back, so later calls return the
   * stored value without demanding again.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_fn, cast to NType; a stored value of another type
   * fails with ClassCastException here rather than at construction.
   */
  public final NType getChild_ty() {
    final NType result = (NType) Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  /**
   * Builds a copy with changed annotations and the same child objects. A null array returns this;
   * a null entry keeps the current value, so {null, loc} keeps sourceGrammar and replaces only
   * sourceLocation.
   */
  public final  PactionChildDcl updateAnnos(final Object[] newAnnos) {
    assert !this.isUnique;
    if(newAnnos == null) return this;
    assert newAnnos.length == 2;
    return new PactionChildDcl(this.child_fn
    , this.child_ty
    ,  newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar
    ,  newAnnos[1] != null ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Maps a child index to its name; any index other than 0 or 1 gives null.
   */
  public final  String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "fn";
      case 1: return "ty";
      default: return null;
    }
  }
  /**
   * Only ty (index 1) is decorable; fn and any out-of-range index report false.
   */
  public final  boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  /**
   * Forcing accessor: goes through the getters, so the returned child is evaluated and cached on
   * this node.
   */
  public final  Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_fn();
      case 1: return this.getChild_ty();
      default: return null;
    }
  }
  /**
   * Non-forcing accessor: returns the stored field as is, which may still be a deferred value.
   */
  public final  Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_fn;
      case 1: return this.child_ty;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public final  Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  /**
   * Fixed at 2 to match childNames, getChildCount and the two-element checks in reify.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up the shared equation table by attribute index; slots not filled by
   * initProductionAttributeDefinitions return null.
   */
  public final  Lazy getSynthesized(final int i) {
    return PactionChildDcl.synthesizedAttributes[i];
  }
  public final  Lazy[] getLocalInheritedAttributes(final int occNum) {
    return PactionChildDcl.localInheritedAttributes[occNum];
  }
  public final  Lazy[] getChildInheritedAttributes(final int occNum) {
    return PactionChildDcl.childInheritedAttributes[occNum];
  }
  /**
   * Rebuilds an undecorated copy: fn is reused as stored, while ty is taken from the decorated
   * context's undecorated lazy child 1 so any changes made during decoration are dropped. Both
   * annotations are carried over.
   */
  public final  Node evalUndecorate(final DecoratedNode context) {
    return new PactionChildDcl(this.child_fn
    ,  context.childUndecoratedLazy(1)
    , this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * This production never forwards, so evalForward must not be reached; the isEqual match loop
   * relies on this to stop at a node of this class.
   */
  public final  boolean hasForward() {
    return false;
  }
  public final  Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored hasForward returning false, so it is treated as an
    // internal error rather than a user error.
    throw new SilverInternalError("Production silver:compiler:modification:copper:actionChildDcl erroneously claimed to forward");
  }
  public final  Lazy[] getForwardInheritedAttributes() {
    return PactionChildDcl.forwardInheritedAttributes;
  }
  /**
   * The local-attribute accessors below index tables sized by num_local_attrs; an index outside
   * that range throws ArrayIndexOutOfBoundsException.
   */
  public final  boolean getLocalIsForward(final int occNum) {
    return PactionChildDcl.localIsForward[occNum];
  }
  public final  boolean isLocalDecorable(final int occNum) {
    return PactionChildDcl.localDecorable[occNum];
  }
  public final  Lazy getLocal(final int occNum) {
    return PactionChildDcl.localAttributes[occNum];
  }
  public final  Lazy getLocalDecSite(final int occNum) {
    return PactionChildDcl.localDecSites[occNum];
  }
  public final  int getNumberOfLocalAttrs() {
    return PactionChildDcl.num_local_attrs;
  }
  public final  String getNameOfLocalAttr(final int i) {
    return PactionChildDcl.occurs_local[i];
  }
  public final String getName() {
    return "silver:compiler:modification:copper:actionChildDcl";
  }
  /**
   * The node's runtime type is always ValueDclInfo, the same type reify unifies against.
   */
  public final  TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }
  /**
   * Registers one Lazy equation per synthesized attribute in the shared table; this must run
   * before any decorated node of this production asks for those attributes, or getSynthesized
   * returns null for them. Each equation also reports a source location for diagnostics.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is child 0 taken as is from the decorated context, so a declaration's full name is
    // exactly its fn string.
    PactionChildDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final  Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }
      public final  NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 90, 2, 90, 20, 2512, 2530);
      }
    };
    // isEqual reads the inherited compareTo node and returns true only when it is also this
    // production with an equal name and an equal type; anything else becomes false through the
    // match-failure path.
    PactionChildDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final  Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        // The nested thunks build the pattern match step by step and are each evaluated at once
        // with eval, so the equation gives a plain Boolean.
        return new Thunk(new Thunk.Evaluable<Boolean>(){
          public final  Boolean eval(){
            final Thunk  matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>(){
              public final  DecoratedNode eval(){
                // compareTo must be supplied as an inherited attribute; the match runs against
                // whatever decorated node it holds.
                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            });
            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
              public final  Boolean eval(){
                // Failure continuation shared by the forwarding loop and the inner match; it is
                // only forced when no match is found.
                final Thunk  matchFail = new Thunk(new Thunk.Evaluable<Boolean>(){
                  public final  Boolean eval(){
                    return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
                      public final  Boolean eval(){
                        new Thunk(new Thunk.Evaluable<Boolean>(){
                          public final  Boolean eval(){
                            return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:91:2\012")));
                          }
                        });
                        // The failure branch returns false, so comparing against a declaration of
                        // another production counts as unequal.
                        return false;
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, Boolean>() {
                  public final  Boolean eval(final DecoratedNode context, DecoratedNode scrutinee){
                    // Follow forwards until an actionChildDcl is found or none remain
                    while(true) {
                      final Node scrutineeNode = scrutinee.getNode();
                      if(scrutineeNode instanceof PactionChildDcl) {
                        // Copy into a final local because the anonymous classes below capture it,
                        // while scrutinee itself is reassigned at each forwarding step.
                        final DecoratedNode  scrutinee_ = scrutinee;
                        // Reads the other node's fn and ty lazily, so ty is only decorated if the
                        // name test passes and the type test actually runs.
                        final Thunk  scrut_fn = new Thunk(new Thunk.Evaluable<StringCatter>(){
                          public final  StringCatter eval(){
                            return (StringCatter) scrutinee_.childAsIs(0);
                          }
                        });
                        final Thunk  scrut_ty = new Thunk(new Thunk.Evaluable<DecoratedNode>(){
                          public final  DecoratedNode eval(){
                            return scrutinee_.childDecorated(1);
                          }
                        });
                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
                          public final  Boolean eval(){
                            final Thunk  matchFail_ = new Thunk(new Thunk.Evaluable<Boolean>(){
                              public final  Boolean eval(){
                                return (Boolean) matchFail.eval();
                              }
                            });
                            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
                              public final  Boolean eval(){
                                new Thunk(new Thunk.Evaluable<Boolean>(){
                                  public final  Boolean eval(){
                                    return (Boolean) matchFail_.eval();
                                  }
                                });
                                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
                                  public final  Boolean eval(){
                                    final Thunk  match_ty = new Thunk(new Thunk.Evaluable<DecoratedNode>(){
                                      public final  DecoratedNode eval(){
                                        return (DecoratedNode) scrut_ty.eval();
                                      }
                                    });
                                    return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
                                      public final  Boolean eval(){
                                        final Thunk  match_fn = new Thunk(new Thunk.Evaluable<StringCatter>(){
                                          public final  StringCatter eval(){
                                            return (StringCatter) scrut_fn.eval();
                                          }
                                        });
                                        // The && short-circuits: names are compared first with the
                                        // String Eq instance, and the types are compared only if
                                        // the names match. For example, names "x" and "y" give
                                        // false without touching either type; "x" and "x" go on to
                                        // compare undecorated copies of both ty children with the
                                        // Type Eq instance.
                                        return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), match_fn}, null) && (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>(){
                                          public final  Object eval(){
                                            // Pnew turns the decorated ty of this node back into a
                                            // plain Type so both sides of the Type comparison are
                                            // undecorated values.
                                            return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
                                          }
                                        }), new Thunk(new Thunk.Evaluable<Object>(){
                                          public final  Object eval(){
                                            return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), match_ty));
                                          }
                                        })}, null);
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // Non-matching node with no forward: nothing further can match, so the
                      // result is the failure value (false).
                      if(!scrutinee.getNode().hasForward()) {
                        return (Boolean) matchFail.eval();
                      }
                      // Moves to the forwarded node and retries the instanceof test, so a node
                      // that forwards to this production still matches.
                      scrutinee = scrutinee.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      public final  NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 91, 2, 91, 20, 2533, 2551);
      }
    };
    // typeScheme wraps the undecorated ty in a monomorphic scheme, so the declaration never has
    // bound type variables of its own.
    PactionChildDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final  Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        // Thunk.transformUndecorate keeps ty lazy; the Type is only undecorated when the scheme's
        // type is actually demanded.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false
        ,  Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)));
      }
      public final  NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 93, 2, 93, 33, 2555, 2586);
      }
    };
    // References to this name are built by the actionChildReference factory, whatever the context.
    PactionChildDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final  Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        return PactionChildReference.factory;
      }
      public final  NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 95, 2, 95, 43, 2592, 2633);
      }
    };
    // Value definitions of this name are routed to the errorValueDef factory.
    PactionChildDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final  Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        return PerrorValueDef.factory;
      }
      public final  NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 96, 2, 96, 36, 2636, 2670);
      }
    };
    // Left-hand sides of attribute definitions on this name are built by the parserAttributeDefLHS
    // factory.
    PactionChildDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final  Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        return PparserAttributeDefLHS.factory;
      }
      public final  NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 97, 2, 97, 47, 2673, 2718);
      }
    };
    // Left-hand sides of translation-attribute definitions on this name use the
    // parserAttributeTransAttrDefLHS factory.
    PactionChildDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      public final  Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        return PparserAttributeTransAttrDefLHS.factory;
      }
      public final  NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 98, 2, 98, 61, 2746, 2805);
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PactionChildDcl> {
    public Prodleton() {
      super();
    }
    /**
     * Rebuilds a node from a reflected AST after three checks in order: the requested result type
     * must unify with ValueDclInfo, there must be exactly two children, and the annotation names
     * must match exactly. Each child and annotation is then reified with its expected type, and a
     * failure is rethrown with the production name and the failing position or annotation
     * attached.
     */
    public final  PactionChildDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] signatureNames, final NAST[] signatureValues) {
      assert signatureNames.length == signatureValues.length;
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
        // unify can succeed for a result type that is still a type variable, so a caller asking
        // for an unknown type accepts this node.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:actionChildDcl AST.");
        }
      }
      if (children.length != 2) {
        throw new SilverError("Production silver:compiler:modification:copper:actionChildDcl expected 2 child(ren), but got " + children.length + ".");
      }
      {
        final String[] requiredSignatureNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
        // Arrays.equals is order-sensitive: annotations given as sourceLocation then sourceGrammar
        // are rejected even though both names are present.
        if (!Arrays.equals(signatureNames, requiredSignatureNames)) {
          throw new SilverError("Production silver:compiler:modification:copper:actionChildDcl expected " + Util.namesToString(requiredSignatureNames, "no") + " annotation(s), but got " + Util.namesToString(signatureNames, "none") + ".");
        }
      }
      final Object fn;
      try {
        // fn is reified as String and ty as Type; the trace exception records the child name, the
        // total child count 2 and the index that failed.
        fn = Reflection.reify(rules, new BaseTypeRep("String"), children[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "fn", 2, 0, ex);
      }
      final Object ty;
      try {
        ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), children[1]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "ty", 2, 1, ex);
      }
      final Object anno_silver_compiler_definition_env_sourceGrammar;
      try {
        // Annotation values are read by position, which is only valid because the name check above
        // fixed the order as sourceGrammar then sourceLocation.
        anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), signatureValues[0]);
      } catch (SilverException ex) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "silver:compiler:definition:env:sourceGrammar", ex);
      }
      final Object anno_silver_compiler_definition_env_sourceLocation;
      try {
        anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), signatureValues[1]);
      } catch (SilverException ex) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "silver:compiler:definition:env:sourceLocation", ex);
      }
      // Uses the four-argument constructor, so the node has no origin and is not marked as a
      // unique invocation.
      return new PactionChildDcl(fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Positional construction without checks: children supplies fn then ty, signatureValues
     * supplies sourceGrammar then sourceLocation. Shorter arrays throw
     * ArrayIndexOutOfBoundsException and wrong element types are only found when a getter forces
     * them.
     */
    public final  PactionChildDcl constructDirect(final Object[] children, final Object[] signatureValues) {
      int i = 0;
      final Object fn = children[i];
      i++;
      final Object ty = children[i];
      i++;
      // The counter is reset because annotations are indexed from 0 in their own array, not after
      // the children.
      i=0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = signatureValues[i];
      i++;
      final Object anno_silver_compiler_definition_env_sourceLocation = signatureValues[i];
      i++;
      return new PactionChildDcl(fn, ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
    public final  String getName() {
      return "silver:compiler:modification:copper:actionChildDcl";
    }
    /**
     * Links this production to the shared ValueDclInfo descriptor so runtime type queries treat it
     * as that nonterminal.
     */
    public final  RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    public final  String getTypeUnparse() {
      // Readable signature: two positional children, String and Type, plus the two named
      // annotations, producing ValueDclInfo.
      return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public final  int getChildCount() {
      return 2;
    }
    public final  int getAnnoCount() {
      return 2;
    }
    /**
     * Gives the static occurs_inh array as the inherited-attribute names for this production.
     */
    public final  String[] getOccursInh() {
      return PactionChildDcl.occurs_inh;
    }
    public final  String[] getChildNames() {
      return PactionChildDcl.childNames;
    }
    public final  String[] getChildTypes() {
      return PactionChildDcl.childTypes;
    }
    /**
     * Exposes the same shared array the instances use, so changes through it affect every node of
     * this production.
     */
    public final  Lazy[][] getChildInheritedAttributes() {
      return PactionChildDcl.childInheritedAttributes;
    }
  }
  public final  RTTIManager.Prodleton<PactionChildDcl> getProdleton() {
    return PactionChildDcl.prodleton;
  }
  /**
   * Shared factory used where code builds this production from argument arrays instead of calling
   * a constructor.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    public Factory() {
      super();
    }
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed on and the node is never marked unique; children and annotations
      // are taken by position with no length check.
      return new PactionChildDcl(false, children[0], children[1], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried type read from the inside out: a function of two positional arguments with
      // sourceGrammar and sourceLocation as named ones, applied in turn to String, Type, String
      // and Location, with ValueDclInfo as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    /**
     * Gives the full production name, the same string returned by getName on the node and on its
     * Prodleton.
     */
    public final String toString() {
      return "silver:compiler:modification:copper:actionChildDcl";
    }
  }
}
