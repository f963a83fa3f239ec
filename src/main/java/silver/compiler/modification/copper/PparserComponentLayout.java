/*
 * Represents one parser-component node made of five children: a layout keyword, a left curly, a
 * TermList, a right curly and a semicolon. The tree runtime reaches these children by index, and
 * the node's behaviour comes from static tables of attribute evaluators. Children are stored as
 * possibly-unevaluated objects and are forced on first typed access. Only the TermList child, at
 * index 2, is decorable and receives inherited attributes. initProductionAttributeDefinitions
 * fills the shared tables with an unparse string and a customLayout contribution. The nested
 * Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds them from
 * an origin context.
 */
package silver.compiler.modification.copper;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.CAcustomLayout;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparserComponentLayout extends NParserComponent  {
	/**
	 * Child indices in declaration order: _G_4 is the keyword at 0, _G_3 the left curly at 1,
	 * terms at 2, _G_1 the right curly at 3 and _G_0 the semicolon at 4. reify uses these to pick
	 * entries from childASTs.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_terms = 2;
	public static final int i__G_1 = 3;
	public static final int i__G_0 = 4;
	/**
	 * Same order as the index constants. In childTypes only the TermList child has a nonterminal
	 * type name; the four terminal children are null.
	 */
	public static final String[] childNames = new String[] { "_G_4", "_G_3", "terms", "_G_1", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:modification:copper:TermList", null, null };
	/**
	 * The count comes from Init, and every local-attribute array below is sized by it. These
	 * arrays are static, so all nodes of this production share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserComponentLayout;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per ParserComponent synthesized attribute, shared by every instance. Slots stay
	 * null until initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponent.num_syn_attrs];
	/**
	 * Five slots, one per child; the static block below allocates only slot 2, so the terminal
	 * children's slots remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponent.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the five children, matching the child count.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a value or something Util.demand can force; the typed getters
	 * overwrite it with the forced value.
	 */
	private Object child_layoutKwd;
	private Object child_lCurly;
	private Object child_terms;
	private Object child_rCurly;
	private Object child_semi;

	/**
	 * Full constructor; the shorter overloads pass origin null and/or isUnique false.
	 */
	public PparserComponentLayout(final NOriginInfo origin, final boolean isUnique, final Object child_layoutKwd, final Object child_lCurly, final Object child_terms, final Object child_rCurly, final Object child_semi) {
		super(origin, isUnique);
		this.child_layoutKwd = child_layoutKwd;
		this.child_lCurly = child_lCurly;
		this.child_terms = child_terms;
		this.child_rCurly = child_rCurly;
		this.child_semi = child_semi;
	}

	public PparserComponentLayout(final NOriginInfo origin, final Object child_layoutKwd, final Object child_lCurly, final Object child_terms, final Object child_rCurly, final Object child_semi) {
		this(origin, false, child_layoutKwd, child_lCurly, child_terms, child_rCurly, child_semi);
	}

	public PparserComponentLayout(final boolean isUnique, final Object child_layoutKwd, final Object child_lCurly, final Object child_terms, final Object child_rCurly, final Object child_semi) {
		this(null, isUnique, child_layoutKwd, child_lCurly, child_terms, child_rCurly, child_semi);
	}

	public PparserComponentLayout(final Object child_layoutKwd, final Object child_lCurly, final Object child_terms, final Object child_rCurly, final Object child_semi) {
		this(null, child_layoutKwd, child_lCurly, child_terms, child_rCurly, child_semi);
	}

	/**
	 * Forces the stored child and writes the result back, so later calls skip evaluation. The cast
	 * throws ClassCastException if the forced value is of another type. The next four getters
	 * follow the same pattern.
	 */
	public final TLayout_kwd getChild__G_4() { TLayout_kwd result = (TLayout_kwd) Util.demand(child_layoutKwd); child_layoutKwd = result; return result; }
	public final TLCurly_t getChild__G_3() { TLCurly_t result = (TLCurly_t) Util.demand(child_lCurly); child_lCurly = result; return result; }
	public final NTermList getChild_terms() { NTermList result = (NTermList) Util.demand(child_terms); child_terms = result; return result; }
	public final TRCurly_t getChild__G_1() { TRCurly_t result = (TRCurly_t) Util.demand(child_rCurly); child_rCurly = result; return result; }
	public final TSemi_t getChild__G_0() { TSemi_t result = (TSemi_t) Util.demand(child_semi); child_semi = result; return result; }

	@Override
	public final PparserComponentLayout updateAnnos(final Object[] newAnnos) {
		// Checked only when assertions are enabled.
		assert(!isUnique);
		// A null array means no change, so the same node is returned. Otherwise the array must be
		// empty because this production has no annotations, and an unannotated copy with the same
		// origin and children is built.
		if (null == newAnnos) {
			return this;
		}
		assert (0 == newAnnos.length);
		return new PparserComponentLayout(this.origin, this.child_layoutKwd, this.child_lCurly, this.child_terms, this.child_rCurly, this.child_semi);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: {
			return "_G_4";
		}
		case 1: {
			return "_G_3";
		}
		case 2: {
			return "terms";
		}
		case 3: {
			return "_G_1";
		}
		case 4: {
			return "_G_0";
		}
		}
		// Any index outside 0..4 gives null rather than an exception.
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only index 2, the TermList, is decorable; the terminals and any out-of-range index give
		// false.
		switch (index) {
		case 0: {
			return false;
		}
		case 1: {
			return false;
		}
		case 2: {
			return true;
		}
		case 3: {
			return false;
		}
		case 4: {
			return false;
		}
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: {
			return getChild__G_4();
		}
		case 1: {
			return getChild__G_3();
		}
		case 2: {
			return getChild_terms();
		}
		case 3: {
			return getChild__G_1();
		}
		case 4: {
			return getChild__G_0();
		}
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: {
			return child_layoutKwd;
		}
		case 1: {
			return child_lCurly;
		}
		case 2: {
			return child_terms;
		}
		case 3: {
			return child_rCurly;
		}
		case 4: {
			return child_semi;
		}
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is not range-checked here; a value outside the table throws
		// ArrayIndexOutOfBoundsException. The same holds for the other static-table lookups below.
		return PparserComponentLayout.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return PparserComponentLayout.localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PparserComponentLayout.childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Only child 2 is decorable, so it alone is replaced by the context's undecorated lazy
		// child. The four terminals are reused exactly as stored.
		return new PparserComponentLayout(this.origin, this.child_layoutKwd, this.child_lCurly, context.childUndecoratedLazy(2), this.child_rCurly, this.child_semi);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:compiler:modification:copper:parserComponentLayout" + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PparserComponentLayout.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return PparserComponentLayout.localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return PparserComponentLayout.localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return PparserComponentLayout.localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return PparserComponentLayout.localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PparserComponentLayout.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:parserComponentLayout";
	}

	@Override
	public NParserComponent duplicate(final Node forwardLHSExpr, final ConsCell annos) {
		final NOriginInfo oi;
		if (null != forwardLHSExpr) {
			oi = new PoriginAndRedexOriginInfo(this, forwardLHSExpr, annos, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PparserComponentLayout(oi, this.isUnique, this.child_layoutKwd, this.child_lCurly, this.getChild_terms().duplicate(null, annos), this.child_rCurly, this.child_semi);
	}

	@Override
	public NParserComponent updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with a new origin, sharing all five children without forcing them.
		return new PparserComponentLayout(oi, this.isUnique, this.child_layoutKwd, this.child_lCurly, this.child_terms, this.child_rCurly, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
	}

	public static final RTTIManager.Prodleton<PparserComponentLayout> prodleton = new Prodleton();

	static {
		{
			// Runs at class initialization, sizing the TermList child's inherited-attribute table
			// by NTermList.num_inh_attrs before any definitions are written into it.
			childInheritedAttributes[2] = new Lazy[NTermList.num_inh_attrs];
		}
	}

	/**
	 * Writes into the shared static tables, so it must run before any node of this production
	 * evaluates unparse or customLayout.
	 */
	static void initProductionAttributeDefinitions() {
		{


			// Unparse is "layout {" appended to a thunk that appends the TermList's unparse and
			// "};". The thunk delays reading the child attribute until append needs its second
			// argument. For example, a terms unparse of "X" yields "layout {X};".
			PparserComponentLayout.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponent] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// "layout {" ++ ... ++ "};"
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("layout {"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList), new StringCatter("};") }, null);
						}
					}) }, null);
				}
				// Fixed source position of the definition, reported in diagnostics for this
				// equation.
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(52), Integer.valueOf(1423), Integer.valueOf(1473));
				}
			};


			// The collection object is created only when the slot is empty, so pieces accumulate
			// in one collection rather than each call replacing it.
			if (PparserComponentLayout.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] == null) {
				PparserComponentLayout.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent);
			}
			((CollectionAttribute)PparserComponentLayout.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent]).addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// just(terms.termList)
					return new Pjust(false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_modification_copper_termList__ON__silver_compiler_modification_copper_TermList));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(43), Integer.valueOf(1476), Integer.valueOf(1517));
				}
			});
		}
	}

/**
 * Runtime-type hooks for this production: rebuilding from reflected ASTs, direct construction from
 * arrays, and metadata about children and type.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PparserComponentLayout> {
	@Override
	public PparserComponentLayout reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
		assert (annoNames.length == annoASTs.length);


		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
		// A result type that does not unify with ParserComponent is rejected before any child is
		// touched.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserComponentLayout AST.");
		}


		if (childASTs.length != 5) {
			throw new SilverError("Production silver:compiler:modification:copper:parserComponentLayout expected " + "5" + " child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnoNames = new String[] { };
		// The expected list is empty, so any annotation name at all causes an error.
		if (!Arrays.equals(annoNames, expectedAnnoNames)) {
			throw new SilverError("Production silver:compiler:modification:copper:parserComponentLayout expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
		}


		Object child_layoutKwd;
		Object child_lCurly;
		Object child_terms;
		Object child_rCurly;
		Object child_semi;


		// Each child is reified against its declared type. A SilverException is rethrown as a
		// ChildReifyTraceException carrying the production name, the child name, the total of 5
		// and the child's index, so the failing position is reported.
		child_layoutKwd = null;
		try {
			child_layoutKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Layout_kwd"), childASTs[i__G_4]);
		} catch (SilverException silEx) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_4", 5, 0, silEx);
		}


		child_lCurly = null;
		try {
			child_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_3]);
		} catch (SilverException silEx) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_3", 5, 1, silEx);
		}


		child_terms = null;
		try {
			child_terms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:TermList"), childASTs[i_terms]);
		} catch (SilverException silEx) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "terms", 5, 2, silEx);
		}


		child_rCurly = null;
		try {
			child_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_1]);
		} catch (SilverException silEx) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_1", 5, 3, silEx);
		}


		child_semi = null;
		try {
			child_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
		} catch (SilverException silEx) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_0", 5, 4, silEx);
		}


		// The origin records the source AST and rules and marks the node as produced by
		// reification.
		return new PparserComponentLayout(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_layoutKwd, child_lCurly, child_terms, child_rCurly, child_semi);
	}


	@Override
	public PparserComponentLayout constructDirect(final Object[] children, final Object[] annotations) {
		int i = 0;
		final Object child_layoutKwd = children[i++];
		final Object child_lCurly = children[i++];
		final Object child_terms = children[i++];
		final Object child_rCurly = children[i++];
		final Object child_semi = children[i++];
		i = 0;
			return new PparserComponentLayout(child_layoutKwd, child_lCurly, child_terms, child_rCurly, child_semi);
	}


	@Override
	public String getName() {
		return "silver:compiler:modification:copper:parserComponentLayout";
	}

	@Override
	public RTTIManager.Nonterminalton<NParserComponent> getNonterminalton() {
		return NParserComponent.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Signature string listing the child types in the same order as the index constants.
		return "(silver:compiler:modification:copper:ParserComponent ::= silver:compiler:modification:copper:Layout_kwd silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:TermList silver:compiler:definition:core:RCurly_t silver:compiler:definition:core:Semi_t)";
	}

	@Override
	public int getChildCount() {
		return 5;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return PparserComponentLayout.occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return PparserComponentLayout.childNames;
	}

	@Override
	public String [] getChildTypes() {
		return PparserComponentLayout.childTypes;
	}

	@Override
	public Lazy [][] getChildInheritedAttributes() {
		return PparserComponentLayout.childInheritedAttributes;
	}
}

	@Override
	public RTTIManager.Prodleton<PparserComponentLayout> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NParserComponent> factory = new Factory();

	/**
	 * Builds nodes from a child array in index order, with origin taken from originCtx and
	 * isUnique false.
	 */
	public static final class Factory extends NodeFactory<NParserComponent> {
		@Override
		public final NParserComponent invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparserComponentLayout(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// A five-argument function type applied in turn to each child type, keyword first and
			// semicolon last, then to the ParserComponent result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new BaseTypeRep("silver:compiler:modification:copper:Layout_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:TermList")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:modification:copper:ParserComponent"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserComponentLayout";
		}
	}

}
