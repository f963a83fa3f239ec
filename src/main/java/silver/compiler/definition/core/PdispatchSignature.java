/*
 * Implements one tree production of the DispatchSignature nonterminal, with three children: a
 * production left-hand side, an unnamed `CCEQ_t` value and a dispatch right-hand side. Each
 * instance stores its children as given, possibly unevaluated, and forces and caches each one when
 * its getter is first called. The attribute equations live in static `Lazy` tables indexed by
 * numbers from `Init` and are shared by every instance. `initProductionAttributeDefinitions` fills
 * those tables, so it has to run before a decorated node asks for these attributes. `Prodleton`
 * lets the runtime rebuild a node from an AST or from an argument array, and `Factory` builds one
 * from positional arguments.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.env.PannotationsForNonterminal;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class PdispatchSignature extends NDispatchSignature {
  /**
   * Names of the children, in child order.
   */
  public static final String[] childNames = { "lhs", "_G_1", "rhs" };

  @Override
  public String getNameOfChild(final int index) {
    // An out-of-range index, negative or 3 and above, yields null instead of throwing.
    return index >= 0 && index < childNames.length ? childNames[index] : null;
  }

  @Override
  public final PdispatchSignature updateAnnos(final Object[] annos) {
    // The production declares no annotations, so there is nothing to replace and the same node is
    // returned.
    assert (annos == null || annos.length == 0);
    return this;
  }

  public static final int i_lhs = 0;
  public static final int i__G_1 = 1;
  public static final int i_rhs = 2;
  /**
   * The null entry for index 1 matches `isChildDecorable(1)` being false, since that child has no
   * nonterminal type to decorate.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:ProductionLHS", null, "silver:compiler:definition:core:DispatchRHS"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchSignature;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slots 0 and 2 get arrays, sized by each child's inherited-attribute count; slot 1 stays
   * null because the `_G_1` child is never decorated and takes no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_lhs] = new Lazy[NProductionLHS.num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[NDispatchRHS.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for all three children means no child's inherited attributes depend on a type
   * variable of the context.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_lhs;
  private Object child_ccEq;
  private Object child_rhs;
  /**
   * The children may be thunks; they are kept unforced here and evaluated only when a getter is
   * called.
   */
  public PdispatchSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_ccEq, final Object c_rhs) {
    super(isUniqueInvocation);
    child_lhs = c_lhs;
    child_ccEq = c_ccEq;
    child_rhs = c_rhs;
  }
  public PdispatchSignature(final NOriginInfo origin, final Object c_lhs, final Object c_ccEq, final Object c_rhs) {
    this(origin, false, c_lhs, c_ccEq, c_rhs);
  }
  public PdispatchSignature(final boolean isUniqueInvocation, final Object c_lhs, final Object c_ccEq, final Object c_rhs) {
    this(null, isUniqueInvocation, c_lhs, c_ccEq, c_rhs);
  }
  public PdispatchSignature(final Object c_lhs, final Object c_ccEq, final Object c_rhs) {
    this(null, c_lhs, c_ccEq, c_rhs);
  }
  public final NProductionLHS getChild_lhs() {
    // `Util.demand` forces a possible thunk, and writing the result back into the field means
    // later calls skip the evaluation and share one value.
    final NProductionLHS result = (NProductionLHS) Util.demand(child_lhs);
    child_lhs = result;  // Demand
    return result;
  }
  public final TCCEQ_t getChild__G_1() {
    final TCCEQ_t result = (TCCEQ_t) Util.demand(child_ccEq);
    child_ccEq = result;  // Demand
    return result;
  }
  public final NDispatchRHS getChild_rhs() {
    final NDispatchRHS result = (NDispatchRHS) Util.demand(child_rhs);
    child_rhs = result;  // Demand
    return result;
  }
  /**
   * Index 1 is not decorable, which agrees with the null child type and the missing
   * inherited-attribute array for that slot.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return true;
    default:
      return false;
    }
  }
  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return getChild_lhs();
    case 1:
      return getChild__G_1();
    case 2:
      return getChild_rhs();
    default:
      return null;
    }
  }
  /**
   * Unlike `getChild`, this returns the stored value as is, so an unforced thunk is handed out
   * without being evaluated or cached.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return child_lhs;
    case 1:
      return child_ccEq;
    case 2:
      return child_rhs;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index, valid or not, returns null.
   */
  public Lazy getChildDecSite(int i) {
    switch(i) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * The key is an attribute index from `Init`; a key outside the table's size throws
   * `ArrayIndexOutOfBoundsException` instead of returning null.
   */
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Children 0 and 2 are replaced by their undecorated forms taken from the decorated context,
    // while `_G_1` is reused as stored because it was never decorated.
    return new PdispatchSignature((context.childUndecoratedLazy(0)), child_ccEq, (context.childUndecoratedLazy(2)));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * `hasForward` returns false, so reaching this method signals a runtime inconsistency and always
   * throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:dispatchSignature erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:core:dispatchSignature";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:DispatchSignature");
  }
  /**
   * A single shared descriptor gives reflective access to this production's metadata and
   * constructors.
   */
  public static final RTTIManager.Prodleton<PdispatchSignature> prodleton = new PdispatchSignature.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdispatchSignature> {
    @Override
    public String[] getChildNames() {
      return childNames;
    }


    public PdispatchSignature reify(final NAST tree, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: result type, child count, annotation names; only after all pass
      // are the children reified.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DispatchSignature");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dispatchSignature AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:dispatchSignature expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so `annotationNames` passes only when it is also empty; any
      // annotation causes an error.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:dispatchSignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      Object c_ccEq = null;
      Object c_rhs = null;
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionLHS"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSignature", "lhs", 3, 0, e);
      }
      try {
        // The middle child is reified against `CCEQ_t`, the same type the factory signature lists
        // for argument two.
        c_ccEq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSignature", "_G_1", 3, 1, e);
      }
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DispatchRHS"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSignature", "rhs", 3, 2, e);
      }
      final PdispatchSignature reified = new PdispatchSignature(c_lhs, c_ccEq, c_rhs);
      return reified;
    }
    /**
     * Only the first three arguments are read, in child order, and `constructorAnnos` is ignored
     * because the production has no annotations.
     */
    public PdispatchSignature constructDirect(final Object[] constructorArgs, final Object[] constructorAnnos) {
      Object c_lhs = constructorArgs[0];
      Object c_ccEq = constructorArgs[1];
      Object c_rhs = constructorArgs[2];
      final PdispatchSignature reified = new PdispatchSignature(c_lhs, c_ccEq, c_rhs);
      return reified;
    }
    public String getName() {
      return "silver:compiler:definition:core:dispatchSignature";
    }
    public RTTIManager.Nonterminalton<NDispatchSignature> getNonterminalton() {
      return NDispatchSignature.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::DispatchSignature ::= lhs::ProductionLHS '::=' rhs::DispatchRHS ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return PdispatchSignature.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PdispatchSignature.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PdispatchSignature> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDispatchSignature> factory = new PdispatchSignature.Factory();
  public static final class Factory extends NodeFactory<NDispatchSignature> {
    public final NDispatchSignature invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
      // `originCtx` and `namedargs` are not used; the three positional arguments become lhs,
      // `_G_1` and rhs in that order.
      return new PdispatchSignature(args[0], args[1], args[2]);
    }
    public final AppTypeRep getType() {
      // The type is curried: a 3-argument function type is applied to `ProductionLHS`, `CCEQ_t`,
      // `DispatchRHS` and then the result `DispatchSignature`, one application per nesting level.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ProductionLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:core:DispatchRHS")), new BaseTypeRep("silver:compiler:definition:core:DispatchSignature"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:dispatchSignature";
    }
  }
  static void initProductionAttributeDefinitions() {
    // Unparse is the lhs unparse followed by `" ::= "` and the rhs unparse, joined by the String
    // semigroup's append; for example, an lhs of `top::Foo` and an rhs of `x::Bar` give `top::Foo
    // ::= x::Bar`. The inner append is wrapped in a `Thunk`, so it is built only when demanded.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchSignature] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS)), (new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" ::= "), (context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DispatchRHS))}, null);
          }
        }))}, null);
      }
    };
    // The named signature is assembled from the inherited `signatureName`, an empty context list,
    // the folded input elements of the rhs, the lhs output element and the folded annotation
    // elements of the lhs type.
    synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_DispatchSignature] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PnamedSignature(false, (context.contextInheritedLazy(Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_DispatchSignature)), (new PnilContext((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false)), (new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // `global_foldNamedSignatureElements` is fetched from the global table on each
            // evaluation and invoked as a function on the rhs `inputElements` list.
            return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldNamedSignatureElements.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_DispatchRHS))}, null);
          }
        })), (context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_core_ProductionLHS)), (new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The annotation list is found with `PannotationsForNonterminal`, which uses the lhs
            // output element's type and the inherited `env`, and then goes through the same fold
            // as the inputs.
            return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldNamedSignatureElements.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return PannotationsForNonterminal.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    // The lhs output element is decorated with this node as parent and no
                    // inherited attributes, only so that its `typerep` can be read;
                    // `attrAccessCopy` then gives the origin context for that access.
                    return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType)((Decorable)(context.childDecorated(i_lhs).synthesized(Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_core_ProductionLHS))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                  }
                })), (context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DispatchSignature)));
              }
            }))}, null);
          }
        })));
      }
    };
    // The lhs child always receives `nothing` for `implementedSig`, so for this production no
    // implemented signature is ever passed down to it.
    childInheritedAttributes[i_lhs][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
      }
    };
  }
}
