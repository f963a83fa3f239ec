/*
 * Represents the wildcard variable binder of a primitive pattern: a VarBinder node whose single
 * child is an UnderScore_t terminal. Its behavior comes from three synthesized-attribute equations
 * that initProductionAttributeDefinitions stores in the static synthesizedAttributes table: the
 * unparse is "_", flowProjections is an empty list and the Java translation is an empty string.
 * Nodes come from the constructors, from Factory with a fresh construction origin, or from
 * Prodleton after it checks a reflected AST. duplicate and updateOriginInfo build copies that
 * differ only in origin information, and the node never forwards.
 */
package silver.compiler.modification.primitivepattern;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

public final class PignoreVarBinder extends silver.compiler.modification.primitivepattern.NVarBinder {

	public static final int i__G_0 = 0;
	/**
	 * Child names and types are indexed by child position; the null type entry is what
	 * Prodleton.getChildTypes reports for _G_0.
	 */
	public static final String[] childNames = {
		"_G_0",
	};
	public static final String[] childTypes = {
		null,
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_ignoreVarBinder;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so every instance shares it: one Lazy per synthesized attribute, indexed by Init
	 * keys, of which initProductionAttributeDefinitions fills three slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count; since the node has no forward,
	 * getForwardInheritedAttributes returns this table as is.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds a thunk or the realized terminal; getChild__G_0 replaces a thunk with its value on
	 * first access.
	 */
	private Object underScore;

	/**
	 * Main constructor; the other constructors default origin to null and isUnique to false.
	 */
	public PignoreVarBinder(final NOriginInfo origin, final boolean isUnique, final Object underScore) {
		super(origin, isUnique);
		this.underScore = underScore;
	}

	public PignoreVarBinder(final NOriginInfo origin, final Object underScore) {
		this(origin, false, underScore);
	}

	public PignoreVarBinder(final boolean isUnique, final Object underScore) {
		this(null, isUnique, underScore);
	}

	public PignoreVarBinder(final Object underScore) {
		this(null, underScore);
	}

	/**
	 * The child access for underScore.
	 * 
	 * @return The realized, canonical value for underScore.
	 */
	public final TUnderScore_t getChild__G_0() {
		final TUnderScore_t result = (TUnderScore_t)Util.demand(underScore);
		underScore = result; // Re-assign in case later demands are faster.
		return result;
	}

	public final PignoreVarBinder updateAnnos(final Object[] annos) {
		// Only meant for non-unique nodes; the assertion is checked only when Java assertions are
		// enabled.
		assert !isUnique;
		if (annos == null) return this; // short circuit
		// The production has no annotations, so a non-null array must be empty. The copy keeps the
		// origin and child and is non-unique, which agrees with the assertion above.
		assert annos.length == 0;
		return new PignoreVarBinder(this.origin, underScore);
	}

	@Override
	public final String getNameOfChild(final int index) {
		switch (index) {
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			// The child is a terminal, so no index is decorable.
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * [Internal] Access the thunk (or raw value) for a child.
	 * 
	 * @param index The position of this child.
	 * @return The thunk or raw value for this child.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case i__G_0: return underScore;
			default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
			
			// No child has a decoration site, so every index returns null.
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final common.Lazy getSynthesized(final int attr) {
		return synthesizedAttributes[attr];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];	
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];	
	}

	public final common.Node evalUndecorate(final common.DecoratedNode node) {
		// Undecorating returns this same node rather than a copy.
		return this;
	}

	public final boolean hasForward() {
		return false;
	}

	public final common.Node evalForward(final common.DecoratedNode node) {
		// hasForward returns false, so this is reached only by a caller that skips that check, and
		// it then throws SilverInternalError.
		throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:ignoreVarBinder erroneously claimed to forward");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];	
	}

	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "silver:compiler:modification:primitivepattern:ignoreVarBinder";
	}

	@Override
	public final NVarBinder duplicate(final common.Node redex, final common.ConsCell notes) {
		// If we have a redex, record it as well
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; otherwise it records
		// only this node. Either way the notes are kept, and isUnique and the child carry over
		// unchanged.
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PignoreVarBinder(oi, this.isUnique, this.underScore);
	}

	@Override
	public final NVarBinder updateOriginInfo(final NOriginInfo origin) {
		// Keeps the same child and uniqueness and replaces only the origin.
		return new PignoreVarBinder(origin, this.isUnique, this.underScore);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
	}

	static void initProductionAttributeDefinitions() {
		
		{ //Node silver:compiler:modification:primitivepattern:VarBinders.sv at line 204, column 2
			// Unparse equation: the binder prints as a single underscore.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new StringCatter("_");
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(204), Integer.valueOf(2), Integer.valueOf(204), Integer.valueOf(20), Integer.valueOf(8135), Integer.valueOf(8153));
				}
			};

		}

		{ //Node silver:compiler:modification:primitivepattern:VarBinders.sv at line 205, column 2
			// No flow projections: the equation yields the empty list ConsCell.nil.
			synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(205), Integer.valueOf(2), Integer.valueOf(205), Integer.valueOf(27), Integer.valueOf(8156), Integer.valueOf(8181));
				}
			};

		}

		{ //Node silver:compiler:modification:primitivepattern:VarBinders.sv at line 206, column 2
			// The translation equation yields an empty string, so this binder adds no text to the
			// Java translation.
			synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new StringCatter("");
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), Integer.valueOf(206), Integer.valueOf(2), Integer.valueOf(206), Integer.valueOf(23), Integer.valueOf(8184), Integer.valueOf(8205));
				}
			};

		}

	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PignoreVarBinder> {

		@Override
		public PignoreVarBinder reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order (result type, child count, annotation names, then child
			// reification), so the first mismatch decides which error is thrown.
			assert annotationNames.length == annotationASTs.length;
			// First, check that the result type is okay:
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
			// The requested result type must unify with VarBinder; requesting any other
			// nonterminal raises a SilverError that names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:ignoreVarBinder AST.");
			}
			// Next, verify the child count and annotation names,
			// and throw an error if they are not as expected
			// Check the children:
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:primitivepattern:ignoreVarBinder expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// Check the annotations:
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so supplying any annotation name fails the equality
			// check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:primitivepattern:ignoreVarBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Next, reify the children (which will recursively reify their children):
			Object underScore = null;
			try {
				// The child is reified as an UnderScore_t terminal; a SilverException is wrapped
				// so the trace names this production and child _G_0.
				underScore = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:ignoreVarBinder", "_G_0", 1, 0, se);
			}
			// Lastly, construct this production:
			return new PignoreVarBinder(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), underScore);
		}

		@Override
		public PignoreVarBinder constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			// Takes children[0] as the child and ignores annotations; the node gets a null origin
			// and isUnique false.
			Object underScore = children[i];
			i++;
			i = 0;
			return new PignoreVarBinder(underScore);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:ignoreVarBinder";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NVarBinder> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NVarBinder.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:VarBinder ::= silver:compiler:definition:core:UnderScore_t)";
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

	/**
	 * A single shared Prodleton instance, which getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<PignoreVarBinder> prodleton = new Prodleton();

	@Override
	public final common.RTTIManager.Prodleton<PignoreVarBinder> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NVarBinder> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NVarBinder> {

		public Factory() {}

		@Override
		public final NVarBinder invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context and isUnique is false; annotations are
			// ignored.
			return new PignoreVarBinder(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the function type UnderScore_t -> VarBinder, which takes one argument.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:ignoreVarBinder";
		}

	}

}
