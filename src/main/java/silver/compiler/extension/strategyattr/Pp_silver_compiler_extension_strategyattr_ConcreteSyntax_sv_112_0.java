/*
 * Models one `StrategyExpr_c` alternative whose only child is a `StrategyQName`, and defines two
 * synthesized attributes for it: `unparse` and `ast`. The `unparse` equation unparses the QName
 * from the child's `ast`, and the `ast` equation wraps that value in a `PnameRef`. The attribute
 * tables are static, so every instance shares them. They are indexed by `Init` constants and
 * filled once by `initProductionAttributeDefinitions`. Instances come from the constructors, from
 * `Factory.invoke`, or from `Prodleton.reify` and `constructDirect`, and each holds its child
 * possibly unevaluated until `getChild_id` forces it.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 extends NStrategyExpr_c {
	public static final int i_id = 0;
	public static final String[] childNames = {"id"};
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyQName"};
	/**
	 * Every per-local array below is sized by this count, so a local key is valid only in the
	 * range 0 to `num_local_attrs - 1`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The production's synthesized equations, one slot per `StrategyExpr_c` synthesized attribute,
	 * indexed by `Init` constants. `getSynthesized` returns these slots directly, so any slot left
	 * unfilled by `initProductionAttributeDefinitions` comes back as null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, so only row `i_id` exists. The static block sizes it by the
	 * inherited-attribute count of `NStrategyQName`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in child order; the single child has the value -1.
	 */
	public static final int[] childInhContextTypeVars = {
			-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NStrategyQName.num_inh_attrs];
	}
	public final NStrategyQName getChild_id() {
		// `Util.demand` turns a possibly unevaluated child into the node. Storing the result back
		// means later calls and `getChildLazy` see the evaluated value.
		final NStrategyQName result = (NStrategyQName) Util.demand(child_id);
		child_id = result;
		return result;
	}
	/**
	 * Holds either a lazy value or an `NStrategyQName`; only `getChild_id` narrows it to the node
	 * type.
	 */
	private Object child_id;

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 updateAnnos(final Object[] annos) {
		// The production has no annotations. A null array returns this node unchanged, and
		// otherwise the array must be empty and a fresh copy with the same origin and child is
		// returned.
		assert !isUnique;
		if(annos == null) { return this; }
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(origin, child_id);
	}
	/**
	 * Main constructor; the other three delegate here, passing a null origin and/or false for
	 * `isUniqueInvocation`.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id) {
		super(origin, isUniqueInvocation);
		child_id = id;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 (final NOriginInfo origin, final Object id) {
		this(origin, false, id);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 (final boolean isUniqueInvocation, final Object id) {
		this((NOriginInfo)null, isUniqueInvocation, id);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 (final Object id) {
		this((NOriginInfo)null, id);
	}
	@Override
	public String getNameOfChild(final int index) { switch(index) {
		case i_id: return "id";
		default: return null; } }
	@Override
	public boolean isChildDecorable(final int index) { switch(index) {
		case i_id: return true;
		default: return false; } }
	@Override
	public Object getChild(final int index) { switch(index) {
		case i_id: return getChild_id();
		default: return null; } }
	@Override
	public Object getChildLazy(final int index) { switch(index) {
		case i_id: return child_id;
		default: return null; } }
	@Override
	public Lazy getChildDecSite(final int index) { switch(index) {
		default: return null; } }
	@Override
	public final int getNumberOfChildren() { return 1; }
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
		// Rebuilds the node from the child's undecorated value as held by the context, keeping
		// this node's origin.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(origin, context.childUndecoratedLazy(0));
	}

	/**
	 * Because this returns false, nothing should call `evalForward`. It throws an internal error
	 * if something does.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {return localDecorable[key];}

	@Override
	public Lazy getLocal(final int key) {return localAttributes[key];}

	@Override
	public Lazy getLocalDecSite(final int key) {return localDecSites[key];}
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0"; }
	@Override
	public NStrategyExpr_c duplicate(Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

		// The child is duplicated recursively with a null redex, so only the top node records the
		// redex. Calling `getChild_id` here forces an unevaluated child.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(oi, isUnique, (Object) (this.getChild_id().duplicate(null, notes)));

	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Passes the stored child without forcing it, so a lazy child stays lazy in the copy.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(oi, isUnique, (Object)child_id);
	}

	@Override
	public final TypeRep getType() {return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");}

	
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {

		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads the single child from slot `i_id`, ignores the annotations array, and always
			// builds a non-unique node with a fresh construction origin.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(originCtx.makeNewConstructionOrigin(true), false, children[i_id]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the production's type as a one-argument function from `StrategyQName` to
			// `StrategyExpr_c`, built as nested type applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0";
		}
	}
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 reify(NAST origAST, ConsCell rules,TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checks run in this order: result-type unification, exactly one child, then an empty
			// annotation list. Only after all three pass is the child reified.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if(!TypeRep.unify( resultType, givenType ))
				{throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 AST.");}
			if(childASTs.length!=1)
				{throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 expected 1 child(ren), but got " + childASTs.length + ".");}
			String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				{throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");}
			// A `SilverException` while reifying the child is rethrown as
			// `ChildReifyTraceException`, tagged with child name "id", the count 1 and index
			// `i_id`. This records which child failed.
			Object id__c = null;
			try
			{id__c = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"), childASTs[i_id]);}
			catch(SilverException e)	{throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0", "id", 1, i_id, e);}
			// The origin marks the node as produced by reification from `origAST` with the given
			// rules.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id__c);
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object id = children[counter];
			counter ++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0(id);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyQName)";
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
		};
		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0.childNames;
		};
		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0.childTypes;
		};
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the same shared static table that the node instances use, not a copy.
			return childInheritedAttributes;
		}

	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0> getProdleton() {
		return prodleton;
	}

	static void initProductionAttributeDefinitions() {
		// Equation for `unparse` on `StrategyExpr_c`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparse the QName held in the child's ast attribute
				return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQName)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0.i_id).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName)))
				.decorate(context, (Lazy[])null, (Lazy)null)
				.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(114), Integer.valueOf(2), Integer.valueOf(114), Integer.valueOf(31), Integer.valueOf(4017), Integer.valueOf(4046));
			}
		};
		// Equation for `ast` on `StrategyExpr_c`.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a non-unique `PnameRef`. Both of its arguments are lazy: the child's
				// `ast`, and the `givenGenName` inherited by this node. Neither is evaluated until
				// the `PnameRef` demands it.
				return new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (Boolean)false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_112_0.i_id, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName),
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(54), Integer.valueOf(4049), Integer.valueOf(4101));
			}
		};
	}

}
