/*
 * Defines the requireType rewrite strategy, a Strategy node with one ASTExpr child named fn. Its
 * result attribute applies fn's value to the current term through applyAST. On a right it succeeds
 * with the term unchanged, wrapped in just. On a left it yields nothing. Its pp attribute prints
 * fn between "(:: " and ")", and fn gets an empty substitution environment. The attribute
 * definitions live in static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills them; until it runs, those slots stay null. The
 * Prodleton and Factory classes build instances for reflection and for generic construction.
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
import common.PatternLazy;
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

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.PapplyAST;

/**
 * Has no forward and no annotations, so child_fn and the origin info inherited from NStrategy are
 * the whole per-instance state.
 */
public final class PrequireType extends NStrategy {
/**
 * Child index used by getChild, getChildLazy, getNameOfChild and isChildDecorable, all of which
 * accept only 0.
 */
public static final int i_fn = 0;
public static final String[] childNames = { "fn", };
public static final String[] childTypes = { "silver:rewrite:ASTExpr", };
/**
 * Every local-attribute table below is sized by this count, so the arrays and Init's count stay in
 * step.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_requireType;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the slot numbers from Init; a slot is null until initProductionAttributeDefinitions
 * stores a Lazy there.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Allocates child 0's inherited table, sized to ASTExpr's inherited count, so the
	// substitutionEnv entry can be stored into it later.
	childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
}
/**
 * Holds either an unevaluated thunk or the forced NASTExpr; getChildLazy hands it out as is.
 */
private Object child_fn;
public final NASTExpr getChild_fn() {
	// Forces the child once and writes the result back, so later calls skip evaluation and every
	// caller sees the same node.
	NASTExpr result = (NASTExpr)Util.demand(child_fn);
	child_fn = result;
	return result;
}
/**
 * Every other constructor delegates here, defaulting origin to null and isUnique to false.
 */
public PrequireType(final NOriginInfo origin, final boolean isUnique, final Object c_fn) {
	super(origin, isUnique);

	child_fn = c_fn;
}
public PrequireType(final NOriginInfo origin, final Object c_fn) {
	this(origin, false, c_fn);
}
public PrequireType(final boolean isUnique, final Object c_fn) {
	this(null, isUnique, c_fn);
}
public PrequireType(final Object c_fn) {
	this(null, c_fn);
}
/**
 * The production declares no annotations, so only null or an empty array is accepted. Null returns
 * this node itself. An empty array returns a non-unique copy that shares the same child_fn.
 */
public final PrequireType updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if(annos == null) {
		return this;
	} else {
		assert(annos.length == 0);
	}
	return new PrequireType(origin, child_fn);
}
public static final class Prodleton extends RTTIManager.Prodleton<PrequireType> {
	/**
	 * Rebuilds a node from a reflected AST in order: check the result type, check the child count,
	 * check the annotations, reify the child, then build the node with an origin marked as coming
	 * from reification.
	 */
	public PrequireType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		// check that the type we're reifying is OK
		final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
		// Example: asking to reify this AST as an ASTExpr fails here, with a SilverError that
		// names both types.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:requireType AST.");
		}
		// sanity check the length of the child ASTs
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:rewrite:requireType expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// sanity check the list of annotations given
		final String[] expectedAnnotationNames = new String[] {};
		// The expected list is empty, so passing any annotation name at all (for instance
		// "location") raises the error.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:requireType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// attempt to reify the children
		final Object c_fn;
		// Child failures are rewrapped with the production name, the child name "fn", the child
		// count 1 and position 0, so the trace shows which child failed.
		try {
			c_fn = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
		} catch(final SilverException s) {
			throw new ChildReifyTraceException("silver:rewrite:requireType", "fn", 1, 0, s);
		}
		// construct the final object
		return new PrequireType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn);
	}
	/**
	 * Takes children[0] as fn, ignores annos and builds the node without origin info.
	 */
	public PrequireType constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_fn = children[counter];
		counter++;
		counter = 0;
		return new PrequireType(c_fn);
	}

	public String getName() {
		return "silver:rewrite:requireType";
	}
	public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}

	public String getTypeUnparse() {
		return "(silver:rewrite:Strategy ::= silver:rewrite:ASTExpr)";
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
public RTTIManager.Prodleton<PrequireType> getProdleton() {
	return prodleton;
}
public static final RTTIManager.Prodleton<PrequireType> prodleton;
static { prodleton = new Prodleton(); }
public static final NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
	public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike constructDirect, this records a construction origin from the caller's context;
		// annotations are ignored.
		return new PrequireType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}

	public final AppTypeRep getType() {
		// Encodes the function type ASTExpr -> Strategy: a one-argument function type with no
		// named parameters, applied to ASTExpr and then to Strategy.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:Strategy"));
	}

	public final String toString() { return "silver:rewrite:requireType"; }
}
/**
 * Forces the child; any index other than 0 gives null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_fn();
	}
	return null;
}
/**
 * Returns the stored child without forcing it.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_fn;
	}
	return null;
}
/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	}
	return null;
}

public final int getNumberOfChildren() {
	return 1;
}
public String getNameOfChild(final int index) {
	switch(index) {
	case 0:
		return "fn";
	}
	return null;
}
/**
 * The fn child is decorable, which lets pp, value and substitutionEnv be demanded on it through
 * the DecoratedNode.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0:
		return true;
	}
	return false;
}
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Keeps this node's origin and takes the child's undecorated form lazily from the context.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PrequireType(origin, context.childUndecoratedLazy(0));
}
public boolean hasForward() {
	return false;
}
/**
 * hasForward returns false, so reaching this means a caller ignored it.
 */
public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:rewrite:requireType erroneously claimed to forward"); }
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
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() { return "silver:rewrite:requireType"; }
/**
 * When a redex is given, the new origin links to both this node and the redex; otherwise it links
 * to this node alone. The child is duplicated with a null redex, so only the top node records the
 * redex. isUnique is carried over.
 */
public NStrategy duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	else               oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PrequireType(oi, isUnique, getChild_fn().duplicate(null, notes)
);
}
/**
 * Replaces only the origin; child_fn is shared as is, forced or not.
 */
public NStrategy updateOriginInfo(final NOriginInfo oi) {
	return new PrequireType(oi, isUnique, child_fn);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:rewrite:Strategy");
}
static void initProductionAttributeDefinitions() {
	// Builds cat(cat(text "(:: ", pp of fn), text ")"). The middle part is a thunk, so fn is
	// printed only when the document is rendered. Example: if fn prints as "f", the result renders
	// as "(:: f)".
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(:: ")), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval() {
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{
						context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
				}
			})
			), new Ptext(false, new StringCatter(")")));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 150, 2, 150, 29, 3850, 3877);
		}
	};
	// fn is always decorated with an empty substitution list, so it gets no bindings from this
	// strategy.
	childInheritedAttributes[0][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 151, 2, 151, 26, 3880, 3904);
		}
	};
	// Succeeds with the unchanged term when fn can be applied to it, fails otherwise.
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
		// The outer thunk keeps the whole match lazy until result is demanded.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return 
			(NMaybe) new Thunk(
			(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
			public final NMaybe eval() {
				// Calls applyAST with fn's value and a one-element argument list holding
				// just(term), where term is the strategy's inherited term; the call yields an
				// Either.
				final Thunk<NEither> matchExpr = new Thunk(
				(Thunk.Evaluable<NEither>)(new Thunk.Evaluable<NEither>(){
				public final NEither eval() {
					return 
					(NEither)PapplyAST.invoke(new OriginContext(context.getNode(), null)
												  ,
											   (Object)context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)
										
												  ,
											   (Object)new ConsCell(new Pjust(false, 
												(Object)context.contextInheritedLazy(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)
										), 
			ConsCell.nil
										), 
			ConsCell.nil
										);
				}
			})
			);
			return (NMaybe) new Thunk(
			(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
			public final NMaybe eval() {
				// Raises a pattern-match error. The branches below reach it only when the Either
				// is neither a left nor a right.
				final Thunk<NMaybe> matchFail = new Thunk(
				(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
				public final NMaybe eval() {
					return (NMaybe) Util.uncheckedCast(
								Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:Strategy.sv:153:4\n")));
				}}
				));
				return
				new PatternLazy<NEither, NMaybe> (){
				public final NMaybe eval(final DecoratedNode context, final NEither scrutineeIter) {
					final NEither scrutineeNode = scrutineeIter;
					// A left means fn could not be applied to the term, so the strategy yields
					// nothing, which counts as failure.
					if(scrutineeNode instanceof Pleft){
						final Thunk<StringCatter> msg = new Thunk(
						(Thunk.Evaluable<StringCatter>)(new Thunk.Evaluable<StringCatter>(){
						public final StringCatter eval() {
							return (StringCatter)Util.uncheckedCast((Object)((Pleft)scrutineeNode).getChild_value());
						}}
						));
						return 
						(NMaybe) new Thunk(
						(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
						public final NMaybe eval() {
							new Thunk(
							(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
							public final NMaybe eval() {
								return (NMaybe) matchFail.eval();
							}}
							));
							return 
							(NMaybe) new Thunk(
							(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
							public final NMaybe eval() {
								new Thunk(
								(Thunk.Evaluable<StringCatter>)(new Thunk.Evaluable<StringCatter>(){
								public final StringCatter eval() {
									return msg.eval();
								}}
								));
								return 
									(
									(NMaybe)Pnothing.singleton
							);
							}}
							)).eval();
						}}
						)).eval();
					} else if(scrutineeNode instanceof Pright){
						// A right means the application succeeded. The branch's result does not
						// depend on this value.
						final Thunk<NAST> value = new Thunk(
						(Thunk.Evaluable<NAST>)(new Thunk.Evaluable<NAST>(){
						public final NAST eval() {
							return (NAST)Util.uncheckedCast((Object)((Pright)scrutineeNode).getChild_value());
						}}
						));
						return 
						(NMaybe) new Thunk(
						(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
						public final NMaybe eval() {
							new Thunk(
							(Thunk.Evaluable<NMaybe>)(new Thunk.Evaluable<NMaybe>(){
							public final NMaybe eval() {
								return (NMaybe) matchFail.eval();
							}}
							));
							// Succeeds with the original term, unchanged, wrapped in just.
							return 
								(NMaybe)
								new Pjust(false, 
								(Object)context.contextInheritedLazy(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)
							
							);
						}}
						)).eval();
					}
					else{ 
						// Only reached when the scrutinee is neither a left nor a right.
						return matchFail.eval();
					}
				}}
				.eval(context, (NEither)matchExpr.eval());
							}}
			)).eval();
			}}
			)).eval();
		}
		// Points at the rule's span in Strategy.sv, used when reporting errors raised while
		// evaluating it.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 152, 2, 156, 8, 3907, 4043);
		}
	};
	return;
}
}
