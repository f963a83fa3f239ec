/*
 * Models an instance declaration that wraps another one (the baseDcl child): its fullName is the
 * literal "typeable" and its typeScheme is copied from the base declaration, with sourceGrammar
 * and sourceLocation carried as annotations. Every per-production table is static and shared by
 * all nodes; initProductionAttributeDefinitions fills the two synthesized slots, and the instance
 * accessors only index into those tables. The child is held possibly unevaluated and is forced on
 * first access. Nodes come from the constructors, from Factory, or from Prodleton, which either
 * takes arrays directly or rebuilds a node from an AST after checking its type, arity and
 * annotation names.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtypeableSuperDcl extends NInstDclInfo {
	/**
	 * Position of baseDcl among the children; evalUndecorate uses it to fetch the undecorated
	 * child from a decorated context.
	 */
	public static final int i_baseDcl = 0;
	public static final String[] childNames = new String[]{"baseDcl"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:env:InstDclInfo"};
	/**
	 * Taken from the shared Init counter, so every per-local array below has one slot per local
	 * attribute of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeableSuperDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute indices; only the fullName and typeScheme slots are
	 * assigned, in initProductionAttributeDefinitions, and every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * One row per child; the static block gives row 0 one slot per inherited attribute of
	 * InstDclInfo.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Without this allocation getChildInheritedAttributes(0) would return null instead of an
		// array that equations can be stored into.
		childInheritedAttributes[0] = new Lazy[NInstDclInfo.num_inh_attrs];
	}
	/**
	 * Holds either a value still to be demanded or the already forced NInstDclInfo;
	 * getChild_baseDcl overwrites it with the forced result.
	 */
	private Object child_baseDcl;
	public static final RTTIManager.Prodleton<PtypeableSuperDcl> prodleton = new Prodleton();
	public static final NodeFactory<NInstDclInfo> factory = new Factory();

	/**
	 * The other constructors all end here; the annotations go to the superclass and the child is
	 * stored as given, without being forced.
	 */
	public PtypeableSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation,
			final Object c_baseDcl,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar,
				a_silver_compiler_definition_env_sourceLocation);
		this.child_baseDcl = c_baseDcl;
	}
	public PtypeableSuperDcl(final NOriginInfo origin,
			final Object c_baseDcl,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, c_baseDcl,
				a_silver_compiler_definition_env_sourceGrammar,
				a_silver_compiler_definition_env_sourceLocation);
	}
	public PtypeableSuperDcl(final boolean isUniqueInvocation,
			final Object c_baseDcl,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		// Supplies a null origin while keeping the caller's uniqueness flag.
		this((NOriginInfo)null, isUniqueInvocation, c_baseDcl,
				a_silver_compiler_definition_env_sourceGrammar,
				a_silver_compiler_definition_env_sourceLocation);
	}
	public PtypeableSuperDcl(final Object c_baseDcl,
			final Object a_silver_compiler_definition_env_sourceGrammar,
			final Object a_silver_compiler_definition_env_sourceLocation) {
		// Supplies both defaults: null origin, and through the next constructor a non-unique
		// invocation.
		this((NOriginInfo)null, c_baseDcl,
				a_silver_compiler_definition_env_sourceGrammar,
				a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Util.demand forces the stored value; writing the result back means later calls skip that
	 * evaluation, and the cast fails if the child is not an InstDclInfo.
	 */
	public final NInstDclInfo getChild_baseDcl() {
		NInstDclInfo result = (NInstDclInfo)Util.demand(this.child_baseDcl);
		child_baseDcl = result;
		return result;
	}
	/**
	 * A null array means no change and returns this node; otherwise the array must hold exactly
	 * two entries, index 0 for sourceGrammar and index 1 for sourceLocation, and a null entry
	 * keeps the current value, so {g, null} replaces only the grammar. The copy reuses the
	 * still-lazy child.
	 */
	@Override
	public final PtypeableSuperDcl updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 2;
			return new PtypeableSuperDcl(this.child_baseDcl,
					annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
					annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "baseDcl";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}
	/**
	 * Index 0 forces baseDcl through getChild_baseDcl, whereas getChildLazy below returns the
	 * stored value without forcing it.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_baseDcl();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_baseDcl;
			default: return null;
		}
	}
	/**
	 * The child has no decoration site: every index yields null.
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
	/**
	 * Returns null for any index whose slot initProductionAttributeDefinitions did not fill.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return PtypeableSuperDcl.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PtypeableSuperDcl.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PtypeableSuperDcl.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node from the context's undecorated child while keeping this node's
	 * annotations; the constructor chain marks it non-unique.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtypeableSuperDcl(context.childUndecoratedLazy(i_baseDcl),
				this.anno_silver_compiler_definition_env_sourceGrammar,
				this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if something ignores hasForward returning false, which is why it throws instead
	 * of building a forward.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:typeableSuperDcl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PtypeableSuperDcl.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return PtypeableSuperDcl.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PtypeableSuperDcl.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PtypeableSuperDcl.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PtypeableSuperDcl.localDecSites[key];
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
		return "silver:compiler:definition:env:typeableSuperDcl";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	/**
	 * Must run before getSynthesized is asked for fullName or typeScheme, because until then those
	 * shared slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		// The value does not depend on the child or on context: it is always a fresh "typeable"
		// string.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter("typeable");
			}
			@Override
			public final NLocation getSourceLocation() {
				// Points error reports at this equation's fixed position in the grammar source
				// file.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(566), Integer.valueOf(2), Integer.valueOf(566), Integer.valueOf(28), Integer.valueOf(17492), Integer.valueOf(17518));
			}
		};
		// Decorates child 0, reads its typeScheme and passes it through attrAccessCopy under an
		// OriginContext built from this node, so this declaration reports the same scheme as its
		// base declaration.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy(
((NPolyType)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(568), Integer.valueOf(2), Integer.valueOf(568), Integer.valueOf(38), Integer.valueOf(17524), Integer.valueOf(17560));
			}
		};
	}
	/**
	 * Runtime support for rebuilding and describing this production reflectively, as opposed to
	 * Factory's direct construction.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeableSuperDcl> {
		@Override
		public PtypeableSuperDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Both annotation arrays must have equal length, since names and ASTs are matched up
			// by position.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			// The requested type must unify with InstDclInfo, otherwise the AST cannot stand for
			// this production.
			if(!(TypeRep.unify(resultType, givenType))) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeableSuperDcl AST.");
			}
			// Exactly one child AST is accepted; zero or two raise SilverError before anything is
			// reified.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeableSuperDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals is order-sensitive, so the names must be exactly sourceGrammar then
			// sourceLocation; the same two names in reverse order are rejected.
			if(!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeableSuperDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_baseDcl = null;
			// The child is reified as an InstDclInfo; any failure is rethrown with the production
			// and child names attached for tracing.
			try {
				c_baseDcl = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "baseDcl", 1, 0, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				// Position 0 is reified as a String, matching the order checked above.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation;
			try {
				// Position 1 is reified as a Location.
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PtypeableSuperDcl(c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PtypeableSuperDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_baseDcl = children[counter++];
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter++];
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter++];
			return new PtypeableSuperDcl(c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:env:typeableSuperDcl";
		}
		@Override
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 2;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PtypeableSuperDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes from positional arguments: children[0] is baseDcl, annotations[0] and
	 * annotations[1] are sourceGrammar and sourceLocation, always as a non-unique invocation.
	 */
	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtypeableSuperDcl(false, children[0], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeableSuperDcl";
		}
	}
}
