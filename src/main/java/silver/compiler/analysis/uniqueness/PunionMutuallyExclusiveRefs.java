/*
 * Merges two lists of named shared-reference sites by folding the entries of the first list into
 * the second. Each entry is a Pair of a String name and a SharedRefSite. foldr takes the rs1
 * entries from the right, and for each one it splits the accumulated list into entries with the
 * same name and the same sharedRefId, and all the others. The matched entries are dropped, their
 * conflictsWith lists are merged into the rs1 entry's site through PwithConflicts, and the rs1
 * entry is consed onto the unmatched rest. The result lists the surviving rs1 entries in order,
 * followed by the rs2 entries that no rs1 entry matched.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.Ppair;
import silver.core.Ppartition;

/**
 * Stateless holder for the static invoke and the shared factory.
 */
public final class PunionMutuallyExclusiveRefs {
  /**
   * Returns a ConsCell list. With rs1 empty the fold performs no steps and the result is rs2 as
   * passed in.
   */
  public static common.ConsCell invoke(final OriginContext originCtx, final Object rs1, final Object rs2) {
    DecoratedNode context = TopNode.singleton;
    try {
      // The arguments go in as (step, rs2, rs1), so rs2 is the initial accumulator and rs1 is the
      // list walked. Because foldr applies the step to the last rs1 element first, earlier rs1
      // entries see later ones and can absorb them. If rs1 holds two entries with the same name
      // and shared ref id, the first takes the second's conflicts and only the first remains.
      return (common.ConsCell) common.Util.<common.ConsCell>uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory() {
            
            // foldArgs[0] is the current rs1 entry, and foldArgs[1] is the list already built from
            // the later rs1 entries and rs2.
            public final common.ConsCell invoke(final OriginContext originCtx, final Object[] foldArgs, final Object[] namedArgs) {
              // The step's thunk is evaluated immediately so the step returns a ConsCell; the
              // partition and the merged site inside it stay lazy until read.
              return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable() { public final common.ConsCell eval() {
                                    // Split the accumulated refs into those with the same name and shared ref id as this one, and the rest.
                                    final common.Thunk<NPair> same = new common.Thunk<NPair>(new common.Thunk.Evaluable() { public final NPair eval() {
                                                  // Ppartition yields a Pair whose fst holds the
                                                  // accumulated entries that satisfy the predicate and
                                                  // whose snd holds the rest.
                                                  return Ppartition.invoke(originCtx, new NodeFactory() {
                                                        
                                                        // Predicate applied to one accumulated entry
                                                        // (elemArgs[0]), comparing it with the current rs1
                                                        // entry from the enclosing fold step.
                                                        public final Boolean invoke(final OriginContext originCtx, final Object[] elemArgs, final Object[] namedArgs) {
                                                          // Names are compared first as Java strings, and &&
                                                          // short-circuits, so sharedRefId is computed only
                                                          // for entries whose names are equal. The ids are
                                                          // then compared with the Eq instance for a Pair of
                                                          // String and a Pair of Location and VertexType,
                                                          // which is the shape PsharedRefId produces.
                                                          return 
                                                                    ((common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(((Afst)common.Util.demandIndex(elemArgs, 0)).getAnno_silver_core_fst())).toString().equals(((common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(((Afst)common.Util.demandIndex(foldArgs, 0)).getAnno_silver_core_fst())).toString()) && 
                                                                 (Boolean)
                                                                    (((common.NodeFactory)common.Util.<silver.core.CEq>uncheckedCast(new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_String(), new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_silver_core_Location(), new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType()))).getMember_eq())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                                                                                                                                                                                                                                                                                        // Shared ref id of the accumulated entry's site.
                                                                                                                                                                                                                                                                                                                                                                                                        return silver.compiler.analysis.uniqueness.PsharedRefId.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                                                                                                                                                                                                                                                                                                                  return common.Util.<Object>uncheckedCast(((Asnd)common.Util.demandIndex(elemArgs, 0)).getAnno_silver_core_snd());
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                          }));
                                                                                                                                                                                                                                                                                                                                                                               }
                                                                                                                                                                                                                                                                                                                                                                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                                                                                                                                                                                                                                     // Shared ref id of the current rs1 entry's site,
                                                                                                                                                                                                                                                                                                                                                     // recomputed for each accumulated entry with a
                                                                                                                                                                                                                                                                                                                                                     // matching name.
                                                                                                                                                                                                                                                                                                                                                     return silver.compiler.analysis.uniqueness.PsharedRefId.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                                                                                                                                                                                                                                                  return common.Util.<Object>uncheckedCast(((Asnd)common.Util.demandIndex(foldArgs, 0)).getAnno_silver_core_snd());
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                   }));
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                           })}, null);
                                                        }
                                                        
                                                        // Type of the predicate: a function from a Pair of
                                                        // String and SharedRefSite to Boolean.
                                                        public final common.TypeRep getType() {
                                                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new common.BaseTypeRep("Boolean"));
                                                        }
                                                        
                                                        // Names the lambda by its source position for
                                                        // diagnostics.
                                                        public final String toString() { return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:54:18"; }
                                                      }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                              // The list being partitioned is the accumulator,
                                                              // never rs1 itself, so only entries already kept can
                                                              // be merged away.
                                                              return common.Util.demandIndex(foldArgs, 1);
                                                            }
                                                 }));
                                        }
                             });
                                    // The new head keeps the current entry's name and site, with
                                    // the site widened by the conflicts of every matched entry,
                                    // and the unmatched entries become the tail. Example: rs1 =
                                    // [("x", s1)] and rs2 = [("x", s2), ("y", s3)], with s1 and s2
                                    // sharing an id, give [("x", s1 plus the conflicts of s2),
                                    // ("y", s3)].
                                    return new common.ConsCell(new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                    // The name is copied from the current rs1 entry,
                                                    // which equals the name of every matched entry.
                                                    return common.Util.<Object>uncheckedCast(((Afst)common.Util.demandIndex(foldArgs, 0)).getAnno_silver_core_fst());
                                                  }
                                     }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                    // If nothing matched, or every matched entry had an
                                                    // empty conflict list, PwithConflicts receives an
                                                    // empty list and returns the site unchanged.
                                                    return silver.compiler.analysis.uniqueness.PwithConflicts.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                          return common.Util.<Object>uncheckedCast(((Asnd)common.Util.demandIndex(foldArgs, 0)).getAnno_silver_core_snd());
                                                        }
                                                 }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                           // Concatenates the conflictsWith lists of all
                                                           // matched entries, in partition order, using the
                                                           // list Monoid.
                                                           return common.Util.<Object>uncheckedCast(PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new NodeFactory() {
                                                                
                                                                // Reads the conflictsWith annotation from the site
                                                                // in one matched pair.
                                                                public final common.ConsCell invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
                                                                  return 
                                                                         ((silver.compiler.analysis.uniqueness.AconflictsWith)common.Util.<silver.compiler.analysis.uniqueness.AconflictsWith>uncheckedCast(((Asnd)common.Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_compiler_analysis_uniqueness_conflictsWith();
                                                                }
                                                                
                                                                // Type of this lambda: from a Pair of String and
                                                                // SharedRefSite to a list of Pair of String and Pair
                                                                // of Location and VertexType.
                                                                public final common.TypeRep getType() {
                                                                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))));
                                                                }
                                                                
                                                                public final String toString() { return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:55:42"; }
                                                              }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                                      // The flatMap input is the matched part of the
                                                                      // partition.
                                                                      return common.Util.<Object>uncheckedCast(((Afst)same.eval()).getAnno_silver_core_fst());
                                                                    }
                                                         })));
                                               }
                                  }));
                                               }
                                  })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                            // Unmatched accumulated entries keep their order
                                            // behind the new head, so later fold steps can still
                                            // match them.
                                            return common.Util.<Object>uncheckedCast(((Asnd)same.eval()).getAnno_silver_core_snd());
                                          }
                               }));
                            }
                 }).eval();
            }
            
            // Type of the fold step: it takes an entry and a list of entries and returns a list of
            // entries.
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))));
            }
            
            // Names the fold step by its source position for diagnostics.
            public final String toString() { return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:52:4"; }
          }, rs2, rs1));
    } catch (Throwable t) {
      // Failures raised while this call runs are rethrown as a TraceException naming this
      // function. Parts of the result left as thunks, such as the merged conflicts, may be
      // evaluated after invoke returns and fail outside this handler.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:unionMutuallyExclusiveRefs", t);
    }
  
  }
  
  /**
   * Shared factory instance through which the runtime applies this function.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() { super(); }
    
    /**
     * children[0] is rs1 and children[1] is rs2; the annotations are not read.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PunionMutuallyExclusiveRefs.invoke(originCtx, children[0], children[1]);
    }
    
    /**
     * Type: two lists of Pair of String and SharedRefSite, returning a list of the same.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))));
    }
    
    public final String toString() { return "silver:compiler:analysis:uniqueness:unionMutuallyExclusiveRefs"; }
  }
}
