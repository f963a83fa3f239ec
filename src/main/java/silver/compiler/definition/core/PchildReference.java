/*
 * Models an expression node with exactly one child, a decorated QName, and it never forwards. The
 * runtime reaches the child and the per-production attribute tables through index-based accessors,
 * and all of those tables are static and shared by every instance. A nested Prodleton rebuilds the
 * node from a reflected AST, and Factory builds it from an origin context and a child array.
 * initProductionAttributeDefinitions must run before any attribute is demanded, because it fills
 * the synthesized table with three equations: unparse, taken from the child; a freeVars piece,
 * holding the child's name; and typerep, derived from the type scheme the child's name looks up.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PchildReference extends NExpr {
/**
 * Position of the only child, q, in the child arrays and in the index switches below.
 */
public static final int i_q = 0;


  public static final String[] childNames = { "q", }; 


  public static final String[] childTypes = { null, }; 


  /**
   * Every local-attribute table below is sized by this count from Init, and since they are static,
   * all instances share them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childReference;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by Init's attribute indices for Expr and starts all null until
   * initProductionAttributeDefinitions installs this production's equations.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child, and there is just one child here; the static block allocates the row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1, };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Each row is sized by QName's inherited-attribute count, so the equations supplied to child q are
// indexed by QName's own inherited-attribute indices.
for(int i=0;i<childInheritedAttributes.length;i++){childInheritedAttributes[i]=new Lazy[NQName.num_inh_attrs];}
}

  /**
   * Holds either a not-yet-evaluated value or the decorated QName itself; getChild_q forces it.
   */
  private Object child_q; // Decorated QName
  { child_q = null; }
/**
 * Main constructor; the other three delegate here, filling in a null origin and/or isUnique false.
 */
public PchildReference(final NOriginInfo origin, final boolean isUnique__param, final Object c_q) {
super(origin, isUnique__param);
child_q = c_q;
}
public PchildReference(final NOriginInfo origin, final Object c_q) { this(origin, false, c_q); }
public PchildReference(final boolean isUnique__param, final Object c_q) { this((NOriginInfo)null, isUnique__param, c_q); }
public PchildReference(final Object c_q) { this((NOriginInfo)null, c_q); }

  /**
   * Forces child_q and stores the result back, so later calls, and getChildLazy, see the
   * already-evaluated node rather than re-evaluating it.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  @Override
public final PchildReference updateAnnos(final Object[] annos) {
// This production has no annotations, so annos is either null (the same node is returned) or empty
// (a copy is built through the non-unique constructor with the same origin and child).
assert !isUnique;
if(annos==null){return this;}
assert annos.length==0;
return new PchildReference(origin, child_q);
}
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
        case 0: return "q";
        default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
        // Reports the child as decorable, consistent with its Decorated QName type.
        case 0: return true;
        default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
        case 0: return getChild_q();
        default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
        case 0: return child_q;
        default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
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
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecoration does not rebuild a node from the child; it delegates to the context's forward
    // parent.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward(){return false;}

@Override
public Node evalForward(final DecoratedNode context){
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:childReference erroneously claimed to forward");
}


  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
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
    return "silver:compiler:definition:core:childReference";
  }
  @Override
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if(redex != null){
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
   return new PchildReference(oi, isUnique, child_q);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PchildReference(oi, isUnique, child_q);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep( "silver:compiler:definition:core:Expr" );
  }

public static final class Prodleton extends common.RTTIManager.Prodleton<PchildReference> {
  @Override
  public PchildReference reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final common.TypeRep givenType = new common.BaseTypeRep( "silver:compiler:definition:core:Expr" );
    if(!common.TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:childReference AST.");
    if(childASTs.length != 1)
      throw new SilverError("Production silver:compiler:definition:core:childReference expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] { , };
    // The expected list is empty, so any annotation name given makes the comparison fail.
    if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:childReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object c_q = null;
    // The child is reified as a Decorated QName; if that fails, the error is wrapped with the
    // production name, child name q, the child count 1 and index 0 so the trace points to this
    // child.
    try {
       c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep( "silver:compiler:definition:core:QName" )), childASTs[0]);
    } catch(SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:childReference", "q", 1, 0, e);
    }
    // The origin records the source AST and the rules, marked as coming from reification.
    return new PchildReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
  }

  @Override
  public PchildReference constructDirect(final Object[] children, final Object[] annos){
    int counter = 0;
    final Object c_q = children[counter];
    counter++;
    counter = 0;
    return new PchildReference(c_q);
  }
  
  @Override
  public String getName(){return "silver:compiler:definition:core:childReference";}
  
  @Override
  public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton(){return NExpr.nonterminalton;}
  
  @Override
  public String getTypeUnparse(){return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";}
  
  @Override
  public int getChildCount(){return 1;}
  
  @Override
  public int getAnnoCount(){return 0;}
  
  /**
   * Returns occurs_inh, which is not declared in this class and so comes from the NExpr
   * superclass.
   */
  public String[] getOccursInh(){return occurs_inh;}
  
  @Override
  public String[] getChildNames(){return childNames;}

  @Override
  public String[] getChildTypes(){return childTypes;}

  @Override
  public Lazy[][] getChildInheritedAttributes(){return childInheritedAttributes;}

}

@Override
public common.RTTIManager.Prodleton<PchildReference> getProdleton(){return prodleton;}

public static final RTTIManager.Prodleton<PchildReference> prodleton = new Prodleton();

public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
@Override
public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations){return new PchildReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);}

@Override
public final common.AppTypeRep getType(){return new common.AppTypeRep (new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep( "silver:compiler:definition:core:QName" ))), new common.BaseTypeRep( "silver:compiler:definition:core:Expr" ));}

@Override
public final String toString(){return "silver:compiler:definition:core:childReference";}

}

static void initProductionAttributeDefinitions() {
    // The expression's unparse is exactly the child QName's unparse, with nothing added around it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
   return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
        }
        @Override
        public final NLocation getSourceLocation() {
          // Reports where this equation is defined in the grammar source.
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(119), Integer.valueOf(2), Integer.valueOf(119), Integer.valueOf(26), Integer.valueOf(4529), Integer.valueOf(4553));
        }
      };
        // freeVars is a collection attribute: the CAfreeVars holder is created only if the slot is
        // still empty, so pieces already added to it are not replaced, and then this production's
        // piece is appended.
        if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null)
          synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
        
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(
          new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
   // Contributes a tree set built from a one-element list holding the child's name, ordered with
   // the String Ord instance; a child named x gives the set {x}. The name is passed lazily, so it
   // is only computed when the set is.
   return silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ((ConsCell)(ConsCell.nil))));
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(120), Integer.valueOf(40), Integer.valueOf(4556), Integer.valueOf(4594));
            }
          }
        );

    // Takes the child's looked-up value, reads its type scheme, decorates that PolyType with this
    // node as parent and reads monoType. That monotype goes lazily to PisDecorable along with this
    // node's env. When it reports true, the result is the scheme's asDecoratedType; otherwise it
    // is monoType. The lookup-and-decorate chain is written out again in each branch rather than
    // shared.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
   return PisDecorable.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
   return (new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)))); 
            }
          }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue() ? (new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType)))) : (new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(122), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(55), Integer.valueOf(4600), Integer.valueOf(4790));
        }
      };
  }
}
