/*
 * Represents a Type built from two Type children, te and i, as a node in the attribute-grammar
 * runtime. Each child is stored in whatever form the constructor received, possibly unevaluated,
 * and is forced and cached on first access through its getter. Attribute equations live in static
 * tables that every instance shares, indexed by keys from Init. initProductionAttributeDefinitions
 * fills the synthesized kindrep and freeVariables slots and must run before those attributes are
 * demanded. The nested Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and
 * Factory builds them from an origin context.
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

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:type:decoratedType
 * 
 */
public final class PdecoratedType extends NType {

	/**
	 * Positions of the two children; the switch-based accessors and the rows of
	 * childInheritedAttributes use these indices.
	 */
	public static final int i_te = 0;
	public static final int i_i = 1;
	public static final String[] childNames = new String[] {"te", "i"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	/**
	 * The local attribute count comes from Init, and every per-local table below is sized by it,
	 * so every local key must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_decoratedType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute keys; slots not assigned in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each allocated in the static block below with one slot per inherited
	 * attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Each child field starts as the constructor argument, possibly a thunk, and is overwritten
	 * with the forced NType after the first getter call.
	 */
	private Object child_te;
	private Object child_i;

	public PdecoratedType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child_te = c_te;
		this.child_i = c_i;
	}
	public PdecoratedType(final NOriginInfo origin, final Object c_te, final Object c_i) {
		this(origin, false, c_te, c_i);
	}
	public PdecoratedType(final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
		this(null, isUniqueInvocation, c_te, c_i);
	}
	public PdecoratedType(final Object c_te, final Object c_i) {
		this(null, c_te, c_i);
	}
	public final NType getChild_te() {
		final NType undec;
		// Storing the demanded value back means later calls, and getChildLazy, see the forced node
		// rather than the original object.
		undec = (NType)Util.demand(child_te);
		child_te = undec;
		return undec;
	}
	public final NType getChild_i() {
		final NType undec;
		undec = (NType)Util.demand(child_i);
		child_i = undec;
		return undec;
	}
	@Override
	public final PdecoratedType updateAnnos(final Object[] annos) {
		// Valid only on non-unique nodes. A null array returns this node unchanged, and because
		// this production has no annotations a non-null array must be empty. The copy shares the
		// origin and the unforced children.
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		final PdecoratedType result = new PdecoratedType(this.origin, this.child_te, this.child_i);
		return result;
	}

	/**
	 * Any index other than 0 or 1 yields null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_te:
			return "te";
		case i_i:
			return "i";
		}
		return null;
	}

	/**
	 * Both children are decorable; out-of-range indices report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_te:
			return true;
		case i_i:
			return true;
		}
		return false;
	}

	/**
	 * Forces the requested child through its getter, unlike getChildLazy below, which hands back
	 * the stored object as is.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_te:
			return this.getChild_te();
		case i_i:
			return this.getChild_i();
		}
		return null;
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_te:
			return this.child_te;
		case i_i:
			return this.child_i;
		}
		return null;
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated children at positions 0 and 1, keeping
		// this node's origin.
		return new PdecoratedType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * This production has no forward, so evalForward only throws.
	 */
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:decoratedType erroneously claimed to forward");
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
		return "silver:compiler:definition:type:decoratedType";
	}

	@Override
	public NType duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as the source and adds the redex when one is given. The
		// children are duplicated recursively with a null redex, so only the top node records it,
		// and the unique flag carries over.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PdecoratedType(oi, isUnique, this.getChild_te().duplicate(null, notes), this.getChild_i().duplicate(null, notes));
	}

	@Override
	public NType updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin and keeps the children in their current, possibly unforced, form.
		return new PdecoratedType(oi, isUnique, this.child_te, this.child_i);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	public static final RTTIManager.Prodleton<PdecoratedType> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdecoratedType> {
		/**
		 * Checks, in order, that the requested type unifies with Type, that exactly two child ASTs
		 * are present and that no annotations are given, then reifies both children as Type.
		 */
		public PdecoratedType reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {

			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:decoratedType AST.");
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:decoratedType expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any supplied annotation name fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:decoratedType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			Object c_te = null;
			Object c_i = null;

			// A child failure is rewrapped with the production name, the child name, the child
			// count 2 and the child's index, 0 for te and 1 for i.
			try {
				c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "te", 2, 0, e);
			}

			try {
				c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "i", 2, 1, e);
			}

			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new PdecoratedType(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_te, c_i);
		}
		@Override
		public PdecoratedType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			Object c_te = children[counter];
			counter++;
			Object c_i = children[counter];
			counter++;
			counter = 0;

			return new PdecoratedType(c_te, c_i);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:decoratedType";
		}

		@Override
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PdecoratedType.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PdecoratedType.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PdecoratedType.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PdecoratedType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		/**
		 * Reads the children by position, ignores annotations, and gives the node a fresh
		 * construction origin from originCtx with the unique flag false.
		 */
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdecoratedType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type that takes two Types and returns a Type, matching the
			// unparse string of the Prodleton.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new  BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:decoratedType";
		}
	}

	/**
	 * Assigns the two synthesized equations into the shared table; until this runs those slots are
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		// kindrep is always the star kind, whatever the children are.
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);}
			public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (int)253, (int)2, (int)253, (int)27, (int)6131, (int)6156);
		}};
		// freeVariables is the union, via PsetUnionTyVars, of the freeVariables attribute of child
		// 0 (te) and child 1 (i), each taken from the decorated child.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));}
			public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), (int)254, (int)2, (int)254, (int)72, (int)6159, (int)6229);
		}};
	}

}
