/*
 * Defines a strategy expression node with one StrategyExpr child `s` and a String `genName`
 * annotation, whose meaning comes entirely from forwarding. `evalForward` builds `recComb(name,
 * choice(s, someTraversal(nameRef(name))))`, which tries `s` at the current term and otherwise
 * recurses through `someTraversal` using the same bound name. That name is the local attribute set
 * up in `initProductionAttributeDefinitions`. Child `s` is decorated inside the forward tree
 * rather than on its own, and `getChildDecSite` points there. The nested `Prodleton` rebuilds
 * nodes from reflected ASTs, and `Factory` builds them from plain argument arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsomeTopDown extends NStrategyExpr {
/**
 * Position of `s` among the children, used to index the per-child tables below.
 */
public static final int i_s = 0;
public static final String[] childNames = { "s" };
public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
/**
 * The local attribute count comes from the grammar-wide `Init` table, so every per-local array
 * below is sized and indexed by `Init` constants.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTopDown;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * An entry of -1 for the single child means it has no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[]
{ -1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or, after `getChild_s` has run, the demanded `NStrategyExpr`.
 */
private Object child_s;

static {
	// Only one child slot is filled, so index 0 is the only valid key for
	// `getChildInheritedAttributes`.
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}

/**
 * Main constructor; the other three fill in a null origin and/or `isUniqueInvocation` as false.
 */
public PsomeTopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
	super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
	this.child_s = c_s;
}
public PsomeTopDown(final NOriginInfo origin, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
	this(origin, false, c_s, anno_silver_compiler_extension_strategyattr_genName);
}
public PsomeTopDown(final boolean isUniqueInvocation, final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
	this(null, isUniqueInvocation, c_s, anno_silver_compiler_extension_strategyattr_genName);
}
public PsomeTopDown(final Object c_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
	this(null, c_s, anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Forces the child on first access and stores the result back into the field, so later calls skip
 * `Util.demand`.
 */
public final NStrategyExpr getChild_s() {
	final NStrategyExpr result;
	result = (NStrategyExpr) Util.demand(this.child_s);
	this.child_s = result;
	return result;
}
/**
 * Returns a copy that keeps the current origin and the child, still lazy if it has not been
 * forced.
 */
public final PsomeTopDown updateAnnos(final Object[] annos) {
	assert (!this.isUnique); // shouldn't be called on unique nodes.
	// A null array means no annotations change, so the node itself is returned.
	if (annos == null) return this;
	assert annos.length == 1;
	// A null entry keeps the existing `genName`, so `{null}` yields an equal copy and `{"x"}`
	// replaces it.
	return new PsomeTopDown(this.origin, this.child_s, annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
}

public String getNameOfChild(int index) {
	switch (index) {
	case 0:
return "s";
	default:
		return null;
	}
}
public boolean isChildDecorable(int index) {
	switch (index) {
	case 0:
		return true;
	default:
		return false;
	}
}
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_s();
	default:
		return null;
	}

}
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return this.child_s;
	default:
		return null;
	}

}
/**
 * Child `s` is decorated inside the forward tree, not directly. The lambda walks to the forward,
 * takes its child 1 (the `Pchoice`), then takes that node's child 0, which wraps this node's
 * `childDecorated(0)`.
 */
public Lazy getChildDecSite(int index) {
	switch (index) {
	case 0:
		return (context)->((DecoratedNode)(DecoratedNode)context.forward().childDecorated(1)).childDecorated(0);
	default:
		return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
public Lazy getSynthesized(int index) {
	return PsomeTopDown.synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(int key) {
	return PsomeTopDown.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(int key) {
	return PsomeTopDown.childInheritedAttributes[key];
}


/**
 * Undecorating rebuilds the node from the undecorated child thunk, with the same origin and
 * annotation.
 */
public Node evalUndecorate(DecoratedNode context) {
	return new PsomeTopDown(origin,
		context.childUndecoratedLazy(0),
			this.anno_silver_compiler_extension_strategyattr_genName);
}
public boolean hasForward() {
	return true;
}
/**
 * The forward is built lazily: names and annotations are thunks, evaluated only when demanded.
 */
public Node evalForward(final DecoratedNode context) {
	// Nesting from the outside in: `PrecComb` binds the name produced by `makeName(recVarName)`.
	// `Pchoice` first tries the decorated child `s` and then `PsomeTraversal` over a `PnameRef` to
	// the same `recVarName`. Annotations extend `genName`: with `genName` "g", `PrecComb` and
	// `Pchoice` get "g", the traversal gets "g_right" and the name reference gets
	// "g_right_some_arg". The result is then marked as forwarded by `duplicateForForwarding`.
	return ((Node)(new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,
		new Thunk(new Thunk.Evaluable() {public final Object eval() {return (PmakeName.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_137_8_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf (140), Integer.valueOf (10), Integer.valueOf (140), Integer.valueOf (27), Integer.valueOf (3962), Integer.valueOf (3979))));}}),(Node)(new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,
		new Thunk(new Thunk.Evaluable() {public final Object eval() {return (new NStrategyExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)));}}),(Node)(new PsomeTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
		(Node)(new PnameRef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
			new Thunk(new Thunk.Evaluable() {public final Object eval() {return (PmakeQName.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_137_8_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown), new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf (140), Integer.valueOf (57), Integer.valueOf (140), Integer.valueOf (83), Integer.valueOf (4009), Integer.valueOf (4035))));}}),
			new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((AgenName)(((AgenName)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))))).getAnno_silver_compiler_extension_strategyattr_genName());}}),(new StringCatter("_right_some_arg"))}, null));}}))),
		new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((AgenName)(((AgenName)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))))).getAnno_silver_compiler_extension_strategyattr_genName());}}),(new StringCatter("_right"))}, null));}}))),
		new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((AgenName)(((AgenName)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))))).getAnno_silver_compiler_extension_strategyattr_genName());}}),(new StringCatter(""))}, null));}}))),
		new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((AgenName)(((AgenName)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))))).getAnno_silver_compiler_extension_strategyattr_genName());}}),(new StringCatter(""))}, null));}}))).duplicateForForwarding(context.getNode(), "StrategyUtils.sv:139:4"));
}
public Lazy[] getForwardInheritedAttributes() {
	return PsomeTopDown.forwardInheritedAttributes;
}

public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}
public Lazy getLocal(int key) {
	return PsomeTopDown.localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
	return PsomeTopDown.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return PsomeTopDown.occurs_local[index];
}
public String getName() {
	return "silver:compiler:extension:strategyattr:someTopDown";
}
/**
 * Makes a deep copy whose origin records this node, with the given `redex` when it is non-null.
 */
public NStrategyExpr duplicate(Node redex, ConsCell notes) {
	final NOriginInfo oi;
	// A non-null redex selects the origin type that keeps both the source node and the redex.
	// Otherwise only the source node is recorded.
	if(redex != null) {
		oi = new PoriginAndRedexOriginInfo(this,redex,notes,Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
 else {
		oi = new PoriginOriginInfo(this,Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// The child is forced and duplicated with a null redex, so only the top node records the
	// redex.
	return new PsomeTopDown(oi, this.isUnique, this.getChild_s().duplicate(null, notes),
			this.anno_silver_compiler_extension_strategyattr_genName);
}

/**
 * Unlike `duplicate`, this keeps the child as it stands and shares it rather than copying it.
 */
public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
    return new PsomeTopDown(oi, this.isUnique, this.child_s,
            this.anno_silver_compiler_extension_strategyattr_genName);
}
public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
static void initProductionAttributeDefinitions() {
	// Defines the local `recVarName` as `genName` plus "_someTopDown_rec". For example, "g"
	// becomes "g_someTopDown_rec". Both name thunks in `evalForward` read this one local through
	// `localAsIsLazy`.
	PsomeTopDown.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_137_8_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// `genName` is read from the undecorated term behind `context`, and the two strings
			// are joined through the String `Semigroup` `append` member.
			return (((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[] {new Thunk(new Thunk.Evaluable() {public final Object eval() {return (((AgenName)(((AgenName)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))))).getAnno_silver_compiler_extension_strategyattr_genName());}}),(new StringCatter("_someTopDown_rec"))}, null));
		}
		
		public final NLocation getSourceLocation() {
			return new Ploc((new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv")), Integer.valueOf (137), Integer.valueOf (2), Integer.valueOf (137), Integer.valueOf (63), Integer.valueOf (3836), Integer.valueOf (3897));
		}
	};
	
}



/**
 * Rebuilds `someTopDown` nodes from reflected ASTs and reports this production's shape to runtime
 * type lookups.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PsomeTopDown> {
		// silver:compiler:extension:strategyattr:someTopDown expects 1 child(ren)
		public PsomeTopDown reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays.
			assert annotationNames.length == annotationASTs.length;
			java.lang.Object resultChild_s = null;
			java.lang.Object resultAnno_silver_compiler_extension_strategyattr_genName = null;
			
			// check if the nonterminal type unifies, then check the children and annotations, then build it
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr before any children are
			// examined.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someTopDown AST.");
			
			// Check that the correct number of children were reified
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:strategyattr:someTopDown expected 1 child(ren), but got " + childASTs.length + ".");
			
			// Check that the correct annotations are present
			String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };
			// The annotation names must match exactly, in order and count, so either a missing or
			// an extra annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:someTopDown expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			// Reify all the children
			// Trace for errors while reifying children
			try {
				// A failure while reifying the child is rethrown with the production name, the
				// child name "s", the child count 1 and index 0 added for tracing.
				resultChild_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "s", 1, 0, e);
			}
			try {
				// The `genName` annotation is reified as a String, and any failure is traced with
				// the annotation's full name.
				resultAnno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "silver:compiler:extension:strategyattr:genName", e);
			}
			
			// Build the node.
			return new PsomeTopDown(new PoriginOriginInfo(origAST,Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), resultChild_s, resultAnno_silver_compiler_extension_strategyattr_genName);
		}
		
		/**
		 * Children and annotations come in separate arrays, so the counter `i` is reset to 0
		 * before the annotation is read.
		 */
		public final PsomeTopDown constructDirect(Object[] children, Object[] annotations) {
			int i = 0;
			Object child_s = children[i];
			i++;
			i = 0;
			Object anno_silver_compiler_extension_strategyattr_genName = annotations[i];
			i++;
			return new PsomeTopDown(child_s, anno_silver_compiler_extension_strategyattr_genName);
		}
		
		public final String getName() {
			return "silver:compiler:extension:strategyattr:someTopDown";
		}
		
		public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		
		public final int getChildCount() {
			return 1;
		}
		
		public final int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh(){
			return occurs_inh;
		}

		public String[] getChildNames() {
			return PsomeTopDown.childNames;
		}
		
		public String[] getChildTypes() {
			return PsomeTopDown.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PsomeTopDown.childInheritedAttributes;
		}
}

public final RTTIManager.Prodleton<PsomeTopDown> getProdleton() {
	return PsomeTopDown.prodleton;
}
public static final RTTIManager.Prodleton<PsomeTopDown> prodleton = new Prodleton();
public final static NodeFactory<NStrategyExpr> factory = new Factory();
public final static class Factory extends NodeFactory<NStrategyExpr> {
/**
 * The origin comes from the caller's `OriginContext`, and the node is always built as non-unique.
 */
public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PsomeTopDown(originCtx.makeNewConstructionOrigin(true), 
				
				false,
				children[0], 
				annotations[0]
);
}
/**
 * Describes the constructor type: one StrategyExpr argument plus a named `genName` String,
 * producing a StrategyExpr.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]
{"genName"}
),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
}

public final String toString() {
	return "silver:compiler:extension:strategyattr:someTopDown";
}
}
}
