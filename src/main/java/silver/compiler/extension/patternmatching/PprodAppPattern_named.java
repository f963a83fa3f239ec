/*
 * Represents a pattern that applies a named production to a positional pattern list and a named
 * pattern list, written as the name, "(", the positional list, a comma, the named list and ")".
 * Its six children are held as possibly-lazy objects; the typed getters force a child on first
 * access and store the forced value back in its field. The static tables are shared by all
 * instances and are filled by initProductionAttributeDefinitions; each equation reads one
 * instance's children and inherited values through the DecoratedNode it is given. Those equations
 * produce unparse text, an arity error, pattern-variable bindings and the sub-pattern lists, and
 * several of them depend on looking up the production name in child 0. Prodleton rebuilds
 * instances from ASTs or child arrays, and Factory builds them from an origin context.
 */
package silver.compiler.extension.patternmatching;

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

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Has no forward, so every attribute of this pattern comes from the equations installed in the
 * static tables below or from inherited values.
 */
public final class PprodAppPattern_named extends NPattern {
/**
 * Child slot indices. They match the constructor parameter order, the order of childNames and
 * childTypes, and the case numbers in the getChild, getChildLazy, getNameOfChild and
 * isChildDecorable switches, so all of these must change together.
 */
public static final int i_prod = 0;
public static final int i__G_4 = 1;
public static final int i_ps = 2;
public static final int i__G_2 = 3;
public static final int i_nps = 4;
public static final int i__G_0 = 5;
/**
 * Child names in slot order; Prodleton.getChildNames returns this array for runtime reflection.
 */
public static final String[] childNames = new String[]{"prod", "_G_4", "ps", "_G_2", "nps", "_G_0"};
/**
 * Declared nonterminal type names in slot order. The token slots 1, 3 and 5 hold null here,
 * although reify still reifies them against their terminal types.
 */
public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName", null, "silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:extension:patternmatching:NamedPatternList", null};
/**
 * Count of local attributes on this production, taken from Init; it sizes every per-local table
 * below, and a key passed to the local accessors must fall below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_prodAppPattern_named;
/**
 * Local attribute names indexed by local key, returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of the Pattern nonterminal. A slot stays null unless
 * initProductionAttributeDefinitions installs an equation for it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
/**
 * Outer index is the child slot. Only the nonterminal children get inner arrays in the static
 * block below, so entries 1, 3 and 5 stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
// Each inner array is sized by the attribute count of that child's nonterminal, so it can be
// indexed by that nonterminal's inherited-attribute keys.
childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NPatternList.num_inh_attrs];
childInheritedAttributes[4] = new Lazy[NNamedPatternList.num_inh_attrs];
}
/**
 * Per-local tables, all indexed by the same local key: decorability, equation, decoration site,
 * inherited equations and whether the local is a forward.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized for Pattern's inherited attributes. Since hasForward returns false, this table plays no
 * part in evaluation here.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for each of the six children, one entry per child slot.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a finished value or a deferred one such as a Thunk; the matching
 * getter replaces it with the forced value.
 */
private Object child_prod;
private Object child__G_4;
private Object child_ps;
private Object child__G_2;
private Object child_nps;
private Object child__G_0;
/**
 * Primary constructor; the other three constructors delegate here, supplying false for
 * isUniqueInvocation and/or null for origin.
 */
public PprodAppPattern_named(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c__G_4, final Object c_ps, final Object c__G_2, final Object c_nps, final Object c__G_0) {
super(origin, isUniqueInvocation);
this.child_prod = c_prod;
this.child__G_4 = c__G_4;
this.child_ps = c_ps;
this.child__G_2 = c__G_2;
this.child_nps = c_nps;
this.child__G_0 = c__G_0;
}
/**
 * Non-unique construction with an explicit origin.
 */
public PprodAppPattern_named(final NOriginInfo origin, final Object c_prod, final Object c__G_4, final Object c_ps, final Object c__G_2, final Object c_nps, final Object c__G_0) {
this(origin, false, c_prod, c__G_4, c_ps, c__G_2, c_nps, c__G_0);
}
/**
 * Construction without origin information.
 */
public PprodAppPattern_named(final boolean isUniqueInvocation, final Object c_prod, final Object c__G_4, final Object c_ps, final Object c__G_2, final Object c_nps, final Object c__G_0) {
this(null, isUniqueInvocation, c_prod, c__G_4, c_ps, c__G_2, c_nps, c__G_0);
}
/**
 * Plain construction: no origin and isUniqueInvocation false.
 */
public PprodAppPattern_named(final Object c_prod, final Object c__G_4, final Object c_ps, final Object c__G_2, final Object c_nps, final Object c__G_0) {
this(null, c_prod, c__G_4, c_ps, c__G_2, c_nps, c__G_0);
}
/**
 * Forces child_prod through Util.demand, casts it to NQName and caches it, so later calls skip the
 * forcing; a value of another type fails at the cast.
 */
@SuppressWarnings("unchecked")
public final NQName getChild_prod() {
final NQName result = (NQName) Util.demand(child_prod);
child_prod = result;
return result;
}
/**
 * Same force-and-cache pattern for the opening-parenthesis token.
 */
@SuppressWarnings("unchecked")
public final TLParen_t getChild__G_4() {
final TLParen_t result = (TLParen_t) Util.demand(child__G_4);
child__G_4 = result;
return result;
}
/**
 * Forces and caches the positional pattern list.
 */
@SuppressWarnings("unchecked")
public final NPatternList getChild_ps() {
final NPatternList result = (NPatternList) Util.demand(child_ps);
child_ps = result;
return result;
}
/**
 * Forces and caches the comma token between the two lists.
 */
@SuppressWarnings("unchecked")
public final TComma_t getChild__G_2() {
final TComma_t result = (TComma_t) Util.demand(child__G_2);
child__G_2 = result;
return result;
}
/**
 * Forces and caches the named pattern list.
 */
@SuppressWarnings("unchecked")
public final NNamedPatternList getChild_nps() {
final NNamedPatternList result = (NNamedPatternList) Util.demand(child_nps);
child_nps = result;
return result;
}
/**
 * Forces and caches the closing-parenthesis token.
 */
@SuppressWarnings("unchecked")
public final TRParen_t getChild__G_0() {
final TRParen_t result = (TRParen_t) Util.demand(child__G_0);
child__G_0 = result;
return result;
}
@Override
public final PprodAppPattern_named updateAnnos(final Object[] annos) {
assert (!this.isUnique);
if ((annos == null)) {
  return this;
}
assert (annos.length == 0);
return new silver.compiler.extension.patternmatching.PprodAppPattern_named(this.origin, this.child_prod, this.child__G_4, this.child_ps, this.child__G_2, this.child_nps, this.child__G_0);
}
@Override
public String getNameOfChild(final int index) {
  switch (index) {
    case 0:
    return "prod";
    case 1:
    return "_G_4";
    case 2:
    return "ps";
    case 3:
    return "_G_2";
    case 4:
    return "nps";
    case 5:
    return "_G_0";
  }
  return null;
}
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
    case 0:
    return true;
    case 1:
    return false;
    case 2:
    return true;
    case 3:
    return false;
    case 4:
    return true;
    case 5:
    return false;
  }
  return false;
}
@Override
public Object getChild(final int index) {
  switch (index) {
    case 0:
    return this.getChild_prod();
    case 1:
    return this.getChild__G_4();
    case 2:
    return this.getChild_ps();
    case 3:
    return this.getChild__G_2();
    case 4:
    return this.getChild_nps();
    case 5:
    return this.getChild__G_0();
  }
  return null;
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case 0:
    return this.child_prod;
    case 1:
    return this.child__G_4;
    case 2:
    return this.child_ps;
    case 3:
    return this.child__G_2;
    case 4:
    return this.child_nps;
    case 5:
    return this.child__G_0;
  }
  return null;
}
@Override
public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
@Override
public final int getNumberOfChildren() {
  return 6;
}
@Override
public Lazy getSynthesized(final int index) {
  return this.synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return this.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return this.childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
  return new PprodAppPattern_named(this.origin, context.childUndecoratedLazy(0), this.child__G_4, context.childUndecoratedLazy(2), this.child__G_2, context.childUndecoratedLazy(4), this.child__G_0);
}
@Override
public boolean hasForward() {
  return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:patternmatching:prodAppPattern_named erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
  return this.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
  return this.localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
  return this.localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
  return this.localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
  return this.localDecSites[key];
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
  return "silver:compiler:extension:patternmatching:prodAppPattern_named";
}
@Override
public NPattern duplicate(final Node redex, final ConsCell notes) {
NOriginInfo oi;
if (redex != null) 
  oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf (true), notes, OriginsUtil.SET_AT_NEW_OIT);
else
  oi = new PoriginOriginInfo(this, Boolean.valueOf (true), notes, OriginsUtil.SET_AT_NEW_OIT);
  // Nonterminal children are forced and duplicated recursively with no redex, so only this top
  // node records the redex. The token children are shared as they are, and the unique flag is
  // carried over.
  return new PprodAppPattern_named(oi, isUnique, ((Node)this.getChild_prod().duplicate ((Node) null, notes)), this.child__G_4, ((Node)this.getChild_ps().duplicate ((Node) null, notes)), this.child__G_2, ((Node)this.getChild_nps().duplicate ((Node) null, notes)), this.child__G_0);
}
@Override
public NPattern updateOriginInfo(final NOriginInfo oi) {
  return new PprodAppPattern_named(oi, this.isUnique, this.child_prod, this.child__G_4, this.child_ps, this.child__G_2, this.child_nps, this.child__G_0);
}
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
}
/**
 * Installs this production's equations into the shared static tables. It must run before any
 * instance is decorated, or attribute lookups find null slots.
 */
static void initProductionAttributeDefinitions() {
  // The unparse text is the name's unparse, "(", the positional list's unparse, a separator, the
  // named list's unparse and ")". The appends are nested right to left inside thunks, so each
  // piece is built only when the string is demanded.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              // The separator is ", " only when both lists have a positive count.
                              // With counts 2 and 1 it is ", "; with counts 0 and 1 it is empty,
                              // so no stray comma follows "(".
                              @Override
                              public final Object eval() { return ((Integer)context.childDecorated(2).synthesized(Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_PatternList)).intValue() > 0 && ((Integer)context.childDecorated(4).synthesized(Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList)).intValue() > 0 ? new StringCatter(", ") : new StringCatter(""); }
                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList), new StringCatter(")")}, null); }
                            })}, null); }
                      })}, null); }
                })}, null); }
          })}, null);  }
    // Returns the grammar source location that this equation is attributed to, for use in
    // diagnostics about the equation.
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(128), Integer.valueOf(2576), Integer.valueOf(2702));
    }
  };
  // Local holding the number of parameters the referenced production declares. It looks up child
  // 0's name, takes the declaration found, decorates it with no inherited attributes, reads its
  // named signature and takes the length of that signature's input elements.
  localAttributes[Init.silver_compiler_extension_patternmatching_PatternTypes_sv_76_8_parms__ON__silver_compiler_extension_patternmatching_prodAppPattern_named] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
        // Reads dcl from the lookup result unconditionally, so this local must only be demanded
        // when the lookup found a declaration; the errors equation below keeps to that.
        @Override
        public final Object eval() { return ((NNamedSignature)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }
      })}, null);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(85), Integer.valueOf(2706), Integer.valueOf(2789));
    }
  };
  // Errors is a collection attribute. The slot gets a CAerrors container only if it is still
  // empty, so adding this piece never replaces a container that already holds other pieces.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
  }
  ((CollectionAttribute)(Object) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]).addPiece(new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The && short-circuits. When the lookup finds no declarations, the count comparison, and with it
// the parms local, is never evaluated, and this piece contributes nil. Only the positional
// patterns are counted; the named list does not enter the comparison.
return (!Pnull.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() { return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup); }
})).booleanValue() && (((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)}, null)).intValue() != ((Integer)context.localAsIs(Init.silver_compiler_extension_patternmatching_PatternTypes_sv_76_8_parms__ON__silver_compiler_extension_patternmatching_prodAppPattern_named)).intValue())) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
  // Yields a one-element error list, reported at the origin of child 0. For example, with 3
  // parameters and 2 positional patterns on a name f, the message is "f has 3 parameters but 2
  // patterns were provided".
  @Override
  public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" has "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          // Converts the parms local to text for the message; the local is reused
                          // rather than recomputed.
                          @Override
                          public final Object eval() { return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_PatternTypes_sv_76_8_parms__ON__silver_compiler_extension_patternmatching_prodAppPattern_named)}, null); }
                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" parameters but "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() { return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            // Recomputes the positional pattern count by taking
                                            // the length of child 2's patternList.
                                            @Override
                                            public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)}, null); }
                                          })}, null); }
                                    }), new StringCatter(" patterns were provided")}, null); }
                              })}, null); }
                        })}, null); }
                  })}, null); }
            })}, null); }
      })); }
}), ConsCell.nil) : ConsCell.nil;  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(159), Integer.valueOf(2793), Integer.valueOf(3044));
    }
  });
  // Variables bound by this pattern: those of the positional list followed by those of the named
  // list, joined with list append in that order.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList)}, null);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(54), Integer.valueOf(3050), Integer.valueOf(3102));
    }
  };
  // The positional list sees exactly the environment this pattern receives.
  childInheritedAttributes[2][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(39), Integer.valueOf(3105), Integer.valueOf(3142));
    }
  };
  // The named list sees the environment the positional list received, followed by the variables
  // the positional list binds. For example, with env [a] and positional bindings [b, c], the named
  // list gets [a, b, c].
  childInheritedAttributes[4][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() { return context.childDecorated(2).inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList); }
      }), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList)}, null);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(57), Integer.valueOf(3145), Integer.valueOf(3200));
    }
  };
  // An application pattern is never a plain variable pattern.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(32), Integer.valueOf(3204), Integer.valueOf(3234));
    }
  };
  // With no variable, the variable name is nothing.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Pnothing.singleton;  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(38), Integer.valueOf(3237), Integer.valueOf(3273));
    }
  };
  // Exposes the positional sub-patterns as child 2's patternList.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(2).synthesized(Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(45), Integer.valueOf(3276), Integer.valueOf(3319));
    }
  };
  // Exposes the named sub-patterns as child 4's namedPatternList.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternNamedSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(4).synthesized(Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(56), Integer.valueOf(3322), Integer.valueOf(3376));
    }
  };
  // The sort key is the full name that the lookup of child 0 resolves to.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(49), Integer.valueOf(3379), Integer.valueOf(3426));
    }
  };
  // Not a primitive pattern; the bool and list flags below are likewise false.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(33), Integer.valueOf(3430), Integer.valueOf(3461));
    }
  };
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(28), Integer.valueOf(3464), Integer.valueOf(3490));
    }
  };
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(28), Integer.valueOf(3493), Integer.valueOf(3519));
    }
  };
  // When the lookup finds the name, this is the type name of the output element of the referenced
  // production's signature. Otherwise it is the empty string. The found test guards the dcl
  // access, which the parms local also relies on.
  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternTypeName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type) : new StringCatter("");  }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(98), Integer.valueOf(12), Integer.valueOf(3522), Integer.valueOf(3662));
    }
  };
}
/**
 * Runtime type information for this production, used to rebuild instances from ASTs and to
 * describe the production's shape to reflection.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PprodAppPattern_named> {
  @Override
  public PprodAppPattern_named reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
    // Unification can fail when the caller asked for a type other than Pattern; the error names
    // both types.
    if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError ("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:prodAppPattern_named AST.");
    }
    if(childASTs.length != 6) {
       throw new SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern_named expected 6 child(ren), but got " + childASTs.length + ".");
    }
    // The production has no annotations, so Arrays.equals passes only for an empty annotationNames
    // array.
    final String[] expectedAnnotationNames = new String[0];
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern_named expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_prod = null;
    Object c__G_4 = null;
    try {
      // Reifies the production name as a QName. Child ASTs are processed in slot order, so the
      // first failing child is the one reported.
      c_prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "prod", 6, 0, e);
    }
    Object c_ps = null;
    Object c__G_2 = null;
    try {
      // Reifies the opening-parenthesis token against its terminal type.
      c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "_G_4", 6, 1, e);
    }
    Object c_nps = null;
    Object c__G_0 = null;
    try {
      // Reifies the positional pattern list.
      c_ps = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[2]);
      
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "ps", 6, 2, e);
    }
    try {
      // Reifies the comma token.
      c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "_G_2", 6, 3, e);
    }
    try {
      // Reifies the named pattern list.
      c_nps = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"), childASTs[4]);
      
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "nps", 6, 4, e);
    }
    try {
      // Reifies the closing-parenthesis token.
      c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "_G_0", 6, 5, e);
    }
    // The origin records the source AST and the rules, marked as set from reification. The
    // instance is built as non-unique.
    return new PprodAppPattern_named(new PoriginOriginInfo(origAST, Boolean.valueOf (true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prod, c__G_4, c_ps, c__G_2, c_nps, c__G_0);
  }
  @Override
  public PprodAppPattern_named constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_prod = children[counter];
    counter++;
    final Object c__G_4 = children[counter];
    counter++;
    final Object c_ps = children[counter];
    counter++;
    final Object c__G_2 = children[counter];
    counter++;
    final Object c_nps = children[counter];
    counter++;
    final Object c__G_0 = children[counter];
    counter++;
    counter = 0;
    return new PprodAppPattern_named(c_prod, c__G_4, c_ps, c__G_2, c_nps, c__G_0);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:patternmatching:prodAppPattern_named";
  }
  @Override
  public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
    return NPattern.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    // Signature text: Pattern built from QName, LParen_t, PatternList, Comma_t, NamedPatternList
    // and RParen_t, in slot order.
    return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:extension:patternmatching:PatternList silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:NamedPatternList silver:compiler:definition:core:RParen_t)";
  }
  @Override
  public int getChildCount() {
    // Matches getNumberOfChildren and the six-child check in reify.
    return 6;
  }
  @Override
  public int getAnnoCount() {
    // Zero, consistent with the empty annotation list that reify expects.
    return 0;
  }
  public String[] getOccursInh() {
    // Refers to the occurs_inh table through this class.
    return PprodAppPattern_named.occurs_inh;
  }
  @Override
  public String[] getChildNames() {
    return PprodAppPattern_named.childNames;
  }
  @Override
  public String[] getChildTypes() {
    return PprodAppPattern_named.childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return PprodAppPattern_named.childInheritedAttributes;
  }
}
@Override
public RTTIManager.Prodleton<PprodAppPattern_named> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PprodAppPattern_named> prodleton = new Prodleton();
/**
 * Shared factory that builds this production from a child array.
 */
public static final NodeFactory<NPattern> factory = new Factory();
public static final class Factory extends NodeFactory<NPattern> {
  @Override
  public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PprodAppPattern_named(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);  }
  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
}
  @Override
  public final String toString() {
    // The production's full name, the same string returned by getName and Prodleton.getName.
    return "silver:compiler:extension:patternmatching:prodAppPattern_named";
  }
}
}
