/*
 * Writes a list of production graph specs to one file as a Graphviz DOT digraph, drawing each
 * spec's tile graph. The header "digraph flow {\n" is written first. traverse_ then appends one
 * subgraph cluster per spec, labelled with its prod name and holding one arrow line per tile graph
 * edge. A final "}\n" is appended. applySecond fixes that order, and the text of each cluster
 * stays lazy until its append needs it.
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

public final class PwriteTileDotGraphs {
  /**
   * Returns the combined IO action for file name pfileName_1 and spec list pspecs_2.
   */
  public static NIO invoke(final OriginContext originCtx, final Object pfileName_1, final Object pspecs_2) {
    final DecoratedNode context = TopNode.singleton;
    try {
      // The header write comes first because applySecond runs its first action before the second.
      return (NIO)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new PwriteFile(false, pfileName_1, new StringCatter("digraph flow {\n")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // All cluster appends finish before the closing brace is appended. An empty spec list
        // yields only "digraph flow {\n}\n".
        return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The per-spec action runs once for each spec, in list order, with results discarded.
        return Util.uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new NodeFactory<NIO>() {
  @Override
  public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
    // For a prod named p, one block is appended: subgraph "cluster:p" {\n, the tile edge arrows,
    // then }\n. No suspect-edge lines are added here.
    return new PappendFile(false, pfileName_1, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("subgraph \"cluster:"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // args[0] is the current spec, read as Aprod for the cluster label.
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
        // Positions 0 and 2 get the prod name and an empty suffix. map supplies position 1 from
        // each tile edge, and implode joins the lines with no separator.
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
        return PtoList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The edges come from the spec's tileGraph annotation, turned into a list by toList.
        return ((AtileGraph)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_flow_driver_tileGraph();
      }
    }));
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
    }));
  }

  // Type of the per-spec lambda: one ProductionGraph to IO Unit.
  @Override
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
  }

  @Override
  public final String toString() {
    return "lambda at silver:compiler:definition:flow:driver:DumpGraph.sv:136:12";
  }
}, pspecs_2));
      }
    }), new PappendFile(false, pfileName_1, new StringCatter("}\n"))));
      }
    })));
    } catch (Throwable t) {
      // Any throwable raised while building the action is rethrown, wrapped with this function's
      // name.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:writeTileDotGraphs", t);
    }
  }

  /**
   * Shared factory for calls through the generic NodeFactory interface.
   */
  public static final NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<NIO> {
    public Factory() {}
    @Override
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the file name and children[1] is the spec list.
      return PwriteTileDotGraphs.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // String, then a list of ProductionGraph, to IO Unit.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:driver:writeTileDotGraphs";
    }
  }
}
