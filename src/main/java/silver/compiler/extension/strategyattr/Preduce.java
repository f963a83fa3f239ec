/*
 * Represents the strategy production named reduce as a runtime tree node with one child strategy s
 * and a genName string annotation. It defines no synthesized equations itself: evalForward builds
 * a repeatS node around a recComb whose body is a choice between a someTraversal of a reference to
 * the recursion variable and the child s. That recursion variable's name is the local attribute
 * defined in initProductionAttributeDefinitions, so that method must have filled localAttributes
 * before the forward's name thunks are evaluated. Static per-production tables, sized from Init
 * counts, are shared by every instance, while each instance holds only its child, origin and
 * annotation. Nodes can be built by reification, constructDirect, the Factory or the public
 * constructors, and every constructor ends in the four-argument one.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Preduce extends NStrategyExpr {
  /**
   * Position of s in every per-child table and switch below, matching index 0 of childNames and
   * childTypes.
   */
  public static final int i_s = 0;
  public static final String[] childNames = new String[] {"s"};
  public static final String[] childTypes = new String[] {"silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * Every local-attribute array below is sized by this count and indexed by the local indices
   * defined in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_reduce;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, holding the inherited equations given to s; row 0 is allocated in the
   * static block with one slot per inherited attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static  {
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  /**
   * Holds either an unevaluated thunk or the demanded StrategyExpr; getChild_s forces it once and
   * overwrites the field, so later calls skip evaluation, while getChildLazy returns whatever is
   * stored.
   */
  private Object child_s;
  public final NStrategyExpr getChild_s() {
    NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
    child_s = result;
    return result;
  }
  public static final RTTIManager.Prodleton<Preduce> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<Preduce> getProdleton() {
    return prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Preduce>  {
    /**
     * Rebuilds a node from an AST value: the expected result type must unify with StrategyExpr,
     * there must be exactly one child AST, and the annotation names must equal exactly the single
     * genName entry, since Arrays.equals is order- and length-sensitive. Reify failures are
     * rethrown wrapped with the production name and the child or annotation that failed, and the
     * new node's origin records the source AST.
     */
    public Preduce reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int genNameIndex = 0; // temp variable that is used to index the annotationNames and annotationASTs
      {
        TypeRep givenType = (new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:reduce AST.");
        }
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:reduce expected 1 child(ren), but got " + childASTs.length + ".");
      }
      {
        String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:strategyattr:reduce expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object s;
      Object genName;
      try {
        s = Reflection.reify(rules, (new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:reduce", "s", 1, 0, e);
      }
      try {
        genName = Reflection.reify(rules, (new BaseTypeRep("String")), annotationASTs[genNameIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:reduce", "silver:compiler:extension:strategyattr:genName", e);
      }
      return new Preduce(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, genName);
    }
    /**
     * Children and annotations are indexed separately, which is why counter is reset to 0 before
     * reading annos.
     */
    public Preduce constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object s = children[counter];
      counter++;
      counter = 0;
      Object genName = annos[counter];
      counter++;
      return new Preduce(s, genName);
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:reduce";
    }
      @Override
      public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
        return NStrategyExpr.nonterminalton;
      }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }
  }
  /**
   * The genName annotation and the uniqueness flag are handed to the superclass, which exposes the
   * annotation as anno_silver_compiler_extension_strategyattr_genName; only the child is stored
   * here, possibly still unevaluated.
   */
  public Preduce(final NOriginInfo origin, boolean isUniqueInvocation, Object s, Object genName) {
    super(origin, isUniqueInvocation, genName);
    this.child_s = s;
  }
  public Preduce(final NOriginInfo origin, Object s, Object genName) {
    this(origin, false, s, genName);
  }  
  public Preduce(boolean isUniqueInvocation, Object s, Object genName) {
    this(null, isUniqueInvocation, s, genName);
  }
  public Preduce(Object s, Object genName) {
    this(null, s, genName);
  }
  @Override
  public final Preduce updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 1);
    return new Preduce(origin, child_s, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "s";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_s();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_s;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      // The child is decorated at its place inside the forward tree rather than directly: forward
      // child 0 is the recComb, its child 1 is the choice, and that choice's child 1 is the
      // DecorationSiteWrapper built around s in evalForward, so this path must change if that
      // tree's shape changes.
      case 0: return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(0).childDecorated(1).childDecorated(1);
        }
      };
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds the node from the lazily undecorated child while keeping the same origin and genName.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Preduce(this.origin, (Object)context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Every generated name is genName plus a suffix, read from the decorated term. With genName g
   * the tree is repeatS g over recComb g_repeat_arg, whose variable is g_reduce_rec, over choice
   * g_repeat_arg of someTraversal g_repeat_arg_left, with nameRef g_repeat_arg_left_some_arg, and
   * the wrapped s.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PrepeatS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
      // The recursion variable's name comes from the recVarName local, taken as-is, so both this
      // binding and the reference below see the same string.
      public final Object eval() {
        return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_57_8_recVarName__ON__silver_compiler_extension_strategyattr_reduce), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(60), Integer.valueOf(17), Integer.valueOf(60), Integer.valueOf(34), Integer.valueOf(1633), Integer.valueOf(1650)));
      }
    }), new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PsomeTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
      // Builds a qualified reference to the same recVarName local bound by the recComb, so the
      // traversal calls back into the enclosing recursion.
      public final Object eval() {
        return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_57_8_recVarName__ON__silver_compiler_extension_strategyattr_reduce), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(60), Integer.valueOf(43), Integer.valueOf(60), Integer.valueOf(69), Integer.valueOf(1659), Integer.valueOf(1685)));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_repeat_arg_left_some_arg")}, null);
      }
    })), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_repeat_arg_left")}, null);
      }
    })), new Thunk(new Thunk.Evaluable() {
      // Reuses this node's own decoration of s instead of redecorating it, which is what lets
      // getChildDecSite find s at this position.
      public final Object eval() {
        return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_repeat_arg")}, null);
      }
    })), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_repeat_arg")}, null);
      }
    })), new Thunk(new Thunk.Evaluable() {
      // Appending the empty string gives the repeatS node exactly the original genName.
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("")}, null);
      }
    })).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:59:4");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:reduce";
  }
  /**
   * The new origin records this node and, when given, the redex; the child is duplicated deeply
   * with no redex, and genName and the uniqueness flag are carried over.
   */
  @Override
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Preduce(oi, isUnique, getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Only the origin changes; child_s is passed through without being demanded.
   */
  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi){
    return new Preduce(oi, isUnique, child_s, anno_silver_compiler_extension_strategyattr_genName);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Installs the equation for the recVarName local: genName with "_reduce_rec" appended, so
   * genName g gives g_reduce_rec. It writes into the shared static localAttributes table at the
   * index Init assigns.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_57_8_recVarName__ON__silver_compiler_extension_strategyattr_reduce] = new Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // genName is read from the term that was decorated, cast to the annotation interface,
            // rather than from a captured node.
            return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_reduce_rec")}, null);
      }
      @Override
      public NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(58), Integer.valueOf(1505), Integer.valueOf(1561));
      }
    };
  };
  /**
   * Shared factory for building reduce nodes from argument arrays, as when the production is used
   * as a function value.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    @Override
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Preduce(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:reduce";
    }
  }
}
