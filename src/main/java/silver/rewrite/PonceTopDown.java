/*
 * Defines the onceTopDown strategy node, which has one Strategy child s. It adds no behaviour of
 * its own and instead forwards to a Pchoice between the decorated child and a Pone over a fresh
 * onceTopDown built from the undecorated child, so the node is defined by recursion on itself. The
 * static tables are sized from counts in Init and NStrategy and are shared by every instance.
 * initProductionAttributeDefinitions fills the pp slot that getSynthesized later reads. Factory
 * builds nodes from child arrays, and Prodleton rebuilds them from an AST after checking the type,
 * the child count and the annotations.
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
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

		/** <span class='OccursOn nt_s'>Occurs on <a href='silver/rewrite/NStrategy.html'>NStrategy</a></span>
		 * <br /><span class='ProductionSignatureElement'>*</span> <span class='nt_s'>child <a href='silver/rewrite/NStrategy.html'>NStrategy</a> s</span>
		 */
public final class PonceTopDown extends NStrategy {

	//Child indices and occurs arrays

	public static final int i_s = 0;

	/**
	 * Parallel to childTypes: index i_s (0) names child "s" of type silver:rewrite:Strategy.
	 */
	public static final String[] childNames = new String[] { "s" };
	public static final String[] childTypes = new String[] { "silver:rewrite:Strategy" };

	//Attributes

	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_onceTopDown;
	public static final String[] occurs_local = new String[PonceTopDown.num_local_attrs];

	/**
	 * One slot per synthesized attribute of NStrategy; a slot stays null unless
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PonceTopDown.num_local_attrs];
	public static final boolean[] localDecorable = new boolean[PonceTopDown.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PonceTopDown.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PonceTopDown.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PonceTopDown.num_local_attrs][];
	/**
	 * Has one entry because the production has exactly one child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PonceTopDown.num_local_attrs];
	static {
			
			// Only child 0 exists, so only one inner table is allocated, with one slot per
			// inherited attribute of NStrategy.
			childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
	}

	//Constructor

	public PonceTopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s1) {
		// The child is kept as given, possibly an unevaluated thunk, and is forced only by
		// getChild_s.
		super(origin, isUniqueInvocation);

		this.childS = s1;

	}
	public PonceTopDown(final NOriginInfo origin, final Object s1) {
		this(origin, false, s1);
	}
	public PonceTopDown(final boolean isUniqueInvocation, final Object s1) {
		this(null, isUniqueInvocation, s1);
	}
	public PonceTopDown(final Object s1) {
		this(null, s1);
	}

	//Child Access
	private Object childS;

	public final NStrategy getChild_s() {
		// Forces the stored child and writes the result back into childS, so later calls skip
		// re-evaluation and getChildLazy then returns the forced node.
		NStrategy result = (NStrategy) common.Util.demand(childS);
		childS = result;
		return result;
	}
	@Override
	public final PonceTopDown updateAnnos(final Object[] annos) {
			// Only non-unique nodes may have their annotations replaced.
			assert(!isUnique);
		// A null array means there is nothing to change, so the same instance is returned.
		if (annos == null)
			return this;

		// The production declares no annotations, so only an empty array is valid; the copy shares
		// the still-lazy child.
		assert(annos.length == 0);
		return new PonceTopDown(origin, childS);
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
			case 0:
				return "s";
			default:
				return null;
		}
	}
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0:
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
			case 0:
				return getChild_s();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0:
				return childS;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			case 0: return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {
				
				// The decorated s is not built here; it is read from slot i_s of the decorated
				// forward tree.
				return context.forward().childDecorated(i_s);
				
				}
			};
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps the origin and rebuilds from the child's undecorated lazy value, so the child is
		// not forced.
		return new PonceTopDown(origin, context.childUndecoratedLazy(i_s));
	}

	//Forwarding
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Each constructed node gets its own construction origin over this node. The first
		// argument is a Thunk, so the decorated child is wrapped only when demanded. The inner
		// onceTopDown receives the undecorated child lazily, and duplicateForForwarding attaches
		// the source location string.
		Node result = (Node) new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new NStrategy.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s));
			}
		}), new Pone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PonceTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s), new OriginContext(context.getNode(), null))))).duplicateForForwarding(context.getNode(), "Strategy.sv:270:14");
		return result;
	}

	//Local Access
	@Override
	public final String getNameOfLocalAttr(final int index) {
		// No bounds check: index must be below num_local_attrs, or the array access throws.
		return occurs_local[index];
	}

	/** @return the name, fully-qualified with colons separating path elements */
	@Override
	public String getName() {
		return "silver:rewrite:onceTopDown";
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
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
	public NStrategy duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex the origin records both this node and the redex; otherwise only this node.
		// In both cases the notes are passed through.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// This forces the child and deep-copies it with no redex, so only the top node links to
		// the redex.
		return new PonceTopDown(oi, isUnique, getChild_s().duplicate(null, notes));
	}

	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, the child is reused as is and is not forced.
		return new PonceTopDown(oi, isUnique, childS);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	public static final class Factory extends NodeFactory<NStrategy> {
		public Factory() {
		}
		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored and isUnique is false; children must have at least one
			// element.
			return new PonceTopDown(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from Strategy to Strategy.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:onceTopDown";
		}
	}

	public static final NodeFactory<silver.rewrite.NStrategy> factory = new Factory();


	static final void initProductionAttributeDefinitions() {
		//silver.langutil.pp:pp _ syn attr occurs on silver:rewrite:Strategy, for prod silver:rewrite:onceTopDown
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("onceTopDown(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The child's pp comes from the Show instance's pp member, invoked on the
						// lazily decorated child, and is computed only when the thunk is demanded.
						return ((NodeFactory)common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_s)}, null);
					}
				})), new Ptext(false, new StringCatter(")")));
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/rewrite/Strategy.sv"), 269, 2, 269, 33, 6349, 6380);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PonceTopDown> {

	@Override
	public PonceTopDown reify(final NAST origAST, final common.ConsCell rules, final TypeRep tr, final NAST[] children, final String[] annoNames, final NAST[] annos) {
		// Names and values must pair up one to one.
		assert(annoNames.length == annos.length);

		TypeRep resultType = tr;
		TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");

		// The requested type must unify with Strategy before anything is reified.
		if (!TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:onceTopDown AST.");

		if (children.length != 1)
			throw new common.exceptions.SilverError("Production silver:rewrite:onceTopDown expected 1 child(ren), but got " + children.length + ".");

		String[] expected_annotation = new String[] {  };
		// The expected list is empty, so any annotation name makes this fail.
		if (!Arrays.equals(annoNames, expected_annotation))
			throw new common.exceptions.SilverError("Production silver:rewrite:onceTopDown expected " + common.Util.namesToString(expected_annotation, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");

		Object s;
		try {
			// Reifies the single child as a Strategy using the same rules.
			s =  common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), children[0]);
		} catch (common.exceptions.SilverException se) {
			// Wraps a child failure with the production name, child name "s", the child count 1
			// and index 0, so the error shows where in the tree reification broke.
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:onceTopDown", "s", 1, 0, se);
		}

		// The origin marks the node as coming from reification of origAST.
		return new PonceTopDown(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s);
	}

		@Override
		public PonceTopDown constructDirect(final Object[] children, final Object[] annotations) {
			int cI = 0;
			Object s = children[cI];
			cI++; cI = 0;
			// Builds with no origin and isUnique false, taking only children[0].
			return new PonceTopDown(s);
		}
		@Override
		public String getName() {
			return "silver:rewrite:onceTopDown";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Must agree with Factory.getType: one Strategy in, one Strategy out.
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
			return PonceTopDown.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PonceTopDown.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PonceTopDown.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PonceTopDown.childInheritedAttributes;
		}
	}
	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PonceTopDown> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PonceTopDown> getProdleton() {
		return prodleton;
	}
}
