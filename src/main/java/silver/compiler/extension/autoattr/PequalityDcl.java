/*
 * Declares an attribute as an equality attribute, one whose synthesized Boolean compares a tree
 * with another tree given through an inherited attribute. Each instance holds the two attribute
 * names, stored lazily and forced and cached on first read. Static tables shared by all instances
 * are filled once by initProductionAttributeDefinitions and then read through the decoration
 * hooks. Those equations give the full name, the type scheme, the access and definition handlers
 * and the propagation statement. Instances are built three ways: through the constructors, through
 * Factory.invoke, and through Prodleton.reify, which rebuilds one from a runtime AST after
 * checking its shape.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Declaration info for an equality attribute: syn, a Boolean, tells whether the tree equals the one
 * given to it through inh.
 */
@SuppressWarnings("unused")
public final class PequalityDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * Child indices: every switch below and the reify code use 0 for the inherited name and 1 for
	 * the synthesized name.
	 */
	public static final int i_inh = 0;
	public static final int i_syn = 1;
	public static final String[] childNames = new String[] {"inh", "syn"};
	/**
	 * The entries are null for both children, so these names are not checked against a recorded
	 * type through this table.
	 */
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * Locals are counted by the generated Init class, and every local-indexed array below is sized
	 * by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_equalityDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by the nonterminal's Init
	 * constants. Slots not set in initProductionAttributeDefinitions stay null, so getSynthesized
	 * returns null for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
	/**
	 * There are two rows, one per child. Neither child is decorable, so the rows are only read
	 * through the getter.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * There is one -1 per child: neither child takes an inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or, after its getter runs once, the
	 * forced StringCatter itself.
	 */
	private Object child_inh;
	private Object child_syn;
	/**
	 * The origin argument is accepted for signature compatibility, while the grammar and location
	 * annotations go to the superclass with the unique flag.
	 */
	public PequalityDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_inh = c_inh;
		this.child_syn = c_syn;
	}
	public PequalityDcl(final NOriginInfo origin, final Object c_inh, final Object c_syn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_inh, c_syn, a_sourceGrammar, a_sourceLocation);
	}
	public PequalityDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_inh, c_syn, a_sourceGrammar, a_sourceLocation);
	}
	public PequalityDcl(final Object c_inh, final Object c_syn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo)null, c_inh, c_syn, a_sourceGrammar, a_sourceLocation);
	}

	public final StringCatter getChild_inh() {
		// Util.demand forces the thunk. Writing the result back means later reads, including
		// getChildLazy, see the plain value and never re-evaluate.
		final StringCatter result = (StringCatter)Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	public final StringCatter getChild_syn() {
		final StringCatter result = (StringCatter)Util.demand(child_syn);
		child_syn = result;
		return result;
	}

	@Override
	public final PequalityDcl updateAnnos(final Object[] annos) {
		// Annotations may only be replaced on a non-unique node. Passing null means no change and
		// returns the same instance.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 2);
		// A fresh node is built with the same, possibly still unforced, children. A null entry
		// keeps the current annotation, so {null, loc} changes only the location and keeps
		// sourceGrammar.
		return new PequalityDcl((NOriginInfo)null, child_inh, child_syn, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_inh: return "inh";
		case i_syn: return "syn";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// Both children are plain strings, so no index is ever decorable.
		case i_inh: return false;
		case i_syn: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_inh: return getChild_inh();
		case i_syn: return getChild_syn();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored value without forcing it, which may be a thunk or an already cached
		// string.
		case i_inh: return child_inh;
		case i_syn: return child_syn;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// There are no decoration sites because no child is decorable.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * This is reached only if a caller ignores hasForward, which is always false here.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:equalityDcl erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:equalityDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * This must run before any instance is decorated, since every attribute lookup reads the
	 * static tables it fills.
	 */
	static void initProductionAttributeDefinitions() {
		// The attribute's full name is the syn child.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The value is returned as stored, with no copy or conversion.
				return context.childAsIs(i_syn);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every instance yields the same key, the production's full name, regardless of
				// its attribute names.
				return new StringCatter("silver:compiler:extension:autoattr:equalityDcl");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The other declaration is followed along its forwards; it is equal only if it is a equalityDcl with the same names.
				DecoratedNode other = (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
				// If a forward chain reaches a PequalityDcl, that node is compared. A
				// non-forwarding node of another production gives false at once.
				while(!(other.getNode() instanceof PequalityDcl)) {
					if(!other.getNode().hasForward()) { return Boolean.FALSE; }
					other = other.forward();
				}
				final PequalityDcl o = (PequalityDcl)other.getNode();
				// Both names must match as strings. For example, inh "eqIn"/syn "eqOut" against
				// inh "eqIn"/syn "other" is false.
				return Boolean.valueOf(o.getChild_inh().toString().equals(((StringCatter)context.childAsIs(i_inh)).toString()) && o.getChild_syn().toString().equals(((StringCatter)context.childAsIs(i_syn)).toString()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The attribute's type is a monomorphic Boolean. Each of the two nodes gets its
				// own construction origin derived from this declaration.
				return new silver.compiler.definition.type.PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This tells users of the declaration to treat the attribute as synthesized.
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		// An undecorated access decorates the tree and then accesses it decorated.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A DispatchNodeFactory over PaccessBounceDecorate is invoked with
				// PsynDecoratedAccessHandler.factory as its only child, so the decorated handler
				// runs after the bounce.
				return new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PsynDataAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Equations written for this attribute are built as ordinary synthesized attribute
				// definitions.
				return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		// Propagating the attribute on a production builds this statement.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The inherited attribute name is passed lazily, so building the propagate factory
				// does not force it.
				return new common.DispatchNodeFactory<>(PpropagateEquality.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_inh)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
	}

	public static final RTTIManager.Prodleton<PequalityDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PequalityDcl> {
		@Override
		public PequalityDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// The requested type must unify with AttributeDclInfo. For example, asking reify for a
			// String from this AST fails here.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:equalityDcl AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals is order-sensitive, so annotations given as location then grammar are
			// rejected even though both names are present.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_inh;
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// The failure is wrapped with the production name, the child name, the child count
				// and the failing child's index so the trace points at the bad subtree.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "inh", 2, 0, e);
			}
			final Object c_syn;
			try {
				c_syn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "syn", 2, 1, e);
			}
			final Object a_sourceGrammar;
			try {
				a_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_sourceLocation;
			try {
				// The location is reified at silver:core:Location, not String, matching the
				// annotation's declared type.
				a_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// The reified values are already computed here, so the children start as plain values
			// rather than thunks.
			return new PequalityDcl((NOriginInfo)null, c_inh, c_syn, a_sourceGrammar, a_sourceLocation);
		}
		@Override
		public PequalityDcl constructDirect(final Object[] children, final Object[] annos) {
			// This assumes both arrays have at least two entries in the order inh, syn and
			// sourceGrammar, sourceLocation. Shorter arrays throw ArrayIndexOutOfBoundsException.
			return new PequalityDcl(children[0], children[1], annos[0], annos[1]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:equalityDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// This spells out, in surface syntax, the same signature that Factory.getType builds
			// as nested applications.
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String String; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 2;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.env.NAttributeDclInfo.occurs_inh;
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
	public RTTIManager.Prodleton<PequalityDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		@Override
		public final silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not used, and the node is always created non-unique.
			return new PequalityDcl((NOriginInfo)null, false, children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final TypeRep getType() {
			// Applications are nested innermost first: a two-argument function type with named
			// annotations sourceGrammar and sourceLocation, applied to String, String, then the
			// annotation types String and Location, and finally the AttributeDclInfo result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:equalityDcl";
		}
	}
}
