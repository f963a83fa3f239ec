/*
 * Adds a list of conflicts to a shared-reference site's conflictsWith annotation and returns the
 * resulting site. An empty conflict list returns the demanded site itself. Otherwise updateAnnos
 * builds a site whose conflictsWith is the union of the existing list and the new one, computed
 * lazily. PunionMutuallyExclusiveRefs calls it when merging the conflicts of matched sites.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;

import silver.core.Pnull;
import silver.core.Punion;

public final class PwithConflicts {
  /**
   * site is demanded inside the method, and conflicts is passed to Pnull and Punion as received.
   */
  public static NSharedRefSite invoke(final OriginContext originCtx, final Object site, final Object conflicts) {
    DecoratedNode context = TopNode.singleton;
    try {
      // Pnull tests whether conflicts is empty, and in that case no new site is built. Otherwise
      // only the first of the four annotation slots given to updateAnnos carries a value, the
      // merged conflicts, and the other three are null.
      return ((Pnull.invoke(originCtx, conflicts)).booleanValue() ? ((NSharedRefSite)common.Util.demand(site)) : ((NSharedRefSite)common.Util.demand(site)).updateAnnos(new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                                                        // Punion uses the Eq instance for a Pair of String
                                                                                                                                                                        // and a Pair of Location and VertexType to decide
                                                                                                                                                                        // which entries are equal. With an existing list [a]
                                                                                                                                                                        // and conflicts [a, b], the union holds a and b.
                                                                                                                                                                        return Punion.invoke(originCtx, new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_String(), new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_silver_core_Location(), new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType())), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                                                                                                                                                                                                                                               // The existing conflictsWith list is read from the
                                                                                                                                                                                                                                                                                                                                                               // original site, which is demanded again inside the
                                                                                                                                                                                                                                                                                                                                                               // thunk.
                                                                                                                                                                                                                                                                                                                                                               return ((AconflictsWith)common.Util.demand(site)).getAnno_silver_compiler_analysis_uniqueness_conflictsWith();
                                                                                                                                                                                                                                                                                                                             }
                                                                                                                                                                                                                                                                                                                }), conflicts);
                                                                                                                                                                     }
                                                                                                                                                        }), null, null, null}));
    } catch (Throwable t) {
      // Wraps only failures raised before invoke returns; the union thunk runs later, when the
      // annotation is read, and is outside this handler.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:withConflicts", t);
    }
  
  }
  
  public static final common.NodeFactory<NSharedRefSite> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NSharedRefSite> {
    public Factory() { super(); }
    
    /**
     * children[0] is the site and children[1] the conflict list; the annotations are not read.
     */
    public final NSharedRefSite invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PwithConflicts.invoke(originCtx, children[0], children[1]);
    }
    
    /**
     * Type: a SharedRefSite and a list of Pair of String and Pair of Location and VertexType,
     * returning a SharedRefSite.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))))), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"));
    }
    
    public final String toString() { return "silver:compiler:analysis:uniqueness:withConflicts"; }
  }
}
