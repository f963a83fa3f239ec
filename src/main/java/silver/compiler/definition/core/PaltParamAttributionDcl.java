/*
 * Represents one tree node of the attribute-grammar declaration production altParamAttributionDcl,
 * which has six children: two qualified names, three bracketed type lists, and a factory for
 * another declaration production. The node computes little itself. evalForward builds its
 * replacement by calling the stored factory with the at, newAttl, nt and nttl children, each
 * wrapped around its already-decorated form, so attribute queries this production does not answer
 * fall to that forwarded tree. Static tables are shared by all instances and filled once by
 * initProductionAttributeDefinitions; they supply the inherited attributes for attl, which is the
 * only decorable child not handed to the forward. The nested Prodleton rebuilds nodes from
 * reflected ASTs or raw child arrays, and Factory builds unique nodes when the production is used
 * as a function value.
 */
package silver.compiler.definition.core;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Extends NAGDcl, so instances are values of the AGDcl nonterminal; children are held as Object
 * because each may still be an unevaluated thunk until its getter forces it.
 */
public final class PaltParamAttributionDcl extends NAGDcl {

	/**
	 * Child slot indexes; they must stay in step with the constructor parameter order, childNames,
	 * childTypes and every index switch below, so any change to one needs the same change to all.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	public static final int i_prod = 4;
	public static final int i_newAttl = 5;

	public static final String[] childNames = {"at","attl","nt","nttl","prod","newAttl"};
	/**
	 * The prod entry is null because that child is a production factory, not a nonterminal tree
	 * with a grammar type name.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs","silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs",null,"silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};

	public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_altParamAttributionDcl;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One table per child, sized by that child's nonterminal inherited-attribute count; the prod
	 * slot stays null since that child is never decorated, and in this class only attl's entries
	 * are filled, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[i_at] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_attl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_nt] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_nttl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_newAttl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;
	private Object child_prod;
	private Object child_newAttl;

	/**
	 * Stores each child exactly as given, whether a finished value or a thunk; nothing is
	 * evaluated here, and isUnique is handed to NAGDcl and later checked by updateAnnos.
	 */
	public PaltParamAttributionDcl(final NOriginInfo origin, final boolean isUnique,
		final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
		super(origin, isUnique);

		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
		this.child_prod = c_prod;
		this.child_newAttl = c_newAttl;
	}

	/**
	 * Defaults isUnique to false, giving an ordinary node that may be shared in the tree.
	 */
	public PaltParamAttributionDcl(final NOriginInfo origin,
		final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
	}

	/**
	 * Builds a node with null origin info.
	 */
	public PaltParamAttributionDcl(final boolean isUnique,
		final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
		this(null, isUnique, c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
	}

	/**
	 * Both null origin info and a non-unique node; constructDirect uses this form.
	 */
	public PaltParamAttributionDcl(
		final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
		this(null, c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
	}

	/**
	 * Forces the stored child with Util.demand and writes the result back over the field, so a
	 * thunk is evaluated once and later calls return the cached tree; the other child getters work
	 * the same way.
	 */
	public final silver.compiler.definition.core.NQName getChild_at() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_at);
		child_at = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_attl);
		child_attl = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_nt() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}

	/**
	 * Only the raw NodeFactory type is checked by this cast; the NAGDcl type argument is not,
	 * because of Java generic erasure.
	 */
	public final NodeFactory<NAGDcl> getChild_prod() {
		NodeFactory<NAGDcl> result = (NodeFactory<NAGDcl>) Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_newAttl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_newAttl);
		child_newAttl = result;
		return result;
	}

	@Override
	public final PaltParamAttributionDcl updateAnnos(final Object[] annos) {
		// This production declares no annotations, so a non-null array must be empty. The result
		// is a fresh non-unique copy that shares the same child objects, while a null array
		// returns this node unchanged.
		assert !isUnique; // Unique nodes should not be aliased in the AST.
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PaltParamAttributionDcl(origin,
				child_at, child_attl, child_nt, child_nttl, child_prod, child_newAttl);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_at: return "at";
			case i_attl: return "attl";
			case i_nt: return "nt";
			case i_nttl: return "nttl";
			case i_prod: return "prod";
			case i_newAttl: return "newAttl";
			default: return null;
		}
	}

	/**
	 * Only prod is excluded, since a factory carries no attributes to decorate; unknown indexes
	 * also answer false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_at: return true;
			case i_attl: return true;
			case i_nt: return true;
			case i_nttl: return true;
			case i_prod: return false;
			case i_newAttl: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_at: return getChild_at();
			case i_attl: return getChild_attl();
			case i_nt: return getChild_nt();
			case i_nttl: return getChild_nttl();
			case i_prod: return getChild_prod();
			case i_newAttl: return getChild_newAttl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_at: return child_at;
			case i_attl: return child_attl;
			case i_nt: return child_nt;
			case i_nttl: return child_nttl;
			case i_prod: return child_prod;
			case i_newAttl: return child_newAttl;
			default: return null;
		}
	}

	@Override
	public  Lazy getChildDecSite(final int index) {
		switch(index) {
			case i_at:
				return new Lazy(){
					@Override
					public final Object eval(final DecoratedNode context){
						return context.forward().childDecorated(0);
					}
				};
			case i_nt:
				return new Lazy(){
					@Override
					public final Object eval(final DecoratedNode context){
						return context.forward().childDecorated(2);
					}
				};
			case i_nttl:
				return new Lazy(){
					@Override
					public final Object eval(final DecoratedNode context){
						return context.forward().childDecorated(3);
					}
				};
			case i_newAttl:
				return new Lazy(){
					@Override
					public final Object eval(final DecoratedNode context){
						return context.forward().childDecorated(1);
					}
				};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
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
		return new PaltParamAttributionDcl(origin,
			context.childUndecoratedLazy(0), // at
			context.childUndecoratedLazy(1), // attl
			context.childUndecoratedLazy(2), // nt
			context.childUndecoratedLazy(3), // nttl
			child_prod,
			context.childUndecoratedLazy(5)); // newAttl
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		return ((NAGDcl)(((NodeFactory)context.childAsIs(PaltParamAttributionDcl.i_prod)).invoke(new OriginContext(context.getNode(), null), new Object[] {
			// at
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The OriginContext is built inside the thunk, so the construction origin is
					// only made if the forward actually demands this child.
					return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
		}}),
			// newAttl
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
		}}),
			// nt
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		}}),
			// nttl
			new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
		}})}, null)))
			.duplicateForForwarding(context.getNode(), "OccursDcl.sv:230:14");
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
		return "silver:compiler:definition:core:altParamAttributionDcl";
	}

	@Override 
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(
				this, redex, notes,
				Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PaltParamAttributionDcl(oi, isUnique, getChild_at().duplicate(null, notes), getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes), child_prod, getChild_newAttl().duplicate(null, notes));
	}

	@Override 
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PaltParamAttributionDcl(oi, isUnique, child_at, child_attl, child_nt, child_nttl, child_prod, child_newAttl);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:compiler:definition:core:AGDcl" );
	}

	/**
	 * Installs the inherited-attribute equations for the attl child into the shared static table.
	 * Those slots hold null until this runs, and every node of this production reads the same
	 * entries.
	 */
	static void initProductionAttributeDefinitions() {
		// attl's env is the envBindingTyVars value synthesized by decorated child 3 (nttl), so
		// attl is decorated in an environment built from nttl rather than from this node's own
		// env; each equation also reports its source span through getSourceLocation.
		childInheritedAttributes[i_attl] [silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((DecoratedNode)(context.childDecorated(3))).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(227), Integer.valueOf(35), Integer.valueOf(10430), Integer.valueOf(10463)); } };
		// flowEnv is passed straight down from this node's own inherited value, without change.
		childInheritedAttributes[i_attl] [silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), Integer.valueOf(228), Integer.valueOf(2), Integer.valueOf(228), Integer.valueOf(29), Integer.valueOf(10466), Integer.valueOf(10493)); } };
		// grammarName is also copied unchanged from this node's inherited value.
		childInheritedAttributes[i_attl] [silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/OccursDcl.sv"), Integer.valueOf(229), Integer.valueOf(2), Integer.valueOf(229), Integer.valueOf(37), Integer.valueOf(10496), Integer.valueOf(10531)); } };
	}

	/**
	 * Runtime type information for this production, which reflection uses to rebuild nodes and to
	 * list child names, child types and the inherited-attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PaltParamAttributionDcl> {
		public Prodleton() { }

		@Override
		public PaltParamAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:altParamAttributionDcl AST.");
			}

			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:core:altParamAttributionDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:altParamAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_at = null;
			Object c_attl = null;
			Object c_nt = null;
			Object c_nttl = null;
			Object c_prod = null;
			Object c_newAttl = null;

			try {
				c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "at", 6, 0, e);
			}

			try {
				c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "attl", 6, 1, e);
			}

			try {
				c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "nt", 6, 2, e);
			}

			try {
				c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "nttl", 6, 3, e);
			}

			try {
				// prod is reified as an AttributionDcl value, matching its slot in getTypeUnparse
				// and in Factory.getType.
				c_prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AttributionDcl"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "prod", 6, 4, e);
			}

			try {
				c_newAttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "newAttl", 6, 5, e);
			}

			// The origin records the source AST, the rules, and that the node came from
			// reification.
			return new PaltParamAttributionDcl(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
		}

		@Override
		public PaltParamAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_at = children[counter];
			counter++;
			final Object c_attl = children[counter];
			counter++;
			final Object c_nt = children[counter];
			counter++;
			final Object c_nttl = children[counter];
			counter++;
			final Object c_prod = children[counter];
			counter++;
			final Object c_newAttl = children[counter];
			counter++;
			counter = 0;

			return new PaltParamAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:altParamAttributionDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:AttributionDcl silver:compiler:definition:type:syntax:BracketedOptTypeExprs)";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PaltParamAttributionDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PaltParamAttributionDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PaltParamAttributionDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PaltParamAttributionDcl.childInheritedAttributes;
		}
	}

	/**
	 * The single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PaltParamAttributionDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PaltParamAttributionDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Lets the production be used as a function value. invoke builds a unique node whose origin
	 * comes from the caller's context, takes children 0 to 5 in constructor order, and does not
	 * read the annotations array.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaltParamAttributionDcl(originCtx.makeNewConstructionOrigin(true), true,
				children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type: a six-argument function constructor applied to the six
			// child types one at a time, then to the AGDcl result, in the same order as
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AttributionDcl")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:altParamAttributionDcl";
		}
	}

}
