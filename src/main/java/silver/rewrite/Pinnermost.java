/*
 * Represents a strategy node that holds one strategy child, `s`, and gets its meaning by
 * forwarding rather than by its own rules. `evalForward` builds `bottomUp(try(sequence(wrapper of
 * decorated s, new innermost of undecorated s))))`, so the strategy re-applies itself through a
 * fresh copy of this production. The child is kept lazily in `child_s` and forced on first demand.
 * `getChildDecSite` finds the child's decoration by walking down that forward tree. The static
 * tables hold attribute definitions filled in by `initProductionAttributeDefinitions`, and until
 * it runs the `pp` slot is null. `Prodleton` rebuilds the node from an AST with type, arity and
 * annotation checks, and `Factory` builds it from an origin context.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Pinnermost extends NStrategy {
	/**
	 * Index of the only child, used by every child switch and by `context.childDecorated(i_s)`.
	 */
	public static final int i_s = 0;



	public static final String[] childNames = { "s" };
	public static final String[] childTypes = { "silver:rewrite:Strategy" };
	/**
	 * Count of local attributes, taken from `Init`; every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_innermost;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized attribute definitions, indexed by attribute slot; only the `pp` slot is assigned
	 * in this class.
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

	static {
		// Allocates the inherited-attribute table for `s`, one slot per inherited attribute;
		// entries stay null unless assigned elsewhere.
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the forced `NStrategy`; `getChild_s` replaces the thunk
	 * with its value.
	 */
	private Object child_s;
	/**
	 * The main constructor; the other three delegate to it with a null origin and/or `isUnique`
	 * false.
	 */
	public Pinnermost(final NOriginInfo origin, final boolean isUnique, Object c_s) {
		super(origin, isUnique);
		this.child_s = c_s;
	}
	public Pinnermost(final NOriginInfo origin, Object c_s) {
		this(origin, false, c_s);
	}
	public Pinnermost(final boolean isUnique, Object c_s) {
		this(null, isUnique, c_s);
	}
	public Pinnermost(Object c_s) {
		this(null, c_s);
	}


	public final NStrategy getChild_s() {
		// `Util.demand` forces a thunk, and storing the result back means later calls skip
		// evaluation; a value that is not an `NStrategy` fails at this cast.
		NStrategy result = (NStrategy) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	@Override
	public final Pinnermost updateAnnos(Object[] annotations) {
		// The production declares no annotations, so a non-null array must be empty; the copy
		// keeps origin and child but always has `isUnique` false.
		assert !this.isUnique;
		if (annotations == null) return this;
		assert annotations.length == 0;
		return new Pinnermost(this.origin, this.child_s);
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case i_s: return "s";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		// `s` is decorable, which is why `getChildDecSite` supplies a site for it.
		case i_s: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
		case i_s: return this.getChild_s();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case i_s: return this.child_s;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int i) {
		switch(i) {
		// The three `childDecorated(0)` steps mirror the nesting built in `evalForward`
		// (`bottomUp` → `try` → `sequence` → first step); reordering the children there breaks
		// this path.
		case i_s:
			// s is decorated at its wrapper inside the forward's bottomUp(try(sequence(...)))
			return context -> ((DecoratedNode)(((DecoratedNode)(((DecoratedNode)(((DecoratedNode)context.forward()).childDecorated(0))).childDecorated(0))).childDecorated(0)));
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
		// Rebuilds the node from the child's undecorated lazy value while keeping this node's
		// origin.
		return new Pinnermost(this.origin, context.childUndecoratedLazy(i_s));
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Each new node gets a construction origin derived from the current node. The first
		// `sequence` step is a thunk, so the child is decorated only when that step is demanded.
		// The second step is a new `innermost` over the undecorated child, so the same strategy
		// runs again after `s`. The whole tree is passed to `duplicateForForwarding` with this
		// node and a source tag.
		return new PbottomUp(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true, new Ptry(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true, new Psequence(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Wraps the child's existing decoration instead of making a new undecorated copy;
				// `getChildDecSite` resolves to this wrapper.
				return new DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), ((DecoratedNode)(context.childDecorated(i_s))));
			}
		}), new Pinnermost(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_s), new OriginContext(context.getNode(),null))))))

			.duplicateForForwarding(context.getNode(), "Strategy.sv:284:14");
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
		return "silver:rewrite:innermost";
	}

	@Override
	public NStrategy duplicate(Node newForward, common.ConsCell annotationsForNew) {
            NOriginInfo oi;
            if (newForward != null) {
                // With a forward target, the origin records both this node and the redex;
                // otherwise it records only this node.
                oi = new PoriginAndRedexOriginInfo(this, newForward, annotationsForNew, true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
            } else {
                oi = new PoriginOriginInfo(this,true, annotationsForNew, OriginsUtil.SET_AT_NEW_OIT);
            }
            // Forces the child and duplicates it recursively with no forward, so the copy gets a
            // fresh origin chain all the way down.
            return new Pinnermost(oi, this.isUnique, this.getChild_s().duplicate(null, annotationsForNew));
        }
	/**
	 * Provides analysis a standardized way to update the origin info for the given node to the one provided and safely ignoring internal details about the sub class.
	 * @return the new AST with the updated origin kept
	 */
	@Override
	public NStrategy updateOriginInfo(NOriginInfo origo) {
		// Unlike `duplicate`, passes `child_s` as is, so an unforced thunk stays unforced.
		return new Pinnermost(origo, this.isUnique, this.child_s);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	static void initProductionAttributeDefinitions() {
		// `pp` builds `cat(cat(text "innermost(", pp of s), text ")")`; if `s` prints as `X`, the
		// result prints as `innermost(X)`.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;




				return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("innermost(")), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The inner thunk delays printing the child; it calls the `pp` member of
						// the `Show` instance for decorated strategies on the child's lazy
						// decorated value.
						return ((NodeFactory<?>)(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedLazy(i_s) }, null);
					}
				})), new Ptext(false, new common.StringCatter(")")));

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(283), Integer.valueOf(2), Integer.valueOf(283), Integer.valueOf(31), Integer.valueOf(6666), Integer.valueOf(6695));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pinnermost> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pinnermost> {
		@Override
		public Pinnermost reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The result type must unify with `Strategy`, there must be exactly one child AST, and
			// there must be no annotation names; any mismatch throws `SilverError` before the
			// child is reified.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:innermost AST.");
			}
			if(childASTs.length != 1) throw new SilverError("Production silver:rewrite:innermost expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:rewrite:innermost expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");



			// Reification of [children] local

			Object c_s = null;
			try {
				// A reification failure of the child is rethrown with the production name, child
				// name `s`, child count 1 and index 0.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:innermost", "s", 1, 0, e);
			}

			// The origin marks the node as coming from reification of `origAST` under the given
			// rules.
			return new Pinnermost(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		}

		@Override
		public Pinnermost constructDirect(Object[] children, Object[] annotations) {
			// Takes `children[0]` and ignores `annotations`; the node gets no origin.
			int count = 0;
			final Object c_s = children[count];
			count++;

			count = 0;
			return new Pinnermost(c_s);
		}

		@Override
		public String getName() {
			return "silver:rewrite:innermost";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return nonterminalton;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pinnermost> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from `originCtx`, `isUnique` is false, and `children[0]` is stored
			// as given, thunk or value.
			return new Pinnermost(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of one `Strategy` argument returning `Strategy`, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:innermost";
		}
	}
}
