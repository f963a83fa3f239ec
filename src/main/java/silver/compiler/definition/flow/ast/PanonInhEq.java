/*
 * Represents one Silver FlowDef node whose children are three strings (prod, fName, attr) and a
 * list of FlowVertex values (deps). Children are held as possibly-unevaluated objects, and each
 * typed getter writes the demanded value back into its field. initProductionAttributeDefinitions
 * fills the class-wide static tables with base contributions for the localInhTreeContribs and
 * prodGraphContribs collection attributes and with the flowEdges equation. Those equations read
 * children by index through a DecoratedNode rather than through the fields. Prodleton rebuilds a
 * node from AST form after checking type, arity and annotations, and Factory builds one straight
 * from a child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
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
import silver.core.Ppair;
import silver.core.PzipFst;

public final class PanonInhEq extends NFlowDef  {
	/**
	 * Child indices follow the constructor argument order and the order of childNames, so index 2
	 * is always attr in every switch and table below.
	 */
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_attr = 2;
	public static final int i_deps = 3;
	public static final String[] childNames = { "prod", "fName", "attr", "deps" };
	public static final String[] childTypes = { null, null, null, null };
	
	/**
	 * Every per-local array below is sized by this count, so a local key is valid only in the
	 * range 0 to num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonInhEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * These tables are static and shared by all instances; initProductionAttributeDefinitions
	 * writes the synthesized entries, and slots with no equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Each of the four children gets -1 here, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_prod;
	private Object child_fName;
	private Object child_attr;
	private Object child_deps;
	/**
	 * Children are stored exactly as given, possibly as unevaluated values, and are demanded only
	 * when a getter or an equation asks for them.
	 */
	public PanonInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		this.child_prod = c_prod;
		this.child_fName = c_fName;
		this.child_attr = c_attr;
		this.child_deps = c_deps;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null before
	 * delegating.
	 */
	public PanonInhEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		this(origin, false, c_prod, c_fName, c_attr, c_deps);
	}
	public PanonInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_attr, c_deps);
	}
	public PanonInhEq(final Object c_prod, final Object c_fName, final Object c_attr, final Object c_deps) {
		this(null, c_prod, c_fName, c_attr, c_deps);
	}
	public final StringCatter getChild_prod() {
		// The cast fails with ClassCastException if the demanded value is not a StringCatter;
		// writing the result back means later calls skip the demand step.
		StringCatter result = (StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	public final StringCatter getChild_fName() {
		StringCatter result = (StringCatter) Util.demand(this.child_fName);
		this.child_fName = result;
		return result;
	}
	public final StringCatter getChild_attr() {
		StringCatter result = (StringCatter) Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}
	public final ConsCell getChild_deps() {
		// Same write-back pattern as the string getters, but for the deps list.
		ConsCell result = (ConsCell) Util.demand(this.child_deps);
		this.child_deps = result;
		return result;
	}
	public final PanonInhEq updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied this way; a null annotation array returns this node
		// unchanged.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		// The production declares no annotations, so any non-null array must be empty; the copy
		// reuses the raw child fields, so children stay unevaluated if they were before.
		assert annos.length == 0;
		return new PanonInhEq(this.child_prod, this.child_fName, this.child_attr, this.child_deps);
	}
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case i_prod: return "prod";
			case i_fName: return "fName";
			case i_attr: return "attr";
			case i_deps: return "deps";
		}
		// An index outside 0 to 3 yields null rather than throwing.
		return null;
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i_prod: return false;
			case i_fName: return false;
			case i_attr: return false;
			case i_deps: return false;
		}
		// None of the four children can be decorated, so every index, valid or not, yields false.
		return false;
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
			case i_prod: return this.getChild_prod();
			case i_fName: return this.getChild_fName();
			case i_attr: return this.getChild_attr();
			case i_deps: return this.getChild_deps();
		}
		return null;
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case i_prod: return this.child_prod;
			case i_fName: return this.child_fName;
			case i_attr: return this.child_attr;
			case i_deps: return this.child_deps;
		}
		return null;
	}
	@Override
	public Lazy getChildDecSite(int index) {
		// With no decorable children there are no decoration sites, so every index yields null.
		switch(index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Direct array lookup: an index outside the table throws ArrayIndexOutOfBoundsException,
		// and an attribute with no equation here returns null.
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
		return "silver:compiler:definition:flow:ast:anonInhEq";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	/**
	 * Must run before any of the three synthesized attributes is demanded on a node of this
	 * production, because the lookups read straight from these tables.
	 */
	static void initProductionAttributeDefinitions() {
		// The collection attribute object is created only when the slot is empty, so an object
		// already in place is kept and only its base is set.
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalInhTreeContribs(Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
			new Lazy() {
			// The base is a one-element list holding a pair whose first part is lazy: Pcrossnames
			// of child 0 with a nested lazy Pcrossnames of children 1 and 2, and whose second part
			// is the undecorated node.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(
					new Ppair(
					false, new Thunk(
						new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Wrapping this in a Thunk defers both Pcrossnames calls until the
							// pair's first element is actually demanded.
							return Pcrossnames.invoke(
								new OriginContext(context.getNode(), null), context.childAsIsLazy(0), 
								new Thunk(
									new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Pcrossnames.invoke(
											new OriginContext(context.getNode(), null), context.childAsIsLazy(1), context.childAsIsLazy(2));
									}
								}
								)
							);
						}
					}
					), (NFlowDef)context.undecorate()
					), ConsCell.nil);
			}
			// Reports the grammar file span of the equation above.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(435), Integer.valueOf(2), Integer.valueOf(435), Integer.valueOf(81), Integer.valueOf(17979), Integer.valueOf(18058));
			}
		}
		);
		// Uses the same create-if-absent step as above, this time for prodGraphContribs.
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
			new Lazy() {
			// The contribution pairs the raw prod child (index 0, not demanded here) with the
			// undecorated node, as a one-element list.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(
					new Ppair(
					false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()
					), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(436), Integer.valueOf(2), Integer.valueOf(436), Integer.valueOf(41), Integer.valueOf(18061), Integer.valueOf(18100));
			}
		}
		);
		// flowEdges is an ordinary attribute, so this assignment replaces any earlier entry
		// instead of adding to a collection.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = 
			new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds an anonInhVertex from fName and attr (children 1 and 2) and passes it to
				// PzipFst together with the deps list (child 3).
				return PzipFst.invoke(
					new OriginContext(context.getNode(), null), 
					new PanonInhVertex(
					false, context.childAsIsLazy(1), context.childAsIsLazy(2)
					), context.childAsIsLazy(3));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(437), Integer.valueOf(2), Integer.valueOf(437), Integer.valueOf(59), Integer.valueOf(18103), Integer.valueOf(18160));
			}
		}
		;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PanonInhEq> {
		public Prodleton() {}
		/**
		 * Checks run in a fixed order: result type, then child count, then annotations, and only
		 * then are the children reified one by one.
		 */
		public PanonInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Unification fails unless the requested result type can match FlowDef, for example
			// when a String is requested.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonInhEq AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhEq expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so only an empty name array passes this
			// comparison.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prod = null;
			Object c_fName = null;
			Object c_attr = null;
			Object c_deps = null;
			// Each child is reified against its declared type; a failure is rethrown with the
			// child's name, the total of 4 and its index, so the failing child can be identified.
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "prod", 4, 0, e);
			}
			try {
				c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "fName", 4, 1, e);
			}
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "attr", 4, 2, e);
			}
			try {
				// deps is reified as a list of FlowVertex, the same type shown in getTypeUnparse.
				c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhEq", "deps", 4, 3, e);
			}
			return new PanonInhEq(c_prod, c_fName, c_attr, c_deps);
		}
		/**
		 * Children are read positionally 0 to 3, so the array must hold at least four entries;
		 * annos is not read.
		 */
		public PanonInhEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_prod = children[counter];
			counter++;
			Object c_fName = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;
			Object c_deps = children[counter];
			counter++;
			counter = 0;
			return new PanonInhEq(c_prod, c_fName, c_attr, c_deps);
		}
		public String getName() {
			return "silver:compiler:definition:flow:ast:anonInhEq";
		}
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String [silver:compiler:definition:flow:ast:FlowVertex])";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * A single shared Prodleton instance is returned by getProdleton for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PanonInhEq> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PanonInhEq> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public Factory() {}
		/**
		 * Only the four children are used; the origin context and annotations are ignored, so the
		 * node gets a null origin.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PanonInhEq(children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// The curried type applies a 4-argument function type to String, String, String and a
			// FlowVertex list, giving FlowDef.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:anonInhEq";
		}
	}
}
