/*
 * Represents a tree node holding a single annotation expression as an AnnoAppExprs, with one
 * lazily held child of type AnnoExpr and no annotations or forward. Attribute equations are not
 * stored per node but in static tables indexed by attribute number;
 * initProductionAttributeDefinitions fills them, and until it runs their entries are null. Most
 * synthesized equations decorate child e and return the attribute of the same name from it,
 * appExprSize is the constant 1, and remainingFuncAnnotations is passed down to the child
 * unchanged. Factory builds nodes from evaluated arguments, while Prodleton builds them from
 * reflected ASTs after checking type, child count and annotation names.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PoneAnnoAppExprs extends NAnnoAppExprs {
	/**
	 * Position of child e. It is used as the row key into childInheritedAttributes and as the
	 * child index given to the decorated context.
	 */
	public static final int i_e = 0;
	public static final String[] childNames = new String[] { "e" };
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:AnnoExpr" };
	/**
	 * Every local-attribute table below is sized by this count. The equations in this class never
	 * write to them, so their entries stay at Java defaults.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_oneAnnoAppExprs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by attribute number; getSynthesized returns the entry
	 * directly, which is null for any attribute this class gives no equation.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The row for child e is allocated in the static block and its entries are
	 * filled by initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	public static final int [] childInhContextTypeVars = new int[] { -1 };
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or the NAnnoExpr itself; getChild_e replaces it with the
	 * evaluated node after the first access.
	 */
	private Object child_e;

	static {
		// Sized by the child's inherited-attribute count, because these are the equations that
		// supply inherited attributes to the child.
		childInheritedAttributes[i_e] = new Lazy[NAnnoExpr.num_inh_attrs];
	}

	/**
	 * Primary constructor. The shorter overloads delegate here with origin defaulting to null and
	 * isUniqueInvocation defaulting to false.
	 */
	public PoneAnnoAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}

	public PoneAnnoAppExprs(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}

	public PoneAnnoAppExprs(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}

	public PoneAnnoAppExprs(final Object c_e) {
		this(null, c_e);
	}

	public final NAnnoExpr getChild_e() {
		// Writing the demanded result back means later calls, and getChildLazy, see the evaluated
		// node instead of demanding the stored value again.
		final NAnnoExpr result = (NAnnoExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * The production takes no annotations, so a null array returns this node and only an empty
	 * array is accepted. The copy keeps the origin and the child but goes through the constructor
	 * that sets isUniqueInvocation to false.
	 */
	public final PoneAnnoAppExprs updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PoneAnnoAppExprs(this.origin, this.child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "e";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_e;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, including 0, yields null.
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

	/**
	 * Rebuilds an undecorated node from the context's undecorated child while keeping this node's
	 * origin.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PoneAnnoAppExprs(this.origin, context.childUndecoratedLazy(i_e));
	}

	/**
	 * Because this returns false, evalForward is not expected to be reached; it throws an internal
	 * error if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
	  throw new SilverInternalError("Production silver:compiler:definition:core:oneAnnoAppExprs erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
  
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) { 
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:oneAnnoAppExprs";
	}

	@Override
	public NAnnoAppExprs duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
 			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  		} else {
 			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  		}
		return new PoneAnnoAppExprs(oi, isUnique, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public NAnnoAppExprs updateOriginInfo(NOriginInfo oi) {
 		// Shares child_e as stored, without evaluating it, so only the origin differs from this
 		// node.
 		return new PoneAnnoAppExprs(oi, isUnique, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
	}

	public static final class Factory extends NodeFactory<NAnnoAppExprs> {
		@Override
		public final NAnnoAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Any annotations passed in are ignored, and the single argument becomes child e. The
			// origin comes from the calling context and isUniqueInvocation is false.
			return new PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of one AnnoExpr argument, with no named parameters, that
			// returns AnnoAppExprs.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:AnnoExpr")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:oneAnnoAppExprs";
		}
	}

	/**
	 * Must run before any decoration reads the tables. Each Lazy's getSourceLocation reports where
	 * its equation is defined, and originCtx is read but not otherwise used.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child e in this context and returns its unparse, so this node unparses
				// exactly as its one expression does.
				return context.childDecorated(i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1260), Integer.valueOf(2), Integer.valueOf(1260), Integer.valueOf(26), Integer.valueOf(39101), Integer.valueOf(39125));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Partiality comes entirely from the one child, since there is no other expression
				// to consider.
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1262), Integer.valueOf(2), Integer.valueOf(1262), Integer.valueOf(30), Integer.valueOf(39129), Integer.valueOf(39157));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A constant 1, because this production holds exactly one annotation expression.
				return Integer.valueOf(1);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1263), Integer.valueOf(2), Integer.valueOf(1263), Integer.valueOf(22), Integer.valueOf(39160), Integer.valueOf(39180));
			}
		};
		// Inherited equation for child e: it receives this node's remainingFuncAnnotations
		// unchanged, read from the parent-supplied inherited attribute.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoExpr] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1265), Integer.valueOf(2), Integer.valueOf(1265), Integer.valueOf(60), Integer.valueOf(39184), Integer.valueOf(39242));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// missingAnnotations, partialAnnoTypereps, annoIndexConverted and
				// annoIndexSupplied below all copy the child's value of the same name, with no
				// combining step.
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1266), Integer.valueOf(2), Integer.valueOf(1266), Integer.valueOf(48), Integer.valueOf(39245), Integer.valueOf(39291));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1268), Integer.valueOf(2), Integer.valueOf(1268), Integer.valueOf(50), Integer.valueOf(39295), Integer.valueOf(39343));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1269), Integer.valueOf(2), Integer.valueOf(1269), Integer.valueOf(48), Integer.valueOf(39346), Integer.valueOf(39392));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(1270), Integer.valueOf(2), Integer.valueOf(1270), Integer.valueOf(46), Integer.valueOf(39395), Integer.valueOf(39439));
			}
		};
	}

	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PoneAnnoAppExprs> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PoneAnnoAppExprs> {
		/**
		 * Validates in order: the result type must unify with AnnoAppExprs, there must be exactly
		 * one child AST, and the annotation names must match the empty expected list. For example,
		 * two child ASTs raise "expected 1 child(ren), but got 2."
		 */
		public PoneAnnoAppExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:oneAnnoAppExprs" + " AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production " + "silver:compiler:definition:core:oneAnnoAppExprs" + " expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any supplied annotation name causes a mismatch.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "silver:compiler:definition:core:oneAnnoAppExprs" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			// A failure while reifying the child is rethrown with the production name, the child
			// name "e", the child count 1 and the index 0, so the trace shows where it failed.
			try { c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoExpr"), childASTs[0]); }
			catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:oneAnnoAppExprs", "e", 1, 0, e); }
			// The origin points back to the source AST and the rules used, marked as set from
			// reification.
			return new PoneAnnoAppExprs(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e);
		}

		public PoneAnnoAppExprs constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in order using a counter, which here covers only index 0. Annotations
			// are ignored, and the node is built with a null origin.
			int counter = 0;
			final Object c_e = children[counter]; counter++;
			counter = 0;
			return new PoneAnnoAppExprs(c_e);
		}

		public String getName() {
			return "silver:compiler:definition:core:oneAnnoAppExprs";
		}

		public RTTIManager.Nonterminalton<NAnnoAppExprs> getNonterminalton() {
			return NAnnoAppExprs.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AnnoAppExprs ::= silver:compiler:definition:core:AnnoExpr)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// Returns the inherited-attribute names declared on the parent class, since this class
			// declares no field of that name.
			return PoneAnnoAppExprs.occurs_inh;
		}

		public String[] getChildNames() {
			return PoneAnnoAppExprs.childNames;
		}

		public String[] getChildTypes() {
			return PoneAnnoAppExprs.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PoneAnnoAppExprs.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PoneAnnoAppExprs> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to build this production from an OriginContext and argument arrays.
	 */
	public static final NodeFactory<NAnnoAppExprs> factory = new Factory();
}
