/*
 * Represents a choice between two decoration-site trees as one node that holds two lazily supplied
 * DecSiteTree children, d1 and d2, and computes its attributes from theirs. The static Lazy tables
 * hold the attribute equations. initProductionAttributeDefinitions fills them and must run before
 * a node is decorated, because getSynthesized and getChildInheritedAttributes read those slots.
 * decSiteAlts joins the children's alternative lists, decSitePP prints that flat list separated by
 * " | ", and dbgPP prints the nesting in parentheses while giving each child a maxDepth one lower.
 * Prodleton rebuilds nodes from ASTs after checking type, child count and annotations, and Factory
 * builds them from a plain argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pimplode;
import silver.core.Ploc;

public final class PaltDec extends NDecSiteTree {
  /**
   * Slot indices for the two children. reify uses them to pick each child's AST and to report
   * which child failed.
   */
  public static final int i_d1 = 0;
  public static final int i_d2 = 1;
  /**
   * Parallel to childTypes by index: entry 0 describes d1 and entry 1 describes d2. Prodleton
   * hands both arrays out unchanged.
   */
  public static final String[] childNames = { "d1", "d2" };
  public static final String[] childTypes = {
      "silver:compiler:definition:flow:ast:DecSiteTree",
      "silver:compiler:definition:flow:ast:DecSiteTree" };
  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. The
   * getter replaces it with its demanded value on first access.
   */
  private Object child_d1;
  private Object child_d2;

  /**
   * The origin argument is accepted so that all constructor forms line up, but it is not stored.
   * The overloads below only fill in the defaults of no origin and a non-unique invocation.
   */
  public PaltDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
    super(isUniqueInvocation);
    this.child_d1 = c_d1;
    this.child_d2 = c_d2;
  }

  public PaltDec(final NOriginInfo origin, final Object c_d1, final Object c_d2) {
    this(origin, false, c_d1, c_d2);
  }

  public PaltDec(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
    this(null, isUniqueInvocation, c_d1, c_d2);
  }

  public PaltDec(final Object c_d1, final Object c_d2) {
    this(null, c_d1, c_d2);
  }

  /**
   * Demands the child, casts it to NDecSiteTree and writes the result back, so later calls skip
   * evaluation. A child that is not a DecSiteTree fails here with a ClassCastException.
   */
  public final NDecSiteTree getChild_d1() {
    final NDecSiteTree result = (NDecSiteTree) Util.demand(this.child_d1);
    this.child_d1 = result;
    return result;
  }

  /**
   * Same demand-and-cache step as getChild_d1, applied to the second child.
   */
  public final NDecSiteTree getChild_d2() {
    final NDecSiteTree result = (NDecSiteTree) Util.demand(this.child_d2);
    this.child_d2 = result;
    return result;
  }

  @Override
  public final PaltDec updateAnnos(final Object[] tmpAnnotations) {
    // Annotation updates are only allowed on nodes not flagged unique. A null array means nothing
    // changes, so this node itself is returned. Otherwise the array must be empty, since the
    // production has no annotations, and a fresh copy sharing the same, possibly still lazy,
    // children is returned.
    assert !isUnique;
    if(tmpAnnotations == null) {
      return this;
    } else {
      assert tmpAnnotations.length == 0;
      return new PaltDec(this.child_d1, this.child_d2);
    }
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "d1";
    case 1: return "d2";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_d1();
    case 1: return this.getChild_d2();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.child_d1;
    case 1: return this.child_d2;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Indexed by the attribute numbers defined on NDecSiteTree. Slots that
   * initProductionAttributeDefinitions leaves unset stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
  /**
   * Holds one row per child. The static block below sizes each row to hold every inherited
   * attribute of DecSiteTree, and it must run before initProductionAttributeDefinitions writes
   * maxDepth into rows 0 and 1.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    for (int i = 0; i < childInheritedAttributes.length; ++i) {
      childInheritedAttributes[i] = new Lazy[NDecSiteTree.num_inh_attrs];
    }
  }
  /**
   * The local-attribute tables are sized by the count kept in Init for this production. Code in
   * this class writes no entries into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_altDec;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.definition.flow.ast.PaltDec(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
  }
  /**
   * The production has no forward, so evalForward is reached only by a caller that ignores
   * hasForward, and it raises an internal error.
   */
  @Override public boolean hasForward() { return false; }
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:altDec erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  @Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }
  @Override public String getName() { return "silver:compiler:definition:flow:ast:altDec"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"); }
  static void initProductionAttributeDefinitions() {
    // decSitePP maps over this node's own decSiteAlts. It decorates each alternative with this
    // node as parent and no inherited attributes, takes each one's decSitePP, and joins the
    // strings with " | ". For alternatives printing as a, b and c, the result is "a | b | c". The
    // altDec nesting disappears because decSiteAlts is already flat.
    PaltDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(" | "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The mapped list is wrapped in a Thunk so the map runs only when implode demands it.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<StringCatter>() {
              @Override
              public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                return (StringCatter) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
              }
              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("String"));
              }
              @Override
              public final String toString() {
                return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:53:37";
              }
            }, context.contextSynthesizedLazy(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree)}, null);
          }
        }));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 53, 2, 53, 69, 1295, 1362); }
    };
    // decSiteAlts appends d1's list before d2's using the List semigroup, passing both arguments
    // lazily. For d1 giving [x] and d2 giving [y, z], the result is [x, y, z].
    PaltDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory) Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree) }, null);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 54, 2, 54, 53, 1365, 1416); }
    };
    PaltDec.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // dbgPP keeps the tree shape. When the inherited maxDepth is above zero, it prints "(",
        // d1's dbgPP, " | ", d2's dbgPP and ")". Otherwise it prints just "..." without touching
        // either child. With maxDepth 1 on altDec(altDec(p, q), altDec(r, s)), both children see
        // 0, so the result is "(... | ...)". The value is read as an Integer, so the parent has to
        // supply maxDepth.
        return ((Integer) context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0 ? new StringCatter(new StringCatter("("), new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), new StringCatter(new StringCatter(" | "), new StringCatter((StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), new StringCatter(")"))))) : new StringCatter("...");
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 55, 2, 55, 81, 1419, 1498); }
    };
    // Each child receives maxDepth minus one, so the budget drops by one per altDec level. Because
    // dbgPP only compares the value with zero, any negative value behaves like zero.
    PaltDec.childInheritedAttributes[0][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(((Integer) context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 56, 2, 56, 33, 1501, 1532); }
    };
    // The same equation applies to d2, so both subtrees start one level lower than this node.
    PaltDec.childInheritedAttributes[1][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(((Integer) context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 57, 2, 57, 33, 1535, 1566); }
    };
  }
  /**
   * A single shared Prodleton instance, returned by getProdleton, gives reflection access to this
   * production.
   */
  public static final RTTIManager.Prodleton<PaltDec> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaltDec> {
    /**
     * The checks run in order: the requested type must unify with DecSiteTree, there must be
     * exactly two child ASTs, and the annotation list must be empty. Each child is then reified as
     * a DecSiteTree. A failure is rethrown with the production name, child name and index, so the
     * error points at d1 or d2.
     */
    public PaltDec reify(final NAST origAST, final ConsCell fwrds, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotations) {
      assert annotationNames.length == annotations.length;
      final TypeRep childRealType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      if(!TypeRep.unify(resultType, childRealType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + childRealType.toString() + " production silver:compiler:definition:flow:ast:altDec AST.");
      }
      if(children.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:altDec expected 2 child(ren), but got " + children.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:altDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_d1 = null;
      Object c_d2 = null;
      try {
        c_d1 = Reflection.reify(fwrds, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), children[i_d1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:altDec", "d1", 2, i_d1, e);
      }
      try {
        c_d2 = Reflection.reify(fwrds, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), children[i_d2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:altDec", "d2", 2, i_d2, e);
      }
      return new PaltDec(c_d1, c_d2);
    }
    /**
     * Takes the children by position, d1 then d2, and ignores the annotations array. An array
     * shorter than two throws ArrayIndexOutOfBoundsException.
     */
    public PaltDec constructDirect(final Object[] children, final Object[] annotations) {
      int ch = 0;
      final Object tmp_c_d1 = children[ch++];
      final Object tmp_c_d2 = children[ch++];
      ch = 0;
      return new PaltDec(tmp_c_d1, tmp_c_d2);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:altDec";
    }
    public common.RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
      return NDecSiteTree.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:DecSiteTree ::= silver:compiler:definition:flow:ast:DecSiteTree silver:compiler:definition:flow:ast:DecSiteTree)";
    }
    /**
     * These counts match the two child arrays and the empty annotation list that reify enforces.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() {
      return PaltDec.occurs_inh;
    }
    public String[] getChildNames() {
      return PaltDec.childNames;
    }
    public String[] getChildTypes() {
      return PaltDec.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PaltDec.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PaltDec> getProdleton() { return prodleton; }
  /**
   * Factory builds a non-unique node straight from children[0] and children[1], leaving them lazy
   * and ignoring the origin context and annotations. getType describes a two-argument function
   * from two DecSiteTrees to a DecSiteTree.
   */
  public static final NodeFactory<NDecSiteTree> factory = new Factory();
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.flow.ast.PaltDec(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:altDec";
    }
  }
}
