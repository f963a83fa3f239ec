/*
 * Represents a type-class declaration in the compiler's type environment as a tree node with five
 * children (name, superclass contexts, type variable, kind, member list) and two annotations,
 * source grammar and source location. Nodes come from the constructors, from Factory, from
 * Prodleton.constructDirect, or from Prodleton.reify, which builds one from reflected ASTs after
 * checking every child's type. Children are held as objects that may still be unevaluated; each is
 * forced on first access and the forced value is cached back in its field. Attribute values are
 * not computed in the node itself: initProductionAttributeDefinitions fills shared static tables
 * with Lazy equations, and these are evaluated against a DecoratedNode to give the name, equality,
 * type scheme, superclass contexts and members. Until that method runs, the table slots stay null.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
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

import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PperformContextRenaming;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.Psubst;
import silver.compiler.definition.type.PvarType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * The clsDcl production of TypeDclInfo; it never forwards, and its attribute equations live in the
 * static tables below rather than in instance state.
 */
public final class PclsDcl extends NTypeDclInfo {
  /**
   * Child indexes; they must agree with the constructor argument order, childNames, childTypes and
   * every switch below, e.g. i_k = 3 selects the kind child everywhere.
   */
  public static final int i_fn = 0;
  public static final int i_supers = 1;
  public static final int i_tv = 2;
  public static final int i_k = 3;
  public static final int i_members = 4;
  public static final String[] childNames = { "fn", "supers", "tv", "k", "members" };
  /**
   * Only tv and k carry nonterminal type names; the null entries are the string and list children.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:TyVar", "silver:compiler:definition:type:Kind", null };
  /**
   * The local-attribute count comes from Init; every per-local array below is sized by it, and the
   * tvSubst equation is stored at its Init index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_clsDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and keyed by Init attribute indexes; slots start null and are filled
   * by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only the kind child (index 3) gets an inherited-attribute table, sized by NKind's inherited
   * count, because it is the only decorable child; the other four rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static { childInheritedAttributes[3] = new Lazy[NKind.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds a pending computation until its getter runs, and the forced value after
	 * that.
	 */
	private Object child_fn;
	private Object child_supers;
	private Object child_tv;
	private Object child_k;
	private Object child_members;
  /**
   * The origin argument is not used in this body; isUniqueInvocation and both annotations go to
   * the superclass, and the children are stored unevaluated.
   */
  public PclsDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    child_fn = c_fn;
    child_supers = c_supers;
    child_tv = c_tv;
    child_k = c_k;
    child_members = c_members;
  }
  /**
   * Convenience overloads: a missing origin defaults to null and a missing isUniqueInvocation
   * defaults to false.
   */
  public PclsDcl(final NOriginInfo origin, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PclsDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PclsDcl(final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  /**
   * Forces the child through Util.demand and writes the result back into the field, so later calls
   * skip the evaluation; the cast throws ClassCastException if the demanded value is not a
   * StringCatter. The four getters below follow the same pattern.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  public final ConsCell getChild_supers() {
    final ConsCell result = (ConsCell) Util.demand(child_supers);
    child_supers = result;
    return result;
  }
  public final NTyVar getChild_tv() {
    final NTyVar result = (NTyVar) Util.demand(child_tv);
    child_tv = result;
    return result;
  }
  public final NKind getChild_k() {
    final NKind result = (NKind) Util.demand(child_k);
    child_k = result;
    return result;
  }
  public final ConsCell getChild_members() {
    final ConsCell result = (ConsCell) Util.demand(child_members);
    child_members = result;
    return result;
  }
  /**
   * Returns this when newAnnos is null. Otherwise it builds a non-unique copy that shares the
   * same, possibly unforced, children and takes each annotation from newAnnos where that entry is
   * non-null. Example: {null, loc} keeps the current sourceGrammar and sets sourceLocation to loc.
   * The asserts require a non-unique receiver and exactly two entries, in sourceGrammar,
   * sourceLocation order.
   */
  @Override public final PclsDcl updateAnnos(final Object[] newAnnos) {
    assert (!isUnique);
    if (newAnnos == null) return this;
    assert (newAnnos.length == 2);
    return new PclsDcl(child_fn,child_supers,child_tv,child_k,child_members,(newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar),(newAnnos[1] != null ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
  }
  /**
   * Maps an index to its name in the same way as childNames; any index outside 0 to 4 yields null.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0:
      return "fn";
    case 1:
      return "supers";
    case 2:
      return "tv";
    case 3:
      return "k";
    case 4:
      return "members";
    }
    return null;
  }
  /**
   * Only the kind child is decorable, which matches childInheritedAttributes; an unknown index
   * gives false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    }
    return false;
  }
  /**
   * Forces the child through its typed getter, which also caches it; getChildLazy returns the raw
   * field without forcing it.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_fn();
    case 1: return this.getChild_supers();
    case 2: return this.getChild_tv();
    case 3: return this.getChild_k();
    case 4: return this.getChild_members();
    }
    return null;
  }
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_fn;
    case 1: return child_supers;
    case 2: return child_tv;
    case 3: return child_k;
    case 4: return child_members;
    }
    return null;
  }
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    }
    return null;
  }
  public final int getNumberOfChildren() { return 5; }
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(final int prod) { return localInheritedAttributes[prod]; }
  public Lazy[] getChildInheritedAttributes(final int prod) { return childInheritedAttributes[prod]; }
  /**
   * Rebuilds an undecorated copy by replacing the kind child, the only decorated one, with the
   * context's undecorated form of child 3; the other children and both annotations are reused as
   * they are.
   */
  public Node evalUndecorate(final DecoratedNode context) { return new PclsDcl(child_fn,child_supers,child_tv,context.childUndecoratedLazy(3),child_members,anno_silver_compiler_definition_env_sourceGrammar,anno_silver_compiler_definition_env_sourceLocation); }
  public boolean hasForward() { return false; }
  /**
   * Not reachable in normal use because hasForward is false; if it is called it throws an internal
   * error.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:env:clsDcl erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int prod) { return localIsForward[prod]; }
  public boolean isLocalDecorable(final int prod) { return localDecorable[prod]; }
  public Lazy getLocal(final int prod) { return localAttributes[prod]; }
  public Lazy getLocalDecSite(final int prod) { return localDecSites[prod]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:definition:env:clsDcl"; }
  /**
   * Each call returns a new BaseTypeRep naming TypeDclInfo.
   */
  public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"); }

  /**
   * A single shared Prodleton used for reflection and reification of this production.
   */
  public static final RTTIManager.Prodleton<PclsDcl> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PclsDcl> {
    public Prodleton() { super(); }
    /**
     * Rebuilds a clsDcl from reflected ASTs. The shape is checked first: the result type, then the
     * child count, then the annotation names. Each child and annotation is then reified against
     * its declared type in order. Any failure is rethrown with the production name and the child's
     * name and index (or the annotation's name), so the trace points at the part that failed.
     */
    public PclsDcl reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,
      NAST[] childASTs, String[] annotationNames, NAST[] annotationsASTs) {
      assert(annotationNames.length == annotationsASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      // The requested resultType must unify with TypeDclInfo; a request for any other nonterminal
      // fails here before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:clsDcl AST.");
      if (childASTs.length != 5) throw new SilverError("Production silver:compiler:definition:env:clsDcl expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals is order-sensitive, so the two annotations supplied in reverse order are
      // rejected even though the names match.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:env:clsDcl expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      Object child_fn = null;
      try {
        final common.TypeRep child_fn_tr = new common.BaseTypeRep("String");
        child_fn = common.Reflection.reify(rules, child_fn_tr, childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "fn", 5, 0, e);
      }
      Object child_supers = null;
      try {
        // The expected type is a list of Context, matching the supers child.
        final common.TypeRep child_supers_tr = new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
        child_supers = common.Reflection.reify(rules, child_supers_tr, childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "supers", 5, 1, e);
      }
      Object child_tv = null;
      try {
        final common.TypeRep child_tv_tr = new common.BaseTypeRep("silver:compiler:definition:type:TyVar");
        child_tv = common.Reflection.reify(rules, child_tv_tr, childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "tv", 5, 2, e);
      }
      Object child_k = null;
      try {
        final common.TypeRep child_k_tr = new common.BaseTypeRep("silver:compiler:definition:type:Kind");
        child_k = common.Reflection.reify(rules, child_k_tr, childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "k", 5, 3, e);
      }
      Object child_members = null;
      try {
        // The expected type is a list of Pair<String, Boolean>, matching the members child.
        final common.TypeRep child_members_tr = new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")));
        child_members = common.Reflection.reify(rules, child_members_tr, childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "members", 5, 4, e);
      }
      Object anno_silver_compiler_definition_env_sourceGrammar = null;
      try {
        final common.TypeRep anno_silver_compiler_definition_env_sourceGrammar_tr = new common.BaseTypeRep("String");
        anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, anno_silver_compiler_definition_env_sourceGrammar_tr, annotationsASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:clsDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object anno_silver_compiler_definition_env_sourceLocation = null;
      try {
        final common.TypeRep anno_silver_compiler_definition_env_sourceLocation_tr = new common.BaseTypeRep("silver:core:Location");
        anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, anno_silver_compiler_definition_env_sourceLocation_tr, annotationsASTs[1]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:clsDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PclsDcl(child_fn, child_supers, child_tv, child_k, child_members, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Reads children and annotations by position: children[0..4] as fn, supers, tv, k, members and
     * annos[0..1] as sourceGrammar, sourceLocation. Nothing is checked here, so a short array
     * throws ArrayIndexOutOfBoundsException.
     */
    public PclsDcl constructDirect(final Object[] children, final Object[] annos) {
	int index;
	index = 0;
	final Object child_fn = children[index];
	index++;
	final Object child_supers = children[index];
	index++;
	final Object child_tv = children[index];
	index++;
	final Object child_k = children[index];
	index++;
	final Object child_members = children[index];
	index++;
	index = 0;
	final Object anno_silver_compiler_definition_env_sourceGrammar = annos[index];
	index++;
	final Object anno_silver_compiler_definition_env_sourceLocation = annos[index];
	index++;
      return new PclsDcl(child_fn, child_supers, child_tv, child_k, child_members, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() { return "silver:compiler:definition:env:clsDcl"; }
    public common.RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return nonterminalton; }
    /**
     * A textual signature that agrees with the types reify checks against.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:env:TypeDclInfo ::= String [silver:compiler:definition:type:Context] silver:compiler:definition:type:TyVar silver:compiler:definition:type:Kind [silver:core:Pair<String Boolean>]; sourceGrammar::String sourceLocation::silver:core:Location)"; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override public RTTIManager.Prodleton<PclsDcl> getProdleton() { return prodleton; }

  /**
   * Installs each equation this production defines into the shared static tables. Every Lazy
   * computes its value on demand from the DecoratedNode it is given and reports its grammar source
   * span through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child, returned as is.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return context.childAsIs(i_fn); }
 @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 263, 2, 263, 20, 8556, 8574); } };

    // isEqual compares this node with the node inherited as compareTo. The match expression is
    // forced once, and the loop below then walks forwards from it until it reaches a clsDcl or
    // runs out of forwards.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
 final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable() { public final Object eval() {
return context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo);
}
});
// The fallback used when no clsDcl is found; it evaluates to false.
final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk(new Thunk.Evaluable() { public final Object eval() {
return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:265:4\n"));
}
});
return false;
}
}).eval();
}
}).eval();
}
});
// Follows the forwarding chain of the compared node until a clsDcl is reached
return new PatternLazy<DecoratedNode, Boolean>() {@Override public final Boolean eval(final DecoratedNode context,DecoratedNode scrutineeIter) {
// scrutineeIter moves to the next forward on each pass, and scrutinee captures the current node
// for the thunks built inside.
while (true) {
final DecoratedNode scrutinee=scrutineeIter;
final Node scrutineeNode=scrutinee.getNode();
if (scrutineeNode instanceof PclsDcl) {
// Each child of the matched node is wrapped in its own thunk, so it is read only if the comparison
// reaches it; the kind child is taken decorated and the others as is.
final Thunk<StringCatter> fnField = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<ConsCell> supersField = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}
});
final Thunk<NTyVar> tvField = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() {
return (NTyVar)scrutinee.childAsIs(2);
}
});
final Thunk<DecoratedNode> kField = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return scrutinee.childDecorated(3);
}
});
final Thunk<ConsCell> membersField = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(4);
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// matchFail2 to matchFail5 each delegate one step back toward matchFail, so any fallback from the
// nested levels ends in the same false result; each nested level builds a thunk and forces it at
// once.
final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return matchFail.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return matchFail2.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return matchFail3.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return matchFail4.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return matchFail5.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// m2, k2, tv2, s2 and fn2 bind the compared node's members, kind, type variable, supers and name.
final Thunk<ConsCell> m2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return membersField.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<DecoratedNode> k2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return kField.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<NTyVar> tv2 = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() {
return tvField.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<ConsCell> s2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return supersField.eval();
}
});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<StringCatter> fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return fnField.eval();
}
});
// The conjuncts are checked left to right and stop at the first false. Names are compared as
// strings, kinds through Kind's Eq instance on undecorated values, then the superclass lists, then
// the member lists through list equality of String–Boolean pairs. Before the superclass
// comparison, the other node's supers are mapped through performContextRenaming with a
// substitution that sends its variable tv2 to a skolem type built from this node's tv. Example: if
// the names differ, neither the kinds nor the lists are evaluated.
return context.childAsIs(i_fn).toString().equals(fn2.eval().toString()) && ((Boolean)(((common.NodeFactory<Boolean>)Util.uncheckedCast(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind,silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(3),new OriginContext(context.getNode(), null)),Thunk.transformUndecorate(k2,new OriginContext(context.getNode(), null))}, null))) && ((Boolean)(((common.NodeFactory<Boolean>)Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context,silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PperformContextRenaming.factory.invokePartial(new int[]{1},new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Psubst.invoke(new OriginContext(context.getNode(), null), tv2,new PskolemType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.childAsIsLazy(i_tv)));
}
})});
}
}),s2}, null);
}
})}, null))) && ((Boolean)(((common.NodeFactory<Boolean>)Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_String(),new silver.core.Isilver_core_Eq_Boolean())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(4),m2}, null)));
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
// A node that is not a clsDcl and does not forward ends the search with the fallback; otherwise
// the loop retries on its forward.
if (!scrutineeIter.getNode().hasForward()) {
return matchFail.eval();
} else scrutineeIter=scrutineeIter.forward();
}
}}.eval(context,matchExpr.eval());
}
}).eval();
} @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 264, 2, 271, 8, 8577, 8814); } };

    // typeScheme is a monotype over a type variable that freshTyVar makes from the undecorated
    // kind child; the call sits in a thunk, so the variable is only created when the type is
    // inspected.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((common.NodeFactory<silver.compiler.definition.type.NTyVar>)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(3),new OriginContext(context.getNode(), null))}, null);
}
})));
}
 @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 275, 2, 275, 53, 8940, 8991); } };

    // isClass is always true for this production.
    synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return Boolean.valueOf(true);
}
 @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 276, 2, 276, 21, 8994, 9013); } };

    // tvSubst is a substitution built from the class's type variable and the givenInstanceType
    // inherited from the context. Keeping it as a local lets superContexts reuse one substitution.
    localAttributes[Init.silver_compiler_definition_env_DclInfo_sv_278_8_tvSubst__ON__silver_compiler_definition_env_clsDcl] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return Psubst.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_tv),context.contextInheritedLazy(Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo));
}
 @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 278, 2, 278, 67, 9019, 9084); } };

    // superContexts maps performContextRenaming over the supers child with tvSubst fixed as its
    // second argument. invokePartial fills position 1 and leaves position 0 for each list element,
    // so every superclass context is renamed by tvSubst.
    synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PperformContextRenaming.factory.invokePartial(new int[]{1},new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_env_DclInfo_sv_278_8_tvSubst__ON__silver_compiler_definition_env_clsDcl)});
}
}),context.childAsIsLazy(i_supers)}, null);
}
 @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 279, 2, 279, 70, 9087, 9155); } };

    // classMembers exposes the members child unchanged.
    synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return context.childAsIs(i_members);
}
 @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 280, 2, 280, 29, 9158, 9185); } };

  }
  /**
   * A shared factory that builds clsDcl nodes from positional argument arrays.
   */
  public static final NodeFactory<NTypeDclInfo> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NTypeDclInfo> {
    public Factory() { super(); }
    /**
     * Always builds a non-unique node and ignores originCtx; children and annotations are read by
     * position in constructor order.
     */
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PclsDcl(false,children[0],children[1],children[2],children[3],children[4],annotations[0],annotations[1]);
    }
    /**
     * The curried type of the constructor: five child types, then the two annotation types named
     * in the FunctionTypeRep, ending in TypeDclInfo.
     */
    public final AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5,new String[]{"sourceGrammar","sourceLocation"}),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:Context"))),new BaseTypeRep("silver:compiler:definition:type:TyVar")),new BaseTypeRep("silver:compiler:definition:type:Kind")),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("Boolean")))),new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")); } public final String toString() { return "silver:compiler:definition:env:clsDcl"; }
  }

}
