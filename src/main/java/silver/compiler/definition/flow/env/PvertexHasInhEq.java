/*
 * Decides whether a production's flow environment holds an inherited equation for a given
 * attribute on a given flow vertex. The single entry point forces the vertex argument and matches
 * it against each vertex class. Local and anonymous vertices go to PlookupLocalInh and
 * right-hand-side vertices to PlookupInh. Forward vertices go to PsplitTransAttrInh and
 * PlookupSyn, subterm vertices call back into this function, and translation-attribute vertices
 * are matched a second time on their wrapped vertex. Most intermediate values are wrapped in
 * Thunk, so each is computed only on the branch that reads it.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonScrutineeVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardParentVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Afst;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;

/**
 * Holds no state of its own; the work is done in the static invoke, and the factory field exposes
 * the same function to callers that pass arguments as an array.
 */
public final class PvertexHasInhEq {
  /**
   * Arguments are typed Object and are forced only where a branch reads them. The result is true
   * or false, or a Perror when the vertex class matches no case. Any Throwable raised below,
   * including one from a lookup, is rethrown wrapped in a TraceException.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object prodName, final Object vt, final Object attrName, final Object flowEnv) {
    // Top-level decorated node passed as the context argument when the pattern matchers below are
    // applied; this method reads no attribute of it.
    final DecoratedNode context = TopNode.singleton;
    try {

    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
    // Defers forcing the vertex argument until the outer matcher is applied to it at the end of
    // this block.
    final Thunk<NVertexType> vtNode = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
      @Override
      public final NVertexType eval() {
        return (NVertexType) Util.demand(vt);
      }
    });

    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
    
    // Shared fallback for a vertex whose class matches none of the cases; evaluating it calls
    // Perror with a message naming the source location of the match.
    final Thunk<Boolean> failVt = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {

        return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:167:2\n")));
      }
    });
// Tests the forced vertex against each vertex class in turn and returns from the first class it
// matches; a vertex of any class not listed falls through to failVt.
return new PatternLazy<NVertexType, Boolean>() {
      @Override
      public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
        final NVertexType scrutineeNode = scrutineeIter;
        // An anonymous scrutinee vertex is always answered false; its child thunks are built but
        // never read on this path.
        if (scrutineeNode instanceof PanonScrutineeVertexType) {
          final Thunk<StringCatter> x = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PanonScrutineeVertexType) scrutineeNode).getChild_x();
            }
          });
          final Thunk<StringCatter> grammarName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PanonScrutineeVertexType) scrutineeNode).getChild_grammarName();
            }
          });
          final Thunk<NLocation> loc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
            @Override
            public final NLocation eval() {
              return ((PanonScrutineeVertexType) scrutineeNode).getChild_loc();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failAnonScrut = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failVt.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failAnonScrutInner = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failAnonScrut.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failAnonScrutInner.eval();
}
      });
return false;

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
        // For an anonymous vertex, the lookup key is the vertex's vertexName attribute rather than
        // its x child, and the equation is searched among local inherited equations of prodName.
        if (scrutineeNode instanceof PanonVertexType) {
          final Thunk<StringCatter> x = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PanonVertexType) scrutineeNode).getChild_x();
            }
          });
          final Thunk<StringCatter> grammarName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PanonVertexType) scrutineeNode).getChild_grammarName();
            }
          });
          final Thunk<NLocation> loc = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
            @Override
            public final NLocation eval() {
              return ((PanonVertexType) scrutineeNode).getChild_loc();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failAnon = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failVt.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failAnonInner = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failAnon.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failAnonInner.eval();
}
      });
// Pnull is true for an empty result list, so the negation is true exactly when the lookup found at
// least one equation.
return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
  return PlookupLocalInh.invoke(originCtx,prodName,new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
// Demands the vertex argument again and reads its vertexName synthesized attribute to form the
// local name passed to the lookup.
return ((NVertexType) Util.demand(vt)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
    }
}),attrName,flowEnv);
      }
}));

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
        // A forward-parent vertex is always answered false without consulting flowEnv.
        if (scrutineeNode instanceof PforwardParentVertexType) {
          return false;
        }
        // For a forward vertex, the answer depends on whether PsplitTransAttrInh splits attrName.
        // A just result carries a pair whose first element names a translation attribute, and a
        // nothing result answers true.
        if (scrutineeNode instanceof PforwardVertexType) {
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          // The split is computed only when the inner matcher below is applied to it.
          final Thunk<NMaybe> splitAttrMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
            @Override
            public final NMaybe eval() {
              return PsplitTransAttrInh.invoke(originCtx,attrName);
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          // Fallback for a split result that is neither just nor nothing, and for a just payload
          // that is not a Ppair; it calls Perror with its own source location.
          final Thunk<Boolean> failMaybe = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {

              return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:174:4\n")));
            }
          });
return new PatternLazy<NMaybe, Boolean>() {
      @Override
      public final Boolean eval(final DecoratedNode context, final NMaybe scrutineeIter) {
        final NMaybe scrutineeNode = scrutineeIter;
        // In the just case, the payload is cast to NPair and matched again for its pair
        // constructor.
        if (scrutineeNode instanceof Pjust) {
          final Thunk<NPair> justPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
            @Override
            public final NPair eval() {
              return (NPair) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failPair = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failMaybe.eval();
            }
          });
return new PatternLazy<NPair, Boolean>() {
      @Override
      public final Boolean eval(final DecoratedNode context, final NPair scrutineeIter) {
        final NPair scrutineeNode = scrutineeIter;
        // Only the Ppair constructor is accepted here; its elements are read through annotations,
        // not children.
        if (scrutineeNode instanceof Ppair) {
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failPairCons = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failPair.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failPairCons.eval();
}
      });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              // Takes the translation attribute name from the fst annotation of the pair carried
              // in the just value.
              return (StringCatter) Util.uncheckedCast(((Afst) justPair.eval()).getAnno_silver_core_fst());
            }
          });
// Unlike the lookups in the other cases, this result is not negated. It is true when PlookupSyn
// finds no synthesized equation for the translation attribute in prodName, and false when one
// exists.
return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
  return PlookupSyn.invoke(originCtx,prodName,transAttr,flowEnv);
      }
}));

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
        // A pair value of any class other than Ppair reaches failPair, which defers to failMaybe
        // and so ends in Perror.
        return (Boolean) failPair.eval();
      }
    }.eval(context, (NPair) justPair.eval());

        }
      }).eval();

        }
        // When attrName does not split, a forward vertex is answered true without any lookup in
        // flowEnv.
        if (scrutineeNode instanceof Pnothing) {
          return true;
        }
        // A Maybe value of any other class ends in Perror through failMaybe.
        return (Boolean) failMaybe.eval();
      }
    }.eval(context, (NMaybe) splitAttrMaybe.eval());

        }
      }).eval();

        }
      }).eval();

        }
        // A left-hand-side vertex is always answered false.
        if (scrutineeNode instanceof PlhsVertexType) {
          return false;
        }
        // For a local vertex, the lookup key is its fName child, searched among the local
        // inherited equations of prodName.
        if (scrutineeNode instanceof PlocalVertexType) {
          final Thunk<StringCatter> localFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PlocalVertexType) scrutineeNode).getChild_fName();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failVt.eval();
}
      });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) localFName.eval();
            }
          });
// True when PlookupLocalInh returns a non-empty list for this local name and attribute in
// prodName.
return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
  return PlookupLocalInh.invoke(originCtx,prodName,fName,attrName,flowEnv);
      }
}));

        }
      }).eval();

        }
      }).eval();

        }
        // For a right-hand-side vertex, the equation is searched among inherited equations for the
        // child signature name sigName in prodName.
        if (scrutineeNode instanceof PrhsVertexType) {
          final Thunk<StringCatter> rhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PrhsVertexType) scrutineeNode).getChild_sigName();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failVt.eval();
}
      });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) rhsSigName.eval();
            }
          });
// True when PlookupInh returns a non-empty list for this child and attribute.
return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
  return PlookupInh.invoke(originCtx,prodName,sigName,attrName,flowEnv);
      }
}));

        }
      }).eval();

        }
      }).eval();

        }
        // A subterm vertex is answered by rerunning the whole check in the subterm's own
        // production, treating its signature name as a right-hand-side vertex there.
        if (scrutineeNode instanceof PsubtermVertexType) {
          final Thunk<NVertexType> parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
            @Override
            public final NVertexType eval() {
              return ((PsubtermVertexType) scrutineeNode).getChild_parent();
            }
          });
          final Thunk<StringCatter> subRemoteProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
            }
          });
          final Thunk<StringCatter> subSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failSub = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failVt.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failSubInner = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failSub.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failSubInner.eval();
}
      });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) subSigName.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> remoteProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) subRemoteProdName.eval();
            }
          });
// Example: a subterm with prodName p2 and sigName c becomes the right-hand-side check of c in
// production p2 for the same attrName and flowEnv. The new vertex is a PrhsVertexType, which is
// answered by a direct lookup, so this recursion goes only one level deep.
return PvertexHasInhEq.invoke(originCtx, remoteProdName, new PrhsVertexType(false, sigName), attrName, flowEnv);

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
        // A translation-attribute vertex wraps another vertex. Its equations are stored under a
        // compound attribute name, so the wrapped vertex is matched again below.
        if (scrutineeNode instanceof PtransAttrVertexType) {
          final Thunk<NVertexType> transAttrVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
            @Override
            public final NVertexType eval() {
              return ((PtransAttrVertexType) scrutineeNode).getChild_v();
            }
          });
          final Thunk<StringCatter> transAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          // Fallback for a wrapped vertex that is neither local nor right-hand-side; evaluating it
          // yields false and does not reach failVt or Perror.
          final Thunk<Boolean> failTrans = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failTransInner = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failVt.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failTransInner.eval();
}
      });
return false;

        }
      }).eval();

        }
      }).eval();

            }
          });
// Applied to the wrapped vertex v; only local and right-hand-side wrapped vertices can produce
// true.
return new PatternLazy<NVertexType, Boolean>() {
      @Override
      public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
        final NVertexType scrutineeNode = scrutineeIter;
        if (scrutineeNode instanceof PlocalVertexType) {
          // The wrapped local's fName child becomes the local name passed to PlookupLocalInh.
          final Thunk<StringCatter> innerFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PlocalVertexType) scrutineeNode).getChild_fName();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failInnerLocal = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failTrans.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failInnerLocal.eval();
}
      });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) transAttrName.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) innerFName.eval();
            }
          });
// True when the local inherited lookup under the compound attribute name returns any equation.
return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
  return PlookupLocalInh.invoke(originCtx,prodName,fName,new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
// Builds the compound key from transAttr, a dot and attrName. For example, transAttr host and
// attrName env give host.env, which is then searched for on the wrapped local.
return new StringCatter(transAttr.eval(), new StringCatter(new StringCatter("."), (StringCatter) Util.demand(attrName)));
    }
}),flowEnv);
      }
}));

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
        // The wrapped right-hand-side vertex's sigName child becomes the child name passed to
        // PlookupInh.
        if (scrutineeNode instanceof PrhsVertexType) {
          final Thunk<StringCatter> innerSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return ((PrhsVertexType) scrutineeNode).getChild_sigName();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<Boolean> failInnerRhs = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              return (Boolean) failTrans.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
  return (Boolean) failInnerRhs.eval();
}
      });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) transAttrName.eval();
            }
          });
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {

          final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              return (StringCatter) innerSigName.eval();
            }
          });
// True when PlookupInh finds any equation for the child under the compound attribute name.
return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
  return PlookupInh.invoke(originCtx,prodName,sigName,new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
// Same compound key as in the local case, such as host.env, but searched among inherited equations
// for a child signature name.
return new StringCatter(transAttr.eval(), new StringCatter(new StringCatter("."), (StringCatter) Util.demand(attrName)));
    }
}),flowEnv);
      }
}));

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }
      }).eval();

        }

        // Any other wrapped vertex, including a nested translation-attribute vertex, is answered
        // false through failTrans.
        return (Boolean) failTrans.eval();
      }
    }.eval(context, (NVertexType) transAttrVertex.eval());

        }
      }).eval();

        }
        // Reached only when the outer vertex matches none of the listed classes; evaluating failVt
        // raises the pattern-match error through Perror.
        return (Boolean) failVt.eval();
      }
    }.eval(context, (NVertexType) vtNode.eval());

        }
      }).eval();

        }
      }).eval();

    } catch (Throwable t) {
      // Wraps any failure, including a Perror raised above, with this function's qualified name so
      // the resulting trace shows where evaluation failed.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:vertexHasInhEq", t);
    }
  }
  /**
   * Single shared factory instance through which generic callers reach invoke.
   */
  public static final NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children must be supplied in parameter order: production name, vertex, attribute name,
      // flow environment. Named arguments are ignored.
      return PvertexHasInhEq.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the curried type String, VertexType, String, FlowEnv to Boolean. Each AppTypeRep
      // layer applies one more argument type to a four-argument FunctionTypeRep, innermost first.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("Boolean"));
    }
    /**
     * Returns the same qualified function name that appears in the TraceException message.
     */
    @Override public final String toString() { return "silver:compiler:definition:flow:env:vertexHasInhEq"; }
  }
}
