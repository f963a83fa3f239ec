/*
 * Represents one element of an aspect's right-hand side: a shared flag, a Name written by the
 * aspect and a Type, of which only the Name is decorated. Its equations unparse the element,
 * report it as a named signature element and as an element name, contribute an environment
 * definition and add an error when the name is bound more than once. The realName helper links the
 * aspect's name to the production's by reading the inherited realSignature list and taking its
 * head's elementName. The signature element and, where the names differ, the definition therefore
 * use the production's name, while elementNames keeps the aspect's. The static equation tables are
 * filled by initProductionAttributeDefinitions, and the Prodleton and Factory rebuild nodes by
 * reflection or from a child array.
 */
package silver.compiler.definition.core;

import common.AppendCell;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A child of an aspect named id, with the type t of the matching child of the production.
 */
public final class PaspectRHSElemFull extends NAspectRHSElem {

/**
 * Child positions; only i_id is decorable, so the equations read shared and t with childAsIs and
 * id with childDecorated.
 */
public static final int i_shared = 0;
public static final int i_id = 1;
public static final int i_t = 2;

/**
 * Only the decorable Name child has a type string here; the Boolean and Type entries are null.
 */
public static final String[] childNames = {"shared", "id", "t"};
public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null};

/**
 * The local-attribute count comes from Init and sizes every per-local array below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemFull;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Filled by initProductionAttributeDefinitions; the defs and errors slots hold collection
 * attributes, which are created only if still null when this production adds to them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only row 1, for the Name child, gets an inherited-equation table; rows 0 and 2 stay null because
 * those children are never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each slot holds either the value as passed in or the cast result once its getter has run.
 */
private Object child_shared;
private Object child_id;
private Object child_t;

/**
 * Main constructor; the shorter overloads pass a null origin, false for isUniqueInvocation, or
 * both.
 */
public PaspectRHSElemFull(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_shared, final Object c_id, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_shared = c_shared;
	this.child_id = c_id;
	this.child_t = c_t;
}

public PaspectRHSElemFull(final NOriginInfo origin, final Object c_shared, final Object c_id, final Object c_t) {
	this(origin, false, c_shared, c_id, c_t);
}

public PaspectRHSElemFull(final boolean isUniqueInvocation, final Object c_shared, final Object c_id, final Object c_t) {
	this((NOriginInfo)null, isUniqueInvocation, c_shared, c_id, c_t);
}

public PaspectRHSElemFull(final Object c_shared, final Object c_id, final Object c_t) {
	this((NOriginInfo)null, c_shared, c_id, c_t);
}

/**
 * Demands the stored flag, casts it to Boolean and stores it back; the getters for id and t do the
 * same with their own types.
 */
public final Boolean getChild_shared() {
	final Boolean result = (Boolean)Util.demand(this.child_shared);
	this.child_shared = result;
	return result;
}

public final NName getChild_id() {
	final NName result = (NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}

public final silver.compiler.definition.type.NType getChild_t() {
	final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}

@Override
public final PaspectRHSElemFull updateAnnos(final Object[] annos) {
	assert (!this.isUnique);
	// A null array returns this node; otherwise the array must be empty, since there are no
	// annotations, and a non-unique copy with the same origin and stored children is returned.
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PaspectRHSElemFull(this.origin, this.child_shared, this.child_id, this.child_t);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "shared";
	case 1:
		return "id";
	case 2:
		return "t";
	default:
		return null;
	}
}

/**
 * Only the Name child is decorable; every other index, including out-of-range ones, gives false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return false;
	case 1:
		return true;
	case 2:
		return false;
	default:
		return false;
	}
}

@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_shared();
	case 1:
		return this.getChild_id();
	case 2:
		return this.getChild_t();
	default:
		return null;
	}
}

/**
 * Returns the stored child without demanding or casting it.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_shared;
	case 1:
		return this.child_id;
	case 2:
		return this.child_t;
	default:
		return null;
	}
}

/**
 * No child has a decoration site, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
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
 * Only the Name child is taken undecorated from the context; shared and t are reused as stored
 * because they are never decorated.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PaspectRHSElemFull(this.origin, this.child_shared, context.childUndecoratedLazy(1), this.child_t);
}

/**
 * This production never forwards, so evalForward throws if reached.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:core:aspectRHSElemFull erroneously claimed to forward");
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
	return "silver:compiler:definition:core:aspectRHSElemFull";
}

@Override
public NAspectRHSElem duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	// With a redex, the copy's origin records both this node and the redex; otherwise it records
	// only this node, together with the notes.
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Only the Name child is demanded and duplicated; the flag and the Type are passed to the copy
	// unchanged.
	return new PaspectRHSElemFull(oi, this.isUnique, this.child_shared, this.getChild_id().duplicate(null, notes), this.child_t);
}

/**
 * Keeps the isUnique flag and the stored children; only the origin changes.
 */
@Override
public NAspectRHSElem updateOriginInfo(final NOriginInfo oi) {
	return new PaspectRHSElemFull(oi, this.isUnique, this.child_shared, this.child_id, this.child_t);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
}

/** The name of the production's child at this position, or the aspect's own name when there is none. */
static Object realName(final DecoratedNode context) {
	// Reads the list inherited by this element and casts it directly to ConsCell.
	final ConsCell real = (ConsCell) context.inherited(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem);
	if (real.isNull())
		return context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
	// The head is demanded and decorated under this context with no inherited attributes of its
	// own, and only its elementName is read; for a production child named e and an aspect name x,
	// this returns e.
	return ((common.Decorable) common.Util.demand(real.head())).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}

/**
 * Fills the static equation tables and adds this production's parts to the shared defs and errors
 * collections.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// A true shared flag prefixes "@", and false prefixes the empty string; with shared
			// true and a Name unparsing as x, the result is @x.
			return new StringCatter((StringCatter)((((Boolean)(context.childAsIs(i_shared))).booleanValue() ? new StringCatter("@") : new StringCatter(""))), (StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)));
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 25, 2, 25, 40, 1000, 1038);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Produces one signature element named by realName, wrapped in a thunk so the
			// realSignature lookup happens only if the name is demanded; the type and shared flag
			// are passed as stored children. With aspect name x for production child e, the
			// element is named e.
			return new ConsCell(new silver.compiler.definition.env.PnamedSignatureElement(false, new Thunk<Object>(() -> realName(context)), context.childAsIsLazy(i_t), context.childAsIsLazy(i_shared)), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 27, 2, 27, 40, 1080, 1118);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Unlike inputElements, this lists the aspect's own name, so for the example above it
			// gives [x].
			return new ConsCell(context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 29, 2, 29, 40, 1160, 1198);
		}
	};
	// The collection is created only when the slot is still null, so an existing collection is
	// kept rather than replaced.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem]).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The aspect's name for the child stands for the production's child of the same position.
			final Object realName = realName(context);
			// Names are compared by their string forms. If they differ, for example aspect name x
			// for production child e, the result is a value definition for x whose item is renamed
			// to a child declaration of e, carrying the type, shared flag, grammar name and x's
			// location. If they match, a plain child definition under the Name's own name is built
			// lazily in a thunk; either way the list has exactly one element.
			if (!realName.toString().equals(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString()))
				return new ConsCell(new silver.compiler.definition.env.PvalueDef(false, new silver.compiler.definition.env.PrenamedEnvItem(false, context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new silver.compiler.definition.env.PchildDcl(false, realName, context.childAsIsLazy(i_t), context.childAsIsLazy(i_shared), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)))), ConsCell.nil);
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PchildDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AspectRHSElem), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childAsIsLazy(i_t), context.childAsIsLazy(i_shared)); } }), ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 31, 2, 31, 40, 1240, 1278);
		}
	});
	// Same create-if-null step for the errors collection, to which a piece is then added.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Looks up the value declarations in scope under the Name in the inherited env. More
			// than one result yields a single error at the Name, such as Value 'x' is already
			// bound., while zero or one result yields nil.
			return (((ConsCell)Util.demand(silver.compiler.definition.env.PgetValueDclInScope.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem)))).length() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new StringCatter((StringCatter)(new StringCatter("Value '")), new StringCatter((StringCatter)(context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), (StringCatter)(new StringCatter("' is already bound."))))); } }), ConsCell.nil) : ConsCell.nil);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), 33, 2, 33, 40, 1320, 1358);
		}
	});
}

public static final RTTIManager.Prodleton<PaspectRHSElemFull> prodleton = new Prodleton();
/**
 * Runtime description of this production, used by reflection to rebuild nodes from AST values and
 * to report child names, types and counts.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemFull> {
	@Override
	public PaspectRHSElemFull reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
		// The requested result type must unify with AspectRHSElem; otherwise a SilverError names
		// both types.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemFull AST.");

		// Exactly three child ASTs and no annotations are accepted; because
		// expectedAnnotationNames is empty, any given annotation name is a mismatch.
		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemFull expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemFull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		// Each child is reified in order, shared against Boolean and t against the Type
		// nonterminal; the first failure is rethrown with the production name, child name, count 3
		// and index.
		Object c_shared = null;
		try {
			c_shared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemFull", "shared", 3, 0, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemFull", "id", 3, 1, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemFull", "t", 3, 2, e);
		}

		// The rebuilt node's origin records the source AST and the rules list, marked as set from
		// reification.
		NOriginInfo origInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PaspectRHSElemFull(origInfo, c_shared, c_id, c_t);
	}

	@Override
	public PaspectRHSElemFull constructDirect(Object[] children, Object[] annos) {
		// Takes the children by position and ignores annos; the node gets no origin and is not
		// unique.
		return new PaspectRHSElemFull((NOriginInfo)null, false, children[0], children[1], children[2]);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:aspectRHSElemFull";
	}

	@Override
	public RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
		return NAspectRHSElem.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AspectRHSElem ::= Boolean silver:compiler:definition:core:Name silver:compiler:definition:type:Type)";
	}

	@Override
	public int getChildCount() {
		return 3;
	}

	@Override
	public int getAnnoCount() {
		return 0;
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
public RTTIManager.Prodleton<PaspectRHSElemFull> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NAspectRHSElem> factory = new Factory();
public static final class Factory extends NodeFactory<NAspectRHSElem> {
	@Override
	public final NAspectRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds the node from a child array with an origin made from the caller's originCtx; it
		// is never unique and annotations are ignored.
		return new PaspectRHSElemFull(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type: a three-argument function type applied to Boolean, Name and Type, then to
		// the result type AspectRHSElem.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:aspectRHSElemFull";
	}
}
}
