/*
 * Represents a constraint list holding exactly one constraint, child h, and passes that child's
 * unparse and contexts attributes up unchanged. The child is stored possibly unevaluated in
 * child_h and is forced on first use by getChild_h, which caches the forced value. Shared static
 * tables, indexed by attribute number, hold the attribute definitions, and
 * initProductionAttributeDefinitions must fill them before a decorated node is queried. Instances
 * come from the constructors, from Factory.invoke, or from Prodleton.reify, which checks an AST
 * and reifies its single child as a Constraint; duplicate and updateOriginInfo build copies with a
 * new origin.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PoneConstraint extends NConstraintList {
	/**
	 * Position of child h. It is used by childDecorated, childUndecoratedLazy and Factory.invoke's
	 * children array, so it must match the order of childNames and childTypes.
	 */
	public static final int i_h = 0;
	public static final String[] childNames = new String[]{"h"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:Constraint"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_oneConstraint;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the static block below sizes it by the Constraint
	 * nonterminal's inherited-attribute count because h is a Constraint.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {childInheritedAttributes[0] = new Lazy[NConstraint.num_inh_attrs];}
	
	/**
	 * Holds either an unevaluated value or the forced NConstraint. It is not final so getChild_h
	 * can replace the former with the latter.
	 */
	private Object child_h;
	
	public PoneConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
	}
	
	public PoneConstraint(final NOriginInfo origin, final Object c_h) {
		this(origin, false, c_h);
	}
	
	public PoneConstraint(final boolean isUniqueInvocation, final Object c_h) {
		this(null, isUniqueInvocation, c_h);
	}
	
	public PoneConstraint(final Object c_h) {
		this(null, c_h);
	}
	
	
	@SuppressWarnings("unchecked")
	public final NConstraint getChild_h() {
		// Util.demand forces the stored value. Writing the result back means later calls skip
		// evaluation, and the cast throws ClassCastException if the forced value is not an
		// NConstraint.
		final NConstraint result = (NConstraint) Util.demand(child_h);
		child_h = result;
		return result;
	}
	
	@Override
	public final PoneConstraint updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			// Passes child_h as stored, so rebuilding for annotations never forces the child.
			return new PoneConstraint(origin, child_h);
		}
	}
	
	@Override public String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "h";
		default:
			return null;
		}
	}
	
	@Override public boolean isChildDecorable(final int index) {
		// Child 0 is decorable, so decorating this node also decorates h with the inherited
		// attributes from row 0 of childInheritedAttributes.
		switch(index) {
		case 0:
			return true;
		default:
			return false;
		}
	}
	
	@Override public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_h();
		default:
			return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the raw field without forcing or caching it.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_h;
		default:
			return null;
		}
	}
	
	@Override public Lazy getChildDecSite(int index) {
		// No child, including h, has a decoration site.
		switch(index) {
		default:
			return null;
		}
	}
	
	@Override public final int getNumberOfChildren() {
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
		return new PoneConstraint(origin, context.childUndecoratedLazy(i_h));
	}
	
	@Override public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:oneConstraint erroneously claimed to forward");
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
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	@Override public String getName() { return "silver:compiler:definition:type:syntax:oneConstraint"; }
	
	@Override
	public NConstraintList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi; if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		final PoneConstraint res = new PoneConstraint(oi, isUnique, getChild_h().duplicate(null, notes));
		
		
		return res;
	}
	
	@Override
	public NConstraintList updateOriginInfo(final NOriginInfo oi) {
		final PoneConstraint res = new PoneConstraint(oi, isUnique, child_h);
		
		return res;
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
	}
	
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The list unparses exactly as its single constraint does, with no brackets or
				// separators added.
				return context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint);
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(27), Integer.valueOf(2), Integer.valueOf(27), Integer.valueOf(26), Integer.valueOf(1232), Integer.valueOf(1256));
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Contexts come straight from the decorated child, so a one-element list has the
				// same contexts as its constraint.
				return context.childDecorated(i_h).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint);
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(28), Integer.valueOf(1259), Integer.valueOf(1285));
			}
		};
		
	}
	
	public static final RTTIManager.Prodleton<PoneConstraint> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PoneConstraint> {
		@Override
		public PoneConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:oneConstraint AST.");
			}
			
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:oneConstraint expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			{
				final String[] expectedAnnotationNames = new String[0];
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:type:syntax:oneConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			
			/* Reify children types. */
			
			final Object c_h;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:oneConstraint", "h", 1, 0, e);
			}
			
			return new PoneConstraint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
		}
		
		@Override
		public PoneConstraint constructDirect(final Object[] children, final Object[] annos) {
			/* Compiled children */
			int counter = 0;
			final Object c_h = children[counter++];
			counter = 0;
			
			return new PoneConstraint(c_h);
		}
		
		@Override public String getName() { return "silver:compiler:definition:type:syntax:oneConstraint"; }
		
		@Override
		public RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() {
			return NConstraintList.nonterminalton;
		}
		
		@Override public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:ConstraintList ::= silver:compiler:definition:type:syntax:Constraint)";
		}
		
		@Override public int getChildCount() {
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
	
	public RTTIManager.Prodleton<PoneConstraint> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<silver.compiler.definition.type.syntax.NConstraintList> factory = new Factory();
	
	public static final class Factory extends NodeFactory<silver.compiler.definition.type.syntax.NConstraintList> {
		@Override
		public final silver.compiler.definition.type.syntax.NConstraintList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[i_h] through unforced, so the child stays lazy until getChild_h or
			// decoration demands it.
			return new PoneConstraint(originCtx.makeNewConstructionOrigin(true), children[i_h]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A curried type: a one-argument function applied to Constraint, yielding
			// ConstraintList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
		}
		
		@Override public final String toString() { return "silver:compiler:definition:type:syntax:oneConstraint"; }
	}
}
