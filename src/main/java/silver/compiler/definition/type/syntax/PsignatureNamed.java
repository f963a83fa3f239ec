/*
 * Represents a signature of the form lhs ::= positional types ; named types as a tree node with
 * five children: a SignatureLHS, a TCCEQ_t terminal, a TypeExprs list, a TSemi_t terminal and a
 * NamedTypeExprs list. The attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables with lazy evaluators for the unparse text,
 * a sorted list of parameter names, the function type built from the children and a collection of
 * errors. The getters then look these evaluators up by index when a decorated node demands them.
 * Children are stored unforced and cached once forced. Nodes come from the constructors, from
 * Factory (an argument array) or from Prodleton (reification of an AST, with type and arity
 * checks).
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psort;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Has no forward, since hasForward returns false. Every synthesized attribute this node answers
 * must therefore come from its own equations or from the errors collection. A slot left null in
 * synthesizedAttributes has no equation here.
 */
@SuppressWarnings("unused")
public final class PsignatureNamed extends NSignature
 {
  /**
   * Child positions used by every index-based accessor below. The two terminals sit at 1 and 3,
   * between the three nonterminal children at 0, 2 and 4.
   */
  public static final int i_l = 0;
  public static final int i__G_3 = 1;
  public static final int i_list = 2;
  public static final int i__G_1 = 3;
  public static final int i_namedList = 4;
  /**
   * Indexed by the i_ constants. The stored fields use other names (child_eq for _G_3, child_semi
   * for _G_1), so both naming schemes must be kept in step if a child is added or moved.
   */
  public static final String[] childNames = new String[]{"l","_G_3","list","_G_1","namedList"};
  // terminal children carry no type entry
  public static final String[] childTypes = new String[] { "silver:compiler:definition:type:syntax:SignatureLHS",null,"silver:compiler:definition:type:syntax:TypeExprs",null,"silver:compiler:definition:type:syntax:NamedTypeExprs" };
  /**
   * Size of every per-local table below, taken from Init. In this class
   * initProductionAttributeDefinitions assigns only the slot for the sorted names local.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureNamed;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NSignature's attribute numbers. Entries stay null until
   * initProductionAttributeDefinitions assigns them, and getSynthesized returns them as they are,
   * so that method must have run before a node of this production is decorated.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
  /**
   * One row per child. The static block allocates only rows 0, 2 and 4, so the rows for the two
   * terminal children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static{
    // Each row is sized by that child nonterminal's own inherited-attribute count, because
    // equations for a child are stored under the child's attribute indices, not Signature's.
    childInheritedAttributes[0] = new Lazy[NSignatureLHS.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeExprs.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NNamedTypeExprs.num_inh_attrs];
  }
  
  /**
   * Each child field holds whatever a constructor received, possibly a lazy wrapper, until its
   * getter runs and replaces it with the forced value. getChildLazy returns whichever form is
   * currently stored.
   */
  private Object child_l;
  private Object child_eq;
  private Object child_list;
  private Object child_semi;
  private Object child_namedList;
  /**
   * Primary constructor. It stores the children without forcing them, so building a node costs
   * nothing until an attribute needs a child. isUnique goes to NSignature and is checked by
   * updateAnnos.
   */
  public PsignatureNamed(final NOriginInfo origin, final boolean isUnique, final Object c_l, final Object c_eq, final Object c_list, final Object c_semi, final Object c_namedList) {
    super(origin, isUnique);
    
    child_l = c_l;
    child_eq = c_eq;
    child_list = c_list;
    child_semi = c_semi;
    child_namedList = c_namedList;
  }
  /**
   * Non-unique variant. The two remaining constructors chain down to here with a null origin.
   */
  public PsignatureNamed(final NOriginInfo origin, final Object c_l, final Object c_eq, final Object c_list, final Object c_semi, final Object c_namedList) {
    this(origin, false, c_l, c_eq, c_list, c_semi, c_namedList);
  }
  public PsignatureNamed(final boolean isUnique, final Object c_l, final Object c_eq, final Object c_list, final Object c_semi, final Object c_namedList) {
    this(null, isUnique, c_l, c_eq, c_list, c_semi, c_namedList);
  }
  /**
   * Null origin and non-unique, the form Prodleton.constructDirect uses.
   */
  public PsignatureNamed(final Object c_l, final Object c_eq, final Object c_list, final Object c_semi, final Object c_namedList) {
    this(null, c_l, c_eq, c_list, c_semi, c_namedList);
  }
  /**
   * Forces the l child: the value from Util.demand is cast to NSignatureLHS and written back to
   * child_l, so later calls return the cached node. A child of the wrong type therefore shows up
   * here as a ClassCastException, not at construction.
   */
  public final NSignatureLHS getChild_l() {
    final NSignatureLHS result = (NSignatureLHS) Util.demand(child_l);
    child_l = result;
    return result;
  }
  /**
   * Same force-and-cache step for the terminal at index 1, which is stored in child_eq.
   */
  public final TCCEQ_t getChild__G_3() {
    final TCCEQ_t result = (TCCEQ_t) Util.demand(child_eq);
    child_eq = result;
    return result;
  }
  /**
   * Force-and-cache for the positional type list at index 2.
   */
  public final NTypeExprs getChild_list() {
    final NTypeExprs result = (NTypeExprs) Util.demand(child_list);
    child_list = result;
    return result;
  }
  /**
   * Force-and-cache for the terminal at index 3, which is stored in child_semi.
   */
  public final TSemi_t getChild__G_1() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  /**
   * Force-and-cache for the named type list at index 4.
   */
  public final NNamedTypeExprs getChild_namedList() {
    final NNamedTypeExprs result = (NNamedTypeExprs) Util.demand(child_namedList);
    child_namedList = result;
    return result;
  }
  
  @Override
  public final PsignatureNamed updateAnnos(final Object[] annos) {
    // Rebuilds the node with the same origin and children. The result is never unique, because the
    // chained constructor passes false. A null array means no change and returns this same
    // instance.
    assert !isUnique; // this should not be called on unique nodes
    if (annos == null)
      return this;
    assert annos.length == 0; // check for correct number of annotations (none)!
    // Children are passed in their current stored form, forced or not, so the copy shares them
    // with this node.
    return new PsignatureNamed(origin, child_l, child_eq, child_list, child_semi, child_namedList);
  }
  
  /**
   * Maps a child index to the same string found in childNames. Any index outside 0..4 yields null.
   */
  public String  getNameOfChild(final int index) {
    switch(index) {
    case i_l:
      return "l";
    case i__G_3:
      return "_G_3";
    case i_list:
      return "list";
    case i__G_1:
      return "_G_1";
    case i_namedList:
      return "namedList";
    default:
      return null;
    }
  }
  /**
   * Only the three nonterminal children can be decorated. The terminals at 1 and 3, and indices
   * out of range, give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_l:
      return true;
    case i__G_3:
      return false;
    case i_list:
      return true;
    case i__G_1:
      return false;
    case i_namedList:
      return true;
    default:
      return false;
    }
  }
  /**
   * Forces and caches the chosen child through its typed getter. An index out of range returns
   * null rather than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case i_l:
      return getChild_l();
    case i__G_3:
      return getChild__G_3();
    case i_list:
      return getChild_list();
    case i__G_1:
      return getChild__G_1();
    case i_namedList:
      return getChild_namedList();
    default:
      return null;
    }
  }
  
  /**
   * Returns the stored child without forcing it, so the result may still be an unevaluated
   * wrapper, unlike getChild.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case i_l:
      return child_l;
    case i__G_3:
      return child_eq;
    case i_list:
      return child_list;
    case i__G_1:
      return child_semi;
    case i_namedList:
      return child_namedList;
    default:
      return null;
    }
  }
  
  /**
   * No child has a decoration site in this production: every index falls through to the default
   * and yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  
  /**
   * Reads the shared table directly. A slot without an equation returns null, and an index at or
   * beyond NSignature.num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Builds an undecorated copy. The three nonterminal children are taken from the decorated
   * context in undecorated lazy form, while the terminals are reused as stored, since
   * isChildDecorable is false for them.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PsignatureNamed(origin, context.childUndecoratedLazy(0), child_eq, context.childUndecoratedLazy(2), child_semi, context.childUndecoratedLazy(4));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Not reached while hasForward returns false. A caller that tries to forward anyway gets an
   * internal error instead of a wrong tree.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:signatureNamed erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  /**
   * Returns the shared evaluator for a local. Only the names local is assigned in this class, so
   * other slots hold null.
   */
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:signatureNamed";
  }
  /**
   * Deep-copies the three nonterminal children and shares the two terminals. Each nonterminal
   * child is forced by its getter and duplicated with a null redex, so only this node records the
   * redex. The new node keeps isUnique.
   */
  public NSignature duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // A non-null redex selects origin info that records both this node and the redex; otherwise
    // only this node is recorded. Both branches pass the notes list and the SET_AT_NEW_OIT marker.
    if (redex != null)
        oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
        oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PsignatureNamed(oi, isUnique, getChild_l().duplicate(null, notes), child_eq, getChild_list().duplicate(null, notes), child_semi, getChild_namedList().duplicate(null, notes));
  }
  /**
   * Keeps the same children in their stored form and the same uniqueness; only the origin changes,
   * and no child is forced.
   */
  public NSignature updateOriginInfo(final NOriginInfo oi) {
    return new PsignatureNamed(oi, isUnique, child_l, child_eq, child_list, child_semi, child_namedList);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
  }
  
  /**
   * Fills the shared static tables with the unparse and typerep equations, the names local and
   * three errors pieces. getSynthesized and getLocal hand out exactly these entries, so this must
   * have run before nodes of this production are decorated.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is built from right-nested appends of the LHS text, " ::= ", the TypeExprs text, ";
    // " and the NamedTypeExprs text. With child texts R, A B and n::N the result is R ::= A B;
    // n::N. Each later piece is wrapped in a Thunk, so it is computed only when append demands it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 412, 2, 412, 82, 15534, 15614);
      }
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return
            (((NodeFactory<StringCatter>)new Isilver_core_Semigroup_String().getMember_append()).
                invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[] {
                    ((Object)(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS))),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return
                            (((NodeFactory<StringCatter>)new Isilver_core_Semigroup_String().getMember_append()).
                                invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Object[] {
                                    ((Object)(new StringCatter(" ::= "))),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return
                                            (((NodeFactory<StringCatter>)new Isilver_core_Semigroup_String().getMember_append()).
                                                invoke(
                                                  new OriginContext(context.getNode(), null),
                                                  new Object[] {
                                                    ((Object)(context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs))),
                                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return
                                                            ((Object)(((NodeFactory<StringCatter>)new Isilver_core_Semigroup_String().getMember_append()).
                                                                invoke(
                                                                  new OriginContext(context.getNode(), null),
                                                                  new Object[] {
                                                                    ((Object)(new StringCatter("; "))),
                                                                    ((Object)(((Object)(context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)))))
                                                                  },
                                                                  null)
                                                                ));
                                                      }
                                                    })
                                                  },
                                                  null)
                                                );
                                      }
                                    })
                                  },
                                  null)
                                );
                      }
                    })
                  },
                  null)
                );
      }
    };
    // The names local takes the first component of each pair in namedList's namedTypes and sorts
    // the results as strings. For namedTypes [(y, Y), (x, X)] the map gives [y, x] and the sort
    // gives [x, y]. typerep reads this one local twice, so the name list and the order of the
    // looked-up types always agree.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed] = new Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 414, 2, 414, 63, 15618, 15679);
      }
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The map is wrapped in a Thunk, so the unsorted list is built only when Psort demands it.
        return
            ((Object)(Psort.invoke(
                new OriginContext(context.getNode(), null),
                new Isilver_core_Ord_String(),
                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                        ((Object)(((NodeFactory<ConsCell>)new Isilver_core_Functor_List().getMember_map()).
                            invoke(
                              new OriginContext(context.getNode(), null),
                              new Object[] {
                                silver.core.Init.global_fst,
                                ((Object)(context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)))
                              },
                              null)
                            ));
                  }
                })
              )));
      }
    };
    // typerep applies appTypes to a function type and an argument list. The function type's arity
    // counts positional plus missing types, and its names are the sorted local. The arguments are
    // the positional types, then the named types in sorted-name order, then the LHS type if the
    // LHS has one.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 415, 2, 420, 64, 15682, 15932);
      }
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return
            (((NodeFactory<NType>)silver.compiler.definition.type.Init.global_appTypes.eval()).
                invoke(
                  new OriginContext(context.getNode(), null),
                  new Object[] {
                    ((Object)(new PfunctionType(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new Thunk(new Thunk.Evaluable() {
                          // The arity is the length of child 2's types plus child 2's
                          // missingCount. For two written types and one missing, 2 + 1 = 3. Named
                          // parameters do not enter this sum; they reach the function type only
                          // through the names list.
                          public final Object eval() {
                            return
                                ((Object)(Integer.valueOf(((Integer)((NodeFactory<Integer>)new Isilver_core_Length_List_a0().getMember_length()).
                                    invoke(
                                      new OriginContext(context.getNode(), null),
                                      new Object[] {
                                        ((Object)(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)))
                                      },
                                      null)
                                    ).intValue() + ((Integer)(context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs))).intValue())));
                          }
                        }),
                        ((Object)(context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed)))
                      ))),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return
                            ((Object)(((NodeFactory<ConsCell>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).
                                invoke(
                                  new OriginContext(context.getNode(), null),
                                  new Object[] {
                                    ((Object)(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs))),
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      // Inner append: the named types come first, then the list
                                      // holding at most the LHS type. Both operands are thunks,
                                      // evaluated only when the append needs them.
                                      public final Object eval() {
                                        return
                                            ((Object)(((NodeFactory<ConsCell>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).
                                                invoke(
                                                  new OriginContext(context.getNode(), null),
                                                  new Object[] {
                                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      // For each sorted name, this looks the name up in
                                                      // namedTypes and unwraps the Maybe with fromJust.
                                                      // Each name was itself taken from namedTypes, so the
                                                      // lookup has an entry to find.
                                                      public final Object eval() {
                                                        return
                                                            ((Object)(((NodeFactory<ConsCell>)new Isilver_core_Functor_List().getMember_map()).
                                                                invoke(
                                                                  new OriginContext(context.getNode(), null),
                                                                  new Object[] {
                                                                    new NodeFactory<NType>() {
                                                                      // Lambda applied to each lookup result: it reads the
                                                                      // Maybe's fromJust attribute and passes the
                                                                      // resulting Type through attrAccessCopy of the
                                                                      // origin context it is given.
                                                                      public final NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNonterminalAnnotations) {
                                                                        return
                                                                            originCtx.attrAccessCopy(((NType)(((NMaybe)(Util.demandIndex(args, 0))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))));
                                                                      }
                                                                      public final TypeRep getType() {
                                                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("silver:compiler:definition:type:Type"))),new BaseTypeRep("silver:compiler:definition:type:Type"));
                                                                      }
                                                                      public final String toString() {
                                                                        return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:419:10";
                                                                      }
                                                                    },
                                                                    ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return
                                                                            ((Object)(((NodeFactory<ConsCell>)new Isilver_core_Functor_List().getMember_map()).
                                                                                invoke(
                                                                                  new OriginContext(context.getNode(), null),
                                                                                  new Object[] {
                                                                                    ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        return
                                                                                            ((NodeFactory<NMaybe>)Plookup.getFactory(new Isilver_core_Eq_String())).
                                                                                                invokePartial(
                                                                                                  new int[] {1},
                                                                                                  new Object[] {
                                                                                                    ((Object)(((Object)(context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)))))
                                                                                                  }
                                                                                                );
                                                                                      }
                                                                                    }))),
                                                                                    ((Object)(context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed)))
                                                                                  },
                                                                                  null)
                                                                                ));
                                                                      }
                                                                    })))
                                                                  },
                                                                  null)
                                                                ));
                                                      }
                                                    }),
                                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      // Result part: a one-element list holding the LHS
                                                      // type when maybeType is just, and an empty list
                                                      // when it is nothing.
                                                      public final Object eval() {
                                                        final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                          public final NMaybe eval() {
                                                            // The scrutinee is child 0's maybeType, read only
                                                            // when the match below runs.
                                                            return (NMaybe) context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS);
                                                          }
                                                        });
                                                        // Shared failure path for the match. It is reached
                                                        // only if maybeType is neither just nor nothing, and
                                                        // it raises an error that names the match site.
                                                        final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            return ((Object)(Perror.invoke(
                                                                new OriginContext(context.getNode(), null),
                                                                new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:420:6\n")
                                                                )));
                                                          }
                                                        });
                                                        return
                                                            ((Object)((//begin match
                                                            new PatternLazy<NMaybe, Object>() {
                                                              @SuppressWarnings("unchecked")
                                                              public Object eval(DecoratedNode context, final NMaybe scrutineeIter) {
                                                                NMaybe scrutineeNode = (NMaybe)scrutineeIter;
                                                                // The just case builds [t], where t reads the
                                                                // wrapped Type lazily, so building the list does not
                                                                // force the type itself.
                                                                if ((scrutineeNode instanceof Pjust)) {
                                                                  final Thunk<NType> pvT = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                                    public final NType eval() {
                                                                      return (NType) ((Pjust) scrutineeNode).getChild__G_0();
                                                                    }
                                                                  });
                                                                    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return ((Object)(matchFail.eval()));
                                                                          }
                                                                        });
                                                                          return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              final Thunk<NType> t = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                                                public final NType eval() {
                                                                                  return (NType) pvT.eval();
                                                                                }
                                                                              });
                                                                                return ((Object)(new ConsCell(t, ConsCell.nil)));
                                                                            }
                                                                          }).eval();
                                                                      }
                                                                    }).eval();
                                                                  }
                                                                  // The nothing case adds no result type, so the
                                                                  // argument list ends with the named types.
                                                                  if ((scrutineeNode instanceof Pnothing)) {
                                                                    return ((Object)(ConsCell.nil));
                                                                  }
                                                                return ((Object)(matchFail.eval()));
                                                                }
                                                              }.eval(context, (NMaybe) matchExpr.eval()) //end match
                                                            )));
                                                      }
                                                    })
                                                  },
                                                  null)
                                                ));
                                      }
                                    })
                                  },
                                  null)
                                ));
                      }
                    })
                  },
                  null)
                );
      }
    };
        // errors is a collection attribute: whichever piece is added first creates the CAerrors
        // holder, which is why the same null check comes before each addPiece. This first piece
        // contributes child 2's errorsKindStar.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 422, 2, 422, 36, 15938, 15972);
      }
      // Child 2 is decorated through the context, and its errorsKindStar list is returned
      // unchanged as this piece.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)(context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs)));
      }
    });
    // The second piece adds child 4's errorsKindStar, so kind errors from both type lists gather
    // in one Signature errors value.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 423, 2, 423, 41, 15975, 16014);
      }
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)(context.childDecorated(4).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)));
      }
    });
    // The third piece is the missing-argument check whose result is computed below.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(new Lazy() {
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 424, 2, 427, 12, 16017, 16178);
      }
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Only missingCount is tested. A value above zero gives a one-element list holding the
        // error, and zero gives nil. The error is built lazily and attributed to the origin of the
        // namedList child.
        return
            (((Integer)(context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs))).intValue() > 0 ?
                new ConsCell(
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((Object)(PerrFromOrigin.invoke(
                            new OriginContext(context.getNode(), null),
                            context.childDecoratedLazy(4),
                            new StringCatter("Named parameters cannot be present when argument types are missing")
                            )));
                      }
                    }),
                    ConsCell.nil) : ((ConsCell)(ConsCell.nil)));
      }
    });
  }
  
  /**
   * Runtime type information for this production, used to rebuild nodes from an AST and to
   * describe the production's children and type.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PsignatureNamed> {
    /**
     * Checks, in this order, that the requested type unifies with Signature, that there are
     * exactly five children and that no annotations are given, throwing SilverError otherwise. It
     * then reifies each child against its declared type.
     */
    public PsignatureNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annoNames, final NAST[] annos) {
      assert annoNames.length == annos.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureNamed AST.");
      if(children.length != 5)
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected 5 child(ren), but got " + children.length + ".");
      // No annotations are declared, so annoNames must be an empty array to pass Arrays.equals.
      String[] expectedAnnoNames = new String[]{  };
      if(!Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
        // Children are reified in order, and the first failure stops reification. A child failure
        // is rethrown as ChildReifyTraceException carrying the production name, the child name,
        // the count 5 and the child index.
        Object  c_l = null;
      try {
        c_l =
                (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), children[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "l", 5, 0, e ); } 
      Object  c_eq = null;
      try {
        c_eq =
                (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), children[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_3", 5, 1, e ); } 
      Object  c_list = null;
      try {
        c_list =
                (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), children[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "list", 5, 2, e ); } 
      Object  c_semi = null;
      try {
        c_semi =
                (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[3]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_1", 5, 3, e ); } 
      Object  c_namedList = null;
      try {
        c_namedList =
                (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), children[4]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "namedList", 5, 4, e ); } 
      // The reified node's origin records the source AST and the rules and is marked as set by
      // reification.
      return new PsignatureNamed(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_eq, c_list, c_semi, c_namedList);
    }
    
    /**
     * Takes the children by position from index 0 to 4 without checking their types. The
     * annotations are ignored, and the node gets a null origin and is not unique. An array shorter
     * than five throws ArrayIndexOutOfBoundsException.
     */
    public PsignatureNamed constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object  c_l = children[counter];
      counter = counter + 1;
      Object  c_eq = children[counter];
      counter = counter + 1;
      Object  c_list = children[counter];
      counter = counter + 1;
      Object  c_semi = children[counter];
      counter = counter + 1;
      Object  c_namedList = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PsignatureNamed(c_l, c_eq, c_list, c_semi, c_namedList);
    }
    public String getName() {
      return "silver:compiler:definition:type:syntax:signatureNamed";
    }
    public RTTIManager.Nonterminalton<NSignature> getNonterminalton() {
      return NSignature.nonterminalton;
    }
    /**
     * Curried type text in declared child order. Keep it in step with childTypes and
     * Factory.getType when children change.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:Signature ::= silver:compiler:definition:type:syntax:SignatureLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:type:syntax:TypeExprs silver:compiler:definition:core:Semi_t silver:compiler:definition:type:syntax:NamedTypeExprs)";
    }
    @Override public int getChildCount() {
      return 5;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override public String[] getChildNames() {
      return childNames;
    }
    @Override public String[] getChildTypes() {
      return childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PsignatureNamed> getProdleton() {
    return prodleton; 
  }
  
  /**
   * Single instances shared by all nodes; getProdleton returns this prodleton.
   */
  public static final RTTIManager.Prodleton<PsignatureNamed> prodleton = new Prodleton();
  public static final NodeFactory<NSignature> factory = new Factory();
  
  /**
   * Function value that builds this production from an argument array.
   */
  public static final class Factory extends NodeFactory<NSignature> {
    /**
     * Children are passed unforced, in order 0..4. The origin comes from the caller's context via
     * makeNewConstructionOrigin, the node is not unique, and the annotations are ignored.
     */
    public final NSignature invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsignatureNamed(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    /**
     * A function type of arity five, built as five nested applications of the child types in order
     * and ending in Signature.
     */
    public final AppTypeRep getType() {
      return
          new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
        new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")),new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")),new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")),new BaseTypeRep("silver:compiler:definition:core:Semi_t")),new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")),new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:syntax:signatureNamed";
    }
  }
}
