/*
 * Represents one production statement whose concrete form is a DefLHS, a dot, a QNameAttrOccur, a
 * dot, another QNameAttrOccur, an equals sign, an Expr and a semicolon. The eight children are
 * stored lazily, forced and cached on first access, and addressed by fixed indices 0 to 7. Meaning
 * comes from forwarding: evalForward rebuilds the statement as an attributeDef whose left side is
 * a transAttrDefLHS, and the decorable children are decorated at matching positions inside that
 * forward tree. Static tables hold the attribute equations, filled by
 * initProductionAttributeDefinitions. The nested Prodleton and Factory build instances from
 * reflected ASTs or from plain child arrays.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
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
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children alternate between nonterminals at even indices (0, 2, 4, 6) and tokens at odd indices
 * (1, 3, 5, 7), and every per-child table and switch below follows that layout.
 */
public final class PtransInhAttributeDef extends NProductionStmt {
/**
 * These indices must agree with the order of childNames, childTypes, the constructor parameters
 * and every switch on index, since getChild, getChildLazy and reify all address children by
 * position.
 */
public static final int i_dl = 0;
public static final int i__G_6 = 1;
public static final int i_transAttr = 2;
public static final int i__G_4 = 3;
public static final int i_attr = 4;
public static final int i__G_2 = 5;
public static final int i_e = 6;
public static final int i__G_0 = 7;
public static final String[] childNames = new String[]{"dl","_G_6","transAttr","_G_4","attr","_G_2","e","_G_0"};
/**
 * Null entries mark the four token children, which carry no nonterminal type name.
 */
public static final String[] childTypes = new String[]{"silver:compiler:definition:core:DefLHS",null,"silver:compiler:definition:core:QNameAttrOccur",null,"silver:compiler:definition:core:QNameAttrOccur",null,"silver:compiler:definition:core:Expr",null};
/**
 * Every local-attribute array below is sized by this count, so a key passed to getLocal or
 * isLocalDecorable must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transInhAttributeDef;
public static final String[] occurs_local = new String[PtransInhAttributeDef.num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * The outer array has one slot per child, but only the nonterminal slots 0, 2, 4 and 6 get inner
 * arrays in the static block; token slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
public static final boolean[] localDecorable = new boolean[PtransInhAttributeDef.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PtransInhAttributeDef.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PtransInhAttributeDef.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PtransInhAttributeDef.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PtransInhAttributeDef.num_local_attrs];
static {
	// Each inner array is sized by the inherited-attribute count of that child's nonterminal, so
	// equation indices taken from Init for that nonterminal fit.
	childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
}
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[PtransInhAttributeDef.num_local_attrs];
/**
 * Each child field holds either an unevaluated value or, after its getter runs, the forced result;
 * getChildLazy returns whatever is currently stored.
 */
private Object child_dl;
private Object child_dot1;
private Object child_transAttr;
private Object child_dot2;
private Object child_attr;
private Object child_equal;
private Object child_e;
private Object child_semi;
/**
 * Children are stored as given, without forcing, so building a node does no work on its subtrees.
 */
public PtransInhAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
	super(origin, isUniqueInvocation);
	child_dl = c_dl;
	child_dot1 = c_dot1;
	child_transAttr = c_transAttr;
	child_dot2 = c_dot2;
	child_attr = c_attr;
	child_equal = c_equal;
	child_e = c_e;
	child_semi = c_semi;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public PtransInhAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
	this(origin,false, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
/**
 * Defaults the origin to null.
 */
public PtransInhAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
	this(null, isUniqueInvocation, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
/**
 * Defaults both the origin (null) and isUniqueInvocation (false).
 */
public PtransInhAttributeDef(final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi) {
	this(null, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
/**
 * Util.demand forces the stored value, and writing it back means later calls skip the forcing; a
 * value of the wrong kind fails at the cast.
 */
public final NDefLHS getChild_dl() {
	final NDefLHS result = (NDefLHS) Util.demand(child_dl);
	child_dl = result;
	return result;
}
public final TDot_t getChild__G_6() {
	final TDot_t result = (TDot_t) Util.demand(child_dot1);
	child_dot1 = result;
	return result;
}
public final NQNameAttrOccur getChild_transAttr() {
	final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_transAttr);
	child_transAttr = result;
	return result;
}
public final TDot_t getChild__G_4() {
	final TDot_t result = (TDot_t) Util.demand(child_dot2);
	child_dot2 = result;
	return result;
}
public final NQNameAttrOccur getChild_attr() {
	final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
	child_attr = result;
	return result;
}
public final TEqual_t getChild__G_2() {
	final TEqual_t result = (TEqual_t) Util.demand(child_equal);
	child_equal = result;
	return result;
}
public final NExpr getChild_e() {
	final NExpr result = (NExpr) Util.demand(child_e);
	child_e = result;
	return result;
}
public final TSemi_t getChild__G_0() {
	final TSemi_t result = (TSemi_t) Util.demand(child_semi);
	child_semi = result;
	return result;
}
/**
 * A null array returns this node unchanged; otherwise the array must be empty because the
 * production has no annotations, and a copy is built with the same origin and unforced children
 * through the constructor that sets isUniqueInvocation to false.
 */
public final PtransInhAttributeDef updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if(annos == null) return this;
	assert(annos.length == 0);
	return new PtransInhAttributeDef(origin, child_dl, child_dot1, child_transAttr, child_dot2, child_attr, child_equal, child_e, child_semi);
}
/**
 * An index outside 0 to 7 gives null rather than throwing.
 */
public String getNameOfChild(final int index) {
	switch(index) {
	case i_dl:
		return "dl";
	case i__G_6:
		return "_G_6";
	case i_transAttr:
		return "transAttr";
	case i__G_4:
		return "_G_4";
	case i_attr:
		return "attr";
	case i__G_2:
		return "_G_2";
	case i_e:
		return "e";
	case i__G_0:
		return "_G_0";
	default:
		return null;
	}
}
/**
 * Only the four nonterminal children are decorable; tokens and out-of-range indices give false.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
	case i_dl:
		return true;
	case i__G_6:
		return false;
	case i_transAttr:
		return true;
	case i__G_4:
		return false;
	case i_attr:
		return true;
	case i__G_2:
		return false;
	case i_e:
		return true;
	case i__G_0:
		return false;
	default:
		return false;
	}
}
/**
 * Unlike getChildLazy, this forces the child and caches it in its field.
 */
public Object getChild(final int index) {
	switch(index) {
	case i_dl:
		return getChild_dl();
	case i__G_6:
		return getChild__G_6();
	case i_transAttr:
		return getChild_transAttr();
	case i__G_4:
		return getChild__G_4();
	case i_attr:
		return getChild_attr();
	case i__G_2:
		return getChild__G_2();
	case i_e:
		return getChild_e();
	case i__G_0:
		return getChild__G_0();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case i_dl:
		return child_dl;
	case i__G_6:
		return child_dot1;
	case i_transAttr:
		return child_transAttr;
	case i__G_4:
		return child_dot2;
	case i_attr:
		return child_attr;
	case i__G_2:
		return child_equal;
	case i_e:
		return child_e;
	case i__G_0:
		return child_semi;
	default:
		return null;
	}
}
// Decorable children are decorated at their positions inside the forward tree
@Override public Lazy getChildDecSite(final int index) {
	switch(index) {
	case i_transAttr:
		return new Lazy() {
				public Object eval(final DecoratedNode context) {
		return context.forward().childDecorated(0).childDecorated(1);
		}};
	case i_attr:
		return new Lazy() {
				public Object eval(final DecoratedNode context) {
		return context.forward().childDecorated(2);
		}};
	case i_e:
		return new Lazy() {
				public Object eval(final DecoratedNode context) {
		return context.forward().childDecorated(4);
		}};
	default:
		return null;
	}
}
/**
 * Matches the eight entries in childNames and the eight indices declared above.
 */
public final int getNumberOfChildren() { return 8; }
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Decorable children are taken undecorated from the decoration context, and token children are
 * reused from this node's own fields.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PtransInhAttributeDef(this.origin, context.childUndecoratedLazy(i_dl), child_dot1, context.childUndecoratedLazy(i_transAttr), child_dot2, context.childUndecoratedLazy(i_attr), child_equal, context.childUndecoratedLazy(i_e), child_semi);
}
public boolean hasForward() { return true; }
// Forwards to an attributeDef whose left-hand side is a transAttrDefLHS built from the name in the concrete DefLHS
public Node evalForward(final DecoratedNode context) {
		// Builds the forward tree: an attributeDef whose left side is a transAttrDefLHS of the
		// name from dl and the decorated transAttr, followed by the second dot, attr, the equals
		// token, e and the semicolon, each taken lazily.
		return (Node)new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PtransAttrDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<NQName>() {public final NQName eval(){
				 // Decorates dl on demand; it is only forced when the pattern match below needs
				 // its name.
				 final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval(){
				 return context.childDecorated(i_dl);}
				});
				 return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {public final NQName eval(){
				 // Fallback for the match: raises a Silver error with the message "Unexpected
				 // concrete DefLHS".
				 final Thunk<NQName> matchFail = new Thunk<NQName>(new Thunk.Evaluable<NQName>() {public final NQName eval(){
				 return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {public final NQName eval(){
				 new Thunk<NQName>(new Thunk.Evaluable<NQName>() {public final NQName eval(){
				 return (NQName)Util.<NQName>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionBody.sv:426:8\n")));}
				});
				 return (NQName)Util.<NQName>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Unexpected concrete DefLHS")));}
				}).eval();
				}});
				 // The match walks the forwarding chain of dl: if the current node is a
				 // concreteDefLHS, its child 0 is the result; if not and it has no forward, the
				 // fallback error is raised; otherwise it moves to the forward and checks again. A
				 // DefLHS that forwards to a concreteDefLHS therefore still matches.
				 return (new PatternLazy<DecoratedNode,NQName>(){ public final NQName eval(DecoratedNode context, DecoratedNode scrutineeIter) {
					while (true) { final DecoratedNode scrutinee = scrutineeIter;
					final Node scrutineeNode = scrutinee.getNode();
					if (scrutineeNode instanceof PconcreteDefLHS) {
					final Thunk<DecoratedNode> pv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval(){
					return scrutinee.childDecorated(0);}
					});
					return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {public final NQName eval(){
					new Thunk<NQName>(new Thunk.Evaluable<NQName>() {public final NQName eval(){
					return (NQName)matchFail.eval();}
					});
					return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {public final NQName eval(){
					final Thunk<DecoratedNode> scrutineeValue = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval(){
					return (DecoratedNode)pv.eval();}
					});
					// The matched name is undecorated and duplicated with an origin context naming
					// this node, which gives the transAttrDefLHS its own QName tree.
					return (NQName)((Tracked)scrutineeValue.eval().undecorate()).duplicate(new OriginContext(context.getNode(), null));}
					}).eval();
					}}).eval();
					}
					// Stops the loop on a node that can forward no further, so the walk cannot run
					// past the end of the chain.
					if (!scrutineeIter.getNode().hasForward()) {
					return (NQName)matchFail.eval();
					}
					scrutineeIter = scrutineeIter.forward();
					}
					}}).eval(context, (DecoratedNode)matchExpr.eval());
					}}).eval();
				}}
), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
				// Wraps the child already decorated on this node, so the forward tree reuses that
				// decoration, in line with the sites returned by getChildDecSite.
				return new NQNameAttrOccur.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_transAttr));}
				})), context.childAsIsLazy(i__G_4), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
				return new NQNameAttrOccur.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_attr));}
				}), context.childAsIsLazy(i__G_2), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));}
				}), context.childAsIsLazy(i__G_0)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:424:4");
	}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}
public final String getName() { return "silver:compiler:definition:core:transInhAttributeDef"; }
/**
 * The new origin records this node and, when a redex is given, the redex as well; the four
 * nonterminal children are duplicated recursively with a null redex, while the token children are
 * shared.
 */
public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null) {oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {			oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PtransInhAttributeDef(oi, isUnique, getChild_dl().duplicate(null, notes), child_dot1, getChild_transAttr().duplicate(null, notes), child_dot2, getChild_attr().duplicate(null, notes), child_equal, getChild_e().duplicate(null, notes), child_semi);
}
/**
 * Children are passed on unforced, so changing the origin costs no evaluation of subtrees.
 */
public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	return new PtransInhAttributeDef(oi, isUnique, child_dl, child_dot1, child_transAttr, child_dot2, child_attr, child_equal, child_e, child_semi);
}
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
/**
 * Fills the static equation tables used by getSynthesized and getChildInheritedAttributes; until
 * it runs, those slots stay null.
 */
static void initProductionAttributeDefinitions() {
	// The unparse is a right-nested chain of string appends, each tail wrapped in a Thunk so it is
	// built on demand. For example, with dl, transAttr, attr and e unparsing to "top", "t", "env"
	// and "x", the result is a tab followed by "top.t.env = x;".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\t"), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PtransInhAttributeDef.i_dl,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PtransInhAttributeDef.i_transAttr,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PtransInhAttributeDef.i_attr,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" = "), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval(){
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PtransInhAttributeDef.i_e,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
				}}

)}, null);
				}}

)}, null);
				}}

)}, null);
				}}

)}, null);
				}}

)}, null);
				}}

)}, null);
				}}

)}, null);
			}
			// Reports where this equation is defined in the grammar source, for use in error
			// messages about it.
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(419), Integer.valueOf(2), Integer.valueOf(419), Integer.valueOf(115), Integer.valueOf(14954), Integer.valueOf(15067));
			}
};
	// dl receives env, grammarName and config copied straight from the same inherited attributes
	// on this statement. No equations are set here for children 2, 4 and 6.
	childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(420), Integer.valueOf(2), Integer.valueOf(420), Integer.valueOf(19), Integer.valueOf(15070), Integer.valueOf(15087));
			}
};	childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(421), Integer.valueOf(2), Integer.valueOf(421), Integer.valueOf(35), Integer.valueOf(15090), Integer.valueOf(15123));
			}
};	childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(422), Integer.valueOf(2), Integer.valueOf(422), Integer.valueOf(25), Integer.valueOf(15126), Integer.valueOf(15149));
			}
};
}
/**
 * Returns the shared Prodleton instance declared at the end of the class.
 */
public RTTIManager.Prodleton<PtransInhAttributeDef> getProdleton() { return prodleton; }
/**
 * Runtime type information for this production, used to reflect on its shape and to build
 * instances from ASTs or child arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtransInhAttributeDef> {
	public String getName() { return "silver:compiler:definition:core:transInhAttributeDef"; }
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
	public int getChildCount() { return 8; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PtransInhAttributeDef.occurs_inh; }
	/**
	 * Spells out the production's full type in child order, matching the childTypes array with the
	 * token types filled in.
	 */
	public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	/**
	 * The checks run in order: the requested type must unify with ProductionStmt, there must be
	 * exactly 8 child ASTs, and the annotation list must be empty. Each child is then reified
	 * against its declared type in positional order, and a failure is rethrown with the child's
	 * name, the child count of 8 and its index.
	 */
	public PtransInhAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transInhAttributeDef AST.");
		}
		if(childASTs.length != 8) {
			throw new SilverError("Production silver:compiler:definition:core:transInhAttributeDef expected 8 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[]{ };
		// The expected list is empty, so any annotation name makes this comparison fail.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:definition:core:transInhAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		final Object c_dl; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "dl", 8, 0, e);
			}
			c_dl = temp;
		}
		final Object c_dot1; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_6", 8, 1, e);
			}
			c_dot1 = temp;
		}
		final Object c_transAttr; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "transAttr", 8, 2, e);
			}
			c_transAttr = temp;
		}
		final Object c_dot2; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_4", 8, 3, e);
			}
			c_dot2 = temp;
		}
		final Object c_attr; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "attr", 8, 4, e);
			}
			c_attr = temp;
		}
		final Object c_equal; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_2", 8, 5, e);
			}
			c_equal = temp;
		}
		final Object c_e; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "e", 8, 6, e);
			}
			c_e = temp;
		}
		final Object c_semi; {
			Object temp;
			try {
				temp = null;
				temp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_0", 8, 7, e);
			}
			c_semi = temp;
		}
		// The origin records the source AST and the rules and is marked as coming from
		// reification.
		return new PtransInhAttributeDef(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
	}
	/**
	 * Reads the children in positional order and ignores annos; the array must have at least 8
	 * entries, and the node is built with a null origin and isUniqueInvocation false.
	 */
	public PtransInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_dl = children[counter++];
		final Object c_dot1 = children[counter++];
		final Object c_transAttr = children[counter++];
		final Object c_dot2 = children[counter++];
		final Object c_attr = children[counter++];
		final Object c_equal = children[counter++];
		final Object c_e = children[counter++];
		final Object c_semi = children[counter++];
		counter = 0;
		return new PtransInhAttributeDef(c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
	}
}
/**
 * Exposes the production as a callable function value.
 */
public static final class Factory extends NodeFactory<NProductionStmt> {
	public final AppTypeRep getType() {
		// Builds the curried type: a function of arity 8 applied in turn to each child type, with
		// ProductionStmt as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{ }), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	/**
	 * Annotations are ignored, the origin is made from the caller's context, and
	 * isUniqueInvocation is false.
	 */
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtransInhAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}
	public final String toString() { return "silver:compiler:definition:core:transInhAttributeDef"; }
}
/**
 * Shared singletons: getProdleton returns this prodleton, and factory serves callers that
 * construct the production through a NodeFactory.
 */
public static final RTTIManager.Prodleton<PtransInhAttributeDef> prodleton = new Prodleton();
public static final NodeFactory<NProductionStmt> factory = new Factory();
}
