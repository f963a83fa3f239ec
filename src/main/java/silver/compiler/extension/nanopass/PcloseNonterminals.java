/*
 * Models one statement that closes a list of nonterminals: four children, where index 2 is a name
 * list and the other three are tokens. Each child is stored as an Object that may still be
 * unevaluated. A getter forces it through Util.demand on first access and stores the result back.
 * The static equations read synthesized attributes of the name list (index 2) to produce this
 * node's unparse text and to add pieces to two collection attributes. Prodleton rebuilds the node
 * from an AST after checking its type, child count and annotations, and Factory builds it straight
 * from a four-element array.
 */
package silver.compiler.extension.nanopass;

import common.Util;

import silver.compiler.definition.core.TSemi_t;
import silver.core.NOriginInfo;

public final class PcloseNonterminals extends NTransformStmt {

/**
 * Child indices used by getChild, getChildLazy and getNameOfChild; the order here is the
 * constructor's argument order, so index 2 is the name list.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_ns = 2;
public static final int i__G_0 = 3;

// Constructor
public PcloseNonterminals
         (final NOriginInfo origin, final Object child__ON__silver_compiler_extension_nanopass_close, final Object child__ON__silver_compiler_extension_nanopass_nonterminals, final Object child_ns, final Object child__ON__silver_compiler_extension_nanopass_semi)
{
  // Delegates with isUnique false, keeping the given origin.
  this(origin, false, child__ON__silver_compiler_extension_nanopass_close, child__ON__silver_compiler_extension_nanopass_nonterminals, child_ns, child__ON__silver_compiler_extension_nanopass_semi);
}
public PcloseNonterminals
     (final NOriginInfo origin, final boolean isUnique, final Object child__ON__silver_compiler_extension_nanopass_close, final Object child__ON__silver_compiler_extension_nanopass_nonterminals, final Object child_ns, final Object child__ON__silver_compiler_extension_nanopass_semi)
{
  // The uniqueness flag goes to NTransformStmt; updateAnnos asserts it is false, so a unique node
  // must not be copied that way.
  super(isUnique);
  this.child__ON__silver_compiler_extension_nanopass_close = child__ON__silver_compiler_extension_nanopass_close;
  this.child__ON__silver_compiler_extension_nanopass_nonterminals = child__ON__silver_compiler_extension_nanopass_nonterminals;
  this.child_ns = child_ns;
  this.child__ON__silver_compiler_extension_nanopass_semi = child__ON__silver_compiler_extension_nanopass_semi;
}
public PcloseNonterminals
     (final boolean isUnique, final Object child__ON__silver_compiler_extension_nanopass_close, final Object child__ON__silver_compiler_extension_nanopass_nonterminals, final Object child_ns, final Object child__ON__silver_compiler_extension_nanopass_semi)
{
  // Builds with a null origin.
  this(null, isUnique, child__ON__silver_compiler_extension_nanopass_close, child__ON__silver_compiler_extension_nanopass_nonterminals, child_ns, child__ON__silver_compiler_extension_nanopass_semi);
}
public PcloseNonterminals
     (final Object child__ON__silver_compiler_extension_nanopass_close, final Object child__ON__silver_compiler_extension_nanopass_nonterminals, final Object child_ns, final Object child__ON__silver_compiler_extension_nanopass_semi)
{
  // Builds with a null origin and isUnique false, which is what updateAnnos, reify,
  // constructDirect and Factory use.
  this(null, false, child__ON__silver_compiler_extension_nanopass_close, child__ON__silver_compiler_extension_nanopass_nonterminals, child_ns, child__ON__silver_compiler_extension_nanopass_semi);
}

// Children
private Object child__ON__silver_compiler_extension_nanopass_close;
/**
 * Forces the stored child and writes the result back, so later calls and getChildLazy see the
 * evaluated token instead of a thunk; the cast fails with ClassCastException if the forced value
 * is of another type.
 */
public final TClose_t getChild__G_3() {
  TClose_t forward = (TClose_t) Util.demand(child__ON__silver_compiler_extension_nanopass_close);
  child__ON__silver_compiler_extension_nanopass_close = forward;
  return forward;
}
private Object child__ON__silver_compiler_extension_nanopass_nonterminals;
/**
 * Same force-and-cache pattern as getChild__G_3, for the child at index 1.
 */
public final TNonterminals_t getChild__G_2() {
  TNonterminals_t forward = (TNonterminals_t) Util.demand(child__ON__silver_compiler_extension_nanopass_nonterminals);
  child__ON__silver_compiler_extension_nanopass_nonterminals = forward;
  return forward;
}
private Object child_ns;
/**
 * Forces and caches the name-list child, the only child whose type is a nonterminal here.
 */
public final NNtNames getChild_ns() {
  NNtNames forward = (NNtNames) Util.demand(child_ns);
  child_ns = forward;
  return forward;
}
private Object child__ON__silver_compiler_extension_nanopass_semi;
/**
 * Same force-and-cache pattern, for the semicolon token at index 3.
 */
public final TSemi_t getChild__G_0() {
  TSemi_t forward = (TSemi_t) Util.demand(child__ON__silver_compiler_extension_nanopass_semi);
  child__ON__silver_compiler_extension_nanopass_semi = forward;
  return forward;
}

// Abstract methods
@Override
public final PcloseNonterminals updateAnnos(final Object[] anns) {
  // This production declares no annotations, so a non-null array must be empty; the copy keeps the
  // current child fields, forced or not, but passes no origin.
  assert(!isUnique);
  if (anns == null) return this;
  assert(anns.length == 0);
  return new PcloseNonterminals(this.child__ON__silver_compiler_extension_nanopass_close, this.child__ON__silver_compiler_extension_nanopass_nonterminals, this.child_ns, this.child__ON__silver_compiler_extension_nanopass_semi);
}

// Child Access
@Override public final String getNameOfChild(final int i) {
  // Names follow the same order as childNames; indices outside 0 to 3 yield null instead of
  // throwing.
  switch(i) {
    case 0: return "_G_3";
    case 1: return "_G_2";
    case 2: return "ns";
    case 3: return "_G_0";
    default: return null;
  }
}
/**
 * Only index 2 is decorable, which matches childTypes naming a nonterminal only at index 2 and the
 * static block allocating inherited-attribute slots only for that row.
 */
@Override public final boolean isChildDecorable(final int i) {
  switch(i) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
  }
}
/**
 * Forces the requested child through its getter, so a first call may evaluate a thunk; an unknown
 * index gives null.
 */
@Override public final Object getChild(final int i) {
  switch(i) {
    case 0: return this.getChild__G_3();
    case 1: return this.getChild__G_2();
    case 2: return this.getChild_ns();
    case 3: return this.getChild__G_0();
    default: return null;
  }
}
/**
 * Returns the raw field without forcing, which is a thunk if the child was never demanded and the
 * cached value otherwise.
 */
@Override public final Object getChildLazy(final int i) {
  switch(i) {
    case 0: return this.child__ON__silver_compiler_extension_nanopass_close;
    case 1: return this.child__ON__silver_compiler_extension_nanopass_nonterminals;
    case 2: return this.child_ns;
    case 3: return this.child__ON__silver_compiler_extension_nanopass_semi;
    default: return null;
  }
}
/**
 * No child has a decoration site here, so every index gives null.
 */
@Override public final common.Lazy getChildDecSite(final int i) {
  switch(i) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 4;
}

// Attribute access
@Override public final common.Lazy getSynthesized(final int i) {
  // All three attribute tables are static and shared by every instance of this production; an
  // out-of-range index throws ArrayIndexOutOfBoundsException.
  return synthesizedAttributes[i];
}
@Override public final common.Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}
/**
 * Rows 0, 1 and 3 stay null because only row 2 is allocated in the static block.
 */
@Override public final common.Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}

// Construction support
@Override
public final common.Node evalUndecorate(final common.DecoratedNode context) {
{
  // Only the decorable child is replaced by its undecorated form from the context; the three token
  // children are reused as they stand.
  return new PcloseNonterminals(this.child__ON__silver_compiler_extension_nanopass_close, this.child__ON__silver_compiler_extension_nanopass_nonterminals, context.childUndecoratedLazy(2), this.child__ON__silver_compiler_extension_nanopass_semi);
}
}
/**
 * With no forward, evalForward is never a valid call and throws.
 */
public final boolean hasForward() {
  return false;
}
@Override
public final common.Node evalForward(final common.DecoratedNode context) {
  // Reaching this means some caller ignored hasForward returning false.
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:closeNonterminals erroneously claimed to forward");
}
@Override public final common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override public final boolean getLocalIsForward(final int i) {
  return localIsForward[i];
}
@Override public final boolean isLocalDecorable(final int i) {
  return localDecorable[i];
}
@Override public final common.Lazy getLocal(final int i) {
  return localAttributes[i];
}
@Override public final common.Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

/**
 * Full production name, the same string used in error messages and by Prodleton.getName.
 */
public final String getName() {
  return "silver:compiler:extension:nanopass:closeNonterminals";
}
public final common.TypeRep getType() {
  return (new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
}

// Equations for unparse, closedNonterminals and errors
static void initProductionAttributeDefinitions() {
  // Unparse is built as two String appends: the fixed prefix plus a thunk that appends ";" to the
  // name list's unparse, so if the list unparses as "A" the result is "close nonterminals A;".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("close nonterminals "), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Reads the child's unparse lazily through the decorated child at index 2, so the list
          // is only decorated when the text is actually demanded.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames), new common.StringCatter(";")}, null);
        }
      })}, null);
    }

    // Reports where in the grammar source this equation was written, for diagnostics.
    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(59), Integer.valueOf(2863), Integer.valueOf(2920));
    }
  };
  // The collection object is created only when the slot is empty, so this piece is appended to any
  // collection already stored there instead of replacing it.
  if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
    synthesizedAttributes[Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAclosedNonterminals(Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
  }
  ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // Converts the name list's names attribute into a tree set ordered by the String Ord
      // instance; the list is passed lazily.
      return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames));
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(50), Integer.valueOf(2923), Integer.valueOf(2971));
    }
  });
  // Same create-once-then-append pattern as for closedNonterminals, using the errors collection
  // type.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
  }
  ((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // This node's contribution to errors is exactly the name list's closeErrors attribute, read
      // from the decorated child when the piece is evaluated.
      return context.childDecorated(2).synthesized(Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(31), Integer.valueOf(2974), Integer.valueOf(3003));
    }
  });
}

// Initialization of children/local attribute metadata
public static final String[] childNames = new String[] {"_G_3", "_G_2", "ns", "_G_0"};
/**
 * Null marks the token children; only index 2 carries a nonterminal type name.
 */
public static final String[] childTypes = new String[] {(String)null, (String)null, "silver:compiler:extension:nanopass:NtNames", (String)null};
/**
 * The local count comes from Init, and every per-local array below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_closeNonterminals;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by NTransformStmt.num_syn_attrs so that the Init indices for TransformStmt attributes, as
 * used in initProductionAttributeDefinitions, index it directly.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTransformStmt.num_syn_attrs];
/**
 * Four rows, one per child; only row 2 is filled, in the static block below.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Sized by the inherited-attribute count of TransformStmt.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTransformStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Every child entry is -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.nanopass.NNtNames.num_inh_attrs];
}

/**
 * Runtime type information for this production, used by reflection to rebuild and describe nodes.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PcloseNonterminals> {

  /**
   * Checks the result type, child count and annotation names in that order before reifying any
   * child.
   */
  public final PcloseNonterminals reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
    assert(annoNames.length == annoASTs.length);
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
    // Unification fails when the requested type cannot be TransformStmt, and that stops
    // reification with an error naming both types.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:closeNonterminals AST.");
    }

    // Exactly four child ASTs are required, one per constructor argument.
    if (childASTs.length != 4) {
      throw new common.exceptions.SilverError(
        "Production silver:compiler:extension:nanopass:closeNonterminals expected " + 4 + " child(ren), but got " + childASTs.length + "."
      );
    }

    final String[] myAnnoNames = new String[] {};
    // The expected list is empty, so any annotation name fails; a null annoNames also fails, since
    // Arrays.equals returns false for null against an empty array.
    if (!java.util.Arrays.equals(annoNames, myAnnoNames)) {
      throw new common.exceptions.SilverError(
        "Production silver:compiler:extension:nanopass:closeNonterminals expected " + common.Util.namesToString(myAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + "."
      );
    }

    final Object child__ON__silver_compiler_extension_nanopass_close;
    try {
      // Each child is reified against its declared type in constructor order; a failure is
      // rewrapped with the production name, child name, child count and index so the trace shows
      // which child failed.
      child__ON__silver_compiler_extension_nanopass_close = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Close_t"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "_G_3", 4, 0, e);
    }

    final Object child__ON__silver_compiler_extension_nanopass_nonterminals;
    try {
      child__ON__silver_compiler_extension_nanopass_nonterminals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "_G_2", 4, 1, e);
    }

    final Object child_ns;
    try {
      // The name-list child is reified as NtNames, the one nonterminal-typed child.
      child_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames"), childASTs[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "ns", 4, 2, e);
    }

    final Object child__ON__silver_compiler_extension_nanopass_semi;
    try {
      // The last child is expected to be a core Semi_t token.
      child__ON__silver_compiler_extension_nanopass_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "_G_0", 4, 3, e);
    }

    // The rebuilt node has no origin and isUnique false.
    return new silver.compiler.extension.nanopass.PcloseNonterminals(child__ON__silver_compiler_extension_nanopass_close, child__ON__silver_compiler_extension_nanopass_nonterminals, child_ns, child__ON__silver_compiler_extension_nanopass_semi);
  }

  public final PcloseNonterminals constructDirect(final Object[] children, final Object[] annotations) {
    // Children are read positionally from index 0, so the array needs at least four entries or an
    // ArrayIndexOutOfBoundsException follows; extra entries and every annotation are ignored.
    int cI = 0;
    final Object child__ON__silver_compiler_extension_nanopass_close = children[cI];
    cI++;
    final Object child__ON__silver_compiler_extension_nanopass_nonterminals = children[cI];
    cI++;
    final Object child_ns = children[cI];
    cI++;
    final Object child__ON__silver_compiler_extension_nanopass_semi = children[cI];
    cI++;

    cI = 0;
    return new PcloseNonterminals(child__ON__silver_compiler_extension_nanopass_close, child__ON__silver_compiler_extension_nanopass_nonterminals, child_ns, child__ON__silver_compiler_extension_nanopass_semi);
  }

  public final String getName() {
    return "silver:compiler:extension:nanopass:closeNonterminals";
  }

  public final common.RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
    return NTransformStmt.nonterminalton;
  }

  /**
   * Agrees with getNumberOfChildren and the length of childNames.
   */
  public final int getChildCount() {
    return 4;
  }

  /**
   * Zero, in line with reify rejecting every annotation name.
   */
  public final int getAnnoCount() {
    return 0;
  }

  /**
   * Signature text listing the result type first and then the four child types in order.
   */
  public final String getTypeUnparse() {
    return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Close_t silver:compiler:extension:nanopass:Nonterminals_t silver:compiler:extension:nanopass:NtNames silver:compiler:definition:core:Semi_t)";
  }

  public final String[] getChildNames() {
    return PcloseNonterminals.childNames;
  }

  public final String[] getChildTypes() {
    return PcloseNonterminals.childTypes;
  }

  public final common.Lazy[][] getChildInheritedAttributes() {
    return PcloseNonterminals.childInheritedAttributes;
  }

  public final String[] getOccursInh() {
    return silver.compiler.extension.nanopass.PcloseNonterminals.occurs_inh;
  }

}

/**
 * One shared Prodleton serves every instance, which getProdleton returns.
 */
public static final common.RTTIManager.Prodleton<PcloseNonterminals> prodleton = new Prodleton();
@Override
public final common.RTTIManager.Prodleton<PcloseNonterminals> getProdleton() {
  return prodleton;
}

/**
 * Builds nodes from positional arrays, ignoring the origin context and the annotation array.
 */
public static final class Factory extends common.NodeFactory<NTransformStmt> {
  public final NTransformStmt invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
    // c must hold at least four children in constructor order.
    return new PcloseNonterminals(c[0], c[1], c[2], c[3]);
  }
  public final common.AppTypeRep getType() {
    // The type is curried: a four-argument function type is applied in turn to each child type and
    // finally to the TransformStmt result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:nanopass:Close_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
  }

  public final String toString() {
    return "silver:compiler:extension:nanopass:closeNonterminals";
  }

}

/**
 * Shared factory instance; it holds no state of its own.
 */
public static final common.NodeFactory<NTransformStmt> factory = new Factory();

}
