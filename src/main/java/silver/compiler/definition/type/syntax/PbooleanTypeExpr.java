/*
 * Represents a type expression made only of a Boolean keyword token, which it holds as its one
 * child and demands lazily. Static tables shared by every instance hold the attribute equations;
 * initProductionAttributeDefinitions fills them with an unparse of "Boolean" and a typerep built
 * as a PboolType. Nodes come from the public constructors, from the Factory with an origin
 * context, or from the Prodleton when reifying an AST. Copies made by duplicate or
 * updateOriginInfo reuse the same stored child and replace only the origin information. The node
 * never forwards.
 */
package silver.compiler.definition.type.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PboolType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PbooleanTypeExpr extends NTypeExpr {

	/**
	 * Slot of the single keyword child; the index switches below use the literal 0 for this same
	 * slot.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childNames = { "_G_0" };

	public static final String[] childTypes = { null };

	/**
	 * Every per-local table below is sized by this count, so any key passed to the local accessors
	 * must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_booleanTypeExpr;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by NTypeExpr's synthesized-attribute numbers;
	 * getSynthesized returns whatever equation sits in the slot, which stays null until something
	 * fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];

	/**
	 * One row per child, so only key 0 is a valid index for getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either an unevaluated value or the keyword token itself; getChild__G_0 overwrites it
	 * with the demanded result.
	 */
	private Object child;

	public PbooleanTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	public PbooleanTypeExpr(final NOriginInfo origin, final Object child) { this(origin, false, child); }

	public PbooleanTypeExpr(final boolean isUniqueInvocation, final Object child) { this(null, isUniqueInvocation, child); }

	public PbooleanTypeExpr(final Object child) { this(null, child); }

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip evaluation;
	 * the cast fails with ClassCastException if the value is not a TBoolean_tkwd.
	 */
	public final TBoolean_tkwd getChild__G_0() {
		final Object result = Util.demand(this.child);
		this.child = (TBoolean_tkwd)result;
		return (TBoolean_tkwd)result;
	}

	@Override
	public final PbooleanTypeExpr updateAnnos(final Object[] annos) {
		// Requires a node not built as a unique invocation. A null array returns this node
		// unchanged; any other array must be empty because the production has no annotations. The
		// copy keeps origin and child but is not unique.
		assert !this.isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PbooleanTypeExpr(this.origin, this.child);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0 : { return "_G_0"; }
			default : { return null; }
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Both branches give false, so no index ever reports a decorable child.
			case 0 : { return false; }
			default : { return false; }
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Goes through getChild__G_0, so the child is forced and cached; getChildLazy below
			// returns the stored value without forcing it.
			case 0 : { return this.getChild__G_0(); }
			default : { return null; }
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0 : { return this.child; }
			default : { return null; }
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default : { return null; }
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Has no decorated children to strip, so the node itself serves as its undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Reached only if a caller ignores hasForward returning false; it throws instead of building a
	 * tree.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:booleanTypeExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:booleanTypeExpr"; }

	/**
	 * A non-null redex gives origin info that records both this node and the redex, with the notes
	 * passed in both note positions. Otherwise only this node is recorded. The copy keeps isUnique
	 * and shares the unforced child.
	 */
	@Override
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PbooleanTypeExpr(oi, this.isUnique, this.child);
	}


	@Override
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) { return new PbooleanTypeExpr(oi, this.isUnique, this.child); }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

	static void initProductionAttributeDefinitions() {
		PbooleanTypeExpr.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter("Boolean");
		} @Override public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(145), Integer.valueOf(2), Integer.valueOf(145), Integer.valueOf(26), Integer.valueOf(6590), Integer.valueOf(6614));
		}
		
};
		PbooleanTypeExpr.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Each evaluation builds a new PboolType. Its origin is a construction origin taken
			// from the context's node, and it is created as a non-unique invocation.
			return new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		} @Override public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(147), Integer.valueOf(2), Integer.valueOf(147), Integer.valueOf(27), Integer.valueOf(6618), Integer.valueOf(6643));
		}
		
};
	}

	public static final RTTIManager.Prodleton<PbooleanTypeExpr> prodleton = new Prodleton();

	/**
	 * Runtime description of this production: name, signature, child and annotation metadata, and
	 * construction from an AST or from raw children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PbooleanTypeExpr> {

		@Override
		public PbooleanTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: result type, child count, then annotations. For example, two
			// child ASTs pass the type check and then fail with "expected 1 child(ren), but got
			// 2."
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:booleanTypeExpr AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:booleanTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:booleanTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			// The child is rebuilt as a Boolean_tkwd. A failure is rethrown naming child "_G_0" at
			// position 0 of 1, so the trace shows which child broke.
			try { child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Boolean_tkwd"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:booleanTypeExpr", "_G_0", 1, 0, e); }
			// The origin records the source AST and the rules with the reification origin type,
			// instead of a construction origin.
			return new PbooleanTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		@Override
		public PbooleanTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] without forcing it and ignores annos. The node gets a null origin
			// and is not unique.
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			return new PbooleanTypeExpr(child);
		}

		@Override
		public String getName() { return "silver:compiler:definition:type:syntax:booleanTypeExpr"; }

		@Override
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:Boolean_tkwd)"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * Returns the occurs_inh table reached through this class rather than one declared in this
		 * file.
		 */
		public String[] getOccursInh() { return PbooleanTypeExpr.occurs_inh; }

		@Override
		public String[] getChildNames() { return PbooleanTypeExpr.childNames; }

		@Override
		public String[] getChildTypes() { return PbooleanTypeExpr.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PbooleanTypeExpr.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PbooleanTypeExpr> getProdleton() { return prodleton; }

	// Factory to construct nodes.
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] through unforced and ignores annotations; the origin comes from
			// the caller's context.
			return new PbooleanTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Encodes the signature Boolean_tkwd -> TypeExpr: a one-argument function type applied
			// to the argument type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:Boolean_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:booleanTypeExpr"; }
	}


}
