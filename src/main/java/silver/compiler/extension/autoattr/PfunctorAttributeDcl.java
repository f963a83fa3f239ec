/*
 * Represents a parsed `functor attribute a;` declaration as a tree node of the AGDcl kind with
 * four children, of which only the name child is decorated. Its attribute equations live in static
 * tables that initProductionAttributeDefinitions fills and that the runtime reads through
 * getSynthesized, getLocal and getChildInheritedAttributes, so that method must run before any
 * instance is decorated. Unparse, module names, the name child's grammarName and the
 * duplicate-name error are defined here. Attributes not defined here are answered by the forward
 * tree from evalForward: a definitions list holding one attribute entry keyed by the local full
 * name. Prodleton and Factory build instances for reflection and for generic construction.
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
 * The declaration "functor attribute a;": an attribute whose value on a tree is the tree rebuilt from
 * the attribute's values on its children. It forwards to the declaration of the attribute.
 */
@SuppressWarnings("unused")
public final class PfunctorAttributeDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child index constants; their order matches childNames, the constructor parameters and the
	 * childASTs positions 0 to 3 that Prodleton.reify reads.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_a = 2;
	public static final int i__G_0 = 3;
	/**
	 * Indexed by the child constants above; getNameOfChild returns the same strings by switch, so
	 * the two must stay in step.
	 */
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "a", "_G_0"};
	public static final String[] childTypes = new String[] {null, null, null, null};

	/**
	 * Count of local attributes, taken from Init; it sizes every per-local array below, and keys
	 * passed to the local lookups must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by AGDcl's synthesized attribute indices; a slot left null has no equation in this
	 * class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * Outer index is the child constant; only the row for child a is allocated, in the static
	 * block, because a is the only decorable child, so the other rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Indexed by AGDcl's inherited attribute indices and handed out by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by Name's inherited attribute count so initProductionAttributeDefinitions can
		// store the grammarName equation in it; this block runs at class load, before that method
		// can.
		childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Children are held as Object so each may still be an unevaluated thunk; the typed getters
	 * force it and store the result back.
	 */
	private Object child__G_3;
	private Object child__G_2;
	private Object child_a;
	private Object child__G_0;
	/**
	 * Main constructor; the three below delegate to it, defaulting the origin to null and the
	 * uniqueness flag to false.
	 */
	public PfunctorAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_3, final Object c__G_2, final Object c_a, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_3 = c__G_3;
		this.child__G_2 = c__G_2;
		this.child_a = c_a;
		this.child__G_0 = c__G_0;
	}
	public PfunctorAttributeDcl(final NOriginInfo origin, final Object c__G_3, final Object c__G_2, final Object c_a, final Object c__G_0) {
		this(origin, false, c__G_3, c__G_2, c_a, c__G_0);
	}
	public PfunctorAttributeDcl(final boolean isUniqueInvocation, final Object c__G_3, final Object c__G_2, final Object c_a, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_3, c__G_2, c_a, c__G_0);
	}
	public PfunctorAttributeDcl(final Object c__G_3, final Object c__G_2, final Object c_a, final Object c__G_0) {
		this((NOriginInfo)null, c__G_3, c__G_2, c_a, c__G_0);
	}

	public final TFunctor_kwd getChild__G_3() {
		// Util.demand forces a possible thunk; writing the result back into the field means later
		// calls skip forcing. The other three getters follow the same pattern.
		final TFunctor_kwd result = (TFunctor_kwd)Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_2() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd)Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_a() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PfunctorAttributeDcl updateAnnos(final Object[] annos) {
		// This production takes no annotations: a null array returns this node, and a non-empty
		// array trips the length assertion.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		// The copy keeps the origin and the unforced children, but the delegating constructor sets
		// the uniqueness flag to false.
		return new PfunctorAttributeDcl(origin, child__G_3, child__G_2, child_a, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_a: return "a";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_a: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_a: return getChild_a();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_3: return child__G_3;
		case i__G_2: return child__G_2;
		case i_a: return child_a;
		case i__G_0: return child__G_0;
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
		return 4;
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
		return new PfunctorAttributeDcl(this.origin, child__G_3, child__G_2, context.childUndecoratedLazy(i_a), child__G_0);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ((silver.compiler.definition.core.NAGDcl)(new silver.compiler.definition.core.PdefsAGDcl(originCtx.makeNewConstructionOrigin(true), false, new ConsCell(new silver.compiler.definition.env.PattrDef(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PfunctorDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl), silver.core.Pnothing.singleton, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))); } })), ConsCell.nil)))).duplicateForForwarding(context.getNode(), "Functor.sv:functorAttributeDcl");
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
		return "silver:compiler:extension:autoattr:functorAttributeDcl";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only the name child is deep-duplicated; the other three children are shared with the
		// copy.
		return new PfunctorAttributeDcl(oi, isUnique, child__G_3, child__G_2, getChild_a().duplicate(null, notes), child__G_0);
	}
	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PfunctorAttributeDcl(oi, isUnique, child__G_3, child__G_2, child_a, child__G_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Installs every equation of this production into the static tables. Collection attributes are
	 * created only if still null and then extended, so the same instance is shared whichever class
	 * registers it first.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Rebuilds source text around the name's own unparse; for a name unparsing as
				// `foo` the result is `functor attribute foo;`.
				return new StringCatter((StringCatter)(new StringCatter("functor attribute ")), new StringCatter((StringCatter)(context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter(";"))));
			}
			public final NLocation getSourceLocation() {
				// Ties this equation to a span of the grammar source so runtime errors can point
				// at it; the other getSourceLocation methods do the same for their equations.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 22, 2, 22, 40, 792, 830);
			}
		};
		// Created only when no earlier contributor has set up the collection, so pieces from
		// different productions land in one instance.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 24, 2, 24, 40, 864, 902);
			}
		});
		// The name child gets the enclosing declaration's grammarName unchanged.
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 26, 2, 26, 40, 936, 974);
			}
		};
		// The attribute's full name: the grammar name, a colon, then the name
		localAttributes[Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// For grammarName `a:b` and name `foo` this yields `a:b:foo`.
				return new StringCatter((StringCatter)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), new StringCatter((StringCatter)(new StringCatter(":")), (StringCatter)(context.childDecorated(i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 28, 2, 28, 40, 1008, 1046);
			}
		};
		// More than one declaration under the full name means it is bound twice.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((ConsCell)silver.compiler.definition.env.PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter((StringCatter)(new StringCatter("Attribute '")), new StringCatter((StringCatter)(context.localAsIs(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorAttributeDcl)), (StringCatter)(new StringCatter("' is already bound.")))); } })); } }), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 30, 2, 30, 40, 1080, 1118);
			}
		});
	}

	/**
	 * The one shared instance, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PfunctorAttributeDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfunctorAttributeDcl> {
		@Override
		public PfunctorAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorAttributeDcl AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorAttributeDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name given makes the equality check
			// fail.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_3;
			try {
				c__G_3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "_G_3", 4, 0, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "_G_2", 4, 1, e);
			}
			final Object c_a;
			try {
				c_a = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "a", 4, 2, e);
			}
			final Object c__G_0;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributeDcl", "_G_0", 4, 3, e);
			}

			// The origin records the source AST and the rules, and marks the node as made by
			// reification.
			return new PfunctorAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_3, c__G_2, c_a, c__G_0);
		}
		@Override
		public PfunctorAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PfunctorAttributeDcl(children[0], children[1], children[2], children[3]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:functorAttributeDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Functor_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.compiler.definition.core.NAGDcl.occurs_inh;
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
	public RTTIManager.Prodleton<PfunctorAttributeDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context; the uniqueness flag is always
			// false here.
			return new PfunctorAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			// A curried function type: each AppTypeRep applies one argument type in child order,
			// ending with the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:functorAttributeDcl";
		}
	}
}
