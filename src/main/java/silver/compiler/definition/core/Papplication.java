/*
 * Represents a function application: an expression child `e` applied to positional arguments `es`
 * and named arguments `anns`, plus three token children `_G_4`, `_G_2` and `_G_0` that are kept
 * but never decorated. The node always forwards. `evalForward` takes the local type `t` (the type
 * of `e` after substitution), asks it for an application dispatcher factory, and builds the real
 * node from the three decorated children. The equations live in static tables that start empty and
 * are filled only by `initProductionAttributeDefinitions`: `unparse`, `freeVars`, the error
 * pieces, the locals `correctNumTypes` and `t`, and the inherited attributes handed down to the
 * children. Reflection builds nodes through `Prodleton`, and ordinary construction goes through
 * `Factory`.
 */
package silver.compiler.definition.core;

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
import common.PatternLazy;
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

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PannotationsForNonterminal;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdispatchType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Prepeat;
import silver.core.Preverse;
import silver.core.Ptake;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

public final class Papplication extends NExpr  {
  /**
   * Child positions shared by the constructor argument order, `childNames`, `childTypes`,
   * `getChild` and the reification loop. Positions 0, 2 and 4 hold nonterminal children. Positions
   * 1, 3 and 5 hold tokens. Reordering one of these without the others would mismatch names, types
   * and values.
   */
  public static final int i_e = 0;
  public static final int i__G_4 = 1;
  public static final int i_es = 2;
  public static final int i__G_2 = 3;
  public static final int i_anns = 4;
  public static final int i__G_0 = 5;
  /**
   * Kept in the same order as the `i_` constants, so `childNames[i_es]` is "es"; `getNameOfChild`
   * returns the same strings from a switch rather than from this array.
   */
  public static final String[] childNames = new String[]{"e", "_G_4", "es", "_G_2", "anns", "_G_0"};

  /**
   * Nonterminal children get their full type name, while the three token positions are null;
   * `reify` instead names the token types directly when it reifies those children.
   */
  public static final String[] childTypes = new String[]{
    "silver:compiler:definition:core:Expr",
    null,
    "silver:compiler:definition:core:AppExprs",
    null,
    "silver:compiler:definition:core:AnnoAppExprs",
    null,
  };

  // attr occurrence declarations
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_application;

  /**
   * One slot per local attribute, indexed by the same keys as `localAttributes`;
   * `getNameOfLocalAttr` reads it directly, and this file assigns no entries.
   */
  public static final String[] occurs_local = new String[Papplication.num_local_attrs];

  // productionAttributes declarations

  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  /**
   * One row per child position. Only rows 0, 2 and 4 are allocated below, so the rows for the
   * token children stay null, and `getChildInheritedAttributes` returns null for keys 1, 3 and 5.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // Row sizes follow the child's own nonterminal: `e` is an `Expr`, `es` an `AppExprs` and
    // `anns` an `AnnoAppExprs`, so each row is indexed by that nonterminal's inherited-attribute
    // keys.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAppExprs.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NAnnoAppExprs.num_inh_attrs];
  }

  /**
   * Indexed by local-attribute key and returned by `isLocalDecorable`; nothing in this file sets
   * an entry, so every key reads as false unless set elsewhere.
   */
  public static final boolean[] localDecorable = new boolean[Papplication.num_local_attrs];

  /**
   * Holds the equations for locals. `initProductionAttributeDefinitions` fills the
   * `correctNumTypes` and `t` entries, and `getLocal` hands them out by key.
   */
  public static final Lazy[] localAttributes = new Lazy[Papplication.num_local_attrs];
   
  /**
   * Returned entry by entry from `getLocalDecSite`; this file stores no values here, so lookups
   * give null unless filled elsewhere.
   */
  public static final Lazy[] localDecSites = new Lazy[Papplication.num_local_attrs];

  /**
   * Rows are left null here, and `getLocalInheritedAttributes` returns the row for a key
   * unchanged.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[Papplication.num_local_attrs][];

  
  /**
   * Equations for inherited attributes supplied to the forward tree, returned whole by
   * `getForwardInheritedAttributes`; this file places no equations in it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  /**
   * Read per key by `getLocalIsForward`; all entries default to false.
   */
  public static final boolean[] localIsForward = new boolean[Papplication.num_local_attrs];


  /**
   * Each of the six child positions is marked with -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  /**
   * Sized by the local count and left at Java's default of 0 for every entry.
   */
  public static final int[] localInhContextTypeVars = new int[Papplication.num_local_attrs];

  /**
   * A child may be held as a not-yet-evaluated value or as the value itself; the typed getters
   * force it once and store the result back into the same field.
   */
  private Object child_e;
  private Object child__G_4;
  private Object child_es;
  private Object child__G_2;
  private Object child_anns;
  private Object child__G_0;

  /**
   * Constructs a new silver:compiler:definition:core:application node.
   */
  public Papplication(final NOriginInfo origin, final boolean isUnique, final Object child_e, final Object child__G_4, final Object child_es, final Object child__G_2, final Object child_anns, final Object child__G_0) {
    // Origin and uniqueness are kept by the superclass. Later copies (`duplicate`,
    // `updateOriginInfo`) read them back as `origin` and `isUnique`.
    super(origin, isUnique);



    // Children are stored exactly as passed, without forcing; nothing is evaluated until a getter
    // or an attribute equation asks for it.
    this.child_e = child_e;
    this.child__G_4 = child__G_4;
    this.child_es = child_es;
    this.child__G_2 = child__G_2;
    this.child_anns = child_anns;
    this.child__G_0 = child__G_0;
  }

  /**
   * Constructs a node that is not a unique invocation.
   */
  public Papplication(final NOriginInfo origin, final Object child_e, final Object child__G_4, final Object child_es, final Object child__G_2, final Object child_anns, final Object child__G_0) {
    // Same as the full constructor, with `isUnique` fixed to false.
    this(origin, false, child_e, child__G_4, child_es, child__G_2, child_anns, child__G_0);
  }
  
  /**
   * Constructs a node without origin information.
   */
  public Papplication(final boolean isUnique, final Object child_e, final Object child__G_4, final Object child_es, final Object child__G_2, final Object child_anns, final Object child__G_0) {
   // Same as the full constructor, with a null origin.
   this(null, isUnique, child_e, child__G_4, child_es, child__G_2, child_anns, child__G_0);
  }

  /**
   * Constructs a non-unique node without origin information.
   */
  public Papplication(final Object child_e, final Object child__G_4, final Object child_es, final Object child__G_2, final Object child_anns, final Object child__G_0) {
   // Chains through the origin-taking constructor, so the node has a null origin and is not
   // unique.
   this(null, child_e, child__G_4, child_es, child__G_2, child_anns, child__G_0);
  }

  /**
   * @return The child 'e' of this silver:compiler:definition:core:application node.
   */
  public final NExpr getChild_e() {
    // `Util.demand` forces a deferred child. The cast fails with a `ClassCastException` if the
    // stored value is not an `NExpr`.
    final NExpr result = (NExpr) Util.demand(child_e);
    // Caching the forced value means later calls and `getChildLazy` see the plain node, and the
    // deferred computation runs at most once per field.
    child_e = result;
    return result;
  }


  /**
   * @return The child '_G_4' of this silver:compiler:definition:core:application node.
   */
  public final TLParen_t getChild__G_4() {
    // Forces and casts the stored token, then caches it in the field the same way as `getChild_e`.
    final TLParen_t result = (TLParen_t) Util.demand(child__G_4);
    child__G_4 = result;
    return result;
  }


  /**
   * @return The child 'es' of this silver:compiler:definition:core:application node.
   */
  public final NAppExprs getChild_es() {
    // Forced as an `NAppExprs` and written back, so `getChildLazy(i_es)` returns the forced node
    // after this call.
    final NAppExprs result = (NAppExprs) Util.demand(child_es);
    child_es = result;
    return result;
  }


  /**
   * @return The child '_G_2' of this silver:compiler:definition:core:application node.
   */
  public final TComma_t getChild__G_2() {
    // Forces the stored `_G_2` child, casts it to `TComma_t` and writes it back to the field.
    final TComma_t result = (TComma_t) Util.demand(child__G_2);
    child__G_2 = result;
    return result;
  }


  /**
   * @return The child 'anns' of this silver:compiler:definition:core:application node.
   */
  public final NAnnoAppExprs getChild_anns() {
    // Forced as an `NAnnoAppExprs` and cached; `duplicate` and the attribute equations reach this
    // child through this getter or through the decorated context.
    final NAnnoAppExprs result = (NAnnoAppExprs) Util.demand(child_anns);
    child_anns = result;
    return result;
  }


  /**
   * @return The child '_G_0' of this silver:compiler:definition:core:application node.
   */
  public final TRParen_t getChild__G_0() {
    // Forces the stored `_G_0` child, casts it to `TRParen_t` and caches it.
    final TRParen_t result = (TRParen_t) Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }




  /**
   * The production declares no annotations, so a null array returns this node unchanged. Any other
   * array must be empty and yields a fresh non-unique copy with the same origin and unforced
   * children.
   */
  @Override
  public final Papplication updateAnnos(Object[] annotationValues) {
    // Checked only when Java assertions are enabled; without them, a unique node is copied like
    // any other.
    assert(!isUnique);
    if (annotationValues == null)
      return this;
    else {
      assert(annotationValues.length == 0);
      // The seven-argument constructor fixes `isUnique` to false, and the stored children are
      // passed as they are, whether forced or not.
      return new Papplication(origin, child_e, child__G_4, child_es, child__G_2, child_anns, child__G_0);
    }
  }


  /**
   * Returns the same names as `childNames` for positions 0 to 5, and null for any other index.
   */
  @Override
  public String getNameOfChild(int index) {
    switch(index) {
      case i_e:
        return "e";
      case i__G_4:
        return "_G_4";
      case i_es:
        return "es";
      case i__G_2:
        return "_G_2";
      case i_anns:
        return "anns";
      case i__G_0:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * True only for `e`, `es` and `anns`; token positions and out-of-range indices give false.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      case i_e:
        return true;
      case i__G_4:
        return false;
      case i_es:
        return true;
      case i__G_2:
        return false;
      case i_anns:
        return true;
      case i__G_0:
        return false;
      default:
        return false;
    }
  }
  
  /**
   * Forces and caches through the typed getters; an index outside 0 to 5 returns null rather than
   * throwing.
   */
  @Override
  public Object getChild(int index) {
    switch(index) {
      case i_e:
        return getChild_e();
      case i__G_4:
        return getChild__G_4();
      case i_es:
        return getChild_es();
      case i__G_2:
        return getChild__G_2();
      case i_anns:
        return getChild_anns();
      case i__G_0:
        return getChild__G_0();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored field without forcing it, so the result can be a deferred value, or a node
   * if a getter already ran.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case i_e:
        return child_e;
      case i__G_4:
        return child__G_4;
      case i_es:
        return child_es;
      case i__G_2:
        return child__G_2;
      case i_anns:
        return child_anns;
      case i__G_0:
        return child__G_0;
      default:
        return null;
    }
  }
  
  // The decorable children are decorated as children 0, 1 and 2 of the forward.
  @Override
  public Lazy getChildDecSite(int index) {
    // Each call builds a new `Lazy`. The decorated child is found at evaluation time through
    // `context.forward()`, so evaluating one of these builds the forward tree first. Token
    // positions and unknown indices get null.
    switch(index) {
      case i_e:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0);
          }
        };
      case i__G_4:
        return null;
      case i_es:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(1);
          }
        };
      case i__G_2:
        return null;
      case i_anns:
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(2);
          }
        };
      case i__G_0:
        return null;
      default:
        return null;
    }
  }
  

  @Override
  public final int getNumberOfChildren() {
    // Fixed at six: three decorable children and three tokens, matching `childNames` and
    // `Prodleton.getChildCount`.
    return 6;
  }

  /**
   * Index is a synthesized-attribute key of `Expr`; a key with no equation installed yields null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the stored row for the key, which is null for every row here unless filled
    // elsewhere.
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Keys are child positions; rows 1, 3 and 5 were never allocated and come back null.
    return childInheritedAttributes[key];
  }

  /**
   * Decorable children are rebuilt from their undecorated forms in the context, while the token
   * fields and the origin are reused as they are. The new node is not unique because the six-child
   * origin constructor is used.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Papplication(this.origin, context.childUndecoratedLazy(Papplication.i_e), this.child__G_4, context.childUndecoratedLazy(Papplication.i_es), this.child__G_2, context.childUndecoratedLazy(Papplication.i_anns), this.child__G_0);
  }

  /**
   * Returns true unconditionally, so an attribute with no equation in these tables is taken from
   * the forward built by `evalForward`.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Trace: decorate the local `t`, read its `applicationDispatcher` (a `NodeFactory`), and invoke
   * it with an origin context of this node plus the decorated `e`, `es` and `anns` in that order,
   * with no annotations. The result is cast to `NExpr` and copied for forwarding with this node
   * and a fixed location string. Tokens are not passed, which is why `getChildDecSite` maps
   * children to forward positions 0, 1 and 2.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node)((NExpr)((NodeFactory)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application)
          .synthesized(Init.silver_compiler_definition_core_applicationDispatcher__ON__silver_compiler_definition_type_Type))
          .invoke(new common.OriginContext(context.getNode(), null),
                  new Object[]{context.childDecoratedLazy(Papplication.i_e),
                      context.childDecoratedLazy(Papplication.i_es),
                      context.childDecoratedLazy(Papplication.i_anns)}, null))
          .duplicateForForwarding(context.getNode(), "Expr.sv:326:14");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // The shared static array, not a copy; any change to it affects every application node.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Looked up directly by key, so an out-of-range key throws `ArrayIndexOutOfBoundsException`.
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Returns the equation installed by `initProductionAttributeDefinitions`, or null for keys
    // without one.
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Taken from the count in `Init`, the same value that sizes every per-local array in this
    // class.
    return Papplication.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Reads `occurs_local`, whose entries this file does not set.
    return Papplication.occurs_local[index];
  }

  /**
   * A single shared instance, returned by `getProdleton` for every application node.
   */
  public final static RTTIManager.Prodleton<Papplication> prodleton = new Papplication.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Papplication> {
    public Prodleton() { }
    
    @Override
    public Papplication reify(final NAST origAST, final ConsCell interpNotes, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // Only checked with assertions on; a mismatch otherwise surfaces later in the
      // annotation-name comparison.
      assert(annoNames.length == annoASTs.length);
      
      // Validate the return type against the inferred type signature
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // `TypeRep.unify` lets a requested type variable match `Expr`; a concrete different type
      // raises a `SilverError` naming both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:application AST.");
      
      // Counts every child, tokens included, so an AST built with only the three nonterminal
      // children is rejected.
      if(childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:core:application expected 6 child(ren), but got " + childASTs.length + ".");
      
      // check that we have the expected annotations
      final String[] expectedAnnoNames = new String[] { };
      // With an empty expected array, any supplied annotation name makes `Arrays.equals` false and
      // raises an error listing the names found.
      if(!Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:definition:core:application expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      
      // Reify all children
      
      // Reify child e
      final Object c_e;
      try {
        // Each child is reified with the type this production expects at that position. A
        // `SilverException` is wrapped with the production name, the child name, the child count
        // of 6 and the failing index, so the error shows exactly which child failed.
        c_e = Reflection.reify(interpNotes, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "e", 6, 0, se);
      }
      
      // Reify child _G_4
      final Object c__G_4;
      try {
        // Token children are reified against their terminal types by name, since `childTypes`
        // leaves these positions null.
        c__G_4 = Reflection.reify(interpNotes, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "_G_4", 6, 1, se);
      }
      
      // Reify child es
      final Object c_es;
      try {
        c_es = Reflection.reify(interpNotes, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[2]);
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "es", 6, 2, se);
      }
      
      // Reify child _G_2
      final Object c__G_2;
      try {
        c__G_2 = Reflection.reify(interpNotes, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "_G_2", 6, 3, se);
      }
      
      // Reify child anns
      final Object c_anns;
      try {
        c_anns = Reflection.reify(interpNotes, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[4]);
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "anns", 6, 4, se);
      }
      
      // Reify child _G_0
      final Object c__G_0;
      try {
        c__G_0 = Reflection.reify(interpNotes, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (final SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "_G_0", 6, 5, se);
      }
      
      // The origin records the source AST, a true flag, the interpretation notes and the
      // reification origin type. The children are passed already reified rather than deferred.
      return new Papplication(new PoriginOriginInfo(origAST, Boolean.valueOf(true), interpNotes, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c__G_4, c_es, c__G_2, c_anns, c__G_0);
    }
    
    @Override
    public Papplication constructDirect(final Object[] c, final Object[] a) {
      int pivot = 0;
      final Object c_e = c[pivot];
      pivot += 1;
      final Object c__G_4 = c[pivot];
      pivot += 1;
      final Object c_es = c[pivot];
      pivot += 1;
      final Object c__G_2 = c[pivot];
      pivot += 1;
      final Object c_anns = c[pivot];
      pivot += 1;
      final Object c__G_0 = c[pivot];
      pivot += 1;
      pivot = 0;
      
      return new Papplication(c_e, c__G_4, c_es, c__G_2, c_anns, c__G_0);
    }

    @Override
    public String getName() {
      // Same production name as `Papplication.getName` and `Factory.toString`.
      return "silver:compiler:definition:core:application";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // A readable signature: result type first, then the six child types in position order,
      // tokens included.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:Comma_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)";
    }

    @Override
    public int getChildCount() {
      // Must agree with `getNumberOfChildren` and with the length check in `reify`.
      return 6;
    }

    @Override
    public int getAnnoCount() {
      // Zero, consistent with the empty expected-name array in `reify` and with `updateAnnos`
      // accepting only an empty array.
      return 0;
    }

    public String[] getOccursInh() {
      return Papplication.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Papplication.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return Papplication.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Papplication.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Papplication> getProdleton() {
    return Papplication.prodleton;
  }


  /**
   * Shared factory for building application nodes from positional children.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children 0 to 5 are taken positionally in constructor order. The origin comes from the
      // calling context via `makeNewConstructionOrigin(true)`, the node is not unique, and the
      // `annotations` array is not read.
      return new Papplication(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried type built from the inside out: a six-argument function constructor with no
      // named parameters is applied to `Expr`, `LParen_t`, `AppExprs`, `Comma_t`, `AnnoAppExprs`
      // and `RParen_t` in turn, and the outermost application supplies the result `Expr`.
      return
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:application";
    }
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:application";
  }

  @Override
  public NExpr duplicate(final Node redex, final ConsCell originNotes) {
    final NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; without one, it records only
    // this node. Both forms use the set-at-new origin type and the same notes.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, originNotes,Boolean.valueOf(true), originNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this,Boolean.valueOf(true), originNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
     
    // The three nonterminal children are forced and duplicated with a null redex, so only the top
    // copy records the redex. Token fields are shared with the original without being forced.
    return new Papplication(oi, this.isUnique, getChild_e().duplicate(null, originNotes), this.child__G_4, getChild_es().duplicate(null, originNotes), this.child__G_2, getChild_anns().duplicate(null, originNotes), this.child__G_0);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo newOriginInfo) {
    // A shallow copy: children are passed unforced and unduplicated, and only the origin changes.
    return new Papplication(newOriginInfo, this.isUnique, this.child_e, this.child__G_4, this.child_es, this.child__G_2, this.child_anns, this.child__G_0);
  }

  @Override
  public final TypeRep getType() {
    // Every application node reports plain `Expr`, independent of the function's actual type.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  /**
   * Fills the static equation tables. Until this runs, `getSynthesized`, `getLocal` and the child
   * rows return null entries. The `freeVars` and `errors` collection attributes are created here
   * only if no collection is present yet, then extended.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Builds `e.unparse ++ ("(" ++ (es.unparse ++ (separator ++ (anns.unparse ++ ")"))))`
          // with right-nested, deferred string appends. For example, `e` = "f", `es` = "x, y" and
          // `anns` = "z=1" give "f(x, y, z=1)".
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new StringCatter("("),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // The comma goes in only when both argument lists are non-empty. Two positional
                  // arguments and no named ones give "f(x, y)"; no positional arguments and one
                  // named gives "f(z=1)"; one of each gives "f(x, z=1)".
                  public final Object eval() { return ((Integer)context.childDecorated(Papplication.i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue() > 0 && ((Integer)context.childDecorated(Papplication.i_anns).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs)).intValue() > 0 ? new StringCatter(", ") : new StringCatter(""); }
                }),
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  context.childDecoratedSynthesizedLazy(Papplication.i_anns, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs),
                  new StringCatter(")")
                }, null); }
                })
              }, null); }
              })
            }, null); }
            })
          }, null); }
          })
          }, null);
        }
        public final NLocation getSourceLocation() {
          // Points error traces at the equation this `Lazy` implements.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 284, 2, 284, 139, 9641, 9778);
        }
      };
    
    // Copies this node's inherited `config` down to `e` unchanged.
    childInheritedAttributes[Papplication.i_e][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // The slot is keyed by the `AppExprs` index, but the value is read with the `Expr` index,
    // because `context` is this application node, which is an `Expr`.
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // Same pass-through of `config` for `anns`, keyed by the `AnnoAppExprs` index and read off
    // this node's `Expr` inheritance.
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // Copies `grammarName` to `e`; the next two equations do the same for `es` and `anns`, each
    // keyed by that child's own nonterminal index.
    childInheritedAttributes[Papplication.i_e][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // Hands this node's `env` down to `e`. `es` and `anns` receive the same environment below, so
    // names resolve alike in the function and in both argument lists.
    childInheritedAttributes[Papplication.i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // `anns` sees the same `env` as this node; `remainingFuncAnnotations` also reads that `env`
    // directly, through `contextInheritedLazy`.
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // Creates the `freeVars` collection only when absent, then replaces its base. A second call of
    // this method would overwrite the base rather than add another copy.
    if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Base value is `e.freeVars ++ (es.freeVars ++ anns.freeVars)`, using the tree-set
        // semigroup append, with the inner union deferred in a `Thunk`.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr),
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs),
              context.childDecoratedSynthesizedLazy(Papplication.i_anns, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs)
            }, null); }
          })
        }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
      }
      });
     
    // Passes `frame` through to `e`, then to `es` and `anns` below, reading this node's `Expr`
    // inheritance each time.
    childInheritedAttributes[Papplication.i_e][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // `originRules` flows unchanged to all three decorable children.
    childInheritedAttributes[Papplication.i_e][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // `compiledGrammars` is copied to all three decorable children in the same way.
    childInheritedAttributes[Papplication.i_e][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 285, 2, 285, 85, 9781, 9864);
        }
      };
    
    // `isRoot` is set to false only on `e`; `es` and `anns` get no `isRoot` equation from this
    // node.
    childInheritedAttributes[Papplication.i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return false;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 286, 2, 286, 19, 9867, 9884);
        }
      };
    
    // Input types truncated to the number of arguments given, or padded with error types.
    localAttributes[Init.silver_compiler_definition_core_Expr_sv_288_8_correctNumTypes__ON__silver_compiler_definition_core_application] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
        // Three cases on `length(t.inputTypes)` against `es.appExprSize`. With inputs [A, B, C]
        // and 2 arguments, the result is take(2) = [A, B]. With inputs [A] and 3 arguments, it is
        // [A] ++ repeat(errorType, 2). With equal counts, the list is returned unchanged. The
        // length is recomputed in each comparison rather than shared.
        return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type); }
        })
        }, null)).intValue() > ((Integer)context.childDecorated(Papplication.i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue()
        ? Ptake.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type); }
        }))
        : ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type); }
        })
        }, null)).intValue() < ((Integer)context.childDecorated(Papplication.i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue()
        ? (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type); }
      }),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        // Reached only when there are more arguments than input types, so the repeat count,
        // arguments minus inputs, is at least 1; each padding element is a fresh `PerrorType`.
        public final Object eval() { return Prepeat.invoke(new common.OriginContext(context.getNode(), null), new PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() { return ((Integer)context.childDecorated(Papplication.i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue() - ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type); }
            })
            }, null)).intValue();
 }
        }));
 }
      })
      }, null)
        : (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 288, 2, 293, 22, 9890, 10169);
    }

    };
    
    // Local `t` is the function's type: `e`'s `typerep` after applying the substitution built from
    // `e`'s `upSubst` and `typerep`. `evalForward`, `correctNumTypes`, `remainingFuncAnnotations`
    // and both error pieces all read it.
    localAttributes[Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
        // The substitution argument is produced by `Init.useUndecorated` from `e`'s `upSubst` and
        // `typerep`, evaluated eagerly here, while the type to substitute into is passed deferred.
        return PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), 
             context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr),
              silver.compiler.definition.type.Init.useUndecorated(new common.OriginContext(context.getNode(), null), context.childDecorated(Papplication.i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr), context.childDecorated(Papplication.i_e).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr))
          );
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 297, 2, 297, 62, 10275, 10335);
    }

    };
    
    // `es` receives the expected argument types reversed: `correctNumTypes` = [A, B] arrives as
    // [B, A]. The local is passed as-is rather than decorated.
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return Preverse.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_Expr_sv_288_8_correctNumTypes__ON__silver_compiler_definition_core_application));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 299, 2, 299, 48, 10398, 10444);
        }
      };
    
    // Both argument lists receive the unparsed text of `e` as `appExprApplied`; the same value is
    // given to `anns` below.
    childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(Papplication.i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 300, 2, 300, 32, 10447, 10477);
        }
      };
    
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(Papplication.i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 301, 2, 301, 34, 10480, 10512);
        }
      };
    
    // If `t` is a nonterminal type, the list is built from `annotationsForNonterminal(undecorated
    // t, env)`, mapping each signature element to a pair of its short name and type. Otherwise,
    // `t`'s own `namedTypes` list is used.
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((Boolean)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application)
        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue() ? new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
  new NodeFactory<NPair>() {
    @Override
    public final NPair invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return new Ppair(false,
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Each signature element is decorated against this node's context with no inherited
          // attributes, purely to read its synthesized `elementShortName`.
          return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement);
        }
      }), 
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The element's `typerep` is copied through `attrAccessCopy` on the lambda's origin
          // context before being stored as the pair's second value.
          return originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
        }
      }));
    }
    @Override
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")));
    }
    
    @Override
    public final String toString() {
      return "lambda at silver:compiler:definition:core:Expr.sv:305:6";
    }
  },
  new Thunk<Object>(new Thunk.Evaluable<Object>() {
    // `t` is undecorated before the lookup, and `env` comes from this node's own inherited `env`,
    // not from a child.
    public final Object eval() { return PannotationsForNonterminal.invoke(new common.OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application), new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)); }
  }) }, null) :
      (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application)
        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 302, 2, 307, 22, 10515, 10721);
        }
      };
    
    childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Reads back the `remainingFuncAnnotations` value just given to `anns`, so at this level
          // `funcAnnotations` and `remainingFuncAnnotations` are the same list.
          return context.childDecorated(Papplication.i_anns).inherited(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 308, 2, 308, 55, 10724, 10777);
        }
      };
    
    // The `errors` collection is created only if absent. This piece and the next one are added
    // with `addPiece`, so both contribute alongside any other pieces.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
                @Override
                public final Object eval(final DecoratedNode context) {
                  final common.OriginContext originCtx = context.originCtx;
                  // No arity error when `t` is not applicable. Otherwise, inputs greater than
                  // arguments (for example, 3 against 2) gives one "Too few arguments provided to
                  // function 'f'" error, attached to the origin of `es`. Equal counts give no
                  // error.
                  return !((Boolean)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application)
        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type)).booleanValue() ? ConsCell.nil
                  : ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type); }
                  })
                  }, null)).intValue() > ((Integer)context.childDecorated(Papplication.i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(Papplication.i_es), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                      new StringCatter("Too few arguments provided to function '"),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                        context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                        new StringCatter("'")
                      }, null); }
                      })
                    }, null); }
                    })); }
                  }), ConsCell.nil)
                  : ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type); }
                  })
                  }, null)).intValue() < ((Integer)context.childDecorated(Papplication.i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)).intValue()
                  // Too many arguments is only reported when the output type is not a dispatch type.
                  && ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    // The match examines `t`'s `outputType`, copied through `attrAccessCopy` and
                    // then decorated with no inherited attributes.
                    final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                      public final NType eval() { return new common.OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)); }
                    });
                    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        // Fallback when no dispatch type is found: it yields true, so the "too
                        // many" error is reported.
                        final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() { return (Boolean)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:315:53\n"))); }
                                });
                                return true;
                              }
                            }).eval();
                          }
                        });
                        return new PatternLazy<DecoratedNode, Boolean>() {
                          @Override
                          public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Walks the output type and then each forward in turn. Reaching a
                            // `PdispatchType` yields false, suppressing the error. A node with no
                            // forward ends the walk through the fallback.
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              if (scrutineeNode instanceof PdispatchType) {
                                new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                                  public final NNamedSignature eval() { return (NNamedSignature)scrutinee.childAsIs(0); }
                                });
                                return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() { return (Boolean)matchFail.eval(); }
                                    });
                                    return false;
                                  }
                                }).eval();
                              }
                              // An output type that forwards to a dispatch type is still found,
                              // because the loop follows `forward()` until a node without a
                              // forward.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return (Boolean)matchFail.eval();
                              }
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                      }
                    }).eval();
                  }
                }).eval()).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    // Built only when arguments outnumber input types and the output type is not a
                    // dispatch type. The message names `e` by its unparse, for example "Too many
                    // arguments provided to function 'f'", and is attached to `es`.
                    public final Object eval() { return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(Papplication.i_es), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                      new StringCatter("Too many arguments provided to function '"),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                        context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                        new StringCatter("'")
                      }, null); }
                      })
                    }, null); }
                    })); }
                  }), ConsCell.nil) : ConsCell.nil;  }
                    public final NLocation getSourceLocation() {
                      // Location of the arity-check equation; every branch of this piece returns
                      // either an empty list or a single error.
                      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 310, 2, 317, 12, 10783, 11197);
                    }
                  });
    
    // Re-checks for the collection because the previous block might not have run first; the
    // existing collection is reused, and the missing-parameter piece is added to it.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
                @Override
                public final Object eval(final DecoratedNode context) {
                  final common.OriginContext originCtx = context.originCtx;
                  // Reported only when `t` is not a nonterminal type and `anns.missingAnnotations`
                  // is non-empty. A nonterminal function produces no missing-parameter error from
                  // this piece.
                  return !((Boolean)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_297_8_t__ON__silver_compiler_definition_core_application)
        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)).booleanValue() && !Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(Papplication.i_anns, Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    // Attached to the origin of `anns`. With missing pairs ("x", T) and ("y", U),
                    // the message is "Missing named parameters for function 'f': x, y", built by
                    // mapping `fst` over the list and joining with ", ".
                    public final Object eval() { return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(Papplication.i_anns), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                      new StringCatter("Missing named parameters for function '"),
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                        context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          new StringCatter("': "),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return Pimplode.invoke(new common.OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                              silver.core.Init.global_fst,
                              context.childDecoratedSynthesizedLazy(Papplication.i_anns, Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs)
                            }, null); }
                            })); }
                          })
                        }, null); }
                        })
                      }, null); }
                      })
                    }, null); }
                    })); }
                  }), ConsCell.nil) : ConsCell.nil;  }
                    public final NLocation getSourceLocation() {
                      // Location of the missing-parameter equation for error traces.
                      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 319, 2, 322, 60, 11201, 11433);
                    }
                  });
    
  }

}
