/*
 * Walks a pattern-matching rule list and pushes each of its match rules onto an accumulator list,
 * so the result holds the rules in reverse order ahead of whatever the accumulator already held.
 * invoke forces its list argument and decorates it with no inherited attributes. It then matches
 * the node against the cons and single-rule productions, following forwards when neither matches.
 * A cons recurses on its tail with its head pushed, and a single rule ends the walk. The Factory
 * exposes the same function through the generic NodeFactory interface together with its type
 * signature, and failures surface wrapped in a TraceException naming the function.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.core.Perror;

public final class PcollectMatchRulesfromMRuleList {


/**
 * For rules r1, r2, r3 and an empty accum, the nested calls see accum [r1], then [r2, r1], and the
 * one-rule case returns [r3, r2, r1]; a non-empty accum keeps its elements after the collected
 * rules. Each cons rule adds one nested Java call, so stack depth grows with the length of the
 * list.
 */
public static  ConsCell invoke(final OriginContext originCtx, final Object c_l, final Object c_accum) {

  final DecoratedNode context = TopNode.singleton;
  try {

    return
        (ConsCell)
  new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			// The list argument is only forced when the pattern body below needs its scrutinee.
			final Thunk<NMRuleList> matchExpr = new Thunk<NMRuleList>((new Thunk.Evaluable<NMRuleList>() {

			        @Override
			  public final NMRuleList eval() { 
                     return (NMRuleList) Util.demand(c_l);
}}));
                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			// Evaluated only when the node matches neither production and has no forward left; it
			// reports the failure through the core error function with the match's source
			// position.
			final Thunk<ConsCell> matchFail = new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

			        @Override
			  public final ConsCell eval() { 
                     return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:85:2\n")));
}}));
                              	// The match body runs once on the list, decorated under the
                              	// top-level context with no inherited attributes and no forward
                              	// parent.
                              	return
new PatternLazy<DecoratedNode, ConsCell>() {
		
		@Override
		public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

                        // try each production, following forwards until one matches
                        while (true) {
                                // Each pass checks the current node; this final copy lets the
                                // child thunks below capture it.
                                final DecoratedNode scrutinee = scrutineeIter;
			
                        	final Node scrutineeNode = scrutinee.getNode();

    		// Cons case: child 0 is the head rule, child 1 the bar keyword, and child 2 the
    		// remaining list.
    		if (scrutineeNode instanceof PmRuleList_cons) {

   final  Thunk<DecoratedNode> h = new Thunk<DecoratedNode>((new Thunk.Evaluable<DecoratedNode>() {

     @Override
     public final DecoratedNode eval() { 
           return scrutinee.childDecorated(0);
           }}));

   new Thunk<TVbar_kwd>((new Thunk.Evaluable<TVbar_kwd>() {

     @Override
     public final TVbar_kwd eval() { 
           return (TVbar_kwd) scrutinee.childAsIs(1);
           }}));

   final  Thunk<DecoratedNode> t = new Thunk<DecoratedNode>((new Thunk.Evaluable<DecoratedNode>() {

     @Override
     public final DecoratedNode eval() { 
           return scrutinee.childDecorated(2);
           }}));

                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

			        @Override
			  public final ConsCell eval() { 
                     return (ConsCell) matchFail.eval();
}}));
                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

			        @Override
			  public final ConsCell eval() { 
                     return (ConsCell) matchFail2.eval();
}}));
                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

			        @Override
			  public final ConsCell eval() { 
                     return (ConsCell) matchFail3.eval();
}}));
                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			final Thunk<DecoratedNode> tail = new Thunk<DecoratedNode>((new Thunk.Evaluable<DecoratedNode>() {

			        @Override
			  public final DecoratedNode eval() { 
                     return (DecoratedNode) t.eval();
}}));
                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			final Thunk<DecoratedNode> head = new Thunk<DecoratedNode>((new Thunk.Evaluable<DecoratedNode>() {

			        @Override
			  public final DecoratedNode eval() { 
                     return (DecoratedNode) h.eval();
}}));
                              	// The head is consed onto the accumulator before recursing on the
                              	// tail, which is why rules come out reversed; both are passed
                              	// undecorated because invoke decorates its list argument itself.
                              	return PcollectMatchRulesfromMRuleList.invoke(originCtx, Thunk.transformUndecorate(tail, originCtx), new ConsCell(Thunk.transformUndecorate(head, originCtx), c_accum));
          }}))).eval();
          }}))).eval();
          }}))).eval();
          }}))).eval();
          }}))).eval();
		}

    		// The single-rule case ends the recursion: the lone rule is pushed onto accum and
    		// returned with no further walking.
    		if (scrutineeNode instanceof PmRuleList_one) {

   final  Thunk<DecoratedNode> rule = new Thunk<DecoratedNode>((new Thunk.Evaluable<DecoratedNode>() {

     @Override
     public final DecoratedNode eval() { 
           return scrutinee.childDecorated(0);
           }}));

                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

			        @Override
			  public final ConsCell eval() { 
                     return (ConsCell) matchFail.eval();
}}));
                              	return (ConsCell)
(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {

          @Override
	  public final ConsCell eval() { 
			final Thunk<DecoratedNode> ruleRef = new Thunk<DecoratedNode>((new Thunk.Evaluable<DecoratedNode>() {

			        @Override
			  public final DecoratedNode eval() { 
                     return (DecoratedNode) rule.eval();
}}));
                              	return new ConsCell(Thunk.transformUndecorate(ruleRef, originCtx), c_accum);
          }}))).eval();
          }}))).eval();
		}

                                // A node matching neither production is retried as its forward;
                                // the loop only stops by returning, either with a matched result
                                // or with the failure once no forward remains.
                                if (!scrutineeIter.getNode().hasForward()) {
                                        return (ConsCell) matchFail.eval();
                                }

                                scrutineeIter = scrutineeIter.forward();
                        }
                }
        }.eval(context, ((Decorable) matchExpr.eval())
.decorate(context, (Lazy[]) null, (Lazy) null));
          }}))).eval();
          }})).eval();
	  } catch (Throwable t) {
	    // Any throwable, including the match failure and errors from deeper recursive calls, is
	    // wrapped with this function's name, so a failure deep in a long list carries one trace
	    // entry per level.
	    throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:collectMatchRulesfromMRuleList", t);
	  }
	}
	/**
	 * Single factory instance through which generic code can call this function as a NodeFactory
	 * value.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
		}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional children map to the list and the accumulator, in that order; annotations
			// are ignored.
			return PcollectMatchRulesfromMRuleList.invoke(originCtx, children[0], children[1]);
		}

	  @Override
	  public final AppTypeRep getType() {
	    // Curried function type taking an MRuleList and then a list of MatchRule, and yielding a
	    // list of MatchRule; the innermost FunctionTypeRep records arity 2 with an empty name
	    // array.
	    return 
	            new AppTypeRep(
	            new AppTypeRep(
	            new AppTypeRep(
	            new FunctionTypeRep(
	            
                    2,
	            new java.lang.String [] {
	            }
	            ),
	            new BaseTypeRep(
	            
                    "silver:compiler:extension:patternmatching:MRuleList"
	            )
	            ),
	            new AppTypeRep(
	            new BaseTypeRep(
	            "[]"
	            ),
	            new BaseTypeRep(
	            
                    "silver:compiler:extension:patternmatching:MatchRule"
	            )
	            )
	            ),
	            new AppTypeRep(
	            new BaseTypeRep(
	            "[]"
	            ),
	            new BaseTypeRep(
	            
                    "silver:compiler:extension:patternmatching:MatchRule"
	            )
	            )
	            );
	  }

		@Override
		public final String toString() {
			// Reports the fully qualified function name, the same one used in the trace message.
			return "silver:compiler:extension:convenienceaspects:collectMatchRulesfromMRuleList";
		}
	}
}
