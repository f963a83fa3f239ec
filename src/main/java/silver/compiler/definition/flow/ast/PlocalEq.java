/*
 * Models one local-equation entry in the flow-definition tree as a node with five children: three
 * strings, a Boolean and a list of FlowVertex values. Each child may arrive as an unevaluated
 * thunk, and each getter forces it once and caches the result. Every instance shares static
 * attribute tables, which initProductionAttributeDefinitions fills with two collection
 * contributions and one flowEdges equation. The nested Prodleton checks and rebuilds a node from
 * an AST or from an array of children. Factory builds a node from an argument array and reports
 * the production's curried function type.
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

public final class PlocalEq extends NFlowDef {
	/**
	 * These indices follow the order of childNames and of the switches in getNameOfChild, getChild
	 * and getChildLazy, so all of them must change together.
	 */
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_typeName = 2;
	public static final int i_isFwrd = 3;
	public static final int i_deps = 4;

	public static final String[] childNames = {"prod", "fName", "typeName", "isFwrd", "deps"};

	/**
	 * Every entry is null, one for each of the five children.
	 */
	public static final String[] childTypes = {null, null, null, null, null};

	/**
	 * Every per-local table below is sized by this count from Init, so they all share one index
	 * space for local attributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init's attribute slots on FlowDef; the slots stay
	 * empty until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One row per child, five in all; this file never fills any row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a plain value or something Util.demand can force; the typed
	 * getters overwrite the field with the forced value.
	 */
	private Object child_prod;
	private Object child_fName;
	private Object child_typeName;
	private Object child_isFwrd;
	private Object child_deps;
	
	/**
	 * Neither origin nor isUniqueInvocation is stored here, and super() gets no arguments.
	 */
	public PlocalEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isFwrd, final Object c_deps) {
		super();
		child_prod = c_prod;
		child_fName = c_fName;
		child_typeName = c_typeName;
		child_isFwrd = c_isFwrd;
		child_deps = c_deps;
	}
	
	/**
	 * The shorter constructors fill in defaults and delegate down this chain: isUniqueInvocation
	 * becomes false and origin becomes null.
	 */
	public PlocalEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isFwrd, final Object c_deps) {
		this(origin, false, c_prod, c_fName, c_typeName, c_isFwrd, c_deps);
	}

	public PlocalEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isFwrd, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_typeName, c_isFwrd, c_deps);
	}

	public PlocalEq(final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isFwrd, final Object c_deps) {
		this(null, c_prod, c_fName, c_typeName, c_isFwrd, c_deps);
	}

	public final StringCatter getChild_prod() {
		// Forcing and then writing back means a later call returns the cached value without
		// evaluating again; a value that is not a StringCatter fails here with a
		// ClassCastException.
		final StringCatter result = (StringCatter)Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	public final StringCatter getChild_fName() {
		final StringCatter result = (StringCatter)Util.demand(child_fName);
		child_fName = result;
		return result;
	}

	public final StringCatter getChild_typeName() {
		final StringCatter result = (StringCatter)Util.demand(child_typeName);
		child_typeName = result;
		return result;
	}

	public final Boolean getChild_isFwrd() {
		// Same force-and-cache pattern as the string getters, but the cast is to Boolean.
		final Boolean result = (Boolean)Util.demand(child_isFwrd);
		child_isFwrd = result;
		return result;
	}

	public final ConsCell getChild_deps() {
		// Same force-and-cache pattern; deps is cast to a ConsCell list.
		final ConsCell result = (ConsCell)Util.demand(child_deps);
		child_deps = result;
		return result;
	}

	/**
	 * The production declares no annotations, so only null or an empty array is accepted, the
	 * length being checked only when assertions are on. A null array returns this node unchanged;
	 * otherwise the copy reuses the stored child objects, which may still be unforced.
	 */
	public final PlocalEq updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		
		return new PlocalEq(child_prod, child_fName, child_typeName, child_isFwrd, child_deps);
	}

	/**
	 * Any index outside 0..4 gives null rather than throwing.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "prod";
			case 1:
				return "fName";
			case 2:
				return "typeName";
			case 3:
				return "isFwrd";
			case 4:
				return "deps";
			default:
				return null;
		}
	}

	/**
	 * Every branch returns false, so no child of this production is decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			case 3:
				return false;
			case 4:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through its typed getter and caches it; getChildLazy below returns the
	 * stored object as it is.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_prod();
			case 1:
				return getChild_fName();
			case 2:
				return getChild_typeName();
			case 3:
				return getChild_isFwrd();
			case 4:
				return getChild_deps();
			default:
				return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_prod;
			case 1:
				return child_fName;
			case 2:
				return child_typeName;
			case 3:
				return child_isFwrd;
			case 4:
				return child_deps;
			default:
				return null;
		}
	}

	/**
	 * Always null, since no child is decorable and so none has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * These accessors index the shared static tables directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * The same name string is returned by Prodleton.getName and Factory.toString.
	 */
	public String getName() {
		return "silver:compiler:definition:flow:ast:localEq";
	}

	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	// top::silver:compiler:definition:flow:ast:FlowDef ::= prod::String fName::String typeName::String isFwrd::Boolean deps::[silver:compiler:definition:flow:ast:FlowVertex]
	static void initProductionAttributeDefinitions() {
		// The collection object is created only when its slot is empty, so repeated initialization
		// keeps it; setBase then installs this production's base contribution.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is a one-element list holding a pair: a thunk that calls Pcrossnames on
				// the unforced children 0 and 1 only when demanded, and the undecorated node.
				return new ConsCell(new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1)); } }), (NFlowDef)context.undecorate()), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(315),Integer.valueOf(2),Integer.valueOf(315),Integer.valueOf(60),Integer.valueOf(12931),Integer.valueOf(12989));
			}
		});
		// Same create-once-then-setBase pattern as the collection above.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A one-element list pairing child 0, prod, in its stored form with the
				// undecorated node.
				return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(316),Integer.valueOf(2),Integer.valueOf(316),Integer.valueOf(41),Integer.valueOf(12992),Integer.valueOf(13031));
			}
		});
		// A plain assignment rather than a collection, so each run replaces whatever was in the
		// slot.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A PlocalEqVertex built from the unforced child 1, fName, is passed with the deps
				// list to PzipFst, and that result is the attribute's value.
				return PzipFst.invoke(new OriginContext(context.getNode(), null), new PlocalEqVertex(false, context.childAsIsLazy(1)), context.childAsIsLazy(4));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(317),Integer.valueOf(2),Integer.valueOf(317),Integer.valueOf(53),Integer.valueOf(13034),Integer.valueOf(13085));
			}
		};
	}

	/**
	 * One shared instance serves every reflective request for this production.
	 */
	public static final RTTIManager.Prodleton<PlocalEq> prodleton = new PlocalEq.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalEq> {
	/**
	 * Runs checks in a fixed order (result type, child count, annotations) before reifying the
	 * children 0 to 4 one at a time, so a failure is reported for the earliest check or child.
	 */
	public final PlocalEq reify(
		final NAST origAST,
		final ConsCell rules,
		final TypeRep resultType,
		final NAST[] childASTs,
		final String[] annotationNames,
		final NAST[] annotationASTs
	) {
		// Checked only when assertions are enabled; the annotation comparison below covers the
		// names.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
		// If the caller expects some other nonterminal, unify fails against FlowDef and the
		// SilverError names both types.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localEq AST.");
		}

		if (childASTs.length != 5) {
			throw new SilverError("Production silver:compiler:definition:flow:ast:localEq expected 5 child(ren), but got " + childASTs.length + ".");
		}

		// The expected list is empty, so any annotation name at all makes Arrays.equals fail.
		final String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:flow:ast:localEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		// Each child variable stays null until its reify call succeeds, and the declarations are
		// spread between the try blocks.
		Object c_prod = null;
		Object c_fName = null;
		try {
			c_prod = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
		} catch(final SilverException e) {
			// The child name, the count of 5 and index 0 go into the trace exception so the
			// failing child can be located.
			throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "prod", 5, 0, e);
		}
		Object c_typeName = null;
		try {
			c_fName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "fName", 5, 1, e);
		}
		Object c_isFwrd = null;
		try {
			c_typeName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "typeName", 5, 2, e);
		}
		Object c_deps = null;
		try {
			c_isFwrd = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "isFwrd", 5, 3, e);
		}
		try {
			// deps is reified against the list type [] applied to FlowVertex, matching the last
			// child in getTypeUnparse.
			c_deps = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "deps", 5, 4, e);
		}

		final PlocalEq result = new PlocalEq(c_prod, c_fName, c_typeName, c_isFwrd, c_deps);

		return result;
	}

	/**
	 * Reads children[0] through children[4] in order, so a shorter array throws
	 * ArrayIndexOutOfBoundsException; annos is not read.
	 */
	public final PlocalEq constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_prod = children[counter];
		counter++;
		final Object c_fName = children[counter];
		counter++;
		final Object c_typeName = children[counter];
		counter++;
		final Object c_isFwrd = children[counter];
		counter++;
		final Object c_deps = children[counter];
		counter++;

		counter = 0;

		return new PlocalEq(c_prod, c_fName, c_typeName, c_isFwrd, c_deps);
	}

	public String getName() {
		return "silver:compiler:definition:flow:ast:localEq";
	}

	/**
	 * This production reports FlowDef's nonterminalton, the nonterminal it builds.
	 */
	public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
		return NFlowDef.nonterminalton;
	}

	public String getTypeUnparse() {
		// The child order in this string matches childNames and the order used by reify.
		return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String Boolean [silver:compiler:definition:flow:ast:FlowVertex])";
	}

	/**
	 * Kept consistent with getNumberOfChildren and the length check in reify.
	 */
	public int getChildCount() {
		return 5;
	}

	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildNames() {
		return PlocalEq.childNames;
	}

	public String[] getChildTypes() {
		return PlocalEq.childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return PlocalEq.childInheritedAttributes;
	}
	}

	public RTTIManager.Prodleton<PlocalEq> getProdleton() { return prodleton; }

	/**
	 * One shared factory instance serves as this production's function value.
	 */
	public static final NodeFactory<NFlowDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDef> {
		/**
		 * originCtx and annotations are not used, and the node is always built with
		 * isUniqueInvocation false.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlocalEq(false, children[0], children[1], children[2], children[3], children[4]);
		}

		/**
		 * The type is built curried: a five-argument FunctionTypeRep with no named parameters is
		 * applied in turn to String, String, String, Boolean and the FlowVertex list, and finally
		 * to the FlowDef result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(
										5,
										new String[]{}
									),
									new common.BaseTypeRep("String")
								),
								new common.BaseTypeRep("String")
							),
							new common.BaseTypeRep("String")
						),
						new common.BaseTypeRep("Boolean")
					),
					new common.AppTypeRep(
						new common.BaseTypeRep("[]"),
						new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")
					)
				),
				new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		/**
		 * Gives the production's full name, as getName does.
		 */
		public final String toString() {
			return "silver:compiler:definition:flow:ast:localEq";
		}
	}
}
