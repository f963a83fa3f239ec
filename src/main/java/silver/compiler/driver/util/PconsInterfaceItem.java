/*
 * Represents one non-empty cell of a list of interface items: a head item and a tail list, both
 * held as values that may still be unevaluated. Each child stays unevaluated until it is first
 * read, and is then cached in place. The static tables are shared by every instance and are filled
 * by initProductionAttributeDefinitions. That method builds the interfaceErrors collection from an
 * empty base, plus one piece for each required item that can report that the item is missing. The
 * nested Prodleton rebuilds nodes from ASTs or argument arrays and describes the production's
 * shape at runtime. The nested Factory builds nodes from a plain argument array.
 */
package silver.compiler.driver.util;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production silver:compiler:driver:util:consInterfaceItem
 * 
 */
public final class PconsInterfaceItem extends NInterfaceItems {
/**
 * Position of the head child in every per-child table and switch here: childNames, childTypes,
 * childInheritedAttributes, getChild and constructDirect all treat index 0 as h.
 */
public static final int i_h = 0;
/**
 * Position of the tail child, index 1 in the same tables and switches; reordering either constant
 * means changing every switch and the child arrays together.
 */
public static final int i_t = 1;
public static final String childNames[] = {"h", "t", };
/**
 * Expected types of the children, in the same order as childNames; they match the types passed to
 * Reflection.reify in Prodleton.reify.
 */
public static final String childTypes[] = {"silver:compiler:driver:util:InterfaceItem", "silver:compiler:driver:util:InterfaceItems", };
/**
 * Number of local attributes, read from Init; it sizes every per-local array below, so all of
 * those arrays share one valid key range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_consInterfaceItem;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of the list nonterminal, shared across all instances;
 * initProductionAttributeDefinitions fills it, and a slot with no equation stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItems.num_syn_attrs];
/**
 * One row per child, indexed by i_h or i_t; the rows are created in the static block because each
 * child has a different nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by the list nonterminal's inherited-attribute count and returned as is by
 * getForwardInheritedAttributes, although this production reports no forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItems.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// The head row is sized by the single-item nonterminal's inherited count and the tail row by
	// the list's own count, so the two rows can differ in length.
	childInheritedAttributes[0] = new Lazy[NInterfaceItem.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NInterfaceItems.num_inh_attrs];
}

/**
 * Starts as whatever object the constructor received, possibly a thunk; after getChild_h runs it
 * holds the forced head, so later reads skip evaluation.
 */
private Object child_h;
private Object child_t;
/**
 * Single shared runtime descriptor for this production, returned by getProdleton for every
 * instance.
 */
public static final RTTIManager.Prodleton<PconsInterfaceItem> prodleton = new Prodleton();
/**
 * Shared factory that builds nodes of this production from an argument array.
 */
public static final NodeFactory<NInterfaceItems> factory = new Factory();
/**
 * Main constructor: the origin argument is not read here; only the uniqueness flag goes to the
 * superclass, and both children are stored exactly as given, without forcing them.
 */
public PconsInterfaceItem(final NOriginInfo origin,final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	super(isUniqueInvocation);

	this.child_h = c_h;
	this.child_t = c_t;

}
/**
 * Builds a node that is not a unique invocation, keeping the given origin parameter.
 */
public PconsInterfaceItem(final NOriginInfo origin, final Object c_h, final Object c_t) {
	this(origin, false, c_h, c_t);
}
/**
 * Builds a node with no origin, passing null through to the main constructor.
 */
public PconsInterfaceItem(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c_t);
}
/**
 * Simplest form: no origin, and not a unique invocation.
 */
public PconsInterfaceItem(final Object c_h, final Object c_t) {
	this(null, c_h, c_t);
}
/**
 * Forces the head through Util.demand, casts it to a single interface item, and writes the result
 * back into child_h so the field is cached. A child of the wrong type fails here with a
 * ClassCastException rather than at construction.
 */
public final NInterfaceItem getChild_h() {
	final NInterfaceItem result = (NInterfaceItem) Util.demand(this.child_h);
	this.child_h = result;
	return result;
}
/**
 * Same force-and-cache step for the tail list; the first call does the evaluation and later calls
 * reuse the stored node.
 */
public final NInterfaceItems getChild_t() {
	final NInterfaceItems result = (NInterfaceItems) Util.demand(this.child_t);
	this.child_t = result;
	return result;
}
@Override
public final PconsInterfaceItem updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null)
		return this;
	assert annos.length == 0;
	return new PconsInterfaceItem(this.child_h, this.child_t);
}
/**
 * Index 0 maps to "h" and 1 to "t", matching childNames; any other index yields null rather than
 * an exception.
 */
@Override public String getNameOfChild(final int index) {
	switch(index) {
	case 0: return "h";
	case 1: return "t";
	default: return null;
	}
}
/**
 * Both children can be decorated; an index out of range reports false.
 */
@Override public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	case 1: return true;
	default: return false;
	}
}

/**
 * Goes through the getters, so asking for a child forces it and caches it; an unknown index gives
 * null.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_h();
	case 1: return getChild_t();
	default: return null;
	}
}
/**
 * Returns the stored object without forcing it, so the result may be an unevaluated thunk; it also
 * does not update the cache.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return child_h;
	case 1: return child_t;
	default: return null;
	}
}
/**
 * No child of this production has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 2;
}
/**
 * Reads the shared table directly, so the result is null for any attribute that has no equation on
 * this production.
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
 * Rebuilds an undecorated copy from the decorated context, taking children 0 and 1 lazily. This
 * order must match i_h and i_t, or head and tail would be swapped.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PconsInterfaceItem(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
/**
 * The production never forwards, so the forward-related methods below are never meant to be used.
 */
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward returning false; it fails loudly instead of
	// returning a made-up tree.
	throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
	// Comes from the shared static count, so it is the same for every instance.
	return this.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return this.occurs_local[index];
}
@Override public String getName() { return "silver:compiler:driver:util:consInterfaceItem"; }
@Override
public final TypeRep getType() {
	// Builds a new type object on every call; callers compare the types structurally rather than
	// by identity.
	return new BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
}

/**
 * Installs the interfaceErrors equations. Each block first creates the collection attribute only
 * if its slot is still null, so the first block creates it and the later blocks add to the same
 * object. setBase contributes an empty list. Each addPiece contributes either a one-message list,
 * when its required item is absent, or an empty list. For example, if grammarSource and defs are
 * both absent, exactly two of the pieces yield messages, and all the others yield nil.
 */
static void initProductionAttributeDefinitions() {
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).setBase(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The base contribution is always the empty list, so the errors come only from the pieces
		// added below.
		return ConsCell.nil;
	}
// Fixed source span for this equation: the grammar file plus its line, column and character
// offsets.
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(304), Integer.valueOf(2), Integer.valueOf(304), Integer.valueOf(28), Integer.valueOf(12408), Integer.valueOf(12434));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Reads the node's own maybeGrammarSource attribute, which is a Maybe, and checks isJust
		// on it. When that is false, meaning no value was found, the piece yields the single
		// message "Missing item grammarSource".
		return !((Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?new ConsCell(new StringCatter("Missing item grammarSource"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(305), Integer.valueOf(2), Integer.valueOf(305), Integer.valueOf(103), Integer.valueOf(12437), Integer.valueOf(12538));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The same check for grammarTime. These first four pieces test Maybe-valued attributes,
		// while the later pieces test Boolean flags directly.
		return !((Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?new ConsCell(new StringCatter("Missing item grammarTime"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(306), Integer.valueOf(2), Integer.valueOf(306), Integer.valueOf(99), Integer.valueOf(12541), Integer.valueOf(12638));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return !((Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?new ConsCell(new StringCatter("Missing item interfaceTime"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(307), Integer.valueOf(2), Integer.valueOf(307), Integer.valueOf(103), Integer.valueOf(12641), Integer.valueOf(12742));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Last of the Maybe-based checks, for declaredName; an absent Maybe yields one message and
		// a present one yields nil.
		return !((Boolean)((NMaybe)context.synthesized(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()?new ConsCell(new StringCatter("Missing item declaredName"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(308), Integer.valueOf(2), Integer.valueOf(308), Integer.valueOf(101), Integer.valueOf(12745), Integer.valueOf(12844));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// From here on, each required item is signalled by a Boolean attribute; a false flag
		// produces that item's "Missing item" message.
		return !((Boolean)context.synthesized(Init.silver_compiler_driver_util_hasModuleNames__ON__silver_compiler_driver_util_InterfaceItems)).booleanValue()?new ConsCell(new StringCatter("Missing item moduleNames"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(309), Integer.valueOf(2), Integer.valueOf(309), Integer.valueOf(90), Integer.valueOf(12847), Integer.valueOf(12935));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return !((Boolean)context.synthesized(Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItems)).booleanValue()?new ConsCell(new StringCatter("Missing item exportedGrammars"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(310), Integer.valueOf(2), Integer.valueOf(310), Integer.valueOf(100), Integer.valueOf(12938), Integer.valueOf(13036));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return !((Boolean)context.synthesized(Init.silver_compiler_driver_util_hasOptionalGrammars__ON__silver_compiler_driver_util_InterfaceItems)).booleanValue()?new ConsCell(new StringCatter("Missing item optionalGrammars"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(311), Integer.valueOf(2), Integer.valueOf(311), Integer.valueOf(100), Integer.valueOf(13039), Integer.valueOf(13137));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Reports a missing condBuild when the hasCondBuild flag is false.
		return !((Boolean)context.synthesized(Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItems)).booleanValue()?new ConsCell(new StringCatter("Missing item condBuild"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(312), Integer.valueOf(2), Integer.valueOf(312), Integer.valueOf(86), Integer.valueOf(13140), Integer.valueOf(13224));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return !((Boolean)context.synthesized(Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems)).booleanValue()?new ConsCell(new StringCatter("Missing item allGrammarDependencies"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(313), Integer.valueOf(2), Integer.valueOf(313), Integer.valueOf(112), Integer.valueOf(13227), Integer.valueOf(13337));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Reports missing defs when hasDefs is false.
		return !((Boolean)context.synthesized(Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItems)).booleanValue()?new ConsCell(new StringCatter("Missing item defs"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(314), Integer.valueOf(2), Integer.valueOf(314), Integer.valueOf(76), Integer.valueOf(13340), Integer.valueOf(13414));}});
	if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null) {
		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
	} ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).addPiece(new Lazy() {public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Final piece: a missing occursDefs is reported when hasOccursDefs is false.
		return !((Boolean)context.synthesized(Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItems)).booleanValue()?new ConsCell(new StringCatter("Missing item occursDefs"),ConsCell.nil):ConsCell.nil;
	}
public final NLocation getSourceLocation(){ return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),Integer.valueOf(315), Integer.valueOf(2), Integer.valueOf(315), Integer.valueOf(88), Integer.valueOf(13417), Integer.valueOf(13503));}});
}
/**
 * Runtime descriptor for the production, used to rebuild nodes from ASTs and to report the
 * production's name, shape and child tables.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PconsInterfaceItem> {
	public Prodleton() {
	}
	@Override
	public PconsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[]annotationNames, final NAST[]annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:consInterfaceItem AST.");
		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:driver:util:consInterfaceItem expected 2 child(ren), but got " + childASTs.length + ".");

		// The production declares no annotations, so the expected list is empty; Arrays.equals
		// then rejects any supplied annotation name.
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:driver:util:consInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		// Reifies the head as a single item. A failure is rewrapped with the production name, the
		// child name "h", the child count and index 0, so the trace shows which child was bad.
		final Object c_h; try { c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:util:consInterfaceItem", "h", 2, 0, e); }
		// Reifies the tail as a list, wrapping any failure with child "t" and index 1.
		final Object c_t; try { c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:driver:util:consInterfaceItem", "t", 2, 1, e); }

		return new PconsInterfaceItem(c_h, c_t);
	}
	@Override
	public PconsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_h = children[counter];
		counter++;
		final Object c_t = children[counter];
		counter++;
		counter = 0;
		return new PconsInterfaceItem(c_h, c_t);
	}
	@Override
	public String getName() {
		return "silver:compiler:driver:util:consInterfaceItem";
	}
	@Override
	public RTTIManager.Nonterminalton<NInterfaceItems> getNonterminalton() {
		return NInterfaceItems.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// Textual signature in the form result ::= children, listed in the same order as
		// childTypes.
		return "(silver:compiler:driver:util:InterfaceItems ::= silver:compiler:driver:util:InterfaceItem silver:compiler:driver:util:InterfaceItems)";
	}
	@Override
	public int getChildCount() {
		// Must agree with getNumberOfChildren and the two-entry child arrays.
		return 2;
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
		return PconsInterfaceItem.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PconsInterfaceItem.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PconsInterfaceItem.childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PconsInterfaceItem> getProdleton() {
	return prodleton;
}
/**
 * Builds nodes from an argument array through the shared factory field.
 */
public static final class Factory extends NodeFactory<NInterfaceItems> {
	@Override
	public final NInterfaceItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PconsInterfaceItem(false, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes the production as a function of two arguments, built by applying a
		// two-argument function type to the item type, then the list type, and finally the list
		// result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"));
	}
	@Override
	public final String toString() { return "silver:compiler:driver:util:consInterfaceItem"; }
}
}
