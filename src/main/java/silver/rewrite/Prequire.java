/*
 * Models the rewriting strategy `require`, which has a pattern child and a condition child, and
 * defines how it prints and what result it yields. The term being rewritten arrives as an
 * inherited attribute and is passed to the pattern as the value to match. The pattern's
 * substitution becomes the condition's environment. The result wraps the unchanged term in a Maybe
 * only when the pattern matched and the condition evaluated to a true boolean AST. Children are
 * held as lazy values and forced on first access, while the static attribute tables are filled by
 * initProductionAttributeDefinitions. The nested Prodleton and Factory build instances from
 * reified ASTs and from runtime calls.
 */
package silver.rewrite;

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
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Prequire extends NStrategy  {
	/**
	 * Child indices shared by the child arrays, the switch methods and the attribute tables below,
	 * so pattern must stay 0 and cond 1.
	 */
	public static final int i_pattern = 0;
	public static final int i_cond = 1;
	public static final String[] childNames = new String[]{"pattern","cond",};
	public static final String[] childTypes = new String[]{"silver:rewrite:ASTPattern","silver:rewrite:ASTExpr",};
	/**
	 * All per-local arrays below are sized by this count, so they stay in step with the local
	 * attributes registered for this production in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_require;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; the inner arrays are allocated in the static block and filled by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1, matching the two entries of childNames and childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// Each child's table is sized by its own nonterminal's inherited-attribute count. The static
	// initializer runs before initProductionAttributeDefinitions can be called, so these arrays
	// exist when it writes into them.
	childInheritedAttributes[i_pattern] = new Lazy[silver.rewrite.NASTPattern.num_inh_attrs];
	childInheritedAttributes[i_cond] = new Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
};
	/**
	 * Each child field holds either an unforced lazy value or, after its getter has run once, the
	 * forced node itself.
	 */
	private Object child_pattern;
	private Object child_cond;

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUnique to false.
	 */
	public Prequire(final NOriginInfo origin, final boolean isUnique, final Object c_pattern, final Object c_cond) {
		super(origin, isUnique);
		this.child_pattern = c_pattern;
		this.child_cond = c_cond;
	}

	public Prequire(final NOriginInfo origin, final Object c_pattern, final Object c_cond) {
		this(origin, false, c_pattern, c_cond);
	}

	public Prequire(final boolean isUnique, final Object c_pattern, final Object c_cond) {
		this(null, isUnique, c_pattern, c_cond);
	}

	public Prequire(final Object c_pattern, final Object c_cond) {
		this(null, c_pattern, c_cond);
	}

	public final NASTPattern getChild_pattern() {
		// Util.demand forces the lazy value. Storing the result back means later calls skip the
		// forcing, and the cast fails if the forced value is not an NASTPattern.
		final NASTPattern result = (NASTPattern)Util.demand(child_pattern);
		child_pattern = result;
		return result;
	}
	public final NASTExpr getChild_cond() {
		final NASTExpr result = (NASTExpr)Util.demand(child_cond);
		child_cond = result;
		return result;
	}

	/**
	 * A null annotation array returns this node unchanged. Otherwise a fresh non-unique copy is
	 * built that shares the same children, still unforced if they were, since this production
	 * takes no annotations.
	 */
	public final Prequire updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new Prequire(origin, this.child_pattern, this.child_cond);
	}

	public String getNameOfChild(final int i) {
		switch(i) {
			case i_pattern: return "pattern";
			case i_cond: return "cond";
		}
		// Any index other than 0 or 1 yields null, as it does in getChild and getChildLazy.
		return null;
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_pattern: return true;
			case i_cond: return true;
		}
		return false;
	}
	public Object getChild(final int i) {
		switch(i) {
		case i_pattern: return getChild_pattern();
		case i_cond: return getChild_cond();
		}
		return null;
	}
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_pattern: return child_pattern;
		case i_cond: return child_cond;
		}
		return null;
	}
	/**
	 * The switch has no cases, so neither child has a decoration site and null is always returned.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The key indexes a table filled by initProductionAttributeDefinitions; keys with no
	 * definition for this production give null.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the context's undecorated children and keeps this node's origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Prequire(origin, context.childUndecoratedLazy(i_pattern), context.childUndecoratedLazy(i_cond));
	}

	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so forwarding code should never reach this; reaching it is
	 * reported as an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:require erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:rewrite:require";
	}

	/**
	 * The new origin records this node as its source and, when a redex is given, the redex too.
	 * Both children are forced and duplicated recursively with a null redex, so only the top node
	 * records the redex.
	 */
	public NStrategy duplicate(final Node redex, final ConsCell forwardsTo) { 
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardsTo, Boolean.valueOf(true), forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Prequire(oi, this.isUnique, this.getChild_pattern().duplicate(null, forwardsTo), this.getChild_cond().duplicate(null, forwardsTo));
	}
	/**
	 * Unlike duplicate, this leaves both children exactly as stored, forced or not.
	 */
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		return new Prequire(oi, this.isUnique, this.child_pattern, this.child_cond);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Prequire> {

		public Prodleton() {}

		@SuppressWarnings("unused")
		public Prequire reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// A resultType that is a type variable unifies with Strategy and passes, while a
			// different base type such as ASTExpr fails here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", " + "but found " + givenType.toString() + " production silver:rewrite:require AST.");
			}

			if (childASTs.length != childTypes.length) {
				throw new common.exceptions.SilverError("Production silver:rewrite:require expected " + childTypes.length + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any supplied annotation name fails this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:require expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			final Object c_pattern;
			try {
				// A failure inside a child is rethrown with the production name, the child name
				// and its index, so the error shows which child was malformed.
				c_pattern = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[i_pattern]);
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:require", "pattern", childASTs.length, i_pattern, e);
			}
			final Object c_cond;
			try {
				c_cond = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_cond]);
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:require", "cond", childASTs.length, i_cond, e);
			}
			// All children reified successfully.
		
			return new Prequire(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pattern, c_cond);
		}

		public Prequire constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read positionally, pattern first and then cond. The node is built with
			// no origin and as non-unique.
			int childCounter = 0;
			final Object c_pattern = children[childCounter];
			childCounter++;
			final Object c_cond = children[childCounter];
			childCounter++;

			childCounter = 0;
			return new Prequire(c_pattern, c_cond);
		}
		public String getName() {
			return "silver:rewrite:require";
		}
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return silver.rewrite.NStrategy.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:ASTPattern silver:rewrite:ASTExpr)";
		}
		public int getChildCount() {
			return Prequire.childTypes.length;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return silver.rewrite.Prequire.occurs_inh;
		}
		public String[] getChildNames() {
			return silver.rewrite.Prequire.childNames;
		}
		public String[] getChildTypes() {
			return silver.rewrite.Prequire.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return silver.rewrite.Prequire.childInheritedAttributes;
		}

	}
	public RTTIManager.Prodleton<Prequire> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Prequire> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NStrategy> {
		public Factory() {}
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as pattern and children[1] as cond, and builds a non-unique node
			// whose origin comes from the calling context.
			return new Prequire(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Type is a two-argument function from ASTPattern and ASTExpr to Strategy.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:Strategy"));
		}
		public final String toString() {
			return "silver:rewrite:require";
		}
	}
	public static final NodeFactory<NStrategy> factory = new Factory();

static void initProductionAttributeDefinitions() {
	// The pretty print concatenates text pieces to produce, for example, "require(" + pp(pattern)
	// + " -> when " + pp(cond) + ")". Each child's pp sits in a thunk, so it is only computed when
	// the document is rendered.
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("require(")), new Thunk(new Thunk.Evaluable<Object>() {
 public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_pattern, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern)}, null);}})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" -> when ")), new Thunk(new Thunk.Evaluable<Object>() {
 public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_cond, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);}})), new Ptext(false, new StringCatter(")"))));}
 public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 131, 2, 131, 57, 3285, 3340);}};
	// The pattern is matched against the same term that this strategy receives.
	childInheritedAttributes[i_pattern][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));}
 public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 132, 2, 132, 31, 3343, 3372);}};
	// The condition's substitution environment is the pattern's substitution unwrapped with
	// fromJust, so the condition sees the bindings of a successful pattern match.
	childInheritedAttributes[i_cond][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((NMaybe)context.childDecorated(i_pattern).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);}
 public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 133, 2, 133, 55, 3375, 3428);}};
	// Computes ap(map(f, pattern.substitution), check), where f ignores the bindings and check
	// tests the condition. With a substitution of just(bindings) and a true condition, this is
	// just(\_ -> term) applied to just(unit), which gives just(term). A false condition gives
	// nothing for check and hence for the result, and a failed pattern gives nothing from map and
	// hence for the result.
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
 public final Object eval() {
// The lambda takes the bindings list and returns a function from Unit that yields an
// attribute-access copy of the inherited term. The term is therefore returned unchanged, never
// rewritten.
return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NodeFactory<NAST>>() {
 public final NodeFactory<NAST> invoke(final OriginContext originCtx, final Object[] dummyArgForFactoryInvocation, final Object[] namedNotationArgs) {
return new NodeFactory<NAST>() {
 public final NAST invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotationArgs) {
return originCtx.attrAccessCopy(((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)));}
 public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:AST"));}
 public final String toString() {
return "lambda at silver:rewrite:Strategy.sv:136:6";}
};}
 public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:AST")));}
 public final String toString() {
return "lambda at silver:rewrite:Strategy.sv:136:6";}
}, context.childDecoratedSynthesizedLazy(i_pattern, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)}, null);}}), new Thunk<>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
// The condition's value attribute is copied, then decorated at the end of this expression with no
// inherited attributes before the match below inspects it.
final Thunk<NAST> matchExpr = new Thunk<>(new Thunk.Evaluable<NAST>() {
 public final NAST eval() {
return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(i_cond).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));}});
return ((NMaybe)(new Thunk<>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
// Reached when the condition's value is not a boolean AST at any step of its forwarding chain, and
// raises an error saying the condition should return a boolean.
final Thunk<NMaybe> matchFail = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
return ((NMaybe)(new Thunk<>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
new Thunk<>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
return (NMaybe)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:Strategy.sv:137:6\n")));}});
return (NMaybe)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("require condition should return a boolean")));}})).eval());}});
return new PatternLazy<DecoratedNode, NMaybe>() {


// Each pass looks at the current node. A booleanAST is matched directly; otherwise the loop
// follows its forward and tries again, and a node without a forward ends in matchFail. For
// example, a node that forwards to booleanAST(true) matches on the second pass.
public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) { final DecoratedNode scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PbooleanAST) {
final Thunk<Boolean> boolValue = new Thunk<>(new Thunk.Evaluable<Boolean>() {
 public final Boolean eval() {
return (Boolean)scrutinee.childAsIs(0);}});
return (NMaybe)(new Thunk<>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
final Thunk<Boolean> b = new Thunk<>(new Thunk.Evaluable<Boolean>() {
 public final Boolean eval() {
return (Boolean)boolValue.eval();}});
new Thunk<>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
return (NMaybe)matchFail.eval();}});
// A true boolean gives just(unit), which lets ap produce the term, while false gives nothing.
return b.eval().booleanValue() ? new Pjust(false, Punit.singleton) : (NMaybe)Pnothing.singleton;}})).eval();}
if(!scrutineeIter.getNode().hasForward()) return (NMaybe)matchFail.eval();
scrutineeIter = scrutineeIter.forward(); }
}
}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));}})).eval());}})}, null);}
 public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 134, 2, 142, 6, 3431, 3673);}};
}
}
