/*
 * Declares the information for an ordering's key attribute, with one String child fn that serves
 * as the attribute's full name. Its synthesized equations, placed in a static table by
 * initProductionAttributeDefinitions, give the attribute a String type, mark it synthesized, and
 * choose the handler factories used when it is accessed, defined, declared as occurring, or
 * propagated. Equality with another declaration walks that declaration's forwards until it reaches
 * a PorderingKeyDcl, then compares the two fn strings. The sourceGrammar and sourceLocation
 * annotations pass through the constructors, updateAnnos, reify and the node factory, and the fn
 * child is never decorated.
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
 * Declaration info for the key attribute of an ordering: a String naming the production that built
 * the tree, used to order trees built by different productions.
 */
@SuppressWarnings("unused")
public final class PorderingKeyDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * Index of the only child, the attribute's full name as a String.
	 */
	public static final int i_fn = 0;
	public static final String[] childNames = new String[] {"fn"};
	public static final String[] childTypes = new String[] {null};

	/**
	 * Local tables are sized from a count in Init and are static, so every instance reads the same
	 * arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_orderingKeyDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the synthesized-attribute numbers of AttributeDclInfo; slots that
	 * initProductionAttributeDefinitions does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_fn;
	/**
	 * Only the uniqueness flag and the two annotations are handed to the superclass; the shorter
	 * constructors default to a non-unique invocation and a null origin.
	 */
	public PorderingKeyDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_fn = c_fn;
	}
	public PorderingKeyDcl(final NOriginInfo origin, final Object c_fn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_fn, a_sourceGrammar, a_sourceLocation);
	}
	public PorderingKeyDcl(final boolean isUniqueInvocation, final Object c_fn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, a_sourceGrammar, a_sourceLocation);
	}
	public PorderingKeyDcl(final Object c_fn, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo)null, c_fn, a_sourceGrammar, a_sourceLocation);
	}

	/**
	 * Forces the child and overwrites the field with the String, so the thunk runs at most once.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter)Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	@Override
	public final PorderingKeyDcl updateAnnos(final Object[] annos) {
		// Asserts the node is not unique. A null array keeps this node; otherwise the array must
		// hold two entries, in the order sourceGrammar, sourceLocation.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 2);
		// A null entry keeps the current value: with annos = {null, loc}, the copy keeps this
		// node's sourceGrammar and takes loc as its location. The child is reused without being
		// forced.
		return new PorderingKeyDcl((NOriginInfo)null, child_fn, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_fn: return "fn";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// fn is a String, so both branches report it as not decorable.
		switch(index) {
		case i_fn: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_fn: return getChild_fn();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_fn: return child_fn;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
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
		// The node holds no decoration state, so it serves as its own undecorated form.
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward is false, so this is reached only if a caller ignores that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:orderingKeyDcl erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:orderingKeyDcl";
	}

	@Override
	public final TypeRep getType() {
		// The type is the plain AttributeDclInfo nonterminal, with no type arguments.
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Sets each equation once in the shared table; it must run before a decorated declaration is
	 * asked for any of these attributes, or those slots read null.
	 */
	static void initProductionAttributeDefinitions() {
		// The attribute's full name is the fn child.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child is returned as it is, without being forced or converted.
				return context.childAsIs(i_fn);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every PorderingKeyDcl yields the same key, its production name, so the key alone
				// cannot tell two of them apart; isEqual compares fn to do that.
				return new StringCatter("silver:compiler:extension:autoattr:orderingKeyDcl");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The other declaration is followed along its forwards; it is equal only if it is a orderingKeyDcl with the same names.
				DecoratedNode other = (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
				// The starting declaration comes from the inherited compareTo attribute, already
				// decorated. Each pass steps one forward, and a node that is not a PorderingKeyDcl
				// and has no forward ends the search with false.
				while(!(other.getNode() instanceof PorderingKeyDcl)) {
					if(!other.getNode().hasForward()) { return Boolean.FALSE; }
					other = other.forward();
				}
				final PorderingKeyDcl o = (PorderingKeyDcl)other.getNode();
				// Compares plain Java strings, so every character counts, case included: an fn of
				// a:k matched against a:k gives true, and against a:K gives false.
				return Boolean.valueOf(o.getChild_fn().toString().equals(((StringCatter)context.childAsIs(i_fn)).toString()));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A monomorphic String type, so the attribute has no type variables; both new
				// nodes get construction origins that point at this declaration's node.
				return new silver.compiler.definition.type.PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PstringType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The key is always a synthesized attribute, whatever fn holds.
				return Boolean.TRUE;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorated access uses the standard synthesized-attribute access handler.
				return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		// An undecorated access decorates the tree and then accesses it decorated.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Built by giving the synthesized decorated-access handler to the bounce-decorate
				// factory as its one supplied child, with an origin context naming this
				// declaration's node.
				return new common.DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Access on data nodes uses the synthesized data-access handler.
				return silver.compiler.definition.core.PsynDataAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An equation that defines this attribute is handled like any other
				// synthesized-attribute definition.
				return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Declaring that the attribute occurs on a nonterminal uses the default
				// attribution handling.
				return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 62, 2, 62, 40, 2232, 2270);
			}
		};
		// Propagating the attribute on a production builds this statement.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns the factory itself, not a built statement; the caller applies it to its
				// own arguments.
				return PpropagateOrderingKey.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 64, 2, 64, 40, 2304, 2342);
			}
		};
	}

	public static final RTTIManager.Prodleton<PorderingKeyDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PorderingKeyDcl> {
		@Override
		public PorderingKeyDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Accepts the AST only if the requested type unifies with AttributeDclInfo, it has
			// exactly one child, and its annotation names equal the two expected names in that
			// order; Arrays.equals is order-sensitive, so the same two names swapped are rejected.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingKeyDcl AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:orderingKeyDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_fn;
			try {
				// Each part is reified with its own type (String, String, Location), and a failure
				// is rewrapped to name the child or annotation that failed.
				c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "fn", 1, 0, e);
			}
			final Object a_sourceGrammar;
			try {
				a_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_sourceLocation;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingKeyDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// A reified declaration is built through the constructor with a null origin.
			return new PorderingKeyDcl((NOriginInfo)null, c_fn, a_sourceGrammar, a_sourceLocation);
		}
		@Override
		public PorderingKeyDcl constructDirect(final Object[] children, final Object[] annos) {
			// Performs no checks: children needs at least one element and annos two, in
			// sourceGrammar, sourceLocation order.
			return new PorderingKeyDcl(children[0], annos[0], annos[1]);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:orderingKeyDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		/**
		 * Matches the two annotation names checked in reify and read by position in
		 * constructDirect and Factory.
		 */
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
	public RTTIManager.Prodleton<PorderingKeyDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		@Override
		public final silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads the annotations by position, ignores the caller's origin context, and builds a
			// non-unique node.
			return new PorderingKeyDcl((NOriginInfo)null, false, children[0], annotations[0], annotations[1]);
		}
		@Override
		public final TypeRep getType() {
			// Reads as a one-child function from String, with named annotations sourceGrammar
			// (String) and sourceLocation (Location), returning AttributeDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:orderingKeyDcl";
		}
	}
}
