/*
 * Builds and evaluates a do-block body node made of a return keyword, an expression and a
 * semicolon, whose three children are held lazily and cached once demanded. Attribute definitions
 * live in static tables indexed by numbers from Init, filled by
 * initProductionAttributeDefinitions, and are read by the runtime through getSynthesized, getLocal
 * and the child-inherited accessors. Prodleton rebuilds the node from an AST after checking result
 * type, child count and annotations, while Factory builds it straight from a child array with a
 * fresh construction origin. Duplication, undecoration and origin updates rebuild the node around
 * the expression child and pass the two token children along as held. Its attributes unparse to
 * "return e;", wrap the expression in a call to silver:core:pure, and report empty bindings.
 */
package silver.compiler.extension.do_notation;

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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * Production of DoBody that never forwards, so every attribute it answers must come from the
 * static tables below rather than from a forward.
 */
public final class PfinalReturnDoBody extends NDoBody {
  /**
   * Child indices match positions in childASTs, the constructor arguments and every switch below;
   * evalUndecorate hard-codes 1 for the expression, which must stay equal to i_e.
   */
  public static final int i__G_2 = 0;
	public static final int i_e = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = new String[] { "_G_2", "e", "_G_0" };
	/**
	 * Only the expression child has a type string; the two token children carry null.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Expr", null };

  /**
   * Every local-attribute array below is sized by this count from Init, so all of them share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_finalReturnDoBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One outer slot per child; only the expression slot receives an inner array in the static
	 * block, so the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by NExpr.num_inh_attrs so inherited attributes given to the expression child are
		// stored under the expression's own attribute indices.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated value or the demanded result; the getters
	 * overwrite the field with the result so later reads skip re-demanding.
	 */
	private Object childReturn;
	private Object childE;
	private Object childSemi;

	/**
	 * Main constructor; the three others delegate here, filling in a null origin and/or isUnique
	 * false.
	 */
	public PfinalReturnDoBody(final NOriginInfo origin, final boolean isUnique, final Object ret, final Object e, final Object semi) {
		super(origin, isUnique);

		this.childReturn = ret;
		this.childE = e;
		this.childSemi = semi;
	}
	public PfinalReturnDoBody(final NOriginInfo origin, final Object ret, final Object e, final Object semi) {
		this(origin, false, ret, e, semi);
	}

	public PfinalReturnDoBody(final boolean isUnique, final Object ret, final Object e, final Object semi) {
		this(null, isUnique, ret, e, semi);
	}
	public PfinalReturnDoBody(final Object ret, final Object e, final Object semi) {
		this(null, ret, e, semi);
	}

	/**
	 * First call demands the stored value, casts it to TReturn_kwd and caches it; a second call
	 * passes the cached token back through Util.demand.
	 */
	public final TReturn_kwd getChild__G_2() {
		final TReturn_kwd result = (TReturn_kwd) Util.demand(childReturn);
		childReturn = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(childE);
		childE = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(childSemi);
		childSemi = result;
		return result;
	}

	@Override
	public final PfinalReturnDoBody updateAnnos(final Object[] newAnnos) {
		assert !isUnique;

		// A null array means no annotation change, so the same node is returned.
		if (newAnnos == null) return this;

		assert newAnnos.length == 0;

		// The copy uses the four-argument constructor, so isUnique becomes false, and it shares
		// the raw child fields, which may still be unevaluated.
		return new PfinalReturnDoBody(origin, childReturn, childE, childSemi);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_2:	return "_G_2";
			case i_e:	return "e";
			case i__G_0:	return "_G_0";
			default:	return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		// Only the expression child is decorable, matching it being the only child with an
		// inherited-attribute array.
		switch(i) {
			case i__G_2:	return false;
			case i_e:	return true;
			case i__G_0:	return false;
			default:	return false; 
		}
	}
	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy, this forces the child and caches it through the typed getter.
		switch(i) {
			case i__G_2:	return getChild__G_2();
			case i_e:	return getChild_e();
			case i__G_0:	return getChild__G_0();

			default:	return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field without demanding it, so the caller may receive an unevaluated
		// value.
		switch(i) {
			case i__G_2:	return childReturn;
			case i_e:	return childE;
			case i__G_0:	return childSemi;
			default:	return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		// Every index, including valid child indices, yields null.
		switch(i) {
			default:	return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode duplicatedTree) {
		// Only the expression is taken from the duplicated tree at index 1, in undecorated form;
		// the token fields are reused as held.
		return new PfinalReturnDoBody(origin, childReturn, duplicatedTree.childUndecoratedLazy(1), childSemi);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode duplicatedTree) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:finalReturnDoBody erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
	  return occurs_local[index];
	}


	public static final RTTIManager.Prodleton<PfinalReturnDoBody> prodleton = new Prodleton();
	/**
	 * Reflection entry point that rebuilds this production from a generic AST or from a raw child
	 * array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfinalReturnDoBody> {
		@Override
		public PfinalReturnDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
			// The production always yields DoBody, so reification fails if the requested result
			// type cannot unify with it.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:finalReturnDoBody AST.");

			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:do_notation:finalReturnDoBody expected " + 3 + " child(ren), but got " + childASTs.length + ".");

			// The expected annotation list is empty, so any supplied annotation name makes the
			// arrays differ and raises an error.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:do_notation:finalReturnDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object tmp_childReturn = null;
			Object tmp_childE = null;
			Object tmp_childSemi = null;

			// Each child is reified against its declared type in order; a failure is rethrown
			// naming the production, the child, the child count 3 and its index, so a trace shows
			// which child broke.
			try {
				tmp_childReturn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Return_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "_G_2", 3, 0, e);
			}
			try {
				tmp_childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "e", 3, 1, e);
			}
			try {
				tmp_childSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "_G_0", 3, 2, e);
			}

			// The origin records the source AST and rules and is marked as set by reification.
			return new PfinalReturnDoBody(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), tmp_childReturn, tmp_childE, tmp_childSemi);
		}

		@Override
		public PfinalReturnDoBody constructDirect(final Object[] children, final Object[] annos) {
			// Children are read from positions 0 to 2, annos is not read, and the node is built
			// with a null origin.
			int offset = 0;
			final Object tmp_childReturn = children[offset + 0];
			final Object tmp_childE = children[offset + 1];
			final Object tmp_childSemi = children[offset + 2];
			offset = 0;
			return new PfinalReturnDoBody(tmp_childReturn, tmp_childE, tmp_childSemi);
		}

		@Override
		public String getName()	{return "silver:compiler:extension:do_notation:finalReturnDoBody";}
		@Override
		public RTTIManager.Nonterminalton<NDoBody> getNonterminalton()	{return NDoBody.nonterminalton;}
		@Override
		public String getTypeUnparse()	{return "(silver:compiler:extension:do_notation:DoBody ::= silver:compiler:definition:core:Return_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";}
		@Override
		public int getChildCount()	{return 3;}
		@Override
		public int getAnnoCount()	{return 0;}
		public String[] getOccursInh()	{return occurs_inh;}

		@Override
		public String[] getChildNames()	{return childNames;}
		@Override
		public String[] getChildTypes()	{return childTypes;}
		@Override
		public Lazy[][] getChildInheritedAttributes()	{return childInheritedAttributes;}
	}
	@Override
	public RTTIManager.Prodleton<PfinalReturnDoBody> getProdleton()	{return prodleton;}

	public static final NodeFactory<NDoBody> factory = new Factory();
	public static final class Factory extends NodeFactory<NDoBody> {
		@Override
		public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are not read; the origin comes from the context's construction origin,
			// and isUnique is false.
			return new PfinalReturnDoBody(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-argument function with no named annotations, applied in turn
			// to Return_kwd, Expr and Semi_t, giving DoBody.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Return_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
		}
		@Override
		public final String toString(){return "silver:compiler:extension:do_notation:finalReturnDoBody";}
	}
	@Override
	public String getName()	{return "silver:compiler:extension:do_notation:finalReturnDoBody";}
	@Override
	public NDoBody duplicate(final Node redex, final ConsCell rules) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, rules, true, rules, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, rules, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The expression is duplicated recursively with a null redex, while both token fields are
		// shared unchanged.
		return new PfinalReturnDoBody(oi, isUnique, childReturn, getChild_e().duplicate(null, rules), childSemi);
	}
	@Override
	public NDoBody updateOriginInfo(final NOriginInfo oi) {
		// Replaces only the origin, keeping isUnique and the raw, possibly unevaluated child
		// fields.
		return new PfinalReturnDoBody(oi, isUnique, childReturn, childE, childSemi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
	}

  /**
   * Must run before any synthesized attribute is read, since the table starts empty; each entry
   * pairs an eval with the grammar source position it came from.
   */
  static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Joins "return ", the expression's own unparse and ";"; an expression unparsing
				// to "x + 1" gives "return x + 1;".
				return new StringCatter(new StringCatter("return "), new StringCatter(((StringCatter)(context.childDecorated(i_e)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(";")));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 217, 2, 217, 40, 7334, 7372);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty element of the string tree-set monoid, so this body reports no free
				// binding variables.
				return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 218, 2, 218, 31, 7375, 7404);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Constant true for every instance of this production.
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 219, 2, 219, 27, 7407, 7432);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// No bindings are contributed, so the list is empty.
				return (Util.<ConsCell>uncheckedCast(ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 220, 2, 220, 23, 7435, 7456);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Empty list: this body adds no expressions to the applicative form.
				return (Util.<ConsCell>uncheckedCast(ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 221, 2, 221, 20, 7459, 7477);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Undecorates the decorated expression child and duplicates it with an origin
				// context naming this node, so the result expression records this node as its
				// origin.
				return ((Util.<NExpr>uncheckedCast((Util.<Tracked>uncheckedCast(((DecoratedNode)(context.childDecorated(i_e))).undecorate())).duplicate(new OriginContext(context.getNode(), null)))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 222, 2, 222, 21, 7480, 7499);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a call to the function named silver:core:pure with one argument, the
				// expression child undecorated lazily under an origin context naming this node.
				return ((PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:pure"), new ConsCell(Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), ConsCell.nil))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 223, 2, 223, 68, 7502, 7568);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Empty list: no recursive bindings come from a final return.
				return (Util.<ConsCell>uncheckedCast(ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 224, 2, 224, 23, 7571, 7592);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns the DoBody inherited as recRes, copied through attrAccessCopy under an
				// origin context naming this node, so this node's value comes entirely from its
				// parent.
				return ((new OriginContext(context.getNode(), null)).attrAccessCopy(((NDoBody)(context.inherited(Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody)))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 225, 2, 225, 27, 7595, 7620);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns a duplicate of this node undecorated, so the final return comes out of
				// the mdo rewrite with the same structure and an origin pointing here.
				return (Util.<NDoBody>uncheckedCast((Util.<Tracked>uncheckedCast(context.undecorate())).duplicate(new OriginContext(context.getNode(), null))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 226, 2, 226, 26, 7623, 7647);
			}
		};
  }

}
