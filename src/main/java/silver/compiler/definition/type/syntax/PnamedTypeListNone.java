/*
 * Represents the empty list of named type expressions as a runtime node with no children, no
 * annotations and no forward. Its static tables are indexed by attribute keys from Init.
 * initProductionAttributeDefinitions fills in three synthesized equations: the unparse yields an
 * empty string, and both the named types and the free variables yield the empty cons list. Nodes
 * come from the constructors, from Factory with a fresh construction origin, or from Prodleton
 * after it checks a reflected AST. duplicate and updateOriginInfo rebuild the node with new origin
 * information and keep the uniqueness flag.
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

public final class PnamedTypeListNone extends NNamedTypeExprs {
	/**
	 * Passes the origin info and the uniqueness flag straight to NNamedTypeExprs. The other
	 * constructors fill in null for the origin, false for the flag, or both.
	 */
	public PnamedTypeListNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnamedTypeListNone(final NOriginInfo origin) {
		this(origin, false);
	}
	
	public PnamedTypeListNone(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnamedTypeListNone() {
		this(null);
	}
	
	@Override
	public final PnamedTypeListNone updateAnnos(final Object[] annos) {
		// Annotations may only be updated on a non-unique node. A null array returns this same
		// node. Otherwise the array must be empty, and a copy is made with the same origin and a
		// uniqueness flag of false.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		final PnamedTypeListNone dup = new PnamedTypeListNone(origin);
		return dup;
	}
	
	public final static String[] childNames = new String[] {
	};
	
	public final static String[] childTypes = new String[] {
	};
	
	/**
	 * Every per-local table below is sized by this count, so any key given to the local accessors
	 * must be below it.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_namedTypeListNone;
	
	public final static String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * This table has one slot per synthesized attribute of the nonterminal. Only the three slots
	 * set in initProductionAttributeDefinitions are filled, and all other slots stay null.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NNamedTypeExprs.num_syn_attrs];
	
	/**
	 * The table has zero length because the production has no children, so
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * This table is sized by the nonterminal's inherited-attribute count but is never filled here,
	 * because the production does not forward.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NNamedTypeExprs.num_inh_attrs];
	
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	
	public final static int[] childInhContextTypeVars = new int[0];
	
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	
	@Override
	public final int getNumberOfChildren() {
		return 0;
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
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
	}
	
	@Override
	public String getNameOfChild(final int index) {
		// The switch has only a default branch, so every index returns null. The same holds for
		// the other child accessors below, except isChildDecorable, which returns false.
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
	
	/**
	 * Returns the shared slot itself, which is null for any attribute without an equation in this
	 * production.
	 */
	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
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
	public Node evalUndecorate(DecoratedNode context) {
		// The node has no children to undecorate, so the undecorated form is the node itself.
		return this;
	}
	
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward must never be reached. If it is, it throws an
		// internal error.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:namedTypeListNone erroneously claimed to forward");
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
	public String getName() {
		return "silver:compiler:definition:type:syntax:namedTypeListNone";
	}
	
	@Override
	public NNamedTypeExprs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records this node, the redex and the notes. Without one, it
		// records only this node and the notes. In both cases it is marked SET_AT_NEW_OIT.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnamedTypeListNone(oi, isUnique);
	}
	
	@Override
	public NNamedTypeExprs updateOriginInfo(final NOriginInfo newOI) {
		return new PnamedTypeListNone(newOI, isUnique);
	}
	
	/**
	 * This must run before getSynthesized can return anything for these three keys. Each Lazy
	 * builds a fresh constant value and ignores the decorated context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object decl493 = new StringCatter("");
				return decl493;
			}
			@Override
			public final NLocation getSourceLocation() {
				// These fixed position numbers point back to the grammar source, which is used
				// when reporting this equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(565), Integer.valueOf(2), Integer.valueOf(565), Integer.valueOf(19), Integer.valueOf(19475), Integer.valueOf(19492));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object decl494 = ConsCell.nil;
				return decl494;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(566), Integer.valueOf(2), Integer.valueOf(566), Integer.valueOf(22), Integer.valueOf(19495), Integer.valueOf(19515));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object decl495 = ConsCell.nil;
				return decl495;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(567), Integer.valueOf(2), Integer.valueOf(567), Integer.valueOf(25), Integer.valueOf(19518), Integer.valueOf(19541));
			}
		};
	}
	
	/**
	 * A single shared instance through which the runtime reflects on and rebuilds this production.
	 */
	public final static RTTIManager.Prodleton<PnamedTypeListNone> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<PnamedTypeListNone> {
		@Override
		public PnamedTypeListNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationNames and annotationASTs must be paired entry by entry.
			assert annotationNames.length == annotationASTs.length;
			
			// Verify production and result types match
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
			// If the requested result type does not unify with NamedTypeExprs, it throws a
			// SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:namedTypeListNone AST.");
			}
			
			// Verify correct number of children
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListNone expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			// Verify correct annotations
			final String[] expectedAnnotationNames = new String[0];
			// Comparing with an empty array means any annotation name at all fails the check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// The new node's origin is the source AST plus the rules, marked as coming from
			// reification.
			return new PnamedTypeListNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PnamedTypeListNone constructDirect(final Object[] children, final Object[] annotations) {
			// The children and annotations arrays are never read, so the result is always a plain
			// node with no origin info.
			int counter = 0;
			
			counter = 0;  // reset for annotations.
			
			return new PnamedTypeListNone();
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:namedTypeListNone";
		}
		@Override
		public RTTIManager.Nonterminalton<NNamedTypeExprs> getNonterminalton() {
			return NNamedTypeExprs.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:NamedTypeExprs ::= )";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public java.lang.String[] getChildNames() {
			return childNames;
		}
		@Override
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PnamedTypeListNone> getProdleton() {
		return prodleton;
	}
	
	public final static NodeFactory<NNamedTypeExprs> factory = new Factory();
	public final static class Factory extends NodeFactory<NNamedTypeExprs> {
		@Override
		public final NNamedTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores children and annotations. It takes a new construction origin from the
			// caller's context and always builds a non-unique node.
			return new PnamedTypeListNone(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type is a function taking zero parameters that returns NamedTypeExprs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:namedTypeListNone";
		}
	}
}
