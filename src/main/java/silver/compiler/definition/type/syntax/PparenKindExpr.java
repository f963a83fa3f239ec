/*
 * Represents a parenthesized kind expression as a node with three children: a left paren token, an
 * inner kind expression and a right paren token. Children are held as values or unforced thunks
 * and forced on first access through the getters. The node forwards to its decorated inner child,
 * so attributes not defined here are answered by the inner expression; the only attribute defined
 * here is unparse, which wraps the inner unparse in parentheses. Static tables indexed by
 * attribute key are shared by every instance and filled by initProductionAttributeDefinitions.
 * Prodleton rebuilds nodes from ASTs or child arrays, and Factory builds them at runtime with a
 * construction origin.
 */
package silver.compiler.definition.type.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparenKindExpr extends NKindExpr {
	/**
	 * Child indices: 0 is the left paren, 1 the inner kind, 2 the right paren, matching the order
	 * of childNames and the switch cases in getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i__G_2 = 0;
	public static final int i_k = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = new String[]{"_G_2", "k", "_G_0"};
	/**
	 * Token children have a null type entry; only index 1 names a nonterminal type.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:syntax:KindExpr", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_parenKindExpr;
	public static final String[] occurs_local = new String[PparenKindExpr.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NKindExpr.num_syn_attrs];
	/**
	 * Only child 1 gets an inherited-attribute table, sized by NKindExpr.num_inh_attrs, because
	 * the token children are not decorable; slots 0 and 2 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][]; static {
	childInheritedAttributes[1] = new Lazy[NKindExpr.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PparenKindExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PparenKindExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PparenKindExpr.num_local_attrs][];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NKindExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PparenKindExpr.num_local_attrs];

	/**
	 * Each field starts as whatever the constructor was given, possibly a thunk; its getter stores
	 * the result of Util.demand back into the field, so later reads reuse the forced value.
	 */
	private Object child_lparen;
	private Object child_k;
	private Object child_rparen;
	public final TLParen_t getChild__G_2() {
	TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
	this.child_lparen = result;
	return result;
	}
	public final NKindExpr getChild_k() {
	NKindExpr result = (NKindExpr) Util.demand(this.child_k);
	this.child_k = result;
	return result;
	}
	public final TRParen_t getChild__G_0() {
	TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
	this.child_rparen = result;
	return result;
	}

	/**
	 * Main constructor; the other three fill in a null origin and/or false for isUniqueInvocation
	 * and delegate here.
	 */
	public PparenKindExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lparen, final Object c_k, final Object c_rparen) {
		super( origin, isUniqueInvocation);
		this.child_lparen = c_lparen;
		this.child_k = c_k;
		this.child_rparen = c_rparen;
		
	}

	public PparenKindExpr(final NOriginInfo origin, final Object c_lparen, final Object c_k, final Object c_rparen) {
		this(origin, false, c_lparen, c_k, c_rparen);
	}

	public PparenKindExpr(final boolean isUniqueInvocation, final Object c_lparen, final Object c_k, final Object c_rparen) {
		this(null, isUniqueInvocation, c_lparen, c_k, c_rparen);
	}

	public PparenKindExpr(final Object c_lparen, final Object c_k, final Object c_rparen) {
		this(null, c_lparen, c_k, c_rparen);
	}

	@Override
	public final PparenKindExpr updateAnnos(final Object[] annos) {
		// The production has no annotations, so only a null or empty array is accepted; null
		// returns this node unchanged, and empty returns a copy sharing the same unforced children
		// and origin.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PparenKindExpr(origin, child_lparen, child_k, child_rparen);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_2";
			case 1: return "k";
			case 2: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_2();
			case 1: return this.getChild_k();
			case 2: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_lparen;
			case 1: return this.child_k;
			case 2: return this.child_rparen;
			default: return null;
		}
	}

	/**
	 * Only child 1 has a decoration site, and it is the forward, since evalForward wraps the
	 * decorated child 1.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// the decorated child is used by the forward
			case 1: return context -> context.forward();
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public Lazy getSynthesized(final int key) {
			//  TODO: could be null in unendorsed case.
		return synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with child 1 taken lazily in undecorated form from the context, while the
	 * token children are reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PparenKindExpr(origin, child_lparen, context.childUndecoratedLazy(1), child_rparen);
	}

	@Override
	public boolean hasForward() { return true; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		final DecoratedNode encContext = context;
		return (Node) (new NKindExpr.DecorationSiteWrapper(new OriginContext((Node)encContext.getNode(), (DecoratedNode)null).makeNewConstructionOrigin(true), encContext.childDecorated(1))).duplicateForForwarding(encContext.getNode(), "KindExpr.sv:32:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;	}
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }



	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
			//  TODO: could be null in unendorsed case.
		return localAttributes [key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }


    @Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:parenKindExpr";
	}

	@Override
	public NKindExpr duplicate(final Node redex, final ConsCell history) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, history, true, history, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, history, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PparenKindExpr(oi, isUnique, child_lparen, this.getChild_k().duplicate(null,history), child_rparen);
	}

	@Override
	public NKindExpr updateOriginInfo(final NOriginInfo oi) {
		return new PparenKindExpr(oi, isUnique, child_lparen, child_k, child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PparenKindExpr> {
		@Override
		public PparenKindExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = (new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:parenKindExpr AST.");
			if(childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:type:syntax:parenKindExpr expected 3 child(ren), but got " + childASTs.length + "." );
			int counter = 0;
			Object c_lparen = null;
			Object c_k = null;
			Object c_rparen = null;
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:parenKindExpr expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			counter = 0;
			try { c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[counter]); } catch(SilverException e) { throw new ChildReifyTraceException(getName(), "_G_2", 3, counter, e); } counter++;
			try { c_k = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"), childASTs[counter]); } catch(SilverException e) { throw new ChildReifyTraceException(getName(), "k", 3, counter, e); } counter++;
			try { c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[counter]); } catch(SilverException e) { throw new ChildReifyTraceException(getName(), "_G_0", 3, counter, e); } counter++;
			counter = 0;
			// Reified nodes carry an origin pointing at the source AST and the rewrite rules,
			// marked as set from reification.
			return new PparenKindExpr((new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), c_lparen, c_k, c_rparen);
		}
		@Override
		public PparenKindExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_lparen = children[counter]; counter++;
			Object c_k = children[counter]; counter++;
			Object c_rparen = children[counter]; counter++;
			counter = 0;
			return new PparenKindExpr(c_lparen, c_k, c_rparen);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:parenKindExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() {
			return NKindExpr.nonterminalton;
		}

	        @Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:KindExpr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:KindExpr silver:compiler:definition:core:RParen_t)";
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
			return PparenKindExpr.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PparenKindExpr.childNames;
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
	public RTTIManager.Prodleton<PparenKindExpr> getProdleton(){
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PparenKindExpr> prodleton = new Prodleton();

	/**
	 * Fills the static synthesized table shared by all instances; until this runs, getSynthesized
	 * returns null for the unparse key. The unparse value is the inner child's decorated unparse
	 * between "(" and ")", so an inner unparse of "k1" yields "(k1)".
	 */
	static void initProductionAttributeDefinitions() {
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = new Lazy() { 
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = (OriginContext)context.originCtx;
					return new StringCatter(new StringCatter("(") , new StringCatter (
						 (StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr), new StringCatter(")")							));
				}
				@Override
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), 31, 2, 31, 34, 705, 737); } 
				};
	}

    public static final NodeFactory<NKindExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NKindExpr> {
		@Override
		public final NKindExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children map positionally to lparen, k and rparen; annotations are ignored and the
			// node is built as a non-unique invocation with a new construction origin from
			// originCtx.
			return new PparenKindExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried production type: FunctionTypeRep with three parameters and no named ones,
			// applied in turn to LParen_t, KindExpr and RParen_t, then to the KindExpr result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep( new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:parenKindExpr"; }
	}
}
