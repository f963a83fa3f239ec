/*
 * Represents one concrete-syntax production that builds an AST_c from a QName_t token, an LParen_t
 * token and an RParen_t token, in that order. Children are held as given, possibly unevaluated,
 * and the typed getters demand and cache them. The static attribute tables are shared by every
 * instance and are filled by initProductionAttributeDefinitions: unparse yields the name lexeme
 * followed by "()", ast yields a nonterminal AST with no children, and the errors collection
 * starts from an empty list. Prodleton rebuilds instances from reflected ASTs or raw child arrays,
 * and Factory builds them from an origin context.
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
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

@SuppressWarnings({"unchecked", "unused"})
public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 extends NAST_c {
	// Child indices fix the order used by childNames, getChild, getChildLazy, reify and
	// constructDirect; note that index 1 is _G_1 (the LParen_t) and index 2 is _G_0 (the
	// RParen_t).
	public static final int i_prodName = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;

	public static final String[] childNames = { "prodName", "_G_1", "_G_0" };
	// One entry per child, all null.
	public static final String[] childTypes = { null, null, null };
	// The local-attribute tables below are all sized from this count, so an index valid in one is
	// valid in all of them.
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Shared by all instances and indexed by the attribute indices in Init; entries stay null
	// until initProductionAttributeDefinitions assigns them.
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// The outer array has one slot per child, but no inner arrays are allocated here, so every
	// slot is null unless filled elsewhere.
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// Holds -1 for each of the three children.
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 }; 
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

	// Each child field may hold an unevaluated value at first; the matching getter overwrites it
	// with the demanded result.
	private Object child_prodName;
	private Object child__G_1;
	private Object child__G_0;

	// The isUniqueInvocation flag is passed to the superclass, while the three shorter
	// constructors default it to false and the origin to null.
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c__G_1, final Object c__G_0) {
		super(origin, isUniqueInvocation);

		this.child_prodName = c_prodName;
		this.child__G_1 = c__G_1;
		this.child__G_0 = c__G_0;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final Object c_prodName, final Object c__G_1, final Object c__G_0) {
		this(origin, false, c_prodName, c__G_1, c__G_0);}

public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final boolean isUniqueInvocation, final Object c_prodName, final Object c__G_1, final Object c__G_0) {
		this(null, isUniqueInvocation, c_prodName, c__G_1, c__G_0);}

public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(final Object c_prodName, final Object c__G_1, final Object c__G_0) {
		this(null, c_prodName, c__G_1, c__G_0);}

	// Demands the stored value, writes it back so later calls skip the demand, and casts it; a
	// value that is not a TQName_t fails the cast with ClassCastException.
	public final TQName_t getChild_prodName() {
		final TQName_t result = (TQName_t) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}

	public final TLParen_t getChild__G_1() {
		final TLParen_t result = (TLParen_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}


	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 updateAnnos(final Object[] annos) {
		assert !isUnique;

		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(this.origin, this.child_prodName, this.child__G_1, this.child__G_0);
		}
	}

	@Override
		public String getNameOfChild(final int index) {
		switch (index) {
			case i_prodName: return "prodName";
			case i__G_1: return "_G_1";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_prodName:
				return false;
			case i__G_1:
				return false;
			case i__G_0:
				return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_prodName: return this.getChild_prodName();
			case i__G_1: return this.getChild__G_1();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_prodName: return this.child_prodName;
			case i__G_1: return this.child__G_1;
			case i__G_0: return this.child__G_0;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int attrOccurring) {
		return this.synthesizedAttributes[attrOccurring];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodAttr) {
		return this.localInheritedAttributes[prodAttr];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return this.childInheritedAttributes[childIndex];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int prodAttr) {
		return this.localIsForward[prodAttr];
	}

	@Override
	public boolean isLocalDecorable(final int prodAttr) {
		return this.localDecorable[prodAttr];
	}

	@Override
	public Lazy getLocal(final int prodAttr) {
		return this.localAttributes[prodAttr];
	}

	@Override
	public Lazy getLocalDecSite(final int prodAttr) {
		return this.localDecSites[prodAttr];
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
	public String getName()
	{
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0";
	}

	@Override
	public final NAST_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(oi, this.isUnique, this.child_prodName, this.child__G_1, this.child__G_0);
	}

	@Override
	public final NAST_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(oi, this.isUnique, this.child_prodName, this.child__G_1, this.child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	// Must run before decorated instances ask for unparse, ast or errors, since those slots start
	// out null. Each Lazy also reports a grammar source location.
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Reads child 0 (prodName) without further decoration and joins its lexeme with
				// "()"; for example, a lexeme of foo unparses to foo().
				return new StringCatter(((TQName_t)
				// Equivalent to: child prodName
				context.childAsIs(0)
				)
				// Equivalent to: lexeme
				.lexeme, new StringCatter("()"));
			}
			@Override
			public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), (int)54, (int)4, (int)54, (int)42, (int)1923, (int)1961);}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Builds a nonterminal AST named by the prodName lexeme, with an empty child list
				// and an empty named-child list, so the parenthesis tokens add nothing to it. Each
				// constructed part gets its own construction origin that points at this node.
				return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)
				// Equivalent to: child prodName
				context.childAsIs(0)
				)
				// Equivalent to: lexeme
				.lexeme, new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			@Override
			public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), (int)55, (int)4, (int)55, (int)71, (int)1966, (int)2033);}
		};
		{
			// Creates the collection attribute only if the slot is empty, so a collection that is
			// already installed keeps any contributions it holds.
			if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] == null)
				synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
			final CollectionAttribute attr = (CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c];
			Lazy base;

			base = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;

					return ConsCell.nil;
				}
				@Override
				public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), (int)56, (int)4, (int)56, (int)21, (int)2038, (int)2055);}
			};
			// Sets this production's base value to the empty list.
			attr.setBase(base);
		}
	}

	// One shared instance serves runtime type queries and reflection for this production.
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0> {
		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Because the expected list is empty, any supplied annotation name makes Arrays.equals
			// fail and raises an error.
			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prodName = null;
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, the child name, the child count and
				// index 0, so the trace shows which child failed to reify.
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", "prodName", 3, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", "_G_1", 3, 1, e);
			}
			Object c__G_0 = null;
			try {
				c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and the rules, with the reification origin type.
			final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(origin, c_prodName, c__G_1, c__G_0);
		}
@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prodName = children[counter++];
			final Object c__G_1 = children[counter++];
			final Object c__G_0 = children[counter++];
			counter = 0;
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(c_prodName, c__G_1, c__G_0);
		}

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0";
		}
		

		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Gives the signature in grammar notation: AST_c produced from QName_t, LParen_t and
			// RParen_t.
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:LParen_t silver:langutil:reflect:concretesyntax:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which is not declared in this class and so comes from the
		 * superclass.
		 */
		public String[] getOccursInh()
		{
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.childTypes;
		}
		
		/**
		 * Returns the same shared array that getChildInheritedAttributes(int) indexes on each
		 * instance.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0> getProdleton() { return prodleton; }

	// Used to construct this production from a child array together with an origin context.
	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {
		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type of arity 3 with no named parameters, applied in turn to
			// QName_t, LParen_t and RParen_t, and ending in AST_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_52_0";
		}
	}


}
