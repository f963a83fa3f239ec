/*
 * Defines the tree node for a flow-spec entry of the form `transSyn . inh`, with three children:
 * an attribute-name node, a dot token, and a nested FlowSpecInh. The per-production tables of
 * equations (synthesized, child-inherited and local) are static and shared by every instance.
 * initProductionAttributeDefinitions fills them once. A decorated node then looks up each
 * attribute by index and evaluates it lazily against its own context. The equations pass this
 * node's onNt down as transSyn's attrFor and pass transSyn's type down as inh's onNt. They produce
 * an unparse string, inhList, refList and errors. The nested Prodleton and Factory let reflection
 * and reification build instances from an AST or from argument arrays.
 */
package silver.compiler.definition.flow.syntax;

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

import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production for FlowSpecInh. It never forwards, so every attribute it answers must come from the
 * static tables below.
 */
public final class PflowSpecTrans extends NFlowSpecInh {
  /**
   * Child slot indices. They are shared by the getters, the child-inherited table and the equation
   * code, so they must stay 0, 1, 2 in constructor argument order.
   */
  public static final int i_transSyn = 0;
  public static final int i__G_1 = 1;
  public static final int i_inh = 2;
  public static final String[] childNames = { "transSyn", "_G_1", "inh" };
  /**
   * The `_G_1` entry is null because that child is a token and not a nonterminal; the other two
   * entries name the nonterminal types their children must have.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:flow:syntax:FlowSpecInh" };
  
  /**
   * Local table sizes come from Init's count for this production; the arrays below are static, so
   * one set of equations serves all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_flowSpecTrans;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-equation array per child slot; only the decorable slots, transSyn and inh, get
   * an array in the static block below, so slot 1 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * A value of -1 in each slot means no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1
  };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static { 
    childInheritedAttributes[i_transSyn] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_inh] = new Lazy[NFlowSpecInh.num_inh_attrs];
  }
  /**
   * Children are held as Object so they can be unevaluated thunks until first demanded; the typed
   * getters replace a thunk with its forced value.
   */
  private Object child_transSyn;
  private Object child__G_1;
  private Object child_inh;
  public static final RTTIManager.Prodleton<PflowSpecTrans> prodleton;
  public static final NodeFactory<NFlowSpecInh> factory;
  
  /**
   * Full constructor. isUniqueInvocation is passed to the base class and read back as isUnique by
   * duplicate and updateOriginInfo; the shorter constructors default it to false and the origin to
   * null.
   */
  public PflowSpecTrans(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_transSyn, final Object c__G_1, final Object c_inh) {
    super(origin, isUniqueInvocation);
    
    this.child_transSyn = c_transSyn;
    this.child__G_1 = c__G_1;
    this.child_inh = c_inh;
  }
  
  public PflowSpecTrans(final NOriginInfo origin, final Object c_transSyn, final Object c__G_1, final Object c_inh) {
    this(origin, false, c_transSyn, c__G_1, c_inh);
  }
  
  public PflowSpecTrans(final boolean isUniqueInvocation, final Object c_transSyn, final Object c__G_1, final Object c_inh) {
    this(null, isUniqueInvocation, c_transSyn, c__G_1, c_inh);
  }
  
  public PflowSpecTrans(final Object c_transSyn, final Object c__G_1, final Object c_inh) {
    this(null, c_transSyn, c__G_1, c_inh);
  }
  
  public final NQNameAttrOccur getChild_transSyn() {
    // Util.demand forces a possible thunk. Storing the result back means later calls skip
    // evaluation and getChildLazy returns the forced value from then on.
    final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_transSyn);
    child_transSyn = result;
    return result;
  }
  
  public final TDot_t getChild__G_1() {
    final TDot_t result = (TDot_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  
  public final NFlowSpecInh getChild_inh() {
    final NFlowSpecInh result = (NFlowSpecInh) Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  
  /**
   * This production has no annotations, so a non-null array must be empty. Null means no change
   * and returns this node; an empty array gives a fresh, non-unique copy with the same origin and
   * children.
   */
  public final PflowSpecTrans updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    
    return new PflowSpecTrans(origin, child_transSyn, child__G_1, child_inh);
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_transSyn:
        return "transSyn";
      case i__G_1:
        return "_G_1";
      case i_inh:
        return "inh";
      default:
        return null;
    }
  }
  
  /**
   * Only the two nonterminal children are decorated; the dot token, like any out-of-range index,
   * reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_transSyn:
        return true;
      case i__G_1:
        return false;
      case i_inh:
        return true;
      default:
        return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case i_transSyn:
        return getChild_transSyn();
      case i__G_1:
        return getChild__G_1();
      case i_inh:
        return getChild_inh();
      default:
        return null;
    }
  }
  
  /**
   * Unlike getChild, this returns whatever is stored, possibly an unforced thunk, and does not
   * force or cache it.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_transSyn:
        return child_transSyn;
      case i__G_1:
        return child__G_1;
      case i_inh:
        return child_inh;
      default:
        return null;
    }
  }
  
  /**
   * No child of this production has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * Index is an attribute slot from Init; slots this production never defined return null from the
   * shared array.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the undecorated forms of the two decorated children as seen through the
   * context, reusing the token child as stored and keeping this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PflowSpecTrans(origin, context.childUndecoratedLazy(i_transSyn), child__G_1, context.childUndecoratedLazy(i_inh));
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false, so it is treated as an internal
   * error and not a user error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:flowSpecTrans erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:syntax:flowSpecTrans";
  }
  
  /**
   * A new origin is recorded that points at this node, plus the redex when one is given. The two
   * nonterminal children are duplicated recursively with the same notes, while the token child is
   * shared as is.
   */
  public NFlowSpecInh duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PflowSpecTrans(oi, isUnique, getChild_transSyn().duplicate(null, notes), child__G_1, getChild_inh().duplicate(null, notes));
  }
  
  /**
   * Same children and uniqueness, only the origin is replaced; the children are not forced.
   */
  public NFlowSpecInh updateOriginInfo(final NOriginInfo oi) {
    return new PflowSpecTrans(oi, isUnique, child_transSyn, child__G_1, child_inh);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
  }
  
  static {
    // These statics are set after the table declarations above, so the Prodleton and Factory can
    // rely on childInheritedAttributes already being sized.
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PflowSpecTrans> {
    /**
     * Rebuilds a node from an AST. It first unifies the requested type with FlowSpecInh, then
     * checks for exactly three children and no annotations, and only then reifies each child
     * against its declared type.
     */
    public PflowSpecTrans reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:flowSpecTrans AST.");
      }
      
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecTrans expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // An empty expected list means any annotation name at all makes the arrays unequal and is
      // rejected.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecTrans expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object c_transSyn;
      final Object c__G_1;
      final Object c_inh;
      
      Object reifiedChild_transSyn = null;
      try {
        reifiedChild_transSyn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps a child failure with the production name, the child name, the child count and the
        // child's position, so a nested reify error can be traced to its place in the tree.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:flowSpecTrans", "transSyn", 3, 0, e);
      }
      c_transSyn = reifiedChild_transSyn;
      Object reifiedChild__G_1 = null;
      try {
        reifiedChild__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:flowSpecTrans", "_G_1", 3, 1, e);
      }
      c__G_1 = reifiedChild__G_1;
      Object reifiedChild_inh = null;
      try {
        reifiedChild_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:flowSpecTrans", "inh", 3, 2, e);
      }
      c_inh = reifiedChild_inh;
      // The origin marks the node as coming from reification of origAST under the given rules.
      return new PflowSpecTrans(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_transSyn, c__G_1, c_inh);
    }
    
    /**
     * Takes the children positionally in constructor order; annos is not read, which fits a
     * production with an annotation count of zero.
     */
    public PflowSpecTrans constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_transSyn = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_inh = children[counter];
      counter++;
      
      counter = 0;
      
      return new PflowSpecTrans(c_transSyn, c__G_1, c_inh);
    }
    
    public String getName() {
      return "silver:compiler:definition:flow:syntax:flowSpecTrans";
    }
    
    public RTTIManager.Nonterminalton<NFlowSpecInh> getNonterminalton() {
      return NFlowSpecInh.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:FlowSpecInh ::= silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Dot_t silver:compiler:definition:flow:syntax:FlowSpecInh)";
    }
    
    public int getChildCount() {
      return 3;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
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
  public RTTIManager.Prodleton<PflowSpecTrans> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends NodeFactory<NFlowSpecInh> {
    public final NFlowSpecInh invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin comes from the calling context; only the first three
      // entries of children are used, and annotations are ignored.
      return new PflowSpecTrans(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // Curried type of the production, a 3-argument function taking QNameAttrOccur, Dot_t and
      // FlowSpecInh and giving FlowSpecInh, built by applying the function constructor to each
      // argument type in turn and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:flowSpecTrans";
    }
    
  }
  /**
   * Fills the shared equation tables; it must run before any instance is decorated, otherwise
   * lookups in synthesizedAttributes and childInheritedAttributes find null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Unparse is the attribute name's unparse, then ".", then the nested spec's unparse. For
        // example, if the two children unparse as "a" and "b", the result is "a.b".
        return new StringCatter(((StringCatter)context.childDecorated(PflowSpecTrans.i_transSyn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(new StringCatter("."), ((StringCatter)context.childDecorated(PflowSpecTrans.i_inh).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh))));
      }
      // Source span of the equation in the grammar file: start line and column, end line and
      // column, then character offsets.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(202), Integer.valueOf(2), Integer.valueOf(202), Integer.valueOf(54), Integer.valueOf(6858), Integer.valueOf(6910));
      }
    };
    
    // The collection attribute object is created only if no other production has already set that
    // slot, so definitions that share the slot add to the same object.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAinhList(Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
    }
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // When transSyn names a known attribute, inhList maps over inh's inhList filtered by
        // notTransAttr and prefixes each entry with the attribute's full name and a dot. For
        // example, a full name "p:t" and a filtered list ["p:x"] give ["p:foo"] style entries such
        // as ["p:t.p:x"]. When transSyn names no known attribute, inhList is empty.
        return ((Boolean)context.childDecorated(PflowSpecTrans.i_transSyn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFound__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ? new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
          public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
            // The attribute declaration is decorated with this node as context before its fullName
            // is read; args[0] is the list element being prefixed.
            return new StringCatter(((StringCatter)((Decorable)context.childDecorated(PflowSpecTrans.i_transSyn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo)), new StringCatter(new StringCatter("."), ((StringCatter)Util.demandIndex(args, 0))));
          }
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
          }
          public final String toString() {
            return "lambda at silver:compiler:definition:flow:syntax:FlowSpec.sv:205:13";
          }
        }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The filter is wrapped in a thunk, so inh's inhList is not demanded until map needs
            // the list.
            return Pfilter.invoke(new OriginContext(context.getNode(), null), PnotTransAttr.factory, context.childDecoratedSynthesizedLazy(PflowSpecTrans.i_inh, Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
          }
        })}, null) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(203), Integer.valueOf(2), Integer.valueOf(206), Integer.valueOf(12), Integer.valueOf(6913), Integer.valueOf(7059));
      }
    });
    
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CArefList(Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
    }
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(207), Integer.valueOf(20), Integer.valueOf(7062), Integer.valueOf(7080));
      }
    });
    
    ((Lazy[])childInheritedAttributes[i_transSyn])[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(209), Integer.valueOf(2), Integer.valueOf(209), Integer.valueOf(30), Integer.valueOf(7175), Integer.valueOf(7203));
      }
    };
    
    ((Lazy[])childInheritedAttributes[i_inh])[Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(PflowSpecTrans.i_transSyn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(210), Integer.valueOf(2), Integer.valueOf(210), Integer.valueOf(30), Integer.valueOf(7206), Integer.valueOf(7234));
      }
    };
    
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
    }
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // An error is raised only when the name resolved (found) and its declaration is either not
        // synthesized or not a translation attribute. For example, a found synthesized
        // non-translation attribute gives one error, while an unresolved name gives none here.
        return ((Boolean)context.childDecorated(PflowSpecTrans.i_transSyn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() && (!((Boolean)((Decorable)context.childDecorated(PflowSpecTrans.i_transSyn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() || !((Boolean)((Decorable)context.childDecorated(PflowSpecTrans.i_transSyn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The error message and origin are built inside thunks, so the name and the string
            // concatenation are evaluated only when the error list is actually forced; the error
            // is attached to the transSyn child.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PflowSpecTrans.i_transSyn), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PflowSpecTrans.i_transSyn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not a translation attribute and so cannot be within a flow type")}, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(214), Integer.valueOf(123), Integer.valueOf(7238), Integer.valueOf(7474));
      }
    });
    
  }
  
}
