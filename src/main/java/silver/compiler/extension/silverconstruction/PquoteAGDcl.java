/*
 * Defines a quoted-declaration expression node with four children: a keyword token, a left brace,
 * a declaration subtree and a right brace. Only the declaration child (index 2) is decorable and
 * has an inherited-attribute slot. The node always forwards: evalForward reflects the undecorated
 * declaration child into an AST value, hands it to Ptranslate and duplicates the result for
 * forwarding. Its one own synthesized attribute, the unparse, is registered by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds nodes from reflected ASTs or
 * plain child arrays, while Factory builds them from an origin context.
 */
package silver.compiler.extension.silverconstruction;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstitute;
import silver.reflect.Preflect;

public final class PquoteAGDcl extends NExpr {
  /**
   * Child indices follow the order of childNames and the constructor arguments, so i_ast = 2 is
   * the declaration child in getChild, getChildLazy and childInheritedAttributes.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ast = 2;
  public static final int i__G_0 = 3;

  // Child Types
  public static final String[] childNames = { "_G_3", "_G_2", "ast", "_G_0" };
  /**
   * Only the declaration child has a nonterminal type here; the token children are left null.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:core:AGDcl",
    null,
  };

  /**
   * Every per-local array below is sized by this count, so a key passed to getLocal or
   * getLocalDecSite must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteAGDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Four slots, one per child, but the static block fills only slot 2, so
   * getChildInheritedAttributes returns null for keys 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each child holds -1 in this table.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[2] = new Lazy[NAGDcl.num_inh_attrs];
  }

  /**
   * Child fields start out as whatever the caller passed, possibly unevaluated; the typed getters
   * below overwrite them with the demanded value.
   */
  private Object child_keyword;
  private Object child_lcurly;
  private Object child_ast;
  private Object child_rcurly;

  public PquoteAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    super(origin, isUniqueInvocation);

    child_keyword = c_keyword;
    child_lcurly = c_lcurly;
    child_ast = c_ast;
    child_rcurly = c_rcurly;
  }
  /**
   * Leaves isUniqueInvocation false.
   */
  public PquoteAGDcl(final NOriginInfo origin, final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(origin, false, c_keyword, c_lcurly, c_ast, c_rcurly);
  }
  /**
   * Passes a null origin, as does the four-argument constructor below.
   */
  public PquoteAGDcl(final boolean isUniqueInvocation, final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(null, isUniqueInvocation, c_keyword, c_lcurly, c_ast, c_rcurly);
  }
  public PquoteAGDcl(final Object c_keyword, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(null, c_keyword, c_lcurly, c_ast, c_rcurly);
  }


  public final TSilverAGDcl_t getChild__G_3() {
    @SuppressWarnings("unchecked")
    final TSilverAGDcl_t result = Util.<TSilverAGDcl_t>demand(child_keyword);
    // Writing the demanded value back means later calls and getChildLazy see the evaluated child
    // rather than the original argument.
    child_keyword = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    @SuppressWarnings("unchecked")
    final TLCurly_t result = Util.<TLCurly_t>demand(child_lcurly);
    child_lcurly = result;
    return result;
  }

  public final NAGDcl getChild_ast() {
    @SuppressWarnings("unchecked")
    final NAGDcl result = Util.<NAGDcl>demand(child_ast);
    child_ast = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    @SuppressWarnings("unchecked")
    final TRCurly_t result = Util.<TRCurly_t>demand(child_rcurly);
    child_rcurly = result;
    return result;
  }


  @Override
  public final PquoteAGDcl updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PquoteAGDcl(origin, child_keyword, child_lcurly, child_ast, child_rcurly);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "_G_3";
    case 1:
      return "_G_2";
    case 2:
      return "ast";
    case 3:
      return "_G_0";
    default:
      return null;
    }
  }

  /**
   * Index 2 is the only child reported decorable, matching the single inherited-attribute slot
   * allocated in the static block.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    default:
      return false;
    }
  }


  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild__G_3();
    case 1:
      return getChild__G_2();
    case 2:
      return getChild_ast();
    case 3:
      return getChild__G_0();
    default:
      return null;
    }
  }


  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_keyword;
    case 1:
      return child_lcurly;
    case 2:
      return child_ast;
    case 3:
      return child_rcurly;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PquoteAGDcl(
      origin,
      child_keyword,
      child_lcurly,
      context.childUndecoratedLazy(2),
      child_rcurly
      );
  }

  
  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    return ((Node) Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unchecked")
          @Override
          public final Object eval() {
            return Preflect.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)));
          }
        })))
        .duplicateForForwarding(context.getNode(), "Syntax.sv:15:14")
      ;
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
    return "silver:compiler:extension:silverconstruction:quoteAGDcl";
    
  }

  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;  // create new origin info, to maintain origin point
    if (redex != null) {  // if a redex is given, this is included in the origin tree
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {  // else the origin info of the original tree is passed up
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    final PquoteAGDcl dup = new PquoteAGDcl(
      // [Copy over the values of all children and annotations]
      // dup
      oi,
      // isUnique
      isUnique,
      // keyword
      child_keyword,
      // lcurly
      child_lcurly,
      // ast
      getChild_ast().duplicate(null, notes),
      // rcurly
      child_rcurly      );
    
    return dup;
  }
  
  
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    final NExpr newNode = new PquoteAGDcl(
      // [Copy over the values of all children and annotations]
      // dup
      oi,
      // isUnique
      isUnique,
      // keyword
      child_keyword,
      // lcurly
      child_lcurly,
      // ast
      child_ast,
      // rcurly
      child_rcurly      );
    
    return newNode;
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
    
  /**
   * Has to run before any node of this production asks for its unparse, since getSynthesized reads
   * straight from the array filled here.
   */
  static void initProductionAttributeDefinitions() {
    // [Create the anonymous classes that define the attributes on this node]
  
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @SuppressWarnings("unchecked")
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx; // make this available to anything that needs it indirectly
      
        // The result is "Silver_AGDcl " appended to the text built in the thunk below, through the
        // String semigroup append.
        return new Isilver_core_Semigroup_String().<StringCatter>getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Silver_AGDcl "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @SuppressWarnings("unchecked")
            @Override
            public final Object eval() {
              // The declaration child's unparse is wrapped in braces, so an unparse of "x" becomes
              // "{x}", and that text goes to Psubstitute along with a newline and a single space.
              return Psubstitute.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("\n"), new StringCatter(" "), new StringCatter(new StringCatter("{"), new StringCatter((StringCatter) context.childDecorated(PquoteAGDcl.i_ast).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl), new StringCatter("}"))));
            }
          })}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return
          new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(77),Integer.valueOf(391), Integer.valueOf(466));            
      }
    };
    
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PquoteAGDcl> {
    @Override
    public PquoteAGDcl reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // sanity check
      assert(annotationNames.length == annotationASTs.length);
      
      // Make sure we are constructing a value of the correct type.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quoteAGDcl AST.");
      }
      
      // Make sure we have the correct number of children.
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteAGDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      
      // Make sure we have the correct annotations.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:silverconstruction:quoteAGDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Reify our children.
      final Object c_keyword, c_lcurly, c_ast, c_rcurly;
      // Each child is reified against its own declared type. A SilverException is rethrown with
      // the production name, the child name, the child count 4 and the child index, so a failure
      // can be traced to its position.
      try {
        c_keyword = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverAGDcl_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "_G_3", 4, 0, e);
      }
      try {
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "_G_2", 4, 1, e);
      }
      try {
        c_ast = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "ast", 4, 2, e);
      }
      try {
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteAGDcl", "_G_0", 4, 3, e);
      }
      
      // Construct the node
      return new PquoteAGDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_keyword, c_lcurly, c_ast, c_rcurly);
    }
  
    @Override
    public PquoteAGDcl constructDirect(final Object[] children, final Object[] annos) {  
      int counter = 0;
    
      final Object c_keyword = children[counter];
      
      counter = counter + 1;
      final Object c_lcurly = children[counter];
      
      counter = counter + 1;
      final Object c_ast = children[counter];
      
      counter = counter + 1;
      final Object c_rcurly = children[counter];
      
      counter = counter + 1;
      
      counter = 0;    
      // [[Create a new node
      return new PquoteAGDcl(c_keyword, c_lcurly, c_ast, c_rcurly);  
    }

    @Override
    public String getName() {
	    return "silver:compiler:extension:silverconstruction:quoteAGDcl";
    }
  
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    /**
     * The signature names the result type, then the four child types in constructor order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverAGDcl_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:AGDcl silver:compiler:definition:core:RCurly_t)";
    }

    @Override
    public int getChildCount() {
      return 4;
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
  public RTTIManager.Prodleton<PquoteAGDcl> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PquoteAGDcl> prodleton = new Prodleton();


  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PquoteAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // Builds a curried four-argument function type by applying it first to the keyword, brace
      // and declaration child types in order, then to the expression result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{  }), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverAGDcl_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:quoteAGDcl";
    }
  }
  public static final NodeFactory<NExpr> factory = new Factory();
}
