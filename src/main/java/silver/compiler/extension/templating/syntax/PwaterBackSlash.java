/*
 * Represents a one-child syntax node whose child is a LiteralBackslash and whose type is
 * WaterItem; it never forwards. Each instance stores only its child (and the origin and uniqueness
 * passed to the superclass). Attribute behaviour lives in static tables shared by every instance
 * and indexed by numbers from Init. initProductionAttributeDefinitions fills the two synthesized
 * slots used here: a string of two backslashes and a pretty-print text of one backslash. Instances
 * are built directly, through the Factory (children plus an origin context), or through the
 * Prodleton (reified ASTs, with type, child-count and annotation checks).
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class PwaterBackSlash extends NWaterItem {
  /**
   * Position of the only child; getNameOfChild, getChild and getChildLazy all answer index 0 with
   * this child.
   */
  public static final int i__G_0 = 0;
///////////////////////////////////////
//         Child information         //
///////////////////////////////////////
  public static final String[] childNames = {"_G_0"};
  /**
   * The child's type entry is null; reify instead passes an explicit LiteralBackslash type when it
   * reifies the child.
   */
  public static final String[] childTypes = {null};
///////////////////////////////////////
//        Attribute information      //
///////////////////////////////////////
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterBackSlash;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by global synthesized-attribute numbers from Init; slots
   * that initProductionAttributeDefinitions does not fill stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, looked up by getChildInheritedAttributes; the row for child 0 is left null
   * here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
///////////////////////////////////////
//          Childable Data    //
///////////////////////////////////////
  private Object child;
///////////////////////////////////////
//          Constructors             //
///////////////////////////////////////
  /** Public constructor for silver:compiler:extension:templating:syntax:waterBackSlash.
   *  @param origin  The origin information of this node.
   *  @param isUnique  Whether this node is a unique invocation.
   *  @param child  Child of type silver:compiler:extension:templating:syntax:LiteralBackslash.
   */
  public PwaterBackSlash(final NOriginInfo origin, final boolean isUnique, final Object child) {
    // Origin and uniqueness are kept by the superclass; only the child is stored here, and it is
    // not evaluated yet.
    super(origin, isUnique);
    this.child = child;
  }
  
  /** Public constructor for silver:compiler:extension:templating:syntax:waterBackSlash.
   *  The node is not a unique invocation.
   *  @param origin  The origin information of this node.
   *  @param child  Child of type silver:compiler:extension:templating:syntax:LiteralBackslash.
   */
  public PwaterBackSlash(final NOriginInfo origin, final Object child) {
    this(origin, false, child);
  }

  /** Public constructor for silver:compiler:extension:templating:syntax:waterBackSlash.
   *  The node has no origin information.
   *  @param isUnique  Whether this node is a unique invocation.
   *  @param child  Child of type silver:compiler:extension:templating:syntax:LiteralBackslash.
   */

  public PwaterBackSlash(final boolean isUnique, final Object child) {
    this(null, isUnique, child);
  }
  
  /** Public constructor for silver:compiler:extension:templating:syntax:waterBackSlash.
   *  The node has no origin information and is not a unique invocation.
   *  @param child  Child of type silver:compiler:extension:templating:syntax:LiteralBackslash.
   */

  public PwaterBackSlash(final Object child) {
    this(null, child);
  }

  /** Child access for silver:compiler:extension:templating:syntax:waterBackSlash.
   *  @return Child _G_0 of type silver:compiler:extension:templating:syntax:LiteralBackslash.
   */

  public final TLiteralBackslash getChild__G_0() {
    // Demands the stored value and writes the result back, so later calls skip evaluation; the
    // cast fails if the child is not a TLiteralBackslash.
    final TLiteralBackslash result = (TLiteralBackslash)Util.demand(child);
    this.child = result;
    return result;
  }

  public final PwaterBackSlash updateAnnos(final Object[] newAnnos) {
    // Only non-unique nodes may take annotation updates; a null array returns this same node
    // unchanged.
    assert !isUnique;
    if (newAnnos == null) {
      return this;
    }
    // The production has no annotations, so a non-null array must be empty; the copy shares the
    // origin and child and is always non-unique.
    assert newAnnos.length == 0;
    return new PwaterBackSlash(origin, this.child);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Both branches return false, so no index is reported as decorable.
      case 0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns whatever is stored, which may still be unevaluated, unlike getChild, which demands
      // it.
      case 0: return this.child;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // Every index yields null, so no child has a decoration site.
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // Gives null for any attribute this production does not define, for example any index other
    // than the two set in initProductionAttributeDefinitions.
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
    // Undecorating returns the node itself, since the node holds no decoration state.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward below is reached only if a caller ignores it, and it
    // then throws.
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:waterBackSlash erroneously claimed to forward");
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
    return "silver:compiler:extension:templating:syntax:waterBackSlash";
  }

  @Override
  public NWaterItem duplicate(final Node forwardFrom, final ConsCell newforks) {
    NOriginInfo oi;
    // With a forwarding source, the new origin records both this node and forwardFrom, with
    // newforks passed in two argument positions; without one, it records only this node.
    if (forwardFrom != null) {
      oi = new PoriginAndRedexOriginInfo(this, forwardFrom, newforks, Boolean.valueOf(true), newforks, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), newforks, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps isUnique and shares the same child reference.
    return new PwaterBackSlash(oi, this.isUnique, this.child);
  }

  @Override
  public NWaterItem updateOriginInfo(final NOriginInfo oi) {
    // Rebuilds the node with the new origin, keeping uniqueness and the same child.
    return new PwaterBackSlash(oi, this.isUnique, this.child);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
  }

  static void initProductionAttributeDefinitions() {
    {
      // Defines waterString: eval ignores the context and returns a StringCatter of two backslash
      // characters, since the Java literal "\\\\" is two characters.
      final int index = Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem;
      synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter("\\\\");
        }

        @Override
        public final NLocation getSourceLocation() {
          // Returns a fixed location naming the grammar file and span for this attribute; it does
          // not depend on the node.
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(4501), java.lang.Integer.valueOf(4526));
        }
      };
    }
    
    {
      // Defines waterDoc: a Ptext of one backslash, because the Java literal "\\" is a single
      // character; the false flag is passed through to Ptext.
      final int index = Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem;
      synthesizedAttributes[index] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new silver.langutil.pp.Ptext(false, new StringCatter("\\"));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4529), java.lang.Integer.valueOf(4555));
        }
      };
    }
    
  }

  public final static class Factory extends common.NodeFactory<NWaterItem> {
    public final NWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only children[0] and ignores annotations; the origin comes from the context's
      // new-construction origin, and the node is always non-unique.
      return new PwaterBackSlash(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    public final AppTypeRep getType() {
      // Encodes the curried type LiteralBackslash -> WaterItem by applying a one-argument function
      // type first to the child type, then to the result type.
      return new AppTypeRep(
                    new AppTypeRep(
                      new FunctionTypeRep(1, new String[] {}),
                      new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash")
                    ),
                    new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem")
             );
    }

    public final String toString() {
      return "silver:compiler:extension:templating:syntax:waterBackSlash";
    }
  }

  public final static NodeFactory<NWaterItem> factory = new Factory();

  public final static class Prodleton extends RTTIManager.Prodleton<PwaterBackSlash> {
    @Override
    public PwaterBackSlash reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must have equal length.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
      // Unification fails if the caller asked for a type other than WaterItem, and the error names
      // both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterBackSlash AST.");
      }

      // check number of children
      if (childASTs.length != 1) {
        // For example, zero or two child ASTs reach this error, and no node is built.
        throw new SilverError("Production silver:compiler:extension:templating:syntax:waterBackSlash expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all, for example one entry, makes
      // the arrays unequal and raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:waterBackSlash expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // reify children from ASTs
      Object child = null;
      try {
        // The child is reified as LiteralBackslash; a failure is rethrown with the production
        // name, child name _G_0, child count 1 and index 0, so the trace shows which child failed.
        child = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterBackSlash", "_G_0", 1, 0, s);
      }

      // construct the node
      final PwaterBackSlash result = new PwaterBackSlash(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
      // The returned node's origin points at origAST and the rules and is marked as set from
      // reification; it is non-unique.
      return result;
    }

    public PwaterBackSlash constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      // Takes the single child by position and ignores annotations; the resulting node has no
      // origin info and is non-unique.
      final Object child = children[counter];
      counter++;

      counter = 0; // unused
      return new PwaterBackSlash(child); 
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:templating:syntax:waterBackSlash";
    }

    @Override
    public RTTIManager.Nonterminalton<NWaterItem> getNonterminalton() {
      return nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Spells out the same signature that the Factory encodes as a type representation.
      return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:LiteralBackslash)";
    }

    @Override
    public int getChildCount() {
      // Agrees with getNumberOfChildren and with the single-child check in reify.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      // Zero annotations, matching the empty expected list in reify and the empty-array assertion
      // in updateAnnos.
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

  /**
   * One shared Prodleton serves every instance; getProdleton returns it.
   */
  public final static RTTIManager.Prodleton<PwaterBackSlash> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PwaterBackSlash> getProdleton() {
    return prodleton;
  }
}
