/*
 * Implements the floatTypeExpr production as a runtime tree node: a TypeExpr with one child, the
 * keyword terminal Float_tkwd. The child is stored as given, possibly unevaluated, and is forced
 * and cached on first access through getChild__G_0. Attribute equations live in static Lazy arrays
 * shared by every instance. initProductionAttributeDefinitions fills the unparse and typerep
 * slots, and the instance getters index into those arrays, so lookups yield null until it has run.
 * Prodleton rebuilds nodes reflectively from ASTs or child arrays, and Factory builds them from an
 * OriginContext.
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

import silver.compiler.definition.type.PfloatType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfloatTypeExpr extends NTypeExpr {

	

	// Constructor
	public PfloatTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object _child) {
		super(origin, isUnique);
		child = _child;

	}

	public PfloatTypeExpr(final NOriginInfo origin, final Object _child) {
		this(origin, false, _child);
	}

	public PfloatTypeExpr(final boolean isUnique, final Object _child) {
		this(null, isUnique, _child);
	}
	public PfloatTypeExpr(final Object _child) {
		this(null, _child);
	}

	// Children

	public static final int i__G_0 = 0;
	/**
	 * Both arrays are indexed by i__G_0; the single child type entry is left null.
	 */
	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};
	/**
	 * Holds either a thunk or the evaluated terminal; getChild__G_0 overwrites it with the forced
	 * value.
	 */
	private Object child;
	public final TFloat_tkwd getChild__G_0() {
		// Util.demand evaluates a pending child; the cast throws ClassCastException if the result
		// is not a Float_tkwd.
		final TFloat_tkwd child__tmp = (TFloat_tkwd) Util.demand(child);
		// Caching the forced value means later calls skip re-evaluation.
		child = child__tmp;
		return child__tmp;
	}

	@Override
	public final PfloatTypeExpr updateAnnos(
		final Object[] newAnnos
	) {
		// Unique nodes must not be re-annotated.
		assert(!isUnique);

		// A null array means no change; since the production declares no annotations, only an
		// empty array is accepted, and the copy keeps origin and child but is not unique.
		if (newAnnos == null) { return this; }
		assert(newAnnos.length == 0);
		return new PfloatTypeExpr(origin, child);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The child is a terminal, so no index is decorable.
			case i__G_0: return false;
			default: return false;
		}
	}


	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Unlike getChild, this returns the stored value without forcing it.
			case i__G_0: return child;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// This production has no decoration sites, so every index yields null.
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }

	
	@Override
	public Lazy getSynthesized(final int index) {
		// Indices come from Init constants; a slot stays null until
		// initProductionAttributeDefinitions assigns it.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	
	
	
	
	
	
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// With no forward and no decorable children, the undecorated form is the node itself.
		return this;

	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:floatTypeExpr erroneously claimed to forward");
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
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	// Locals are defined here as static globals:

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_floatTypeExpr;
	// The names of occurrences of local attributes
	public static final String[] occurs_local = new String[num_local_attrs];

	// Here we declare all of the attributes

	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * One slot for the single child; its inner array is not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// These arrays tell the local attribute where to find the type variable that needs to be substituted
	// for its inherited attribute context type variable
	public static final int[] childInhContextTypeVars = {-1};
	/**
	 * Left at the default of zero for each local.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:floatTypeExpr";
 }

	@Override
	public NTypeExpr duplicate(final Node redex, final ConsCell redexNotes) {
		final NOriginInfo oi;

		
		// Origin info points back at this node; when a redex is given it is recorded together with
		// its notes.
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, redexNotes, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		

		// The copy keeps uniqueness and shares the same child object.
		return new PfloatTypeExpr(oi, isUnique, child);
	}

	@Override
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PfloatTypeExpr(oi, isUnique, child);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	static void initProductionAttributeDefinitions() {
		// Unparse ignores the child and always yields the text Float.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new common.StringCatter("Float");

				
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source position of the equation, used for error reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 129, 2, 129, 24, 6342, 6364);
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a fresh PfloatType whose origin is a new construction origin taken from
				// this node.
				return new PfloatType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);

				
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 131, 2, 131, 28, 6368, 6394);
			}
		};

	}


	public static final RTTIManager.Prodleton<PfloatTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PfloatTypeExpr> {

		@Override
		public PfloatTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// The requested result type must unify with TypeExpr, or reification fails.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:floatTypeExpr AST.");

			// Exactly one child AST is required.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:type:syntax:floatTypeExpr expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// No annotations are allowed, so any non-empty name list is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:type:syntax:floatTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child = null;
			try {
			// The child is reified as a Float_tkwd; a failure is wrapped with the production name,
			// child name "_G_0", child count 1 and index 0.
			child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Float_tkwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:floatTypeExpr", "_G_0", 1, 0, e);
			}


		// The origin marks the node as produced by reification from origAST.
		return new PfloatTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
		, child);
		}

		@Override
		public PfloatTypeExpr constructDirect(final Object[] _children, final Object[] _annotations) {
			// Reads only the first child; _annotations is ignored and the node gets no origin.
			int counter = 0;
			final Object child = _children[counter];
			counter++;
			counter = 0;

			return new PfloatTypeExpr(child);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:floatTypeExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}
    
		@Override
		public String getTypeUnparse() {
			// Signature text for the production: one Float_tkwd child producing a TypeExpr.
			return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:Float_tkwd)";
		}
		@Override
		public int getChildCount()      { return 1; }
		@Override
		public int getAnnoCount()       { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes;	}
		@Override
		public Lazy[][] getChildInheritedAttributes()              { return childInheritedAttributes;              }


	}

        @Override
	public RTTIManager.Prodleton<PfloatTypeExpr> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeExpr> {
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the first child only, ignores annotations, and creates a non-unique node.
			return new PfloatTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A one-parameter function type with no named parameters, applied first to Float_tkwd
			// and then to TypeExpr as the result.
			return
			new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:Float_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:floatTypeExpr"; }
	}
}
