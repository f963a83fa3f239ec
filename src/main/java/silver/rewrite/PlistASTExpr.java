/*
 * Represents a list expression in the rewrite AST, with one child holding a sequence of
 * expressions. The only equation defined here is the pretty-print. Everything else comes from the
 * forward, which rebuilds the list as a chain of cons-list nodes ending in a nil-list node. Static
 * tables indexed by attribute number are shared by all instances:
 * initProductionAttributeDefinitions fills them and the getters read them. Prodleton builds
 * instances from generic AST values or raw child arrays, and Factory builds them with a fresh
 * construction origin.
 */
package silver.rewrite;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PlistASTExpr extends NASTExpr {
  /**
   * Slot of the sole child; evalUndecorate, evalForward and the pp equation all use it to reach
   * the child through the DecoratedNode.
   */
  public static final int i_vals = 0;
  public static final String[] childNames = new String[] {"vals"};
  public static final String[] childTypes = new String[] {"silver:rewrite:ASTExprs"};

/**
 * The count comes from Init, and every local table below is sized by it, so any key passed to the
 * local getters must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_listASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by the nonterminal's synthesized attribute numbers; in the
 * shown code only the pp slot is set, so getSynthesized returns null for the rest.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Row 0 matches i_vals and is sized for the child's own inherited attributes; without it
// getChildInheritedAttributes(0) would return null.
childInheritedAttributes[0] = new Lazy[NASTExprs.num_inh_attrs];
}

  /**
   * Holds either a not-yet-demanded value or, once getChild_vals has run, the forced node;
   * getChildLazy hands out whatever is stored at that moment.
   */
  private Object child_vals;

  public PlistASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_vals) {
    super(origin, isUniqueInvocation);
    this.child_vals = c_vals;
  }

    public PlistASTExpr(final NOriginInfo origin, final Object c_vals) {
this(origin, false, c_vals);
  }
    public PlistASTExpr(final boolean isUniqueInvocation, final Object c_vals) {
this(null, isUniqueInvocation, c_vals);
  }
    public PlistASTExpr(final Object c_vals) {
this((NOriginInfo)null, c_vals);
  }

public final NASTExprs getChild_vals() {
  // The value is forced once and written back into the field, so later calls skip the evaluation.
  final NASTExprs result = (NASTExprs)common.Util.demand(child_vals);
  child_vals = result;
  return result;

}
@Override
public final PlistASTExpr updateAnnos(final Object[] annos) {
  // Unique nodes must not reach here. A null array returns this node unchanged; otherwise the
  // array must be empty, and the copy keeps the origin and the child exactly as stored.
  assert (!isUnique);
  if (annos == null) {
    return this;
  }
  assert (annos.length == 0);
  return new silver.rewrite.PlistASTExpr(origin, child_vals);
}

  @Override
public final String getNameOfChild(final int index) {
  switch (index) {
    case 0: return "vals";
  }
  return null;
}

  @Override
public final boolean isChildDecorable(final int index) {
  switch (index) {
    case 0: return true;
  }
  return false;
}
  @Override
public final Object getChild(final int index) {
  switch (index) {
    case 0: return getChild_vals();
  }
  return null;
}
  @Override
public final Object getChildLazy(final int index) {
  switch (index) {
    case 0: return child_vals;
  }
  return null;
}
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
public final common.Lazy getChildDecSite(final int index) {
  switch (index) {
  
  }
  return null;
}

  @Override
public final int getNumberOfChildren() {
  return 1;
}

  @Override
public final common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

  @Override
public final common.Lazy [] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
  @Override
public final common.Lazy [] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
  @Override
public final common.Node evalUndecorate(final common.DecoratedNode context) {
  // The undecorated copy takes the child's undecorated lazy value from the context and keeps this
  // node's origin.
  return new PlistASTExpr(
    origin, 
    context.childUndecoratedLazy(i_vals));
  
}
  @Override
public final boolean hasForward() {
  // Because this is true, attributes without an equation here are answered by the tree that
  // evalForward builds.
  return true;
}
  @Override
public final common.Node evalForward(final common.DecoratedNode context) {
  // The child's astExprs value is folded with the cons-list factory, seeded with a nil-list node
  // that gets a fresh construction origin. For entries e1 and e2 this yields cons(e1, cons(e2,
  // nil)). The result is then duplicated for forwarding, with this node recorded as its source and
  // the grammar location string as its note.
  return ((NASTExpr)Util.uncheckedCast(Pfoldr.invoke(new common.OriginContext ( context.getNode(), null ), silver.rewrite.PconsListASTExpr.factory, new silver.rewrite.PnilListASTExpr(new common.OriginContext ( context.getNode(), null ).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(i_vals, silver.rewrite.Init.silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs)))).duplicateForForwarding(context.getNode(), "ASTExpr.sv:47:14");
}
  @Override
public final common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
  @Override
public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
  @Override
public final boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
  @Override
public final common.Lazy getLocal(final int key) {
  return localAttributes[key];
}
  @Override
public final common.Lazy getLocalDecSite(final int key) {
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
  return "silver:rewrite:listASTExpr";
}
  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. In both cases the child is duplicated recursively with no redex and the same
   * notes, so the whole subtree receives new origins.
   */
  @Override
public final NASTExpr duplicate(final common.Node redex, final common.ConsCell forwardNotes) {
  NOriginInfo oi;
  
// We're introducing a new origin.
if (redex != null) {
  oi = new silver.core.PoriginAndRedexOriginInfo((common.Node) this, redex, forwardNotes, java.lang.Boolean.valueOf(true), forwardNotes, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
  oi = new silver.core.PoriginOriginInfo((common.Node) this, java.lang.Boolean.valueOf(true), forwardNotes, common.OriginsUtil.SET_AT_NEW_OIT);
}

  return new PlistASTExpr(
    /* This is a location where we've introduced an origin */
    oi, 
    isUnique,
    getChild_vals().duplicate(null, forwardNotes));
  
}
  /**
   * Unlike duplicate, only the origin changes; the child is reused as stored, forced or not.
   */
  @Override
public final NASTExpr updateOriginInfo(final NOriginInfo oi) {
  return new PlistASTExpr(
    oi, 
    isUnique,
    /* We're just copying an AST representation */
    child_vals);
  
}
  @Override
public final RTTIManager.Prodleton<PlistASTExpr> getProdleton() {
    return prodleton;
  }
  @Override
public final common.TypeRep getType() {
  return new BaseTypeRep("silver:rewrite:ASTExpr");
}


  public static final RTTIManager.Prodleton<PlistASTExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlistASTExpr> {
    public Prodleton() {}
    @Override
    public PlistASTExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: the annotation arrays have equal length, the requested type
      // unifies with ASTExpr, there is exactly one child AST, and there are no annotation names.
      // Each mismatch raises a SilverError naming this production.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:listASTExpr AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:rewrite:listASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:listASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_vals;
try {
        // The child is reified against the ASTExprs type with the same rules, so a nested AST of
        // the wrong shape fails here.
        c_vals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // The failure is wrapped with the production name, child name, child count 1 and index 0,
        // so the error traces back through the nested ASTs.
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:listASTExpr", "vals", 1, 0, e);
      }
      // The origin points at the source AST and the rules, marked as set during reification.
      return new PlistASTExpr(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_vals);
    }
    @Override
    public PlistASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in declaration order. The annos array is ignored because the production
      // takes no annotations, and the node is built with no origin.
      int counter = 0;
      final Object c_vals = children[counter++];

      counter = 0;
      return new PlistASTExpr(c_vals);
    }
    @Override
    public String getName() {
  return "silver:rewrite:listASTExpr";
}

    @Override
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
  return NASTExpr.nonterminalton;
}
    @Override
    public String getTypeUnparse() {
  return "(silver:rewrite:ASTExpr ::= silver:rewrite:ASTExprs)";
}


    @Override
    public int getChildCount() {
  return 1;
}
    @Override
    public int getAnnoCount() {
  return 0;
}
    /**
     * Returns the inherited attribute names visible through PlistASTExpr, which are not declared
     * among this class's own fields.
     */
    public final String[] getOccursInh() {
      return PlistASTExpr.occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
        return PlistASTExpr.childNames;
    }

    @Override
    public final String[] getChildTypes() {
        return PlistASTExpr.childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
        return PlistASTExpr.childInheritedAttributes;
    }
  }
  public static final NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NASTExpr> {
  @Override
public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Takes children[0] as vals, ignores annotations, marks the node as not unique, and draws its
    // origin from the caller's context.
    return new PlistASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  /**
   * The type is a one-parameter function from ASTExprs to ASTExpr, with no named parameters.
   */
  @Override
public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExprs")), new common.BaseTypeRep("silver:rewrite:ASTExpr")); }
  @Override
public final java.lang.String toString() { return "silver:rewrite:listASTExpr"; }
  }
  
static void initProductionAttributeDefinitions() {
    
    // The printed form is "[" followed by the child's pps joined with ", " through ppImplode and
    // then shown by the Document Show instance's pp, followed by "]". For example, children
    // printing a and b give "[a, b]". The middle part is wrapped in thunks, so the child's pps is
    // not demanded until that part is forced.
    PlistASTExpr.synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
          @Override
          public Object eval(final DecoratedNode context) {
              final common.OriginContext originCtx = context.originCtx;
              
                return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("[")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext ( context.getNode(), null ), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return PppImplode.invoke(new common.OriginContext ( context.getNode(), null ), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(PlistASTExpr.i_vals, silver.rewrite.Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs));
        }
      })}, null);
        }
      })), new Ptext(false, new StringCatter("]")));
            }
          
          @Override
          public final silver.core.NLocation getSourceLocation() {
              return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), 46, 2, 46, 50, 1153, 1201);
          }
        };
  }
}
