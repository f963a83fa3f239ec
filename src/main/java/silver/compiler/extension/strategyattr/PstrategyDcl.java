/*
 * Describes one strategy attribute declaration in the attribute environment: ten children and two
 * annotations (source grammar and location). The children cover the name string, totality, error
 * and traversal flags, name and reference lists, paired environments, and an AST of the strategy
 * expression. Children are stored as given and forced on first access; each getter writes the
 * forced value back into its field. initProductionAttributeDefinitions fills the shared static
 * equation tables that decorated nodes read through getSynthesized and getLocal, so those tables
 * hold nulls until it has run. Prodleton rebuilds nodes from reflected ASTs with type, arity and
 * annotation checks, and Factory builds them from plain argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A non-forwarding node of nonterminal NAttributeDclInfo. Its per-instance state is only the ten
 * child fields plus the annotations kept by the superclass, and every attribute equation lives in
 * the static tables below, shared by all instances.
 */
public final class PstrategyDcl extends NAttributeDclInfo {
/**
 * Child slot indices. They must stay in step with childNames, childTypes, the constructor
 * parameter order, the switch cases in getNameOfChild, getChild and getChildLazy, and the order
 * Prodleton.reify and constructDirect read children in.
 */
public static final int i_fn = 0;
public static final int i_isTotal = 1;
public static final int i_containsErrors = 2;
public static final int i_liftedStrategyNames = 3;
public static final int i_givenRecVarNameEnv = 4;
public static final int i_givenRecVarTotalEnv = 5;
public static final int i_partialRefs = 6;
public static final int i_totalRefs = 7;
public static final int i_containsTraversal = 8;
public static final int i_eAST = 9;
/**
 * Names in slot order. Prodleton.getChildNames exposes them, and each entry matches the string
 * that getNameOfChild returns for the same index.
 */
public static final String[] childNames = {"fn", "isTotal", "containsErrors", "liftedStrategyNames", "givenRecVarNameEnv", "givenRecVarTotalEnv", "partialRefs", "totalRefs", "containsTraversal", "eAST"};
/**
 * Only slot 9 names a type, silver:core:AST. That is also the only slot isChildDecorable reports
 * as decorable; the plain-value slots hold null.
 */
public static final String[] childTypes = {null, null, null, null, null, null, null, null, null, "silver:core:AST"};
/**
 * The local-attribute count comes from Init and sizes every per-local table that follows, so a
 * local index from Init must be below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One entry per synthesized attribute of the nonterminal, indexed by Init constants from several
 * grammars. It is shared by all instances and stays empty until initProductionAttributeDefinitions
 * assigns the equations.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
/**
 * Ten rows, one per child. The static block gives only row 9 an array, so rows 0 to 8 stay null
 * and getChildInheritedAttributes returns null for them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field first holds whatever the constructor received, possibly a deferred value. Its
 * getter replaces it with the forced result, so later reads return the stored object directly.
 */
private Object child_fn;
private Object child_isTotal;
private Object child_containsErrors;
private Object child_liftedStrategyNames;
private Object child_givenRecVarNameEnv;
private Object child_givenRecVarTotalEnv;
private Object child_partialRefs;
private Object child_totalRefs;
private Object child_containsTraversal;
private Object child_eAST;

static {
	// Only the AST child is decorated, so only it needs an array of inherited-attribute equations,
	// sized by NAST's inherited-attribute count.
	childInheritedAttributes[9] = new Lazy[NAST.num_inh_attrs];
}

/**
 * Singleton reflection descriptor returned by getProdleton, used to reify and construct this node
 * type.
 */
public static final RTTIManager.Prodleton<PstrategyDcl> prodleton = new Prodleton();
/**
 * Singleton factory that builds nodes from child and annotation arrays.
 */
public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

/**
 * Stores each child without forcing it, so any child left deferred is evaluated only when a getter
 * or a decorated node first asks for it. The superclass constructor receives the uniqueness flag
 * and both annotations.
 */
public PstrategyDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object isTotal, final Object containsErrors, final Object liftedStrategyNames, final Object givenRecVarNameEnv, final Object givenRecVarTotalEnv, final Object partialRefs, final Object totalRefs, final Object containsTraversal, final Object eAST, final Object sourceGrammar, final Object sourceLocation) {
	super(isUniqueInvocation, sourceGrammar, sourceLocation);
	
	
	this.child_fn = fn;
	this.child_isTotal = isTotal;
	this.child_containsErrors = containsErrors;
	this.child_liftedStrategyNames = liftedStrategyNames;
	this.child_givenRecVarNameEnv = givenRecVarNameEnv;
	this.child_givenRecVarTotalEnv = givenRecVarTotalEnv;
	this.child_partialRefs = partialRefs;
	this.child_totalRefs = totalRefs;
	this.child_containsTraversal = containsTraversal;
	this.child_eAST = eAST;
	

}

/**
 * Convenience form that marks the node as not unique.
 */
public PstrategyDcl(final NOriginInfo origin, final Object fn, final Object isTotal, final Object containsErrors, final Object liftedStrategyNames, final Object givenRecVarNameEnv, final Object givenRecVarTotalEnv, final Object partialRefs, final Object totalRefs, final Object containsTraversal, final Object eAST, final Object sourceGrammar, final Object sourceLocation) {
	this(origin, false, fn, isTotal, containsErrors, liftedStrategyNames, givenRecVarNameEnv, givenRecVarTotalEnv, partialRefs, totalRefs, containsTraversal, eAST, sourceGrammar, sourceLocation);
}

/**
 * Convenience form that passes a null origin.
 */
public PstrategyDcl(final boolean isUniqueInvocation, final Object fn, final Object isTotal, final Object containsErrors, final Object liftedStrategyNames, final Object givenRecVarNameEnv, final Object givenRecVarTotalEnv, final Object partialRefs, final Object totalRefs, final Object containsTraversal, final Object eAST, final Object sourceGrammar, final Object sourceLocation) {
	this(null, isUniqueInvocation, fn, isTotal, containsErrors, liftedStrategyNames, givenRecVarNameEnv, givenRecVarTotalEnv, partialRefs, totalRefs, containsTraversal, eAST, sourceGrammar, sourceLocation);
}

/**
 * Convenience form with a null origin and a non-unique node, the form used by updateAnnos,
 * evalUndecorate and Prodleton.
 */
public PstrategyDcl(final Object fn, final Object isTotal, final Object containsErrors, final Object liftedStrategyNames, final Object givenRecVarNameEnv, final Object givenRecVarTotalEnv, final Object partialRefs, final Object totalRefs, final Object containsTraversal, final Object eAST, final Object sourceGrammar, final Object sourceLocation) {
	this(null, fn, isTotal, containsErrors, liftedStrategyNames, givenRecVarNameEnv, givenRecVarTotalEnv, partialRefs, totalRefs, containsTraversal, eAST, sourceGrammar, sourceLocation);
}

/**
 * Util.demand yields the stored value in forced form, and the cast then requires a StringCatter.
 * Writing the result back means the forcing work is done at most once per field.
 */
public final StringCatter getChild_fn() {
	final StringCatter result = (StringCatter) Util.demand(this.child_fn);
	this.child_fn = result;
	return result;
}

/**
 * Same force-and-cache pattern, producing a boxed Boolean. The equation for the isTotal attribute
 * and the typeScheme body both read this child.
 */
public final Boolean getChild_isTotal() {
	final Boolean result = (Boolean) Util.demand(this.child_isTotal);
	this.child_isTotal = result;
	return result;
}

/**
 * Force-and-cache for the error flag, which the containsErrors synthesized attribute exposes
 * through the decorated node.
 */
public final Boolean getChild_containsErrors() {
	final Boolean result = (Boolean) Util.demand(this.child_containsErrors);
	this.child_containsErrors = result;
	return result;
}

/**
 * Force-and-cache for a ConsCell list. The same pattern serves the two environment lists and the
 * two reference lists below.
 */
public final ConsCell getChild_liftedStrategyNames() {
	final ConsCell result = (ConsCell) Util.demand(this.child_liftedStrategyNames);
	this.child_liftedStrategyNames = result;
	return result;
}

public final ConsCell getChild_givenRecVarNameEnv() {
	final ConsCell result = (ConsCell) Util.demand(this.child_givenRecVarNameEnv);
	this.child_givenRecVarNameEnv = result;
	return result;
}

public final ConsCell getChild_givenRecVarTotalEnv() {
	final ConsCell result = (ConsCell) Util.demand(this.child_givenRecVarTotalEnv);
	this.child_givenRecVarTotalEnv = result;
	return result;
}

public final ConsCell getChild_partialRefs() {
	final ConsCell result = (ConsCell) Util.demand(this.child_partialRefs);
	this.child_partialRefs = result;
	return result;
}

public final ConsCell getChild_totalRefs() {
	final ConsCell result = (ConsCell) Util.demand(this.child_totalRefs);
	this.child_totalRefs = result;
	return result;
}

/**
 * Force-and-cache for the traversal flag, which is the base value of the containsTraversal
 * collection attribute.
 */
public final Boolean getChild_containsTraversal() {
	final Boolean result = (Boolean) Util.demand(this.child_containsTraversal);
	this.child_containsTraversal = result;
	return result;
}

/**
 * Returns the undecorated AST. Decorated access to this child goes through
 * DecoratedNode.childDecorated(9) and childDecoratedLazy(9) instead.
 */
public final NAST getChild_eAST() {
	final NAST result = (NAST) Util.demand(this.child_eAST);
	this.child_eAST = result;
	return result;
}

/**
 * Copies the node with new annotation values. The ten child fields are passed as they stand,
 * forced or not, so no child is evaluated here.
 */
@Override
public final PstrategyDcl updateAnnos(final Object[] annos) {
	// Unique nodes must not be copied this way; the assertion is checked only when Java assertions
	// are enabled.
	assert(!this.isUnique);
	// A null array means no change, and the same instance is returned.
	if(annos == null) return this;
	// Exactly two annotations are expected, in the order sourceGrammar, sourceLocation.
	assert(annos.length == 2);
	// A null entry keeps the current annotation. For example, annos = {null, loc} keeps the
	// existing sourceGrammar and takes loc as the new sourceLocation.
	return new PstrategyDcl(this.child_fn, this.child_isTotal, this.child_containsErrors, this.child_liftedStrategyNames, this.child_givenRecVarNameEnv, this.child_givenRecVarTotalEnv, this.child_partialRefs, this.child_totalRefs, this.child_containsTraversal, this.child_eAST, annos[0] != null?annos[0]:anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null?annos[1]:anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Maps a slot index to its child name; any index outside 0 to 9 yields null.
 */
@Override
public String getNameOfChild(final int i) {
	switch(i) {
		case 0: return "fn";
		case 1: return "isTotal";
		case 2: return "containsErrors";
		case 3: return "liftedStrategyNames";
		case 4: return "givenRecVarNameEnv";
		case 5: return "givenRecVarTotalEnv";
		case 6: return "partialRefs";
		case 7: return "totalRefs";
		case 8: return "containsTraversal";
		case 9: return "eAST";
		default: return null;
	}
}

/**
 * Only slot 9, the AST, is decorable; the rest are plain values, and out-of-range indexes also
 * yield false.
 */
@Override
public boolean isChildDecorable(final int i) {
	switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		case 6: return false;
		case 7: return false;
		case 8: return false;
		case 9: return true;
		default: return false;
	}
}

/**
 * Returns the forced child through its getter, which also caches it in the field; out-of-range
 * indexes yield null.
 */
@Override
public Object getChild(final int i) {
	switch(i) {
		case 0: return this.getChild_fn();
		case 1: return this.getChild_isTotal();
		case 2: return this.getChild_containsErrors();
		case 3: return this.getChild_liftedStrategyNames();
		case 4: return this.getChild_givenRecVarNameEnv();
		case 5: return this.getChild_givenRecVarTotalEnv();
		case 6: return this.getChild_partialRefs();
		case 7: return this.getChild_totalRefs();
		case 8: return this.getChild_containsTraversal();
		case 9: return this.getChild_eAST();
		default: return null;
	}
}

/**
 * Returns the field exactly as stored, possibly still deferred, without forcing or caching it;
 * evalUndecorate relies on this to copy children lazily.
 */
@Override
public Object getChildLazy(final int i) {
	switch(i) {
		case 0: return this.child_fn;
		case 1: return this.child_isTotal;
		case 2: return this.child_containsErrors;
		case 3: return this.child_liftedStrategyNames;
		case 4: return this.child_givenRecVarNameEnv;
		case 5: return this.child_givenRecVarTotalEnv;
		case 6: return this.child_partialRefs;
		case 7: return this.child_totalRefs;
		case 8: return this.child_containsTraversal;
		case 9: return this.child_eAST;
		default: return null;
	}
}

/**
 * The switch has only a default branch, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int i) {
	switch(i) {
		default: return null;
	}
}

/**
 * Must equal the length of childNames and the number of cases in the child switches.
 */
@Override
public final int getNumberOfChildren() {
	return 10;
}

/**
 * Reads the shared table directly. An entry is null until initProductionAttributeDefinitions sets
 * it, and an index at or beyond the table length throws ArrayIndexOutOfBoundsException.
 */
@Override
public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

/**
 * Returns one row of childInheritedAttributes; only index 9 has a non-null row.
 */
@Override
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

/**
 * Rebuilds an undecorated copy. The nine plain children are reused as stored, while child 9 is
 * taken from the decorated context in undecorated lazy form, since that child alone was decorated.
 * The annotations are carried over unchanged.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PstrategyDcl(this.child_fn, this.child_isTotal, this.child_containsErrors, this.child_liftedStrategyNames, this.child_givenRecVarNameEnv, this.child_givenRecVarTotalEnv, this.child_partialRefs, this.child_totalRefs, this.child_containsTraversal, context.childUndecoratedLazy(9), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * This node never forwards, so the forward chain followed in isEqual ends at any strategyDcl node.
 */
@Override
public boolean hasForward() {
	return false;
}

/**
 * Reaching this means a caller skipped the hasForward check; the node has no forward to evaluate,
 * so it throws SilverInternalError.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:strategyDcl erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

/**
 * Each of the local accessors that follow indexes a table sized by num_local_attrs, so a bad index
 * throws ArrayIndexOutOfBoundsException.
 */
@Override
public boolean getLocalIsForward(final int atI) {
	return localIsForward[atI];
}

@Override
public boolean isLocalDecorable(final int atI) {
	return localDecorable[atI];
}

@Override
public Lazy getLocal(final int atI) {
	return localAttributes[atI];
}

@Override
public Lazy getLocalDecSite(final int atI) {
	return localDecSites[atI];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

/**
 * The full name string also appears in Prodleton.getName, Factory.toString and the compareKey
 * equation, and these must agree.
 */
@Override
public String getName() {
	return "silver:compiler:extension:strategyattr:strategyDcl";
}

/**
 * Type of every node of this class; reify checks against the same base representation.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}

/**
 * Installs every equation of this node type into the static tables and must run before any
 * decorated strategyDcl evaluates an attribute. Plain entries are overwritten outright. The three
 * collection attributes are created only when their slot is still null, after which only their
 * base value is set.
 */
static void initProductionAttributeDefinitions() {
	// The fullName equation returns child 0 through the decorated node, so a declaration's full
	// name is exactly its fn string.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(0);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			// Each equation also reports a fixed Ploc pointing at where it is defined in the
			// grammar source.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(20), Integer.valueOf(1408), Integer.valueOf(1426));
		}
	};
	
	// The compare key is the same constant name for every instance, so two strategy declarations
	// cannot be told apart by key alone; isEqual does the finer comparison.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new StringCatter("silver:compiler:extension:strategyattr:strategyDcl");
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(23), Integer.valueOf(1429), Integer.valueOf(1450));
		}
	};
	
	// isEqual compares this declaration with the compareTo inherited attribute. It follows that
	// node's forward chain until it reaches a strategyDcl, then requires equal fn strings, equal
	// isTotal flags and equal strategyExpr values under the StrategyExpr Eq instance. If the chain
	// ends without a match, the fallback result is used.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				@Override
				public final Boolean eval() {
					// Defers the compareTo lookup until the pattern match starts, so the inherited
					// attribute is requested only when isEqual is demanded.
					final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return (DecoratedNode) (context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo));
						}
					});
					// Fallback result when the scrutinee, after following forwards, is not a
					// strategyDcl. As written, this thunk evaluates to false.
					final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											return (Boolean) (Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:DclInfo.sv:38:4\n"))));
										}
									});
									return false;
								}
							}).eval());
						}
					});
					// The pattern routine receives the decorated compareTo node as its starting
					// scrutinee and loops over it and its forwards.
					return new PatternLazy<DecoratedNode, Boolean>() {
						@Override
						public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							// Each pass tests one node in the forward chain. A match returns from
							// inside the loop; otherwise the loop advances or gives up. For
							// example, if compareTo forwards once to a strategyDcl, the second
							// pass matches.
							while(true) {
								// The current node is copied to a final local so the pattern
								// thunks below can capture it while scrutineeIter keeps moving.
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								if(scrutineeNode instanceof PstrategyDcl) {
									// Each pattern variable reads one child of the matched
									// scrutinee on demand through childAsIs, so children that are
									// never compared are never forced; the AST child would be read
									// in decorated form.
									final Thunk<StringCatter> patFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										@Override
										public final StringCatter eval() {
											return (StringCatter) (scrutinee.childAsIs(0));
										}
									});
									final Thunk<Boolean> patIsTotal = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											return (Boolean) (scrutinee.childAsIs(1));
										}
									});
									final Thunk<Boolean> patContainsErrors = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											return (Boolean) (scrutinee.childAsIs(2));
										}
									});
									final Thunk<ConsCell> patLiftedStrategyNames = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											return (ConsCell) (scrutinee.childAsIs(3));
										}
									});
									final Thunk<ConsCell> patGivenRecVarNameEnv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											return (ConsCell) (scrutinee.childAsIs(4));
										}
									});
									final Thunk<ConsCell> patGivenRecVarTotalEnv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											return (ConsCell) (scrutinee.childAsIs(5));
										}
									});
									final Thunk<ConsCell> patPartialRefs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											return (ConsCell) (scrutinee.childAsIs(6));
										}
									});
									final Thunk<ConsCell> patTotalRefs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											return (ConsCell) (scrutinee.childAsIs(7));
										}
									});
									final Thunk<Boolean> patContainsTraversal = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											return (Boolean) (scrutinee.childAsIs(8));
										}
									});
									final Thunk<DecoratedNode> patEAST = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
										@Override
										public final DecoratedNode eval() {
											return scrutinee.childDecorated(9);
										}
									});
									return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											// Each nested failure thunk delegates to the one
											// before it, so a failure at any depth resolves to
											// matchFail1's result.
											final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													return (Boolean) (matchFail1.eval());
												}
											});
											return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean) (matchFail2.eval());
														}
													});
													return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	return (Boolean) (matchFail3.eval());
																}
															});
															return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																@Override
																public final Boolean eval() {
																	final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			return (Boolean) (matchFail4.eval());
																		}
																	});
																	return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					return (Boolean) (matchFail5.eval());
																				}
																			});
																			return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							return (Boolean) (matchFail6.eval());
																						}
																					});
																					return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																						@Override
																						public final Boolean eval() {
																							final Thunk<Boolean> matchFail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									return (Boolean) (matchFail7.eval());
																								}
																							});
																							return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									final Thunk<Boolean> matchFail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											return (Boolean) (matchFail8.eval());
																										}
																									});
																									return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																										@Override
																										public final Boolean eval() {
																											final Thunk<Boolean> matchFail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													return (Boolean) (matchFail9.eval());
																												}
																											});
																											return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																												@Override
																												public final Boolean eval() {
																													new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															return (Boolean) (matchFail10.eval());
																														}
																													});
																													return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																														@Override
																														public final Boolean eval() {
																															// Binds the other declaration's totality flag for
																															// the comparison below, without forcing it yet.
																															final Thunk<Boolean> boundIsTotal = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	return (Boolean) (patIsTotal.eval());
																																}
																															});
																															return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																@Override
																																public final Boolean eval() {
																																	// Binds the other declaration's name string,
																																	// likewise deferred.
																																	final Thunk<StringCatter> boundFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																																		@Override
																																		public final StringCatter eval() {
																																			return (StringCatter) (patFn.eval());
																																		}
																																	});
																																	// The three tests run left to right and
																																	// short-circuit, so a differing name or totality
																																	// skips the costly strategyExpr comparison. Names
																																	// are compared by string content, not by reference.
																																	// This node's strategyExpr is passed lazily, and the
																																	// other's is read from the original compareTo node,
																																	// not the forwarded scrutinee, and copied through
																																	// attrAccessCopy. For example, fn "a" with isTotal
																																	// true against fn "a" with isTotal false gives false
																																	// without touching strategyExpr.
																																	return ((boolean)(((StringCatter) (context.childAsIs(0))).toString().equals(((StringCatter) (boundFn.eval())).toString()) && ((Boolean) (context.childAsIs(1))).booleanValue() == ((Boolean) (boundIsTotal.eval())).booleanValue()&&(boolean)((Boolean) ((new Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_strategyExpr__ON__silver_compiler_definition_env_AttributeDclInfo), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																														@Override
																																														public final Object eval() {
																																															return new OriginContext(context.getNode(), null).attrAccessCopy(((NStrategyExpr) ((DecoratedNode) (context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo))).synthesized(Init.silver_compiler_extension_strategyattr_strategyExpr__ON__silver_compiler_definition_env_AttributeDclInfo)));
																																														}
																																													})}, null)))));
																																}
																															}).eval());
																														}
																													}).eval());
																												}
																											}).eval());
																										}
																									}).eval());
																								}
																							}).eval());
																						}
																					}).eval());
																				}
																			}).eval());
																		}
																	}).eval());
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
									}).eval());
								}
								// A non-matching node with no forward ends the walk with the
								// fallback result.
								if(!scrutineeIter.getNode().hasForward()) { return (Boolean) (matchFail1.eval()); }
								// Moves to the forwarded tree and retries the match on it.
								scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context, (DecoratedNode) (matchExpr.eval()));
				}
			}).eval();
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(8), Integer.valueOf(1453), Integer.valueOf(1667));
		}
	};
	
	// The local tyVar holds a type variable of star kind, obtained by invoking the global
	// freshTyVar factory. typeScheme refers to this local both as the quantified variable and
	// inside the type body.
	localAttributes[Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((NodeFactory) (Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval()))).invoke(new OriginContext(context.getNode(), null), new Object[] {new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(51), Integer.valueOf(1671), Integer.valueOf(1720));
		}
	};
	
	// Builds a polymorphic type quantified over tyVar. The body is deferred, so isTotal is forced
	// only when the body is needed: total strategies get the bare variable a, and partial ones get
	// silver:core:Maybe applied to a. For example, isTotal false yields forall a. Maybe<a>.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The Maybe constructor is built with star kind as its single parameter kind,
					// matching the star kind given to tyVar.
					return ((((Boolean) (context.childAsIs(1))).booleanValue())?new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl))
						: new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Maybe"), new ConsCell(new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)), new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl))));
				}
			}));
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(99), Integer.valueOf(1723), Integer.valueOf(1896));
		}
	};
	
	// Declares the attribute as synthesized, which is true for every strategy declaration.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Boolean.valueOf(true);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(27), Integer.valueOf(1899), Integer.valueOf(1924));
		}
	};
	
	// Marks this declaration as a strategy attribute; this is what distinguishes it from other
	// AttributeDclInfo nodes.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isStrategy__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Boolean.valueOf(true);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(24), Integer.valueOf(1927), Integer.valueOf(1949));
		}
	};
	
	// Each access-handler and dispatcher equation returns a fixed factory, so attribute accesses,
	// definitions, attributions and propagations of a strategy attribute are built by those
	// factories.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(57), Integer.valueOf(1955), Integer.valueOf(2010));
		}
	};
	
	// Wraps PaccessBounceDecorate's factory, supplying PsynDecoratedAccessHandler's factory as its
	// argument, so undecorated access reuses the decorated handler.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new DispatchNodeFactory<>(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(81), Integer.valueOf(2013), Integer.valueOf(2092));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.core.PsynDataAccessHandler.factory;
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(47), Integer.valueOf(2095), Integer.valueOf(2140));
		}
	};
	
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(50), Integer.valueOf(2143), Integer.valueOf(2191));
		}
	};
	
	// Occurrence declarations for strategy attributes are handled by PstrategyAttributionDcl from
	// this same grammar.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.extension.strategyattr.PstrategyAttributionDcl.factory;
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(53), Integer.valueOf(2224), Integer.valueOf(2275));
		}
	};
	
	// Propagation requests for this attribute are built by PpropagateStrategy.
	synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.compiler.extension.strategyattr.PpropagateStrategy.factory;
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(46), Integer.valueOf(2278), Integer.valueOf(2322));
		}
	};
	
	// The five equations that follow each expose one child unchanged, read through the decorated
	// node, namely children 1 to 5 in order.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(1);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(24), Integer.valueOf(2328), Integer.valueOf(2350));
		}
	};
	
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsErrors__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(2);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(38), Integer.valueOf(2353), Integer.valueOf(2389));
		}
	};
	
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(3);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(48), Integer.valueOf(2392), Integer.valueOf(2438));
		}
	};
	
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_givenRecVarNameEnv__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(4);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(46), Integer.valueOf(2441), Integer.valueOf(2485));
		}
	};
	
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_givenRecVarTotalEnv__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(5);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(48), Integer.valueOf(2488), Integer.valueOf(2534));
		}
	};
	
	// partialRefs is a collection attribute. Its object is created only if the slot is still
	// empty, so one created earlier is kept, and child 6 is then installed as its base value.
	if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo] == null) {
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo] = new CApartialRefs(Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo);
	}
	((CollectionAttribute) (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo])).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(6);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(33), Integer.valueOf(2537), Integer.valueOf(2568));
		}
	});
	
	// Same create-if-absent and set-base pattern for totalRefs, with child 7 as the base.
	if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo] == null) {
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo] = new CAtotalRefs(Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo);
	}
	((CollectionAttribute) (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo])).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(7);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(29), Integer.valueOf(2571), Integer.valueOf(2598));
		}
	});
	
	// Same pattern for containsTraversal, with the Boolean child 8 as the base.
	if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo] == null) {
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo);
	}
	((CollectionAttribute) (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo])).setBase(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childAsIs(8);
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(45), Integer.valueOf(2601), Integer.valueOf(2644));
		}
	});
	
	// Recovers the strategy expression by undecorating the AST child and reifying it as a
	// StrategyExpr. isEqual compares this result, and the cast from the reify result is unchecked.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_strategyExpr__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Util.uncheckedCast(silver.reflect.PreifyUnchecked.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Thunk.transformUndecorate(context.childDecoratedLazy(9), new OriginContext(context.getNode(), null))));
		}
		
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/DclInfo.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(43), Integer.valueOf(2647), Integer.valueOf(2688));
		}
	};
	
}
/**
 * Reflection descriptor that can rebuild a strategyDcl from ASTs or build one from raw arrays, and
 * report its signature and child metadata.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PstrategyDcl> {
	/**
	 * Checks the requested type, the child count and the annotation names first, then reifies each
	 * child and annotation against its declared type. It fails with a trace naming the first child
	 * or annotation that does not convert.
	 */
	public PstrategyDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		final int i_sourceGrammar = 0;
		final int i_sourceLocation = 1;
		// Every annotation name must have a matching AST; this is checked only when Java
		// assertions are enabled.
		assert((annotationNames.length == annotationASTs.length ));
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
		// Unification can fail when a different type is requested, for example asking for a String
		// from this AST, and then reify throws SilverError.
		if(!TypeRep.unify(resultType, givenType))throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyDcl AST.");
		// Exactly ten child ASTs are required; any other count is rejected before reification
		// starts.
		if(childASTs.length != 10) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyDcl expected 10 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
		// Annotation names must match exactly, including order, because the values are then read
		// by fixed positions 0 and 1.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		
		Object fn = null;
		Object isTotal = null;
		Object containsErrors = null;
		Object liftedStrategyNames = null;
		Object givenRecVarNameEnv = null;
		Object givenRecVarTotalEnv = null;
		Object partialRefs = null;
		Object totalRefs = null;
		Object containsTraversal = null;
		Object eAST = null;
		Object sourceGrammar = null;
		Object sourceLocation = null;
		// Children are reified in slot order. A failure is wrapped with the production name, child
		// name, child count and index, so the error shows which child broke.
		try {
			fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "fn", 10, 0, e);
		}
		try {
			isTotal = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "isTotal", 10, 1, e);
		}
		try {
			containsErrors = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "containsErrors", 10, 2, e);
		}
		try {
			// List types are written as "[]" applied to the element type, here a list of String.
			liftedStrategyNames = Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "liftedStrategyNames", 10, 3, e);
		}
		try {
			// Pair element types are built by applying silver:core:Pair to String and then to the
			// second component's type.
			givenRecVarNameEnv = Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), childASTs[4]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "givenRecVarNameEnv", 10, 4, e);
		}
		try {
			givenRecVarTotalEnv = Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), childASTs[5]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "givenRecVarTotalEnv", 10, 5, e);
		}
		try {
			partialRefs = Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[6]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "partialRefs", 10, 6, e);
		}
		try {
			totalRefs = Reflection.reify(rules, new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[7]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "totalRefs", 10, 7, e);
		}
		try {
			containsTraversal = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[8]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "containsTraversal", 10, 8, e);
		}
		try {
			// The AST child is reified as a silver:core:AST value; strategyExpr later turns it
			// back into a StrategyExpr.
			eAST = Reflection.reify(rules, new BaseTypeRep("silver:core:AST"), childASTs[9]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "eAST", 10, 9, e);
		}
		
		// Annotations are read by the fixed positions that the expectedAnnotationNames check above
		// guarantees.
		try {
			sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[i_sourceGrammar]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		try {
			sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i_sourceLocation]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		// All converted values go to the constructor as they are, and the node is marked not
		// unique.
		return new PstrategyDcl(fn, isTotal, containsErrors, liftedStrategyNames, givenRecVarNameEnv, givenRecVarTotalEnv, partialRefs, totalRefs, containsTraversal, eAST, sourceGrammar, sourceLocation);
	}
	/**
	 * Reads ten children and then two annotations in slot order, with no length checks, so a
	 * shorter array throws ArrayIndexOutOfBoundsException. The counter is reset to 0 before the
	 * annotations because they live in a separate array.
	 */
	public PstrategyDcl constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object fn = children[counter];
		counter++;
		final Object isTotal = children[counter];
		counter++;
		final Object containsErrors = children[counter];
		counter++;
		final Object liftedStrategyNames = children[counter];
		counter++;
		final Object givenRecVarNameEnv = children[counter];
		counter++;
		final Object givenRecVarTotalEnv = children[counter];
		counter++;
		final Object partialRefs = children[counter];
		counter++;
		final Object totalRefs = children[counter];
		counter++;
		final Object containsTraversal = children[counter];
		counter++;
		final Object eAST = children[counter];
		counter++;
		counter = 0;
		final Object sourceGrammar = annos[counter];
		counter++;
		final Object sourceLocation = annos[counter];
		counter++;
		return new PstrategyDcl(fn, isTotal, containsErrors, liftedStrategyNames, givenRecVarNameEnv, givenRecVarTotalEnv, partialRefs, totalRefs, containsTraversal, eAST, sourceGrammar, sourceLocation);
	}
	public String getName() { return "silver:compiler:extension:strategyattr:strategyDcl"; }
	/**
	 * Links this descriptor to the AttributeDclInfo nonterminal descriptor.
	 */
	public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
	@Override
	public String getTypeUnparse() {
		// Textual signature: ten children in slot order, then the two annotations after the
		// semicolon, then the result type on the left.
		return "(silver:compiler:definition:env:AttributeDclInfo ::= String Boolean Boolean [String] [silver:core:Pair<String String>] [silver:core:Pair<String Boolean>] [String] [String] Boolean silver:core:AST; sourceGrammar::String sourceLocation::silver:core:Location)";
	}
	/**
	 * Child and annotation counts must agree with the reify checks and the constructDirect reads.
	 */
	@Override
	public int getChildCount() { return 10; }
	
	@Override
	public int getAnnoCount() { return 2; }
	
	public String[] getOccursInh() { return occurs_inh; }
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public RTTIManager.Prodleton<PstrategyDcl> getProdleton() { return prodleton; }

/**
 * Builds nodes from argument arrays in slot order, marking each as not unique; the origin context
 * argument is not passed to the node.
 */
public static final class Factory extends NodeFactory<NAttributeDclInfo> {
	public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PstrategyDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], annotations[0], annotations[1]);
	}
	public final common.AppTypeRep getType() {
		// Curried function type built from nested applications. A ten-argument function type with
		// the two annotation names is applied in turn to the ten child types, then to String and
		// Location for the annotations, and finally to the AttributeDclInfo result type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(10, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")))), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
	}
	/**
	 * Gives the same full name as getName, so the factory prints as the declaration it builds.
	 */
	public final String toString() {
		return "silver:compiler:extension:strategyattr:strategyDcl";
	}
}
}
