/*
 * Defines the runtime node for a pattern list that holds exactly one pattern. Its attribute
 * equations live in static tables shared by every instance. initProductionAttributeDefinitions
 * fills those tables, and the node's getters index straight into them, so the slots stay null
 * until that method has run. The single child may start as an unevaluated value; getChild_p forces
 * it once and caches the result. Most equations pass the child pattern's unparse, patternVars and
 * errors upward, wrap the child in a one-element list and hand patternVarEnv down. Prodleton
 * rebuilds the node from an AST, and Factory builds it from a runtime call.
 */
package silver.compiler.extension.patternmatching;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A list of one pattern.
 */
@SuppressWarnings("unused")
public final class PpatternList_one extends NPatternList {
	/**
	 * Index of the only child; every child switch below and the outer slot of
	 * childInheritedAttributes use this key.
	 */
	public static final int i_p = 0;
	public static final String[] childNames = new String[] {"p"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Sizes every per-local array below, so any key passed to getLocal, isLocalDecorable or
	 * getLocalIsForward must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_one;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of PatternList, indexed by the Init constants; the array
	 * is shared by all instances.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPatternList.num_syn_attrs];
	/**
	 * The outer dimension has one slot per child; the inner array for child p is created in the
	 * static block that follows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPatternList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates the inner array before initProductionAttributeDefinitions runs, because that
		// method stores the patternVarEnv equation into it.
		childInheritedAttributes[i_p] = new Lazy[NPattern.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the finished NPattern; getChild_p replaces the first
	 * with the second.
	 */
	private Object child_p;
	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false.
	 */
	public PpatternList_one(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
	}
	public PpatternList_one(final NOriginInfo origin, final Object c_p) {
		this(origin, false, c_p);
	}
	public PpatternList_one(final boolean isUniqueInvocation, final Object c_p) {
		this(null, isUniqueInvocation, c_p);
	}
	public PpatternList_one(final Object c_p) {
		this((NOriginInfo)null, c_p);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls, including
	 * getChildLazy, see the evaluated node without evaluating it again.
	 */
	public final NPattern getChild_p() {
		final NPattern result = (NPattern)Util.demand(child_p);
		child_p = result;
		return result;
	}

	@Override
	public final PpatternList_one updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a null array returns this node unchanged. A
		// non-null array must be empty, and the copy shares the same child but goes through a
		// constructor that sets isUniqueInvocation to false.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PpatternList_one(origin, child_p);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_p: return "p";
		default: return null;
		}
	}
	/**
	 * Only child p is decorable, so any other index returns false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_p: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_p: return getChild_p();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_p: return child_p;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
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
		return new PpatternList_one(this.origin, context.childUndecoratedLazy(i_p));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this method is reported as an internal error rather
	 * than producing a tree.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_one erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:patternList_one";
	}

	@Override
	public NPatternList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpatternList_one(oi, isUnique, getChild_p().duplicate(null, notes));
	}
	@Override
	public NPatternList updateOriginInfo(final NOriginInfo oi) {
		return new PpatternList_one(oi, isUnique, child_p);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
	}

	/**
	 * Must run before any attribute of a node of this production is demanded, since getSynthesized
	 * and getChildInheritedAttributes return the raw table entries.
	 */
	static void initProductionAttributeDefinitions() {
		// The list's unparse is the child pattern's unparse, unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			// Each equation reports the grammar file position it was defined at, so errors can
			// point back to the source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 196, 2, 196, 40, 7056, 7094);
			}
		};
		// Builds a one-element list whose head is the lazily decorated child and whose tail is
		// nil; for a single pattern x the result is [x].
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedLazy(i_p), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 198, 2, 198, 40, 7128, 7166);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 200, 2, 200, 40, 7200, 7238);
			}
		};
		// A list built by this production always has exactly one pattern.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf(1);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 202, 2, 202, 40, 7272, 7310);
			}
		};
		// errors is a collection attribute, so the CAerrors holder is created only when the slot
		// is still empty. This way, contributions registered earlier are kept, and then the base
		// value is set to the child's errors.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 204, 2, 204, 40, 7344, 7382);
			}
		});
		// The patternVarEnv the list inherits is passed on to its pattern child unchanged.
		childInheritedAttributes[i_p][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 206, 2, 206, 40, 7416, 7454);
			}
		};
	}

	/**
	 * A single shared instance that gives the runtime its type information and reification for
	 * this production.
	 */
	public static final RTTIManager.Prodleton<PpatternList_one> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpatternList_one> {
		@Override
		public PpatternList_one reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_one AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_one expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_one expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_p;
			try {
				c_p = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_one", "p", 1, 0, e);
			}

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PpatternList_one(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p);
		}
		@Override
		public PpatternList_one constructDirect(final Object[] children, final Object[] annos) {
			return new PpatternList_one(children[0]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:patternList_one";
		}
		@Override
		public RTTIManager.Nonterminalton<NPatternList> getNonterminalton() {
			return NPatternList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:PatternList ::= silver:compiler:extension:patternmatching:Pattern)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NPatternList.occurs_inh;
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
	public RTTIManager.Prodleton<PpatternList_one> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<NPatternList> {
		@Override
		public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a fresh construction origin from the calling context and marks the node as not
			// a unique invocation.
			return new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type taking one Pattern and returning PatternList, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:patternList_one";
		}
	}
}
