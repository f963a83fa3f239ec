/*
 * A documentation-comment block made of a config token, whitespace, an identifier and trailing
 * whitespace, with no attribute equations of its own, so everything is answered through its
 * forward. The four children are stored as possibly unevaluated objects, and the typed getters
 * force and cache them on first use. evalForward rebuilds the block as a full configBlock whose
 * '=' and whitespace are synthesized and whose value is the keyword "true". The nested Prodleton
 * rebuilds the node from reflected ASTs and Factory builds it from a child array. duplicate and
 * updateOriginInfo produce copies that share the same child slots and differ only in origin info.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The children are indexed 0 to 3 in the order config, whitespace, param, whitespace, and every
 * switch and array below follows that order.
 */
public final class PconfigBlockImplicitTrue extends NDclCommentBlock {
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_param = 2;
  public static final int i__G_0 = 3;
  /**
   * Entry i names the child at index i, so this array must stay aligned with the i_ constants and
   * getNameOfChild.
   */
  public static final String[] childNames = {"_G_3","_G_2","param","_G_0"};
  /**
   * No child carries a recorded type name, so every entry is null.
   */
  public static final String[] childTypes = {null,null,null,null};
  /**
   * Sizes every per-local array below; all of them are indexed by the same local attribute index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_configBlockImplicitTrue;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count; this class's
   * initProductionAttributeDefinitions adds no entries.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlock.num_syn_attrs];
  /**
   * One row per child, four in all; the rows themselves are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlock.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child slot holds either a thunk or an already forced value; the getters overwrite the
   * slot with the forced value.
   */
  private Object childConfig;
  private Object childWhitespace1;
  private Object childParam;
  private Object childWhitespace2;
  /**
   * Full constructor; the shorter ones fill in a null origin and/or isUniqueInvocation false.
   */
  public PconfigBlockImplicitTrue(final NOriginInfo origin, boolean isUniqueInvocation, final Object cConfig, final Object cWhitespace1, final Object cParam, final Object cWhitespace2) {
    super(origin, isUniqueInvocation);
    this.childConfig = cConfig;
    this.childWhitespace1 = cWhitespace1;
    this.childParam = cParam;
    this.childWhitespace2 = cWhitespace2;
  }

  public PconfigBlockImplicitTrue(final NOriginInfo origin, final Object cConfig, final Object cWhitespace1, final Object cParam, final Object cWhitespace2) {
    this(origin, false, cConfig, cWhitespace1, cParam, cWhitespace2);
  }

  public PconfigBlockImplicitTrue(boolean isUniqueInvocation, final Object cConfig, final Object cWhitespace1, final Object cParam, final Object cWhitespace2) {
    this(null, isUniqueInvocation, cConfig, cWhitespace1, cParam, cWhitespace2);
  }

  public PconfigBlockImplicitTrue(final Object cConfig, final Object cWhitespace1, final Object cParam, final Object cWhitespace2) {
    this(null, cConfig, cWhitespace1, cParam, cWhitespace2);
  }

  /**
   * Util.demand forces the stored child; writing the result back means later calls skip
   * evaluation. The cast throws ClassCastException if the child is not a TConfig_t.
   */
  public final TConfig_t getChild__G_3() {
    TConfig_t result = (TConfig_t) Util.demand(childConfig);
    childConfig = result;
    return result;
  }

  public final TWhitespace_t getChild__G_2() {
    TWhitespace_t result = (TWhitespace_t) Util.demand(childWhitespace1);
    childWhitespace1 = result;
    return result;
  }

  public final TId_t getChild_param() {
    TId_t result = (TId_t) Util.demand(childParam);
    childParam = result;
    return result;
  }

  public final TWhitespace_t getChild__G_0() {
    TWhitespace_t result = (TWhitespace_t) Util.demand(childWhitespace2);
    childWhitespace2 = result;
    return result;
  }

  /**
   * Copies the node with the given annotations; this production has none, so the only accepted
   * non-null array is empty.
   */
  @SuppressWarnings({"all", "unchecked"})
  public final PconfigBlockImplicitTrue updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied this way.
    assert !isUnique;
    if(annos == null) {
      return this;
    }
    assert annos.length == (0);
    // The copy shares the raw child slots, so thunks not yet forced are shared too, and it is
    // built as non-unique.
    return new PconfigBlockImplicitTrue(origin, this.childConfig, this.childWhitespace1, this.childParam, this.childWhitespace2);
  }
  /**
   * Returns null for any index outside 0 to 3.
   */
  @SuppressWarnings({"all", "unchecked"})
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "_G_3";
    case 1:
      return "_G_2";
    case 2:
      return "param";
    case 3:
      return "_G_0";
    default:
      return null;
    }
  }
  /**
   * No child is decorable, including for out-of-range indices.
   */
  @SuppressWarnings({"all", "unchecked"})
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return false;
    default:
      return false;
    }
  }
  @SuppressWarnings({"all", "unchecked"})
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild__G_3();
    case 1:
      return getChild__G_2();
    case 2:
      return getChild_param();
    case 3:
      return getChild__G_0();
    default:
      return null;
    }
  }
  @SuppressWarnings({"all", "unchecked"})
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childConfig;
    case 1:
      return this.childWhitespace1;
    case 2:
      return this.childParam;
    case 3:
      return this.childWhitespace2;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: {
        return null;
      }
    }

  }
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * These accessors index the arrays directly, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  /**
   * The node has no decoration state of its own, so undecorating gives back the node itself.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  /**
   * Always true, so any attribute not defined on this production is taken from the node built by
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  // Forwards to configBlock with a synthesized '=' token and the keyword value "true".
  public Node evalForward(final DecoratedNode context) {
    // The four original children are passed unchanged through context.childAsIsLazy, followed by a
    // synthesized '=' token, an empty whitespace token and a kwdValue holding "true". Each
    // synthesized token gets a new construction origin, and duplicateForForwarding ties the result
    // to this node with its source position tag.
    return (Node) new PconfigBlock(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true), false,
    		context.childAsIsLazy(0),
			context.childAsIsLazy(1),
			context.childAsIsLazy(2),
			context.childAsIsLazy(3),
			new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {

        // The '=' token has an empty lexeme; its location is the parsed origin location when one
        // is present, otherwise the bogusLoc default passed to fromMaybe.
        return (Object)(Object)new TEquals_t(new StringCatter(""), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.<Object>invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Object.class.cast(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
          }
        }),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // Wraps a fresh ambient origin and asks getParsedOriginLocation for its location, giving
          // the Maybe that fromMaybe unpacks.
          public final Object eval() {
            return Object.class.cast(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true), false)));
          }
        }))));
      }
   }),
   new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {

        // Whitespace token with an empty lexeme, located by the same fromMaybe rule as the '='
        // token.
        return (Object)(Object)new TWhitespace_t(new StringCatter(""), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.<Object>invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Object.class.cast(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
          }
        }),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Object.class.cast(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true), false)));
          }
        }))));
      }
   }),
   new PkwdValue(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true), false,
    new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {

        // The keyword token's lexeme is "true", which is the value this implicit form stands for;
        // its location uses the same fallback.
        return (Object)(Object)new TConfigValueKeyword_t(new StringCatter("true"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.<Object>invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Object.class.cast(PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
          }
        }),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Object.class.cast(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true), false)));
          }
        }))));
      }
   })
)
	).duplicateForForwarding(context.getNode(), "DclComment.sv:326:16");

  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Locals are shared per production, so these read the static arrays rather than instance state.
   */
  public boolean getLocalIsForward(final int index) { return PconfigBlockImplicitTrue.localIsForward[index]; }
  public boolean isLocalDecorable(final int index) { return PconfigBlockImplicitTrue.localDecorable[index]; }
  public Lazy getLocal(final int index) { return PconfigBlockImplicitTrue.localAttributes[index]; }
  public Lazy getLocalDecSite(final int index) { return PconfigBlockImplicitTrue.localDecSites[index]; }
  public final int getNumberOfLocalAttrs() {
    return PconfigBlockImplicitTrue.num_local_attrs;
  }

  @SuppressWarnings({"all", "unchecked"})
  public final String getNameOfLocalAttr(final int index) {
    return PconfigBlockImplicitTrue.occurs_local[index];
  }
  @SuppressWarnings({"all", "unchecked"})
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue";
  }

  @SuppressWarnings({"all", "unchecked"})
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
  }

  /**
   * When a redex is given, the new origin records both this node and the redex with the rewrite
   * path; otherwise it records only this node. The uniqueness flag and child slots are kept.
   */
  public NDclCommentBlock duplicate(final Node redex, final ConsCell rewritePath) {
    final NOriginInfo oi;
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, rewritePath, true, rewritePath, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, rewritePath, OriginsUtil.SET_AT_NEW_OIT);
    return new PconfigBlockImplicitTrue(oi, isUnique, this.childConfig, this.childWhitespace1, this.childParam, this.childWhitespace2);
  }

  /**
   * Same children and uniqueness flag, only the origin info replaced.
   */
  public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
    return new PconfigBlockImplicitTrue(oi, isUnique, this.childConfig, this.childWhitespace1, this.childParam, this.childWhitespace2);
  }

  /**
   * No attribute equations are registered for this production.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PconfigBlockImplicitTrue> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PconfigBlockImplicitTrue> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PconfigBlockImplicitTrue> {
    @SuppressWarnings({"all", "unchecked"})
    public PconfigBlockImplicitTrue reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by position, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
      // The requested type must unify with DclCommentBlock, otherwise reification fails with a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue AST.");
      }
      // Exactly four child ASTs are required, one per child.
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{};
      // The expected name list is empty, so any annotation name fails this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object _G_3_reified = null;
      try {
      
        // Each child is reified against its own terminal type; a failure is rethrown with the
        // production name, child name, child count 4 and that child's index, so the error points
        // at the exact position.
        _G_3_reified = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "_G_3", 4, 0, e);
      }

      Object _G_2_reified = null;
      try {
      
        _G_2_reified = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "_G_2", 4, 1, e);
      }

      Object param_reified = null;
      try {
      
        param_reified = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "param", 4, 2, e);
      }

      Object _G_0_reified = null;
      try {
      
        _G_0_reified = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "_G_0", 4, 3, e);
      }


      // The origin records the source AST and rewrite rules and is marked as set by reification.
      return new PconfigBlockImplicitTrue(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _G_3_reified, _G_2_reified, param_reified, _G_0_reified);
    }

    @SuppressWarnings({"all", "unchecked"})
    public PconfigBlockImplicitTrue constructDirect(final Object[] children, final Object[] annotations) {
    int counter = 0;
    Object _G_3_child = (Object)children[counter];
    counter++;
    Object _G_2_child = (Object)children[counter];
    counter++;
    Object param_child = (Object)children[counter];
    counter++;
    Object _G_0_child = (Object)children[counter];
    counter++;
      counter = 0;

      return new PconfigBlockImplicitTrue(_G_3_child, _G_2_child, param_child, _G_0_child);
    }

    public String getTypeUnparse() {
      // Type signature text with the four child types before the result type, matching getType in
      // Factory.
      return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Config_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t)";
    }

    @SuppressWarnings({"all", "unchecked"})
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue";
    }

    @SuppressWarnings({"all", "unchecked"})
    public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
      return NDclCommentBlock.nonterminalton;
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      // This production takes no annotations.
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
  /**
   * Shared factory used to build this production from an origin context and a child array.
   */
  public static final NodeFactory<NDclCommentBlock> factory = new Factory();

  public static final class Factory extends NodeFactory<NDclCommentBlock> {
    public Factory() {}
    @SuppressWarnings({"all", "unchecked"})
    public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from originCtx, the node is marked non-unique, and the annotations array is
      // not read.
      return new PconfigBlockImplicitTrue(originCtx.<NOriginInfo>makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @SuppressWarnings({"all", "unchecked"})
    public final AppTypeRep getType() {
      // Curried form: a four-argument function type with no named parameters is applied in turn to
      // Config_t, Whitespace_t, Id_t and Whitespace_t, then to the DclCommentBlock result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep( new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
    }

    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue";
    }
  }
}
