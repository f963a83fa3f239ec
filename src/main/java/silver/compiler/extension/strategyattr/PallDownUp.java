/*
 * Implements the allDownUp strategy expression: a tree node with two strategy children, s1 and s2,
 * and a String annotation, genName. The node gets its meaning by forwarding. evalForward rewrites
 * it into a recursion whose body is a choice between two parts: first, a choice of s1 or an
 * all-traversal of a reference back to the recursion; second, s2. The recursion variable's name
 * comes from the local recVarName, whose definition is installed by
 * initProductionAttributeDefinitions. getChildDecSite must mirror the shape of that forward tree,
 * because it points each child at its place inside it. The nested Prodleton and Factory classes
 * build instances from reified ASTs and from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PallDownUp extends NStrategyExpr {
	/**
	 * Child positions used by every index switch below; reify reads childASTs in the same order.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = { "s1", "s2" };
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Sizes every per-local table that follows; the recVarName slot among them is filled by
	 * initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allDownUp;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, s1 then s2; the static block below gives each row num_inh_attrs empty
	 * slots.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the same s1, s2 order as childNames and childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	/**
	 * Held as Object so a child can stay an unevaluated thunk until a getter forces it.
	 */
	private Object child_s1;
	private Object child_s2;
	/**
	 * Full constructor; the shorter overloads below fall back to a null origin and isUnique false.
	 */
	public PallDownUp(final NOriginInfo origin, final boolean isUnique, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}
	public PallDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	public PallDownUp(final boolean isUnique, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUnique, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	public PallDownUp(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s1() {
		// Util.demand evaluates the child if it is still a thunk; writing the result back means
		// later calls do not evaluate it again.
		final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) Util.demand(this.child_s1);
		this.child_s1 = result;
		return result;
	}
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s2() {
		final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) Util.demand(this.child_s2);
		this.child_s2 = result;
		return result;
	}
	@Override
	public final PallDownUp updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied with new annotations.
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		// genName is the only annotation; a null entry in annos keeps the current genName, while a
		// null annos array returns this node unchanged.
		assert(annos.length == 1);
		// Children are passed as stored, so unforced thunks stay unforced in the copy.
		return new PallDownUp(this.origin, this.child_s1, this.child_s2, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_s1: return "s1";
			case i_s2: return "s2";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_s1: return true;
			case i_s2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_s1: return this.getChild_s1();
			case i_s2: return this.getChild_s2();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s1: return this.child_s1;
			case i_s2: return this.child_s2;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// s1 is decorated at the first argument of the inner choice in the forward tree. The
			// path is forward (rec), then child 1 (outer choice), then child 0 (inner choice),
			// then child 0 (the wrapper around s1). Changing the forward's shape in evalForward
			// requires updating these paths.
			case i_s1: return context -> context.forward().childDecorated(1).childDecorated(0).childDecorated(0);
			// s2 sits at the second argument of the outer choice: forward, then child 1, then
			// child 1.
			case i_s2: return context -> context.forward().childDecorated(1).childDecorated(1);
			default: return null;
		}
	}
	/**
	 * Must agree with childNames and the index constants.
	 */
	public final int getNumberOfChildren() { return 2; }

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
		// Rebuilds an undecorated copy from the context's lazily undecorated children, keeping
		// this node's origin and genName.
		return new PallDownUp(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() { return true; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds the forward as rec(name, choice(choice(s1, all(ref name)), s2)). The result goes
		// through duplicateForForwarding with this node, so it carries forwarding origin
		// information. Each child node and each annotation is a Thunk, so nothing is computed
		// until demanded.
		return (Node)new silver.compiler.extension.strategyattr.PrecComb(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The recursion's bound name, built with PmakeName from the recVarName local.
				return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_117_8_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp), new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), java.lang.Integer.valueOf(120), java.lang.Integer.valueOf(10), java.lang.Integer.valueOf(120), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(3368), java.lang.Integer.valueOf(3385)));
			}
		}), new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// s1 goes in through a DecorationSiteWrapper around the context's decorated child
				// 0, so the copy used is the one decorated by this node.
				return new silver.compiler.extension.strategyattr.NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
			}
		}), new PallTraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameRef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The reference uses PmakeQName on the same recVarName local, so it names exactly
				// the binder made at the top of the forward.
				return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_117_8_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp), new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), java.lang.Integer.valueOf(120), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(120), java.lang.Integer.valueOf(83), java.lang.Integer.valueOf(3415), java.lang.Integer.valueOf(3441)));
			}
		}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Annotation of the name reference: genName plus "_left_right_all_arg". For
				// genName "foo", this gives "foo_left_right_all_arg".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// genName is read from the term that the context decorates, cast to
						// AgenName, rather than from this object's field.
						return ((silver.compiler.extension.strategyattr.AgenName) common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new common.StringCatter("_left_right_all_arg")}, null);
			}
		})), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Annotation of the all-traversal: for genName "foo", this gives "foo_left_right".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((silver.compiler.extension.strategyattr.AgenName) common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new common.StringCatter("_left_right")}, null);
			}
		})), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// Annotation of the inner choice: for genName "foo", this gives "foo_left".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((silver.compiler.extension.strategyattr.AgenName) common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new common.StringCatter("_left")}, null);
			}
		})), new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// s2 is wrapped in the same way as s1, using the context's decorated child 1,
					// as the second argument of the outer choice.
					return new silver.compiler.extension.strategyattr.NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The outer choice's annotation appends an empty string, so it equals genName.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((silver.compiler.extension.strategyattr.AgenName) common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new common.StringCatter("")}, null);
			}
		})), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The rec node's annotation is also genName unchanged, so it shares its name with
				// the outer choice.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((silver.compiler.extension.strategyattr.AgenName) common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new common.StringCatter("")}, null);
			}
		})).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:119:4");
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	/**
	 * Returns null for any slot in occurs_local that was never filled.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:allDownUp"; }

	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Children are forced and duplicated with a null redex, so only this node's origin
		// mentions the redex.
		return new PallDownUp(oi, this.isUnique, this.getChild_s1().duplicate(null, notes), this.getChild_s2().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin; children stay as stored and are not forced.
		return new PallDownUp(oi, this.isUnique, this.child_s1, this.child_s2, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final common.TypeRep getType() {
		// A fresh BaseTypeRep is returned on each call.
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}


	/**
	 * Installs the recVarName local, which is genName plus "_allDownUp_rec". For genName "foo",
	 * this gives "foo_allDownUp_rec". evalForward reads this same slot for both the binder and the
	 * reference.
	 */
	static void initProductionAttributeDefinitions(){
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_117_8_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp] = new Lazy() { public Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
				@Override
			public Object eval() {
				return ((silver.compiler.extension.strategyattr.AgenName) common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
			}
			}), new common.StringCatter("_allDownUp_rec")}, null);
		}
		// Source position reported for this local definition.
		public silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"), java.lang.Integer.valueOf(117), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(117), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(3244), java.lang.Integer.valueOf(3303));
		} };
	}

	/**
	 * Shared singleton; getProdleton returns it for every instance.
	 */
	public static final RTTIManager.Prodleton<PallDownUp> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PallDownUp> {
		@Override
		public final PallDownUp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_compiler_extension_strategyattr_genName = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allDownUp AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:allDownUp expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };
			// Arrays.equals requires exactly the one genName name in that order, which also
			// guarantees that annotationASTs[0] below exists.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:allDownUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_s1 = null;
			Object c_s2 = null;
			Object a_silver_compiler_extension_strategyattr_genName = null;
			try {
				// A failure here is rethrown with the production name, the child name, the child
				// count and the index of the child that failed, so the error points at s1 or s2.
				c_s1 =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"),  childASTs[0]);
			} catch (final common.exceptions.SilverException silverE) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "s1", 2, 0, silverE);
			}
			try {
				c_s2 =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"),  childASTs[1]);
			} catch (final common.exceptions.SilverException silverE) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "s2", 2, 1, silverE);
			}
			try {
				a_silver_compiler_extension_strategyattr_genName =  common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException silverE) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "silver:compiler:extension:strategyattr:genName", silverE);
			}
			// The reified node's origin records the source AST and the rules, marked as set from
			// reification.
			return new PallDownUp(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public final PallDownUp constructDirect(final Object[] children, final Object[] annos) {
			// counter is reset to 0 because annos is indexed separately from children; extra
			// entries in either array are ignored.
			int counter = 0;
			final Object c_s1 = children[counter];
			counter++;
			final Object c_s2 = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			// Uses the overload with a null origin and isUnique false.
			return new PallDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public final String getName() { return "silver:compiler:extension:strategyattr:allDownUp"; }

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }

		@Override
		public final int getChildCount() { return 2; }
		@Override
		public final int getAnnoCount() { return 1; }
		/**
		 * occurs_inh is not declared here, so it comes from the enclosing class's inheritance.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
		@Override
		public final String[] getChildNames() { return childNames; }
		@Override
		public final String[] getChildTypes() { return childTypes; }
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public final RTTIManager.Prodleton<PallDownUp> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call makes a new construction origin from originCtx; the node is built
			// non-unique, with children[0] as s1, children[1] as s2 and annotations[0] as genName.
			return new PallDownUp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Nested applications of a function type with two positional arguments and the named
			// argument genName: StrategyExpr, StrategyExpr and String in, StrategyExpr out.
			return	new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "genName" }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		/**
		 * Prints the full production name, matching getName.
		 */
		public final String toString() {
			return "silver:compiler:extension:strategyattr:allDownUp";
		}
	}

}
