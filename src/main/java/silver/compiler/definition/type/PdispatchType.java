/*
 * Represents a Type that wraps a single NamedSignature child, ns, as a node in the
 * attribute-grammar runtime. The child is stored possibly unevaluated, and getChild_ns forces and
 * caches it. Because the child is not decorable, undecorating and duplicating reuse it as is.
 * Attribute equations sit in static tables shared by all instances and keyed by Init indices.
 * initProductionAttributeDefinitions sets kindrep to the star kind and freeVariables to the empty
 * list. The nested Prodleton and Factory build nodes from reflected ASTs, raw child arrays or an
 * origin context.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:type:dispatchType
 * 
 */
public final class PdispatchType extends NType {

	/**
	 * The only child position, used by the switch accessors.
	 */
	public static final int i_ns = 0;
	public static final String[] childNames = new String[] {"ns"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:env:NamedSignature"};
	/**
	 * Sizes every per-local table below, so each local key must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_dispatchType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute keys and shared by all instances; only the kindrep and
	 * freeVariables slots are assigned, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the constructor argument, possibly unevaluated, until getChild_ns replaces it with the
	 * forced NNamedSignature.
	 */
	private Object child_ns;

	public PdispatchType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ns) {
		super(origin, isUniqueInvocation);
		this.child_ns = c_ns;
	}
	public PdispatchType(final NOriginInfo origin, final Object c_ns) {
		this(origin, false, c_ns);
	}
	public PdispatchType(final boolean isUniqueInvocation, final Object c_ns) {
		this(null, isUniqueInvocation, c_ns);
	}
	public PdispatchType(final Object c_ns) {
		this(null, c_ns);
	}
	public final NNamedSignature getChild_ns() {
		final NNamedSignature undec;
		// Writing the demanded value back lets later calls, and getChildLazy, see the forced
		// signature rather than the original object.
		undec = (NNamedSignature)Util.demand(child_ns);
		child_ns = undec;
		return undec;
	}
	@Override
	public final PdispatchType updateAnnos(final Object[] annos) {
		// Valid only on non-unique nodes. A null array returns this node, and otherwise the array
		// must be empty because the production has no annotations. The copy keeps the origin and
		// the unforced child.
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		final PdispatchType result = new PdispatchType(this.origin, this.child_ns);
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
		case i_ns:
			return "ns";
		}
		return null;
	}

	/**
	 * ns is not decorable, and neither is any other index.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_ns:
			return false;
		}
		return false;
	}

	/**
	 * Forces ns, while getChildLazy returns the stored object without forcing it; other indices
	 * give null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_ns:
			return this.getChild_ns();
		}
		return null;
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_ns:
			return this.child_ns;
		}
		return null;
	}

	/**
	 * No child has a decoration site, so this always returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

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

	/**
	 * Returns this node unchanged instead of rebuilding it from the context's children.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * This production has no forward, so evalForward only throws.
	 */
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:dispatchType erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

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

	public String getName() {
		return "silver:compiler:definition:type:dispatchType";
	}

	@Override
	public NType duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PdispatchType(oi, isUnique, this.child_ns);
	}

	@Override
	public NType updateOriginInfo(final NOriginInfo oi) {
		return new PdispatchType(oi, isUnique, this.child_ns);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	public static final RTTIManager.Prodleton<PdispatchType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdispatchType> {
		/**
		 * Checks that the requested type unifies with Type, that exactly one child AST is given
		 * and that no annotations are present, then reifies that child as a NamedSignature.
		 */
		public PdispatchType reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {

			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:dispatchType AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:dispatchType expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// With an empty expected list, any annotation name makes reification fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:dispatchType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			Object c_ns = null;

			// On failure the error is rewrapped with the production name, the child name ns, the
			// child count 1 and index 0.
			try {
				c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:dispatchType", "ns", 1, 0, e);
			}

			// The origin records that the node came from reifying origAST under rules.
			return new PdispatchType(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ns);
		}
		@Override
		public PdispatchType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			Object c_ns = children[counter];
			counter++;
			counter = 0;

			return new PdispatchType(c_ns);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:dispatchType";
		}

		@Override
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:env:NamedSignature)";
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
			return PdispatchType.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PdispatchType.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PdispatchType.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PdispatchType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * Uses only the first child, ignores annotations, and takes a fresh construction origin
		 * from originCtx, marked non-unique.
		 */
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdispatchType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A function type with one NamedSignature parameter that returns a Type, matching
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:dispatchType";
		}
	}

	/**
	 * Fills the two synthesized slots of the shared table; they stay null until this runs.
	 */
	static void initProductionAttributeDefinitions() {
		// kindrep is always the star kind.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);}
			public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (int)278, (int)2, (int)278, (int)27, (int)7024, (int)7049);
		}};
		// freeVariables is always the empty list; the ns child is not consulted.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return ConsCell.nil;}
			public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (int)279, (int)2, (int)279, (int)25, (int)7052, (int)7075);
		}};
	}

}
