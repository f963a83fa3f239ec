/*
 * Defines the downUp strategy expression node, which holds two strategy children s1 and s2 plus a
 * genName string annotation, and has no meaning of its own. evalForward rebuilds it as a recursive
 * combinator whose body sequences s1, an all-traversal over a reference back to the recursion
 * name, and s2. The recursion name is the local attribute installed by
 * initProductionAttributeDefinitions and derived from genName. Each generated sub-node receives
 * genName with its own suffix. getChildDecSite takes each child's decoration from its position
 * inside that forward tree, and Prodleton and Factory let reification and generic construction
 * build instances.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:strategyattr:downUp
 */
public final class PdownUp extends NStrategyExpr {
	/**
	 * Child indexes; they match the order of childNames, childTypes, getChild and the constructor
	 * arguments.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = {"s1", "s2"};
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * The local count comes from Init, and every per-local array below is sized by it; the Init
	 * recVarName key selects the one local this file defines.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_downUp;
	public static final String[] occurs_local = new String[PdownUp.num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes	= new common.Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One inherited-attribute equation table per child, with row i for child i; each row has one
	 * slot per inherited attribute of StrategyExpr.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NStrategyExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PdownUp.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PdownUp.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PdownUp.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdownUp.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PdownUp.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PdownUp.num_local_attrs];
	/**
	 * Each child field holds either the value or a lazy thunk; getChild_s1 and getChild_s2 replace
	 * it with the demanded value so later reads skip evaluation.
	 */
	private Object child_s1;
	private Object child_s2;

	/**
	 * Primary constructor; the other three pass a null origin and/or false for isUniqueInvocation.
	 * The genName annotation is handed to the superclass.
	 */
	public PdownUp(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_s1, Object c_s2, Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		child_s1 = c_s1;
		child_s2 = c_s2;
	}
	public PdownUp(final NOriginInfo origin, Object c_s1, Object c_s2, Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	public PdownUp(final boolean isUniqueInvocation, Object c_s1, Object c_s2, Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	public PdownUp(Object c_s1, Object c_s2, Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Demands the child, forcing a thunk if one is held, casts it to NStrategyExpr, and caches the
	 * result back into the field. getChildLazy returns the field as it is, so it may see either
	 * form.
	 */
	public final NStrategyExpr getChild_s1() { silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr)common.Util.demand(child_s1);	child_s1 = result;	return result;	}
	public final NStrategyExpr getChild_s2() { silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr)common.Util.demand(child_s2);	child_s2 = result;	return result;	}

	/**
	 * Returns a copy with a new genName and must not be called on a unique node. A null array
	 * yields this same node, and a null entry keeps the current genName. The copy goes through the
	 * four-argument constructor, so it is never unique, and children are passed as stored,
	 * possibly still thunks.
	 */
	@Override public final PdownUp updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 1;
		return new PdownUp(origin, child_s1, child_s2, (annos[0] != null) ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public String getNameOfChild(final int index) {
		// Name lookup mirrors childNames; any index outside 0..1 yields null.
		switch (index) {
			case 0:
				return "s1";
			case 1:
				return "s2";
			default:
				return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns the demanded child and caches it as getChild_s1/getChild_s2 do; null for any other
	 * index.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_s1();
			case 1:
				return this.getChild_s2();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_s1;
			case 1:
				return child_s2;
			default:
				return null;
		}
	}

	/**
	 * Each dec site reaches into the decorated forward tree instead of decorating the child here.
	 * Forward child 1 is the outer sequence. Its child 0 is the inner sequence, whose child 0 is
	 * the wrapper holding s1, and its child 1 is the wrapper holding s2. Any change to the shape
	 * built in evalForward must change these paths in step.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0: {
				return new common.Lazy() {
					@Override
					public final Object eval(final common.DecoratedNode context) { return context.forward().childDecorated(1).childDecorated(0).childDecorated(0); }
				};
			}
			case 1: {
				return new common.Lazy() {
					@Override
					public final Object eval(final common.DecoratedNode context) { return context.forward().childDecorated(1).childDecorated(1); }
				};
			}
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, keeping the origin and
	 * genName; isUniqueInvocation falls back to false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdownUp(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to a recursive strategy over the local rec name: (s1 ; all(rec)) ; s2
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Every generated node gets a fresh construction origin from this node's context. Tracing
		// genName "g": the recursion binder uses the recVarName local "g_downUp_rec", and the
		// nameRef gets "g_fst_snd_all_arg". The all-traversal gets "g_fst_snd", the inner sequence
		// "g_fst", and the outer sequence and the recComb both get "g". duplicateForForwarding
		// then tags the result with this node and the source position string.
		return (Node)new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// The binder name is makeName applied to the recVarName local, with a fixed source
			// location.
			@Override
			public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_87_8_recVarName__ON__silver_compiler_extension_strategyattr_downUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(90), Integer.valueOf(10), Integer.valueOf(90), Integer.valueOf(27), Integer.valueOf(2481), Integer.valueOf(2498))); }
		}), new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// s1 enters the forward already decorated: the wrapper holds the context's decorated
			// child 0 rather than a rebuilt term.
			@Override
			public final Object eval() { return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }
		}), new PallTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// The reference inside the all-traversal is makeQName over the same recVarName local
			// as the binder, so both name the same recursion.
			@Override
			public final Object eval() { return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_87_8_recVarName__ON__silver_compiler_extension_strategyattr_downUp), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(90), Integer.valueOf(57), Integer.valueOf(90), Integer.valueOf(83), Integer.valueOf(2528), Integer.valueOf(2554))); }
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				// genName is read from the term that was decorated, cast to AgenName; every suffix
				// thunk below repeats this read.
				@Override
				public final Object eval() { return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }
			}), new StringCatter("_fst_snd_all_arg")}, null); }
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() { return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }
			}), new StringCatter("_fst_snd")}, null); }
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() { return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }
			}), new StringCatter("_fst")}, null); }
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// s2, like s1, enters as a wrapper around the already decorated child 1.
			@Override
			public final Object eval() { return new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); }
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				// Appending the empty string leaves genName unchanged, so the outer sequence and
				// the recComb carry exactly the top-level genName.
				@Override
				public final Object eval() { return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }
			}), new StringCatter("")}, null); }
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() { return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }
			}), new StringCatter("")}, null); }
		})).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:89:4");
	}

	/**
	 * Forward inherited-attribute equations, indexed by inherited attribute, in a static table
	 * shared by all instances.
	 */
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
		return "silver:compiler:extension:strategyattr:downUp";
	}

	/**
	 * Copies this node with origin info that records it as the origin, plus the redex when one is
	 * given, along with the notes. Both children are duplicated recursively with a null redex.
	 * isUnique and genName carry over unchanged.
	 */
	@Override
	public NStrategyExpr duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PdownUp(oi, isUnique, getChild_s1().duplicate(null, notes), getChild_s2().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Keeps the stored children, possibly still thunks, and genName; only the origin info is
	 * replaced.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
		return new PdownUp(oi, isUnique, child_s1, child_s2, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	public static final RTTIManager.Prodleton<PdownUp> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdownUp> {
		/**
		 * Rebuilds a downUp node from an AST value, checking three things in order. The requested
		 * type must unify with StrategyExpr, there must be exactly two children, and the
		 * annotation names must be exactly the single genName name; any failure throws
		 * SilverError. Children are then reified as StrategyExpr and the annotation as String.
		 */
		@Override public PdownUp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_compiler_extension_strategyattr_genName = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:downUp AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:downUp expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:downUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s1 = null;
			try {
				c_s1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// A child failure is rethrown with the production name, the child name, the child
				// count 2 and this child's index, so the error shows where in the AST it arose.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:downUp", "s1", 2, 0, e);
			}
			Object c_s2 = null;
			try {
				c_s2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:downUp", "s2", 2, 1, e);
			}
			Object a_silver_compiler_extension_strategyattr_genName = null;
			try {
				a_silver_compiler_extension_strategyattr_genName = (Object)common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:downUp", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin info records the AST and the rules with the reification origin type.
			return new PdownUp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}

		/**
		 * Children and annotations arrive in positional arrays; counter walks the children, then
		 * resets to 0 to walk the annotations. No origin is set and no length is checked, so a
		 * shorter array throws ArrayIndexOutOfBoundsException.
		 */
		@Override public PdownUp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_s1 = children[counter];
			counter++;
			Object c_s2 = children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			return new PdownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:downUp";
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PdownUp> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {

		/**
		 * Generic construction from an origin context. children[0] is s1, children[1] is s2 and
		 * annotations[0] is genName, and the node is built non-unique.
		 */
		public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdownUp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		/**
		 * Type as nested applications of a function type with two positional parameters and a
		 * named genName. It is applied in order to the two StrategyExpr parameter types, the
		 * String type of genName, then the StrategyExpr result.
		 */
		public final common.AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")); }
		@Override public String toString() { return "silver:compiler:extension:strategyattr:downUp"; }
	}
	/**
	 * Installs the equation for the one local this file defines, recVarName, at its Init index in
	 * localAttributes. It must run before any context demands that local, as evalForward's
	 * makeName and makeQName thunks do.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_87_8_recVarName__ON__silver_compiler_extension_strategyattr_downUp] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The value is genName followed by "_downUp_rec"; genName "g" gives
				// "g_downUp_rec", the name that both the binder and the reference in the forward
				// use.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(
					new common.Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() { return ((AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }
					}), new StringCatter("_downUp_rec")}, null);
			}

			// Source location reported for this local's equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(2360), Integer.valueOf(2416));
			}
		};
	}
}
