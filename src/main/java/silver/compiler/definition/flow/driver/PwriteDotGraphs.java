/*
 * Writes a list of production graph specs to one file as a Graphviz DOT digraph. The header
 * "digraph flow {\n" is written first. traverse_ then appends one subgraph cluster per spec,
 * holding an arrow line per graph edge and a dotted arrow per suspect edge. A closing "}\n" is
 * appended last. applySecond chains these IO steps in that fixed order and keeps only the last
 * step's result, and each piece of text is built lazily from thunks.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NIO;
import silver.core.PappendFile;
import silver.core.PapplySecond;
import silver.core.Pimplode;
import silver.core.Ptraverse_;
import silver.core.PwriteFile;
import silver.util.graph.PtoList;

public final class PwriteDotGraphs {
  /**
   * Returns the combined IO action. pfileName_1 is the output file name and pspecs_2 is the list
   * of specs; either may still be an unforced thunk.
   */
  public static NIO invoke(final OriginContext originCtx, final Object pfileName_1, final Object pspecs_2) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The outer applySecond puts the header write ahead of every append, so the header is the
      // first text in the file.
      return (NIO)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new PwriteFile(false, pfileName_1, new StringCatter("digraph flow {\n")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The inner applySecond runs all cluster appends before the closing-brace append, which
        // keeps the digraph well formed. With an empty spec list, the file reads "digraph flow
        // {\n}\n".
        return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // traverse_ runs the per-spec action once for each spec, in list order, and discards each
        // result.
        return Util.uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new NodeFactory<NIO>() {
  @Override
  public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
    // For a prod named p, the appended text is subgraph "cluster:p" {\n, then the edge arrows,
    // then the dotted suspect arrows, then }\n.
    return new PappendFile(false, pfileName_1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("subgraph \"cluster:"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // args[0] is the current spec. It is read through each annotation interface it carries,
        // here Aprod for the name in the cluster label.
        return ((Aprod)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_flow_driver_prod();
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\" {\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return Pimplode.invoke(originCtx, new StringCatter(""), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // invokePartial fills argument positions 0 and 2 with the prod name and an empty suffix,
        // leaving position 1 for map to supply with each edge. implode with "" then joins the
        // resulting lines with no separator.
        return PmakeDotArrow.factory.invokePartial(new int[]{0,2}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return ((Aprod)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_flow_driver_prod();
      }
    }), new StringCatter("")});
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The edge list comes from converting the spec's graph annotation with toList.
        return PtoList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return ((Agraph)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_flow_driver_graph();
      }
    }));
      }
    })}, null);
      }
    }));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return Pimplode.invoke(originCtx, new StringCatter(""), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // This is the same partial application, but the " [style=dotted]" suffix marks each
        // suspect edge so that it differs from the plain arrows above.
        return PmakeDotArrow.factory.invokePartial(new int[]{0,2}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return ((Aprod)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_flow_driver_prod();
      }
    }), new StringCatter(" [style=dotted]")});
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The suspect edges annotation is mapped as it is, without a toList step.
        return ((AsuspectEdges)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_flow_driver_suspectEdges();
      }
    })}, null);
      }
    }));
      }
    }), new StringCatter("}\n")}, null);
      }
    })}, null);
      }
    })}, null);
      }
    })}, null);
      }
    })}, null);
      }
    }));
  }

  // Type of the per-spec lambda: one ProductionGraph to IO Unit.
  @Override
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
  }

  @Override
  public final String toString() {
    return "lambda at silver:compiler:definition:flow:driver:DumpGraph.sv:124:12";
  }
}, pspecs_2));
      }
    }), new PappendFile(false, pfileName_1, new StringCatter("}\n"))));
      }
    })));
    } catch (Throwable t) {
      // Any throwable raised while building the action is rethrown, wrapped with this function's
      // name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:writeDotGraphs", t);
    }
  }

  /**
   * Shared factory for calling this function through the generic NodeFactory interface.
   */
  public static final NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<NIO> {
    public Factory() {}
    @Override
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the file name and children[1] is the spec list, in the order the type below
      // gives.
      return PwriteDotGraphs.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // String, then a list of ProductionGraph, to IO Unit.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:writeDotGraphs";
    }
  }
}
