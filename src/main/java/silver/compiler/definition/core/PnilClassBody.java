/*
 * Represents an empty class body as a childless, non-forwarding tree node whose per-production
 * tables are static arrays shared by every instance. initProductionAttributeDefinitions fills the
 * synthesized table with an empty unparse string and an empty member list, and getSynthesized
 * reads from that table, so it must run before those attributes are demanded. Nodes are built by
 * the constructors, by Factory.invoke with a construction origin, or by Prodleton.reify after it
 * checks the type, child count and annotations. duplicate and updateOriginInfo return new nodes
 * carrying new origin info and the same uniqueness flag.
 */
package silver.compiler.definition.core;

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
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilClassBody extends silver.compiler.definition.core.NClassBody {

	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * Every local-attribute table below is sized from this count, so indices passed to the local
	 * accessors must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilClassBody;
	public static final String[] occurs_local = new String[PnilClassBody.num_local_attrs];
	/**
	 * Indexed by the ClassBody synthesized-attribute indices; slots not assigned in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NClassBody.num_syn_attrs];
	/**
	 * The outer array has length zero because there are no children, so any index passed to
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PnilClassBody.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnilClassBody.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilClassBody.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilClassBody.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NClassBody.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilClassBody.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PnilClassBody.num_local_attrs];

	/**
	 * The other three constructors delegate here, filling a null origin and a false uniqueness
	 * flag where they are not given.
	 */
	public  PnilClassBody(final NOriginInfo origin, final boolean isUnique) {
		super(origin,isUnique);
	}
	public  PnilClassBody(final NOriginInfo origin) {
		this(origin, false);
	}
	public  PnilClassBody(final boolean isUnique) {
		this(null, isUnique);
	}
	public  PnilClassBody() {
		this(null);
	}
	@Override
	public final PnilClassBody updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged; otherwise the array must be empty and a fresh
		// non-unique node with the same origin is returned.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PnilClassBody(origin);
	}
	@Override
	public String getNameOfChild(final int i) {
		// With no children every index falls to the default, so all child lookups here return null
		// or false.
		switch(i) {
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public Lazy getSynthesized(final int i) {
		// Returns null for any index that initProductionAttributeDefinitions did not fill.
		return PnilClassBody.synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int r) {
		return PnilClassBody.localInheritedAttributes[r];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return PnilClassBody.childInheritedAttributes[i];
	}
	@Override
	public  Node evalUndecorate(final DecoratedNode context) {
		// There are no children to undecorate, so the node itself serves as its undecorated form.
		return this;
	}
	@Override
	public  boolean hasForward() {
		return false;
	}
	@Override
	public  Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this runs only if a caller asks for a forward anyway.
		throw new SilverInternalError("Production silver:compiler:definition:core:nilClassBody erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PnilClassBody.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int i) {
		return PnilClassBody.localIsForward[i];
	}
	@Override
	public boolean isLocalDecorable(final int r) {
		return PnilClassBody.localDecorable[r];
	}
	@Override
	public Lazy getLocal(final int r) {
		return PnilClassBody.localAttributes[r];
	}
	@Override
	public Lazy getLocalDecSite(final int r) {
		return PnilClassBody.localDecSites[r];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PnilClassBody.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PnilClassBody.occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:nilClassBody";
	}
	@Override
	public NClassBody duplicate(final Node redex, final ConsCell ignoreMe) {
		// With a redex, the origin records both this node and the redex; with a null redex it
		// records only this node, and in both cases ignoreMe is passed as the contexts.
		final NOriginInfo oi =
			redex != null ?
				new PoriginAndRedexOriginInfo(this, redex,
					ignoreMe, true,
					ignoreMe,
					OriginsUtil.SET_AT_NEW_OIT)
				:
			new PoriginOriginInfo(this, true,
				ignoreMe,
				OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps this node's uniqueness flag, unlike updateAnnos, which always builds a
		// non-unique node.
		return new PnilClassBody(oi, isUnique);
	}
	@Override
	public NClassBody updateOriginInfo(final NOriginInfo oi) {
		return new PnilClassBody(oi, isUnique);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ClassBody");
	}
	static void initProductionAttributeDefinitions() {
		PnilClassBody.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Neither equation below reads the context, so this local has no effect on the
				// result.
				final OriginContext originCtx = context.originCtx;
// An empty body unparses to the empty string.
return new StringCatter("");
			}
			@Override
			public final NLocation getSourceLocation() {
				// The numbers give start line and column, end line and column, then start and end
				// character offsets in the grammar source.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 99, 2, 99, 19, 3763, 3780);
			}
		};
		PnilClassBody.synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
// An empty body contributes no class members, so the list is the shared empty cons list.
return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 100, 2, 100, 24, 3783, 3805);
			}
		};
	}
	public static final RTTIManager.Prodleton<PnilClassBody> prodleton = new PnilClassBody.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilClassBody> {
		@Override
		public final PnilClassBody reify(final NAST origAST, final ConsCell contexts, final TypeRep resultType, final NAST[] initTrees, final String[] annotationNames, final NAST[] annotationValues) {
			// Names and values are paired by position, so the two arrays must have equal length.
			assert annotationNames.length == annotationValues.length;
			final TypeRep refType = new BaseTypeRep("silver:compiler:definition:core:ClassBody");
			// The requested result type must unify with ClassBody; a request for any other type
			// fails here before the child and annotation checks.
			if(!TypeRep.unify(resultType, refType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + refType.toString() + " production silver:compiler:definition:core:nilClassBody AST.");
			// Any nonzero number of child trees is rejected, since this production takes none.
			if(initTrees.length != 0)
				throw new SilverError("Production silver:compiler:definition:core:nilClassBody expected 0 child(ren), but got " + initTrees.length + ".");
			final String[] correctAnnos = new String[] { };
			// The expected list is empty, so any annotation name at all makes the arrays differ
			// and raises the error.
			if(!Arrays.equals(annotationNames, correctAnnos))
				throw new SilverError("Production silver:compiler:definition:core:nilClassBody expected " + Util.namesToString(correctAnnos, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// The origin ties the new node to the AST it was reified from.
			return new PnilClassBody(new PoriginOriginInfo(origAST, true, contexts, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public final PnilClassBody constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
// The children and annotations arrays are ignored, and the node gets a null origin.
return new PnilClassBody();
		}
		@Override
		public final String getName() {
			return "silver:compiler:definition:core:nilClassBody";
		}
		@Override
		public final RTTIManager.Nonterminalton<NClassBody> getNonterminalton() {
			return NClassBody.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:ClassBody ::= )";
		}
		@Override
		public final int getChildCount() {
			return 0;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() { return PnilClassBody.occurs_inh; }
		@Override
		public final String[] getChildNames() {
			return PnilClassBody.childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return PnilClassBody.childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PnilClassBody.childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PnilClassBody> getProdleton() {
		return PnilClassBody.prodleton;
	}
	public static final NodeFactory<NClassBody> factory = new PnilClassBody.Factory();
	public static final class Factory extends NodeFactory<NClassBody> {
		@Override
		public final NClassBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Unlike constructDirect, this records a construction origin taken from the caller's origin
// context and always makes a non-unique node.
return new PnilClassBody(originCtx.makeNewConstructionOrigin(true),false);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the production as a function of zero arguments that returns a ClassBody.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:ClassBody"));
		}
		@Override
		public final String toString() {
return "silver:compiler:definition:core:nilClassBody";
		}
	}
}
