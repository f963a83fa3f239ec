/*
 * A production of AttributeDclInfo that describes a pass attribute. It has two String children:
 * fn, which becomes the attribute's fullName, and target, which is handed to the attribution and
 * propagation dispatchers. Its equations are Lazy objects stored in static tables that every
 * instance shares, indexed by Init constants. initProductionAttributeDefinitions must have filled
 * those tables before a decorated instance asks for one of these attributes. The attribute has no
 * forward, and neither child is decorable. Prodleton rebuilds an instance from an AST after
 * checking the result type, the child count and the annotation names, and Factory builds one from
 * positional arrays.
 */
package silver.compiler.extension.nanopass;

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
 * Declaration info for a translation pass attribute: a synthesized attribute, polymorphic in its type,
 * that translates trees into the corresponding trees of the target grammar.
 */
@SuppressWarnings("unused")
public final class PpassDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * These positions are used by the switch statements below and by childAsIs in the equations.
	 */
	public static final int i_fn = 0;
	public static final int i_target = 1;
	public static final String[] childNames = new String[] {"fn", "target"};
	/**
	 * Both entries are null even though both children are Strings.
	 */
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * The one local defined in initProductionAttributeDefinitions is the type variable, stored at
	 * its Init index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_passDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
	/**
	 * There is one row per child. Because neither child is decorable, the rows are left null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The value -1 is stored for both children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds the value as passed to the constructor until its getter forces it. The
	 * getter then stores the forced value back in the same field.
	 */
	private Object child_fn;
	private Object child_target;
	/**
	 * The child values are kept as given; the two annotations are passed to the AttributeDclInfo
	 * superclass.
	 */
	public PpassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_target, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_fn = c_fn;
		this.child_target = c_target;
	}
	/**
	 * The convenience constructors default isUniqueInvocation to false and origin to null.
	 */
	public PpassDcl(final NOriginInfo origin, final Object c_fn, final Object c_target, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_fn, c_target, a_sourceGrammar, a_sourceLocation);
	}
	public PpassDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_target, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_target, a_sourceGrammar, a_sourceLocation);
	}
	public PpassDcl(final Object c_fn, final Object c_target, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo)null, c_fn, c_target, a_sourceGrammar, a_sourceLocation);
	}

	/**
	 * Util.demand forces the stored value, and the result is cast to StringCatter, so the child
	 * must evaluate to a Silver string. Writing the result back means later calls skip forcing.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter)Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	public final StringCatter getChild_target() {
		final StringCatter result = (StringCatter)Util.demand(child_target);
		child_target = result;
		return result;
	}

	@Override
	public final PpassDcl updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 2);
		return new PpassDcl((NOriginInfo)null, child_fn, child_target, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_fn: return "fn";
		case i_target: return "target";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_fn: return false;
		case i_target: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_fn: return getChild_fn();
		case i_target: return getChild_target();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_fn: return child_fn;
		case i_target: return child_target;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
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
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:passDcl erroneously claimed to forward");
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
		return "silver:compiler:extension:nanopass:passDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Fills the shared equation tables, one Lazy per attribute, each stored at its Init index.
	 * Each getSourceLocation reports where the equation is written in Pass.sv.
	 */
	static void initProductionAttributeDefinitions() {
		// The type variable the attribute's type is quantified over.
		localAttributes[Init.silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The global freshTyVar is evaluated and cast to NodeFactory, then called with a
				// star kind as its single argument to produce a new type variable.
				return ((common.NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fullName is the fn child exactly as it is stored, without forcing it through the
				// getter.
				return context.childAsIs(i_fn);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 24, 2, 24, 40, 864, 902);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every passDcl gives the same key, so compareKey can separate it only from other
				// productions, not from another passDcl.
				return new StringCatter("silver:compiler:extension:nanopass:passDcl");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The other declaration is followed along its forwards; it is equal only if it is a passDcl with the same names.
				DecoratedNode other = (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
				while(!(other.getNode() instanceof PpassDcl)) {
					if(!other.getNode().hasForward()) { return Boolean.FALSE; }
					other = other.forward();
				}
				final PpassDcl o = (PpassDcl)other.getNode();
				// fn and target are both compared as text. For example, ("p:x", "t") against
				// ("p:x", "t") gives true, while ("p:x", "t") against ("p:x", "u") gives false
				// because target differs.
				return Boolean.valueOf(o.getChild_fn().toString().equals(((StringCatter)context.childAsIs(i_fn)).toString()) && o.getChild_target().toString().equals(((StringCatter)context.childAsIs(i_target)).toString()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		// The attribute's type is its own type parameter: each occurrence gives the target nonterminal.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The bound-variable list and the body both receive the same lazy local. This
				// makes the quantifier and the type refer to one variable, forall a. a.
				return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl), ConsCell.nil), new silver.compiler.definition.type.PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A pass attribute is always reported as synthesized.
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 32, 2, 32, 40, 1152, 1190);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorated access uses the ordinary handler for synthesized attributes.
				return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 34, 2, 34, 40, 1224, 1262);
			}
		};
		// An undecorated access decorates the tree and then accesses it decorated.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The dispatcher takes two arguments, and only the first is supplied here: the
				// synthesized decorated-access handler that PaccessBounceDecorate applies once it
				// has decorated the tree.
				return new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Access on data values also uses the synthesized handler.
				return silver.compiler.definition.core.PsynDataAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Equations for this attribute are built with the ordinary synthesized-attribute
				// definition production.
				return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		// An occurrence gives the attribute the corresponding nonterminal of the target grammar as its type.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// PpassAttributionDcl takes four arguments. Only target is supplied here, lazily;
				// the rest are given when an occurs-on declaration is dispatched.
				return new common.DispatchNodeFactory<>(PpassAttributionDcl.factory, 4).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_target)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
		// Propagating the attribute rebuilds the tree with the target grammar's production of the same name.
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// PpropagatePass takes two arguments, and target is bound as the first.
				return new common.DispatchNodeFactory<>(PpropagatePass.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_target)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
	}

	/**
	 * A single shared instance used for reflection and reification of this production.
	 */
	public static final RTTIManager.Prodleton<PpassDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpassDcl> {
		@Override
		public PpassDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// The requested result type must unify with AttributeDclInfo, otherwise a SilverError
			// names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:passDcl AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:passDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares position by position, so the same two names given in the
			// other order are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:passDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_fn;
			try {
				// A failure while reifying a child is rethrown with the production name, the child
				// name, the child count 2 and the failing index.
				c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:passDcl", "fn", 2, 0, e);
			}
			final Object c_target;
			try {
				c_target = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:passDcl", "target", 2, 1, e);
			}
			final Object a_sourceGrammar;
			try {
				a_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:nanopass:passDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_sourceLocation;
			try {
				// The location annotation is reified as a silver:core:Location and not as a
				// String.
				a_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:nanopass:passDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// A reified node carries no origin information.
			return new PpassDcl((NOriginInfo)null, c_fn, c_target, a_sourceGrammar, a_sourceLocation);
		}
		@Override
		public PpassDcl constructDirect(final Object[] children, final Object[] annos) {
			// The arrays are read by position: children[0] is fn, children[1] is target, annos[0]
			// is sourceGrammar and annos[1] is sourceLocation. Their lengths are not checked.
			return new PpassDcl(children[0], children[1], annos[0], annos[1]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:passDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Two positional String children followed by the two named annotations.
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
	public RTTIManager.Prodleton<PpassDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * The shared factory that dispatchers and other code use to build passDcl nodes.
	 */
	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		@Override
		public final silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a node that is not unique and has a null origin, from two children and two
			// annotations given by position.
			return new PpassDcl((NOriginInfo)null, false, children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final TypeRep getType() {
			// The AppTypeRep applications are nested in argument order: a two-argument function
			// whose named annotations are sourceGrammar and sourceLocation, applied to String,
			// String, String and Location, with AttributeDclInfo as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:passDcl";
		}
	}
}
