/*
 * Defines one kind of occurs-declaration node built from an attribute full name (fnat), a
 * nonterminal type (ntty), an attribute type (atty) and a named signature (ns), plus sourceGrammar
 * and sourceLocation annotations. Static tables, indexed by attribute ids from Init, hold the lazy
 * attribute equations, and initProductionAttributeDefinitions fills them. Synthesized attributes
 * report fnat as the attribute occurring, the typeName of each Type child, and a monotype scheme
 * of atty. The signature's free variables are passed to ntty as bound variables. Prodleton
 * rebuilds nodes from reflected ASTs, and Factory builds them from positional runtime arguments.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

// production silver:compiler:definition:env:occursSigConstraintDcl
public final class PoccursSigConstraintDcl extends NOccursDclInfo {
	/**
	 * Child indices; the same order is used by the constructors, childNames, childTypes and every
	 * getChild switch, so a reorder must touch all of them.
	 */
	public static final int i_fnat = 0;
	public static final int i_ntty = 1;
	public static final int i_atty = 2;
	public static final int i_ns = 3;
	public static final String[] childNames = {"fnat", "ntty", "atty", "ns"};
	/**
	 * Entry 0 is null because fnat is a String, not a node type; the other entries name the
	 * nonterminal of each child.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature"};
	/**
	 * Every local-attribute table below is sized from this Init count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursSigConstraintDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NOccursDclInfo.num_syn_attrs];
	/**
	 * Only slots 1 and 2 receive arrays in the static block, matching isChildDecorable; slots 0
	 * and 3 stay null because those children are never decorated here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NOccursDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the Type nonterminal's inherited-attribute count so Init attribute ids can
		// index them directly.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		
		
	}
	
	/**
	 * Each field starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * replaced by its forced value the first time its getter runs.
	 */
	private Object fnat, ntty, atty, ns;
	
	public PoccursSigConstraintDcl(final NOriginInfo origin, final boolean __unique, final Object fnat, final Object ntty, final Object atty, final Object ns, final Object anno_sourceGrammar, final Object anno_sourceLocation) {
		super(__unique, anno_sourceGrammar, anno_sourceLocation);
		this.fnat = fnat;
		this.ntty = ntty;
		this.atty = atty;
		this.ns = ns;
	}
	/**
	 * Chains down to the full constructor with uniqueness false; the variants below also default
	 * origin to null.
	 */
	public PoccursSigConstraintDcl(final NOriginInfo origin, final Object fnat, final Object ntty, final Object atty, final Object ns, final Object anno_sourceGrammar, final Object anno_sourceLocation) {
		this(origin, false, fnat, ntty, atty, ns, anno_sourceGrammar, anno_sourceLocation);
	}
	public PoccursSigConstraintDcl(final boolean __unique, final Object fnat, final Object ntty, final Object atty, final Object ns, final Object anno_sourceGrammar, final Object anno_sourceLocation) {
		this(null, __unique, fnat, ntty, atty, ns, anno_sourceGrammar, anno_sourceLocation);
	}
	public PoccursSigConstraintDcl(final Object fnat, final Object ntty, final Object atty, final Object ns, final Object anno_sourceGrammar, final Object anno_sourceLocation) {
		this(null, fnat, ntty, atty, ns, anno_sourceGrammar, anno_sourceLocation);
	}
	
	public final common.StringCatter getChild_fnat() {
		// demand forces a thunk if needed; writing the result back caches it, so later calls skip
		// re-evaluation and getChildLazy then sees the forced value.
		final common.StringCatter tmp = (common.StringCatter)common.Util.demand(fnat);
		fnat = tmp;
		return tmp;
	}
	
	public final silver.compiler.definition.type.NType getChild_ntty() {
		final silver.compiler.definition.type.NType tmp = (silver.compiler.definition.type.NType)common.Util.demand(ntty);
		ntty = tmp;
		return tmp;
	}
	
	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType tmp = (silver.compiler.definition.type.NType)common.Util.demand(atty);
		atty = tmp;
		return tmp;
	}
	
	public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
		final silver.compiler.definition.env.NNamedSignature tmp = (silver.compiler.definition.env.NNamedSignature)common.Util.demand(ns);
		ns = tmp;
		return tmp;
	}
	
	
	
	@Override
	public final PoccursSigConstraintDcl updateAnnos(final Object[] anns) {
		// Only non-unique nodes may be copied. A null array returns this node; otherwise the array
		// must hold exactly sourceGrammar then sourceLocation.
		assert(!isUnique);
		if(anns == null) return this;
		assert(anns.length == 2);
		// A null entry keeps the current annotation; for example anns {null, loc} keeps the
		// grammar and replaces only the location. Children are shared as they stand, forced or
		// not.
		return new PoccursSigConstraintDcl(fnat, ntty, atty, ns, anns[0] != null ? anns[0] : this.anno_silver_compiler_definition_env_sourceGrammar, anns[1] != null ? anns[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "fnat";
			case 1: return "ntty";
			case 2: return "atty";
			case 3: return "ns";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// fnat and ns are used as-is; only the two Type children take inherited attributes.
			case 0: return false;
			case 1: return true;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_fnat();
			case 1: return getChild_ntty();
			case 2: return getChild_atty();
			case 3: return getChild_ns();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return fnat;
			case 1: return ntty;
			case 2: return atty;
			case 3: return ns;
			default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			
			// No child has a decoration site, so every index gives null.
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	public common.Lazy getSynthesized(final int attr) {
		return synthesizedAttributes[attr];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}
	
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with the two decorated Type children taken back to undecorated form
		// through the context, while fnat, ns and both annotations are reused unchanged.
		return new PoccursSigConstraintDcl(fnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	
	public boolean hasForward() {
		// This production never forwards, so evalForward only throws and the forward-inherited
		// table is never consulted for a forward.
		return false;
	}
	
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:occursSigConstraintDcl erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int dcl) {
		return localIsForward[dcl];
	}
	
	public boolean isLocalDecorable(final int dcl) {
		return localDecorable[dcl];
	}
	
	public common.Lazy getLocal(final int dcl) {return localAttributes[dcl];}
	
	public common.Lazy getLocalDecSite(final int dcl) {return localDecSites[dcl];}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:env:occursSigConstraintDcl";
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}
	
	static void initProductionAttributeDefinitions() {
		// fullName is the typeName of ntty, taken from ntty decorated with the boundVariables
		// equation defined below.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				// top::OccursDclInfo ::= fnat::String  ntty::Type  atty::Type  ns::NamedSignature
				return   (context.childDecorated(i_ntty).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// Points to the span of the defining equation in the grammar source, for error
				// traces.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 415, 2, 415, 31, 13153, 13182);
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// attrOccurring is fnat passed through undecorated; occursOnSNHelp compares
				// against this value when filtering by short name.
				return   (context.childAsIs(i_fnat));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 416, 2, 416, 27, 13185, 13210);
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// attrTypeName reads typeName from atty decorated in this node's context.
				return   (context.childDecorated(i_atty).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 417, 2, 417, 35, 13213, 13246);
			}
		};
		
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The scheme wraps atty in a monotype after taking the decorated child back to an
				// undecorated, still lazy, value; both the monoType node and the undecorated copy
				// get an origin pointing at this node.
				return new silver.compiler.definition.type.PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,  
				   common.Thunk.transformUndecorate(context.childDecoratedLazy(i_atty),new OriginContext(context.getNode(), null)));
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 419, 2, 419, 35, 13252, 13285);
			}
		};
		
		
		
		
		
		
		
		
		
		
		
		// Only ntty receives boundVariables here, set to the free variables of the named signature
		// ns, which is read as-is without decoration.
		childInheritedAttributes[i_ntty][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((silver.compiler.definition.env.NNamedSignature)
				   context.childAsIs(i_ns)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
			}
			
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 421, 2, 421, 41, 13291, 13330);
			}
		};
	}
	
	public RTTIManager.Prodleton<PoccursSigConstraintDcl> getProdleton() { return prodleton; }
	/**
	 * Singleton that the reflection runtime uses to rebuild or inspect this production.
	 */
	public static final RTTIManager.Prodleton<PoccursSigConstraintDcl> prodleton = new Prodleton();
	
	// Prodleton for silver:compiler:definition:env:occursSigConstraintDcl
	public static final class Prodleton extends RTTIManager.Prodleton<PoccursSigConstraintDcl> {
		@Override
		public PoccursSigConstraintDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Annotation names and ASTs are parallel arrays.
			assert annoNames.length == annoASTs.length;
			final int i_sourceGrammar = 0, i_sourceLocation = 1;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
			// The requested result type must unify with OccursDclInfo; otherwise reify fails
			// before touching any child.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursSigConstraintDcl AST.");
			// Exactly four child ASTs are required, one per constructor child.
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:occursSigConstraintDcl expected 4 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnoNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals is order-sensitive, so the names must be exactly sourceGrammar then
			// sourceLocation, matching i_sourceGrammar and i_sourceLocation.
			if (!java.util.Arrays.equals(annoNames, expectedAnnoNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:occursSigConstraintDcl expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			Object fnat = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown carrying
				// the production name, child name, child count 4 and the child's index.
				fnat = common.Reflection.<common.StringCatter>reify(rules, new common.BaseTypeRep("String"), childASTs[i_fnat]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "fnat", 4, 0, e);
			}
			Object ntty = null;
			try {
				ntty = common.Reflection.<silver.compiler.definition.type.NType>reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ntty]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "ntty", 4, 1, e);
			}
			Object atty = null;
			try {
				atty = common.Reflection.<silver.compiler.definition.type.NType>reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_atty]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "atty", 4, 2, e);
			}
			Object ns = null;
			try {
				ns = common.Reflection.<silver.compiler.definition.env.NNamedSignature>reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[i_ns]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "ns", 4, 3, e);
			}
			Object sourceGrammar = null;
			try {
				// Annotations are reified the same way but wrapped in an annotation-specific trace
				// exception.
				sourceGrammar = common.Reflection.<common.StringCatter>reify(rules, new common.BaseTypeRep("String"), annoASTs[i_sourceGrammar]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object sourceLocation = null;
			try {
				sourceLocation = common.Reflection.<silver.core.NLocation>reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[i_sourceLocation]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PoccursSigConstraintDcl(fnat, ntty, atty, ns, sourceGrammar, sourceLocation);
		}
		
		@Override
		public PoccursSigConstraintDcl constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children and then annotations positionally, resetting the cursor between the
			// two arrays; lengths are not checked, so callers must pass four children and two
			// annotations in declaration order.
			int cp = 0;
			final Object fnat = children[cp++];
			final Object ntty = children[cp++];
			final Object atty = children[cp++];
			final Object ns = children[cp++];
			cp = 0;
			final Object sourceGrammar = annotations[cp++];
			final Object sourceLocation = annotations[cp++];
			return new PoccursSigConstraintDcl(fnat, ntty, atty, ns, sourceGrammar, sourceLocation);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:env:occursSigConstraintDcl";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
			return NOccursDclInfo.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		
		@Override
		public int getChildCount() {
			return 4;
		}
		
		@Override
		public int getAnnoCount() {
			return 2;
		}
		
		public String[] getOccursInh() { return occurs_inh; }
		
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	// Factory for production silver:compiler:definition:env:occursSigConstraintDcl
	public static final NodeFactory<NOccursDclInfo> factory = new Factory();
	
	// Factory class for production
	public static final class Factory extends NodeFactory<NOccursDclInfo> {
		@Override
		public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node straight from positional arguments: four children, then
			// sourceGrammar and sourceLocation.
			return new PoccursSigConstraintDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of four children with the two named annotations, applied in
			// turn to String, Type, Type, NamedSignature, then the annotation types String and
			// Location, yielding OccursDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(4, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:occursSigConstraintDcl";
		}
	}
	
}
