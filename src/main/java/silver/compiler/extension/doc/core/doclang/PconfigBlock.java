/*
 * Defines the tree node for a doc-comment config block: a config token, whitespace, an identifier,
 * whitespace, an equals token, whitespace and a ConfigValue, typed as DclCommentBlock. The seven
 * children are held as possibly-unforced objects, and each typed getter forces its child and
 * caches the result back in its field. Attribute behaviour lives in static tables indexed by Init
 * constants and filled by initProductionAttributeDefinitions. Only the value child is decorated;
 * it feeds the body string through genericShow and the single configArgs pair, while otherBlocks
 * and paramBlocks are empty. The nested Prodleton rebuilds nodes from ASTs for reflection, and
 * Factory builds them from positional child arrays.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgenericShow;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PconfigBlock extends NDclCommentBlock {
  /**
   * Child indices follow constructor parameter order; attribute code reads index 2 (param) and
   * index 6 (value) through these positions.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_param = 2;
  public static final int i__G_3 = 3;
  public static final int i__G_2 = 4;
  public static final int i__G_1 = 5;
  public static final int i_value = 6;
  /**
   * Aligned by index with the constants above; childTypes gives a type only for the value child,
   * the one child isChildDecorable reports as decorable.
   */
  public static final String[] childNames = new String[]{"_G_6", "_G_5", "param", "_G_3", "_G_2", "_G_1", "value"};
  public static final String[] childTypes = new String[]{null, null, null, null, null, null, "silver:compiler:extension:doc:core:doclang:ConfigValue"};
  /**
   * Sizes every per-local table below; each of those arrays is indexed by a local attribute key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_configBlock;
  public static final String[] occurs_local = new String[PconfigBlock.num_local_attrs];
  /**
   * Indexed by Init synthesized-attribute indices; slots are null until
   * initProductionAttributeDefinitions stores a Lazy, and stay null for attributes this production
   * does not define.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlock.num_syn_attrs];
  /**
   * One slot per child; only slot 6 receives an array in the static initializer, so lookups for
   * the other children return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[PconfigBlock.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PconfigBlock.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PconfigBlock.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PconfigBlock.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlock.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PconfigBlock.num_local_attrs];
  /**
   * Every child gets -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PconfigBlock.num_local_attrs];
  /**
   * Each child field holds either an unevaluated object or, once its getter has run, the forced
   * value that replaced it.
   */
  private Object child_config;
  private Object child_whitespace1;
  private Object child_param;
  private Object child_whitespace2;
  private Object child_equals;
  private Object child_whitespace3;
  private Object child_value;
  
  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public PconfigBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_config, final Object c_whitespace1, final Object c_param, final Object c_whitespace2, final Object c_equals, final Object c_whitespace3, final Object c_value) {
    super(origin, isUniqueInvocation);
    this.child_config = c_config;
    this.child_whitespace1 = c_whitespace1;
    this.child_param = c_param;
    this.child_whitespace2 = c_whitespace2;
    this.child_equals = c_equals;
    this.child_whitespace3 = c_whitespace3;
    this.child_value = c_value;
  }
  
  public PconfigBlock(final NOriginInfo origin, final Object c_config, final Object c_whitespace1, final Object c_param, final Object c_whitespace2, final Object c_equals, final Object c_whitespace3, final Object c_value) {
    this(origin, false, c_config, c_whitespace1, c_param, c_whitespace2, c_equals, c_whitespace3, c_value);
  }
  
  public PconfigBlock(final boolean isUniqueInvocation, final Object c_config, final Object c_whitespace1, final Object c_param, final Object c_whitespace2, final Object c_equals, final Object c_whitespace3, final Object c_value) {
    this(null, isUniqueInvocation, c_config, c_whitespace1, c_param, c_whitespace2, c_equals, c_whitespace3, c_value);
  }
  
  public PconfigBlock(final Object c_config, final Object c_whitespace1, final Object c_param, final Object c_whitespace2, final Object c_equals, final Object c_whitespace3, final Object c_value) {
    this(null, c_config, c_whitespace1, c_param, c_whitespace2, c_equals, c_whitespace3, c_value);
  }
  
  /**
   * Util.demand forces the stored child and the write-back replaces it, so later calls and
   * getChildLazy see the forced token without re-evaluating; a value of another type fails at the
   * cast.
   */
  public final TConfig_t getChild__G_6() {
    final TConfig_t result = (TConfig_t)Util.demand(this.child_config);
    this.child_config = result;
    return result;
  }
  
  public final TWhitespace_t getChild__G_5() {
    final TWhitespace_t result = (TWhitespace_t)Util.demand(this.child_whitespace1);
    this.child_whitespace1 = result;
    return result;
  }
  
  public final TId_t getChild_param() {
    final TId_t result = (TId_t)Util.demand(this.child_param);
    this.child_param = result;
    return result;
  }
  
  public final TWhitespace_t getChild__G_3() {
    final TWhitespace_t result = (TWhitespace_t)Util.demand(this.child_whitespace2);
    this.child_whitespace2 = result;
    return result;
  }
  
  public final TEquals_t getChild__G_2() {
    final TEquals_t result = (TEquals_t)Util.demand(this.child_equals);
    this.child_equals = result;
    return result;
  }
  
  public final TWhitespace_t getChild__G_1() {
    final TWhitespace_t result = (TWhitespace_t)Util.demand(this.child_whitespace3);
    this.child_whitespace3 = result;
    return result;
  }
  
  public final NConfigValue getChild_value() {
    final NConfigValue result = (NConfigValue)Util.demand(this.child_value);
    this.child_value = result;
    return result;
  }
  
  @Override()
  public final PconfigBlock updateAnnos(final Object[] children) {
    // Uniqueness is checked only when Java assertions are enabled.
    assert(!this.isUnique);
    {
        // With no annotations, only null (returns this node unchanged) or an empty array (returns
        // a copy) is valid input; the copy is built through the constructor that sets
        // isUniqueInvocation to false.
        if(children == null) return this;
        assert(children.length == 0);
    }
    // Children are passed as stored, forced or not, so the copy shares them.
    return new PconfigBlock(this.origin, this.child_config, this.child_whitespace1, this.child_param, this.child_whitespace2, this.child_equals, this.child_whitespace3, this.child_value);
  }
  
  @Override()
  public final String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "_G_6";
    case 1:
      return "_G_5";
    case 2:
      return "param";
    case 3:
      return "_G_3";
    case 4:
      return "_G_2";
    case 5:
      return "_G_1";
    case 6:
      return "value";
    default:
      // Indices outside 0..6 yield null rather than an exception; getChild and getChildLazy follow
      // the same rule.
      return null;
    }
  }
  
  @Override()
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return false;
    case 4:
      return false;
    case 5:
      return false;
    case 6:
      // The value child is the only one decorated, matching the single non-null childTypes entry
      // and the only childInheritedAttributes array.
      return true;
    default:
      return false;
    }
  }
  
  @Override()
  public final Object getChild(final int index) {
    // Goes through the typed getters, so asking for a child here forces it and caches it in its
    // field.
    switch (index) {
    case 0:
      return this.getChild__G_6();
    case 1:
      return this.getChild__G_5();
    case 2:
      return this.getChild_param();
    case 3:
      return this.getChild__G_3();
    case 4:
      return this.getChild__G_2();
    case 5:
      return this.getChild__G_1();
    case 6:
      return this.getChild_value();
    default:
      return null;
    }
  }
  
  @Override()
  public final Object getChildLazy(final int index) {
    // Returns the raw field without forcing; the result is a thunk or a value depending on whether
    // the matching getter has run.
    switch (index) {
    case 0:
      return this.child_config;
    case 1:
      return this.child_whitespace1;
    case 2:
      return this.child_param;
    case 3:
      return this.child_whitespace2;
    case 4:
      return this.child_equals;
    case 5:
      return this.child_whitespace3;
    case 6:
      return this.child_value;
    default:
      return null;
    }
  }
  
  @Override()
  public final Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    
    default:
      return null;
    }
  }
  
  @Override()
  public final int getNumberOfChildren() {
    return 7;
  }
  
  @Override()
  public final Lazy getSynthesized(final int index) {
    return PconfigBlock.synthesizedAttributes[index];
  }
  
  @Override()
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return PconfigBlock.localInheritedAttributes[key];
  }
  
  @Override()
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return PconfigBlock.childInheritedAttributes[key];
  }
  
  @Override()
  public final Node evalUndecorate(final DecoratedNode context) {
    // Keeps the six token children as stored and the current origin, and swaps the value child for
    // the context's undecorated lazy form of child 6, undoing its decoration.
    return new PconfigBlock(this.origin, this.child_config, this.child_whitespace1, this.child_param, this.child_whitespace2, this.child_equals, this.child_whitespace3, context.childUndecoratedLazy(6));
  }
  
  @Override()
  public final boolean hasForward() {
    // Reports no forward, so decoration is not expected to reach evalForward.
    return false;
  }
  
  @Override()
  public final Node evalForward(final DecoratedNode context) {
    // Reached only if something ignores hasForward; it always throws.
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:configBlock erroneously claimed to forward");
  }
  
  @Override()
  public final Lazy[] getForwardInheritedAttributes() {
    return PconfigBlock.forwardInheritedAttributes;
  }
  
  @Override()
  public final boolean getLocalIsForward(final int index) {
    return PconfigBlock.localIsForward[index];
  }
  
  @Override()
  public final boolean isLocalDecorable(final int key) {
    return PconfigBlock.localDecorable[key];
  }
  
  @Override()
  public final Lazy getLocal(final int key) {
    return PconfigBlock.localAttributes[key];
  }
  
  @Override()
  public final Lazy getLocalDecSite(final int key) {
    return PconfigBlock.localDecSites[key];
  }
  
  @Override()
  public final int getNumberOfLocalAttrs() {
    return PconfigBlock.num_local_attrs;
  }
  
  @Override()
  public final String getNameOfLocalAttr(final int index) {
    return PconfigBlock.occurs_local[index];
  }
  
  @Override()
  public final String getName() {
    return "silver:compiler:extension:doc:core:doclang:configBlock";
  }
  
  @Override()
  public final NDclCommentBlock duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo c_oi;
    // A redex, when present, is recorded next to this node in the new origin; notes fill both note
    // slots of that origin.
    if(redex != null) {
      c_oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      c_oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the value child is copied deeply, forced through its getter and duplicated with no
    // redex; token children are shared, and isUnique is kept.
    return new PconfigBlock(c_oi, this.isUnique, this.child_config, this.child_whitespace1, this.child_param, this.child_whitespace2, this.child_equals, this.child_whitespace3, this.getChild_value().duplicate(null, notes));
  }
  
  @Override()
  public final NDclCommentBlock updateOriginInfo(final NOriginInfo newOrigin) {
    // Only the origin changes; all children are shared as stored without being forced.
    return new PconfigBlock(newOrigin, this.isUnique, this.child_config, this.child_whitespace1, this.child_param, this.child_whitespace2, this.child_equals, this.child_whitespace3, this.child_value);
  }
  
  @Override()
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }
  
  /**
   * Until this runs, getSynthesized returns null for the four attribute indices it fills.
   */
  static void initProductionAttributeDefinitions() {
    // body: "@config " ++ param.lexeme ++ " = " ++ genericShow(value)
    PconfigBlock.synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = 
    new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The append nests to the right, "@config " ++ (lexeme ++ (" = " ++ shown value)), each
        // tail in a Thunk so the rest is built only when demanded; for param text "width" and a
        // value shown as S, the result is "@config width = S".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("@config "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override()
          public final Object eval() {
            // childAsIs(2) reads the identifier token undecorated; its lexeme is the matched
            // source text.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TId_t)context.childAsIs(2)).lexeme, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override()
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" = "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override()
                  public final Object eval() {
                    // genericShow receives the decorated value child lazily, so the value is
                    // decorated only when this innermost part of the string is needed.
                    return PgenericShow.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(6));
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      @Override()
      public final NLocation getSourceLocation() {
        // Points at the defining equation in the grammar source, used when reporting problems with
        // this attribute.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(317), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(317), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(12872), java.lang.Integer.valueOf(12941));
      }
    };
    PconfigBlock.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = 
    new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A config block adds nothing to otherBlocks.
        final ConsCell sv_list = ConsCell.nil;
        return sv_list;
      }
      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(318), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(318), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(12960), java.lang.Integer.valueOf(12981));
      }
    };
    PconfigBlock.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = 
    new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A config block adds nothing to paramBlocks either.
        final ConsCell sv_list = ConsCell.nil;
        return sv_list;
      }
      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(319), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(319), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(12986), java.lang.Integer.valueOf(13007));
      }
    };
    // configArgs: a single (param name, undecorated value) pair
    PconfigBlock.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = 
    new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The pair's value is transformUndecorate applied lazily to decorated child 6, so
        // consumers get a plain ConfigValue; for "@config width = v" the list is [("width", v)].
        final ConsCell sv_list = new ConsCell(new Ppair(false, ((TId_t)context.childAsIs(2)).lexeme, Thunk.transformUndecorate(context.childDecoratedLazy(6), new OriginContext(context.getNode(), null))), ConsCell.nil);
        return sv_list;
      }
      @Override()
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(320), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(320), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(13012), java.lang.Integer.valueOf(13054));
      }
    };
  }
  
  static {
    // Sized by the count of inherited attributes on ConfigValue, since child 6 is the only
    // decorated child.
    PconfigBlock.childInheritedAttributes[6] = new Lazy[NConfigValue.num_inh_attrs];
  }
  
  /**
   * Runtime description of this production, used by reflection to rebuild nodes from ASTs, build
   * them from raw child arrays, and report names and types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconfigBlock> {
    public Prodleton() { }
    
    @Override()
    public PconfigBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; name and AST arrays must line up pairwise.
      assert(annotationNames.length == annotationASTs.length);
      {
          
          final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");{
              if(!(TypeRep.unify(resultType, givenType))) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:configBlock AST." );
          }
          // For example, six child ASTs produce "expected 7 child(ren), but got 6."
          if(childASTs.length != 7) {
              throw new SilverError("Production silver:compiler:extension:doc:core:doclang:configBlock expected 7 child(ren), but got " + childASTs.length + "." );
          }

          final String[] expectedAnnotationNames = new String[]{};{
              // The expected list is empty, so any annotation name fails this check.
              if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) throw new SilverError("Production silver:compiler:extension:doc:core:doclang:configBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "." );
          }
          Object c_config = null;
          try {
              c_config = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t"), childASTs[0]);
          }
          catch(SilverException errorToDecorate) {
              // The first failing child stops reification; its error is wrapped with the
              // production name, child name, child count and index, and later children are not
              // attempted.
              throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_6", 7, 0, errorToDecorate);
          }
          Object c_whitespace1 = null;
          try {
              c_whitespace1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
          }
          catch(SilverException errorToDecorate) {
              throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_5", 7, 1, errorToDecorate);
          }
          Object c_param = null;
          try {
              c_param = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
          }
          catch(SilverException errorToDecorate) {
              throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "param", 7, 2, errorToDecorate);
          }
          Object c_whitespace2 = null;
          try {
              c_whitespace2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[3]);
          }
          catch(SilverException errorToDecorate) {
              throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_3", 7, 3, errorToDecorate);
          }
          Object c_equals = null;
          try {
              c_equals = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Equals_t"), childASTs[4]);
          }
          catch(SilverException errorToDecorate) {
              throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_2", 7, 4, errorToDecorate);
          }
          Object c_whitespace3 = null;
          try {
              c_whitespace3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[5]);
          }
          catch(SilverException errorToDecorate) {
              throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_1", 7, 5, errorToDecorate);
          }
          Object c_value = null;
          try {
              c_value = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"), childASTs[6]);
          }
          catch(SilverException errorToDecorate) {
              throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "value", 7, 6, errorToDecorate);
          }
          // The origin records the source AST and rules with the reification marker; the
          // constructor used sets isUniqueInvocation to false.
          return new PconfigBlock(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_config, c_whitespace1, c_param, c_whitespace2, c_equals, c_whitespace3, c_value);

      }
    }
    
    @Override()
    public PconfigBlock constructDirect(final Object[] children, final Object[] annotations) {
      {
          int i = 0;
          // Children are taken by position in constructor order; an array shorter than seven
          // throws ArrayIndexOutOfBoundsException.
          final Object c_config = children[i];
          i++;
          final Object c_whitespace1 = children[i];
          i++;
          final Object c_param = children[i];
          i++;
          final Object c_whitespace2 = children[i];
          i++;
          final Object c_equals = children[i];
          i++;
          final Object c_whitespace3 = children[i];
          i++;
          final Object c_value = children[i];
          i++;
          i = 0;
          // The annotations array is not read since the production has none; the node gets a null
          // origin and is not unique.
          return new PconfigBlock(c_config, c_whitespace1, c_param, c_whitespace2, c_equals, c_whitespace3, c_value);

      }
    }
    
    @Override()
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:configBlock";
    }
    
    @Override()
    public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
      return NDclCommentBlock.nonterminalton;
    }
    
    @Override()
    public String getTypeUnparse() {
      // Lists child types in the same order as childNames and the constructor parameters.
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Config_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Equals_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:ConfigValue)";
    }
    
    @Override()
    public int getChildCount() {
      return 7;
    }
    
    @Override()
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it resolves through the superclass.
      return PconfigBlock.occurs_inh;
    }
    
    @Override()
    public String[] getChildNames() {
      return PconfigBlock.childNames;
    }
    
    @Override()
    public String[] getChildTypes() {
      return PconfigBlock.childTypes;
    }
    
    @Override()
    public Lazy[][] getChildInheritedAttributes() {
      return PconfigBlock.childInheritedAttributes;
    }
    
  }
  public static final RTTIManager.Prodleton<PconfigBlock> prodleton = new Prodleton();
  
  @Override()
  public RTTIManager.Prodleton<PconfigBlock> getProdleton() { return prodleton; }
  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    public Factory() { }
    @Override()
    public final NDclCommentBlock invoke(final OriginContext oc, final Object[] __children, final Object[] __anno) {
      // Children map positionally to the constructor; the origin comes from the calling context,
      // and the node is marked not unique.
      return new PconfigBlock(oc.makeNewConstructionOrigin(true), false, __children[0], __children[1], __children[2], __children[3], __children[4], __children[5], __children[6]);
    }
    @Override()
    public final AppTypeRep getType() {
      // Builds a curried type: a seven-argument function type applied to each child type in order,
      // then to the result type DclCommentBlock.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Equals_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
    }
    @Override()
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:configBlock";
    }
  }
  
  /**
   * Single shared factory; it keeps no per-call state, so one instance serves every construction.
   */
  public static final NodeFactory<NDclCommentBlock> factory = new Factory();
}
