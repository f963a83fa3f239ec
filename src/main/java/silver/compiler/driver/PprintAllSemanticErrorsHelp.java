/*
 * Runs the grammar-error reporting step of the compiler driver over a list of decorated root specs
 * and produces an IO action that yields an exit code. For each spec, the run equation prints the
 * spec's grammar errors to stderr when there are any. It then builds a new instance of this
 * production on the tail of the list, runs it, and maps its exit code: the result is 0 only when
 * this spec is error-free and the rest returned 0, otherwise 20. An empty list yields pure 0. The
 * static attribute tables are filled once by initProductionAttributeDefinitions; Prodleton
 * rebuilds instances from ASTs, and Factory builds them from child arrays.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Monoid_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Punless;

public final class PprintAllSemanticErrorsHelp extends NDriverAction {
  /**
   * Index of the only child, the list of decorated root specs; the switches below use it.
   */
  public static final int i_specs = 0;

  public static final String[] childNames = {
      "specs"
    };


  public static final String[] childTypes = {
      null
    };


  /**
   * Size of all the per-local tables below, taken from Init; the tables are shared by every
   * instance of this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_printAllSemanticErrorsHelp;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and filled by initProductionAttributeDefinitions; only the run and
   * order slots are assigned there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child; there is only the specs child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  

  /**
   * Holds either the unevaluated child (possibly a thunk) or, once getChild_specs has run, the
   * demanded ConsCell.
   */
  private  Object childSpecs;
  
  /**
   * The origin argument is accepted but not stored; only the uniqueness flag and the child are
   * kept.
   */
  public PprintAllSemanticErrorsHelp(final NOriginInfo origin,  boolean isUniqueInvocation , final Object e__specs) {
    super(isUniqueInvocation);
    childSpecs = e__specs;
    
  }
  public PprintAllSemanticErrorsHelp(final NOriginInfo origin,  final Object e__specs) {
    this(origin, false, e__specs);
  }
  public PprintAllSemanticErrorsHelp(boolean isUniqueInvocation, final Object e__specs) {
    this(null, isUniqueInvocation, e__specs);
  }
  public PprintAllSemanticErrorsHelp(final Object e__specs) {
    this(null, e__specs);
  }
  /**
   * Forces the child and writes the result back into childSpecs, so later calls and getChildLazy
   * see the evaluated list instead of re-running the thunk.
   */
  public final ConsCell getChild_specs() {
    ConsCell undecSpecs = (ConsCell) Util.demand(childSpecs);
    childSpecs = undecSpecs;
    return undecSpecs;
  }
  
  /**
   * The production declares no annotations, so newAnnos must be null (returns this) or empty; the
   * copy shares the same child and is built as non-unique.
   */
  @Override
  public final PprintAllSemanticErrorsHelp updateAnnos(Object[] newAnnos) {
    assert(!this.isUnique);
    if(newAnnos == null) return this;
    assert(newAnnos.length == 0);
    return new PprintAllSemanticErrorsHelp(this.childSpecs);
  }
  @Override
  public String getNameOfChild(int childIndex) {
    switch (childIndex) {
    
    case 0:
      return "specs";
    
    default:
      return null;
    }
  }

  /**
   * Every index, including specs, reports not decorable; the list's elements are already decorated
   * values.
   */
  public boolean isChildDecorable(int childIndex) {
    switch (childIndex) {
    case i_specs:
      return false;
    
    
    
    
    default: return false;
    }
  }

  public Object getChild(int index) {
    switch (index) {
  case i_specs:
    return this.getChild_specs();
  default:
    return null;
    }
  }
  /**
   * Unlike getChild, returns the stored value without demanding it, so it may still be a thunk.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    
    case i_specs:
    return this.childSpecs;
    
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int childIndex) {
    switch (childIndex) {
    
    
    
    
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

 
  public Lazy getSynthesized(int synIndex) {
    return synthesizedAttributes[synIndex];
  }
  public Lazy[] getLocalInheritedAttributes(int prodIndex) {
    return localInheritedAttributes[prodIndex];
  }

  public Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  /**
   * With no forward and no annotations to strip, the undecorated form is this node itself.
   */
  public Node evalUndecorate(DecoratedNode thiz) {
    return this;
  }

  /**
   * Reports no forward; evalForward throws if it is ever reached.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:driver:printAllSemanticErrorsHelp erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  

  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(int localIndex) {
    return localDecorable[localIndex];
  }

  
  public Lazy getLocal(int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(int localIndex) {
    return localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int localIndex) {
    return occurs_local[localIndex];
  }
  
  public String getName() {
	  return "silver:compiler:driver:printAllSemanticErrorsHelp";
  }
  
  @Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
	}








/**
 * Installs the two synthesized equations on DriverAction: run, which does the work, and order, a
 * constant.
 */
static void initProductionAttributeDefinitions() {
      
// Run builds its IO lazily: the outer Thunk is evaluated right away, but each inner value is
// computed only when demanded.
synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
	      @Override
	      public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx; return new Thunk<NIO>(new Thunk.Evaluable<NIO>() {public final NIO eval() {
	// Scrutinee of the pattern match: the specs child taken as is, without re-decorating it.
	final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {return (ConsCell)(context.childAsIs(0));}});
	// IO error action used only if neither the cons branch nor the nil branch below applies.
	final Thunk<NIO> matchFail = new Thunk<NIO>(new Thunk.Evaluable<NIO>() {public final NIO eval() {return (NIO)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:DriverAction.sv:58:4\n")));}});
	return new PatternLazy<ConsCell, NIO>() {
	  @Override
	  public final NIO eval(final DecoratedNode context, final ConsCell scrutineeIter) {
	    final ConsCell scrutinee = scrutineeIter;
	    // Cons case: head and tail are bound as thunks, so neither is forced unless the IO below
	    // needs it.
	    if(!scrutineeIter.nil()) {
	      final Thunk<DecoratedNode> spec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {return (DecoratedNode)(scrutinee.head());}});
	      final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {return scrutinee.tail();}});
	      // Print this grammar's errors (if any), then run the rest and fold the exit codes together.
	      return (NIO)Util.uncheckedCast(PapplySecond.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Apply_silver_core_IO(),
	        new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	          // Uses unless with the test null(grammarErrors), so the print only happens when this
	          // spec has at least one error.
	          return Util.uncheckedCast(Punless.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Applicative_silver_core_IO(),
	            new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	              return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);}}));
	            }}),
	            new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	              return Peprintln.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	                // Message is "Errors for " + declaredName + "\n" + the rendered errors, built
	                // by nested String appends; with no errors this branch is never taken.
	                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Errors for "),
	                  new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
	                      new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);}}),
	                      new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\n"),
	                          new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	                            return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_String(),
	                              new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	                                // renderMessages is partially applied with the spec's
	                                // grammarSource in argument 0; flatMap applies it to each
	                                // error and joins the strings through the String monoid.
	                                return PrenderMessages.factory.invokePartial(new int[]{0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);}})});
	                              }}),
	                              new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);}})));
	                          }})}, null);
	                      }})}, null);
	                  }})}, null);
	              }}));
	            }})));
	        }}),
	        new Thunk<NIO>(new Thunk.Evaluable<NIO>() {public final NIO eval() {
	          // Lazily decides whether this spec counts as failing; it is only forced when the
	          // mapping function below runs.
	          final Thunk<Boolean> containsErrors = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
	            // Passes the grammar errors plus the warnError flag from the spec's inherited
	            // config, so the decision can depend on that setting.
	            return PgrammarContainsErrors.invoke(new OriginContext(context.getNode(), null),
	              new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);}}),
	              new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {return ((DecoratedNode)((DecoratedNode)spec.eval()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec)).synthesized(Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);}}));
	          }});
	          // applySecond runs the print first and keeps the result of this mapped IO, so the
	          // printed output for this spec comes before any output from the rest of the list.
	          return (NIO)new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{
	            new NodeFactory<Integer>() {
	              // Maps the rest's exit code: no errors here and rest 0 gives 0; no errors here
	              // and rest 20 gives 20; errors here give 20 whatever the rest returned.
	              @Override
	              public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
	                // Exit code 0 only if this grammar and all remaining ones are free of errors.
	                return !((Boolean)containsErrors.eval()).booleanValue() && ((Integer)Util.demandIndex(args, 0)).intValue() == 0 ? 0 : 20;
	              }
	              @Override
	              public final TypeRep getType() {
	                // Runtime type of the lambda: a one-argument function from Integer to Integer.
	                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
	              }
	              @Override
	              public final String toString() {
	                return "lambda at silver:compiler:driver:DriverAction.sv:58:4";
	              }
	            },
	            new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
	              // Recursion over the tail: a fresh non-unique instance on rest, decorated in the
	              // current context with no inherited attributes, whose run IO is the one mapped
	              // above.
	              return new PprintAllSemanticErrorsHelp(false, rest).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction);
	            }})}, null);
	        }})));
	    }
	    // Empty list: nothing to print and nothing failed, so the result is pure 0; this ends the
	    // recursion.
	    if(scrutinee.nil()) {
	      return (NIO)new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(new OriginContext(context.getNode(), null), new Object[]{0}, null);
	    }
	    return (NIO)matchFail.eval();
	  }
	}.eval(context, (ConsCell)matchExpr.eval()); }}).eval(); }
	      // Source span of the run equation, used when reporting errors raised while evaluating
	      // it.
	      @Override
	      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"),Integer.valueOf((int)(57)),Integer.valueOf((int)(2)),Integer.valueOf((int)(67)),Integer.valueOf((int)(8)),Integer.valueOf((int)(1607)),Integer.valueOf((int)(2113))); }
	    };

// Constant order value of 1 for this driver action.
synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
	      @Override
	      public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx; return Integer.valueOf((int)(1)); }
	      @Override
	      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"),Integer.valueOf((int)(69)),Integer.valueOf((int)(2)),Integer.valueOf((int)(69)),Integer.valueOf((int)(16)),Integer.valueOf((int)(2117)),Integer.valueOf((int)(2131))); }
	    };

}



/**
 * Single shared reflection descriptor, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PprintAllSemanticErrorsHelp> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PprintAllSemanticErrorsHelp> {
  public Prodleton() {}

  /**
   * Rebuilds an instance from an AST. It checks that the requested type unifies with DriverAction,
   * that there is exactly one child and no annotations, and then reifies the child as a list of
   * decorated RootSpec.
   */
  public PprintAllSemanticErrorsHelp reify(final NAST origAST, final ConsCell attrRefs, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
    assert(annoNames.length == annoASTs.length);
    
    final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
    // Throws if the caller asked for a type other than DriverAction.
    if(!TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:printAllSemanticErrorsHelp AST.");
    
    // Exactly one child AST is accepted; for example, two children give "expected 1 child(ren),
    // but got 2."
    if(childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production silver:compiler:driver:printAllSemanticErrorsHelp expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
    }
    
    final String[] expectedAnnos = new String[] {};
    // The expected annotation list is empty, so any annotation name causes a SilverError.
    if(!Arrays.equals(annoNames, expectedAnnos)) {
      throw new common.exceptions.SilverError("Production silver:compiler:driver:printAllSemanticErrorsHelp expected " +  Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
    }
    
     



    Object child_specs = null;
    // A reify failure in the child is rethrown with the production name, the child name specs, the
    // child count 1 and index 0, so the trace points at the failing child.
    try {
        child_specs = Reflection.reify(attrRefs,
            new AppTypeRep(new BaseTypeRep("[]"),
          new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))),
          childASTs[0]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:printAllSemanticErrorsHelp","specs",1,0,e);
    }
    
    return new PprintAllSemanticErrorsHelp(child_specs);
  }
  /**
   * Builds directly from already-evaluated children: only children[0] is used, and annotations are
   * ignored.
   */
  public PprintAllSemanticErrorsHelp constructDirect(final Object[] children, final Object[] annotations) {
    int specsIndex = 0;
    final Object specs = children[specsIndex];
    specsIndex++;
    
    specsIndex = 0;
    return new PprintAllSemanticErrorsHelp(specs);
  }

  public String getName() {
    return "silver:compiler:driver:printAllSemanticErrorsHelp";
  }

  public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
    return NDriverAction.nonterminalton;
  }

  public String getTypeUnparse() {
    // Readable signature: one child, a list of RootSpec decorated with the listed inherited
    // attributes, producing a DriverAction.
    return "(silver:compiler:driver:util:DriverAction ::= [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}])";
  }

  public int getChildCount() {
    return 1;
  }
  
  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return occurs_inh;
  }

  public String[] getChildNames() {
    return childNames;
  }

  public String[] getChildTypes() {
    return childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PprintAllSemanticErrorsHelp> getProdleton() {
  return prodleton;
}

/**
 * Shared constructor function through which other code can invoke this production as a value.
 */
public static final NodeFactory<NDriverAction> factory = new Factory();

public static final class Factory extends NodeFactory<NDriverAction> {
  public Factory() {}
  
  @Override
  public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Always builds a non-unique instance from the first child; the origin context and annotations
    // are not used.
    return new PprintAllSemanticErrorsHelp(false, children[0]);
  }
  
  @Override
  public final AppTypeRep getType() {
    // Function type from a list of decorated RootSpec to DriverAction, matching the signature in
    // getTypeUnparse.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
  }
  
  @Override
  public final String toString() {
    return "silver:compiler:driver:printAllSemanticErrorsHelp";
  }
}
}
