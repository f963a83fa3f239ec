/*
 * Represents the declaration of one parameter of a concise function in the compiler's value
 * environment. It holds a name string (child 0), a type (child 1), and sourceGrammar and
 * sourceLocation annotations. Its attribute equations are kept in static tables that every
 * instance shares. They give the name as fullName, the type as a PmonoType type scheme, and an
 * isEqual test against the inherited compareTo declaration. References to the name go to
 * PshortFunParamReference, and every kind of definition goes to an error production. Prodleton
 * rebuilds instances from reflected ASTs, and Factory builds them from positional arrays.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Only ty is decorated; fn stays a plain string. All per-production state except the two child
 * slots lives in the static arrays below.
 */
public final class PshortFunParamDcl extends NValueDclInfo {


/**
 * These indexes must agree with childNames, childTypes and the equations below, which read the
 * name with childAsIs(0) and the type with childDecorated(1).
 */
public static final int i_fn = 0;
public static final int i_ty = 1;

public static final String[] childNames =
	{
		"fn",
		"ty",
	};

/**
 * Each per-local table below is sized by this count, so all of them stay index-aligned.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * This table is indexed by attribute ids taken from the env and core Init classes and filled by
 * initProductionAttributeDefinitions. Any id without an equation holds null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * There is one row per child, but only row 1 is allocated, in the static block. Row 0 stays null
 * because a string child receives no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final String[] childTypes =
	{
		null,
		"silver:compiler:definition:type:Type",
	};

public static final int[] childInhContextTypeVars = new int[]{
	-1,
	-1
	};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {

// The row for ty is sized by NType's inherited-attribute count, so any inherited attribute of Type
// can be given an equation here.
childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];

}

/**
 * These two fields hold either an unevaluated thunk or a value that has already been demanded. The
 * getters overwrite them with the forced value, so a child is evaluated at most once through them.
 */
private Object fn;
private Object ty;

public static final RTTIManager.Prodleton<PshortFunParamDcl> prodleton = new Prodleton();

/**
 * This is the constructor the others delegate to. The shorter forms default origin to null and
 * isUniqueInvocation to false.
 */
public PshortFunParamDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
	super(isUniqueInvocation, sourceGrammar, sourceLocation);
	this.fn = fn;
	this.ty = ty;

}

public PshortFunParamDcl(final NOriginInfo origin, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
	this(origin, false, fn, ty, sourceGrammar, sourceLocation);
}
public PshortFunParamDcl(final boolean isUniqueInvocation, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
	this(null, isUniqueInvocation, fn, ty, sourceGrammar, sourceLocation);
}
public PshortFunParamDcl(final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
	this(null, fn, ty, sourceGrammar, sourceLocation);
}

/**
 * Util.demand forces the stored value, which is then cast to StringCatter and cached. A value of
 * any other type throws ClassCastException here.
 */
public final StringCatter getChild_fn() {
	final StringCatter result = (StringCatter) Util.demand(fn);
	fn = result;
	return result;
}
public final NType getChild_ty() {
	final NType result = (NType) Util.demand(ty);
	ty = result;
	return result;
}

@Override
public final PshortFunParamDcl updateAnnos(final Object[] annos) {
	assert !isUnique;
	// Annotations that are not provided keep their existing values.
	if(annos == null) {
		return this;
	}
	// Exactly two annotation slots are expected, in the order sourceGrammar then sourceLocation.
	// For example, annos = {null, loc} keeps the current grammar and replaces the location. The
	// raw fn and ty fields are reused, so unforced children stay unforced, and the copy is never
	// marked unique.
	assert annos.length == 2;
	return new PshortFunParamDcl(fn, ty, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
}

public String getNameOfChild(final int index) {
	switch(index) {
		case i_fn: return "fn";
		case i_ty: return "ty";
		default: return null;
	}
}

/**
 * Only the type child can be decorated; the name and any out-of-range index report false.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case i_fn:
		default:
			return false;
		case i_ty:
			return true;
	}
}

/**
 * Unlike getChildLazy below, this forces the child through its getter. An index other than 0 or 1
 * gives null.
 */
public Object getChild(final int index) {
	switch(index) {
		case i_fn: return getChild_fn();
		case i_ty: return getChild_ty();
		default: return null;
	}
}

/**
 * This returns the stored field as it is, which may be an unevaluated thunk. Nothing is forced or
 * cached.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case i_fn: return fn;
		case i_ty: return ty;
		default: return null;
	}
}

/**
 * No child of this production has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}

/**
 * The index is an attribute id and is not range-checked here. An id past the table throws
 * ArrayIndexOutOfBoundsException, and an id with no equation returns null.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
	
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
	
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * The name is reused unchanged, while the type is replaced by the decorated context's undecorated
 * child 1. The annotations are carried over as they are.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PshortFunParamDcl(fn, context.childUndecoratedLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
public boolean hasForward() {
	return false;
}

/**
 * This is reached only if a caller ignores hasForward(), which always returns false for this
 * production.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
} 

/**
 * This fills synthesizedAttributes for fullName, isEqual, typeScheme and the four dispatchers.
 * Until it runs, getSynthesized returns null for those ids.
 */
static void initProductionAttributeDefinitions() { 
	// fullName is simply the name child, taken undecorated.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return (Object)(context.childAsIs(0));
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"),Integer.valueOf(21),Integer.valueOf(2),Integer.valueOf(21),Integer.valueOf(20),Integer.valueOf(585),Integer.valueOf(603));
}
 };
	// isEqual is true only when the inherited compareTo declaration is, or forwards to, a
	// shortFunParamDcl with an equal name and an equal type. Any other declaration yields false.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return (Object)(
			// Evaluate (pattern-matching) against: inherited(silver:compiler:definition:env:compareTo)
	new Thunk<Boolean>(
	new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		// compareTo is read lazily, so the inherited attribute is demanded only when isEqual
		// itself is evaluated.
		final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);}});;
		return (((Boolean)(
				new Thunk<Boolean>(
				new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					// This fallback is used when the scrutinee does not match. Its body builds a
					// thunk but does not force it, and then returns false, so a mismatch makes
					// isEqual false.
					final Thunk<Boolean> outerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return
							(((Boolean)(
							// Evaluate (pattern-matching against error_value)
							new Thunk<Boolean>(
							new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								new Thunk<Boolean>(
								new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
									return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),(new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:22:2\n"))));
								}});
								return false;
							}}).eval())));
					}});;
					return 
						(new PatternLazy<DecoratedNode, Boolean>(){ public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							// Each pass tests the current node. If that node forwards, the loop
							// moves to its forward and tests again, so a production that forwards
							// to shortFunParamDcl still matches.
							while(true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								if(scrutineeNode instanceof PshortFunParamDcl) {

									// The scrutinee's children are bound lazily: the name as it
									// stands and the type in decorated form. Neither is evaluated
									// unless the comparison reaches it.
									final Thunk<StringCatter> fnPattern = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0);}});;
									final Thunk<DecoratedNode> tyPattern = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)scrutinee.childDecorated(1);}});;
									return 
										(((Boolean)(
										new Thunk<Boolean>(
										new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
											final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
												return 
													(((Boolean)(outerMatchFail.eval())));
											}});;
											return 
												(((Boolean)(
												new Thunk<Boolean>(
												new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
													// This thunk is built but never forced, so the value
													// returned is the comparison below, not
													// innerMatchFail.
													new Thunk<Boolean>(
													new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
														return (Boolean)(innerMatchFail.eval());
													}});
													return 
														(((Boolean)(
														new Thunk<Boolean>(
														new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
															final Thunk<DecoratedNode> ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)(tyPattern.eval());}});;
															return 
																(((Boolean)(
																new Thunk<Boolean>(
																new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																	final Thunk<StringCatter> fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(fnPattern.eval());}});;
																	// The names are compared first with the String Eq
																	// instance. Because Java's && short-circuits, the
																	// types are compared with the Type Eq instance only
																	// when the names match. For example, "x" against "y"
																	// gives false without touching either type. Each
																	// type is passed through Pnew before it is compared.
																	return 
																		Boolean.valueOf(((Boolean)
																		(new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {(context.childAsIsLazy(0)),fn}, null))).booleanValue() && ((Boolean)
																		(new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {(
																		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null),(context.childDecoratedLazy(1))));}})),
																		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null),(ty)));}})}, null))).booleanValue());
																}}).eval())));
														}}).eval())));
												}}).eval())));
										}}).eval())));
								}
								// A non-matching node with no forward ends the search, and the
								// result comes from outerMatchFail, which is false.
								if(!scrutineeIter.getNode().hasForward()) {
									return (Boolean)(outerMatchFail.eval());
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}
					}).eval(context, matchExpr.eval());
				}}).eval())).booleanValue());
	}}).eval());
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"),Integer.valueOf(22),Integer.valueOf(2),Integer.valueOf(22),Integer.valueOf(20),Integer.valueOf(606),Integer.valueOf(624));
}
 };
	// The type scheme wraps the parameter's type in PmonoType. Thunk.transformUndecorate takes the
	// undecorated form of decorated child 1, lazily, so the type is computed only when the
	// scheme's contents are demanded.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return (Object)(
			(Object)(Object)(
			new PmonoType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, Thunk.<Object>transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)))));
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"),Integer.valueOf(24),Integer.valueOf(2),Integer.valueOf(24),Integer.valueOf(33),Integer.valueOf(628),Integer.valueOf(659));
}
 };
	// A reference to this parameter's name is built by the PshortFunParamReference factory.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return (Object)(PshortFunParamReference.factory);
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"),Integer.valueOf(26),Integer.valueOf(2),Integer.valueOf(26),Integer.valueOf(45),Integer.valueOf(663),Integer.valueOf(706));
}
 };
	// Every definition form points to an error production. This covers value definitions here, LHS
	// definitions next, and translation-attribute LHS definitions after that, so any attempt to
	// define the parameter is routed to one of them.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return (Object)(PerrorValueDef.factory);
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"),Integer.valueOf(27),Integer.valueOf(2),Integer.valueOf(27),Integer.valueOf(36),Integer.valueOf(709),Integer.valueOf(743));
}
 };
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return (Object)(PerrorDefLHS.factory);
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"),Integer.valueOf(28),Integer.valueOf(2),Integer.valueOf(28),Integer.valueOf(37),Integer.valueOf(808),Integer.valueOf(843));
}
 };
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return (Object)(PerrorTransAttrDefLHS.factory);
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"),Integer.valueOf(29),Integer.valueOf(2),Integer.valueOf(29),Integer.valueOf(51),Integer.valueOf(855),Integer.valueOf(904));
}
 };
}

/**
 * The Prodleton is the runtime description of this production. It rebuilds instances from
 * reflected ASTs or from positional arrays, and it exposes child names, child types and the
 * inherited-attribute tables.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PshortFunParamDcl> {
	@Override
	public PshortFunParamDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final int sourceGrammarIndex = 0;
		final int sourceLocationIndex = 1;
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunParamDcl AST.");
		} if(childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// Arrays.equals compares position by position. So an AST that lists sourceLocation before
		// sourceGrammar is rejected, even though it has the same two names.
		final String[] expectedAnnotationNames = new String[]{
			"silver:compiler:definition:env:sourceGrammar",
			"silver:compiler:definition:env:sourceLocation"
		};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object fn = null;
		Object ty = null;
		Object sourceGrammar = null;
		Object sourceLocation = null;
		// The name is reified as String and the type as Type. Any failure is rethrown as a
		// ChildReifyTraceException naming the child, the child count of 2 and its index, which
		// keeps the failing path visible.
		try {
			fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "fn", 2, 0, e);
		}
		try {
			ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "ty", 2, 1, e);
		}
		// The annotations are reified as String and silver:core:Location. Their positions 0 and 1
		// are guaranteed by the name check above.
		try {
			sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
		} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		try {
			sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
		} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		return new PshortFunParamDcl(fn, ty, sourceGrammar, sourceLocation);
	}
	
	@Override
	public PshortFunParamDcl constructDirect(final Object[] children, final Object[] annos) {
		// Both arrays are read by position, and counter is reset to 0 between them. Extra entries
		// are ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
		int counter = 0;
		final Object fn = children[counter];
		counter++;
		final Object ty = children[counter];
		counter++;
		counter = 0;
		final Object sourceGrammar = annos[counter];
		counter++;
		final Object sourceLocation = annos[counter];
		counter++;
		return new PshortFunParamDcl(fn, ty, sourceGrammar, sourceLocation);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
	}

	@Override
	public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
		return NValueDclInfo.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 2;
	}

	/**
	 * This returns the shared array of inherited-attribute names that occur on this production's
	 * nonterminal.
	 */
	public String[] getOccursInh() {
		return PshortFunParamDcl.occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return PshortFunParamDcl.childNames;
	}

	@Override
	public String[] getChildTypes() {
		return PshortFunParamDcl.childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PshortFunParamDcl.childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<PshortFunParamDcl> getProdleton() {
	return prodleton;
}

/**
 * This is a single shared factory. Code that holds only a NodeFactory reference can build this
 * production through it.
 */
public static final NodeFactory<NValueDclInfo> factory = new Factory();

public static final class Factory extends NodeFactory<NValueDclInfo> {
	@Override
	public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The children and annotations are taken positionally: name, type, sourceGrammar,
		// sourceLocation. The node is never marked unique.
		return new PshortFunParamDcl(false, children[0], children[1], annotations[0], annotations[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// The type is built by nesting applications of a two-parameter function type with named
		// annotations sourceGrammar and sourceLocation. It is applied in turn to String, Type,
		// String and Location, and then to the ValueDclInfo result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
	}
}
}
