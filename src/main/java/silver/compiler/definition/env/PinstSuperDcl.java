/*
 * Holds one InstDclInfo node for the production instSuperDcl: a string child fntc, a nested
 * InstDclInfo child baseDcl, and the sourceGrammar and sourceLocation annotations. Children are
 * kept as given and forced only when first read through the getters, which then cache the forced
 * value in the field. Attribute evaluation is table-driven: static arrays indexed by Init
 * attribute ids hold Lazy evaluators, and initProductionAttributeDefinitions fills them. fullName
 * yields fntc unchanged, and typeScheme is copied from the decorated baseDcl. The nested Prodleton
 * rebuilds nodes from reflected ASTs or raw arrays, the Factory builds them from argument arrays,
 * and the production never forwards.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PinstSuperDcl extends NInstDclInfo {
	/**
	 * Child index constants; they match the case labels used by getChild, getChildLazy and
	 * getNameOfChild.
	 */
	public static final int i_fntc = 0;
	public static final int i_baseDcl = 1;
	public static final String[] childNames  = {"fntc", "baseDcl", };
	/**
	 * The entry is null for fntc, which holds a StringCatter rather than a node, and names the
	 * nonterminal type for baseDcl.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:env:InstDclInfo", };
	/**
	 * The local attribute count comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_instSuperDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init synthesized-attribute ids; slots this production does not define stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * The outer index is the child index; the static block allocates only slot 1, so slot 0 (fntc)
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[childNames.length][];
	
	
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	
	
	/**
	 * Each child field holds either an unevaluated value or its forced result once a getter has
	 * run.
	 */
	private Object child_fntc;
	private Object child_baseDcl;
	
	static {
		// Only the decorable child baseDcl receives inherited attributes
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	
	public static final RTTIManager.Prodleton<PinstSuperDcl> prodleton = new Prodleton();
	public static final NodeFactory<NInstDclInfo> factory = new Factory();
	
	/**
	 * Passes the uniqueness flag and both annotations to NInstDclInfo and stores the children
	 * without forcing them.
	 */
	public PinstSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fntc, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		
		this.child_fntc = c_fntc;
		this.child_baseDcl = c_baseDcl;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PinstSuperDcl(final NOriginInfo origin, final Object c_fntc, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fntc, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	// Constructors for when the constructor is called manually
	public PinstSuperDcl(final boolean isUniqueInvocation, final Object c_fntc, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fntc, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	/**
	 * Shortest form: null origin and isUniqueInvocation false.
	 */
	public PinstSuperDcl(final Object c_fntc, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fntc, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * re-evaluation; a value that is not a StringCatter fails at the cast.
	 */
	public final StringCatter getChild_fntc() {
		StringCatter result = (StringCatter) Util.demand(child_fntc);
		child_fntc = result;
		return result;
	}
	
	/**
	 * Same force-and-cache pattern as getChild_fntc, cast to NInstDclInfo.
	 */
	public final NInstDclInfo getChild_baseDcl() {
		NInstDclInfo result = (NInstDclInfo) Util.demand(child_baseDcl);
		child_baseDcl = result;
		return result;
	}
	
	/**
	 * Copies the node with new annotations: a null array returns this node itself, and otherwise
	 * each non-null slot replaces the matching annotation. For example, {null, loc} keeps
	 * sourceGrammar and swaps in loc. Children are passed unforced, and the copy is built as
	 * non-unique through the four-argument constructor.
	 */
	@Override
	public final PinstSuperDcl updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) return this;
		assert (annos.length == 2);
		return new PinstSuperDcl(this.child_fntc, this.child_baseDcl, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}
	
	
	
	
	
	
	
	
	
	
	
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		case 0: return "fntc";
		case 1: return "baseDcl";
		default: return null;
		}
	}
	
	/**
	 * Only baseDcl is decorable, which is why it alone gets an inherited-attribute table in the
	 * static block.
	 */
	@Override
	public boolean isChildDecorable(int index)  {
		switch (index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index)  {
		switch (index) {
		case 0: return this.getChild_fntc();
		case 1: return this.getChild_baseDcl();
		default: return null;
		}
	}
	
	/**
	 * Returns the raw field, so the result is either the unforced value or the cached result,
	 * depending on whether getChild has already run for that index.
	 */
	@Override
	public Object getChildLazy(final int index)  {
		switch (index) {
		case 0: return this.child_fntc;
		case 1: return this.child_baseDcl;
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index)  {
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	
	
	/**
	 * The index is an Init attribute id; the result is null until
	 * initProductionAttributeDefinitions has filled that slot, or when this production does not
	 * define the attribute.
	 */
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
	 * Rebuilds the node with fntc as stored and baseDcl replaced by the undecorated lazy form of
	 * child 1 from the context; the annotations carry over unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PinstSuperDcl(this.child_fntc, context.childUndecoratedLazy(1), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	
	
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Because hasForward returns false, reaching this method is an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:instSuperDcl erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(int key) {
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
		return "silver:compiler:definition:env:instSuperDcl";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	
	/**
	 * Fills the synthesized-attribute table; it must run before any node of this production is
	 * asked for fullName or typeScheme, or getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// childAsIs(0) returns fntc without decorating it, so fullName is exactly the
				// stored string.
				return context.childAsIs(0);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),Integer.valueOf(543), Integer.valueOf(2), Integer.valueOf(543), Integer.valueOf(22), Integer.valueOf(16998), Integer.valueOf(17018));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() { 
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Decorates child 1, reads its own typeScheme, and copies it through
				// attrAccessCopy under a fresh OriginContext for this node.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),Integer.valueOf(545), Integer.valueOf(2), Integer.valueOf(545), Integer.valueOf(38), Integer.valueOf(17024), Integer.valueOf(17060));
			}
		};
		
	}
	
	
	
	/**
	 * Runtime type information for the production, used by reflection to rebuild nodes from ASTs
	 * or from child and annotation arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstSuperDcl>
	{
		public Prodleton() {}
		
		@Override
		public PinstSuperDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			int ia_silver_compiler_definition_env_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:instSuperDcl AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:instSuperDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			{
				final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation", };
				if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:env:instSuperDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
					
			Object c_fntc = null;
			Object c_baseDcl = null;
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			Object a_silver_compiler_definition_env_sourceLocation = null;
			
			// A failure reifying a child is rethrown as ChildReifyTraceException naming the
			// production and the child.
			try { c_fntc = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:instSuperDcl", "fntc", 2, 0, e); }
			try { c_baseDcl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[1]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:instSuperDcl", "baseDcl", 2, 1, e); }
			
			
			
			// A failure reifying an annotation is rethrown as AnnotationReifyTraceException naming
			// the annotation.
			try { a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); }
			catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:instSuperDcl", "silver:compiler:definition:env:sourceGrammar", e); }
			try { a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); }
			catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:instSuperDcl", "silver:compiler:definition:env:sourceLocation", e); }
			
			
			// Built through the four-argument constructor, so the node has no origin and is not
			// unique.
			return new PinstSuperDcl(c_fntc, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		
		/**
		 * Reads children[0] and children[1], then resets the counter to read annos[0] and
		 * annos[1]. Both arrays need at least two entries. No type check happens here, so a wrong
		 * value only fails when a getter casts it.
		 */
		@Override
		public PinstSuperDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_fntc = children[counter];
			counter++;
			Object c_baseDcl = children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PinstSuperDcl(c_fntc, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:env:instSuperDcl";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// The unparsed signature lists the same child and annotation types that reify checks.
			return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		
		@Override
		public int getChildCount() {
			return 2;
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
	public RTTIManager.Prodleton<PinstSuperDcl> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends NodeFactory<NInstDclInfo> {
		public Factory() {}
		
		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinstSuperDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// A function type with two named annotation parameters, applied in turn to String,
			// InstDclInfo, String, Location and finally the result type InstDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation", }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:instSuperDcl";
		}
		
	}
}
