/*
 * Defines the tree node for a bracketed type-parameter list: a less-than token, a TypeExprs child
 * and a greater-than token. Each instance stores its three children unforced and evaluates them on
 * first access. Only the middle child is decorated. The per-production tables are static and
 * shared by every instance. initProductionAttributeDefinitions must fill those tables before any
 * attribute is demanded. Most synthesized attributes pass through from the TypeExprs child,
 * errorsTyVars adds checks for repeated and wildcard type variables, and envBindingTyVars opens a
 * scope binding the listed variables; the nested Prodleton and Factory build instances from
 * reified ASTs or argument arrays.
 */
package silver.compiler.definition.type.syntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PbTypeList extends NBracketedTypeExprs {
  /**
   * Child slot indices. Index 1 (tl) is the only decorable child, which matches isChildDecorable
   * and the single row allocated in childInheritedAttributes.
   */
  public static final int i__G_2 = 0;
  public static final int i_tl = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = { "_G_2","tl","_G_0" };
  /**
   * The null entries belong to the two token children, which have no nonterminal type name.
   */
  public static final String[] childTypes = { null,"silver:compiler:definition:type:syntax:TypeExprs",null };
  /**
   * The count comes from Init, and it sizes every local-attribute table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_bTypeList;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Equations are indexed by attribute number on BracketedTypeExprs and filled in
   * initProductionAttributeDefinitions. A slot left null means this production defines no equation
   * for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBracketedTypeExprs.num_syn_attrs];
  /**
   * There is one row per child. Only row 1 is ever allocated, so the token children cannot receive
   * inherited equations.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBracketedTypeExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sizes tl's row to the inherited attributes of TypeExprs, so the appArgKinds equation
    // installed later has a slot to go into.
    childInheritedAttributes[1] = new Lazy[NTypeExprs.num_inh_attrs];
  }

  public static final common.RTTIManager.Prodleton<PbTypeList> prodleton = new Prodleton();
  public static final NodeFactory<NBracketedTypeExprs> factory = new Factory();

  // Constructor
  public PbTypeList(final NOriginInfo origin, boolean isUniqueInvocation, final Object c__G_2, final Object c_tl, final Object c__G_0) {
    // Each child may be a thunk or a value. It is stored as given and forced later by the matching
    // getter.
    super(origin, isUniqueInvocation);
    this.child__G_2 = c__G_2;
    this.child_tl = c_tl;
    this.child__G_0 = c__G_0;
  }
  public PbTypeList(final NOriginInfo origin, final Object c__G_2, final Object c_tl, final Object c__G_0) {
    // Convenience form that marks the node as not unique.
    this(origin, false, c__G_2, c_tl, c__G_0);
  }
  public PbTypeList(boolean isUniqueInvocation, final Object c__G_2, final Object c_tl, final Object c__G_0) {
    // Convenience form that records no origin information.
    this(null, isUniqueInvocation, c__G_2, c_tl, c__G_0);
  }
  public PbTypeList(final Object c__G_2, final Object c_tl, final Object c__G_0) {
    this(null, c__G_2, c_tl, c__G_0);
  }

  // Child accessor
  private Object child__G_2;
  public final TLT_t getChild__G_2() {
    // Forces the stored child and writes the result back, so later calls and getChildLazy see the
    // evaluated value. A child of the wrong type fails at the cast.
    final TLT_t result = (TLT_t)Util.demand(child__G_2);
    child__G_2 = result;
    return result;
  }
  private Object child_tl;
  public final NTypeExprs getChild_tl() {
    // Same force-and-cache pattern, for the decorable TypeExprs child.
    final NTypeExprs result = (NTypeExprs)Util.demand(child_tl);
    child_tl = result;
    return result;
  }
  private Object child__G_0;
  public final TGT_t getChild__G_0() {
    final TGT_t result = (TGT_t)Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }

  public final PbTypeList updateAnnos(Object[] annos) {
    // Only non-unique nodes may be rebuilt this way. A null array returns this node unchanged;
    // otherwise the array must be empty, because the production has no annotations, and a fresh
    // copy with the same origin and unforced children is returned.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PbTypeList(origin, child__G_2, child_tl, child__G_0);
  }

  // Node info getters for children
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "_G_2";
    case 1: return "tl";
    case 2: return "_G_0";
    default: return null;
    }
  }
  /**
   * Only tl is decorable, and any index outside 0 to 2 also answers false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return true;
    case 2: return false;
    default: return false;
    }
  }

  // Access children in a general manner
  public Object getChild(final int index) {
    switch (index) {
    // Goes through the getters, so the returned child is forced and cached.
    case 0: return getChild__G_2();
    case 1: return getChild_tl();
    case 2: return getChild__G_0();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the stored values without forcing them, so the result may still be a thunk.
    case 0: return child__G_2;
    case 1: return child_tl;
    case 2: return child__G_0;
    default: return null;
    }
  }

  // Decoration sites for children
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, valid or not, yields null.
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    // May return null for an attribute this production leaves undefined.
    return synthesizedAttributes[index];
  }

  // Access inherited attribute values in a general manner
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from a decorated one. The token children are reused as stored,
    // while tl comes from the context's undecorated view of child 1.
    return new PbTypeList(origin, child__G_2, context.childUndecoratedLazy(1), child__G_0);
  }

  // Does not have forward
  public boolean hasForward() {
    // The production never forwards, so evalForward is only reached through an inconsistency and
    // throws.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  // Access inherited attributes for a forward
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  // Access a local attribute value in a general manner
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    return "silver:compiler:definition:type:syntax:bTypeList";
  }

  public NBracketedTypeExprs duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      // With a redex, the new origin records both this node and the redex, with notes attached to
      // each. Otherwise only this node is recorded as the origin.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only tl is copied recursively, with no redex; the token children are shared as stored. The
    // node keeps its uniqueness flag.
    return new PbTypeList(oi, isUnique, child__G_2, getChild_tl().duplicate(null, notes), child__G_0);
  }

  public NBracketedTypeExprs updateOriginInfo(final NOriginInfo oi) {
    // Replaces only the origin and keeps the same unforced children and uniqueness.
    return new PbTypeList(oi, isUnique, child__G_2, child_tl, child__G_0);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs");
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PbTypeList> {
    // Reification implementation
    public PbTypeList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Every annotation name needs a matching AST.
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs");
      // The requested result type must unify with BracketedTypeExprs, or reification stops with a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:bTypeList AST.");

      // The child count must be exactly 3. The annotation list must equal the empty list, since
      // any annotation is rejected.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:type:syntax:bTypeList expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:bTypeList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c__G_2 = null;
      // Each child is reified at its declared type. A failure is rethrown with the production
      // name, child name, child count and child index; for example, a bad middle child reports
      // "tl", 3 and 1.
      try {
        c__G_2 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "_G_2", 3, 0, e);
      }
      Object c_tl = null;
      try {
        c_tl = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "tl", 3, 1, e);
      }
      Object c__G_0 = null;
      try {
        c__G_0 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GT_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:bTypeList", "_G_0", 3, 2, e);
      }
      // The new node's origin points at the source AST and is tagged as coming from reification.
      return new PbTypeList(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c_tl, c__G_0);
    }

    @Override
    public PbTypeList constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read in positional order 0, 1, 2, and annos is never read because the
      // production has none.
      final Object c__G_2 = children[counter]; counter++;
      final Object c_tl = children[counter]; counter++;
      final Object c__G_0 = children[counter]; counter++;

      counter = 0;
      return new PbTypeList(c__G_2, c_tl, c__G_0);
    }

    public String getName() {
      return "silver:compiler:definition:type:syntax:bTypeList";
    }

    @Override
    public RTTIManager.Nonterminalton<NBracketedTypeExprs> getNonterminalton() {
      return NBracketedTypeExprs.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text in the order LT_t, TypeExprs, GT_t, which matches childNames and the child
      // indices.
      return "(silver:compiler:definition:type:syntax:BracketedTypeExprs ::= silver:compiler:definition:core:LT_t silver:compiler:definition:type:syntax:TypeExprs silver:compiler:definition:core:GT_t)";
    }

    @Override
    public final int getChildCount() { return 3; }
    @Override
    public final int getAnnoCount() { return 0; }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PbTypeList> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NBracketedTypeExprs> {
    public final NBracketedTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children from positions 0 to 2 and ignores annotations. The origin comes from
      // originCtx, and the node is always created non-unique.
      return new PbTypeList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type: a three-argument function type applied in turn to LT_t, TypeExprs and GT_t,
      // then to BracketedTypeExprs as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:LT_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:compiler:definition:core:GT_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:syntax:bTypeList";
    }
  }

  /**
   * Installs every equation into the static tables. Each Lazy is evaluated later against the
   * decorated node whose attribute is demanded, and it reads children and inherited values through
   * that context.
   */
  static void initProductionAttributeDefinitions() {
    {
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // Computes "<" ++ (tl.unparse ++ ">") with String Semigroup append. The inner append
            // is a thunk, so tl's unparse is only computed once the string is forced; a child
            // unparse of "a, b" gives "<a, b>".
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("<"), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs), new StringCatter(">") }, null);
              }
            }) }, null);
          }
        }
        public final NLocation getSourceLocation() {
          // Reports the source span of the defining equation, for diagnostics.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 471, 2, 471, 41, 17136, 17175);
        }
      };
    }
    {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // types is passed up unchanged from the decorated tl child.
            return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs);
          }
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 473, 2, 473, 23, 17179, 17200);
        }
      };
    }
    {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // missingCount is likewise taken straight from tl.
            return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs);
          }
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 474, 2, 474, 37, 17203, 17238);
        }
      };
    }
    {
      synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // freeVariables is likewise taken straight from tl.
            return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs);
          }
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 476, 2, 476, 39, 17242, 17279);
        }
      };
    }
    // errorsTyVars is a collection attribute. Its slot is created once if still empty, and each
    // piece below is added to that one collection.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new CAerrorsTyVars(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
    }
    {
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs]).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // Yields one error when tl's lexical type variable list is longer than its
            // deduplicated form, using nub with string equality. For a, b, a the lengths are 3 and
            // 2, so the error appears; for a, b both are 2 and nil results. The error itself is a
            // thunk.
            return (((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs) }, null)).intValue() != ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs));
              }
            }) }, null)).intValue()) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The error is positioned using the origin of this decorated node.
                return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Type parameter list repeats type variable names"));
              }
            }), ConsCell.nil) : ConsCell.nil;
          }
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 478, 2, 481, 12, 17285, 17477);
        }
      });
    }
    // The same guard is repeated, so the collection exists whichever piece is installed first.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new CAerrorsTyVars(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
    }
    {
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs]).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // Any positive missingCount from tl yields a single error, regardless of the count: 2
            // gives one error and 0 gives nil.
            return (((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs)).intValue() > 0) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Type parameter list cannot contain _"));
              }
            }), ConsCell.nil) : ConsCell.nil;
          }
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 482, 2, 485, 12, 17480, 17609);
        }
      });
    }
    {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // Opens a new scope over the inherited initialEnv. Its bindings come from
            // addNewLexicalTyVars applied to the grammar name and to tl's kinds and variable
            // names, and they are computed lazily through the thunk.
            return new PnewScopeEnv(false, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return PaddNewLexicalTyVars.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExprs), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs));
              }
            }), context.contextInheritedLazy(Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs));
          }
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 487, 2, 490, 22, 17613, 17766);
        }
      };
    }
    {
      childInheritedAttributes[1][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // The appArgKinds received by this node is passed unchanged to tl.
            return context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
          }
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 492, 2, 492, 35, 17770, 17803);
        }
      };
    }
  }
}
