/*
 * Represents a call of a named production, with positional argument expressions and named
 * annotation expressions, as a node in the rewrite expression tree. Children are stored as
 * possibly unevaluated values and are forced on first access through their getters. Static tables
 * hold the attribute equations shared by every instance, and initProductionAttributeDefinitions
 * fills in the pretty-print and value equations, which must happen before those attributes are
 * demanded on a decorated node. The value equation turns the node into a nonterminal AST built
 * from the production name and the lists produced by the two tree children. The nested Prodleton
 * rebuilds an instance from such an AST and checks its shape, while Factory builds instances from
 * generic child arrays.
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PprodCallASTExpr extends NASTExpr {

/**
 * Child positions used by the accessors and by the attribute equations, which read children 1 and
 * 2 as decorated children. The reification error reports use the same positions.
 */
public static final int i_prodName = 0;
public static final int i_children = 1;
public static final int i_annotations = 2;

public static final String[] childNames = new String[] {
  "prodName", "children", "annotations" };
/**
 * The name child is a plain String, so its type entry is null; only the two tree children carry
 * nonterminal type names.
 */
public static final String[] childTypes = new String[] {
  null, "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs" };
/**
 * The local attribute tables take their size from the Init count for this production, so all of
 * the per-local arrays below share one length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_prodCallASTExpr;

public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
/**
 * Holds the per-child inherited attribute equations; the static block allocates slots 1 and 2
 * only, and slot 0 stays null because prodName is not decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {
-1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	;;
	;;
	childInheritedAttributes[1] = new Lazy[NASTExprs.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NNamedASTExprs.num_inh_attrs];
}

/**
 * Each child field first holds whatever the constructor received, possibly a thunk, and is
 * replaced by the forced value once its getter runs.
 */
private Object child_prodName;
private Object child_children;
private Object child_annotations;

/**
 * Main constructor; the other three fill in false for isUniqueInvocation, a null origin, or both.
 */
public PprodCallASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
	super(origin, isUniqueInvocation);

	this.child_prodName = c_prodName;
this.child_children = c_children;
this.child_annotations = c_annotations;
}

public PprodCallASTExpr(final NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
	this(origin, false, c_prodName, c_children, c_annotations);
}

public PprodCallASTExpr(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
	this((NOriginInfo)null, isUniqueInvocation, c_prodName, c_children, c_annotations);
}

public PprodCallASTExpr(final Object c_prodName, final Object c_children, final Object c_annotations) {
	this((NOriginInfo)null, c_prodName, c_children, c_annotations);
}

public final StringCatter getChild_prodName() {
	// Util.demand forces the stored value, and writing the result back means later calls skip
	// re-evaluation; getChildLazy still returns whatever is stored at that moment, forced or not.
	final StringCatter result = (StringCatter)Util.demand(child_prodName);
	child_prodName = result;
	return result;
}

public final NASTExprs getChild_children() {
	final NASTExprs result = (NASTExprs)Util.demand(child_children);
	child_children = result;
	return result;
}

public final NNamedASTExprs getChild_annotations() {
	final NNamedASTExprs result = (NNamedASTExprs)Util.demand(child_annotations);
	child_annotations = result;
	return result;
}

@Override
public final PprodCallASTExpr updateAnnos(final Object[] annos) {
	// Only valid on non-unique nodes. A null array leaves the node as it is; because this
	// production has no annotations, a non-null array must be empty, and it yields a fresh copy
	// with the same origin and child values.
	assert(!isUnique);
	if (annos == null) {
		return this;
	}
	assert(annos.length == 0);

	return new PprodCallASTExpr(origin, child_prodName, child_children, child_annotations);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case i_prodName: return "prodName";
	case i_children: return "children";
	case i_annotations: return "annotations";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// prodName is a raw string and cannot be decorated, while children and annotations are
	// nonterminals that receive inherited attributes.
	switch (index) {
	case i_prodName: return false;
	case i_children: return true;
	case i_annotations: return true;
	default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case i_prodName: return getChild_prodName();
	case i_children: return getChild_children();
	case i_annotations: return getChild_annotations();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case i_prodName: return child_prodName;
	case i_children: return child_children;
	case i_annotations: return child_annotations;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
	switch (index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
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
 * Rebuilds an undecorated copy: the name is reused as stored, while the two tree children are
 * taken from the decorated context in undecorated form.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PprodCallASTExpr(origin, child_prodName, context.childUndecoratedLazy(i_children), context.childUndecoratedLazy(i_annotations));
}
/**
 * Because this returns false, evalForward should never be reached, and reaching it raises an
 * internal error.
 */
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:prodCallASTExpr erroneously claimed to forward");
}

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
	return "silver:rewrite:prodCallASTExpr";
}

/**
 * The origin info records this node as the origin, plus the redex when one is given, along with
 * the supplied notes. Both tree children are forced and duplicated recursively with no redex,
 * while the name value is shared unchanged.
 */
public NASTExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PprodCallASTExpr(oi, isUnique, child_prodName, getChild_children().duplicate(null, notes), getChild_annotations().duplicate(null, notes));
	}



	/**
	 * Keeps the children unforced and preserves the uniqueness flag, replacing only the origin
	 * info.
	 */
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PprodCallASTExpr(oi, isUnique, child_prodName, child_children, child_annotations);
	}


	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Installs the two synthesized attribute equations in the shared table; until this runs, those
	 * slots of synthesizedAttributes stay null and getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// The name's text is followed by a parenthesised list. The pps documents of children and
		// of annotations are appended, children first, and joined with ", ". For example, name "f"
		// with child documents a and b and an annotation document c prints as f(a, b, c).
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
			return new Pcat(false
		,new Thunk(new Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			// Each piece is wrapped in a Thunk, so it is built only when the enclosing document is
			// demanded; every call gets an OriginContext rooted at the current node.
			return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), (Object[])new Object[] {new Ptext(false, context.childAsIsLazy(0))}, null);
		}})
		
		
		,new Pcat(false
		,new Pcat(false
		,new Ptext(false, new StringCatter("("))
		
		
		
		
		
		,new Thunk(new Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), (Object[])new Object[] {new Thunk(new Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", "))
		
		
		,new Thunk(new Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_children,Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs)
		
		,context.childDecoratedSynthesizedLazy(i_annotations,Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs)}, null);
		}}));
		}})}, null);
		}}))
		
		
		
		
		
		
		
		
		
		
		
		
		,new Ptext(false, new StringCatter(")"))));
			
		}
				// Source location reported for this equation, built from fixed values.
				@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(17)
					, Integer.valueOf(2)
					, Integer.valueOf(17)
					, Integer.valueOf(88)
					, Integer.valueOf(470)
					, Integer.valueOf(556));
				}
					};
		// Produces a nonterminal AST for the production named by child 0. Foldr with a cons
		// factory and a nil seed turns each list of values into an AST list; for example, values
		// [v1, v2] become consAST(v1, consAST(v2, nilAST)). The annotations' namedValues likewise
		// become a named-AST list.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
			return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0)
		
		,new Thunk(new Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsAST.factory, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
		
		,context.childDecoratedSynthesizedLazy(i_children,Init.silver_rewrite_values__ON__silver_rewrite_ASTExprs)));
		}})
		
		
		,new Thunk(new Thunk.Evaluable<Object>() { @Override
		public final Object eval() {
			return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsNamedAST.factory, new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
		
		,context.childDecoratedSynthesizedLazy(i_annotations,Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs)));
		}}));
			
		}
				@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(18)
					, Integer.valueOf(2)
					, Integer.valueOf(22)
					, Integer.valueOf(67)
					, Integer.valueOf(559)
					, Integer.valueOf(723));
				}
					};
}

/**
 * Runtime description of the production, used for reflection. Reify rebuilds a node from an AST,
 * constructDirect builds one from a raw child array, and the getters expose names, types and
 * counts.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PprodCallASTExpr> {




	@Override
	public PprodCallASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks run in order: the result type must unify with ASTExpr, there must be exactly
		// three child ASTs, and there must be no annotations. Each failure raises SilverError
		// before any child is reified.
		assert(annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTExpr AST.");
		}
		if (childASTs.length != 3)
			throw new SilverError("Production silver:rewrite:prodCallASTExpr expected 3 child(ren), but got " + childASTs.length + ".");

		final String[] expectedAnnotationNames = new String[] {
		};
		// The expected name list is empty, so any annotation name at all is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:rewrite:prodCallASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		final Object c_prodName;
		final Object c_children;
		final Object c_annotations;

		// Each child is reified against its declared type. A failure is rewrapped with the
		// production name, the child name, the child count and the index, so the error points at
		// the failing position.
		try {
			c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "prodName", 3, 0, e);
		}
		try {
			c_children = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "children", 3, 1, e);
		}
		try {
			c_annotations = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "annotations", 3, 2, e);
		}



		// The new node's origin records the source AST and the rules it was reified with.
		return new PprodCallASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_children, c_annotations);
	}

	@Override
	public PprodCallASTExpr constructDirect(final Object[] children, final Object[] annos) {
		// Reads the three children in positional order and ignores annos, since the production
		// declares none; the node gets a null origin and is not unique.
		int counter = 0;

		final Object c_prodName = children[counter];
		++counter;
		final Object c_children = children[counter];
		++counter;
		final Object c_annotations = children[counter];
		++counter;
		counter = 0;
		return new PprodCallASTExpr(c_prodName, c_children, c_annotations);
	}

	@Override
	public String getName() {
		return "silver:rewrite:prodCallASTExpr";
	}

	@Override
	public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}

	/**
	 * Textual form of the same signature that Factory.getType builds structurally.
	 */
	@Override
	public String getTypeUnparse() {
		return "(silver:rewrite:ASTExpr ::= String silver:rewrite:ASTExprs silver:rewrite:NamedASTExprs)";
	}

	@Override
	public int getChildCount() {
		return 3;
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

public RTTIManager.Prodleton<PprodCallASTExpr> getProdleton() {
	return prodleton;
}

/**
 * Single shared instances used wherever the runtime needs this production's metadata or a generic
 * constructor.
 */
public static final RTTIManager.Prodleton<PprodCallASTExpr> prodleton = new Prodleton();
public static final NodeFactory<NASTExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NASTExpr> {

	/**
	 * Builds a non-unique node with a fresh construction origin from the caller's context.
	 * children must hold at least three entries, in prodName, children, annotations order, and the
	 * annotations array is not read.
	 */
	@Override
	public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PprodCallASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}

	
	/**
	 * Curried function type: a three-argument function type applied in turn to String, ASTExprs
	 * and NamedASTExprs, and then to the ASTExpr result.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							3
						, new String[] {
						}), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:NamedASTExprs")), new BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	
	@Override
	public final String toString() {
		return "silver:rewrite:prodCallASTExpr";
	}
}

}
