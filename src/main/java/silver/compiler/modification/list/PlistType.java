/*
 * Represents a list type with one element type as a tree node for attribute evaluation, and
 * forwards it to a type application of the list constructor type to that element, so attributes it
 * does not define are answered by that application. The static arrays hold attribute rules shared
 * by every instance, and the static block must size the element's inherited slots before
 * initProductionAttributeDefinitions fills them. Factory and Prodleton build instances
 * reflectively or from a reified AST, and Prodleton checks the AST's shape first. The attribute
 * rules pass substitution and boundVariables straight to the element, rebuild a list type for
 * substituted and flatRenamed, and print the type in square brackets.
 */
package silver.compiler.modification.list;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlistType extends NType {

	// Child indicies
	public static final int i_el = 0;

	// Names of children
	public static final String[] childNames = {"el"};

	// Types of children
	public static final String[] childTypes = {"silver:compiler:definition:type:Type"};

	// Names of local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listType;
	/**
	 * These tables are static, so every PlistType shares one set of attribute rules; their lengths
	 * come from the local-attribute count, and entries never assigned stay null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Storage for synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	// Storage for child inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	// Storage for local sort attributes
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	// Storage for local inherited attributes
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Storage for forward inherited attributes
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children
	private Object child_el;

	// Initialize inherited attributes
	static {
		// Allocates the element child's inherited-attribute row, one slot per inherited attribute;
		// initProductionAttributeDefinitions writes into this row and would hit a null row without
		// it.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}

	// Constructor
		public PlistType(final NOriginInfo origin, boolean isUniqueInvocation
			, Object c_el
			) {
		super(origin, isUniqueInvocation);

		// Holds either the element itself or a lazy value for it; getChild_el replaces it with the
		// demanded result on first access.
		this.child_el = c_el;
	}

	/**
	 * Convenience constructors: leaving out isUniqueInvocation passes false, and leaving out the
	 * origin passes null.
	 */
	public PlistType(final NOriginInfo origin
			, Object c_el
			) { this(origin, false
			, c_el
			); }

	public PlistType(boolean isUniqueInvocation
			, Object c_el
			) { this(null, isUniqueInvocation
			, c_el
			); }

	public PlistType(Object c_el
			) { this(null
			, c_el
			); }

	// Reflective constructor
	@SuppressWarnings("unchecked")
	public static final class Factory extends NodeFactory<NType> {
		/**
		 * Builds from the first entry of children and ignores annotations, since the production
		 * takes none; the origin records a new construction from originCtx.
		 */
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistType(originCtx.makeNewConstructionOrigin(true),
				false
				, children[0]);
		}

		/**
		 * Describes the production as a one-argument function from Type to Type, by applying the
		 * function type constructor to the argument type and then to the result type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
				new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:list:listType";
		}
	}

	// Accessors for children

	public final NType getChild_el() {
		// Forcing the stored value and writing it back means later calls skip the demand.
		NType result = (NType)Util.demand(this.child_el);
		this.child_el = result; // Update
		return result;
	}

	@Override
	public final PlistType updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null annotation array means nothing changes, so the same node is returned; otherwise
		// the array must be empty, and a fresh copy sharing origin and child is built.
		if (annos == null) {
			return this;
		}

		assert(annos.length == 0);

		return new PlistType(this.origin
			, this.child_el);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: // el
				return "el";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: // el
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: // el
				// Unlike getChildLazy, this forces the element and caches it in child_el.
				return getChild_el();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: // el
				return this.child_el;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0: // el
				return new Lazy() {
					public Object eval(final DecoratedNode context) {
						// The forward is built with the list constructor type as child 0 and the
						// element as child 1, so the element's decoration site is the forward's
						// decorated child 1 rather than a decoration of its own.
						return context.forward().childDecorated(1);
					}
				};
			default:
				return null;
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin around the element in undecorated form, taken
		// lazily from the decorated context.
		return new PlistType(this.origin, context.childUndecoratedLazy(i_el));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds the application of the list constructor type to the element, giving each new node
		// a fresh construction origin from this node, then duplicates it for forwarding with this
		// node and a location string.
		return (Node)(new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true
			, new PlistCtrType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false)
			// The element itself, not a decoration site: unification and substitution take a type's
			// children out and decorate them again with other inherited attributes.
			, context.childAsIsLazy(0)
			)).duplicateForForwarding(context.getNode(), "Type.sv:12:14");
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

	// Locals

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	// Misc

	@Override
	public String getName() {
		return "silver:compiler:modification:list:listType";
	}

	@Override
	public NType duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex gives origin info that records both this node and the redex; otherwise
		// only this node is recorded, with the notes in either case.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PlistType(oi, isUnique, getChild_el().duplicate(null, notes));
	}

	@Override
	public NType updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, this keeps the element exactly as stored, possibly still unevaluated,
		// and only swaps the origin info.
		return new PlistType(oi, isUnique, this.child_el);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	public static final RTTIManager.Prodleton<PlistType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlistType> {
		@SuppressWarnings("unchecked")
		public PlistType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects the AST before building anything unless its expected type unifies with Type,
			// it has exactly one child and it carries no annotations; each mismatch throws a
			// SilverError naming the production.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:listType AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:modification:list:listType expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:list:listType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_el = null;
			try {
				// The child is reified as a Type with the same rules; a failure there is rethrown
				// wrapped with the production and child name, so the trace shows where in the tree
				// it broke.
				c_el = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:list:listType", "el", 1, 0, e);
			}


			// The origin records the source AST and rules, marked as coming from reification.
			return new PlistType(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
				, c_el
				);
		}

		public PlistType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes the element from children[0] and ignores annos; the one-argument constructor
			// leaves the origin null.
			Object c_el = children[counter++];
			counter = 0;
			return new PlistType(c_el);
		}

		@Override
		public String getName() { return "silver:compiler:modification:list:listType"; }
		@Override
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PlistType.occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PlistType> getProdleton() { return prodleton; }

	public static final NodeFactory<NType> factory = new Factory();

	// Attribute definitions
	static void initProductionAttributeDefinitions() {
	// The element receives the parent's substitution unchanged, evaluated only when the child asks
	// for it.
	PlistType.childInheritedAttributes[i_el][silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = new Lazy() {
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
	}
	};
	// Applying a substitution to a list type yields a new list type around the element's
	// substituted result, so the result keeps list form instead of taking the forward's shape.
	PlistType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new Lazy() {
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false
			, context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
	}
	};
	// Follows the same pattern for flatRenamed, wrapping the element's flatRenamed result in a new
	// list type.
	PlistType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new Lazy() {
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new PlistType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false
			, context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
	}
	};
	// boundVariables is likewise copied unchanged to the element.
	PlistType.childInheritedAttributes[i_el][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(67), Integer.valueOf(171), Integer.valueOf(236));
	}
	};
	PlistType.synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() {
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Appends "[", the element's typepp and "]" using the String semigroup; for an element
		// printed as Integer the result is [Integer]. The inner append is wrapped in a Thunk, so
		// it runs only when its text is needed.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
			new Object[] {new StringCatter("["),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
							new Object[] {context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type),new StringCatter("]")},
							null);
				}}
				)},
			null);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/modification/list/Type.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(39), Integer.valueOf(239), Integer.valueOf(276));
	}
	};

	}

}
