/*
 * Represents a binary subtraction expression with two decorable expression children around a
 * Minus_t token. It prints back as the two operands joined by " - ", and every other attribute
 * comes from forwarding to an application of silver:core:sub to both operands. Children are stored
 * as possibly unevaluated objects, which the typed getters force and cache on first access.
 * getChild, duplicate and the forward all read those slots. The per-production attribute tables
 * are static arrays shared by every instance, and initProductionAttributeDefinitions fills them.
 * The nested Prodleton rebuilds nodes from reflected ASTs with type, arity and annotation checks,
 * while Factory builds them from a positional child array.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pminus extends NExpr {

/**
 * Child indices shared by getChild, getChildLazy, getChildDecSite and the forward: e1 is 0, the
 * token is 1, e2 is 2.
 */
public static final int i_e1 = 0;
public static final int i__G_1 = 1;
public static final int i_e2 = 2;
public static final String[] childNames = { "e1", "_G_1", "e2" };

/**
 * The token child has no nonterminal type entry, which agrees with isChildDecorable reporting it
 * as not decorable.
 */
public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };

/**
 * Every local-attribute table below has this length, so all of them are indexed by the same local
 * attribute number.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_minus;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Expr nonterminal's synthesized-attribute numbers;
 * initProductionAttributeDefinitions fills the unparse slot here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes;
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
		// Only the two expression children get inherited-attribute tables; slot 1 stays null
		// because the token child is never decorated.
		childInheritedAttributes = new Lazy[3][];
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}

/**
 * Primary constructor; the other three delegate here, supplying a null origin and/or false for
 * isUniqueInvocation. Children may be thunks, evaluated later by the getters.
 */
public Pminus(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_e1, final Object c__G_1, final Object c_e2) {
	super(origin, isUniqueInvocation);
	this.child_e1 = c_e1;
	this.child__G_1 = c__G_1;
	this.child_e2 = c_e2;
}

public Pminus(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(origin, false, c_e1, c__G_1, c_e2);
}

public Pminus(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
}

public Pminus(final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(null, c_e1, c__G_1, c_e2);
}

private Object child_e1;
/**
 * Forces the stored child through Util.demand and overwrites the field with the result, so later
 * calls and getChildLazy see the evaluated node and not the thunk.
 */
public final NExpr getChild_e1() {
	final NExpr undecChild = (NExpr) Util.demand(child_e1);
	child_e1 = undecChild;
	return undecChild;
}
private Object child__G_1;
/**
 * Same force-and-cache step as getChild_e1, with a cast to the token type.
 */
public final TMinus_t getChild__G_1() {
	final TMinus_t undecChild = (TMinus_t) Util.demand(child__G_1);
	child__G_1 = undecChild;
	return undecChild;
}
private Object child_e2;
/**
 * Same force-and-cache step as getChild_e1.
 */
public final NExpr getChild_e2() {
	final NExpr undecChild = (NExpr) Util.demand(child_e2);
	child_e2 = undecChild;
	return undecChild;
}

@Override
public final Pminus updateAnnos(final Object[] newAnnos) {
	// Not allowed on a unique node. A null array means no change, so the same instance is
	// returned. Otherwise the array must be empty, because this production has no annotations, and
	// a non-unique copy is built from the same origin and raw child slots.
	assert !isUnique;
	if (newAnnos == null) {
		return this;
	}
	assert newAnnos.length == 0;
	return new Pminus(origin, child_e1, child__G_1, child_e2);
}

@Override
public String getNameOfChild(final int childNum) {
	switch (childNum) {
	case 0:
		return "e1";
	case 1:
		return "_G_1";
	case 2:
		return "e2";
	default:
		return null;
	}
}

@Override
public boolean isChildDecorable(final int childNum) {
	// Only the two Expr children are decorable; the Minus_t token and out-of-range indices report
	// false.
	switch (childNum) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return true;
	default:
		return false;
	}
}

@Override
public Object getChild(final int childNum) {
	// Forces and caches the child through its getter; getChildLazy below instead returns the raw
	// slot, which may still be a thunk.
	switch (childNum) {
	case 0:
		return getChild_e1();
	case 1:
		return getChild__G_1();
	case 2:
		return getChild_e2();
	default:
		return null;
	}
}

@Override
public Object getChildLazy(final int childNum) {
	switch (childNum) {
	case 0:
		return child_e1;
	case 1:
		return child__G_1;
	case 2:
		return child_e2;
	default:
		return null;
	}
}

@Override
public Lazy getChildDecSite(final int childNum) {
	switch (childNum) {
	case 0:
		// Decoration site of e1 inside the forward's argument list
		return new Lazy() { @Override
public Object eval(final DecoratedNode context) {
			// For e1 the path is argument list, then its first part (the one-argument list), then
			// its present argument, then the wrapped expression.
			return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
		} };
	case 2:
		// Decoration site of e2 inside the forward's argument list
		return new Lazy() { @Override
public Object eval(final DecoratedNode context) {
			// For e2 the path is argument list, then its last part (the present argument), then
			// the wrapped expression.
			return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
		} };
	// The token child and unknown indices have no decoration site.
	default:
		return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
}

@Override
public Lazy getSynthesized(final int synthIndex) {
	return synthesizedAttributes[synthIndex];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int synthIndex) {
	return localInheritedAttributes[synthIndex];
}

@Override
public Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node from the children's undecorated forms as held by the decorated context;
	// the token slot is reused unchanged.
	return new Pminus(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	// Returns true here, so attributes without an equation in this production are answered by the
	// tree from evalForward.
	return true;
}

/**
 * Builds a qualified name from three name parts and applies it to a two-argument list with
 * parentheses and a comma. Each token's location comes from fromMaybe: the parsed location of the
 * ambient origin when one exists, else a fixed location in Expr.sv. The arguments wrap this node's
 * already-decorated children, so each operand is decorated once and shared with the forward.
 * getChildDecSite depends on this exact tree shape, so changing it means changing those paths too.
 * The result is finally duplicated for forwarding against this node.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	// Forwards to silver:core:sub(e1, e2)
	return (Node) new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,new Thunk(new Thunk.Evaluable<Object>() {
		    // Token construction is deferred in a thunk, so its location lookup runs only if the
		    // token is demanded.
		    public final Object eval() {
		        // The Ploc is the fallback, used only when the thunk below yields no parsed
		        // location for the ambient origin.
		        return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(28), Integer.valueOf(930), Integer.valueOf(34), Integer.valueOf(29185), Integer.valueOf(29191)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		})),new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(34), Integer.valueOf(930), Integer.valueOf(35), Integer.valueOf(29191), Integer.valueOf(29192)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		}),new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(35), Integer.valueOf(930), Integer.valueOf(39), Integer.valueOf(29192), Integer.valueOf(29196)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		})),new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(39), Integer.valueOf(930), Integer.valueOf(40), Integer.valueOf(29196), Integer.valueOf(29197)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		}),new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return new TIdLower_t(new StringCatter("sub"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(40), Integer.valueOf(930), Integer.valueOf(43), Integer.valueOf(29197), Integer.valueOf(29200)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		})))))),new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(43), Integer.valueOf(930), Integer.valueOf(44), Integer.valueOf(29200), Integer.valueOf(29201)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		}),new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        // Wraps the decorated e1 from this node's context instead of the raw child, which
		        // keeps a single decoration of the operand.
		        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
		    }
		}))),new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        // The comma's fallback location sits between the two argument positions in the
		        // same source line.
		        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(54), Integer.valueOf(930), Integer.valueOf(55), Integer.valueOf(29211), Integer.valueOf(29212)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		}),new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        // Same wrapping for the decorated e2, placed as the last argument.
		        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		    }
		}))),new Thunk(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(930), Integer.valueOf(66), Integer.valueOf(930), Integer.valueOf(67), Integer.valueOf(29223), Integer.valueOf(29224)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		    }
		}))));
		    }
		})).duplicateForForwarding(context.getNode(), "Expr.sv:930:14");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	// Shared static table; evalForward supplies the forward tree these inherited equations apply
	// to.
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int synthIndex) {
	// Indexes the local table, so the argument is a local attribute number despite its name.
	return localIsForward[synthIndex];
}

@Override
public boolean isLocalDecorable(final int localAttrNumber) {
	return localDecorable[localAttrNumber];
}

@Override
public Lazy getLocal(final int localAttrNumber) {
	return localAttributes[localAttrNumber];
}

@Override
public Lazy getLocalDecSite(final int localAttrNumber) {
	return localDecSites[localAttrNumber];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int localAttrNumber) {
	return occurs_local[localAttrNumber];
}

@Override
public String getName() {
	return "silver:compiler:definition:core:minus";
}

@Override
public NExpr duplicate(final Node forwardLHS, final ConsCell forwardInh) {
	final NOriginInfo oi;
	if (forwardLHS != null) {
		oi = new PoriginAndRedexOriginInfo(this, forwardLHS, forwardInh, Boolean.valueOf(true), forwardInh, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardInh, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new Pminus(oi, isUnique, getChild_e1().duplicate(null, forwardInh), child__G_1, getChild_e2().duplicate(null, forwardInh));
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	// Keeps children and uniqueness and replaces only the origin.
	return new Pminus(oi, isUnique, child_e1, child__G_1, child_e2);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Installs this production's equations into the shared static tables.
 */
static void initProductionAttributeDefinitions() {
	// unparse = e1.unparse ++ " - " ++ e2.unparse
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override
public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Right-nested append, e1.unparse ++ (" - " ++ e2.unparse). The children's unparse values
		// are lazy and the inner append sits in a thunk, so nothing is computed until the string
		// is demanded. For example, operands unparsing to "a" and "b" give "a - b".
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
			context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
		    public final Object eval() {
		        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
					new StringCatter(" - "),
					context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
		    }
		})}, null);
	} @Override
public final silver.core.NLocation getSourceLocation() {
			// Reports the source location of this equation in its grammar file.
			return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(928), Integer.valueOf(2), Integer.valueOf(928), Integer.valueOf(50), Integer.valueOf(29107), Integer.valueOf(29155));
		}
		};
	
}

/**
 * Single shared instance, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pminus> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pminus> {

	@Override
	public Pminus reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The annotation names and their ASTs must come in matching pairs.
		assert annotationNames.length == annotationASTs.length;

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// The requested result type must unify with Expr, else the error names both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:minus AST.");
		}

		// Exactly three child ASTs are required, matching the expression, token, expression
		// signature.
		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:definition:core:minus expected 3 child(ren), but got " + childASTs.length + ".");

		final String[] expectedAnnotationNames = new String[] {};
		// This production accepts no annotations, so any given annotation name makes the
		// comparison fail.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:core:minus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_e1 = null;
		// Each child is reified against its declared type. A failure is rethrown tagged with the
		// production, child name, child count and index; a bad token child, for example, is
		// reported as _G_1 at index 1 of 3.
		try {
			c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "e1", 3, 0, e);
		}

		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Minus_t"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "_G_1", 3, 1, e);
		}

		Object c_e2 = null;
		try {
			c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "e2", 3, 2, e);
		}

		// The origin records the source AST and rules and is marked as set from reification.
		return new Pminus(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:minus";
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
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Minus_t silver:compiler:definition:core:Expr)";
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

	@Override
	public Pminus constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object c_e1 = children[counter++];
		final Object c__G_1 = children[counter++];
		final Object c_e2 = children[counter++];
		counter = 0;

		return new Pminus(c_e1, c__G_1, c_e2);
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}
}

@Override
public RTTIManager.Prodleton<Pminus> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin is created from the caller's context, the node is never unique, and children
		// are taken positionally as e1, token, e2.
		return new Pminus(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}

	@Override
	public final AppTypeRep getType() {
		// A function type constructor of arity 3 is applied in turn to the child types Expr,
		// Minus_t and Expr, and finally to the result type Expr.
		return
			new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(3, new String[0]),
				new BaseTypeRep("silver:compiler:definition:core:Expr")),
				new BaseTypeRep("silver:compiler:definition:core:Minus_t")),
				new BaseTypeRep("silver:compiler:definition:core:Expr")),
				new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:definition:core:minus";
	}

}

}
