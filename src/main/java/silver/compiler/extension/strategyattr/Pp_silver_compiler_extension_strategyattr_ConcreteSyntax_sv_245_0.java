/*
 * Represents one non-final link of a comma-separated list of strategy expressions in concrete
 * syntax: a head expression, a comma token and the remaining list. The three children are held as
 * possibly-unevaluated objects and are forced and cached on first access through the typed
 * getters. The static Lazy tables start empty, and initProductionAttributeDefinitions fills them
 * with the attribute equations: unparse joins head and tail with ", ", ast conses the head's AST
 * onto the tail's, and each head receives a name built from an inherited base name plus a running
 * index that grows by one down the list. Factory and Prodleton build instances from positional
 * argument arrays or from reflected ASTs, and the AST path checks type, arity and annotations
 * first.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public  final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 extends NStrategyExprs_c {

  /**
   * Child positions used by getChild, getChildLazy, getNameOfChild and the context lookups in the
   * attribute equations; they must stay in step with childNames and the switch statements.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;

  public static final String childNames[] = { "h", "_G_1", "t" };

  /**
   * The comma slot has no type name here and is also the one child reported as not decorable.
   */
  public static final String[] childTypes = {
  "silver:compiler:extension:strategyattr:StrategyExpr_c",
  null,
  "silver:compiler:extension:strategyattr:StrategyExprs_c"
};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy [NStrategyExprs_c.num_syn_attrs];
  /**
   * Only slots 0 and 2 get arrays in the static block below, because the comma child is never
   * decorated; slot 1 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NStrategyExprs_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child has the value -1 here, one entry per child position.
   */
  public static final int[] childInhContextTypeVars = {
  -1,
  -1,
  -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Sized by the inherited-attribute count of the child's own nonterminal, so the head and the tail
// use different widths.
childInheritedAttributes[0] = new Lazy[NStrategyExpr_c.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NStrategyExprs_c.num_inh_attrs];
 }
  /**
   * Each child field first holds whatever the constructor received, possibly a thunk, and is
   * replaced by the forced value once its getter runs.
   */
  private Object child_h;
  private Object child_comma;
  private Object child_t;

  /**
   * Full constructor; the other three overloads default origin to null and isUnique to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final NOriginInfo origin, final boolean isUnique, final java.lang.Object c_h, final java.lang.Object c_comma, final java.lang.Object c_t) {
    super(origin, isUnique);
    this.child_h = c_h;
    this.child_comma = c_comma;
    this.child_t = c_t;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final NOriginInfo origin, final java.lang.Object c_h, final java.lang.Object c_comma, final java.lang.Object c_t) {
    this(origin, false, c_h, c_comma, c_t);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final boolean isUnique, final java.lang.Object c_h, final java.lang.Object c_comma, final java.lang.Object c_t) {
    this(null, isUnique, c_h, c_comma, c_t);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final java.lang.Object c_h, final java.lang.Object c_comma, final java.lang.Object c_t) {
    this((NOriginInfo)null, c_h, c_comma, c_t);
  }

  public final NStrategyExpr_c getChild_h() {
    // Forcing the stored object and writing the result back means later calls, and getChildLazy,
    // see the already evaluated child instead of forcing again.
    NStrategyExpr_c result = Util.<NStrategyExpr_c>demand(this.child_h);
    child_h = result;
    return result;
  }
  public final TComma_t getChild__G_1() {
    TComma_t result = Util.<TComma_t>demand(this.child_comma);
    child_comma = result;
    return result;
  }
  public final NStrategyExprs_c getChild_t() {
    NStrategyExprs_c result = Util.<NStrategyExprs_c>demand(this.child_t);
    child_t = result;
    return result;
  }

  /**
   * Rebuilds the node because annotations are immutable on a node; this production declares none,
   * so a non-null array must be empty.
   */
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 updateAnnos(final Object[] a) {
    assert (!isUnique);
    if (a == null)
      return this;
    assert (a.length == 0);
    // The copy goes through the four-argument constructor, so it is never unique, and it passes
    // the raw child fields, so unforced children stay unforced.
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(origin, this.child_h, this.child_comma, this.child_t);
    return result;
  }

  @Override
  public String getNameOfChild(int i) {
    switch(i) {
      case 0: return "h";
      case 1: return "_G_1";
      case 2: return "t";
    default: return null;
    }
  }
  /**
   * The comma terminal is the only child that is not decorable; any out-of-range index also
   * answers false.
   */
  @Override
   public boolean isChildDecorable(int i) {
    switch(i) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i){
    case 0: return getChild_h();
    case 1: return getChild__G_1();
    case 2: return getChild_t();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch(i) {
    case 0:
      return this.child_h;
    case 1:
      return this.child_comma;
    case 2:
      return this.child_t;
    default:
      return null;
    }
  }
  /**
   * No child has a separate decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int i) {
    switch(i) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Entries are null until initProductionAttributeDefinitions has stored the equations.
   */
  public Lazy getSynthesized(final int i) {return synthesizedAttributes[i];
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
   * Rebuilds the node from the undecorated forms of the head and tail taken from the decorated
   * context; the comma is reused directly because it was never decorated.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(origin, (Object)context.childUndecoratedLazy(0), (Object)this.child_comma, (Object)context.childUndecoratedLazy(2));
  }
  /**
   * This production defines its attributes itself and never forwards, which is why evalForward
   * only throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
     return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i){
    return localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i){
    return localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0";
  }

  /**
   * Copies the node with new origin information that records this node as the origin and, when
   * given, the redex; the head and tail are duplicated recursively with no redex, while the comma
   * token is shared.
   */
  @Override
  public NStrategyExprs_c duplicate(final Node origRedex, final ConsCell rules) {
    NOriginInfo oi;
    if (origRedex != null)
      oi = new PoriginAndRedexOriginInfo(this, origRedex, rules, true, rules, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, rules, OriginsUtil.SET_AT_NEW_OIT);
    // getChild_h and getChild_t force the children here, so duplication evaluates them even if
    // they were still lazy.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(oi, isUnique, this.getChild_h().duplicate(null, rules), this.child_comma, this.getChild_t().duplicate(null, rules));
  }
  @Override
  public NStrategyExprs_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(oi, isUnique, this.child_h, this.child_comma, this.child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
  }

  public static final class Factory extends NodeFactory<NStrategyExprs_c> {
    /**
     * Children are taken by position from c; the annotation array a is ignored because the
     * production has none.
     */
    public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1], c[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type taking a StrategyExpr_c, a Comma_t and a StrategyExprs_c, and
      // returning a StrategyExprs_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0"; }
  }

  public static final NodeFactory<NStrategyExprs_c> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0> {
    public Prodleton() {
    }
    /**
     * Rebuilds a node from a generic AST: it checks the requested result type, the child count and
     * the annotation names, then reifies the three children in order.
     */
    @Override
    public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final  NAST[] childASTs, final  String[] annotationNames, final  NAST[] annotationASTs) {
      assert(annotationNames.length==annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
      // Fails when the caller expects a type that does not unify with StrategyExprs_c, for example
      // when asked for a StrategyExpr_c.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {};
      // Any annotation name at all is rejected, since the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      Object c_comma;
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
        c_comma = null;
      } catch (SilverException s) {
        // A failure while reifying a child is wrapped with the production name, the child name,
        // the child count and the child position, so the error shows where in the tree the
        // reification broke.
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0", "h", 3, 0, s);
      }
      Object c_t;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
        c_t = null;
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0", "_G_1", 3, 1, s);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"), childASTs[2]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0", "t", 3, 2, s);
      }
      // The new node's origin points at the source AST and is marked as coming from reification.
      Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 realResult = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t);
      return realResult;
    }
    @Override
    public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read by position 0, 1 and 2; the annotations array is not consulted.
      int counter = 0;Object c_h = children[counter];
      counter += 1;Object c_comma = children[counter];
      counter += 1;Object c_t = children[counter];
      counter += 1;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(c_h, c_comma, c_t);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0";
    }
    @Override
    public  RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
      return NStrategyExprs_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExprs_c)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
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
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0> prodleton = new Prodleton();

  /**
   * Stores every attribute equation of this production into the static tables; until it runs,
   * getSynthesized and getChildInheritedAttributes return null entries.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // unparse is head.unparse appended to (", " appended to tail.unparse); for example, a
          // head "a" and a tail "b" give "a, b".
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
            (Object)context.childDecoratedSynthesizedLazy(0, (int)Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
            new Thunk<Object>(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                    (Object)new StringCatter(", "),
                    context.childDecoratedSynthesizedLazy(2, (int)Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)
                  }, null);
                }
              }
            )
          }, null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv")), (java.lang.Integer)(java.lang.Integer) 247, (java.lang.Integer)(java.lang.Integer) 2, (java.lang.Integer)(java.lang.Integer) 247, (java.lang.Integer)(java.lang.Integer) 47, (java.lang.Integer)(java.lang.Integer) 8569, (java.lang.Integer)(java.lang.Integer) 8614);
        }
      };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The abstract form is a consStrategyExpr node whose two children are the lazily
          // demanded ast attributes of the head and the tail.
          return new PconsStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (Object)context.childDecoratedSynthesizedLazy(0, (int)Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), (Object)context.childDecoratedSynthesizedLazy(2, (int)Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c));
        }
        public final NLocation getSourceLocation() {
          return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv")), (java.lang.Integer)(java.lang.Integer) 248, (java.lang.Integer)(java.lang.Integer) 2, (java.lang.Integer)(java.lang.Integer) 248, (java.lang.Integer)(java.lang.Integer) 43, (java.lang.Integer)(java.lang.Integer) 8617, (java.lang.Integer)(java.lang.Integer) 8658);
        }
      };
    // The head's generated name is the list's inherited base name, then "_arg", then the list's
    // index as a string; with base name "f" and index 0 it becomes "f_arg0".
    childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c),
          new Thunk<Object>(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                  (Object)new StringCatter("_arg"),
                  new Thunk<Object>(
                    new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The index is converted to a string only if the enclosing append forces
                        // this thunk.
                        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {
                          context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)
                        }, null);
                      }
                    }
                  )
                }, null);
              }
            }
          )
        }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv")), (java.lang.Integer)(java.lang.Integer) 249, (java.lang.Integer)(java.lang.Integer) 2, (java.lang.Integer)(java.lang.Integer) 249, (java.lang.Integer)(java.lang.Integer) 69, (java.lang.Integer)(java.lang.Integer) 8661, (java.lang.Integer)(java.lang.Integer) 8728);
      }
    };
    // The tail receives the same base name unchanged, so every element in the list shares one
    // prefix and differs only by index.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv")), (java.lang.Integer)(java.lang.Integer) 250, (java.lang.Integer)(java.lang.Integer) 2, (java.lang.Integer)(java.lang.Integer) 250, (java.lang.Integer)(java.lang.Integer) 36, (java.lang.Integer)(java.lang.Integer) 8731, (java.lang.Integer)(java.lang.Integer) 8765);
      }
    };
    // The tail's index is this list's index plus one: at index 0 the head gets suffix 0 and the
    // tail starts at 1, so three elements get suffixes 0, 1 and 2.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The inherited Integer is rendered to a string and parsed back before the addition, so a
        // missing or non-Integer value fails here, and adding 1 to Integer.MAX_VALUE wraps to a
        // negative number.
        return (java.lang.Integer.valueOf(java.lang.Integer.parseInt(((Integer)context.inherited(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)).toString()) + java.lang.Integer.valueOf(java.lang.Integer.parseInt("1".toString()))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc((common.StringCatter)(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv")), (java.lang.Integer)(java.lang.Integer) 251, (java.lang.Integer)(java.lang.Integer) 2, (java.lang.Integer)(java.lang.Integer) 251, (java.lang.Integer)(java.lang.Integer) 26, (java.lang.Integer)(java.lang.Integer) 8768, (java.lang.Integer)(java.lang.Integer) 8792);
      }
    };
  }
}
