/*
 * Represents one tree node of sort ConfigValue whose single child v is a ConfigValueString_t
 * token, and supplies the node's attribute equations. Nodes come from the four constructors, from
 * Factory.invoke with an origin taken from the calling context, or from Prodleton.reify when
 * rebuilding from an AST, and all of these end in the three-argument constructor. Attribute
 * lookups read static tables shared by every instance, which initProductionAttributeDefinitions
 * fills. In those equations asString yields the token's lexeme without its first and last
 * character, while asBool and asInteger both yield nothing. Copies made by duplicate,
 * updateOriginInfo and updateAnnos share the same child object, which may still be unevaluated.
 */
package silver.compiler.extension.doc.core.doclang;

import common.Node;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;

/**
 * Has no forward and no annotations, so beyond the origin and uniqueness flag used from the
 * superclass, the only per-instance state is the child field.
 */
public final class PstringValue extends NConfigValue {
  /**
   * Index of the only child; the equations read it through context.childAsIs(i_v), and getChild
   * and getChildLazy accept it as index 0.
   */
  public static final int i_v = 0;
  public static final String[] childNames = new String[] {"v"};
  public static final String[] childTypes = {
    null
  };
  
  /**
   * Every local table below is sized from this count kept in Init, so any key passed to getLocal
   * and the other local lookups must be below it or the array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_stringValue;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute numbers from Init; slots stay null until something assigns them, such as
   * initProductionAttributeDefinitions, and getSynthesized returns whatever is there, null
   * included.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NConfigValue.num_syn_attrs];;
  /**
   * One row for the single child; rows start null, so getChildInheritedAttributes(0) returns null
   * unless a row is set elsewhere.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConfigValue.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the child value or a value not yet evaluated; getChild_v stores the demanded
   * result back here, so later reads reuse it.
   */
  private Object child_v;
  
  /**
   * All other constructors end here; the origin may be null, and isUniqueInvocation is passed to
   * the superclass unchanged.
   */
  public PstringValue(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_v) {
    super(origin, isUniqueInvocation);
    this.child_v = c_v;
  }
  
  public PstringValue(final NOriginInfo origin, final Object c_v) {
    this(origin, false, c_v);
  }
  
  public PstringValue(boolean isUniqueInvocation, final Object c_v) {
    this(null, isUniqueInvocation, c_v);
  }
  
  public PstringValue(final Object c_v) {
    this(null, c_v);
  }
  
  /**
   * Forces the stored child, casts it to the token type and caches it in the field; a value of any
   * other type fails with ClassCastException at this cast.
   */
  public final TConfigValueString_t getChild_v() {
    TConfigValueString_t result = (TConfigValueString_t)common.Util.demand(child_v);
    child_v = result;
    return result;
  }
  
  @Override
  public final PstringValue updateAnnos(final Object[] new_annos) {
    // Only a non-unique node may be re-annotated. A null array means no change and returns this
    // node; otherwise the array must be empty because the production has no annotations, and the
    // copy keeps the origin and the raw child but is built as non-unique.
    assert(!isUnique);
    if (new_annos == null) {
      return this;
    }
    assert(new_annos.length == 0);
    return new PstringValue(this.origin, this.child_v);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "v";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Both branches give false, so no child index is decorable here.
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_v();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the field as stored, possibly still unevaluated, unlike getChild, which forces it.
      case 0: return this.child_v;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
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
  
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // The undecorated form is this same node, since it does not forward.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:stringValue erroneously claimed to forward");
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
    return "silver:compiler:extension:doc:core:doclang:stringValue";
  }
  
  @Override
  public NConfigValue duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex along with the notes;
    // without one it records only this node. Either way the copy keeps isUnique and the same child
    // object.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PstringValue(oi, isUnique, child_v);
  }
  
  @Override
  public NConfigValue updateOriginInfo(final NOriginInfo oi) {
    // Builds a new node instead of changing this one, so the old node keeps its origin.
    return new PstringValue(oi, isUnique, child_v);
  }
  
  @Override
  public final common.TypeRep getType() {
    // Allocates a fresh type representation on each call.
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
  }
  
  /**
   * Must run before attributes are evaluated on any node of this production, since getSynthesized
   * reads these slots directly.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // A string value never reads as a boolean, so asBool is nothing for every node of this
        // production.
        return Pnothing.singleton;
      }
      
      // Reports where this equation is defined in the grammar source, for use in diagnostics.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(345), Integer.valueOf(4), Integer.valueOf(345), Integer.valueOf(27), Integer.valueOf(13843), Integer.valueOf(13866));
      }
    };
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // asString wraps a lazy thunk in just, so the substring is computed only when the contents
        // of the maybe are demanded.
        return new Pjust(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
          // Takes the lexeme from index 1 up to its length minus 1, dropping one character at each
          // end; for a five-character lexeme such as abc in quotes, the end is 4 and the result is
          // the three inner letters.
          return Psubstring.invoke(new common.OriginContext(context.getNode(), null), Integer.valueOf(1), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
            // The length comes from the core Length instance for String, and the child is read
            // as-is, without decoration.
            return Integer.valueOf(((Integer)(new silver.core.Isilver_core_Length_String()).getMember_length().invoke(new common.OriginContext(context.getNode(), null), new Object[]{((TConfigValueString_t)context.childAsIs(i_v)).lexeme}, null)).intValue() - 1);
          }}), ((TConfigValueString_t)context.childAsIs(i_v)).lexeme);
        }}));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(346), Integer.valueOf(4), Integer.valueOf(346), Integer.valueOf(68), Integer.valueOf(13871), Integer.valueOf(13935));
      }
    };
    synthesizedAttributes[silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // asInteger is likewise nothing for every string value.
        return Pnothing.singleton;
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(347), Integer.valueOf(4), Integer.valueOf(347), Integer.valueOf(30), Integer.valueOf(13940), Integer.valueOf(13966));
      }
    };
  }
  
  /**
   * Shared runtime descriptor through which this production is reified and constructed by name.
   */
  public static final common.RTTIManager.Prodleton<PstringValue> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PstringValue> {
    @Override
    public PstringValue reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checks in order that the requested type unifies with ConfigValue, that there is exactly
      // one child AST and that no annotations are given, throwing SilverError at the first
      // mismatch.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:stringValue AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:stringValue expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:stringValue expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_v = null;
      // A failure while reifying the child is rethrown with the production name, the child name v,
      // the child count and the index, so the error points at the faulty position.
      try {
        c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueString_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:stringValue", "v", 1, 0, e);
      }
      // The origin records the source AST and the rules, and marks the node as set from
      // reification.
      return new PstringValue(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_v);
    }
    
    @Override
    public PstringValue constructDirect(final Object[] children, final Object[] annos) {
      // Builds from children[0] alone and ignores annos; the node gets a null origin and is not
      // unique.
      int counter = 0;
      Object c_v;
      c_v = children[counter];
      ++counter;
      counter = 0;
      return new PstringValue(c_v);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:stringValue";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NConfigValue> getNonterminalton() {
      return NConfigValue.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:ConfigValue ::= silver:compiler:extension:doc:core:doclang:ConfigValueString_t)";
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PstringValue> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<NConfigValue> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NConfigValue> {
    
    @Override
    public final NConfigValue invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each call takes a fresh construction origin from the caller's context and makes a
      // non-unique node; only children[0] is read, and annotations are ignored.
      return new PstringValue(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Describes the production as a one-argument function from the token type to ConfigValue.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueString_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"));
    }
    
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:stringValue"; }
  }
}
