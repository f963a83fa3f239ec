/*
 * A tree node that wraps another decoration-site tree `d` and labels it with two strings,
 * `dispatchSig` and `sigName`. The attributes `decSitePP`, `decSiteReqs` and `decSiteAlts` are
 * passed up unchanged from `d`. `dbgPP` puts a "via child … of dispatch …" label in front of `d`'s
 * own `dbgPP`, but only while the inherited `maxDepth` is above zero. `d` is given `maxDepth`
 * minus one, which bounds how deep the debug text goes. Children are held lazily and forced on
 * first access. The static attribute tables stay null until `initProductionAttributeDefinitions`
 * fills them, and `Prodleton` and `Factory` build nodes from a reflected AST or from a children
 * array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

// Production
@SuppressWarnings("unused")
public final class PviaDispatchDec extends NDecSiteTree {
	/** No annotations, so the node itself stands for any update. */
	public final PviaDispatchDec updateAnnos(final Object[] annos) { return this; }

	/**
	 * Child positions shared by `childNames`, `childTypes`, `childInheritedAttributes` and the
	 * `childDecorated`/`childAsIs` lookups, so all of these must keep the same order.
	 */
	public static final int i_dispatchSig=0;
	public static final int i_sigName=1;
	public static final int i_d=2;
	public static final String[] childNames={"dispatchSig", "sigName", "d" };
	/**
	 * The two String children have a null entry here; only `d`, at index 2, records a nonterminal
	 * type.
	 */
	public static final String[] childTypes={null, null, "silver:compiler:definition:flow:ast:DecSiteTree" };
	public static final int num_local_attrs=Init.count_local__ON__silver_compiler_definition_flow_ast_viaDispatchDec;
	public static final String[] occurs_local=new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Of the three slots, only the one for `d` gets a table in the static block below, because `d`
	 * is the only decorable child; slots 0 and 1 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static { 
		childInheritedAttributes[i_d] = new common.Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable=new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes=new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites=new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes=new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward=new boolean[num_local_attrs];
	/**
	 * Each of the three children has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the constructor was given, possibly an unforced thunk,
	 * and is overwritten with the forced value by its getter.
	 */
	private Object child_dispatchSig;
	private Object child_sigName;
	private Object child_d;

	/**
	 * `origin` is accepted but not stored; the shorter constructors delegate here, passing false
	 * for `isUniqueInvocation` and null for `origin` when these are omitted.
	 */
	public PviaDispatchDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dispatchSig, final Object c_sigName, final Object c_d) {
		super(isUniqueInvocation);
		this.child_dispatchSig=c_dispatchSig;
		this.child_sigName=c_sigName;
		this.child_d=c_d;
	}

	public PviaDispatchDec(final NOriginInfo origin, final Object c_dispatchSig, final Object c_sigName, final Object c_d) {
		this(origin, false, c_dispatchSig, c_sigName, c_d);
	}

	public PviaDispatchDec(final boolean isUniqueInvocation, final Object c_dispatchSig, final Object c_sigName, final Object c_d) {
		this(null, isUniqueInvocation, c_dispatchSig, c_sigName, c_d);
	}

	public PviaDispatchDec(final Object c_dispatchSig, final Object c_sigName, final Object c_d) {
		this(null, c_dispatchSig, c_sigName, c_d);
	}

	// Child access
	public final common.StringCatter getChild_dispatchSig() {
		// `demand` forces the stored value, and writing it back means later calls skip forcing
		// again. The cast fails if the forced value is not a `StringCatter`.
		common.StringCatter t = (common.StringCatter)common.Util.demand(this.child_dispatchSig);

		this.child_dispatchSig = t;
		return t;
	}
	public final common.StringCatter getChild_sigName() {
		common.StringCatter t = (common.StringCatter)common.Util.demand(this.child_sigName);

		this.child_sigName = t;
		return t;
	}
	public final NDecSiteTree getChild_d() {
		NDecSiteTree t = (NDecSiteTree)common.Util.demand(this.child_d);

		this.child_d = t;
		return t;
	}

	/**
	 * Any index outside 0–2 gives null instead of throwing.
	 */
	public String getNameOfChild(final int i) {
		return i >= 0 && i < childNames.length ? childNames[i] : null;
	}

	/**
	 * Agrees with `childInheritedAttributes`: only `d` is decorated and receives inherited
	 * attributes.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_dispatchSig();
		case 1: return this.getChild_sigName();
		case 2: return this.getChild_d();
		default: return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the field as it stands, which is a thunk until the matching
	 * getter has forced it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_dispatchSig;
		case 1: return this.child_sigName;
		case 2: return this.child_d;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Only the four `DecSiteTree` attributes set in `initProductionAttributeDefinitions` have
	 * entries; any other index yields null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Rebuilds the node with the string children reused as stored and `d` replaced by the
	 * context's lazy undecorated form of that child.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PviaDispatchDec(this.child_dispatchSig, this.child_sigName, context.childUndecoratedLazy(i_d));
	}
	/**
	 * This node never forwards, so `evalForward` is not expected to be reached and throws if it
	 * is.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:viaDispatchDec erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:flow:ast:viaDispatchDec";
	}
	// The nonterminal type this production builds
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}

	// Attribute definitions
	static void initProductionAttributeDefinitions() {
		// `decSitePP`, like `decSiteReqs` and `decSiteAlts` below, is taken straight from the
		// decorated child `d`, so the labels add nothing to these results.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx =context.originCtx;
			return context.childDecorated(i_d).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		}
		public final NLocation getSourceLocation() {
			// The recorded source location is only used to report where this attribute is defined.
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 86, 18, 86, 29, 2470, 2481);
		}};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx =context.originCtx;
			return context.childDecorated(i_d).synthesized(Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 87, 20, 87, 33, 2503, 2516);
		}};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx =context.originCtx;
			return context.childDecorated(i_d).synthesized(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 88, 20, 88, 33, 2538, 2551);
		}};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx =context.originCtx;
			// Example: with `maxDepth` 2 the result is "via child S of dispatch D: " followed by
			// `d`'s `dbgPP` computed at depth 1. If `d` is another node of this kind, it prints
			// its own label and its child sees depth 0, which yields "...".
			if (((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0) {
				// The string children are read with `childAsIs` because they are not decorated;
				// only `d` is fetched decorated for its `dbgPP`.
				return (new common.StringCatter(new common.StringCatter("via child "),new common.StringCatter((common.StringCatter)context.childAsIs(i_sigName),new common.StringCatter(new common.StringCatter(" of dispatch "),new common.StringCatter((common.StringCatter)context.childAsIs(i_dispatchSig),new common.StringCatter(new common.StringCatter(": "),(common.StringCatter)context.childDecorated(i_d).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))))));
			} else {
				return new common.StringCatter("...");
			}
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 89, 14, 89, 112, 2567, 2665);
		}};
		// Lowering `maxDepth` by one for each nested node is what stops `dbgPP` from recursing
		// without end. A negative value also prints "...".
		childInheritedAttributes[i_d][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx =context.originCtx;
			return ((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 90, 15, 90, 31, 2682, 2698);
		}};

	}

	public static final class Prodleton extends RTTIManager.Prodleton<PviaDispatchDec> {
		public PviaDispatchDec reify(
				NAST origAST,
				ConsCell rules,
				TypeRep resultType,
				NAST[] childASTs,
				String[] annotationNames,
				NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			// The requested result type must unify with `DecSiteTree`, otherwise reifying this AST
			// is rejected.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:viaDispatchDec AST."
				);
			}

			// The child count must be exactly three, matching the indexing below.
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:definition:flow:ast:viaDispatchDec expected 3 child(ren), but got " + childASTs.length + "."
				);
			}

			// This production has no annotations, so any annotation name at all makes the
			// comparison fail.
			String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:definition:flow:ast:viaDispatchDec expected " + common.Util.namesToString(expectedAnnotationNames , "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."
				);
			}

			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the total of 3 and the child index, so the error
			// shows which child went wrong.
			Object c_dispatchSig = null;
			try {
				c_dispatchSig = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0] );
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaDispatchDec", childNames[0], 3, 0, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1] );
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaDispatchDec", childNames[1], 3, 1, e);
			}
			Object c_d = null;
			try {
				c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[2] );
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaDispatchDec", childNames[2], 3, 2, e);
			}

			return new PviaDispatchDec( c_dispatchSig, c_sigName, c_d );
		}
		/**
		 * Components are read in order 0, 1, 2 for `dispatchSig`, `sigName` and `d`; `annotations`
		 * is not read.
		 */
		public PviaDispatchDec constructDirect(Object[] components, Object[] annotations) {
			int counter = 0;
			Object c_dispatchSig = components[counter];
			counter++;
			Object c_sigName = components[counter];
			counter++;
			Object c_d = components[counter];
			counter++;

			counter = 0;
			return new PviaDispatchDec( c_dispatchSig, c_sigName, c_d );
		}
		public String getName() {
			return "silver:compiler:definition:flow:ast:viaDispatchDec";
		}
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		public String getTypeUnparse() {
			// A readable form of the signature: two String children and a `DecSiteTree` child
			// producing a `DecSiteTree`.
			return ("top::DecSiteTree ::= dispatchSig::String sigName::String d::DecSiteTree ");
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PviaDispatchDec> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared `Prodleton` instance, returned by `getProdleton` for every node.
	 */
	public static final RTTIManager.Prodleton<PviaDispatchDec> prodleton = new Prodleton();
	public static final NodeFactory<NDecSiteTree> factory = new Factory();
	public static final class Factory extends NodeFactory<NDecSiteTree> {
		/**
		 * The origin context and annotations are ignored; `children` must hold the three children
		 * in signature order.
		 */
		public final NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PviaDispatchDec(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type String → String → DecSiteTree → DecSiteTree by applying a
			// three-argument function type to each child type in turn and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
						}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:viaDispatchDec";
		}
	}
}
