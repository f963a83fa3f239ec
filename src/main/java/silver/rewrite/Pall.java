/*
 * Node for the production silver:rewrite:all, a Strategy with one Strategy child s. Static tables
 * indexed by Init's indices hold its lazy equations, and initProductionAttributeDefinitions fills
 * them. pp renders "all(" around the child's pp. A local term copies the inherited term AST and
 * gives it the duplicated child as givenStrategy, and result reads allResult back from that
 * decorated local. The child is stored lazily and cached once getChild_s forces it. Prodleton
 * rebuilds the node from a reflected AST or from raw children, and Factory builds it with a fresh
 * construction origin.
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
import common.Tracked;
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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pall extends NStrategy {

	// Child indices
	public static final int i_s = 0;
    /**
     * Holds either an unforced thunk or the demanded NStrategy; getChild_s swaps the thunk for its
     * value.
     */
    private Object child_s;

	// Child name/types
	public static final String[] childNames = {
		"s",
	};
	/**
	 * Parallel to childNames: entry 0 is the type of child "s".
	 */
	public static final String[] childTypes = {
		"silver:rewrite:Strategy",
	};

	// Local attrs, etc.
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_all;
	/**
	 * Slots stay null until assigned; they are read through getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	// Partially abstract implementation of getSynthesized
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
	// Lazy wrapper classes for the inherited attributes of the children
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	// Partially abstract implementation of getLocal
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	// Partially abstract implementation of getForwardInheritedAttributes
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [num_local_attrs];
	// Invertable mapping, tracking which child occurs when different context is given.
	public static final int[] childInhContextTypeVars = { -1 };
	// Invertable mapping, tracking which children occur when different context is given.
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static { childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];}

	/**
	 * Must run before any Pall is decorated; until then getSynthesized, getLocal and
	 * getLocalInheritedAttributes return null entries. It wires pp, the local term, the term's
	 * givenStrategy and result.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Builds Pcat(Pcat(text "all(", child pp), text ")"); the child's pp sits in a
				// Thunk, so it is computed only when the document is forced. If the child renders
				// as X, the result renders as "all(X)".
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("all(")), new Thunk(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(Pall.i_s, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}
						, null);
					}
				})), new Ptext(false, new StringCatter(")")));
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 
					61, 2, 
					61, 28, 
					1444, 1470);
			}
		};
		// The local term is an attrAccessCopy of this node's inherited term, cast to NAST, with
		// this node recorded in the origin context.
		localAttributes[Init.silver_rewrite_Strategy_sv_62_8_term__ON__silver_rewrite_all] = new Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)));
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 
					62, 2, 
					62, 29, 
					1473, 1500);
			}
		};
		// Gives the local term its givenStrategy: child s is undecorated, then duplicated with
		// this node as origin context, so the term works on a separate Strategy tree rather than
		// on the decorated child.
		localInheritedAttributes[Init.silver_rewrite_Strategy_sv_62_8_term__ON__silver_rewrite_all][Init.silver_rewrite_givenStrategy__ON__silver_core_AST] = new Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return  ((NStrategy)((Tracked)context.childDecorated(Pall.i_s).undecorate()).duplicate(new OriginContext(context.getNode(), null)));
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 
					63, 2, 
					63, 26, 
					1503, 1527);
			}
		};
		// result is the allResult synthesized on the decorated local term. It depends on this
		// node's inherited term and on child s through givenStrategy.
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_rewrite_Strategy_sv_62_8_term__ON__silver_rewrite_all).synthesized(Init.silver_rewrite_allResult__ON__silver_core_AST);
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 
					64, 2, 
					64, 30, 
					1530, 1558);
			}
		};
	}


	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep on each call; its name matches the Nonterminalton's name.
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * All constructors end here; the shorter forms default origin to null and isUnique to false.
	 */
	public Pall(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);

		this.child_s = c_s;

	}
	public Pall(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public Pall(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public Pall(final Object c_s) {
		this(null, c_s);
	}

	public final NStrategy getChild_s() {
		// Util.demand forces the stored value, and writing it back means later calls skip the
		// evaluation; the cast throws ClassCastException if the child is not an NStrategy.
		NStrategy result = (NStrategy)Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	// It is possible for productions to override this if there are *actually* annotations.
	@Override
	public final Pall updateAnnos(final Object[] annos) {
		// Asserts run only with -ea. Null annos returns this unchanged. Otherwise a new non-unique
		// node shares the same origin and the possibly unforced child_s.
		assert(!isUnique);
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new Pall(this.origin, this.child_s);
	}

	// Accessors for productions get *terms*, instead of thunks.
	@Override
	public String getNameOfChild(final int index) {
		// Index 0 is the only child; any other index yields null, as in isChildDecorable, getChild
		// and getChildLazy.
		switch(index) {
		case 0:
			return "s";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_s();
		default:
			return null;
		}
	}

	// Internal accessor for term protocol
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			// Unlike getChild, returns the stored value as is, which may still be an unforced
			// thunk.
			return this.child_s;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		// Keeps this node's origin and takes the child undecorated and lazily from the decorated
		// context.
		return new Pall(this.origin,// preserve the original origin info
			context.childUndecoratedLazy(Pall.i_s));
	}

	@Override
	public boolean hasForward() {
		// Pall defines its own equations; evalForward throws if ever reached.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:all erroneously claimed to forward");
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
		return "silver:rewrite:all";
	}

	@Override
	public NStrategy duplicate(final Node redex, final ConsCell redexTL) {
		// Origin info records this node as the origin; when a redex is given it is recorded too.
		// The child is duplicated with a null redex, so only this top node carries the redex.
		// Forces the child through getChild_s and keeps isUnique.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, redexTL, Boolean.valueOf(true), redexTL, OriginsUtil.SET_AT_NEW_OIT );
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), redexTL, OriginsUtil.SET_AT_NEW_OIT ); 
		}
		return new Pall(oi, this.isUnique, this.getChild_s().duplicate(null, redexTL));
	}
		
	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		// Keeps child_s as stored, without forcing it.
		return new Pall(oi, this.isUnique, this.child_s);
	}
	public static final RTTIManager.Prodleton<Pall> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pall> {
		@Override
		public Pall reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: result type, child count, annotations, then child reification;
			// each failure throws before any node is built.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// Asking reify for a different nonterminal type fails to unify with Strategy and
			// throws a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:all AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:all expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:all expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			try {
				 // A reification error in the child is wrapped with the production name, child
				 // name "s", child count 1 and index 0, so the trace points at this child.
				 c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:all", "s", 1, 0, e);
			}

			// Origin info records the AST this node was reified from, with the rules passed in.
			return new Pall(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true),
					rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_s);
		}

		@Override
		public Pall constructDirect(
				final Object[] children,
				final Object[] annotations) {
			int counter = 0;
			// Takes children[0] and ignores annotations; the node gets a null origin and isUnique
			// false.
			Object c_s = children[counter];
			counter++;
			counter = 0;
			return new Pall(c_s);
		}

		@Override
		public String getName() {
			return "silver:rewrite:all";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)";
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
		public Lazy [][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pall> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NStrategy> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from originCtx.makeNewConstructionOrigin(true); the node is not unique
			// and the child is children[0], passed on unforced.
			return new Pall(originCtx.makeNewConstructionOrigin(true), false, children[Pall.i_s]);
		}
		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep applies a one-parameter function type to Strategy and then to
			// Strategy, giving the same signature getTypeUnparse prints: Strategy ::= Strategy.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:all";
		}
	}

}
