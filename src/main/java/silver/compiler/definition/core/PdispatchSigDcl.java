/*
 * Holds one compiler tree node for a declaration shaped as dispatch keyword, Name, "=",
 * ProductionSignature and ";". The five children are kept as possibly-unforced objects, and the
 * typed getters force and cache them. The static attribute tables are shared by every instance and
 * are indexed by Init attribute ids; initProductionAttributeDefinitions writes the equations into
 * them. Those equations build the unparse text, a defs entry, the qualified name local
 * "grammar:Name" and the signature's inherited context. They also add two error checks: one for a
 * name bound more than once and one for a lowercase first letter. Prodleton and Factory build
 * nodes from reflected ASTs or from positional argument arrays.
 */
package silver.compiler.definition.core;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PdispatchDef;
import silver.compiler.definition.env.PgetTypeDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PisLower;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PdispatchSigDcl extends NAGDcl {
	/**
	 * Child positions 0 to 4 follow source order, and these constants key getChild, getChildLazy,
	 * getNameOfChild, isChildDecorable and the rows of childInheritedAttributes; positions 0, 2
	 * and 4 hold the TDispatch_kwd, TEqual_t and TSemi_t children according to their getters.
	 */
	public static final int i__G_4 = 0;
	public static final int i_id = 1;
	public static final int i__G_2 = 2;
	public static final int i_sig = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = new String[]{"_G_4", "id", "_G_2", "sig", "_G_0"};
	/**
	 * Positions 0, 2 and 4 carry null here, so only the Name and ProductionSignature children
	 * report a type string for reflection.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:ProductionSignature", null};
	/**
	 * Sizes every local table from the count in Init; the equations written below fill the fName
	 * and namedSig slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchSigDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One table for all instances, indexed by Init attribute ids and sized by the AGDcl
	 * nonterminal's synthesized count; slots stay null until initProductionAttributeDefinitions
	 * writes them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child; the static block allocates only rows 1 and 3, so rows 0, 2 and 4 stay
	 * null, which matches isChildDecorable returning false for those positions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child carries -1 here, so none of the five children is tied to a context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1,  -1,  -1,  -1,  -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {

		// Row lengths come from the child nonterminal's inherited-attribute count, so Init ids for
		// Name and ProductionSignature attributes index these rows directly.
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NProductionSignature.num_inh_attrs];
	}

	/**
	 * Each child field holds either the finished value or something Util.demand can force; the
	 * matching getter overwrites the field with the forced value.
	 */
	private Object child_kwd;
	private Object child_id;
	private Object child_eq;
	private Object child_sig;
	private Object child_semi;

	/**
	 * Main constructor; every other constructor ends here, and it only stores the children without
	 * forcing them.
	 */
	public PdispatchSigDcl(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_id, final Object c_eq, final Object c_sig, final Object c_semi) {
		super(origin, isUnique);

		this.child_kwd = c_kwd;
		this.child_id = c_id;
		this.child_eq = c_eq;
		this.child_sig = c_sig;
		this.child_semi = c_semi;
	}

	/**
	 * Defaults isUnique to false and keeps the given origin.
	 */
	public PdispatchSigDcl(final NOriginInfo origin, final Object c_kwd, final Object c_id, final Object c_eq, final Object c_sig, final Object c_semi) {
		this(origin, false, c_kwd, c_id, c_eq, c_sig, c_semi);
	}

	/**
	 * Passes a null origin with the given isUnique flag.
	 */
	public PdispatchSigDcl(final boolean isUnique, final Object c_kwd, final Object c_id, final Object c_eq, final Object c_sig, final Object c_semi) {
		this(null, isUnique, c_kwd, c_id, c_eq, c_sig, c_semi);
	}

	/**
	 * Null origin and isUnique false, the form used by constructDirect.
	 */
	public PdispatchSigDcl(final Object c_kwd, final Object c_id, final Object c_eq, final Object c_sig, final Object c_semi) {
		this(null, c_kwd, c_id, c_eq, c_sig, c_semi);
	}

	/**
	 * Returns the field at once if it already holds the right type; otherwise it forces it with
	 * Util.demand and stores the result, so later calls skip forcing. A forced value of another
	 * type fails at the cast.
	 */
	public final TDispatch_kwd getChild__G_4() {
		final TDispatch_kwd result;
		if (child_kwd instanceof TDispatch_kwd) {
			result = (TDispatch_kwd) child_kwd;
		} else {
			child_kwd = (TDispatch_kwd) Util.demand(child_kwd);
			result = (TDispatch_kwd) child_kwd;
		}
		return result;
	}

	public final NName getChild_id() {
		final NName result;
		if (child_id instanceof NName) {
			result = (NName) child_id;
		} else {
			child_id = (NName) Util.demand(child_id);
			result = (NName) child_id;
		}
		return result;
	}

	public final TEqual_t getChild__G_2() {
		final TEqual_t result;
		if (child_eq instanceof TEqual_t) {
			result = (TEqual_t) child_eq;
		} else {
			child_eq = (TEqual_t) Util.demand(child_eq);
			result = (TEqual_t) child_eq;
		}
		return result;
	}

	public final NProductionSignature getChild_sig() {
		final NProductionSignature result;
		if (child_sig instanceof NProductionSignature) {
			result = (NProductionSignature) child_sig;
		} else {
			child_sig = (NProductionSignature) Util.demand(child_sig);
			result = (NProductionSignature) child_sig;
		}
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result;
		if (child_semi instanceof TSemi_t) {
			result = (TSemi_t) child_semi;
		} else {
			child_semi = (TSemi_t) Util.demand(child_semi);
			result = (TSemi_t) child_semi;
		}
		return result;
	}

	/**
	 * This production has no annotations, so only null or an empty array is accepted. Null returns
	 * this node unchanged. An empty array returns a fresh node with the same origin and raw
	 * children, built by the constructor that sets isUnique to false.
	 */
	public final PdispatchSigDcl updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if ( annos == null) { return this; }
		assert(annos.length == 0);
		return new PdispatchSigDcl(origin, child_kwd, child_id, child_eq, child_sig, child_semi);
	}

	public String getNameOfChild(final int i) {
		switch(i) {
		case i__G_4: return "_G_4";
		case i_id: return "id";
		case i__G_2: return "_G_2";
		case i_sig: return "sig";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}

	/**
	 * True only for id and sig, the two children whose rows in childInheritedAttributes are
	 * allocated.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_4: return false;
		case i_id: return true;
		case i__G_2: return false;
		case i_sig: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	/**
	 * Forces the requested child through its getter, while getChildLazy below returns the stored
	 * field unforced; an index outside 0 to 4 yields null in both.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case i__G_4: return getChild__G_4();
		case i_id: return getChild_id();
		case i__G_2: return getChild__G_2();
		case i_sig: return getChild_sig();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_4: return child_kwd;
		case i_id: return child_id;
		case i__G_2: return child_eq;
		case i_sig: return child_sig;
		case i__G_0: return child_semi;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Direct lookup in the shared table; an attribute without an equation for this production
	 * yields null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node from the decorated one, taking children 1 and 3 in their undecorated lazy
	 * form from the decorated node and reusing the three terminal children and the origin as
	 * stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode decorated) {
		return new PdispatchSigDcl(origin, child_kwd, decorated.childUndecoratedLazy(1), child_eq, decorated.childUndecoratedLazy(3), child_semi);
	}

	/**
	 * The production never forwards, so evalForward throws an internal error instead of returning
	 * a node.
	 */
	@Override public boolean hasForward() {
		return false;
	}

	@Override public Node evalForward(final DecoratedNode decorated) {
		throw new SilverInternalError("Production silver:compiler:definition:core:dispatchSigDcl erroneously claimed to forward");
	}
	/**
	 * Returns the shared table sized by the AGDcl inherited count; no code here writes into it.
	 */
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	@Override public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	@Override public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:core:dispatchSigDcl";
	}

	/**
	 * Builds origin info that points back at this node, and also at redex when one is given. It
	 * then deep-copies the id and sig children, which forces them, and shares the three terminal
	 * children unchanged. isUnique carries over.
	 */
	public NAGDcl duplicate(final Node redex, final ConsCell cc) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, cc, true, cc, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, cc, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdispatchSigDcl(oi, isUnique, this.child_kwd, this.getChild_id().duplicate(null, cc), this.child_eq, this.getChild_sig().duplicate(null, cc), this.child_semi);
	}

	/**
	 * Shallow copy with a new origin: children stay unforced and isUnique is kept, unlike
	 * updateAnnos.
	 */
	@Override public NAGDcl updateOriginInfo(NOriginInfo origin) {
		return new PdispatchSigDcl(origin, isUnique, this.child_kwd, this.child_id, this.child_eq, this.child_sig, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public static final RTTIManager.Prodleton<PdispatchSigDcl> prodleton = new Prodleton(); 

	/**
	 * Runtime type description of this production, used by reflection to list children and rebuild
	 * nodes from AST values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdispatchSigDcl> {

		@Override public final String getName() {
			return "silver:compiler:definition:core:dispatchSigDcl";
		}

		@Override
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Curried production type: the five child types in order, ending in AGDcl.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Dispatch_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:definition:core:ProductionSignature silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final String[] getChildNames() {
			return PdispatchSigDcl.childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return PdispatchSigDcl.childTypes;
		}

		@Override
		public final PdispatchSigDcl reify(final NAST originTree, final ConsCell substitutions, final TypeRep type, final NAST[] children, final String[] annNames, final NAST[] annValues) {
			assert(annNames.length == annValues.length);

			final TypeRep myType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(type, myType)) {
				throw new SilverError("reify is constructing " + type.toString() + ", but found " + myType.toString() + " production silver:compiler:definition:core:dispatchSigDcl AST.");
			}

			if (children.length != 5) {
				throw new SilverError("Production silver:compiler:definition:core:dispatchSigDcl expected 5 child(ren), but got " + children.length + ".");
			}
			// Arrays.equals against an empty array passes only when annNames is also empty;
			// otherwise the error message lists the names that were found.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:dispatchSigDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annNames, "none") + ".");
			}

			Object c_kwd = null;
			try {
				c_kwd = Reflection.reify(substitutions, new BaseTypeRep("silver:compiler:definition:core:Dispatch_kwd"), children[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSigDcl", "_G_4", 5, 0, e);
			}

			Object c_id = null;
			try {
				c_id = Reflection.reify(substitutions, new BaseTypeRep("silver:compiler:definition:core:Name"), children[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSigDcl", "id", 5, 1, e);
			}

			Object c_eq = null;
			try {
				c_eq = Reflection.reify(substitutions, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), children[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSigDcl", "_G_2", 5, 2, e);
			}

			Object c_sig = null;
			try {
				c_sig = Reflection.reify(substitutions, new BaseTypeRep("silver:compiler:definition:core:ProductionSignature"), children[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSigDcl", "sig", 5, 3, e);
			}

			Object c_semi = null;
			try {
				c_semi = Reflection.reify(substitutions, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchSigDcl", "_G_0", 5, 4, e);
			}

			// The origin records the AST it came from and marks the node as created by
			// reification.
			return new PdispatchSigDcl(new PoriginOriginInfo(originTree, true, substitutions, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_id, c_eq, c_sig, c_semi);
		}

		@Override
		public final PdispatchSigDcl constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object c_kwd = children[i];
			i++;
			final Object c_id = children[i];
			i++;
			final Object c_eq = children[i];
			i++;
			final Object c_sig = children[i];
			i++;
			final Object c_semi = children[i];
			i++;
			i = 0;
			return new PdispatchSigDcl(c_kwd, c_id, c_eq, c_sig, c_semi);
		}
		public final String[] getOccursInh() { return PdispatchSigDcl.occurs_inh; }
		/**
		 * Shares the same static rows as instances, so equations written into them apply to both
		 * paths.
		 */
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PdispatchSigDcl.childInheritedAttributes;
		}

		@Override
		public final int getChildCount() {
			// Matches getNumberOfChildren and the length check in reify.
			return 5;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}
	}

	public final RTTIManager.Prodleton<PdispatchSigDcl> getProdleton() {
		return PdispatchSigDcl.prodleton;
	}

	/**
	 * Writes every equation of this production into the shared tables; until it runs, the lookups
	 * above return null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins "dispatch ", the Name's unparse, " = ", the signature's unparse and ";"
		// through nested String appends, with each right part in a Thunk so it is evaluated
		// lazily; for Name Foo and signature text S the result is "dispatch Foo = S;".
		PdispatchSigDcl.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("dispatch "),new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" = "),new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionSignature),new StringCatter(";")}, null); } })}, null); } })}, null); } })}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(73), Integer.valueOf(149), Integer.valueOf(220));
			}

		};
		// The defs collection slot may already hold a CAdefs set up elsewhere, so one is created
		// only when the slot is empty; setBase then supplies this production's base value.
		if (PdispatchSigDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
		PdispatchSigDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);

		}
		((CollectionAttribute)PdispatchSigDcl.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is a one-element list whose head lazily calls dispatchDef with the
				// inherited grammarName, the Name's nameLoc and the signature's namedSignature.
				return new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() { return PdispatchDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_ProductionSignature)); } }), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(77), Integer.valueOf(224), Integer.valueOf(299));
			}

		});
		// Local fName is grammarName, then ":", then the Name's name; for example grammar "a:b"
		// and name "Foo" give "a:b:Foo". The duplicate check below and the signature's
		// signatureName both use it.
		PdispatchSigDcl.localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_dispatchSigDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(":"),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null); } })}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(65), Integer.valueOf(303), Integer.valueOf(366));
			}

		};
		// The signature receives fName as its signatureName, read through the local table rather
		// than recomputed.
		PdispatchSigDcl.childInheritedAttributes[3][Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_dispatchSigDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(28), Integer.valueOf(369), Integer.valueOf(395));
			}

		};
		// The signature is given nothing as implementedSig.
		PdispatchSigDcl.childInheritedAttributes[3][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pnothing.singleton;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(33), Integer.valueOf(398), Integer.valueOf(429));
			}

		};
		// The signature's env is a new scope built from the signature's own defs and the env this
		// AGDcl inherits.
		PdispatchSigDcl.childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionSignature] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionSignature), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(43), Integer.valueOf(432), Integer.valueOf(473));
			}

		};
		// Local namedSig reads the signature's namedSignature through
		// childDecorated(3).synthesized, which forces it when the local is demanded.
		PdispatchSigDcl.localAttributes[Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_dispatchSigDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_ProductionSignature);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(61), Integer.valueOf(477), Integer.valueOf(536));
			}

		};
		// Errors is a collection attribute; two pieces are added below, each contributing either
		// an empty list or one error.
		if (PdispatchSigDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		PdispatchSigDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);

		}
		((CollectionAttribute)PdispatchSigDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The lookup of fName in the inherited env must return more than one declaration
				// to report anything. For example, a count of 2 yields "Type 'a:b:Foo' is already
				// bound." attached to the id child, while a count of 1 yields the empty list.
				return ((((((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgetTypeDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_dispatchSigDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); } })}, null))).intValue()) > 1)?(new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Type \'"),new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_dispatchSigDcl),new StringCatter("\' is already bound.")}, null); } })}, null); } })); } }),ConsCell.nil)):(ConsCell.nil));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(12), Integer.valueOf(540), Integer.valueOf(690));
			}

		});
		// Repeats the empty-slot check so the second piece can be added whether or not the first
		// block created the collection.
		if (PdispatchSigDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
		PdispatchSigDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);

		}
		((CollectionAttribute)PdispatchSigDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Takes substring(0, 1) of the Name's name and tests it with isLower. For example,
				// "foo" gives "f", which reports "Types must be capitalized. Invalid dispatch name
				// foo" at the id child, while "Foo" adds nothing.
				return (((Boolean)PisLower.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Psubstring.invoke(new OriginContext(context.getNode(), null), 0, 1, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)); } }))).booleanValue())?(new ConsCell(new Thunk(new Thunk.Evaluable() { public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Types must be capitalized. Invalid dispatch name "),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null); } })); } }),ConsCell.nil)):(ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/DispatchDcl.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(12), Integer.valueOf(694), Integer.valueOf(852));
			}

		});
	}

	/**
	 * Shared factory used when this production is called as a function value.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the children by position from the array and ignores annotations. The origin
			// comes from the calling context's construction origin, and isUnique is always false.
			return new PdispatchSigDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// The function type nests an application for each of the five argument types in order,
			// wrapped around a five-argument FunctionTypeRep, with AGDcl as the final result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Dispatch_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionSignature")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override public final String toString() { return "silver:compiler:definition:core:dispatchSigDcl"; }
	}
}
