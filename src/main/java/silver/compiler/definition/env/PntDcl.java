/*
 * Represents one nonterminal type declaration as a TypeDclInfo node. It holds five children (a
 * name string, a list of kinds, and three booleans) and two annotations (source grammar and source
 * location). Children may arrive as unevaluated thunks; the getChild_ accessors force them on
 * first use and cache the result in place. Attribute equations live in static tables shared by
 * every instance, and initProductionAttributeDefinitions must fill the synthesized slots before
 * any node's attributes are demanded. Prodleton rebuilds a node from a reflected AST with type,
 * arity and annotation checks, while Factory builds one directly from positional arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Ploc;

/**
 * The node never forwards and has no decorable children, so every attribute it supplies comes from
 * the static synthesized table filled in initProductionAttributeDefinitions.
 */
public final class PntDcl extends NTypeDclInfo {
  /**
   * Child positions used by getChild, getNameOfChild and the childAsIs(n) calls in the equations;
   * childNames and childTypes must list entries in this same order.
   */
  public static final int i_fn = 0;
  public static final int i_ks = 1;
  public static final int i_data = 2;
  public static final int i_closed = 3;
  public static final int i_tracked = 4;
  public static final String[] childNames = {"fn","ks","data","closed","tracked",};
  public static final String[] childTypes = {null,null,null,null,null,};
  /**
   * The local-attribute count comes from Init and sizes every local table below, so all of them
   * share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_ntDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init attribute ids and shared by all instances; slots for attributes this
   * production defines no equation for stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];
  /**
   * One row per child, but the rows are never assigned here, so each stays null because no child
   * is decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Minus one for every child, one entry per child position, as no child has an inherited context
   * type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either the final value or a thunk; the matching getter replaces a thunk
   * with its forced value.
   */
  private Object child_fn;
  private Object child_ks;
  private Object child_data;
  private Object child_closed;
  private Object child_tracked;

  /**
   * The other three constructors all end here, with a null origin and a false uniqueness flag as
   * the defaults.
   */
  public PntDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fn, final Object child_ks, final Object child_data, final Object child_closed, final Object child_tracked, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    this.child_fn = child_fn;
    this.child_ks = child_ks;
    this.child_data = child_data;
    this.child_closed = child_closed;
    this.child_tracked = child_tracked;
  }

  public PntDcl(final NOriginInfo origin, final Object child_fn, final Object child_ks, final Object child_data, final Object child_closed, final Object child_tracked, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, child_fn, child_ks, child_data, child_closed, child_tracked, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  public PntDcl(final boolean isUniqueInvocation, final Object child_fn, final Object child_ks, final Object child_data, final Object child_closed, final Object child_tracked, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, child_fn, child_ks, child_data, child_closed, child_tracked, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  public PntDcl(final Object child_fn, final Object child_ks, final Object child_data, final Object child_closed, final Object child_tracked, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, child_fn, child_ks, child_data, child_closed, child_tracked, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored value if it is lazy, and writing the result back means later
   * calls skip the forcing; a value that is not a StringCatter fails the cast here rather than at
   * construction.
   */
  public final common.StringCatter getChild_fn() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_fn, typed as the cons list of kinds.
   */
  public final common.ConsCell getChild_ks() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_ks);
    this.child_ks = result;
    return result;
  }

  /**
   * Same force-and-cache pattern; the three boolean children are read as boxed Boolean values.
   */
  public final java.lang.Boolean getChild_data() {
    final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(this.child_data);
    this.child_data = result;
    return result;
  }

  public final java.lang.Boolean getChild_closed() {
    final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(this.child_closed);
    this.child_closed = result;
    return result;
  }

  public final java.lang.Boolean getChild_tracked() {
    final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(this.child_tracked);
    this.child_tracked = result;
    return result;
  }

  /**
   * Must not be called on a unique node. A null array returns this node unchanged; otherwise a new
   * non-unique node shares the same child objects, still unforced, and each non-null entry
   * replaces its annotation, so {null, loc} keeps the grammar and swaps only the location.
   */
  public final PntDcl updateAnnos(final Object[] annotations) {
    assert(!isUnique);
    if (annotations == null) {
      return this;
    }
    // Index 0 is the source grammar and index 1 the source location, matching the constructor's
    // annotation order.
    assert(annotations.length == 2);
    return
      new PntDcl(
        this.child_fn,
        this.child_ks,
        this.child_data,
        this.child_closed,
        this.child_tracked,
        (annotations[0] != null) ? annotations[0] : anno_silver_compiler_definition_env_sourceGrammar,
        (annotations[1] != null) ? annotations[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Out-of-range indices return null instead of throwing.
   */
  @Override public final String getNameOfChild(final int i) {
    switch(i) {
      case i_fn: return "fn";
      case i_ks: return "ks";
      case i_data: return "data";
      case i_closed: return "closed";
      case i_tracked: return "tracked";
      default: return null;
    }
  }

  /**
   * None of the five children is decorable, so the answer is false for every index, including
   * out-of-range ones.
   */
  @Override public final boolean isChildDecorable(final int i) {
    switch(i) {
      case i_fn: return false;
      case i_ks: return false;
      case i_data: return false;
      case i_closed: return false;
      case i_tracked: return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its getter, whereas getChildLazy below returns whatever is stored,
   * which may still be a thunk.
   */
  @Override public final Object getChild(final int i) {
    switch(i) {
      case i_fn: return this.getChild_fn();
      case i_ks: return this.getChild_ks();
      case i_data: return this.getChild_data();
      case i_closed: return this.getChild_closed();
      case i_tracked: return this.getChild_tracked();
      default: return null;
    }
  }

  @Override public final Object getChildLazy(final int i) {
    switch(i) {
      case i_fn: return child_fn;
      case i_ks: return child_ks;
      case i_data: return child_data;
      case i_closed: return child_closed;
      case i_tracked: return child_tracked;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public final Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * Returns the shared static slot, which is null for attributes without an equation in this
   * production.
   */
  @Override public final Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  @Override public Lazy[] getLocalInheritedAttributes(int prodOccurenceId) {
    return localInheritedAttributes[prodOccurenceId];
  }

  @Override public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Undecorating gives back this same node, since its decoration lives in the DecoratedNode, not
   * in this object.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public final boolean hasForward() {
    return false;
  }

  /**
   * Only reachable if a caller ignores hasForward returning false, so it is reported as an
   * internal error.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(int localId) {
    return localIsForward[localId];
  }

  public final boolean isLocalDecorable(int localId) {
    return localDecorable[localId];
  }

  public final Lazy getLocal(int localId) {
    return localAttributes[localId];
  }

  public final Lazy getLocalDecSite(int localId) {
    return localDecSites[localId];
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:definition:env:ntDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
  }

  /**
   * Fills five slots of the shared synthesized table. Each Lazy reads the node's children through
   * the DecoratedNode it is given, and its getSourceLocation names the spot in the grammar source
   * that the equation came from.
   */
  static final void initProductionAttributeDefinitions() {
    // Start equations
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(0);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 217,2, 217,20, 7019,7037);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // typeScheme wraps a nonterminal type built lazily from children 0, 1, 2 and 4 (name,
          // kinds, data and tracked); the closed flag at position 3 is not part of the type.
          return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2), context.childAsIsLazy(4)));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 219,2, 219,68, 7041,7107);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // kindrep folds the kind list from the right with arrowKind, starting from starKind: for
          // ks = [k1, k2] the result is arrowKind(k1, arrowKind(k2, starKind)), and an empty list
          // gives plain starKind.
          return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(1)));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 220,2, 220,49, 7110,7157);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // isType is the constant true for every node of this production.
          return (true);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 221,2, 221,20, 7160,7178);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // isClosed is the boolean child at position 3, returned as is.
          return context.childAsIs(3);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 222,2, 222,24, 7181,7203);
        }
      };
    // End equations
  }

  /**
   * One shared Prodleton for the production, returned by getProdleton on every instance.
   */
  public static final RTTIManager.Prodleton<PntDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PntDcl> {

    public Prodleton() {

    }

    /**
     * Checks run in order and each throws SilverError on failure: the requested result type must
     * unify with TypeDclInfo, there must be exactly five children, and the annotation names must
     * match. Only then are the children and the annotations reified against their declared types.
     */
    @Override
    public final PntDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                  final NAST[] children, final String[] annoNames, final NAST[] annoASTs) {
      assert(annoNames.length == annoASTs.length);
      final Object anno_silver_compiler_definition_env_sourceGrammar;
      final Object anno_silver_compiler_definition_env_sourceLocation;
      final int i_anno_silver_compiler_definition_env_sourceGrammar = 0;
      final int i_anno_silver_compiler_definition_env_sourceLocation = 1;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:ntDcl AST.");
      }

      if (children.length != 5) {
        throw new SilverError("Production silver:compiler:definition:env:ntDcl expected 5 child(ren), but got " + children.length + ".");
      }

      final String[] expectedAnnoNames = new String[]  {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares element by element, so the two annotation names must appear in
      // exactly this order; a reversed list is rejected.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production silver:compiler:definition:env:ntDcl expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }

      final Object child_fn;

      try {
        child_fn = Reflection.reify(rules, new BaseTypeRep("String"), children[0]);
      } catch(final SilverException e) {
        // Wraps the failure with the production name, the child name, the child count and its
        // position, so a reify error deep in the AST can be traced to this child.
        throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", childNames[0], 5, 0, e);
      }

      final Object child_ks;

      try {
        child_ks = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind")), children[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", childNames[1], 5, 1, e);
      }

      final Object child_data;

      try {
        child_data = Reflection.reify(rules, new BaseTypeRep("Boolean"), children[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", childNames[2], 5, 2, e);
      }

      final Object child_closed;

      try {
        child_closed = Reflection.reify(rules, new BaseTypeRep("Boolean"), children[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", childNames[3], 5, 3, e);
      }

      final Object child_tracked;

      try {
        child_tracked = Reflection.reify(rules, new BaseTypeRep("Boolean"), children[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", childNames[4], 5, 4, e);
      }

      // Annotations are reified only after all five children succeed, using the fixed indices 0
      // and 1 checked above.
      try {
        anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[i_anno_silver_compiler_definition_env_sourceGrammar]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:ntDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      try {
        anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[i_anno_silver_compiler_definition_env_sourceLocation]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:ntDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      return new PntDcl(child_fn, child_ks, child_data, child_closed, child_tracked, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads the five children and then the two annotations positionally, resetting the counter
     * between them; array lengths are not checked, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final PntDcl constructDirect(final Object[] childValues, final Object[] annoValues) {
      int o = 0;
      final Object child_fn = childValues[o];
      o++;
      final Object child_ks = childValues[o];
      o++;
      final Object child_data = childValues[o];
      o++;
      final Object child_closed = childValues[o];
      o++;
      final Object child_tracked = childValues[o];
      o++;

      o = 0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = annoValues[o];
      o++;
      final Object anno_silver_compiler_definition_env_sourceLocation = annoValues[o];
      o++;

      return new PntDcl(child_fn, child_ks, child_data, child_closed, child_tracked, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:env:ntDcl";
    }
    @Override
    public final RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
      return NTypeDclInfo.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // Printed signature in child order, followed by the two named annotations after the
      // semicolon.
      return "(silver:compiler:definition:env:TypeDclInfo ::= String [silver:compiler:definition:type:Kind] Boolean Boolean Boolean; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    @Override
    public final int getChildCount() {
      return 5;
    }
    @Override
    public final int getAnnoCount() {
      return 2;
    }

    public final String[] getOccursInh() {
      return NTypeDclInfo.occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public final RTTIManager.Prodleton<PntDcl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTypeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    public Factory() {}
  
    /**
     * Builds a non-unique node with children[0..4] in child order and anno_vals_noninherited[0] as
     * grammar and [1] as location.
     */
    @Override
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_vals_noninherited) {
      return new PntDcl(false, children[0], children[1], children[2], children[3], children[4], anno_vals_noninherited[0], anno_vals_noninherited[1]);
    }
  
    public final AppTypeRep getType() {
      // Curried type: a function of five positional arguments and two named annotations, applied
      // in turn to String, the kind list, three Booleans, then the two annotation types, with
      // TypeDclInfo as the last argument.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar","sourceLocation",}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }
  
    public String toString() {
      return "silver:compiler:definition:env:ntDcl";
    }
  }

}
