/*
 * Represents an `ASTExpr` leaf holding one `Integer`, `i`, with two synthesized attributes and no
 * forward. `pp` turns the integer into text via the `Integer` `toString` conversion and passes it
 * through the document `Show` instance. `value` wraps the same lazy integer in a core `integerAST`
 * node. The integer is stored lazily in `child_i` and forced on demand. It is not a node, so it is
 * never decorated and undecorating returns this object unchanged. `Prodleton` reifies the node
 * from an AST after checking type, arity and annotations, and `Factory` builds it from an origin
 * context.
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

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PintegerASTExpr extends NASTExpr {
	/**
	 * Index of the only child, used by the child switches and by `context.childAsIsLazy(i_i)`.
	 */
	public static final int i_i = 0;



	public static final String[] childNames = { "i" };
	/**
	 * No nonterminal type is recorded for the child, matching that the `Integer` child is not
	 * decorable.
	 */
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_integerASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized attribute definitions, indexed by attribute slot; this class assigns the `pp`
	 * and `value` slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; // default: false
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // default: all 0s

	/**
	 * Holds either a thunk or the forced `Integer`; `getChild_i` replaces the thunk with its
	 * value.
	 */
	private Object child_i;
	/**
	 * The main constructor; the other three delegate to it with a null origin and/or `isUnique`
	 * false.
	 */
	public PintegerASTExpr(final NOriginInfo origin, final boolean isUnique, Object c_i) {
		super(origin, isUnique);
		this.child_i = c_i;
	}
	public PintegerASTExpr(final NOriginInfo origin, Object c_i) {
		this(origin, false, c_i);
	}
	public PintegerASTExpr(final boolean isUnique, Object c_i) {
		this(null, isUnique, c_i);
	}
	public PintegerASTExpr(Object c_i) {
		this(null, c_i);
	}


	public final Integer getChild_i() {
		// Forces the thunk once and caches the result; a non-`Integer` value fails at this cast.
		Integer result = (Integer) Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}

	@Override
	public final PintegerASTExpr updateAnnos(Object[] annotations) {
		// No annotations are declared, so a non-null array must be empty; the copy keeps origin
		// and child with `isUnique` false.
		assert !this.isUnique;
		if (annotations == null) return this;
		assert annotations.length == 0;
		return new PintegerASTExpr(this.origin, this.child_i);
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case i_i: return "i";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		// Both branches give false, since the only child is a plain `Integer`.
		case i_i: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
		case i_i: return this.getChild_i();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case i_i: return this.child_i;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
		// No child is decorable, so every index yields null.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Nothing beneath this node is decorated, so the node itself already is its undecorated
		// form.
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// `hasForward` returns false, so this is reached only if a caller ignores that result.
		throw new SilverInternalError("Production silver:rewrite:integerASTExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:rewrite:integerASTExpr";
	}

	@Override
	public NASTExpr duplicate(Node newForward, common.ConsCell annotationsForNew) {
            NOriginInfo oi;
            if (newForward != null) {
                oi = new PoriginAndRedexOriginInfo(this, newForward, annotationsForNew, true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
            } else {
                oi = new PoriginOriginInfo(this,true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
            }
            // The `Integer` child is passed along unchanged rather than duplicated; only the
            // origin differs from this node.
            return new PintegerASTExpr(oi, this.isUnique, this.child_i);
        }
	/**
	 * Provides analysis a standardized way to update the origin info for the given node to the one provided and safely ignoring internal details about the sub class.
	 * @return the new AST with the updated origin kept
	 */
	@Override
	public NASTExpr updateOriginInfo(NOriginInfo origo) {
		// Keeps `child_i` as is, so an unforced thunk stays unforced.
		return new PintegerASTExpr(origo, this.isUnique, this.child_i);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;


				// Converts `i` with the `Integer` `toString` member, wraps it in `text`, then
				// applies the document `pp`; for `i = 42` the result prints as `42`.
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(),null), new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childAsIsLazy(i_i) }, null);
					}
				}))}, null);

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(36), Integer.valueOf(1491), Integer.valueOf(1525));
			}
		};
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;


				// `value` builds a core `integerAST` over the same lazy child, so `i = 42` yields
				// `integerAST(42)` without forcing the integer here.
				return new PintegerAST(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_i));

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(28), Integer.valueOf(1528), Integer.valueOf(1554));
			}
		};
	}

	public static final RTTIManager.Prodleton<PintegerASTExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PintegerASTExpr> {
		@Override
		public PintegerASTExpr reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The result type must unify with `ASTExpr`, there must be exactly one child AST, and
			// there must be no annotation names; any mismatch throws `SilverError`.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:integerASTExpr AST.");
			}
			if(childASTs.length != 1) throw new SilverError("Production silver:rewrite:integerASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:rewrite:integerASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");



			// Reification of [children] local

			Object c_i = null;
			try {
				// The child is reified as an `Integer`; a failure is rethrown naming the
				// production, child `i`, count 1 and index 0.
				c_i = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:integerASTExpr", "i", 1, 0, e);
			}

			// The origin marks the node as coming from reification of `origAST` under the given
			// rules.
			return new PintegerASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i);
		}

		@Override
		public PintegerASTExpr constructDirect(Object[] children, Object[] annotations) {
			// Takes `children[0]` and ignores `annotations`; the node gets no origin.
			int count = 0;
			final Object c_i = children[count];
			count++;

			count = 0;
			return new PintegerASTExpr(c_i);
		}

		@Override
		public String getName() {
			return "silver:rewrite:integerASTExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:ASTExpr ::= Integer)";
		}

		@Override
		public int getChildCount() {
			return 1;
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
	public RTTIManager.Prodleton<PintegerASTExpr> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NASTExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from `originCtx`, `isUnique` is false, and `children[0]` is stored
			// as given.
			return new PintegerASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of one `Integer` argument returning `ASTExpr`, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:integerASTExpr";
		}
	}
}
