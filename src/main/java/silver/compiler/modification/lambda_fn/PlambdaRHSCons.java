/*
 * A list node for the right-hand side of a lambda, with a head element child h and a tail list
 * child t. It defines the attribute equations that thread a parameter index through the list. It
 * counts elements, joins the children's type-variable and input-element lists, and unparses the
 * head and tail separated by a space. The equations are Lazy objects in static tables that every
 * instance shares, and initProductionAttributeDefinitions fills them. Prodleton and Factory build
 * nodes from reflected ASTs or positional children. Children are stored as possibly unevaluated
 * objects and forced on first access.
 */
package silver.compiler.modification.lambda_fn;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlambdaRHSCons extends NLambdaRHS {

  /**
   * Child indices: 0 selects the head and 1 the tail, matching the switch cases below and the rows
   * of childInheritedAttributes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Parallel to childTypes; entry i names the child at index i.
   */
  public static final String[] childNames = new String[]{"h", "t"};
  public static final String[] childTypes = new String[]{"silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:LambdaRHS"};
  /**
   * Every per-local array below has this length, so one local key indexes all of them
   * consistently.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by synthesized-attribute id; a slot left null has no
   * equation supplied by this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHS.num_syn_attrs];
  /**
   * One row per child; the rows are allocated in the static block near the end of the class, sized
   * by each child's own inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NLambdaRHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Static per-production inherited context type variable information.
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor for when we have all children and annotations.
  public PlambdaRHSCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }

  /**
   * Convenience constructors: omitting the flag means a non-unique invocation, and omitting the
   * origin passes null.
   */
  public PlambdaRHSCons(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PlambdaRHSCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PlambdaRHSCons(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  /**
   * Runtime type information for this production, used to rebuild nodes from reflected ASTs
   * (reify) or from a plain child array (constructDirect).
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlambdaRHSCons> {

    @Override
    public PlambdaRHSCons reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST childASTs[], final String annotationNames[], final NAST annotationASTs[]) {
      // reify rejects, in order, a result type that does not unify with LambdaRHS, a child count
      // other than 2, and any annotation names; for example three child ASTs raise an error
      // reporting 2 expected.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // The index is kept in a variable so the trace exception can report which child, out of 2,
      // failed to reify.
      int cI_h = 0;
      Object c_h = null;
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"), childASTs[cI_h]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "h", 2, cI_h, e);
      }
      int cI_t = 1;
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[cI_t]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "t", 2, cI_t, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      return new silver.compiler.modification.lambda_fn.PlambdaRHSCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }


    @Override
    public final PlambdaRHSCons constructDirect(final Object[] children, final Object[] annotations) {
      // Children are taken positionally, head then tail; the annotations array is not read.
      int ch_i = 0;
      Object c_h = children[ch_i++];
      Object c_t = children[ch_i++];
      ch_i = 0;
      return new silver.compiler.modification.lambda_fn.PlambdaRHSCons(c_h, c_t);
    }

    @Override
    public final String getName() { 
      return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NLambdaRHS> getNonterminalton() {
      return NLambdaRHS.nonterminalton;
    }


    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:modification:lambda_fn:LambdaRHS ::= silver:compiler:modification:lambda_fn:LambdaRHSElem silver:compiler:modification:lambda_fn:LambdaRHS)";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PlambdaRHSCons.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PlambdaRHSCons.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PlambdaRHSCons.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PlambdaRHSCons.childInheritedAttributes;
    }
  }
  public static final common.RTTIManager.Prodleton<PlambdaRHSCons> prodleton= new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PlambdaRHSCons> getProdleton() {
    return prodleton;
  }

  /** Access the first child of this concrete node.*/
  public final silver.compiler.modification.lambda_fn.NLambdaRHSElem getChild_h() {
    silver.compiler.modification.lambda_fn.NLambdaRHSElem tmpaltv = (silver.compiler.modification.lambda_fn.NLambdaRHSElem) common.Util.demand(child_h);
    this.child_h = tmpaltv;
    return tmpaltv;
  }
  private Object child_h;

  /** Access the second child of this concrete node.*/
  public final NLambdaRHS getChild_t() {
    NLambdaRHS tmpaltv = (NLambdaRHS) common.Util.demand(child_t);
    this.child_t = tmpaltv;
    return tmpaltv;
  }
  private Object child_t;


  @Override
  public final PlambdaRHSCons updateAnnos(final Object[] annos) {
    // With null the node is returned unchanged; otherwise, since this production has no
    // annotations, a copy is made with the same origin and children through the constructor that
    // leaves isUniqueInvocation false.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new silver.compiler.modification.lambda_fn.PlambdaRHSCons(
      this.origin,  this.child_h, this.child_t);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "h";
      case 1: return "t";
      default: return null;
    }
  }
  /**
   * Both children are decorable; any index outside 0 and 1 reports false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_h();
      case 1: return getChild_t();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_h;
      case 1: return this.child_t;
      default: return null;
    }
  }
  /**
   * No index has a decoration site here, so every call returns null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }


  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the context's undecorated children while keeping this node's origin.
   */
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PlambdaRHSCons(
      this.origin,
      context.childUndecoratedLazy(0),
      context.childUndecoratedLazy(1)
    );
  }
  /**
   * Because this returns false, evalForward is not expected to run; if called it throws an
   * internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
  }
  /**
   * The copy's origin records this node, plus the redex when one is given. Each child is
   * duplicated with a null redex, so the copy recurses through the whole list, and getChild_h and
   * getChild_t force the children first.
   */
  @Override
  public NLambdaRHS duplicate(final Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlambdaRHSCons(oi, this.isUnique,
      getChild_h().duplicate(null, notes),
       getChild_t().duplicate(null, notes)
    );
  }
  @Override
  public NLambdaRHS updateOriginInfo(final NOriginInfo oi) {
    return new PlambdaRHSCons(oi, this.isUnique, this.child_h, this.child_t);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
  }

  /**
   * Fills the shared equation tables. Calling this static method initializes the class first, so
   * the static block has already allocated the child rows it writes into.
   */
  static void initProductionAttributeDefinitions() {
    // The tail inherits the parent's index plus one. For example, a list of three given index 0
    // hands 0 to the first element, 1 to the second element and 2 to the third.
    childInheritedAttributes[1][Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (java.lang.Integer) (((java.lang.Integer)context.inherited(Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS)) + (java.lang.Integer)common.Util.uncheckedCast((Object)1));
      }
      // Reports where in the grammar file this equation is defined.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), (java.lang.Integer)common.Util.uncheckedCast((Object)95), (java.lang.Integer)common.Util.uncheckedCast((Object)2), (java.lang.Integer)common.Util.uncheckedCast((Object)95), (java.lang.Integer)common.Util.uncheckedCast((Object)58), (java.lang.Integer)common.Util.uncheckedCast((Object)3434), (java.lang.Integer)common.Util.uncheckedCast((Object)3490));
      }
    };
    // The head inherits the parent's parameter index unchanged, so each element's index equals its
    // position offset by the starting index.
    childInheritedAttributes[0][Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new common.Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), (java.lang.Integer)common.Util.uncheckedCast((Object)96), (java.lang.Integer)common.Util.uncheckedCast((Object)2), (java.lang.Integer)common.Util.uncheckedCast((Object)96), (java.lang.Integer)common.Util.uncheckedCast((Object)54), (java.lang.Integer)common.Util.uncheckedCast((Object)3493), (java.lang.Integer)common.Util.uncheckedCast((Object)3545));
      }
    };

    // A collection attribute is created only when its slot is empty, so an object already in the
    // slot is kept; setBase then supplies the value this production contributes.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(
      new common.Lazy() { 
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Appends the head's list to the tail's and removes duplicates with string equality; for
          // example ["a","b"] and ["b"] yield a list with "a" and "b" once each. The thunk defers
          // the append until nub demands it.
          return Pnub.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new common.Thunk(
            new common.Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return 
                  ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
                    .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
              }
            }));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), (java.lang.Integer)common.Util.uncheckedCast((Object)98), (java.lang.Integer)common.Util.uncheckedCast((Object)2), (java.lang.Integer)common.Util.uncheckedCast((Object)98), (java.lang.Integer)common.Util.uncheckedCast((Object)84), (java.lang.Integer)common.Util.uncheckedCast((Object)3549), (java.lang.Integer)common.Util.uncheckedCast((Object)3631));
        }
      });

    // Concatenates the head's input elements before the tail's, without removing duplicates.
    synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return 
          ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
            .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), (java.lang.Integer)common.Util.uncheckedCast((Object)99), (java.lang.Integer)common.Util.uncheckedCast((Object)2), (java.lang.Integer)common.Util.uncheckedCast((Object)99), (java.lang.Integer)common.Util.uncheckedCast((Object)57), (java.lang.Integer)common.Util.uncheckedCast((Object)3634), (java.lang.Integer)common.Util.uncheckedCast((Object)3689));
      }
    };

    // The head's unparse, a space, then the tail's unparse; for example "x" and "y z" give "x y
    // z". The space-and-tail part sits in a thunk, so it is evaluated only when the outer append
    // demands it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String()
          .getMember_append()
            .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  @Override public final Object eval() {
                    return 
                    new Isilver_core_Semigroup_String()
                      .getMember_append()
                        .invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
                  }
                })}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), (java.lang.Integer)common.Util.uncheckedCast((Object)101), (java.lang.Integer)common.Util.uncheckedCast((Object)2), (java.lang.Integer)common.Util.uncheckedCast((Object)101), (java.lang.Integer)common.Util.uncheckedCast((Object)46), (java.lang.Integer)common.Util.uncheckedCast((Object)3693), (java.lang.Integer)common.Util.uncheckedCast((Object)3737));
      }
    };

    // The head's deterministicCount is the tail's elementCount, meaning how many elements follow
    // it; in a three-element list the first head receives 2.
    childInheritedAttributes[0][Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new common.Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), (java.lang.Integer)common.Util.uncheckedCast((Object)103), (java.lang.Integer)common.Util.uncheckedCast((Object)2), (java.lang.Integer)common.Util.uncheckedCast((Object)103), (java.lang.Integer)common.Util.uncheckedCast((Object)40), (java.lang.Integer)common.Util.uncheckedCast((Object)3741), (java.lang.Integer)common.Util.uncheckedCast((Object)3779));
      }
    };

    // One for the head plus the tail's count; a tail reporting 2 gives 3.
    synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
           (java.lang.Integer)common.Util.uncheckedCast((Object)1) +
           
           ((java.lang.Integer)common.Util.uncheckedCast(context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), (java.lang.Integer)common.Util.uncheckedCast((Object)104), (java.lang.Integer)common.Util.uncheckedCast((Object)2), (java.lang.Integer)common.Util.uncheckedCast((Object)104), (java.lang.Integer)common.Util.uncheckedCast((Object)40), (java.lang.Integer)common.Util.uncheckedCast((Object)3782), (java.lang.Integer)common.Util.uncheckedCast((Object)3820));
      }
    };

  }
  static {
    // Each row's length is the inherited-attribute count of that child's nonterminal, so the ids
    // used in initProductionAttributeDefinitions index within bounds.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.modification.lambda_fn.NLambdaRHSElem.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
  }

  /**
   * Function-style constructor object for this production, reached through the static factory
   * field.
   */
  public static final common.NodeFactory<NLambdaRHS> factory; static {
    factory = new Factory();
  }public static final class Factory extends common.NodeFactory<NLambdaRHS> {
    @Override
    public final NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context. The node is non-unique, the children are taken
      // positionally as h then t, and the annotations are ignored.
      return new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type LambdaRHSElem -> LambdaRHS -> LambdaRHS: a two-argument function type with no
      // named parameters, applied to the head type, then the tail type, then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
    }
  }
}
