/*
 * Implements a rewrite strategy that runs two child strategies one after the other. Its result
 * equation passes s1's result to a Maybe bind. The bind's callback reads s2's result, and s2's
 * term equation gives s2 the value s1 produced. Equations live in shared static tables that
 * initProductionAttributeDefinitions fills. Each instance holds only its two children, which may
 * stay unevaluated until a getter forces them. Factory and Prodleton build instances from runtime
 * argument arrays or from reified ASTs, and each checks its children positionally in s1, s2 order.
 */
package silver.rewrite;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

// Production
public final class Psequence_ extends NStrategy {
/**
 * Child indices used by the equations and lookup tables; 0 and 1 follow the order of childTypes,
 * childNames and every switch below.
 */
public static final int i_s1 = 0;
public static final int i_s2 = 1;
public static final String[] childTypes = {"silver:rewrite:Strategy","silver:rewrite:Strategy",};
public static final String[] childNames = {"s1","s2",};
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_sequence_;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, each sized by num_inh_attrs; only the term slot of each row is set, in
 * initProductionAttributeDefinitions.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}
public static final boolean[]      localDecorable  = new boolean[num_local_attrs];
public static final Lazy[]         localAttributes  = new Lazy[num_local_attrs];
public static final Lazy[]         localDecSites    = new Lazy[num_local_attrs];
public static final Lazy[][]       localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[]         forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[]      localIsForward  = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Typed Object so a child can stay an unevaluated thunk until getChild_s1 or getChild_s2
	 * forces it.
	 */
	private Object  child_s1;
	private Object  child_s2;
/**
 * Every other constructor funnels here; the two-argument forms pass a null origin and
 * isUniqueInvocation false.
 */
public Psequence_(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_s1, final Object  c_s2) {
	super(origin, isUniqueInvocation);
	child_s1 = c_s1;
	child_s2 = c_s2;
}
public Psequence_(final NOriginInfo origin, final Object  c_s1, final Object  c_s2) {
	this(origin, false, c_s1, c_s2);
}
public Psequence_(final boolean isUniqueInvocation, final Object  c_s1, final Object  c_s2) {
	this(null, isUniqueInvocation, c_s1, c_s2);
}
public Psequence_(final Object  c_s1, final Object  c_s2) {
	this(null, c_s1, c_s2);
}
@Override
public final Psequence_ updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) return this;
	assert(annos.length == 0);
	return new Psequence_(origin, child_s1, child_s2);
}
public final NStrategy getChild_s1() {
	// After the first call the field holds the forced value, so getChildLazy then returns that
	// value and not the original thunk.
	final NStrategy result = (NStrategy)Util.demand(child_s1);
	child_s1 = result; // store NStrategy so we don't need to redo instanceof and cast every time
	return result;
}
public final NStrategy getChild_s2() {
	final NStrategy result = (NStrategy)Util.demand(child_s2);
	child_s2 = result; // store NStrategy so we don't need to redo instanceof and cast every time
	return result;
}
@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "s1";
		case 1: return "s2";
		default: return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
	}
}
@Override
public Object  getChild(final int index) {
	switch(index) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null;
	}
}
/**
 * Returns the field as stored, which is still a thunk only if the matching getter has not yet run.
 */
@Override
public Object  getChildLazy(final int index) {
	switch(index) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so this returns null for every index.
	switch(index) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 2;
}
@Override
public Lazy getSynthesized(final int index) {
	// The lookup goes to the shared static table, so all instances see the same equations.
	return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return Psequence_.childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node from the context's undecorated children, keeping this node's origin.
	return new Psequence_(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
  // This production never forwards, so evalForward throws and the forward table stays unfilled.
  return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:sequence_ erroneously claimed to forward");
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
  return "silver:rewrite:sequence_";
}

/**
 * duplicate creates a new node of the same type as this node with duplicated children
 * and a fresh origin pointing at this node, carrying additionalRefs as notes.
 * If redex is non-null, the origin also records redex.
 */
@Override
public NStrategy duplicate(Node redex, ConsCell additionalRefs) {
  // Both origin kinds record this node as source, the flag true and SET_AT_NEW_OIT; only the root
  // records redex, because the children are duplicated with a null redex.
  NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, additionalRefs, Boolean.valueOf(true), additionalRefs, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), additionalRefs, OriginsUtil.SET_AT_NEW_OIT);
  }

  return new Psequence_(oi,
                       (NStrategy) getChild_s1().duplicate(null, additionalRefs),
                      
                       (NStrategy) getChild_s2().duplicate(null, additionalRefs));
}
/**
 * updateOriginInfo creates a new node identical to this node but now with oi as its origin.
 */
@Override
public NStrategy updateOriginInfo(NOriginInfo oi) {
  // Children are passed through as stored, so unforced thunks stay unforced and nothing is
  // duplicated.
  return new Psequence_(oi, child_s1, child_s2);
}
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:rewrite:Strategy");
}
/**
 * Installs the attribute equations of this production.
 */
  static void initProductionAttributeDefinitions() {
		
			// bind s1's result to s2's result: s2 only contributes when s1 succeeded
			synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
                // If s1 yields just(a), the callback runs and the outcome is s2's result computed
                // on term a; if s1 yields nothing, Maybe bind returns nothing without calling the
                // callback, so s2's result is never demanded.
                return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
                     new OriginContext(context.getNode(), null),
                     new Object [] {
                     context.childDecoratedSynthesizedLazy(Psequence_.i_s1, Init.silver_rewrite_result__ON__silver_rewrite_Strategy),
                     new NodeFactory<NMaybe>() {

                      @Override
                      public final NMaybe invoke(final OriginContext originCtx, final Object [] lambda_args, final Object [] namedArgs) {
                        // The bound argument in lambda_args is ignored; s2 reads the same value
                        // through its term equation, which unwraps s1's result with fromJust.
                        return (NMaybe) context.childDecorated(i_s2).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
                      }

                      @Override public final TypeRep getType() {
                        // Describes the callback as a one-parameter function from AST to Maybe
                        // AST, matching what bind expects.
                        return new AppTypeRep(
                          new AppTypeRep(
                            new FunctionTypeRep(1, new String[0]),
                            new BaseTypeRep("silver:core:AST")
                          ),
                          new AppTypeRep(
                            new BaseTypeRep("silver:core:Maybe"),
                            new BaseTypeRep("silver:core:AST")
                          )
                        );
                      }
                      @Override
                      public final String toString() {
                        return "lambda at silver:rewrite:Strategy.sv:48:31";
                      }
                     }
                     }, null);
					}
				};
		
			// The nested Pcat nodes yield "(", pp of s1, " <* ", pp of s2, ")"; for children that
			// print as a and b the output is (a <* b).
			synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return 
          new Pcat(false, 
             new Pcat(false, 
                new Ptext(false, new StringCatter("(")), 
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
                      new OriginContext(context.getNode(), null),
                      new Object [] {
                        context.childDecoratedSynthesizedLazy(Psequence_.i_s1, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)
                      }, null);
                  }
                })
              ), 
              new Pcat(false, 
                new Pcat(false, 
                  new Ptext(false, new StringCatter(" <* ")), 
                  new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
                          new OriginContext(context.getNode(), null),
                          new Object [] {
                          context.childDecoratedSynthesizedLazy(Psequence_.i_s2, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)
                          }, null);
                    }
                  })
                ),
                new Ptext(false, new StringCatter(")"))
              )
          ); 
				}
			};
		
		
			// s1 receives the parent's term unchanged, copied through an origin context built for
			// this node.
			childInheritedAttributes[0][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return 
    new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
					}
			};
		
		
			// Assumes s1 produced a value; under the result equation this is demanded only through
			// s2's result, which bind reaches only after s1 yields just.
			childInheritedAttributes[1][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return 
    new OriginContext(context.getNode(), null).attrAccessCopy((NAST) 
      ((NMaybe) context.childDecorated(i_s1).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy))
          .synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
					}
			};
	}
/**
 * Builds a node from a positional children array, with a construction origin made from originCtx;
 * the annotations array is not read.
 */
public static final class Factory extends NodeFactory<NStrategy> {
  @Override
  public final NStrategy invoke(final OriginContext originCtx, final Object  [] children, final Object  [] annotations) {
    return new Psequence_(originCtx.makeNewConstructionOrigin(true), 
                         children[i_s1],
                         children[i_s2]);
  }
  @Override
  public final AppTypeRep getType() {
    // Curried type Strategy -> Strategy -> Strategy, with function arity 2 and no named
    // parameters.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
  }
  @Override
  public final String toString() {
    return "silver:rewrite:sequence_";
  }
}
public static final NodeFactory<NStrategy> factory = new Factory();
@Override
public RTTIManager.Prodleton<Psequence_> getProdleton() { return prodleton; }
/**
 * A single runtime-type descriptor shared by every instance through getProdleton.
 */
public static final RTTIManager.Prodleton<Psequence_> prodleton = new Prodleton();
	  public static final class Prodleton extends RTTIManager.Prodleton<Psequence_> {
	    public Prodleton() {
	    }
		@Override
	    public final Psequence_ reify(final NAST origAST,
	      final ConsCell rules, final TypeRep resultType, final NAST [] childASTs,
	      final String [] annotationNames, final NAST [] annotationASTs) {
		  assert annotationNames.length == annotationASTs.length;
		  final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");

		  // For example, asking for a result type that does not unify with Strategy throws here
		  // before child ASTs are examined.
		  if (!TypeRep.unify(resultType, givenType)) {
		    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:sequence_ AST.");
		  }
		  if (childASTs.length != 2) {
		    throw new SilverError("Production silver:rewrite:sequence_ expected 2 child(ren), but got " + childASTs.length + ".");
		  }
		  // The expected list is empty, so any annotation name at all fails the comparison below.
		  final String[] expectedAnnotationNames = new String[] {
		  };
		  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		    throw new SilverError("Production silver:rewrite:sequence_ expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		  }
		Object c_s1 = null;
		// A child failure is rewrapped with the production name, the child name, the child count
		// of 2 and the child index, so the trace shows which child failed.
		try {
			c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:sequence_", "s1", 2, 0, e);
		}
		Object c_s2 = null;
		try {
			c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:sequence_", "s2", 2, 1, e);
		}
		// The origin records the source AST and the rules, marked SET_FROM_REIFICATION_OIT.
		return new Psequence_(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1,c_s2);
	    }
	    @Override
	    public final Psequence_ constructDirect(final Object [] children, final Object [] annos) {
		    int counter = 0;
		    final Object c_s1 = children[counter];
		    counter++;
		    final Object c_s2 = children[counter];
		    counter++;
		    counter = 0;
	      return new Psequence_(c_s1,c_s2);
	    }
	    @Override
	    public final String getName() { return "silver:rewrite:sequence_"; }
		@Override
	    public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
		@Override
	    public final String getTypeUnparse() { return "top::Strategy ::= s1::Strategy s2::Strategy "; }
		/**
		 * Kept equal to getNumberOfChildren and to the length check in reify.
		 */
		@Override
	    public final int getChildCount() { return 2; }
		@Override
	    public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return Psequence_.occurs_inh; }
		@Override
	    public final String[] getChildNames() { return childNames; }
		@Override
	    public final String[] getChildTypes() { return childTypes; }
		@Override
	    public final Lazy[][] getChildInheritedAttributes() { return Psequence_.childInheritedAttributes; }
	  }
}
