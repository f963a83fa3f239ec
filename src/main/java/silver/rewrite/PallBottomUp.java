/*
 * Represents the allBottomUp strategy node, which holds a single Strategy child s and has no
 * rewriting behaviour of its own beyond pretty-printing. evalForward rebuilds it as
 * choice(all(allBottomUp(s)), s), so its meaning comes entirely from that forwarded tree. The
 * static arrays describe this production's attribute slots and are shared by every instance.
 * Prodleton rebuilds a node from a reflected AST after checking its type, child count and
 * annotations, while Factory builds one from a function call. The child is held as a lazy value
 * and is forced on first access by getChild_s, which then caches the forced node.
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

// Compiled from grammars/silver/rewrite/Strategy.sv:220:2
/**
 * Full Name: silver:rewrite:allBottomUp
 * Types: silver:rewrite:Strategy ::= silver:rewrite:Strategy 
 */
public final class PallBottomUp extends NStrategy {

	/** Children **/

	public static final int i_s = 0;
	/**
	 * Indexed by child index, so entry 0 matches i_s; childTypes gives the nonterminal expected at
	 * the same index.
	 */
	public static final String[] childNames = { "s", };
	public static final String[] childTypes = {
			"silver:rewrite:Strategy",
	};
	/**
	 * Every per-local array below is sized by this count, so index i in each of them refers to the
	 * same local attribute.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allBottomUp;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized attribute number; slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the single row for s is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by num_inh_attrs so every inherited attribute can have a definition slot for child
		// s.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}

	/**
	 * This must run before pp is requested, since getSynthesized reads the slot directly and would
	 * otherwise return null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The result is cat(cat(text("allBottomUp("), pp of the decorated child),
				// text(")")), so a child that prints as "id" gives "allBottomUp(id)". The child's
				// pp is wrapped in a Thunk and is computed only when demanded.
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("allBottomUp(")), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return ((NodeFactory<Object>) Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0)}, null); }})), new Ptext(false, new StringCatter(")")));
			}

			public final NLocation getSourceLocation() {
				// Gives the span of the equation in the grammar source: start line and column, end
				// line and column, then start and end character offsets.
				return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(220), Integer.valueOf(2), Integer.valueOf(220), Integer.valueOf(33), Integer.valueOf(5279), Integer.valueOf(5310));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PallBottomUp> {
		public Prodleton() {
		}

		public final PallBottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep givenType, final NAST[] childreninit, final String[] annotationNames, final NAST[] annotationsinit) {
			// Each annotation name must be paired with exactly one annotation AST.
			assert annotationNames.length == annotationsinit.length;
			{
				final TypeRep t = new BaseTypeRep("silver:rewrite:Strategy");
				// The requested type must unify with Strategy; otherwise the error names both the
				// requested and the found type.
				if (TypeRep.unify(givenType, t)) {
					;
				} else {
					throw new SilverError("reify is constructing " + givenType.toString() + ", but found " + t.toString() + " production " + getName() + " AST.");
				}
			}
			{
				final int count = 1;
				// Exactly one child AST is accepted, matching the single child s.
				if (childreninit.length == count) {
					;
				} else {
					throw new SilverError("Production " + getName() + " expected " + count + " child(ren), but got " + childreninit.length + ".");
				}
			}
			{
				final String[] expected = new String[] { };
				// This production declares no annotations, so any non-empty name list is rejected.
				if (Arrays.equals(annotationNames, expected)) {
					;
				} else {
					throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expected, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object s = null;
			try {
				// The child is reified as a Strategy with the same rules; a failure is rewrapped
				// with the production name, the child name, the child count 1 and the index 0.
				s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childreninit[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:allBottomUp", "s", 1, 0, e);
			}
			// The origin records that the node came from reification of origAST.
			return new PallBottomUp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s);
		}

		public final PallBottomUp constructDirect(final Object[] args, final Object[] annotations) {
			int childIndex = 0;
			// Only args[0] is read, and annotations are ignored because none are declared.
			Object s = args[childIndex++];
			childIndex = 0;
			return new PallBottomUp(s);
		}

		public final String getName() {
			return "silver:rewrite:allBottomUp";
		}

		public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)";
		}

		public final int getChildCount() {
			return 1;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildNames() {
			return childNames;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}


	}

	/**
	 * A single Prodleton is shared by all instances through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PallBottomUp> prodleton = new Prodleton();

	public final RTTIManager.Prodleton<PallBottomUp> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NStrategy> {
		public Factory() {
		}

		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The new origin is taken from the caller's origin context; children[0] becomes s, and
			// annotations are ignored.
			return new PallBottomUp(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final AppTypeRep getType() {
			// Encodes Strategy ::= Strategy as an arity-1 function type applied first to the
			// argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		public final String toString() {
			return "silver:rewrite:allBottomUp";
		}
	}

	public static final NodeFactory<NStrategy> factory = new Factory();

	/** Constructor **/

	public PallBottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s) {
		// The shorter constructors chain here, filling in a null origin and false for
		// isUniqueInvocation when these are not given.
		super(origin, isUniqueInvocation);

		this.s = s;
	}

	public PallBottomUp(final NOriginInfo origin, final Object s) {
		this(origin, false, s);
	}

	public PallBottomUp(final boolean isUniqueInvocation, final Object s) {
		this(null, isUniqueInvocation, s);
	}

	public PallBottomUp(final Object s) {
		this(null, s);
	}

	/** Children **/

	private Object s;

	public final NStrategy getChild_s() {
		// Util.demand forces a thunk; writing the result back means later calls, and getChildLazy,
		// see the forced node without evaluating it again.
		NStrategy result = (NStrategy) Util.demand(s);
		s = result;
		return result;
	}

	public final String getNameOfChild(final int i) {
		switch (i) {
		case i_s: return "s";
		// Only index 0 names a child; any other index gives null here and false or null in the
		// switches below.
		default: return null;
		}
	}

	public final boolean isChildDecorable(final int i) {
		switch (i) {
		case i_s: return true;
		default: return false;
		}
	}

	public final Object getChild(final int i) {
		switch (i) {
		case i_s: return getChild_s();
		default: return null;
		}
	}

	public final Object getChildLazy(final int i) {
		switch (i) {
		case i_s: return s;
		default: return null;
		}
	}

	public final Lazy getChildDecSite(final int i) {
		switch (i) {
		// the child is decorated inside the forward
		case i_s: return context -> context.forward().childDecorated(0).childDecorated(0).childDecorated(0);
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/** Annotations **/

	public final PallBottomUp updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated.
		assert !isUnique;
		// A null array means no change, so the same node is returned.
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		// With no annotations the copy keeps the origin and the same, possibly unforced, child.
		return new PallBottomUp(origin, s);
	}

	/** Forward Definition **/

	public final boolean hasForward() {
		// This production always forwards, so attributes it does not define are taken from
		// evalForward's tree.
		return true;
	}

	// forwards to choice(all(allBottomUp(s)), s)
	public final Node evalForward(final DecoratedNode context) {
		// The inner allBottomUp gets the already decorated child wrapped in a
		// DecorationSiteWrapper, while choice's second argument gets s undecorated through
		// transformUndecorate. For example, allBottomUp(id) forwards to
		// choice(all(allBottomUp(decorated id)), id). Each new node's origin points back to this
		// node.
		return (Node) (new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new Pall(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new PallBottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new NStrategy.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }})))))), Thunk.<Object>transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)))).duplicateForForwarding(context.getNode(), "Strategy.sv:221:14");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/** Decorable Locals **/

	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/** Undecorate **/

	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin and the child's undecorated value.
		return new PallBottomUp(origin, context.childUndecoratedLazy(0));
	}

	/** Name of Production **/

	public final String getName() {
		return "silver:rewrite:allBottomUp";
	}

	/** Duplication **/

	public final NStrategy duplicate(final Node forwardProxy, final ConsCell interestingAnnotations) {
		final NOriginInfo oi;
		// When a forward proxy is given, the origin also records it as the redex; otherwise it
		// records only this node.
		if (forwardProxy != null) {
			oi = new PoriginAndRedexOriginInfo(this, forwardProxy, interestingAnnotations, true, interestingAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, interestingAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The child is forced and duplicated with a null proxy, so only the top node carries redex
		// information.
		return new PallBottomUp(oi, isUnique, getChild_s().duplicate(null, interestingAnnotations));
	}

	public final NStrategy updateOriginInfo(NOriginInfo oi) {
		// Keeps the child lazy, so changing the origin never forces s.
		return new PallBottomUp(oi, isUnique, s);
	}

	/** Type of the nonterminal this production constructs **/
	public final TypeRep getType() {
		// Every instance builds the Strategy nonterminal, matching the type that reify checks
		// against.
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

}
