/*
 * Defines the ifThenEndComb strategy expression: a node with two strategy children, s1 and s2, and
 * a genName annotation. Its meaning comes from forwarding. evalForward builds a PifThenElseComb
 * that wraps the decorated s1 and s2 as its first two children and uses a Pid identity strategy
 * named genName plus "_else" as the third. Static tables indexed by Init attribute numbers are
 * shared by all instances, and initProductionAttributeDefinitions fills the unparse entry. The
 * Prodleton rebuilds nodes from reified ASTs, and the Factory builds them from argument arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PifThenEndComb extends NStrategyExpr {
	/**
	 * Child positions used by getChild, getChildLazy, getChildDecSite and every childDecorated
	 * call, so they must match the order of childNames and childTypes.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = {
			"s1","s2"
	};
	public static final String[] childTypes = {
			"silver:compiler:extension:strategyattr:StrategyExpr","silver:compiler:extension:strategyattr:StrategyExpr"
	};
	/**
	 * Sizes every per-local table below; each of those arrays is indexed by the same local
	 * attribute key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_ifThenEndComb;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per StrategyExpr synthesized attribute, shared by all instances; getSynthesized
	 * reads it directly with no bounds check.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, indexed by i_s1 and i_s2.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Both child tables are allocated eagerly so getChildInheritedAttributes(0) and
		// getChildInheritedAttributes(1) never return null.
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the demanded node; getChild_s1 replaces the thunk with
	 * its result.
	 */
	private Object child_s1;
	private Object child_s2;
	/**
	 * All other constructors delegate here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PifThenEndComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object genName) {
		super(origin, isUniqueInvocation, genName);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}

	public PifThenEndComb(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object genName) {
		this(origin, false, c_s1, c_s2, genName);
	}

	public PifThenEndComb(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object genName) {
		this(null, isUniqueInvocation, c_s1, c_s2, genName);
	}

	public PifThenEndComb(final Object c_s1, final Object c_s2, final Object genName) {
		this(null, c_s1, c_s2, genName);
	}

	/**
	 * Util.demand forces the stored value, and writing it back caches it, so later calls and
	 * getChildLazy see the forced node. The cast fails if the value is not a StrategyExpr.
	 */
	public final NStrategyExpr getChild_s1() {
		final NStrategyExpr undecChild_s1 = (NStrategyExpr) Util.demand(this.child_s1);
		this.child_s1 = undecChild_s1;
		return undecChild_s1;
	}

	/**
	 * Same force-and-cache step as getChild_s1, for the second child.
	 */
	public final NStrategyExpr getChild_s2() {
		final NStrategyExpr undecChild_s2 = (NStrategyExpr) Util.demand(this.child_s2);
		this.child_s2 = undecChild_s2;
		return undecChild_s2;
	}

	@Override
	public final PifThenEndComb updateAnnos(final Object[] annotations) {
		// Returns the same node when annotations is null. Otherwise it builds a copy with the same
		// lazy children and origin, replacing genName only with a non-null entry: passing {null}
		// keeps the current genName. The copy is always built as non-unique.
		assert !isUnique;
		if(annotations == null)
			return this;
		assert annotations.length == 1;
		return new PifThenEndComb(origin, this.child_s1, this.child_s2, annotations[0] != null ? annotations[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 yields null.
		switch(index) {
		case 0: return "s1";
		case 1: return "s2";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are decorable; any other index returns false.
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Forces the child through its getter, unlike getChildLazy.
		case i_s1: return getChild_s1();
		case i_s2: return getChild_s2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the field unforced, so the result may be a thunk or a node depending on whether
		// a getter ran earlier.
		case i_s1: return this.child_s1;
		case i_s2: return this.child_s2;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		// A child's decoration site is the forward's decorated child at the same index. This works
		// because evalForward puts wrappers of s1 and s2 at positions 0 and 1 of the
		// PifThenElseComb.
		case i_s1: return new Lazy() { public Object eval(final DecoratedNode context) {
			return context.forward().childDecorated(i_s1);
		}};
		case i_s2: return new Lazy() { public Object eval(final DecoratedNode context) {
			return context.forward().childDecorated(i_s2);
		}};
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// Rebuilds the node from the undecorated forms of both children, kept lazy, preserving
		// origin and genName.
		return new PifThenEndComb(origin, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to ifThenElseComb with an identity strategy named "<genName>_else" as the else branch.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Every wrapper and the Pid get a fresh construction origin tied to this node. The thunks
		// delay decorating s1 and s2 until the forward demands its children.
		return (Node) new silver.compiler.extension.strategyattr.PifThenElseComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// Wraps the already decorated s1 so the forward reuses this node's decoration of
				// it rather than redecorating.
				return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PifThenEndComb.i_s1));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PifThenEndComb.i_s2));
			}
		}), new Pid(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// Appends "_else" to the decorated term's genName through the String semigroup;
				// for example, genName "x" gives the identity strategy the name "x_else".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Reads genName from the term that was decorated, through
						// PgetTermThatWasDecorated, not from this object's own field.
						return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new StringCatter("_else")}, null);
			}
		})), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// The forward itself keeps the unchanged genName, for example "x".
				return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
			}
		})).duplicateForForwarding(context.getNode(), "StrategyExpr.sv:484:14");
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
		return "silver:compiler:extension:strategyattr:ifThenEndComb";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell oldOrigins) {
		// The new origin always records this node. It also records the redex only when one is
		// given.
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, oldOrigins, (Boolean) Boolean.valueOf(true), oldOrigins, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, (Boolean) Boolean.valueOf(true), oldOrigins, OriginsUtil.SET_AT_NEW_OIT);
		// Children are duplicated recursively with a null redex, so only the top node's origin
		// mentions the redex; the getters force both children first.
		return
			new PifThenEndComb(oi, this.isUnique, this.getChild_s1().duplicate(null, oldOrigins), this.getChild_s2().duplicate(null, oldOrigins), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps both children exactly as stored, possibly still lazy, changing only the origin.
		return
			new PifThenEndComb(oi, this.isUnique, this.child_s1, this.child_s2, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Single shared runtime-type descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PifThenEndComb> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PifThenEndComb> getProdleton() {
		return prodleton;
	}

	public final static class Prodleton extends RTTIManager.Prodleton<PifThenEndComb> {
	
		@Override
		public final PifThenEndComb reify(final NAST origAST, final ConsCell nameEnv, final TypeRep resultType, final NAST[] reified, final String[] annoNames, final NAST[] annoASTs) {
	
			// Checks run in order: result type unification, then child count, then annotation
			// names; only then are the children reified.
			assert annoNames.length == annoASTs.length;
	
			final int _Mc__childPos = 0;
			final int _McA_genName = 0;
	
			final TypeRep given = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Fails when the requested type cannot unify with StrategyExpr, before any child is
			// touched.
			if(!TypeRep.unify(resultType, given)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + given.toString() + " production silver:compiler:extension:strategyattr:ifThenEndComb AST.");
			}
	
			// Exactly two child ASTs are required; any other count throws.
			if(reified.length != 2)
				throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenEndComb expected 2 child(ren), but got " + reified.length + ".");
	
			final String[] expectedAnnoNames = {
				"silver:compiler:extension:strategyattr:genName"
			};
			// Arrays.equals needs exactly one annotation name, genName, so an extra, missing or
			// differently named annotation is rejected.
			if(!Arrays.equals(annoNames, expectedAnnoNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenEndComb expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
	
			Object s1 = null;
			try {
				// Each reify failure is rethrown with the production name, child name, child count
				// 2 and child index, so the error trace points to the failing child.
				s1 = Reflection.reify(nameEnv, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), reified[_Mc__childPos]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenEndComb", "s1", 2, 0, e);
			}
	
			Object s2 = null;
			try {
				s2 = Reflection.reify(nameEnv, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), reified[_Mc__childPos + 1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenEndComb", "s2", 2, 1, e);
			}
	
			Object genName = null;
			try {
				// The annotation is reified as a String from the first annotation AST.
				genName = Reflection.reify(nameEnv, new common.BaseTypeRep("String"), annoASTs[_McA_genName]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:ifThenEndComb", "silver:compiler:extension:strategyattr:genName", e);
			}
	
			return
				new PifThenEndComb(new PoriginOriginInfo(origAST, (Boolean) Boolean.valueOf(true), nameEnv, OriginsUtil.SET_FROM_REIFICATION_OIT), s1, s2, genName);
		}
	
		@Override
		public final PifThenEndComb constructDirect(final Object[] children, final Object[] annotations) {
	
			final int _Mc__childPos = 0;
			final int _McA_genName = 0;
	
			// No length checks here: children needs at least two entries and annotations at least
			// one, or indexing throws. The node gets a null origin.
			final Object s1 = children[_Mc__childPos];
			final Object s2 = children[_Mc__childPos + 1];
	
			final Object genName = annotations[_McA_genName];
	
			return new PifThenEndComb(s1, s2, genName);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:ifThenEndComb";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
	
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
	
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 1;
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

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as s1, children[1] as s2 and annotations[0] as genName, and always
			// marks the node non-unique with a fresh construction origin.
			return new PifThenEndComb(originCtx.makeNewConstructionOrigin(true), /* isUniqueInvocation= */false, children[0], children[1], annotations[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried function type taking two StrategyExpr children and a String genName
			// annotation and returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:ifThenEndComb";
		}
	}

	/**
	 * Installs unparse into the shared synthesized table; this must run before any instance's
	 * unparse is demanded, or the slot is empty.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "if " ++ s1.unparse ++ " then " ++ s2.unparse ++ " end"
		PifThenEndComb.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Builds a right-nested concatenation; for example, children unparsing to "a" and "b"
			// give "if a then b end".
			return new StringCatter(
					new StringCatter("if "),
					new StringCatter(
						(StringCatter) context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new StringCatter(
							new StringCatter(" then "),
							new StringCatter(
								(StringCatter) context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
								new StringCatter(" end")))));
		}
		// Reports the grammar source span of this equation, used when locating errors in it.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), (Integer) Integer.valueOf(482), (Integer) Integer.valueOf(2), (Integer) Integer.valueOf(482), (Integer) Integer.valueOf(59), (Integer) Integer.valueOf(19849), (Integer) Integer.valueOf(19906));
		}};
	}

}
