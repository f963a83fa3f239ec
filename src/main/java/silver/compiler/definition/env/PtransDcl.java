/*
 * Represents the transDcl case of AttributeDclInfo: a node holding a name string (fn), a list of
 * type variables (bound) and a Type (ty), plus sourceGrammar and sourceLocation annotations.
 * Children are stored as passed, possibly unevaluated, and are forced on first access through the
 * getChild_ accessors, which cache the forced value. Attribute equations live in static tables
 * shared by every instance. initProductionAttributeDefinitions fills the synthesized table with
 * fullName, typeScheme, isSynthesized and isTranslation, so it must run before a decorated node
 * reads them. The nested Prodleton rebuilds instances from ASTs or positional arrays, and Factory
 * builds them as a curried function value.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtransDcl extends NAttributeDclInfo {

	/**
	 * Child slot indices. childNames, childTypes, childInhContextTypeVars and the child switches
	 * below all follow this order, so reordering one means reordering all of them.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	public static final String[] childNames = new String[] {
		"fn",
		"bound", 
		"ty"
	};
	/**
	 * Only ty has a nonterminal type name. fn and bound are a String and a list, so their entries
	 * are null and they are never decorated.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null, 
		"silver:compiler:definition:type:Type"
	};



	/**
	 * The local tables below are all sized from Init's local count for this production, and index
	 * i means the same local in occurs_local, localAttributes, localDecSites, localDecorable and
	 * localIsForward.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_transDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * One row per child. Only row 2 (ty) gets an array, sized for Type's inherited attributes in
	 * the static block; rows 0 and 1 stay null because those children are not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static { childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs]; }
	
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with the forced value by the matching getChild_ accessor.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_ty;
	
	/**
	 * Single shared instances used for runtime type information, reification and building this
	 * production as a function value.
	 */
	public static final RTTIManager.Prodleton<PtransDcl> prodleton = new Prodleton();
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public PtransDcl(
       
   final NOriginInfo origin,        final boolean isMONAD, 
		final Object new_fn, 
		final Object new_bound, 
		final Object new_ty,
		
   final Object anno_silver_compiler_definition_env_sourceGrammar,
   final Object anno_silver_compiler_definition_env_sourceLocation			) {
		super(isMONAD, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    
		this.child_fn = new_fn;
		this.child_bound = new_bound;
		this.child_ty = new_ty;
		
	}

	/**
	 * The shorter overloads pass null for origin and false for isMONAD when these are omitted.
	 * constructDirect, reify and updateAnnos use the five-argument form.
	 */
	public PtransDcl(       
   final NOriginInfo origin,         final Object new_fn, 
		final Object new_bound, 
		final Object new_ty,
		
   final Object anno_silver_compiler_definition_env_sourceGrammar,
   final Object anno_silver_compiler_definition_env_sourceLocation			) {
	 this(origin, false, new_fn, new_bound, new_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
    
	public PtransDcl(       
    final boolean isMONAD, final Object new_fn, 
		final Object new_bound, 
		final Object new_ty,
		
   final Object anno_silver_compiler_definition_env_sourceGrammar,
   final Object anno_silver_compiler_definition_env_sourceLocation
  ) {
		this(null, isMONAD, new_fn, new_bound, new_ty, anno_silver_compiler_definition_env_sourceGrammar , anno_silver_compiler_definition_env_sourceLocation);
	}
    
	public PtransDcl(       final Object new_fn, 
		final Object new_bound, 
		final Object new_ty,
		
   final Object anno_silver_compiler_definition_env_sourceGrammar,
   final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, false, new_fn, new_bound, new_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation );
	}
	
	public final StringCatter getChild_fn() {
		// Util.demand forces a lazy child, and storing the result back means later calls skip
		// evaluation. The cast throws ClassCastException if the child evaluates to another type.
		final StringCatter result = (StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	
	public final ConsCell getChild_bound() {
		final ConsCell result = (ConsCell) Util.demand(child_bound);
		child_bound = result;
		return result;
	}
	
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	
	@Override public final PtransDcl updateAnnos(Object[] newAnnos) {
		// Precondition: the node is not marked unique. A null array means no change, and the same
		// node is returned.
		assert !this.isUnique;
    if (newAnnos == null) return this;
    
		assert newAnnos.length == 2;
		// Entries are positional (0 is sourceGrammar, 1 is sourceLocation), and a null entry keeps
		// the current value. For example, {null, loc} yields a copy with the old grammar and loc
		// as its location. The children are shared with this node without being forced.
		return new PtransDcl(child_fn, child_bound, child_ty, newAnnos[0] != null? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,newAnnos[1] != null? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}
	
	@Override public String getNameOfChild(final int i) {
		switch(i) {
			case i_fn : return "fn";
			case i_bound : return "bound";
			case i_ty : return "ty";
			default : return null;
		}
	}

	/**
	 * ty is the only decorable child, which matches its non-null childTypes entry and the
	 * inherited-attribute row allocated for slot 2.
	 */
	@Override public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_fn : return false;
			case i_bound : return false;
			case i_ty : return true;
			default : return false;
		}
	}
	
	/**
	 * Forces the child and caches it. getChildLazy, by contrast, returns the stored object as it
	 * is, possibly still a thunk. Out-of-range indices give null in both.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
			case i_fn: return getChild_fn();
			case i_bound: return getChild_bound();
			case i_ty: return getChild_ty();
			default: return null;
		}
	}
	
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case 0 :
				return child_fn;
			case 1 :
				return child_bound;
			case 2 :
				return child_ty;
			default : return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch(index) {
			default : return null;
		}
	}
	
	@Override public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * The key is an Init attribute index. The slot holds null unless
	 * initProductionAttributeDefinitions filled it.
	 */
	@Override public Lazy getSynthesized(final int key) { 
		return synthesizedAttributes[key];
	}
	
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the same fn, bound and annotations, but takes ty lazily from the
	 * context in its undecorated form, so the copy holds no decorated child.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return new PtransDcl(
			child_fn, 
			child_bound, 
			context.childUndecoratedLazy(i_ty),	anno_silver_compiler_definition_env_sourceGrammar,
			anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * This production never forwards, so evalForward only fails with an internal error if it is
	 * asked for a forward anyway.
	 */
	@Override public boolean hasForward() {
		return false;
	}
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:transDcl erroneously claimed to forward");
	}

	@Override public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Local lookups go to the static tables shared by all instances, indexed the same way as
	 * occurs_local.
	 */
	@Override public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	@Override public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}

	@Override public Lazy getLocal(int attrIndex) {
		return localAttributes[attrIndex];
	}
	
	@Override public Lazy getLocalDecSite(int attrIndex) {
		return localDecSites[attrIndex];
	}

	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:definition:env:transDcl";
	}

	/**
	 * The type is fixed because this production takes no type parameters.
	 */
	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	
	// Runtime type information for this production, used for reflection and reification
	public static final class Prodleton extends RTTIManager.Prodleton<PtransDcl> {
		/**
		 * Rebuilds a node from ASTs after checks in a fixed order: the result type must unify with
		 * AttributeDclInfo, there must be exactly three children, and the two annotations must be
		 * present. Each child and annotation is then reified against its declared type. A failure
		 * is rethrown wrapped with the production name and either the child's name and index or
		 * the annotation's name.
		 */
		@Override public PtransDcl reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs, final String[] annoNames,
				final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;

			final int i_sourceGrammar = 0;
			final int i_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:transDcl AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:env:transDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] requiredAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals is order-sensitive, so annotations given as location then grammar are
			// rejected. That fixed order is what lets annoASTs be read at indices 0 and 1 below.
			if (!Arrays.equals(annoNames, requiredAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:transDcl expected " + Util.namesToString(requiredAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			final Object new_fn;
			try {
				new_fn = (Object) Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:transDcl", "fn", 3, i_fn, e);
			}
			final Object new_bound;
			try {
				// bound is reified as a list of TyVar, matching the [TyVar] in getTypeUnparse.
				new_bound = (Object) Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:transDcl", "bound", 3, i_bound, e);
			}
			final Object new_ty;
			try {
				new_ty = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:transDcl", "ty", 3, i_ty, e);
			}
			final Object anno_silver_compiler_definition_env_sourceGrammar;
			try {
				anno_silver_compiler_definition_env_sourceGrammar = (Object) Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[i_sourceGrammar]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:transDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object anno_silver_compiler_definition_env_sourceLocation;
			try {
				anno_silver_compiler_definition_env_sourceLocation = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[i_sourceLocation]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:transDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PtransDcl(new_fn, new_bound, new_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		
		@Override public int getChildCount() { return 3; }
		@Override
		public PtransDcl constructDirect(
				   final Object[] children, final Object[] annotations			) {
			
			// Reads both arrays by position: children[0..2] are fn, bound and ty, and
			// annotations[0..1] are sourceGrammar and sourceLocation. i is reset to 0 between the
			// two arrays, and values pass through without type checks.
			int i = 0;
			final Object new_fn = children[i];
			i++;
			final Object new_bound = children[i];
			i++;
			final Object new_ty = children[i];
			i++;
			i = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[i];
			i++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annotations[i];
			i++;
			return new PtransDcl(new_fn, new_bound, new_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		@Override public int getAnnoCount() { return 2; }

		@Override public String getName() { return "silver:compiler:definition:env:transDcl"; }

		public String[] getOccursInh() { return PtransDcl.occurs_inh; }

		@Override public String[] getChildNames() { return PtransDcl.childNames; }
		@Override public String[] getChildTypes() { return PtransDcl.childTypes; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}

		@Override public Lazy[][] getChildInheritedAttributes() {
			return PtransDcl.childInheritedAttributes; 
		}

	}
	@Override public RTTIManager.Prodleton<PtransDcl> getProdleton() { return prodleton; }
	/**
	 * Fills the shared synthesized table once for all instances, and until it runs getSynthesized
	 * returns null for these four attributes. Each Lazy reads children from the decorated context
	 * it is given, not from instance fields.
	 */
	static void initProductionAttributeDefinitions() {

		// fullName is the fn child returned as it is, without decoration.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy(){

			@Override public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
	// Expr to be evaluated:

return context.childAsIs(i_fn);
			}

			// Gives the grammar source span of this equation.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(330), Integer.valueOf(2), Integer.valueOf(330), Integer.valueOf(20), Integer.valueOf(10413), Integer.valueOf(10431));
			}
		};

		// typeScheme wraps bound and an undecorated copy of ty in a polyType. Both are passed
		// lazily, so neither is evaluated merely by building the polyType.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy(){

			@Override public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
	// Expr to be evaluated:

return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound),Thunk.transformUndecorate(context.childDecoratedLazy(i_ty),new OriginContext(context.getNode(), null)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(332), Integer.valueOf(2), Integer.valueOf(332), Integer.valueOf(40), Integer.valueOf(10435), Integer.valueOf(10473));
			}
		};

		// isSynthesized and isTranslation are both the constant true for every transDcl node.
		synthesizedAttributes[Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy(){

			@Override public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
	// Expr to be evaluated:

return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(333), Integer.valueOf(2), Integer.valueOf(333), Integer.valueOf(27), Integer.valueOf(10476), Integer.valueOf(10501));
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy(){

			@Override public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
	// Expr to be evaluated:

return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(334), Integer.valueOf(2), Integer.valueOf(334), Integer.valueOf(27), Integer.valueOf(10504), Integer.valueOf(10529));
			}
		};

	}
	
	// The NodeFactory implementation for this production
	public static final class Factory extends NodeFactory<NAttributeDclInfo> { 
		@Override
		public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are fn, bound and ty in that order, and annotations are sourceGrammar then
			// sourceLocation. originCtx is not passed on, and the node is built with isMONAD
			// false.
			return new PtransDcl(false, children[0],children[1],children[2],annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-child function with named annotations sourceGrammar and
			// sourceLocation, applied in turn to String, [TyVar], Type, String and Location, and
			// ending in AttributeDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:transDcl";
		}
	}

}
