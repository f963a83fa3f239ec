/*
 * Represents the integer type-expression production as a tree node with one keyword-token child,
 * and supplies its attribute equations, reflection hooks and factory. The child is stored as an
 * untyped Object and is only forced and cast to the token type when the typed getter first reads
 * it; the getter then writes the result back. Attribute equations live in static tables shared by
 * every instance, and initProductionAttributeDefinitions must fill them before getSynthesized is
 * used, otherwise lookups see null slots. The two equations give the unparse text "Integer" and a
 * fresh int type as the type representation. Nodes come from the constructors, from
 * Factory.invoke, from Prodleton.constructDirect, or from an AST through Prodleton.reify.
 */
package silver.compiler.definition.type.syntax;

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
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PintegerTypeExpr extends NTypeExpr {
  /**
   * Index of the single child; it matches slot 0 of childNames and childTypes and case 0 in the
   * index switches below.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = new String[]{"_G_0"};
  /**
   * One entry per child, handed out unchanged by Prodleton.getChildTypes; the only entry here is
   * null.
   */
  public static final String[] childTypes = new String[]{null};

  /**
   * Sets the length of every per-local table below, so any local key must stay below this count or
   * array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_integerTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by num_syn_attrs from the parent class and shared by all instances. A slot stays null
   * until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * The outer length of 1 matches the single child, and getChildInheritedAttributes(key) indexes
   * this outer array directly.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor, to which the other three delegate, passing null origin or false uniqueness.
   * The child is kept exactly as given, so a lazily supplied value stays unevaluated here.
   */
  public PintegerTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
    super(origin, isUniqueInvocation);
    this.child = child;
  }

  public PintegerTypeExpr(final NOriginInfo origin, final Object child) {
    this(origin, false, child);
  }
  public PintegerTypeExpr(final boolean isUniqueInvocation, final Object child) {
    this(null, isUniqueInvocation, child);
  }
  public PintegerTypeExpr(final Object child) {
    this(null, child);
  }

  private Object child;

  /**
   * Forces the stored child with common.Util.demand, casts it to the keyword token, and stores the
   * result back so later reads, including getChildLazy, see the forced value. A value of another
   * type fails with ClassCastException.
   */
  public final TInteger_tkwd getChild__G_0() {
    final TInteger_tkwd result = (TInteger_tkwd) common.Util.demand(child);
    child = result;
    return result;
  }

  /**
   * The production declares no annotations, so only a null or empty array is expected. A null
   * array returns this node, while an empty array returns a copy with the same origin and child
   * built through the two-argument constructor, which sets uniqueness to false.
   */
  @Override
  public final PintegerTypeExpr updateAnnos(final Object[] annos) {
    assert !isUnique;

    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;

      return new PintegerTypeExpr(origin, child);
    }
  }

  @Override
  public String getNameOfChild(final int index) {
    // Only index 0 is known; any other index falls through to null.
    switch (index) {
      case 0: return "_G_0";
    }

    return null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // The token child is never decorable, so every index gives false.
    switch (index) {
      case 0: return false;
    }

    return false;
  }

  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this path forces and caches the child through the typed getter.
    switch (index) {
      case 0: return this.getChild__G_0();
    }

    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child;
    }

    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so the empty switch returns null for every index.
    switch (index) {
    }

    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  

  /**
   * Plain table read: an index past num_syn_attrs throws, and an unassigned slot yields null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating yields this very node, not a copy.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * The production does not forward, so callers must check hasForward before evalForward, which
   * always throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:integerTypeExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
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
    return "silver:compiler:definition:type:syntax:integerTypeExpr";
  }
  /**
   * Builds a copy whose origin records this node as its source, plus the redex and notes when a
   * redex is given. isUnique and the child reference carry over unchanged.
   */
  @Override
  public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PintegerTypeExpr(oi, isUnique, child);
  }
  /**
   * Same copy as duplicate, except that the caller supplies the origin.
   */
  @Override
  public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
    return new PintegerTypeExpr(oi, isUnique, child);
  }
  /**
   * Each call builds a new BaseTypeRep for the nonterminal.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); 
  }

  

  
  /**
   * Writes the Lazy equations into the shared table at slots chosen by Init constants. Calling it
   * again replaces the earlier objects.
   */
  static void initProductionAttributeDefinitions() {
    

    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The unparse text is the fixed literal, independent of the child token's own text.
        return new StringCatter("Integer");
      }
      @Override
      public final NLocation getSourceLocation() {
        // Reports the grammar source span of this equation for diagnostics.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(121), Integer.valueOf(2), Integer.valueOf(121), Integer.valueOf(26), Integer.valueOf(6222), Integer.valueOf(6246));
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each evaluation builds a new int type whose origin is made from the node being
        // decorated.
        return new silver.compiler.definition.type.PintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(123), Integer.valueOf(2), Integer.valueOf(123), Integer.valueOf(26), Integer.valueOf(6250), Integer.valueOf(6274));
      }
    };

  }

  /**
   * Single shared runtime-type descriptor, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PintegerTypeExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PintegerTypeExpr> {
    /**
     * Rebuilds a node from an AST. The checks run in a fixed order (result type, child count,
     * annotation names) before the child is reified, so a wrong shape fails fast without reifying
     * anything.
     */
    @Override
    public PintegerTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // The result type must unify with TypeExpr; for example, a request for another nonterminal
      // throws SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:integerTypeExpr AST.");
      }

      // For example, a call with two child ASTs throws with "expected 1 child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:integerTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{};
      // Only an empty name list is accepted, because the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:integerTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }


      Object child = null;
      // A failure while reifying the child is rewrapped with the production name and the child
      // name "_G_0", which keeps a trace of where in the tree it happened.
      try {
    child = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Integer_tkwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:integerTypeExpr", "_G_0", 1, 0, e);
      }
      // The origin records the source AST and rules, marked as coming from reification.
      return new PintegerTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
    }

    /**
     * Takes children[0] as the child and ignores annos. The result has a null origin and is not
     * unique.
     */
    @Override
    public PintegerTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object child = children[counter];
      counter++;

      counter = 0;


      return new PintegerTypeExpr(child);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:integerTypeExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: TypeExpr built from one Integer_tkwd child.
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:Integer_tkwd)";
    }

    @Override
    public int getChildCount() {
      return 1;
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
  public RTTIManager.Prodleton<PintegerTypeExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory instance used to invoke the production as a function value.
   */
  public static final NodeFactory<NTypeExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeExpr> {
    @Override
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:Integer_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:integerTypeExpr";
    }
  }
}
