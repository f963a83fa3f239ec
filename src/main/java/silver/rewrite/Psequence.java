/*
 * Represents a rewrite strategy that runs its first child strategy and then its second, each on
 * the term the previous step produced. The two children are stored lazily and forced and cached on
 * first access. Attribute equations live in static tables indexed by attribute number.
 * initProductionAttributeDefinitions fills them, and it must run before any node is decorated. The
 * result combines the first child's Maybe result with the second's through Maybe bind, and the
 * second child's term is the unwrapped first result. The Prodleton rebuilds nodes of this
 * production from AST values and checks their type, arity and annotations.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

// Production
public final class Psequence extends NStrategy {

/**
 * Position of each child in getChild, getChildLazy and the childInheritedAttributes rows; s1 is 0
 * and s2 is 1.
 */
public static final int i_s1 = 0;
public static final int i_s2 = 1;
public static final String[] childNames = new String[]{"s1", "s2"};
public static final String[] childTypes = new String[]{"silver:rewrite:Strategy", "silver:rewrite:Strategy"};
/**
 * Every per-local table below is sized by this count, so their lengths stay equal.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_sequence;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized attribute number from Init; only the slots set in
 * initProductionAttributeDefinitions are non-null, so getSynthesized returns null for any other
 * attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, filled in the static block with arrays sized by the inherited attribute
 * count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for both children, one entry per child.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
childInheritedAttributes[1] = new Lazy[num_inh_attrs];
}

/**
 * Holds either an unevaluated value or the forced NStrategy; the getters overwrite it with the
 * forced result.
 */
private Object child_s1;
private Object child_s2;

/**
 * Full constructor; the shorter overloads default origin to null and isUniqueInvocation to false.
 */
public Psequence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
	super(origin, isUniqueInvocation);
	child_s1 = c_s1;
	child_s2 = c_s2;
}

public Psequence(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
	this(origin, false, c_s1, c_s2);
}

public Psequence(boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
	this(null, isUniqueInvocation, c_s1, c_s2);
}

public Psequence(final Object c_s1, final Object c_s2) {
	this(null, c_s1, c_s2);
}

public final NStrategy getChild_s1() {
	// Util.demand forces the stored value, and writing it back means later calls skip
	// re-evaluation; getChildLazy then returns the forced node instead of the original thunk.
	final NStrategy result = (NStrategy) common.Util.demand(child_s1);
	child_s1 = result;
	return result;
}

public final NStrategy getChild_s2() {
	final NStrategy result = (NStrategy) common.Util.demand(child_s2);
	child_s2 = result;
	return result;
}

@Override
public final Psequence updateAnnos(final Object[] annos) {
	// This production declares no annotations, so a non-null array must be empty; the copy reuses
	// the lazy children and does not carry isUnique over.
	assert !isUnique;
	if (annos == null) { return this; }
	assert (annos.length == 0);
	return new Psequence(origin, child_s1, child_s2);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0: return "s1";
	case 1: return "s2";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0: return true;
	case 1: return true;
	default: return false;
	}
}
 
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild_s1();
	case 1: return getChild_s2();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return child_s1;
	case 1: return child_s2;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}

@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated node from the context's lazily undecorated children and keeps this
	// node's origin.
	return new Psequence(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}

@Override
public boolean hasForward()
{
	// With false here, evalForward should never be called, so it throws.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:sequence erroneously claimed to forward");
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
public boolean isLocalDecorable(int key) {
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

/**
 * Shared factory used to build this production from positional children; annotations are ignored.
 */
public static final NodeFactory<NStrategy> factory = new Factory();

public static final class Factory extends NodeFactory<NStrategy> {
	public Factory() {}
	@Override
	public final NStrategy invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context, and isUniqueInvocation is always false.
		return new Psequence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a two-argument function from two Strategy values to a Strategy.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
	}
	public String toString() { return "silver:rewrite:sequence"; }
}

@Override
public String getName() {
	return "silver:rewrite:sequence";
}

@Override
public NStrategy duplicate(Node redex, common.ConsCell notes) {
	NOriginInfo oi;
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo((Node)this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo((Node)this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Forces both children before copying them, unlike updateOriginInfo.
	return new Psequence(oi, isUnique, this.getChild_s1().duplicate((Node)null, notes), this.getChild_s2().duplicate((Node)null, notes));
}
@Override
public NStrategy updateOriginInfo(NOriginInfo oi) {
	// Swaps only the origin and passes the children through without forcing them.
	return new Psequence(oi, isUnique, this.child_s1, this.child_s2);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:rewrite:Strategy");
}

/**
 * Fills the static equation tables; decoration reads them, so this must run before any Psequence
 * is decorated.
 */
static void initProductionAttributeDefinitions() {
	// Pretty-print equation: if the children print as a and b, the document reads "(a <* b)".
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Pcat(
				false,
				new Pcat(
					false,
					new Ptext(false, new StringCatter("(")),
					new Thunk(
						new Thunk.Evaluable<Object>() {
							// Wrapping each child's pp in a Thunk delays evaluating the child
							// until the document part is demanded.
							public final Object eval() {
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
									.getMember_pp()
									.invoke(
										new OriginContext(context.getNode(), null),
										new Object[]{
											context.childDecoratedSynthesizedLazy(
												0,
												Init.silver_langutil_pp__ON__silver_rewrite_Strategy
											)
										},
										null
									);
							}
						}
					)
				),
				new Pcat(
					false,
					new Pcat(
						false,
						new Ptext(false, new StringCatter(" <* ")),
						new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
										.getMember_pp()
										.invoke(
											new OriginContext(context.getNode(), null),
											new Object[]{
												context.childDecoratedSynthesizedLazy(
													1,
													Init.silver_langutil_pp__ON__silver_rewrite_Strategy
												)
											},
											null
										);
								}
							}
						)
					),
					new Ptext(false, new StringCatter(")"))
				)
			);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),
				Integer.valueOf(35),
				Integer.valueOf(2),
				Integer.valueOf(35),
				Integer.valueOf(38),
				Integer.valueOf(868),
				Integer.valueOf(904));
		}
	};
	
	// The first child sees the same term as this node, copied through attrAccessCopy.
	childInheritedAttributes[0][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),
				Integer.valueOf(36),
				Integer.valueOf(2),
				Integer.valueOf(36),
				Integer.valueOf(21),
				Integer.valueOf(907),
				Integer.valueOf(926));
		}
	};
	
	// The second child's term is the value inside the first child's result. It is computed lazily,
	// so it is needed only when the lambda below asks for the second child's result.
	childInheritedAttributes[1][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) ((silver.core.NMaybe) context.childDecorated(0).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),
				Integer.valueOf(37),
				Integer.valueOf(2),
				Integer.valueOf(37),
				Integer.valueOf(31),
				Integer.valueOf(929),
				Integer.valueOf(958));
		}
	};
	
	// Maybe bind on the first child's result: with just(t) the lambda runs and yields the second
	// child's result, computed on term t; with nothing the lambda is not called and the result is
	// nothing.
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
				new OriginContext(context.getNode(), null),
				new Object[]{
					context.childDecoratedSynthesizedLazy(
						0,
						Init.silver_rewrite_result__ON__silver_rewrite_Strategy
					),
					new NodeFactory<silver.core.NMaybe>() {
						
						
						// The bound value in lambda_3287_args is ignored because the second
						// child's term attribute already holds that same value.
						public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambda_3287_args, final Object[] namedNodes) {
							return (silver.core.NMaybe) context.childDecorated(1).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
						}
						
// Describes the lambda as a function from AST to Maybe AST.
@Override
public final TypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:AST")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:AST")));
}
						@Override
						public final String toString() {
							return "lambda at silver:rewrite:Strategy.sv:38:31";
						}
					}
				},
				null
			);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),
				Integer.valueOf(38),
				Integer.valueOf(2),
				Integer.valueOf(38),
				Integer.valueOf(51),
				Integer.valueOf(961),
				Integer.valueOf(1010));
		}
	};
}
/**
 * Singleton used by runtime reflection to reify and construct this production.
 */
public static final RTTIManager.Prodleton<Psequence> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Psequence> {
	public Prodleton() {}
	@Override
	public Psequence reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Annotation names and values are paired by position, so their lengths must match.
		assert(annotationNames.length == annotationASTs.length);
		{
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			// Fails when the requested result type cannot unify with Strategy.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:sequence AST.");
			}
		}
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:rewrite:sequence expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// This production has no annotations, so any supplied annotation name makes the comparison
		// fail.
		final String[] expectedAnnotationNames = new String[]{
			
		};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:sequence expected " + common.Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") +  ".");
		}
		Object c_s1 = null;
		try {
			// Each child is reified as a Strategy; a failure is rethrown with the child name, the
			// child count and the child index for tracing.
			c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:sequence", "s1", 2, 0, e);
		}
		Object c_s2 = null;
		try {
			c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:sequence", "s2", 2, 1, e);
		}
		// Origin records the source AST and the rules and is marked as set from reification.
		return (Psequence)new Psequence(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
	}
	@Override
	public Psequence constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		// Children are read positionally in declaration order; annos is not used.
		final Object c_s1 = children[counter]; ++counter;
		final Object c_s2 = children[counter]; ++counter;
		counter = 0;
		return new Psequence(c_s1, c_s2);
	}
	@Override
	public String getName() {
		return "silver:rewrite:sequence";
	}
	@Override
	public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)";
	}
	@Override
	public int getChildCount() {
		return 2;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return childNames;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
/**
 * Returns the shared prodleton instance rather than creating a new one.
 */
@Override
public RTTIManager.Prodleton<Psequence> getProdleton() { return prodleton; }

}
