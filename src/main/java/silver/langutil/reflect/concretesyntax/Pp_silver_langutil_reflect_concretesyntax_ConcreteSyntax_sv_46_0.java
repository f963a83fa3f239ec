/*
 * Represents one parsed concrete-syntax node of the form name, left paren, named-AST list, right
 * paren, and computes its unparse text, its reflected AST and its errors. The four children are
 * stored as possibly unevaluated values; the getters force each one once and cache the result back
 * into its field. The static attribute tables are empty until initProductionAttributeDefinitions
 * runs, so getSynthesized returns null for every slot until that call has filled them. Prodleton
 * rebuilds a node from a reflected AST by reifying each child in order, and Factory builds one
 * from a plain child array.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PconsNamedAST;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 extends NAST_c {
	/**
	 * Child indices: 0 is the name token, 1 and 3 are the paren tokens (named _G_2 and _G_0), 2 is
	 * the annotation list; every switch below uses this order.
	 */
	public static final int i_prodName = 0;
	public static final int i__G_2 = 1;
	public static final int i_annotations = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"prodName", "_G_2", "annotations", "_G_0"};
	/**
	 * Only index 2 has a recorded type, matching isChildDecorable, which reports child 2 as the
	 * only decorable child.
	 */
	public static final String[] childTypes = {null, null, "silver:langutil:reflect:concretesyntax:NamedASTs_c", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	/**
	 * One row per child, but the static block allocates only row 2; rows 0, 1 and 3 stay null
	 * because tokens take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child has -1 here, one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unforced value or, after its getter has run once, the
	 * demanded result.
	 */
	private Object child_prodName;
	private Object child_lparen;
	private Object child_annotations;
	private Object child_rparen;
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_lparen, final Object c_annotations, final Object c_rparen) {
		super(origin, isUniqueInvocation);
		this.child_prodName = c_prodName;
		this.child_lparen = c_lparen;
		this.child_annotations = c_annotations;
		this.child_rparen = c_rparen;
	}
	/**
	 * Convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final NOriginInfo origin, final Object c_prodName, final Object c_lparen, final Object c_annotations, final Object c_rparen) {
		this(origin, false, c_prodName, c_lparen, c_annotations, c_rparen);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final boolean isUniqueInvocation, final Object c_prodName, final Object c_lparen, final Object c_annotations, final Object c_rparen) {
		this(null, isUniqueInvocation, c_prodName, c_lparen, c_annotations, c_rparen);
	}
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(final Object c_prodName, final Object c_lparen, final Object c_annotations, final Object c_rparen) {
		this(null, c_prodName, c_lparen, c_annotations, c_rparen);
	}
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * evaluation; a value of another type fails at the cast.
	 */
	public final TQName_t getChild_prodName()	{
		TQName_t result = (TQName_t) Util.demand(this.child_prodName);
		this.child_prodName = result;
		return result;
	}
	public final TLParen_t getChild__G_2()	{
		TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
		this.child_lparen = result;
		return result;
	}
	public final NNamedASTs_c getChild_annotations()	{
		NNamedASTs_c result = (NNamedASTs_c) Util.demand(this.child_annotations);
		this.child_annotations = result;
		return result;
	}
	public final TRParen_t getChild__G_0()	{
		TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
		this.child_rparen = result;
		return result;
	}
	/**
	 * The production declares no annotations, so a null array returns this node unchanged, while
	 * an empty array yields a copy with the same children and origin.
	 */
	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if(annos == null) return this; 
		assert(annos.length == 0);
		// The copy uses the constructor without isUnique, so the new node is never marked unique.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(this.origin, this.child_prodName, this.child_lparen, this.child_annotations, this.child_rparen);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "prodName";
			case 1:
				return "_G_2";
			case 2:
				return "annotations";
			case 3:
				return "_G_0";
		}
		return null;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return false;
		}
		return false;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_prodName();
			case 1:
				return getChild__G_2();
			case 2:
				return getChild_annotations();
			case 3:
				return getChild__G_0();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_prodName;
			case 1:
				return this.child_lparen;
			case 2:
				return this.child_annotations;
			case 3:
				return this.child_rparen;
		}
		return null;
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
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
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(this.origin, this.child_prodName, this.child_lparen, context.childUndecoratedLazy(2), this.child_rparen);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 erroneously claimed to forward");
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
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0";
	}
	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the annotation list is duplicated recursively, with a null redex; the token
		// children are shared with the original node.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(oi, this.isUnique, this.child_prodName, this.child_lparen, this.getChild_annotations().duplicate(null, notes), this.child_rparen);
	}
	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(oi, this.isUnique, this.child_prodName, this.child_lparen, this.child_annotations, this.child_rparen);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}
	static {
		// Sizes the annotation child's inherited-attribute row to the inherited attribute count of
		// NNamedASTs_c.
		childInheritedAttributes[2] = new Lazy[NNamedASTs_c.num_inh_attrs];
	}
	/**
	 * Installs the unparse, ast and errors definitions into synthesizedAttributes; this must run
	 * before any of those attributes is requested on this production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Concatenates the name token's lexeme, "(", the annotation list's unparse and
				// ")"; for lexeme foo and annotation unparse a=1 the result is foo(a=1).
				return new StringCatter(((TQName_t)context.childAsIs(0)).lexeme, new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c), new StringCatter(")"))));
		}
			public final NLocation getSourceLocation() {
				// Reports where the unparse definition sits in the grammar source, for error
				// messages.
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(48), Integer.valueOf(4), Integer.valueOf(48), Integer.valueOf(64), Integer.valueOf(1674), Integer.valueOf(1734));
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a nonterminal AST named by the token's lexeme with an empty positional
				// child list; the annotation list is wrapped in a Thunk so the child's ast
				// attribute is demanded only when the annotations are read, then folded with
				// PconsNamedAST.factory onto an empty PnilNamedAST.
				return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(0)).lexeme, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.<NAST>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsNamedAST.factory, new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c))); 
	}
}));
		}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(49), Integer.valueOf(4), Integer.valueOf(49), Integer.valueOf(109), Integer.valueOf(1739), Integer.valueOf(1844));
			}
		};
		// Creates the errors collection only if the slot is still empty, so a collection already
		// placed in the slot is reused rather than replaced.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(2).synthesized(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_NamedASTs_c);
	}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(50), Integer.valueOf(4), Integer.valueOf(50), Integer.valueOf(37), Integer.valueOf(1849), Integer.valueOf(1882));
		}
	});
	}
	/**
	 * Shared runtime-type descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0> {
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and annotation values must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// Because the expected list is empty, any annotation name at all makes Arrays.equals
			// fail and raises the error.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prodName = null;
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "prodName", 4, 0, e);
			}
			Object c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "_G_2", 4, 1, e);
			}
			Object c_annotations = null;
			try {
				c_annotations = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "annotations", 4, 2, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0", "_G_0", 4, 3, e);
			}
			// The new node's origin records the source AST and the rules, marked as set by
			// reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_lparen, c_annotations, c_rparen);
		}
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_annotations = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0( c_prodName, c_lparen, c_annotations, c_rparen);
		}
		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Textual signature: four child types in index order producing AST_c.
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:LParen_t silver:langutil:reflect:concretesyntax:NamedASTs_c silver:langutil:reflect:concretesyntax:RParen_t)";
		}
		@Override
		public int getChildCount() {
			// Both counts agree with getNumberOfChildren and with the absence of annotations.
			return 4;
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
	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NAST_c> factory = new Factory();

	public final static class Factory extends NodeFactory<NAST_c> {
		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form of the signature: a four-argument function type applied in turn to the
			// name, left paren, annotation list and right paren types, then to the AST_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:NamedASTs_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_46_0";
		}
	}
}
