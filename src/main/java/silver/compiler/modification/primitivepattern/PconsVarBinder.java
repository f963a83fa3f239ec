/*
 * Represents one node of a comma-separated binder list: a binder v, a comma token, and the
 * remaining list vs. Children are stored lazily and cached when forced, and all attribute
 * equations live in static tables shared by every instance and filled by
 * initProductionAttributeDefinitions. Going down, the node gives v the current binding index and
 * the heads of the inherited binding types and names, and gives vs the index plus one and the
 * tails. Going up, most results are v's list followed by vs's, and the binder count adds one to
 * vs's count. Prodleton rebuilds nodes from ASTs, and Factory builds them from child arrays.
 */
package silver.compiler.modification.primitivepattern;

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
 * Two or more binders: the first one, then the rest after a comma.
 */
@SuppressWarnings("unused")
public final class PconsVarBinder extends NVarBinders {
	/**
	 * Positions of the children v, comma token and vs. The switches and the rows of
	 * childInheritedAttributes depend on these staying 0, 1 and 2 in the order of childNames.
	 */
	public static final int i_v = 0;
	public static final int i__G_1 = 1;
	public static final int i_vs = 2;
	/**
	 * Child names reported through getChildNames.
	 */
	public static final String[] childNames = new String[] {"v", "_G_1", "vs"};
	public static final String[] childTypes = new String[] {null, null, null};

	/**
	 * Sizes every per-local array below; local lookups with a key at or above this count throw on
	 * the array access.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_consVarBinder;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by the Init attribute numbers for VarBinders. A slot
	 * stays null until initProductionAttributeDefinitions sets it, and getSynthesized returns the
	 * slot as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVarBinders.num_syn_attrs];
	/**
	 * One row per child. Only the v and vs rows are allocated in the static block, so the comma
	 * row (index 1) stays null and getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NVarBinders.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// v is a single VarBinder, so its row uses NVarBinder's inherited count; vs has this
		// node's own nonterminal type and uses NVarBinders' count.
		childInheritedAttributes[i_v] = new Lazy[NVarBinder.num_inh_attrs];
		childInheritedAttributes[i_vs] = new Lazy[NVarBinders.num_inh_attrs];
	}

	/**
	 * Each field holds the constructor argument, possibly unevaluated, until its getter replaces
	 * it with the forced value.
	 */
	private Object child_v;
	private Object child__G_1;
	private Object child_vs;
	/**
	 * Main constructor; the shorter ones pass a null origin, a false unique flag, or both.
	 */
	public PconsVarBinder(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v, final Object c__G_1, final Object c_vs) {
		super(origin, isUniqueInvocation);
		this.child_v = c_v;
		this.child__G_1 = c__G_1;
		this.child_vs = c_vs;
	}
	public PconsVarBinder(final NOriginInfo origin, final Object c_v, final Object c__G_1, final Object c_vs) {
		this(origin, false, c_v, c__G_1, c_vs);
	}
	public PconsVarBinder(final boolean isUniqueInvocation, final Object c_v, final Object c__G_1, final Object c_vs) {
		this(null, isUniqueInvocation, c_v, c__G_1, c_vs);
	}
	public PconsVarBinder(final Object c_v, final Object c__G_1, final Object c_vs) {
		this((NOriginInfo)null, c_v, c__G_1, c_vs);
	}

	/**
	 * Util.demand forces the stored child, and writing the result back means later calls skip
	 * evaluation. The cast throws ClassCastException if the value is not an NVarBinder.
	 */
	public final NVarBinder getChild_v() {
		final NVarBinder result = (NVarBinder)Util.demand(child_v);
		child_v = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final NVarBinders getChild_vs() {
		final NVarBinders result = (NVarBinders)Util.demand(child_vs);
		child_vs = result;
		return result;
	}

	@Override
	public final PconsVarBinder updateAnnos(final Object[] annos) {
		// With no annotations on this production, a null array returns this node unchanged.
		// Otherwise a copy is made with the same origin and raw children and a false unique flag.
		assert(!isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PconsVarBinder(origin, child_v, child__G_1, child_vs);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_v: return "v";
		case i__G_1: return "_G_1";
		case i_vs: return "vs";
		default: return null;
		}
	}
	/**
	 * v and vs are decorated, but the comma token is not; unknown indexes also give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_v: return true;
		case i__G_1: return false;
		case i_vs: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child, whereas getChildLazy returns the stored object, which may still be a
	 * thunk.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_v: return getChild_v();
		case i__G_1: return getChild__G_1();
		case i_vs: return getChild_vs();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_v: return child_v;
		case i__G_1: return child__G_1;
		case i_vs: return child_vs;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
	/**
	 * Builds an undecorated copy from the context's undecorated children with this origin; the
	 * comma token is reused unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsVarBinder(this.origin, context.childUndecoratedLazy(i_v), child__G_1, context.childUndecoratedLazy(i_vs));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:consVarBinder erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:consVarBinder";
	}

	/**
	 * The origin info names this node and adds the redex when it is non-null. v and vs are
	 * duplicated recursively with a null redex and the same notes, the comma token is shared, and
	 * isUnique is carried over.
	 */
	@Override
	public NVarBinders duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PconsVarBinder(oi, isUnique, getChild_v().duplicate(null, notes), child__G_1, getChild_vs().duplicate(null, notes));
	}
	@Override
	public NVarBinders updateOriginInfo(final NOriginInfo oi) {
		return new PconsVarBinder(oi, isUnique, child_v, child__G_1, child_vs);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
	}

	/**
	 * Installs every equation into the shared static tables; before this runs, the lookups see
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparses as v's text, then ", ", then the rest. With children unparsing to "a"
				// and "b", the result is "a, b".
				return new StringCatter((StringCatter)(context.childDecorated(i_v).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder)), new StringCatter((StringCatter)(new StringCatter(", ")), (StringCatter)(context.childDecorated(i_vs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 36, 2, 36, 40, 1296, 1334);
			}
		};
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unlike the unparse, the two translations are joined directly with no separator.
				// Children translating to "A" and "B" give "AB".
				return new StringCatter((StringCatter)(context.childDecorated(i_v).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder)), (StringCatter)(context.childDecorated(i_vs).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 38, 2, 38, 40, 1368, 1406);
			}
		};
		synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Counts binders recursively as one for v plus vs's count, so if vs reports 2,
				// this node reports 3. The cast requires vs to yield an Integer.
				return Integer.valueOf(1 + ((Integer)context.childDecorated(i_vs).synthesized(Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)).intValue());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 40, 2, 40, 40, 1440, 1478);
			}
		};
		synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// v's flow projections come first, then those of the rest, so the list follows
				// binder order.
				return common.AppendCell.append(context.childDecorated(i_v).synthesized(Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder), context.childDecorated(i_vs).synthesized(Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 42, 2, 42, 40, 1512, 1550);
			}
		};
		synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_defNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Defined names are collected the same way: v's list first, then the rest's.
				return common.AppendCell.append(context.childDecorated(i_v).synthesized(Init.silver_compiler_modification_primitivepattern_defNames__ON__silver_compiler_modification_primitivepattern_VarBinder), context.childDecorated(i_vs).synthesized(Init.silver_compiler_modification_primitivepattern_defNames__ON__silver_compiler_modification_primitivepattern_VarBinders));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 44, 2, 44, 40, 1584, 1622);
			}
		};
		// defs is a collection attribute. Its object is created only while the slot is empty, so
		// an existing one is kept, and the base set below appends v's defs and vs's defs.
		if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(i_v).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinder), context.childDecorated(i_vs).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 46, 2, 46, 40, 1656, 1694);
			}
		});
		// errors uses the same create-if-empty step, with a base of v's errors followed by vs's.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.AppendCell.append(context.childDecorated(i_v).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinder), context.childDecorated(i_vs).synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_VarBinders));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 48, 2, 48, 40, 1728, 1766);
			}
		});
		// the first binder takes this index and the rest the ones after it
		childInheritedAttributes[i_v][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 50, 2, 50, 40, 1800, 1838);
			}
		};
		childInheritedAttributes[i_vs][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Passing i to v and i + 1 to vs numbers the binders in order. With index 0 at the
				// top of the list, binders a, b and c get 0, 1 and 2.
				return Integer.valueOf(((Integer)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders)).intValue() + 1);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 52, 2, 52, 40, 1872, 1910);
			}
		};
		// a missing type or name (too many binders) gives an error type or a placeholder name
		childInheritedAttributes[i_v][Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads the inherited bindingTypes list twice, once to test for empty and once for
				// the head. With types [T1, T2], v gets T1; with an empty list, v gets a fresh
				// error type whose origin is built from this node.
				return ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).nil() ? new silver.compiler.definition.type.PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).head();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 54, 2, 54, 40, 1944, 1982);
			}
		};
		childInheritedAttributes[i_vs][Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Passes the tail down, but an empty list is passed on as empty instead of taking
				// its tail, so once the types run out every later binder gets the error type.
				// Example: with types [T1] and binders a, b, a gets T1, vs receives the empty
				// list, and b gets the error type.
				return ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).nil() ? ConsCell.nil : ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).tail();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 56, 2, 56, 40, 2016, 2054);
			}
		};
		childInheritedAttributes[i_v][Init.silver_compiler_modification_primitivepattern_bindingName__ON__silver_compiler_modification_primitivepattern_VarBinder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Names follow the same rule: v gets the head of bindingNames, or the string
				// "__NONAME" when the list is empty.
				return ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders)).nil() ? new StringCatter("__NONAME") : ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders)).head();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 58, 2, 58, 40, 2088, 2126);
			}
		};
		childInheritedAttributes[i_vs][Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The name list is passed on as its tail, and an empty list stays empty, so every
				// binder beyond the supplied names gets the placeholder.
				return ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders)).nil() ? ConsCell.nil : ((ConsCell)context.inherited(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders)).tail();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 60, 2, 60, 40, 2160, 2198);
			}
		};
	}

	/**
	 * Single shared descriptor, returned by getProdleton, used for reflection over this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PconsVarBinder> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsVarBinder> {
		@Override
		public PconsVarBinder reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested type must unify with VarBinders, there must be
			// exactly 3 child ASTs, and there must be no annotations. Each failure throws
			// SilverError before any child is reified.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:consVarBinder AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consVarBinder expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Because the expected list is empty, any supplied annotation name fails the
			// comparison.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consVarBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_v;
			try {
				// Each child is reified against its expected type. Failures are rethrown as
				// ChildReifyTraceException with the production name, the child name, the count 3
				// and the child index.
				c_v = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consVarBinder", "v", 3, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consVarBinder", "_G_1", 3, 1, e);
			}
			final Object c_vs;
			try {
				c_vs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consVarBinder", "vs", 3, 2, e);
			}

			// The new node records the AST and rules as its origin, marked as set from
			// reification.
			return new PconsVarBinder(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_v, c__G_1, c_vs);
		}
		@Override
		public PconsVarBinder constructDirect(final Object[] children, final Object[] annos) {
			// Builds from the first three array entries with a null origin and a false unique
			// flag; annos is ignored.
			return new PconsVarBinder(children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:primitivepattern:consVarBinder";
		}
		@Override
		public RTTIManager.Nonterminalton<NVarBinders> getNonterminalton() {
			return NVarBinders.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:primitivepattern:VarBinders ::= silver:compiler:modification:primitivepattern:VarBinder silver:compiler:definition:core:Comma_t silver:compiler:modification:primitivepattern:VarBinders)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NVarBinders.occurs_inh;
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
	public RTTIManager.Prodleton<PconsVarBinder> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NVarBinders> factory = new Factory();

	public static final class Factory extends NodeFactory<NVarBinders> {
		@Override
		public final NVarBinders invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the calling context, the unique flag is false, and
			// annotations are not read.
			return new PconsVarBinder(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type: a three-argument function applied in turn to VarBinder,
			// Comma_t and VarBinders, ending in the result type VarBinders.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:consVarBinder";
		}
	}
}
