/*
 * Defines a node of the Type nonterminal that has no children and no annotations. Its production
 * name is silver:compiler:definition:type:terminalIdType. All instances share static attribute
 * tables, and initProductionAttributeDefinitions fills two synthesized slots: kindrep gives a star
 * kind and freeVariables gives the empty list. New nodes come from Factory during ordinary
 * evaluation, from Prodleton.reify when rebuilt from an AST, and from duplicate or
 * updateOriginInfo when only origin information changes. Child accessors report nothing, and the
 * node never forwards.
 */
package silver.compiler.definition.type;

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

public final class PterminalIdType extends NType {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Every local-attribute array below is sized by this count, so any key passed to getLocal,
	 * getLocalDecSite, isLocalDecorable or getLocalIsForward must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_terminalIdType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init slot numbers of synthesized attributes. Only the slots assigned in
	 * initProductionAttributeDefinitions hold a Lazy, so getSynthesized returns null for any other
	 * index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This array is empty, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
	 * for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PterminalIdType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PterminalIdType(final NOriginInfo origin) { this(origin, false); }
	public PterminalIdType(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PterminalIdType() { this(null); }

	@Override
	public final PterminalIdType updateAnnos(Object[] annos) {
		// With assertions enabled, unique nodes are rejected here. A null array returns this same
		// instance. Otherwise the production declares no annotations, so the array must be empty,
		// and the copy keeps the origin but takes the default false uniqueness.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PterminalIdType(this.origin);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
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
	public Node evalUndecorate(DecoratedNode context) {
		 // There are no children to undecorate, so the node itself is the undecorated form.
		 return this;
	}

	@Override
	public boolean hasForward() {
		 return false;
	}

	@Override
	public Node evalForward(DecoratedNode context) {
		 // hasForward returns false, so callers that check it first never reach this throw.
		 throw new SilverInternalError("Production " + "silver:compiler:definition:type:terminalIdType" + " erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:terminalIdType";
	}

	@Override
	public NType duplicate(final Node redex, final common.ConsCell notes) {
		// The new origin names this node as its source. When a redex is supplied, that redex is
		// recorded too, and notes fill both of that constructor's note arguments.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy keeps the uniqueness flag, unlike updateAnnos.
		return new PterminalIdType(oi, this.isUnique);
	}

	@Override
	public NType updateOriginInfo(NOriginInfo oi) {
		// Only the origin changes; uniqueness carries over.
		return new PterminalIdType(oi, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	static void initProductionAttributeDefinitions() {
		{ synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
				}

				@Override
				public final NLocation getSourceLocation() {
					// Source span of the defining equation, used when reporting errors raised
					// while evaluating this attribute.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(198), Integer.valueOf(27), Integer.valueOf(4578), Integer.valueOf(4603));
				}
			};
		}
		{ synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(199), Integer.valueOf(2), Integer.valueOf(199), Integer.valueOf(25), Integer.valueOf(4606), Integer.valueOf(4629));
				}
			};
		}
	}
	public static final RTTIManager.Prodleton<PterminalIdType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PterminalIdType> {
		@Override
		public PterminalIdType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in a fixed order, and each failure raises SilverError. First, the
			// requested result type must unify with Type. Next, there must be no child ASTs; for
			// example, one child gives "expected 0 child(ren), but got 1." Last, the annotation
			// names must equal the empty array.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:type:terminalIdType" + " AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production " + "silver:compiler:definition:type:terminalIdType" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:definition:type:terminalIdType" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin records the source AST together with the rules passed in, marked as set
			// by reification.
			return new PterminalIdType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PterminalIdType constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored, and the node is built with no origin and not unique.
			int counter = 0;
			counter = 0;
			return new PterminalIdType();
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:terminalIdType";
		}

		@Override
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PterminalIdType.occurs_inh;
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

	@Override
	public RTTIManager.Prodleton<PterminalIdType> getProdleton() {
		 return prodleton;
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {

		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored. The origin comes from the caller's context, in
			// the same way as for the kindrep value above.
			return new PterminalIdType(originCtx.makeNewConstructionOrigin(true));
		}

		@Override
		public final AppTypeRep getType() {
			// A function type of zero parameters returning Type, matching the unparsed form that
			// Prodleton.getTypeUnparse gives.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
				}), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:terminalIdType";
		}
	}

}
