/*
 * A NameOrBOperator production with a single Or_t token child. It does not forward and defines its
 * meaning through three synthesized attributes: unparse, operation and a base value for the errors
 * collection. The child is stored as an Object, possibly a thunk, and is forced and cached on
 * first access. All attribute equations sit in static tables shared by every instance, filled by
 * initProductionAttributeDefinitions, which must run before any of them is demanded. The errors
 * check reads the inherited operatorForType, decorates it and walks its forwarding chain looking
 * for the Boolean type production.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.TOr_t;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * The "||" token form of a NameOrBOperator. It unparses as "||", maps to the shared borOperation,
 * and reports an error unless the operator's target type is Boolean.
 */
public final class PborOperator extends NNameOrBOperator {
  /**
   * Keeps the token child unevaluated; getChild__G_0 forces and caches it when it is first read.
   */
  public PborOperator(final NOriginInfo origin, final boolean isUnique, final Object _G_0) {
    super(origin, isUnique);
    child__G_0 = _G_0;
  }

  /**
   * The shorter constructors default isUnique to false and origin to null.
   */
  public PborOperator(final NOriginInfo origin, final Object _G_0) {
    this(origin, false, _G_0);
  }

  public PborOperator(final boolean isUnique, final Object _G_0) {
    this((NOriginInfo)null, isUnique, _G_0);
  }

  public PborOperator(final Object _G_0) {
    this((NOriginInfo)null, _G_0);
  }

  @Override
  public final PborOperator updateAnnos(Object[] newAnnos) {
    // Only non-unique nodes may be re-annotated. A null array returns this node. Otherwise the
    // array must be empty because the production has no annotations, and a non-unique copy sharing
    // the same child is returned.
    assert(!isUnique);
    if (newAnnos == null) {  return this;}
    assert newAnnos.length == 0;
    return new PborOperator(origin, child__G_0);
  }

  // Accessors for children
  private Object child__G_0;
  /**
   * Position of the single token child. Any other index gives null or false in the lookups below.
   */
  public static final int i__G_0 = 0;
  // Accessors for named children
  public final TOr_t getChild__G_0() {final TOr_t tmp = (silver.compiler.definition.core.TOr_t)common.Util.demand(child__G_0); child__G_0 = tmp; return tmp;}

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public String getNameOfChild(int i) {
    switch(i) {
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  /**
   * The child is a token, so it is never decorated; both branches return false.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, unlike getChild.
   */
  @Override
  public Object getChildLazy(int i) {
    switch(i) {
      case i__G_0: return child__G_0;
      default: return null;
    }
  }

  /**
   * No index has a decoration site, since the only child is not decorable.
   */
  @Override
  public common.Lazy getChildDecSite(int i) {
    switch(i) {
      default: return null;
    }
  }

  /**
   * childTypes holds a single null entry for this child.
   */
  public static final String[] childNames = new String[] {
    "_G_0",
  };

  public static final String[] childTypes = new String[] {
    null,
  };

  /**
   * Fills the unparse, operation and errors slots. None of them looks at the token child.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is the fixed string "||", whatever the child token holds.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return new common.StringCatter("||");
      }
    };
    // The operation value depends neither on the child nor on any inherited attribute.
    synthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        // Every borOperator yields the same borOperation instance.
        return silver.compiler.modification.collection.PborOperation.singleton;
      }
    };
    
    // A CAerrors for this attribute index is created only if the slot is still empty, so a
    // collection attribute already installed there is kept. setBase then installs this
    // production's own contribution, a list holding at most one error.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
    }((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).setBase(new common.Lazy() {

        // Each nested thunk is built and forced at once with eval, so the base yields an already
        // computed list rather than a pending one.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = (OriginContext)context.originCtx;
          return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              // Reads operatorForType from the inherited attributes and copies it with
              // attrAccessCopy. It is decorated with no inherited attributes before being matched
              // below.
              final common.Thunk<silver.compiler.definition.type.NType> scrutinee_thunk  = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
                public final silver.compiler.definition.type.NType eval() {
                  return (silver.compiler.definition.type.NType)(new OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NType)context.inherited(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator));
                }
              });
              return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                public final common.ConsCell eval() {
                  // Evaluated only when the match below fails, so no error message is built for a
                  // Boolean type.
                  final common.Thunk<common.ConsCell> matchFail  = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          // Built but never evaluated: the error entry below replaces the failed match
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:104:16\n")));
                            }
                          });
                          final common.Thunk<Object> errorMessage  = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Message reported when the target type is not Boolean, attached to
                              // this node's origin.
                              return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new common.StringCatter("|| operator will only work for collections of type Boolean")));
                            }
                          });
                          // A one-element error list results whenever the type is not Boolean.
                          return new common.ConsCell(errorMessage, common.ConsCell.nil);
                        }
                      }).eval();
                    }
                  });
                  return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutinee) {
                    // Follows the forwarding chain until it reaches the Boolean production, giving
                    // an empty error list, or a node that neither matches nor forwards, giving the
                    // error. A type that forwards to Boolean therefore counts as Boolean.
                    while (true) {
                      final common.Node node = scrutinee.getNode();
                      // For example, if operatorForType is the Boolean type production the result
                      // is nil. If it is a type production that is not Boolean and does not
                      // forward, the loop ends in matchFail and yields one error.
                      if (node instanceof silver.compiler.definition.type.PboolType) {
                        return common.ConsCell.nil;
                      } else if (scrutinee.getNode().hasForward()) {
                        scrutinee = scrutinee.forward();
                      } else {
                        return (common.ConsCell)matchFail.eval();
                      }
                    }
                }}.eval(context, ((Decorable)scrutinee_thunk.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
                }
              }).eval();
            }
          }).eval();
        }
    });;
    
  }

  /**
   * The local count comes from Init, and every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_borOperator;

  @Override
  public common.Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by NameOrBOperator's synthesized count and shared by every instance. Slots not set in
   * initProductionAttributeDefinitions stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_syn_attrs];

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One slot for the token child; nothing in this class fills it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  /**
   * With no forward, the node itself is its undecorated form.
   */
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {

    return this;
  }

  @Override
  public boolean hasForward() {

    return false;
  }

  /**
   * hasForward returns false, so reaching this method is treated as an internal error.
   */
  @Override
  public Node evalForward(final common.DecoratedNode context) {

    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:borOperator erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  /**
   * Sized by NameOrBOperator's inherited count; nothing in this class fills it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNameOrBOperator.num_inh_attrs];

  // Default Local Decorables Value
  public static final boolean localDecorable[] = new boolean[num_local_attrs];

  // Default Local Values
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  // Default Local Decoration Sites
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  // Which locals are forwards
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One -1 entry for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**Static lookup to determine if a given attribute is decorable.**/
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  /**
   * The switch has no cases, so every index reads straight from localAttributes. The same holds
   * for decoration sites and local names below.
   */
  @Override
  public Lazy getLocal(final int i) {
    switch(i) {
    
      default: return localAttributes[i];
    }
  }

  //Decoration site
  @Override
  public Lazy getLocalDecSite(final int i) {
    switch(i) {
    
      default: return localDecSites[i];
    }
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    switch(i) {
    
      default: return occurs_local[i];
    }
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:collection:borOperator";
  }

  /**
   * When a redex is given, the origin info records this node and the redex; otherwise it records
   * only this node. The token child is shared, not copied, and uniqueness is kept.
   */
  @Override
  public NNameOrBOperator duplicate(final Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PborOperator(oi, isUnique, child__G_0);
  }

  /**
   * Shares the child and the uniqueness flag and only replaces the origin info.
   */
  @Override
  public NNameOrBOperator updateOriginInfo(final NOriginInfo oi) {
    return new PborOperator(oi, isUnique, child__G_0);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
  }

  public static final common.RTTIManager.Prodleton<silver.compiler.modification.collection.PborOperator> prodleton = new Prodleton();
  /**
   * Runtime type entry that lets reflection rebuild borOperator from ASTs and report its
   * signature.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.modification.collection.PborOperator> {
    @Override
    public silver.compiler.modification.collection.PborOperator reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // Annotation names and ASTs must come in matching pairs.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
      // The requested type must unify with NameOrBOperator before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:borOperator AST.");}

      // Exactly one child AST is expected, for the "||" token.
      if (childASTs.length != 1) {throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:borOperator expected 1 child(ren), but got " + childASTs.length + ".");}

      final String[] expectedAnnotationNames = new String[] {
        
        
      };

      // No annotations are expected, so any annotation name leads to this error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:borOperator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");}

      Object _G_0 = null;
      try {
        // Reifies the child as a Or_t terminal. Any failure is wrapped with the production name,
        // child name, child count and child index 0 for tracing.
        _G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Or_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e1) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:borOperator", "_G_0", 1, 0, e1); }
      
      
      // The rebuilt node is non-unique, and its origin records the source AST and rules with the
      // reification origin type.
      return new PborOperator(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _G_0);
    }

    @Override
    public silver.compiler.modification.collection.PborOperator constructDirect(Object[] children, Object[] annotations) {
      // Takes only the first child. Annotations are ignored, and the node has no origin info and
      // is non-unique.
      int cctr = 0;
      Object _G_0 = children[cctr]; cctr++;
      
      int actr = 0;
      
      
      return new PborOperator(_G_0);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:collection:borOperator";
    }

    @Override
    public RTTIManager.Nonterminalton<silver.compiler.modification.collection.NNameOrBOperator> getNonterminalton() {
      return silver.compiler.modification.collection.NNameOrBOperator.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:collection:NameOrBOperator ::= silver:compiler:definition:core:Or_t)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public String[] getChildNames() {return silver.compiler.modification.collection.PborOperator.childNames;}

    @Override
    public String[] getChildTypes() {return silver.compiler.modification.collection.PborOperator.childTypes;}

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {return silver.compiler.modification.collection.PborOperator.childInheritedAttributes;}
    /**
     * Returns occurs_inh, which is not declared in this class.
     */
    public String[] getOccursInh() {return silver.compiler.modification.collection.PborOperator.occurs_inh;}

  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.modification.collection.PborOperator> getProdleton() {
    return prodleton;
  }


  /**
   * Used for ordinary calls of the production; each call yields a new node.
   */
  public static final common.NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> {

    @Override
    public final NNameOrBOperator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike borOperation's factory, a fresh node is built each time, with an origin taken from
      // the calling context and the first child as the "||" token.
      return new PborOperator(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of one Or_t parameter that returns NameOrBOperator.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Or_t")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
    }

    /**
     * Gives the full production name, the same string that getName returns.
     */
    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:borOperator";
    }
  }
}
