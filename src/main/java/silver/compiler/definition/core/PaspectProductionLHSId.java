/*
 * Represents an aspect production's left-hand side written as a bare name, holding a single child
 * of type Name. Attribute equations live in static Lazy tables shared by every instance;
 * initProductionAttributeDefinitions fills them, and the getter methods only index into them. The
 * node always forwards to a PaspectProductionLHSFull built from its decorated name and its local
 * rType, so most behaviour comes from that forward. The nested Prodleton rebuilds nodes from
 * reflected ASTs or raw child arrays, and Factory builds them from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaspectProductionLHSId extends NAspectProductionLHS {
	public static final int i_id = 0;
	public static final String childNames[] = { "id", };
	public static final String childTypes[] = { "silver:compiler:definition:core:Name", };
	/**
	 * The local-attribute count comes from Init, and it sizes every per-local array below, so
	 * their indices are the Init local slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionLHSId;
	public static final String occurs_local[] = new String[num_local_attrs];

	/**
	 * Indexed by the nonterminal's synthesized-attribute slot; entries with no equation here stay
	 * null, and the tables are written only during initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAspectProductionLHS.num_syn_attrs];
	/**
	 * One row per child; the static block sizes the only row, i_id, to NName's inherited-attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectProductionLHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts as whatever the constructor was given, possibly unevaluated, and is overwritten with
	 * the forced NName the first time getChild_id runs.
	 */
	private Object child_id;

	static {
		childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
	}

	public PaspectProductionLHSId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);

		this.child_id = c_id;
	}

	public PaspectProductionLHSId(final NOriginInfo origin, final Object c_id) { this(origin, false, c_id); }
	public PaspectProductionLHSId(final boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	public PaspectProductionLHSId(final Object c_id) { this(null, c_id); }

	public final NName getChild_id() {
		// Storing the demanded result back means later calls and getChildLazy see the evaluated
		// Name rather than forcing it again.
		final NName result = (NName) Util.demand(child_id);
		child_id = result;
		return result;
	}


	@Override
	public final PaspectProductionLHSId updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; a null array returns this node, and since the
		// production has no annotations any other array must be empty, giving a non-unique copy
		// with the same origin and unforced child.
		assert (!isUnique);
		if (annos == null) { return this; }
		assert (annos.length == 0);
		return new PaspectProductionLHSId(this.origin, this.child_id);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case i_id: return "id";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_id: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_id: return getChild_id();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_id: return child_id;
		default: break;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		case i_id: return new Lazy() { public Object eval(final DecoratedNode decoratedContext) {
			// The id child's decoration site is child 0 of the decorated forward, the Name wrapped
			// in evalForward, so it is decorated through the forward rather than on its own.
			return decoratedContext.forward().childDecorated(0);
		}};
		default: break;
		}
		return null;
	}


	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode n) {
		// Keeps the origin but takes the child from the decorated node's undecorated lazy view;
		// the rebuilt node is not unique.
		return new PaspectProductionLHSId(this.origin, n.childUndecoratedLazy(i_id));
	}

	@Override
	public boolean hasForward() {
		return true;
	}


	@Override
	public Node evalForward(final DecoratedNode decoratedResult) {
		// The forward is a unique PaspectProductionLHSFull: its first child is a thunk that wraps
		// this node's already-decorated id in a DecorationSiteWrapper only when demanded, its
		// second is the rType local passed as-is, and duplicateForForwarding ties the result to
		// this node with a grammar source position.
		return ((Node)(new silver.compiler.definition.core.PaspectProductionLHSFull((new common.OriginContext(decoratedResult.getNode(), null)).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.compiler.definition.core.NName.DecorationSiteWrapper((new common.OriginContext(decoratedResult.getNode(), null)).makeNewConstructionOrigin(true), decoratedResult.childDecorated(0));
		}}), decoratedResult.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectProductionLHSId)).duplicateForForwarding(decoratedResult.getNode(), "AspectDcl.sv:174:14")));
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }


	@Override
	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	@Override
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override
	public Lazy getLocal(final int index) { return localAttributes[index]; }

	@Override
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}


	@Override
	public String getName() {
		return "silver:compiler:definition:core:aspectProductionLHSId";
	}

	@Override
	public NAspectProductionLHS duplicate(final Node redex, final common.ConsCell annotations) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PaspectProductionLHSId(oi, this.isUnique, this.getChild_id().duplicate(null, annotations));
	}
	@Override
	public NAspectProductionLHS updateOriginInfo(NOriginInfo newOriginInfo) {
		// Swaps only the origin; the child stays in whatever forced or unforced state it had.
		return new PaspectProductionLHSId(newOriginInfo, this.isUnique, this.child_id);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS"); }




	static void initProductionAttributeDefinitions() {

		// The unparse of this left-hand side is exactly the id child's Name unparse, with no added
		// text.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				// Gives the grammar file span that defines this equation.
				return new silver.core.Ploc((new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv")), (Integer.valueOf(169)), (Integer.valueOf(2)), (Integer.valueOf(169)), (Integer.valueOf(27)), (Integer.valueOf(6779)), (Integer.valueOf(6804)));
			}
		};


		// rType is the declared type of the left-hand side; it is what the forward receives as its
		// second child.
		localAttributes[Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectProductionLHSId] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// When Pnull reports the inherited realSignature list empty the result is an error
				// type; otherwise the element from Phead is decorated with no inherited attributes
				// and its typerep is copied out, so a signature [a, b] yields the typerep of a.
				return (silver.core.Pnull.invoke((new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionLHS))).booleanValue()? new silver.compiler.definition.type.PerrorType((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false): (NType) (new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NType)(common.Util.<common.Decorable>uncheckedCast(silver.core.Phead.invoke((new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionLHS)))).decorate(context, (Lazy[]) null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
			}
			public final NLocation getSourceLocation() {
				// Points at the grammar line that declares the rType local.
				return new silver.core.Ploc((new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv")), (Integer.valueOf(172)), (Integer.valueOf(2)), (Integer.valueOf(172)), (Integer.valueOf(91)), (Integer.valueOf(6859)), (Integer.valueOf(6948)));
			}
		};
	}


	/**
	 * Runtime type information used by reflection, carrying the child names, child types and
	 * inherited-attribute tables of this production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PaspectProductionLHSId> {
		@Override
		public PaspectProductionLHSId reify(final NAST originTree, final common.ConsCell internalizedRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification checks in order that the requested type unifies with
			// AspectProductionLHS, that there is exactly one child AST, and that no annotations
			// are given; for two children it fails with "expected 1 child(ren), but got 2."
			assert(annotationNames.length == annotationASTs.length);
			{ final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionLHSId AST.");
			} }
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSId expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String annotationNamesElaborated[] = new String[]{};
			if (!Arrays.equals(annotationNames, annotationNamesElaborated)) {
				throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSId expected " + Util.namesToString(annotationNamesElaborated, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_id = null;
			try {
				// A failure reifying the Name child is rethrown as a ChildReifyTraceException
				// naming the production, child "id" and its index, so the error shows where in the
				// tree it arose.
				c_id = Reflection.reify(internalizedRules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionLHSId", "id", 1, i_id, e);
			}
			// The rebuilt node's origin records the source AST and the internalized rules, marked
			// as coming from reification.
			return new PaspectProductionLHSId(new PoriginOriginInfo(originTree, (Boolean.valueOf(true)), internalizedRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		@Override
		public PaspectProductionLHSId constructDirect(final Object[] children, final Object[] annotations) {
			final Object[] temp = children;
			int counter = 0;
			final Object c_id = temp[counter];
			counter++;
			counter = 0;
			return new PaspectProductionLHSId(c_id);
		}



		@Override
		public String getName() {
			return "silver:compiler:definition:core:aspectProductionLHSId";
		}

		@Override
		public RTTIManager.Nonterminalton<NAspectProductionLHS> getNonterminalton() {
			return NAspectProductionLHS.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature matching the Factory type: one Name child producing
			// AspectProductionLHS.
			return "(silver:compiler:definition:core:AspectProductionLHS ::= silver:compiler:definition:core:Name)";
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
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PaspectProductionLHSId> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PaspectProductionLHSId> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NAspectProductionLHS> {
		@Override
		public final NAspectProductionLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaspectProductionLHSId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the constructor type as a one-argument function from Name applied to give
			// AspectProductionLHS, with no annotation names.
			return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] { })), (new BaseTypeRep("silver:compiler:definition:core:Name")))), (new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:aspectProductionLHSId";
		}
	}

	/**
	 * Shared factory instance; it keeps no state, so one instance serves every caller.
	 */
	public static final NodeFactory<NAspectProductionLHS> factory = new Factory();
}
