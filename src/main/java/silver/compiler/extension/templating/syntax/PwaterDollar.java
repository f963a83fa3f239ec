/*
 * Defines the tree node for a water item whose one child is a double-dollar terminal, and gives it
 * two synthesized attributes: the string "$" and a pretty-print text document holding "$". Each
 * instance keeps its child as a possibly unforced value, and getChild__G_0 forces it and stores
 * the result. Attribute definitions sit in static arrays shared by every instance;
 * initProductionAttributeDefinitions fills the two synthesized slots, and until it runs
 * getSynthesized returns null for them. The nested Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, while Factory builds one from a child array with
 * a fresh construction origin.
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

public final class PwaterDollar extends NWaterItem {
  /**
   * Index of the only child; the switch-based accessors below use the matching case 0.
   */
  public static final int i__G_0 = 0;
  public static final String [] childNames = new String[] {
    "_G_0"
  };
 /**
  * The single entry is null, so no type name is recorded for the child; Prodleton.getChildTypes
  * returns this same array.
  */
 public static final String [] childTypes = new String[] {
    null
  };
/**
 * Every local-attribute array below is sized by this count, so any key passed to the local
 * accessors must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterDollar;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the attribute indices from Init and shared by all instances; entries stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one slot for the single child, and its inner array starts out null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy [1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int [] childInhContextTypeVars  = new int [] {
	-1
};
public static final int [] localInhContextTypeVars  = new int [num_local_attrs];
    
  /**
   * Holds either the unforced child or, after getChild__G_0 has run, the forced TDoubleDollar
   * value.
   */
  private Object child;  // TDoubleDollar
  /**
   * Every other constructor delegates here, filling in a null origin and/or false for uniqueness.
   */
  public PwaterDollar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
    super(origin, isUniqueInvocation);
    this.child = child;
  }
  public PwaterDollar(final NOriginInfo origin, final Object child) { this(origin, false, child); }
  public PwaterDollar(final boolean isUniqueInvocation, final Object child) { this(null, isUniqueInvocation, child); }
  public PwaterDollar(final Object child) { this(null, child); }
  
  public final TDoubleDollar getChild__G_0() {
    // Util.demand forces the child if it is still pending; the cast below fails with
    // ClassCastException if the forced value is not a TDoubleDollar.
    final Object result = Util.demand(child); // Trust that the value is the appropriate terminal type
    child = result;  // Swap out the thunk for the value.
    return (TDoubleDollar)result;
  }

  
  @Override
  public final PwaterDollar updateAnnos(final Object [] annos) {
    assert(!isUnique);
    // A null array means there are no annotations to change, so the node itself is returned;
    // otherwise the array must be empty and a copy is built with the same origin and the child as
    // stored, which may still be unforced.
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
        return new PwaterDollar(origin, child);
    }
  }
  
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_0";
      default: return null;
    }
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      // The terminal child is never decorable, whatever the index.
      case 0: return false;
      default: return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      // Forces the child, unlike getChildLazy, which hands back the stored value without forcing
      // it.
      case 0: return getChild__G_0();
      default: return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child;
      default: return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }


  @Override
  public final Lazy getSynthesized(final int index) {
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
 * Undecorating returns this node itself; thisNode is ignored.
 */
@Override
public Node evalUndecorate(DecoratedNode thisNode) { return this; }
  
  
  @Override
  public final boolean hasForward() {
    // The production never forwards, so evalForward below only throws if something calls it
    // anyway.
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
  public final boolean isLocalDecorable(final int key) {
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
  public final String getName() {
    return "silver:compiler:extension:templating:syntax:waterDollar";
  }
  
  @Override
  public NWaterItem duplicate(Node forwardTree, ConsCell notes) {
    final NOriginInfo oi;
    // With a forward tree, the new origin records both this node and that tree; without one it
    // records only this node. The copy keeps isUnique and the raw child.
    if (forwardTree != null) {
      oi = new PoriginAndRedexOriginInfo(this, forwardTree, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PwaterDollar(oi, this.isUnique, this.child);
  }
  
  @Override
  public NWaterItem updateOriginInfo(NOriginInfo oi) {
    // Only the origin changes; uniqueness and the stored child carry over unchanged.
    return new PwaterDollar(oi, this.isUnique, this.child);
  }
  
    @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
  }

  static void initProductionAttributeDefinitions() {
	// waterString is always "$", whatever the context; getSourceLocation reports a fixed span in
	// the grammar source.
	synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new StringCatter("$");
}public final NLocation getSourceLocation()
 {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 147, 2, 147, 24, 4167, 4189);
}};
// waterDoc wraps the same "$" in a pretty-print text document, again independent of the context.
synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Ptext(false, new StringCatter("$"));
}public final NLocation getSourceLocation()
 {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 148, 2, 148, 27, 4192, 4217);
}};
}
   public static final RTTIManager.Prodleton<PwaterDollar> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PwaterDollar> {
    @Override
    public final PwaterDollar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order: result type, child count, annotations, then the reification
      // of the child, and each failure raises a SilverError.
      assert(annotationNames.length == annotationASTs.length);
      // Type check
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
      // The requested resultType must unify with WaterItem; a request for any other nonterminal is
      // rejected before the children are examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + prodleton.getName() + " AST.");
      }
      // Check child and annotation counts.
      if (childASTs.length != 1) {
        // For example, two child ASTs produce "expected 1 child(ren), but got 2."
        throw new SilverError("Production " + prodleton.getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so the AST must carry no annotations at all, and any name
      // causes a failure.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + prodleton.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child = null;
      try {
        // The child is reified as a DoubleDollar under the given rules, and any SilverException is
        // rewrapped with this production and the child name _G_0.
        child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar"), childASTs[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterDollar", "_G_0", 1, 0, se);
      }
      // The origin records the source AST and the rules, and is marked as set by reification.
      return new PwaterDollar(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
    }
    @Override
    public final PwaterDollar constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      // Only children[0] is read and annotations are ignored; the node gets a null origin and is
      // not unique.
      Object child = children[counter];
      counter++;
      counter = 0;
      return new PwaterDollar(child);
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public String  getName() { return "silver:compiler:extension:templating:syntax:waterDollar"; }
    public RTTIManager.Nonterminalton<NWaterItem> getNonterminalton() {
	  return nonterminalton;
	}
    /**
     * Printable signature: a WaterItem built from one DoubleDollar.
     */
    public String  getTypeUnparse() { return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:DoubleDollar)"; }
    public int     getChildCount() { return 1; }
    public int     getAnnoCount() { return 0; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public final RTTIManager.Prodleton<PwaterDollar> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NWaterItem> factory = new Factory();

  // Factory to build instances.
  public static final class Factory extends NodeFactory<NWaterItem> {
    public Factory() {}
    public final NWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext; children[0] is passed through unforced
      // and any annotations are dropped.
      return new PwaterDollar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A one-argument function type applied to DoubleDollar, with WaterItem as the result,
      // matching the signature in getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [0]), new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar")), new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:waterDollar";
    }
  }
}
