/*
 * Implements a regular-expression production whose only child is a terminal token. Its unparse is
 * the token's lexeme, and it forwards to an ordinary regular-expression node built as a literal
 * from the lexeme with the first and last characters dropped. Attribute equations are Lazy objects
 * held in static tables indexed by attribute numbers from Init, and the runtime reaches them
 * through getSynthesized, getLocal and the other accessors. The tables start out full of nulls and
 * are filled only when initProductionAttributeDefinitions runs, so it must run before any node of
 * this production is evaluated. The Prodleton and Factory nested classes build instances from an
 * AST or from a plain children array.
 */
package silver.compiler.extension.easyterminal;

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

import silver.compiler.definition.concrete_syntax.NRegExpr;
import silver.compiler.definition.concrete_syntax.PregExpr;
import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.regex.PregexLiteral;

public final class PregExprEasyTerm extends NRegExpr  {
	/**
	 * Index of the single child; the equations read the token through context.childAsIs with this
	 * index.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = {"t"};
	public static final String[] childTypes = {null};
	/**
	 * Sizes every per-local table below; initProductionAttributeDefinitions fills only the
	 * easyName slot.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_easyterminal_regExprEasyTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs from the parent nonterminal; slots stay null unless
	 * initProductionAttributeDefinitions sets them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the one child; the row itself is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean [] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/*
	 * Child values
	 */
	private Object childT;

	/*
	 * Constructors
	 */

	public PregExprEasyTerm(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childT) {
		super(origin, isUniqueInvocation);
		this.childT = childT;
	}

	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null.
	 */
	public PregExprEasyTerm(final NOriginInfo origin, final Object childT) {
		this(origin, false, childT);
	}

	public PregExprEasyTerm(final boolean isUniqueInvocation, final Object childT) {
		this(null, isUniqueInvocation, childT);
	}

	public PregExprEasyTerm(final Object childT) {
		this(null, childT);
	}

	/*
	 * Child access
	 */
	public final TTerminal_t getChild_t() {
		// Util.demand forces a pending thunk. Writing the result back means later calls skip that
		// evaluation, and a value of the wrong type fails at this cast.
		TTerminal_t result = (TTerminal_t) Util.demand(childT);
		childT = result;
		return result;
	}


	/*
	 * endpoint_duplicate
	 */

	public final PregExprEasyTerm updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied. The production has no annotations, so a null array
		// keeps this node, and any other array must be empty and yields a fresh non-unique copy
		// that shares the child value.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PregExprEasyTerm(origin, childT);
	}


	/*
	 * Reflection stuff
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "t";
			default: return null;
		}
	}

	/**
	 * The token child is never decorable, so both branches return false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		default:
			return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_t();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return childT;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns null for any attribute that has no equation in this class, and an out-of-range index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(int index){
		 return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}


	/*
	 * Forwards
	 */
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// The outer Thunk holds off the regexLiteral call until PregExpr's child is demanded. The
		// easyName local is handed over through localAsIsLazy rather than being forced here.
		// duplicateForForwarding links the new tree to this node under the given source tag.
		return (Node) new PregExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return PregexLiteral.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm));
		}}))
		.duplicateForForwarding(context.getNode(), "TerminalDcl.sv:37:14");
	}

	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key){
		return localIsForward[key];
	}

	/*
	 * Local Attributes
	 */

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int key){
		 return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index){
		return occurs_local[index];
	}

	/*
	 * Access stuff
	 */

	public String getName() {
		return "silver:compiler:extension:easyterminal:regExprEasyTerm";
	}


	/**
	 * With a redex, the copy records both this node and the redex as origins; without one, it
	 * records only this node. In both cases it keeps the uniqueness flag and the unforced child
	 * value.
	 */
	public NRegExpr duplicate(Node redex, ConsCell substitutions) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, substitutions, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
		}else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PregExprEasyTerm(oi, isUnique, childT);
	}
	/**
	 * Same child and uniqueness flag, with the supplied origin info in place of the current one.
	 */
	public NRegExpr updateOriginInfo(NOriginInfo oi) {
		return new PregExprEasyTerm(oi, isUnique, childT);
	}

	/**
	 * Reports the nonterminal type RegExpr, not a type specific to this production.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
	}


	/*
	 * Initialize Synthesized Attribute Stubs
	 */ 
	static void initProductionAttributeDefinitions() {
		// unparse is the token's lexeme, unchanged.
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((TTerminal_t)context.childAsIs(i_t)).lexeme;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(25), Integer.valueOf(1462), Integer.valueOf(1485));
			}
		};
		// easyName is the lexeme with its first and last characters removed, taken as a substring
		// from 1 to length minus 1. For example, a 5-character lexeme gives substring(1, 4,
		// lexeme). The end index is passed as a Thunk, so the length is not computed when this
		// equation runs.
		localAttributes[Init.silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Psubstring.invoke(new OriginContext(context.getNode(), null), Integer.valueOf(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return ((Integer) new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), (Object[])new Object[] {((TTerminal_t)context.childAsIs(i_t)).lexeme}, (Object[])null)).intValue() - Integer.valueOf(1).intValue();
				}}), ((TTerminal_t)context.childAsIs(i_t)).lexeme);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(77), Integer.valueOf(1491), Integer.valueOf(1566));
			}
		};
		// The RegExpr-level easyName wraps the local in just, so this production always supplies a
		// name, and the local stays lazy inside it.
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pjust(false, context.localAsIsLazy(Init.silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(32), Integer.valueOf(1569), Integer.valueOf(1599));
			}
		};
	}


	/*
	 * Prodleton Inner Class
	 */
	public static final RTTIManager.Prodleton<PregExprEasyTerm> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PregExprEasyTerm> {
		/**
		 * Checks run in this order: the requested type must unify with RegExpr, there must be
		 * exactly one child AST, and there must be no annotation names. Each failure raises a
		 * SilverError that names the production.
		 */
		public PregExprEasyTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:easyterminal:regExprEasyTerm AST.");
			}
			if (	childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:easyterminal:regExprEasyTerm expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Determine annotation names  
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:easyterminal:regExprEasyTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}	
			// Initialize null children (if any exist)
			Object childT = null;
			// Process child: childT
			try {
				// The child is reified as Terminal_t. A failure inside it is rethrown as
				// ChildReifyTraceException carrying the production and child names, so the trace
				// shows which child broke.
				childT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:easyterminal:Terminal_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:easyterminal:regExprEasyTerm", "t", 1, 0, e);
			}
			// Update origin information with our production value:
			return new PregExprEasyTerm(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childT);
		}
		/**
		 * Only children[0] is read, and annotations are ignored. The counter has no effect on the
		 * result, and the node gets a null origin and is not unique.
		 */
		public PregExprEasyTerm constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			Object childT = children[counter];

			counter++;
			counter = 0;
			return new PregExprEasyTerm(childT);
		}
		public String getName() { return "silver:compiler:extension:easyterminal:regExprEasyTerm"; }
		public RTTIManager.Nonterminalton<NRegExpr> getNonterminalton() { return NRegExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:RegExpr ::= silver:compiler:extension:easyterminal:Terminal_t)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PregExprEasyTerm> getProdleton() { return prodleton; }



	public static final NodeFactory<NRegExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NRegExpr> {

		public final NRegExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with a fresh construction origin from the caller's context.
			// children must have at least one element, and only the first is used.
			return new PregExprEasyTerm(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// A function type of one argument that takes Terminal_t and returns RegExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:easyterminal:Terminal_t")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"));
		}

		public final String toString() { return "silver:compiler:extension:easyterminal:regExprEasyTerm"; }
	}
}
