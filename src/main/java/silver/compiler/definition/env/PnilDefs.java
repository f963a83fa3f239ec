/*
 * PnilDefs is the childless, non-forwarding production of the Defs nonterminal, standing for a
 * definition set with no entries. initProductionAttributeDefinitions fills the shared static
 * attribute tables: every list attribute evaluates to the empty list, and the two filter
 * attributes hand back the node itself. Instances read those class-wide tables through the
 * index-based getters, so the tables must be filled before any attribute is demanded. Factory
 * always returns the shared singleton, while Prodleton checks a reified AST's type, child count
 * and annotations before building a fresh instance.
 */
package silver.compiler.definition.env;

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
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

@SuppressWarnings({"unchecked", "unused"})
public final class PnilDefs extends NDefs {
	// Both child metadata arrays are empty because the production takes no children; Prodleton
	// returns them as its child names and types.
	public static final String childNames[] = {};
	public static final String childTypes[] = {};
	// Sizes every local-attribute table below, so a key passed to the local getters must lie
	// between zero and this count minus one.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilDefs;
	public static final String occurs_local[] = new String[PnilDefs.num_local_attrs];

	// Slots stay null until initProductionAttributeDefinitions assigns them, and the array is
	// shared by every instance.
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefs.num_syn_attrs];
	// Has zero rows, so there is no valid key for getChildInheritedAttributes.
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PnilDefs.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnilDefs.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilDefs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilDefs.num_local_attrs][];
	// Never filled here; hasForward is false, so nothing reads these entries to decorate a
	// forward.
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilDefs.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PnilDefs.num_local_attrs];

	// Only the uniqueness flag is passed to the superclass; the origin argument is not kept by
	// this class.
	public PnilDefs(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilDefs(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilDefs(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilDefs() {
		this(null);
	}

	// Shared instance that Factory.invoke returns for every call.
	public static final PnilDefs singleton = new PnilDefs();
	
	@Override
	public final PnilDefs updateAnnos(final Object[] annos) {
		// Under enabled assertions, a unique node may not be re-annotated.
		assert(!this.isUnique);

		// A null annotation array leaves the node unchanged and returns the same object.
		if(annos == null)
			return this;

		// Any non-null array must be empty, because the production declares no annotations; the
		// result is a new instance rather than this one.
		assert(annos.length == 0);
		return new PnilDefs();
	}

	// With no children, each index-based child accessor falls straight to its default branch:
	// null, or false for decorability.
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	// Kept at zero to match the empty child arrays and Prodleton.getChildCount.
	@Override
	public final int getNumberOfChildren() { return 0; }

	// Looks up the shared table, so it returns null for any slot not yet filled and throws for an
	// index outside NDefs.num_syn_attrs.
	@Override
	public Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index]; 
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return PnilDefs.localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return PnilDefs.childInheritedAttributes[key]; }

	// The node has no children to rebuild, so undecorating yields the same object; the filter
	// attributes depend on this to return this node.
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	// Returning false keeps callers away from evalForward, which only throws.
	@Override
	public boolean hasForward() {
		return false;
	}

	// Reached only if a caller ignores hasForward, so it reports an internal error instead of
	// producing a node.
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:nilDefs erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PnilDefs.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) { return PnilDefs.localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return PnilDefs.localDecorable[key]; }

	@Override
	public Lazy getLocal(final int key) { return PnilDefs.localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return PnilDefs.localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return PnilDefs.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int key) {
		return PnilDefs.occurs_local[key];
	}

	@Override
	public String getName() { 
		return "silver:compiler:definition:env:nilDefs";
	}

	// Builds a new type object on each call, naming the Defs nonterminal with no type arguments.
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Defs");
	}

	// Must run before any instance's synthesized attributes are demanded, since getSynthesized
	// returns whatever the table slot holds at that moment.
	static void initProductionAttributeDefinitions() {
		// The defs slot holds a collection attribute; an existing object is kept instead of being
		// replaced, and only its base value is set, here to the empty list.
		if (PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs] == null) PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs);
		((CollectionAttribute)PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs]).setBase(new Lazy() {
			// defs = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(17), Integer.valueOf(1143), Integer.valueOf(1158)); }
		});
		// Unlike defs, these list attributes are plain Lazy values assigned directly, so a second
		// call overwrites them with equal empty-list evaluators.
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// typeList = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(20), Integer.valueOf(1162), Integer.valueOf(1180)); }
		};
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// valueList = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(21), Integer.valueOf(1183), Integer.valueOf(1202)); }
		};
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// attrList = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(20), Integer.valueOf(1205), Integer.valueOf(1223)); }
		};
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// instList = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(20), Integer.valueOf(1226), Integer.valueOf(1244)); }
		};
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// prodOccursList = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(26), Integer.valueOf(1250), Integer.valueOf(1274)); }
		};
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// prodDclList = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(23), Integer.valueOf(1280), Integer.valueOf(1301)); }
		};
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// dispatchDclList = []
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(27), Integer.valueOf(1304), Integer.valueOf(1329)); }
		};
		// filterOnly and filterHiding both return the undecorated node; since evalUndecorate
		// returns this, filtering an empty set yields the same empty set.
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// filterOnly = this
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The cast holds because undecorate on a PnilDefs context returns the PnilDefs
				// node itself.
				return (NDefs)context.undecorate();
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(24), Integer.valueOf(1335), Integer.valueOf(1357)); }
		};
		PnilDefs.synthesizedAttributes[Init.silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			// filterHiding = this
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (NDefs)context.undecorate();
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(26), Integer.valueOf(1360), Integer.valueOf(1384)); }
		};

	}

	public static final RTTIManager.Prodleton<PnilDefs> prodleton = new Prodleton();
	// Runtime type information for the production, used to rebuild nodes from ASTs and to build
	// them directly from child and annotation arrays.
	public static final class Prodleton extends RTTIManager.Prodleton<PnilDefs> {
		@Override
		public PnilDefs reify(NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, String[] annotationNames, final NAST[] annotationASTs) {
			// Under enabled assertions, the name and AST annotation arrays must pair up one to
			// one.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Defs");
			// Unification fails when the requested result type cannot match Defs, for instance a
			// request for a different nonterminal, and then reify throws instead of building the
			// wrong node.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilDefs AST."); } 
			// A nonempty child list is rejected; one child AST gives the message expected 0
			// child(ren), but got 1.
			if (childASTs.length != 0) { throw new SilverError("Production silver:compiler:definition:env:nilDefs expected " + 0 + " child(ren), but got " + childASTs.length + "."); }
			String expectedAnnotationNames[] = {};
			// The expected names array is empty, so any annotation name at all makes the arrays
			// unequal and raises an error listing what was found.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:nilDefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify builds a fresh non-unique instance instead of returning the shared singleton.
			PnilDefs result = new PnilDefs();

			return result;
		}

		@Override
		public PnilDefs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			// Both input arrays are ignored, since there are no children or annotations to place.
			return new PnilDefs();
		}
		@Override
		public String getName() { return "silver:compiler:definition:env:nilDefs"; }
		@Override
		public RTTIManager.Nonterminalton<NDefs> getNonterminalton() { return NDefs.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:env:Defs ::= )"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * This class declares no occurs_inh field, so the name resolves to a static field of a
		 * superclass.
		 */
		public String[] getOccursInh() { return PnilDefs.occurs_inh; }
		@Override
		public String[] getChildNames() { return PnilDefs.childNames; }
		@Override
		public String[] getChildTypes() { return PnilDefs.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PnilDefs.childInheritedAttributes; }

	}
	public RTTIManager.Prodleton<PnilDefs> getProdleton() { return prodleton; }

	public static final NodeFactory<NDefs> factory = new Factory();
	// Node factory for the production, given as a function value of zero arguments.
	public static final class Factory extends NodeFactory<NDefs> {
		@Override
		public final NDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin context, children and annotations are all ignored; each call returns the same
			// singleton object.
			return PnilDefs.singleton;
		}
		@Override
		public final AppTypeRep getType() {
			// Zero parameters with result Defs, matching the nullary form reported by
			// getTypeUnparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]),
					new BaseTypeRep("silver:compiler:definition:env:Defs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:nilDefs";
		}
	}
}
