/*
 * Builds and describes one kind of attribute declaration record: a node with three children (a
 * name string, a list of type variables and a type) plus the sourceGrammar and sourceLocation
 * annotations. Children are held as possibly unevaluated values and forced by the getChild_*
 * methods, which store the forced result back into the field. Attribute equations live in static
 * Lazy tables shared by every instance; initProductionAttributeDefinitions fills the synthesized
 * table, and until it runs getSynthesized returns null for those slots. Prodleton rebuilds an
 * instance from an AST after checking its shape, and Factory builds one straight from child and
 * annotation arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Its synthesized equations report a synthesized, non-inherited attribute whose fullName is the fn
 * child and whose type scheme is built from the bound and ty children.
 */
public final class PrestrictedSynDcl extends NAttributeDclInfo {
	/**
	 * Child slot indices; getChild, getChildLazy, getNameOfChild, isChildDecorable, the
	 * constructors and Factory.invoke all assume this fn, bound, ty order.
	 */
	public static final int i_fn = 0;

	public static final int i_bound = 1;

	public static final int i_ty = 2;

	public static final String[] childNames = {
		"fn",
		"bound",
		"ty"
	};

	/**
	 * Only ty has a nonterminal type name, which matches isChildDecorable returning true only for
	 * index 2.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:definition:type:Type"
	};

	/**
	 * Sizes every per-local table below, so occurs_local, localDecorable, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars all
	 * share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynDcl;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the attribute slot numbers from the Init classes; entries stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child; only row 2 (ty) gets an array, so getChildInheritedAttributes(0) and (1)
	 * return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	static {
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One -1 entry per child, in the same fn, bound, ty order.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 } ;

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value passed in or one not yet evaluated; getChild_fn replaces it with the
	 * demanded value, while getChildLazy returns whatever is currently stored.
	 */
	private Object child_fn;

	private Object child_bound;

	private Object child_ty;

	/**
	 * The three shorter constructors all chain here, supplying null for origin and false for
	 * isUniqueInvocation where they omit them.
	 */
	public PrestrictedSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}

	public PrestrictedSynDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public PrestrictedSynDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public PrestrictedSynDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Forces the stored child with Util.demand and writes the result back, so later calls and
	 * getChildLazy see the forced value; a non-StringCatter result fails the cast with
	 * ClassCastException.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter) (Util.demand(child_fn));
		child_fn = result;

		return result;
	}

	/**
	 * Same force-and-store pattern as getChild_fn, with the result cast to ConsCell.
	 */
	public final ConsCell getChild_bound() {
		final ConsCell result = (ConsCell) (Util.demand(child_bound));
		child_bound = result;

		return result;
	}

	/**
	 * Same force-and-store pattern, cast to NType; this is the only child that isChildDecorable
	 * reports as decorable.
	 */
	public final NType getChild_ty() {
		final NType result = (NType) (Util.demand(child_ty));
		child_ty = result;

		return result;
	}

	/**
	 * Copies this node with annotations replaced slot by slot, where slot 0 is sourceGrammar and
	 * slot 1 is sourceLocation, and a null slot keeps the current value. For example, {null, loc}
	 * keeps the grammar and swaps only the location. Children are handed over without being
	 * forced, and a null array returns this node unchanged.
	 */
	@Override
	public final PrestrictedSynDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 2;
		return new PrestrictedSynDcl(this.child_fn, this.child_bound, this.child_ty, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_fn: return "fn";
			case i_bound: return "bound";
			case i_ty: return "ty";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_fn: return false;
			case i_bound: return false;
			case i_ty: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter; use getChildLazy to read it without forcing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_fn: return this.getChild_fn();
			case i_bound: return this.getChild_bound();
			case i_ty: return this.getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_fn: return this.child_fn;
			case i_bound: return this.child_bound;
			case i_ty: return this.child_ty;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, valid or not, yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
	 * Rebuilds an undecorated copy: fn and bound are reused as stored, while ty, the only
	 * decorable child, is taken from the context's undecorated form of child 2.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PrestrictedSynDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(2), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Because this returns false, evalForward should not be reached; if it is, it throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl erroneously claimed to forward");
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
		return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Fills synthesizedAttributes with one Lazy per equation; each also reports, through
	 * getSourceLocation, the span of the grammar file that defines that equation.
	 */
	static void initProductionAttributeDefinitions() {
		// The attribute-definition dispatcher is the restricted-synthesized definition factory
		// from this package, not a general one from the core grammar.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PrestrictedSynAttributeDef.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(52), Integer.valueOf(155), Integer.valueOf(205));
			}
		};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsynDecoratedAccessHandler.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(57), Integer.valueOf(232), Integer.valueOf(287));
			}
		};

		// Builds the undecorated-access handler by invoking the access-bounce factory, through
		// DispatchNodeFactory, with the decorated-access handler factory as its only child and no
		// annotations; the new node's origin context points at this node.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2)).invoke(new OriginContext(context.getNode(), null), new Object[] {
					PsynDecoratedAccessHandler.factory
				}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(81), Integer.valueOf(290), Integer.valueOf(369));
			}
		};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PsynDataAccessHandler.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(47), Integer.valueOf(372), Integer.valueOf(417));
			}
		};

		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PdefaultAttributionDcl.factory;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(52), Integer.valueOf(420), Integer.valueOf(470));
			}
		};

		// fullName is child 0 (fn), returned as is without decoration.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(20), Integer.valueOf(474), Integer.valueOf(492));
			}
		};

		// The compare key is the fixed production name, so two declarations of this production get
		// the same key whatever their children are.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("silver:compiler:extension:implicit_monads:restrictedSynDcl");
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(23), Integer.valueOf(495), Integer.valueOf(516));
			}
		};

		// The type scheme is a PpolyType over the bound variables (child 1, passed lazily) and the
		// ty child's decorated form, turned back into an undecorated value by
		// Thunk.transformUndecorate. The leading argument is a new construction origin tied to
		// this node.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PpolyType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(40), Integer.valueOf(520), Integer.valueOf(558));
			}
		};

		// Fixed flags: this declaration reports itself as synthesized here and as not inherited
		// just below.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(27), Integer.valueOf(562), Integer.valueOf(587));
			}
		};

		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(26), Integer.valueOf(590), Integer.valueOf(614));
			}
		};
	}

	/**
	 * Runtime-type entry point for this production, used to rebuild nodes from ASTs and to expose
	 * child names, types and counts.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedSynDcl> {
		public Prodleton() {

		}

		/**
		 * Checks run in this order: resultType must unify with AttributeDclInfo, there must be
		 * exactly three child ASTs, and the annotation names must equal the expected array element
		 * by element. A correct pair listed in reverse order is therefore rejected. Each child and
		 * annotation is then reified against its declared type, and failures are rethrown with the
		 * production name, the child name, the count 3 and the failing index.
		 */
		@Override
		public PrestrictedSynDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynDcl AST.");

			if(childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected 3 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation"
			};
			// Arrays.equals compares both order and length, so a missing, extra or reordered
			// annotation name all land here.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object c_fn = null;
			try {
			c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "fn", 3, 0, e);
			}

			Object c_bound = null;
			try {
			c_bound = common.Reflection.reify(rules, (new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "bound", 3, 1, e);
			}

			Object c_ty = null;
			try {
			c_ty = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "ty", 3, 2, e);
			}

			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
			a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}

			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
			a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			return new PrestrictedSynDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		/**
		 * Reads children and annotations by position with no length checks; a shorter array fails
		 * with ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PrestrictedSynDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fn = children[counter];
			counter += 1;
			final Object c_bound = children[counter];
			counter += 1;
			final Object c_ty = children[counter];
			counter += 1;

			// The counter is reset because annotations are indexed from 0 in their own array.
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter += 1;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter += 1;

			return new PrestrictedSynDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		/**
		 * Returns the occurs_inh table declared outside this class.
		 */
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

	public static final RTTIManager.Prodleton<PrestrictedSynDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PrestrictedSynDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance used wherever this production is built from arrays, for example by
	 * other productions that need it as a value.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		public Factory() {}

		@Override
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrestrictedSynDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}

		/**
		 * Builds the curried type one argument at a time: a three-argument function type with the
		 * named annotations sourceGrammar and sourceLocation, applied in turn to String, [TyVar],
		 * Type, String and Location, and finally to the AttributeDclInfo result. This is the same
		 * signature that getTypeUnparse prints.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
				"sourceGrammar",
				"sourceLocation"
			}), new BaseTypeRep("String")), (new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
		}
	}
}
