/*
 * Defines the shortFunDcl production of ValueDclInfo, an environment entry wrapping one
 * NamedSignature child, ns, plus sourceGrammar and sourceLocation annotations that the superclass
 * keeps. Its synthesized attributes are Lazy equations stored in the static synthesizedAttributes
 * table. initProductionAttributeDefinitions must fill that table before any node is decorated, and
 * getSynthesized just indexes it. fullName, namedSignature and typeScheme read through to the ns
 * child, isEqual compares ns with the other declaration's signature, and the four dispatcher
 * attributes return fixed factories. Prodleton rebuilds nodes from ASTs after checking type, child
 * count and annotation names, while Factory builds them straight from argument arrays.
 */
package silver.compiler.modification.concisefunctions;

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

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.core.PfunctionReference;
import silver.compiler.definition.env.Isilver_core_Eq_silver_compiler_definition_env_NamedSignature;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * The production never forwards, reports no decorable children and undecorates to itself. Its
 * synthesized values therefore come only from the equations installed in the static tables below.
 */
public final class PshortFunDcl extends NValueDclInfo {

  /* Static information for the production itself. */

  public static final int i_ns = 0;

  public static final String [] childNames = new String [] { "ns" };

  public static final String [] childTypes = new String [] { "silver:compiler:definition:env:NamedSignature" };

  /**
   * The number of locals comes from the shared Init counter. Every per-local array below is sized
   * by it, so all of them accept the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl;

  public static final String [] occurs_local = new String [num_local_attrs];

  /**
   * Indexed by the ValueDclInfo synthesized-attribute indices from the Init classes. Any slot that
   * initProductionAttributeDefinitions leaves null has no equation on this production.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];

  /**
   * Holds one row per child. initProductionAttributeDefinitions assigns no row for ns, so
   * getChildInheritedAttributes(0) yields whatever that slot holds, null by default.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][];

  public static final boolean [] localDecorable = new boolean [num_local_attrs];

  public static final common.Lazy [] localAttributes = new common.Lazy [num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final common.Lazy [][] localInheritedAttributes = new common.Lazy [num_local_attrs][];

  public static final Lazy [] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];

  public static final boolean [] localIsForward = new boolean [num_local_attrs];

  public static final int [] childInhContextTypeVars = new int [] { -1 };

  public static final int[] localInhContextTypeVars = new int [num_local_attrs];

  /**
   * Holds either an unevaluated value for the signature or, once getChild_ns has run, the forced
   * NamedSignature itself. It is not final because that call replaces it.
   */
  private Object child_ns;

  /**
   * Main constructor. isUniqueInvocation and both annotations go to the superclass, which exposes
   * isUnique and the anno_ fields that updateAnnos reads.
   */
  public PshortFunDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

    this.child_ns = a_ns;

  }

  /**
   * The convenience overloads default isUniqueInvocation to false and origin to null, and each one
   * ends in the main constructor above.
   */
  public PshortFunDcl(final NOriginInfo origin, final Object a_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, a_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PshortFunDcl(final boolean isUniqueInvocation, final Object a_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, a_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PshortFunDcl(final Object a_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, a_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls return the
   * same NamedSignature without evaluating it again. After this call, getChildLazy also returns
   * the forced value.
   */
  public final NNamedSignature getChild_ns() {
    final NNamedSignature result = (NNamedSignature) Util.demand(this.child_ns);
    this.child_ns = result;
    return result;
  }

  @Override
  public final PshortFunDcl updateAnnos(final Object[] annos) {
    // Only non-unique nodes may have their annotations replaced, as asserted. A null array means
    // no change, and the node itself is returned.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 2;
    // Each null entry keeps the current annotation, so annos {null, loc} changes only
    // sourceLocation. The copy shares child_ns as stored, forced or not, and goes through the
    // short constructor, so its origin is null and it is not unique.
    return new PshortFunDcl(child_ns, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "ns";
      default:
        return null;
    }
  }

  /**
   * Every index, ns included, answers false, so this node reports no decorable child.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_ns:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_ns:
        return this.getChild_ns();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, returns the stored object without forcing it, so the result may still be a
   * thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ns:
        return this.child_ns;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table, so an index with no equation here returns null.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return PshortFunDcl.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PshortFunDcl.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PshortFunDcl.childInheritedAttributes[key];
  }

  /**
   * Returns this node itself as its undecorated form.
   */
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Callers must check hasForward first. Because hasForward is false, reaching this method signals
   * an internal inconsistency, so it throws.
   */
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunDcl erroneously claimed to forward");
  }

  /**
   * The forward-inherited and per-local lookups below all read static arrays shared by every
   * instance. An entry stored there therefore applies to all shortFunDcl nodes alike.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return PshortFunDcl.forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return PshortFunDcl.localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(final int key) { return PshortFunDcl.localDecorable[key]; }

  @Override
  public common.Lazy getLocal(final int key) { return PshortFunDcl.localAttributes[key]; }

  @Override
  public common.Lazy getLocalDecSite(final int key) { return PshortFunDcl.localDecSites[key]; }

  /**
   * Reads the static count through this. Any key passed to the local getters must be below this
   * count.
   */
  @Override
  public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunDcl";
  }

  /**
   * Builds a fresh BaseTypeRep on each call instead of reusing one.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Installs each equation in synthesizedAttributes at its Init index. This must run before the
   * table is read, otherwise getSynthesized returns null for every attribute.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual equation. The other declaration arrives through the compareTo inherited attribute
    // and is matched against shortFunDcl. On a match, equality reduces to Eq on the two
    // NamedSignatures.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The result is wrapped in a Thunk that is evaluated at once, so isEqual is computed when
        // this Lazy is evaluated rather than deferred further.
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

          @Override
          public final Boolean eval() {
            final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

              @Override
              public final DecoratedNode eval() {
                // Reads the declaration to compare against from this node's inherited compareTo
                // attribute. It is only demanded when the pattern matcher below runs.
                return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            });
            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

              @Override
              public final Boolean eval() {
                // The error thunk is built but never forced, so a failed match yields false.
                final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                  @Override
                  public final Boolean eval() {
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                      @Override
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                          @Override
                          public final Boolean eval() {
                            return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:6:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                // The matcher loops over the scrutinee and its forwards. For example, a node that
                // forwards to a shortFunDcl reaches the shortFunDcl case on the second pass, while
                // a node with no match and no forward ends in matchFail.
                return new PatternLazy<DecoratedNode, Boolean>() {

                  @Override
                  public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      // Code for pattern component
                      if(scrutineeNode instanceof PshortFunDcl) {
                        // Binds the other node's ns child lazily, taking the child as stored
                        // rather than decorated.
                        final Thunk<NNamedSignature> ns_1 = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {

                          @Override
                          public final NNamedSignature eval() {
                            return (NNamedSignature)scrutinee.childAsIs(0);
                          }
                        });
                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean) matchFail.eval();
                              }
                            });
                            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                final Thunk<NNamedSignature> ns2 = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                                  @Override
                                  public final NNamedSignature eval() {
                                    return (NNamedSignature) ns_1.eval();
                                  }
                                });
                                // Compares this node's own ns child (index 0, passed unforced
                                // through childAsIsLazy) with the other node's ns through the Eq
                                // instance for NamedSignature. Both arguments stay lazy until eq
                                // demands them.
                                return ((Boolean) new Isilver_core_Eq_silver_compiler_definition_env_NamedSignature().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), ns2}, null)).booleanValue();
                              }
                            }).eval();
                          }
                        }).eval();

                      }
                      // A node that is not a shortFunDcl still gets a chance if it forwards: the
                      // loop retries on the forwarded decorated node.
                      if(scrutineeIter.getNode().hasForward()) {
                          scrutineeIter = scrutineeIter.forward();
                          continue;
                      }
                      // Reached with no match and no forward left, so the result comes from
                      // matchFail.
                      Object result = matchFail.eval();
                      return (Boolean)result;
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }

      // Identifies the span in DclInfo.sv where this isEqual equation is written.
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(6), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(6), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(133), java.lang.Integer.valueOf(151)); }
    };

    // fullName is taken directly from the signature child's own fullName. Two entries holding
    // equal signatures therefore report the same name.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
    }

    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(181)); }
  };

    // namedSignature returns the ns child exactly as stored.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childAsIs(0);
    }

    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(187), java.lang.Integer.valueOf(211)); }
  };

    // typeScheme is the signature's typeScheme, passed through attrAccessCopy with a fresh
    // OriginContext that names this node.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
    }

    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(10), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(10), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(214), java.lang.Integer.valueOf(245)); }
  };

    // References to a name declared by this entry are built with the functionReference factory.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PfunctionReference.factory;
    }

    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(249), java.lang.Integer.valueOf(287)); }
  };

    // Each of the three definition dispatchers returns an error production. Here, defining a value
    // through this entry selects errorValueDef.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PerrorValueDef.factory;
    }

    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(303), java.lang.Integer.valueOf(337)); }
  };

    // An attribute definition on the LHS through this entry selects errorDefLHS.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PerrorDefLHS.factory;
    }

    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(402), java.lang.Integer.valueOf(437)); }
  };

    // A translation-attribute definition on the LHS selects errorTransAttrDefLHS.
    PshortFunDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PerrorTransAttrDefLHS.factory;
    }

    @Override
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(449), java.lang.Integer.valueOf(498)); }
  };
  }

  /**
   * The single shared Prodleton used to reflect on this production at run time. getProdleton
   * returns this instance.
   */
  public static final RTTIManager.Prodleton<PshortFunDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PshortFunDcl> {
    @Override
    public PshortFunDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // A caller asking for a different nonterminal gets a SilverError that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunDcl AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so sourceLocation listed before sourceGrammar is
      // rejected just like a missing annotation.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object a_ns = null;
      try {
        // A failure inside the child is rethrown wrapped with the production and child name, so
        // the error shows where in the tree reification broke.
        a_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "ns", 1, 0, e);
      }

      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // The annotation ASTs are read at fixed positions 0 and 1. The name check above guarantees
        // these are sourceGrammar and sourceLocation.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // Built with the non-unique constructor, so the result can later have its annotations
      // replaced through updateAnnos.
      return new PshortFunDcl(a_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PshortFunDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object a_ns = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PshortFunDcl(a_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:concisefunctions:shortFunDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Text form of the signature: one NamedSignature child plus the two named annotations.
      return "(silver:compiler:definition:env:ValueDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return PshortFunDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PshortFunDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PshortFunDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PshortFunDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PshortFunDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory through which shortFunDcl entries are constructed as ValueDclInfo values.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PshortFunDcl(false, children[0], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type built from the inside out: an arity-1 function type with named parameters
      // sourceGrammar and sourceLocation, applied to NamedSignature, String and Location in turn,
      // and yielding ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:concisefunctions:shortFunDcl";
    }
  }

}
