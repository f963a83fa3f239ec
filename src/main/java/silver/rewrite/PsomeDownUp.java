/*
 * Defines a rewrite strategy node with two strategy children, s1 and s2. It has no behavior of its
 * own beyond pretty-printing: every other attribute comes from the choice/some tree that
 * evalForward builds around the children. The children are stored unforced and are forced on first
 * access through the getters. Static tables are indexed by attribute number and shared by every
 * instance. initProductionAttributeDefinitions fills the pretty-print slot and must run before pp
 * is demanded. Prodleton rebuilds the node from a reflected AST, and Factory builds it from
 * runtime argument arrays.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PsomeDownUp extends NStrategy {
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = {"s1", "s2"};
	public static final String[] childTypes = {"silver:rewrite:Strategy", "silver:rewrite:Strategy"};
	/**
	 * Sizes every per-local table below, so all of them stay the same length as this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_someDownUp;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized count; only slots assigned in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child (s1, s2), each allocated in the static block below with room for every
	 * inherited attribute.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}

	/**
	 * Holds either an unforced value or the forced NStrategy, since the getters overwrite it after
	 * forcing.
	 */
	private Object child_s1;
	private Object child_s2;
	public PsomeDownUp(final NOriginInfo __origin, final boolean isUnique, final Object c_s1, final Object c_s2) {
		super(__origin, isUnique);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}
	public PsomeDownUp(final NOriginInfo __origin, final Object c_s1, final Object c_s2) {
		this(__origin, false, c_s1, c_s2);
	}
	public PsomeDownUp(final boolean isUnique, final Object c_s1, final Object c_s2) {
		this(null, isUnique, c_s1, c_s2);
	}
	public PsomeDownUp(final Object c_s1, final Object c_s2) {
		this(null, c_s1, c_s2);
	}
	public final NStrategy getChild_s1() {
		// Writing the forced value back means later calls skip Util.demand, and getChildLazy then
		// returns this forced node.
		NStrategy tmp = (NStrategy) common.Util.demand(child_s1);
		child_s1 = tmp;
		return tmp;
	}
	public final NStrategy getChild_s2() {
		NStrategy tmp = (NStrategy) common.Util.demand(child_s2);
		child_s2 = tmp;
		return tmp;
	}
	/**
	 * The production has no annotations, so only an empty array is accepted; null returns this
	 * node unchanged, otherwise a copy with the same origin and children is made, non-unique.
	 */
	public final PsomeDownUp updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PsomeDownUp(origin, child_s1, child_s2);
		}
	}
	/**
	 * Indexes outside 0..1 yield null here, and false or null in the neighbouring lookups.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "s1";
		case 1: return "s2";
		default: return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null;
		}
	}
	/**
	 * Each child's decoration site is located inside the forward tree. For child 0 the path
	 * forward.0.0 reaches s1 in the inner choice. For child 1 the path forward.0.1.0.1 goes inner
	 * choice, then some, then the nested someDownUp, then its s2. These paths must match the shape
	 * built in evalForward.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		case 0: return new common.Lazy() {
			public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(0);
			}
		};
		case 1: return new common.Lazy() {
			public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(1).childDecorated(0).childDecorated(1);
			}
		};
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Throws ArrayIndexOutOfBoundsException for an attribute number outside the table; the slot
	 * can also be null if no equation was set.
	 */
	public common.Lazy getSynthesized(final int attr) {
		return synthesizedAttributes[attr];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int attr) {
		return localInheritedAttributes[attr];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int attr) {
		return childInheritedAttributes[attr];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Children are passed as undecorated lazy values, so they are not forced here; the origin
		// is kept and uniqueness resets to false.
		return (Node)(new PsomeDownUp(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)));
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to choice(choice(s1, some(someDownUp(s1, s2))), s2)
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Every constructed node gets a fresh construction origin from this node and is marked
		// unique. The positions named in getChildDecSite wrap context.childDecorated(0) and (1) in
		// DecorationSiteWrapper inside thunks, so they reuse the already decorated children. The
		// other occurrences (s1 inside the nested someDownUp, and the outer s2) are undecorated
		// copies made by transformUndecorate. The nested someDownUp is built eagerly, but its
		// children stay lazy, so the recursion only deepens as the forward tree is decorated.
		return (Node)(new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.rewrite.NStrategy.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
			}
		}), new Psome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PsomeDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.rewrite.NStrategy.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
			}
		})))), common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)))).duplicateForForwarding(context.getNode(), "Strategy.sv:256:14");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int attr) {
		return localIsForward[attr];
	}
	public boolean isLocalDecorable(final int attr) {
		return localDecorable[attr];
	}
	public common.Lazy getLocal(final int attr) {
		return localAttributes[attr];
	}
	public common.Lazy getLocalDecSite(final int attr) {
		return localDecSites[attr];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}
	public String getName() { return "silver:rewrite:someDownUp"; }
	/**
	 * With a tree the origin records both this node and the redex; without one it records only
	 * this node. Both children are forced and duplicated with a null tree, so they get the plain
	 * origin form.
	 */
	public NStrategy duplicate(final Node tree, final ConsCell annos) {
		NOriginInfo oi;
		if (tree != null) {
			oi = new PoriginAndRedexOriginInfo(this, tree, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PsomeDownUp(oi, this.isUnique, this.getChild_s1().duplicate(null, annos), this.getChild_s2().duplicate(null, annos));
	}
	/**
	 * Children are copied without forcing them, unlike duplicate.
	 */
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		return new PsomeDownUp(oi, isUnique, child_s1, child_s2);
	}
	public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy");
	}
	public static final RTTIManager.Prodleton<PsomeDownUp> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsomeDownUp> {
		public PsomeDownUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// Rejects a requested result type that cannot unify with Strategy before any child is
			// examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:someDownUp AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:someDownUp expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any supplied annotation name fails this
			// comparison.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:someDownUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_s1;
			// Each child is reified separately so a failure can be wrapped with the child's name,
			// the child count (2) and its position, here 0.
			try {
				c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:someDownUp", "s1", 2, 0, e);
			}
			final Object c_s2;
			try {
				c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:someDownUp", "s2", 2, 1, e);
			}
			// The origin records the source AST and rules, so reified nodes can be told apart from
			// ones built directly.
			return new PsomeDownUp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
		}
		public PsomeDownUp constructDirect(final Object[] $args, final Object[] $annotations) {
			// $args needs at least two entries in child order; $annotations is not read because
			// there are none.
			int i = 0;
			final Object c_s1 = $args[i];
			i++;
			final Object c_s2 = $args[i];
			i++;
			i = 0;
			return new PsomeDownUp(c_s1, c_s2);
		}
		public String getName() { return "silver:rewrite:someDownUp"; }
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
		public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy silver:rewrite:Strategy)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PsomeDownUp> getProdleton() { return prodleton; }
	public static final class Factory extends NodeFactory<NStrategy> {
		public final NStrategy invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node; children must hold s1 then s2, and annotations are
			// ignored.
			return new PsomeDownUp(context.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried form of a two-argument function: applied to Strategy twice, then given the
			// Strategy result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}
		public final String toString() { return "silver:rewrite:someDownUp"; }
	}
	public static final NodeFactory<NStrategy> factory = new Factory();
	static void initProductionAttributeDefinitions() {
		// The pp equation concatenates "someDownUp(", pp of s1, ", ", pp of s2 and ")". For
		// example, children printing as "fail" and "id" give someDownUp(fail, id). The child
		// documents are built inside thunks, so they are only computed when that part of the
		// document is forced.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (Node)(new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("someDownUp(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Looks up the pp member of the Show instance for decorated Strategy and calls it
				// on the decorated s1 child.
				return ((common.NodeFactory<Object>)Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null);
			}
		})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(", ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Same lookup as for s1, applied to the decorated s2 child at index 1.
				return ((common.NodeFactory<Object>)Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(1)}, null);
			}
		})), new Ptext(false, new StringCatter(")")))));
		}
			// Lets errors raised while evaluating this equation report where the equation was
			// defined.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 255, 2, 255, 40, 6039, 6077); }
		};
	}

}
