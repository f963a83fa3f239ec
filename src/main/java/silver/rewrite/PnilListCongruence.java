/*
 * Defines an empty Strategy node: it has no children and no forward, and its behaviour lives in
 * attribute equations kept in static tables. initProductionAttributeDefinitions fills those
 * tables. The pp equation yields the text "traverse []", a local copies the inherited term, and
 * the result equation reads nilListCongruenceResult from that local once it is decorated. Every
 * instance reads the same static arrays through the accessor methods, and a slot stays null until
 * the initializer has stored an equation in it. New instances come from the constructors, from
 * duplicate and updateOriginInfo when origin data changes, from Prodleton.reify when rebuilding
 * from an AST, and from Factory.invoke when the production is called as a function.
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
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class PnilListCongruence extends NStrategy {
	/**
	 * Both child tables are empty because the production takes no arguments, and the Prodleton
	 * reports them as its child names and types.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it,
	 * so a key is valid only in the range 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilListCongruence;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one slot per synthesized attribute index of Strategy. A slot holds an equation only
	 * if initProductionAttributeDefinitions assigned it; every other slot is null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This table has zero rows, so any key passed to getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PnilListCongruence(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnilListCongruence(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilListCongruence(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Builds a node with no origin that is not marked unique.
	 */
	public PnilListCongruence() {
		this((NOriginInfo)null);
	}

	/**
	 * With null annos the same node is returned. Otherwise there must be zero annotations, and a
	 * fresh node is built that keeps the origin but, through the one-argument constructor, is not
	 * unique. The assertion requires the receiver itself not to be unique.
	 */
	@Override
	public final PnilListCongruence updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PnilListCongruence(origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only the default case exists, so every index gives null, which matches a production with
		// no children.
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Any index gives null because there is no child to return.
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Returns null for any Strategy attribute that has no equation here, for example one not set
	 * in initProductionAttributeDefinitions.
	 */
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
		// The outer array has length zero, so every call throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[key];
	}

	/**
	 * With no children to undecorate, the node stands for its own undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false, and it then fails with an
	 * internal error instead of producing a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:nilListCongruence erroneously claimed to forward");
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
		return "silver:rewrite:nilListCongruence";
	}

	/**
	 * With a redex, the new origin records both this node and the redex. Without one, it records
	 * only this node. In both cases the uniqueness flag is kept.
	 */
	@Override
	public NStrategy duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
				oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilListCongruence(oi, this.isUnique);
	}

	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		return new PnilListCongruence(oi, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * Fills the static equation tables shared by all instances. It must run before any attribute
	 * of this production is demanded, or the lookups return null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Evaluation here needs nothing from the context; the pretty-printed form is the
				// same text for every instance.
				return new Ptext(false, new common.StringCatter("traverse []"));
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(113), Integer.valueOf(2), Integer.valueOf(113), Integer.valueOf(27), Integer.valueOf(2789), Integer.valueOf(2814));
			}
		};

		localAttributes[Init.silver_rewrite_Strategy_sv_114_8_term__ON__silver_rewrite_nilListCongruence] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Reads the inherited term attribute, casts it to NAST (a ClassCastException if it
				// is not one) and copies it through a fresh OriginContext built on this node. The
				// copy is what the local holds.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(114), Integer.valueOf(2), Integer.valueOf(114), Integer.valueOf(29), Integer.valueOf(2817), Integer.valueOf(2844));
			}
		};

		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Decorating the term local lets it compute nilListCongruenceResult, and that
				// value becomes this strategy's result. Because each Lazy runs only on demand, the
				// local is built only when result is first requested.
				return context.localDecorated(Init.silver_rewrite_Strategy_sv_114_8_term__ON__silver_rewrite_nilListCongruence).synthesized(Init.silver_rewrite_nilListCongruenceResult__ON__silver_core_AST);
			}
			@Override
			public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(44), Integer.valueOf(2847), Integer.valueOf(2889));
			}
		};

	}

	/**
	 * This is a single shared descriptor, and getProdleton returns it for every instance.
	 */
	public static final RTTIManager.Prodleton<PnilListCongruence> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilListCongruence> {
		@Override
		public PnilListCongruence reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilListCongruence AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:rewrite:nilListCongruence expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:nilListCongruence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilListCongruence(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PnilListCongruence constructDirect(final Object[] children, final Object[] annos) {

			int counter = 0;
			counter = 0;
			return new PnilListCongruence();
		}
		@Override
		public String getName() {
			return "silver:rewrite:nilListCongruence";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:rewrite:Strategy ::= )";
		}
		@Override
		public int getChildCount() {
			return 0;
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
	public RTTIManager.Prodleton<PnilListCongruence> getProdleton() {
		return prodleton;
	}

	/**
	 * This is the function value for the production, and it builds a new node each time it is
	 * invoked.
	 */
	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored. The origin comes from the caller's context,
			// and the node is not unique.
			return new PnilListCongruence(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is a function of zero parameters that returns Strategy.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:rewrite:Strategy"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:nilListCongruence";
		}
	}
}
